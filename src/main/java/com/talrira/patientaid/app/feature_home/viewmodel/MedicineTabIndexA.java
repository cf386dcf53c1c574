/*
 * Holds one constant, INDEX, fixed at zero and read without instantiation.
 */
package com.talrira.patientaid.app.feature_home.viewmodel;

public final class MedicineTabIndexA {
    public static final int INDEX = 0;
}
