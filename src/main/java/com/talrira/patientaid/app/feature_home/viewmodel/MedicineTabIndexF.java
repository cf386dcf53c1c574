/*
 * Provides a single static final INDEX value equal to zero.
 */
package com.talrira.patientaid.app.feature_home.viewmodel;

public final class MedicineTabIndexF {
    public static final int INDEX = 0;
}
