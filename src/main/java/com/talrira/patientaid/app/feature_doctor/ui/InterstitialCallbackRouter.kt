/*
 * Routes the result of an interstitial ad back to the screen that asked for it. The kind code
 * picks the screen, and the activity is cast to that class. On success the matching last-shown
 * preference is stamped with DateUtils.getTimeString(). Either way, navigation continues with the
 * stored requestCode. So a failed or skipped ad still moves the user on; it only leaves the
 * timestamp unchanged.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.feature_symptom.SymptomListBangle
import com.talrira.patientaid.app.feature_symptom.SymptomListEnglish

import logging.AppLog

/**
 * The kind must match the real class of the activity passed in, otherwise the cast in that branch
 * throws ClassCastException.
 */
class InterstitialCallbackRouter(
    private val activity: AppCompatActivity,
    private val requestCode: Int,
    private val kind: Int, // 0 = doctor, 1 = symptom bangle, 2 = symptom english
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, reason: String?) {
        when (kind) {
            0 -> {
                val doctorDetails = activity as DoctorDetailsActivity
                if (success) {
                    AppLog.tag("InterAD")
                    AppLog.debug("InterAd has been shown")
                    doctorDetails.prefManager.lastInterstitialAdShownDOC = DateUtils.getTimeString()
                    // On this screen, navigation continues through openDoctorListFiltered, which
                    // receives the requestCode.
                    doctorDetails.openDoctorListFiltered(requestCode)
                } else {
                    AppLog.tag("InterAD")
                    AppLog.debug("InterAd Not been shown->$reason")
                    doctorDetails.openDoctorListFiltered(requestCode)
                }
            }
            // Bangla symptom list: the result stamps lastInterstitialAdShownSymptom and then calls
            // openSpeciality.
            1 -> {
                val symptomListBangle = activity as SymptomListBangle
                if (success) {
                    Log.d("InterAD", "InterAd has been shown")
                    symptomListBangle.prefManager.lastInterstitialAdShownSymptom = DateUtils.getTimeString()
                    symptomListBangle.openSpeciality(requestCode)
                } else {
                    Log.d("InterAD", "InterAd Not been shown->$reason")
                    symptomListBangle.openSpeciality(requestCode)
                }
            }
            else -> {
                val symptomListEnglish = activity as SymptomListEnglish
                if (success) {
                    AppLog.tag("InterAD")
                    AppLog.debug("InterAd has been shown")
                    symptomListEnglish.prefManager.lastInterstitialAdShownSymptom = DateUtils.getTimeString()
                    symptomListEnglish.navigateToSpeciality(requestCode)
                } else {
                    AppLog.tag("InterAD")
                    AppLog.debug("InterAd Not been shown->$reason")
                    symptomListEnglish.navigateToSpeciality(requestCode)
                }
            }
        }
    }
}
