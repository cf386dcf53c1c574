/*
 * Holds one NavArgsMarker, built with a null argument when the class loads.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

public abstract class DrugCompanionHolder {
    public static final NavArgsMarker companion = new NavArgsMarker(null);
}
