/*
 * Abstract holder whose only member is a static Companion built with null.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

public abstract class SearchFragmentHolder {

    public static final SearchFragmentHolderCompanion Companion = new SearchFragmentHolderCompanion(null);
}
