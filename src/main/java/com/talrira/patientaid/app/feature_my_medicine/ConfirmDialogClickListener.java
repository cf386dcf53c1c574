/*
 * Closes a dialog and reports a yes or no answer to a callback: mode 0 sends true, and every other
 * mode sends false.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import android.app.Dialog;
import android.view.View;

import com.talrira.patientaid.app.feature_my_medicine.presentation.ActivityAction;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final ActivityAction callback;
    public final Dialog dialog;
    public final int mode;

    public ConfirmDialogClickListener(Dialog dialog, ActivityAction callback, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Both branches dismiss before calling back, so the callback runs with the dialog
                // already closing.
                this.dialog.dismiss();
                this.callback.invoke(true);
                break;
            }

            default: {
                this.dialog.dismiss();
                this.callback.invoke(false);
                break;
            }
        }
    }
}
