/*
 * A dialog button listener that opens the system wireless settings screen from the
 * BloodDetailsActivity it holds. It does the same thing whichever button fired it.
 */
package com.talrira.patientaid.app.feature_blood_bank;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class WifiSettingsClickListener implements DialogInterface.OnClickListener {

    public final BloodDetailsActivity activity;

    public WifiSettingsClickListener(BloodDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Opens the system wireless settings screen.
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // The launch goes through the held activity, so the settings screen opens on top of it.
        activity.startActivity(intent);
    }
}
