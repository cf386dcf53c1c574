package com.talrira.patientaid.app.feature_my_medicine.presentation;

import com.talrira.patientaid.R;
import com.talrira.patientaid.app.main.utils.AppUtils;

import kotlin.Unit;
import logging.AppLog;

/**
 * No-argument callback. $kind 0 logs and then opens the main activity. Any other $kind opens it
 * with a different first argument.
 */
public final class LoginSuccessCallback implements callbacks.NoArgCallback {
    public final int $kind;
    public final MyMedicineActivity activity;

    public LoginSuccessCallback(MyMedicineActivity activity, int i) {
        this.$kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MyMedicineActivity myMedicineActivity = this.activity;
        // Only 0 is matched; every other value falls through to default.
        switch (this.$kind) {
            case 0:
                invoke$lambda$6(myMedicineActivity);

                return unit;
            default:
                invoke$lambda$8(myMedicineActivity);

                return unit;
        }
    }

    private static final void invoke$lambda$6(MyMedicineActivity activity) {
        MyMedicineActivity.Companion companion = MyMedicineActivity.Companion;
        AppLog.INSTANCE.tag("DrugCost");
        AppLog.INSTANCE.debug("onLoginSuccess");
        AppUtils.startMainActivityWithDefaults(activity, R.id.homeFragment, null, false, 2);

    }

    private static final void invoke$lambda$8(MyMedicineActivity activity) {
        MyMedicineActivity.Companion companion = MyMedicineActivity.Companion;
        AppUtils.startMainActivityWithDefaults(activity, R.id.reminderFragment, null, false, 2);
    }
}
