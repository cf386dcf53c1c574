package com.talrira.patientaid.app.main;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Keeps a fixed reference to one MainActivity. The reference is never reassigned. On every
 * destination change the activity's system bars are updated for the new destination.
 */
public final class SystemBarsDestinationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public SystemBarsDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        activity.updateSystemBars();
    }
}
