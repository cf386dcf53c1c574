/*
 * Provides static helpers for the signed-in user's stored state. One resets premium subscription
 * data in PrefManager. Another sends the app version name to the server asynchronously and records
 * it locally only when the server confirms success. The third collects profile values from
 * PrefManager, the "PatientAid" shared preferences, SubscriptionUtil and OccupationRepository and
 * passes them to a callback. Each helper builds its own PrefManager from the given Context, so
 * they share state only through stored preferences.
 */
package com.talrira.patientaid.app.feature_auth.presentation.utils

import android.content.Context
import com.talrira.patientaid.activities.retrofit.models.SuccessModel
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.utils.SubscriptionUtil

import occupation.OccupationRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import logging.AppLog
import app.network.api.ApiClient

class UserStatusUtil {
    companion object {
        const val TAG = "UserStatus"
        /**
         * Returns the user to non-premium defaults: both SSL flags are false, start and expiry
         * times are zero, and product and bookmark sync fields are empty. Both one-time dialog
         * flags are cleared so those dialogs can show again.
         */
        fun resetUsersPremiumSpecificData(context: Context) {
            val pref = PrefManager(context)
            pref.isPremiumUserSSL = false
            pref.isPremiumUserSSLExpired = false

            pref.sslPremiumStartTime = 0
            pref.sslPremiumExpireTime = 0
            pref.subscriptionProductID = ""
            pref.subscriptionProductValue = ""
            pref.lastMyDrugBookmarkOnlineSyncTime = ""
            // Both timestamps get the same fixed Long constant instead of zero, unlike the start
            // and expire times above.
            pref.lastSubscriptionCheckTime = 1648721214232L
            pref.lastMyDrugSyncDialogShown = 1648721214232L
            pref.isPremiumUserExpiredDialogShownOneTime = false
            pref.isPremiumUserPurchasedDialogShownOneTime = false

        }

        fun saveVersion(context: Context) {
            // pref.key!! throws NullPointerException before any request is made if no key is
            // stored, so call this only once a key has been saved.
            val pref = PrefManager(context)
            // Reports the app's version name to the server
            val getUserData = ApiClient.api().saveVersion(
                pref.key!!, "2.0.28"
            )
            // Returns before the request completes; the outcome is visible only in logs and in
            // lastSavedAppVersionName.
            getUserData.enqueue(object : Callback<SuccessModel> {

                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                    AppLog.tag("Login")
                    AppLog.debug("Version saved failed: ${t.localizedMessage}")
                }

                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>,
                ) {

                    // The version is stored only for code 200 with a non-null body whose success
                    // equals the string "true". A 200 with any other body is ignored silently.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()!!.success == "true") {
                                AppLog.tag("Login")
                                AppLog.debug("Version saved-> " + response.code())
                                pref.lastSavedAppVersionName = "2.0.28"
                            }
                        }

                    } else {
                        AppLog.tag("Login")
                        AppLog.debug("Version saved failed with response code-> " + response.code())
                    }


                }
            })

        }

        /**
         * The seven Strings arrive in a fixed order: premium label, occupation, package, language,
         * logged-in flag, last login date, user id. Swapping two still compiles, so callers must
         * match this order.
         */
        fun setUserPropertiesData(context: Context, callback: (String, String, String, String, String, String, String) -> Unit){
            val pref = PrefManager(context)
            val sharedPreferences = context.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)

            var isPremium = if(SubscriptionUtil.isPremiumUserSsl(context)){
                "Premium"
            }else{
                "Non_premium"
            }

            AppLog.tag("UserProperties")
            AppLog.debug("occupation -> ${pref.occupation}")
            val occupation = OccupationRepository.getOccupationName(context, pref.occupation)
            // For example, a premium user yields "Premium" plus subscriptionProductValue, while a
            // non-premium user yields "Non_premium" for both.
            val premiumPackage = if(SubscriptionUtil.isPremiumUserSsl(context)){
                pref.subscriptionProductValue
            }else{
                "Non_premium"
            }
            // The "English" default applies when the key is absent; the !! below relies on it.
            val preferredLanguage = sharedPreferences.getString("preferred_language", "English")
            val loggedIn = if(pref.isLoginUser){
                "Yes"
            }else{
                "No"
            }
            val lastLoginDate = pref.lastLoginDate
            val userId = pref.userID

            AppLog.tag("UserProperties")
            AppLog.debug(
                "isPremium -> $isPremium, occupationName -> $occupation, premiumPackage -> $premiumPackage, " +
                    "preferredLanguage -> $preferredLanguage, loggedIn -> $loggedIn, " +
                    "lastLoginDate -> $lastLoginDate, userId -> $userId"
            )

            callback(isPremium, occupation, premiumPackage, preferredLanguage!!, loggedIn, lastLoginDate, userId)
        }
    }
}
