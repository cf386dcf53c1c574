/*
 * Holds an AlertDialog and the MyMedicineActivity it serves in final fields, each set once by the
 * constructor.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import clicks.ClickCallback;

public final class ProfileSelectedCallback implements ClickCallback {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final MyMedicineActivity activity;

    public ProfileSelectedCallback(androidx.appcompat.app.AlertDialog dialog, MyMedicineActivity activity) {
        this.dialog = dialog;

        this.activity = activity;
    }
}
