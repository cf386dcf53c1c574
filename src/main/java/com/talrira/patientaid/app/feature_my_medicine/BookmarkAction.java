/*
 * Declares an abstract EventCallback type that adds no members of its own.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import callbacks.EventCallback;

public abstract class BookmarkAction implements EventCallback {
}
