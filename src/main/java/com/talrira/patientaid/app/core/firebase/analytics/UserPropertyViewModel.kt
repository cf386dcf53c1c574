/*
 * Sends seven caller-supplied strings to Firebase Analytics as user properties, each under a fixed
 * key, after writing two debug lines through AppLog.
 */
package com.talrira.patientaid.app.core.firebase.analytics

import androidx.lifecycle.ViewModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import logging.AppLog

@HiltViewModel
class UserPropertyViewModel @Inject constructor() : ViewModel() {
    /**
     * Taken once from the default Firebase app when the ViewModel is created, then reused for
     * every update.
     */
    private val analytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Every value is forwarded unchanged as a string, so the caller must format flags and dates
     * before calling.
     */
    fun updateUserProperties(isPremium: String, occupation: String,packageName: String,preferredLanguage: String,loggedIn: String,lastLoginDate: String,userId: String) {
        AppLog.tag("UserViewModel")
        AppLog.debug("updateUserProperties")
        // The tag is set again before each debug call in this method.
        AppLog.tag("UserViewModel")
        AppLog.debug(occupation)
        analytics.setUserProperty("is_premium", isPremium)
        analytics.setUserProperty("occupation", occupation)
        analytics.setUserProperty("premium_package", packageName)
        analytics.setUserProperty("preferred_language", preferredLanguage)
        analytics.setUserProperty("logged_in", loggedIn)
        analytics.setUserProperty("last_login_date", lastLoginDate)
        analytics.setUserProperty("user_id", userId)
    }
}
