package com.talrira.patientaid.app.feature_my_medicine.presentation;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import kotlinx.coroutines.N_2;
import logging.AppLog;
import scheduler.AppDispatchers;
import app.scheduler.CoroutineContextHolder;

/**
 * Dismisses the confirmation dialog, then deletes the profile with profileId in the background.
 */
public final class ProfileDeleteListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int profileId;
    public final MyMedicineActivity activity;

    public ProfileDeleteListener(Dialog dialog, int i, MyMedicineActivity myMedicineActivity) {

        this.dialog = dialog;
        this.profileId = i;
        this.activity = myMedicineActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes before any delete work is started.
        this.dialog.dismiss();
        AppLog.INSTANCE.setTag("bookmark");
        int i = this.profileId;
        AppLog.INSTANCE.total("profile id -> " + i);

        // loads the dispatchers before launching
        CoroutineContextHolder dispatcher = N_2.a;
        MyMedicineActivity myMedicineActivity = this.activity;

        // The profile id is passed in by value, so the coroutine does not depend on this listener.
        kotlinx.coroutines.D_2.t(kotlinx.coroutines.D_2.b(AppDispatchers.BACKGROUND), null, null,
                new MyMedicineActivity$initBookmarkProfile$1$1$1$3$1$1(i, myMedicineActivity, null), 3);
        Toast.makeText(myMedicineActivity, "Deleted Clicked", 0).show();
    }
}
