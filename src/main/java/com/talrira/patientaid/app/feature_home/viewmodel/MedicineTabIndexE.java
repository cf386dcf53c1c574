/*
 * Exposes one static constant, INDEX, set to zero at class level.
 */
package com.talrira.patientaid.app.feature_home.viewmodel;

public final class MedicineTabIndexE {
    public static final int INDEX = 0;
}
