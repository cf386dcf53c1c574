/*
 * Holds a single constant, INDEX, whose value is zero and never changes.
 */
package com.talrira.patientaid.app.feature_home.viewmodel;

public final class MedicineTabIndexB {
    public static final int INDEX = 0;
}
