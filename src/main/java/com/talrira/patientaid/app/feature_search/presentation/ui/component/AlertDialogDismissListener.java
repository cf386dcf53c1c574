/*
 * Click listener that dismisses the AlertDialog it was built with. The action 0 branch and the
 * default branch both only dismiss, so the action code does not change behaviour.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int action;

    public AlertDialogDismissListener(AlertDialog alertDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
