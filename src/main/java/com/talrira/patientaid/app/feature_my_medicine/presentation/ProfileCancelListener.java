/*
 * On click, dismisses the held dialog and writes the stored profile id to the bookmark debug log.
 * The activity argument is accepted by the constructor but never stored.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import android.app.Dialog;
import android.view.View;

import logging.AppLog;

public final class ProfileCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int profileId;

    public ProfileCancelListener(Dialog dialog, int profileId, MyMedicineActivity myMedicineActivity) {

        this.dialog = dialog;
        this.profileId = profileId;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        AppLog.INSTANCE.tag("bookmark");
        AppLog.INSTANCE.debug("profile id -> " + this.profileId);
    }
}
