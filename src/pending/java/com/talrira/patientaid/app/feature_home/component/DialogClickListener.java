package com.talrira.patientaid.app.feature_home.component;

import android.app.Dialog;
import android.view.View;

import com.talrira.patientaid.app.core.ads.google.ui.AdsDialog;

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
        // Modes 0 and 1 behave the same. Modes 2 and up pass the dialog, callback and view to
        // AdsDialog instead of dismissing the dialog here.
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
                AdsDialog.dismissFreePointDialogAndRun(dialog, callback, v);
                break;
            case 3:
                AdsDialog.dismissFreePointDialogAndInvoke(dialog, callback, v);
                break;
            case 4:
                AdsDialog.dismissPointClaimedDialogAndInvoke(dialog, callback, v);
                break;
            default:
                AdsDialog.dismissPointClaimedDialogAndRun(dialog, callback, v);
                break;
        }
    }
}
