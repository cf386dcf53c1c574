package com.talrira.patientaid.app.core_utils.network;

import android.content.Context;

/**
 * Interface definition for checking network connectivity.
 */
public interface NetworkCheck {

    /**
     * Checks if the device has an active internet connection.
     *
     * @param context The context
     * @return true if connected to internet, false otherwise
     */
    boolean isConnect(Context context);

    /**
     * Gets detailed information about the current internet connection status.
     *
     * @param context The context
     * @return InternetCheckingModel containing connection details
     */
    InternetCheckingModel getInternetConnectionStatus(Context context);
}
