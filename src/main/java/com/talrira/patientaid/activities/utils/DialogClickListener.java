/*
 * Closes a dialog when a view is clicked, using an integer action code fixed at construction to
 * pick the call. Action 3 calls cancel(); every other code, listed or not, calls dismiss().
 */
package com.talrira.patientaid.activities.utils;

import android.app.Dialog;
import android.view.View;

import app.provider.ServiceProvider;

import com.talrira.patientaid.app.feature_home.ui.HomeFragment;

public final class DialogClickListener implements android.view.View.OnClickListener {

    /**
     * Set once by either constructor and read on every click to choose the branch.
     */
    public final int action;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    public DialogClickListener(Dialog dialog, ServiceProvider serviceProvider, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is never null-checked, so a null dialog throws on any click.
        Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            // Android's Dialog.cancel() also runs the dialog's cancel listener, if one is set,
            // before dismissing. This is the only case that does so.
            case 3:
                dialog.cancel();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5: {
                dialog.dismiss();
                int homeTabIndex = HomeFragment.HOME_TAB_INDEX;
                return;
            }
            case 6: {
                dialog.dismiss();
                int homeTabIndex = HomeFragment.HOME_TAB_INDEX;
                return;
            }
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            // Code 12 and every unlisted value, negatives included, close the ad dialog as its own
            // dismiss controls do.
            case 12:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
