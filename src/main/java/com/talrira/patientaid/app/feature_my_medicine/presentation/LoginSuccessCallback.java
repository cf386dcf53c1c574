/*
 * No-argument callback that opens the main activity at a destination chosen by kind. Kind 0 logs a
 * login success and opens the home destination. Any other kind opens the reminders destination.
 * Both pass the same trailing arguments to startMainActivityWithDefaults.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation;

import com.talrira.patientaid.R;
import com.talrira.patientaid.app.main.utils.AppUtils;

import kotlin.Unit;
import logging.AppLog;

public final class LoginSuccessCallback implements callbacks.NoArgCallback {
    public final int $kind;
    public final MyMedicineActivity activity;

    public LoginSuccessCallback(MyMedicineActivity activity, int kind) {
        this.$kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MyMedicineActivity myMedicineActivity = this.activity;
        switch (this.$kind) {
            case 0:
                openHomeAfterLogin(myMedicineActivity);

                return unit;
            // Every kind except 0, including negative values, opens reminders.
            default:
                openReminders(myMedicineActivity);

                return unit;
        }
    }

    private static final void openHomeAfterLogin(MyMedicineActivity activity) {
        AppLog.INSTANCE.tag("DrugCost");
        AppLog.INSTANCE.debug("onLoginSuccess");
        AppUtils.startMainActivityWithDefaults(activity, R.id.homeFragment, null, false, 2);

    }

    private static final void openReminders(MyMedicineActivity activity) {
        AppUtils.startMainActivityWithDefaults(activity, R.id.reminderFragment, null, false, 2);
    }
}
