/*
 * When the dialog is shown, posts ShowKeyboardRunnable onto the note field's queue, so it runs
 * later on the UI thread after the show call returns.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import android.content.DialogInterface;
import android.widget.EditText;

public final class KeyboardOnShowListener implements DialogInterface.OnShowListener {
    public final MyMedicineActivity activity;
    public final EditText noteField;

    public KeyboardOnShowListener(EditText noteField, MyMedicineActivity activity) {

        this.noteField = noteField;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        noteField.post(new ShowKeyboardRunnable(noteField, activity));
    }
}
