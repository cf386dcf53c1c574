/*
 * Handles a dialog button press by opening the system wireless settings screen through the held
 * activity; the dialog and which button was pressed are ignored.
 */
package com.talrira.patientaid.app.feature_hospital;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class HospitalSettingsClickListener implements DialogInterface.OnClickListener {
    public final HospitalDetailsActivity activity;

    public HospitalSettingsClickListener(HospitalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        activity.startActivity(intent);
    }
}
