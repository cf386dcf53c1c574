package com.talrira.patientaid.app.feature_home.component

import android.content.Context
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import logging.AppLog

class SubscriptionManager(
    private val context: Context,
    private val prefManager: PrefManager
) {

    suspend fun checkPremiumIfNeeded(
    ) {
        val currentTime = System.currentTimeMillis()
        // check at most once an hour
        val shouldCheck = currentTime - prefManager.getLastSubscriptionCheckTime() >= 3600000L



        if (!shouldCheck) {
            val diff = System.currentTimeMillis() - prefManager.getLastSubscriptionCheckTime()
            // A negative gap means the stored time lies in the future. Resetting it to now
            // restarts the hour instead of waiting out that gap.
            if (diff < 0) {
                prefManager.setLastSubscriptionCheckTime(System.currentTimeMillis())
                AppLog.tag("SubscriptionBannerManager")
                AppLog.debug("premium will check later, time reset")
            } else {
                AppLog.tag("SubscriptionBannerManager")
                AppLog.debug("premium will check later")
            }
        } else {
            SubscriptionUtil.isSslSubscriptionActive(context)

            prefManager.setLastSubscriptionCheckTime(System.currentTimeMillis())
            AppLog.tag("SubscriptionBannerManager")
            AppLog.debug("premium checked")
        }

        // This runs on every call, whatever the hourly gate above decided.
        SubscriptionUtil.forceCheckSubscriptions(context)




    }
}
