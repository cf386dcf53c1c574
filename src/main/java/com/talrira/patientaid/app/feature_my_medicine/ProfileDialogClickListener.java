/*
 * Dismisses a profile dialog and sends a false result to one of three callback types chosen by
 * mode. Mode 0 gives a BookmarkDialogCallback false with null, mode 1 gives a MyDrugCostCallback
 * false with null, and any other mode gives a BookmarkEventHandler false,
 * "create_new_bookmark_profile" and -1.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import android.app.Dialog;
import android.view.View;

import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostCallback;
import com.talrira.patientaid.app.feature_my_medicine.presentation.BookmarkDialogCallback;
import com.talrira.patientaid.app.feature_my_medicine.presentation.BookmarkEventHandler;

public final class ProfileDialogClickListener implements View.OnClickListener {
    /**
     * Typed as Object and cast at click time, so the caller must pass the type that matches mode,
     * or the cast throws ClassCastException.
     */
    public final Object callback;
    public final Dialog dialog;
    public final int mode;

    public ProfileDialogClickListener(Dialog dialog, Object callback, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Every mode except 1 also requires the dialog to be an androidx.appcompat.app.AlertDialog.
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.dialog;
                dialog.dismiss();
                ((BookmarkDialogCallback) this.callback).invoke(false,
                        null);
                break;
            }
            case 1: {
                this.dialog.dismiss();

                ((MyDrugCostCallback) this.callback).invoke(false, null);

                break;
            }

            default:
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.dialog;
                dialog.dismiss();


                // The event handler receives -1 as the profile id alongside the
                // create_new_bookmark_profile key.
                Integer selectedProfileId = -1;

                ((BookmarkEventHandler) this.callback).invoke(false,
                        "create_new_bookmark_profile",
                        selectedProfileId);
                break;
        }
    }
}
