/*
 * When its dialog appears, posts a FocusRequester for the dialog's edit text and the doctor search
 * activity. The construction kind is translated to a FocusRequester kind: 0 becomes 3, 1 stays 1,
 * 2 becomes 4, and anything else becomes 2.
 */
package com.talrira.patientaid.app.feature_doctor.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public final class SearchDialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final EditText editText;
    public final DoctorSearchActivity activity;

    public SearchDialogShowListener(EditText editText, DoctorSearchActivity activity, int kind) {
        this.kind = kind;
        this.editText = editText;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                // View.post queues the task on the UI thread, so it runs after onShow has returned
                // rather than during it.
                editText.post(new FocusRequester(editText, activity, 3));
                return;
            }
            case 1: {
                editText.post(new FocusRequester(editText, activity, 1));
                return;
            }
            case 2: {
                editText.post(new FocusRequester(editText, activity, 4));
                return;
            }
            default: {
                editText.post(new FocusRequester(editText, activity, 2));
                return;
            }
        }
    }
}
