/*
 * Holds one SearchDrugHistoryFragmentDirections, built with a null argument when the class loads.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

public abstract class DrugHistoryCompanionHolder {
    public static final SearchDrugHistoryFragmentDirections companion = new SearchDrugHistoryFragmentDirections(null);
}
