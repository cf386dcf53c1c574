/*
 * Receives the result of an interstitial ad for the doctor details screen and always continues to
 * handleDoctorAction with the stored target. Only on success does it first record the current time
 * string in lastInterstitialAdShownDOC.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.util.Log

import com.talrira.patientaid.activities.utils.DateUtils

class DoctorInterstitialCallback(private val activity: DoctorDetailsActivity, private val target: String) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, reason: String?) {
        if (success) {
            Log.d("InterAD", "InterAd has been shown")
            activity.prefManager.lastInterstitialAdShownDOC = DateUtils.getTimeString()
            activity.handleDoctorAction(target)
        } else {
            Log.d("InterAD", "InterAd Not been shown->$reason")
            activity.handleDoctorAction(target)
        }
    }
}
