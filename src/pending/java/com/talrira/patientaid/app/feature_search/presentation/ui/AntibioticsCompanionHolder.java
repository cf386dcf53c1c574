/*
 * Holds one SyntheticCtorMarker, built with a null argument when the class loads.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

public abstract class AntibioticsCompanionHolder {
    public static final SyntheticCtorMarker companion = new SyntheticCtorMarker(null);
}
