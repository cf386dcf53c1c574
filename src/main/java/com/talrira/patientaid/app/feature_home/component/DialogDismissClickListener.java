/*
 * Handles a click by dismissing the dialog a DialogHolder currently holds. The holder's field is
 * read at click time, so a dialog set after this listener was built is still closed. Every mode
 * does the same thing.
 */
package com.talrira.patientaid.app.feature_home.component;

import android.app.Dialog;
import android.view.View;

import app.provider.ServiceProvider;

/**
 * Click listener that dismisses the holder's dialog, if any.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final DialogHolder dialogHost;
    public final int mode;

    public DialogDismissClickListener(DialogHolder dialogHost, ServiceProvider serviceProvider, int mode) {
        this.mode = mode;
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                // The holder may have no dialog; the null check makes such a click do nothing
                // instead of throwing NullPointerException.
                if (dialogHost.dialog != null) {
                    dialogHost.dialog.dismiss();
                }
                break;
            default:
                if (dialogHost.dialog != null) {
                    dialogHost.dialog.dismiss();
                }
                break;

        }

    }
}
