/*
 * Closes an AlertDialog when its view is clicked. Both switch branches only dismiss, so mode has
 * no effect on the result.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final int mode;

    public DismissDialogClickListener(androidx.appcompat.app.AlertDialog dialog, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any int mode, including negative values, reaches one of the two identical branches.
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                break;

            default:
                this.dialog.dismiss();
                break;
        }
    }
}
