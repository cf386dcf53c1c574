/*
 * On click, dismisses the dialog, logs the profile id and starts DefaultBookmarkProfileSetter on
 * the IO dispatcher with that id and the activity. It then shows a short toast at once.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLog;

public final class ProfileDeleteListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int profileId;
    public final MyMedicineActivity activity;

    public ProfileDeleteListener(Dialog dialog, int profileId, MyMedicineActivity myMedicineActivity) {

        this.dialog = dialog;
        this.profileId = profileId;
        this.activity = myMedicineActivity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        AppLog.INSTANCE.tag("bookmark");
        final int profileId = this.profileId;
        AppLog.INSTANCE.debug("profile id -> " + profileId);

        final MyMedicineActivity myMedicineActivity = this.activity;

        // Each click builds a fresh IO scope. The setter runs in its coroutine while this method
        // goes on.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new DefaultBookmarkProfileSetter(profileId, myMedicineActivity).execute(continuation));
        // Shown straight after launch, so the toast appears before the IO work has finished.
        Toast.makeText(myMedicineActivity, "Deleted Clicked", Toast.LENGTH_SHORT).show();
    }
}
