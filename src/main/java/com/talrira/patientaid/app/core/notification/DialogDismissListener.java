/*
 * Click listener that dismisses the dialog given at construction whenever the view it is attached
 * to is tapped.
 */
package com.talrira.patientaid.app.core.notification;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
        public DialogDismissListener(Dialog dialog, Activity activity) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // Dismissing a dialog that is already closed has no further effect, so repeated taps
            // are harmless.
            dialog.dismiss();
        }

        public final Dialog dialog;
    }
