package com.talrira.patientaid.app.feature_bookmark.data;

/**
 * Declares no methods, so implementers take on no contract from it.
 */
public
interface BookmarkSource  {
}
