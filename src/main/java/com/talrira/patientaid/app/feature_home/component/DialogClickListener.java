package com.talrira.patientaid.app.feature_home.component;

import android.app.Dialog;
import android.view.View;

import callbacks.NoArgCallback;

/**
 * Click listener that dismisses a dialog and runs a callback,
 * or hands the click to AdsDialog, depending on mode.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final NoArgCallback callback;
    public final int mode;

    /**
     * Any mode other than 0 to 4 takes the default branch.
     */
    public DialogClickListener(Dialog dialog,  NoArgCallback callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Every mode dismisses the dialog, then runs the callback (as AdsDialog's dismiss
        // controls do).
        switch (mode){
            case 0:
                // The dialog is dismissed before the callback runs, so the callback never sees it
                // still showing.
                dialog.dismiss();
                callback.invoke();
                break;

            case 1:
                dialog.dismiss();
                callback.invoke();
                break;

            case 2:
                dialog.dismiss();
                callback.invoke();
                break;
            case 3:
                dialog.dismiss();
                callback.invoke();
                break;
            case 4:
                dialog.dismiss();
                callback.invoke();
                break;
            default:
                dialog.dismiss();
                callback.invoke();
                break;
        }
    }
}
