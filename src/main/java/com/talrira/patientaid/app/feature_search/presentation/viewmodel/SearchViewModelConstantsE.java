/*
 * Declares a single public int constant, VALUE, fixed at zero; instances hold nothing.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel;

public final class SearchViewModelConstantsE {

    public static final int VALUE = 0;

    public SearchViewModelConstantsE() {
        // empty constructor
    }
}
