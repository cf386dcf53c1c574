/*
 * Holds one CompanySyncer, built with a null argument when the class loads.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

public abstract class CompanyCompanionHolder {
    public static final CompanySyncer companion = new CompanySyncer(null);
}
