/*
 * Dialog click handler that opens the system wireless settings screen from the ambulance details
 * activity.
 */
package com.talrira.patientaid.app.feature_ambulance;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class WirelessSettingsClickListener implements DialogInterface.OnClickListener {
    public final AmbulanceDetailsActivity activity;
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The same intent is started whichever button was pressed, and this handler does not
        // dismiss the dialog itself.
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        activity.startActivity(intent);
    }

    public WirelessSettingsClickListener(AmbulanceDetailsActivity activity) {
        this.activity = activity;

    }
}
