/*
 * A click handler that dismisses the AlertDialog given at construction each time its view is
 * clicked.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
