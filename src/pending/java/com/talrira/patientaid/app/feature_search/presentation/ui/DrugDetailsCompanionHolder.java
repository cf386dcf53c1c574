/*
 * Holds one SearchFragmentCompanion, built with a null argument when the class loads.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

public abstract class DrugDetailsCompanionHolder {
    public static final SearchFragmentCompanion companion = new SearchFragmentCompanion(null);
}
