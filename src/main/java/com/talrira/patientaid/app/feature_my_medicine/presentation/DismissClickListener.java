/*
 * Closes the held dialog on click. Kinds 0 to 3 dismiss it as a plain Dialog. Every other kind
 * first casts it to the androidx AlertDialog, so such a listener needs that type or the click
 * throws ClassCastException.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int $kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.$kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
            case 3: {
                this.dialog.dismiss();
                return;
            }
            default: {
                ((androidx.appcompat.app.AlertDialog) this.dialog).dismiss();
                return;
            }
        }
    }
}
