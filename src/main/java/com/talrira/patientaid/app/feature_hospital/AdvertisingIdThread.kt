/*
 * Reads the device's Advertising ID on this separate thread once start is called, and writes the
 * ID, or the failure message, to the error log.
 */
package com.talrira.patientaid.app.feature_hospital

import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Fetches the device Advertising ID and logs it.
 */
class AdvertisingIdThread(
    private val activity: HospitalDetailsActivity,
) : Thread() {
    override fun run() {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
            Log.e(TAG_AD, "MY AAID: " + adInfo.id)
        } catch (e: Exception) {
            Log.e(TAG_AD, "AAID FAILED: " + e.localizedMessage)
        }
    }

    private companion object {
        private const val TAG_AD: String = "Ad"
    }
}
