package com.talrira.patientaid.app.feature_search.presentation.ui;

/**
 * Holds the shared {@link FragmentArgsCompanion} instance.
 */
public abstract class SearchFragmentCompanionHolder {
    /**
     * Created once when the class initializes and shared by every caller.
     */
    public static final FragmentArgsCompanion Companion = new FragmentArgsCompanion(null);
}
