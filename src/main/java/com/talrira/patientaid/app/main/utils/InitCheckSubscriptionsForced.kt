/*
 * Runs the subscription check once when a forced-check preference flag is set, then clears the
 * flag. Otherwise it only logs.
 */
package com.talrira.patientaid.app.main.utils

import android.content.Context
import com.talrira.patientaid.app.core.preferences.PrefManager
import logging.AppLog

internal suspend fun initCheckSubscriptionsForced(context: Context) {
    val prefManager: PrefManager = PrefManager(context)
    if (prefManager.IS_FORCED_TO_CHECK_SUBSCRIPTION_AND_TRIAL) {
        AppLog.tag("check").debug("Force subscription")

        SubscriptionUtil.isSSlSubscriptionActive(context)
        // This runs only after the check returns, so if the check throws, the flag stays set for
        // the next call.
        prefManager.IS_FORCED_TO_CHECK_SUBSCRIPTION_AND_TRIAL = false

    } else {
        AppLog.tag("check").debug("later will check Force subscription")

    }
}
