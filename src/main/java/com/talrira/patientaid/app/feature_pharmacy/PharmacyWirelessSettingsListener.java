/*
 * Dialog button listener that sends the user from DrugStoreDetailsActivity to the device wireless
 * settings.
 */
package com.talrira.patientaid.app.feature_pharmacy;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class PharmacyWirelessSettingsListener implements DialogInterface.OnClickListener {
    public final DrugStoreDetailsActivity activity;

    public PharmacyWirelessSettingsListener(DrugStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens the system wireless settings screen.
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // Started from the held activity rather than the dialog; the pressed button index is
        // ignored, so any button bound here does the same.
        this.activity.startActivity(intent);
    }
}
