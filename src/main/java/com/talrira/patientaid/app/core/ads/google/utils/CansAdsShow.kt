package com.talrira.patientaid.app.core.ads.google.utils

import android.content.Context
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.main.utils.SubscriptionUtil

/**
 * Modular checker for conditions before showing an ad.
 */
object CansAdsShow {

    /**
     * Validates whether all required conditions for displaying an ad are met.
     * Returns null if valid, or an error message if any condition fails.
     *
     * @param context Android context
     * @param adUnitId Your ad unit ID (must not be empty)
     * @param interval Required interval (in minutes) between showing ads
     * @param lastAdShowDate Last time an ad was shown (formatted string)
     */
    fun validateAdDisplayConditions(context: Context, adUnitId: String, interval: Long, lastAdShowDate: String): String? {
        // Only the first failing check is reported, so an empty adUnitId surfaces only when
        // online, non-premium and past the interval.
        return when {
            !NetworkCheckUtils.isConnect(context) -> "No Internet Connection"
            SubscriptionUtil.isPremiumUser(context) -> "Premium user. Ad won't show."
            !isTimeDifferenceValid(lastAdShowDate, interval) ->
                "Not showing ad: diffTime is ${TimeUtils.diffTimeInMinutes(lastAdShowDate)}"
            adUnitId.isEmpty() -> "Invalid adUnitId provided."
            else -> null // All checks passed
        }
    }

    private fun isTimeDifferenceValid(lastAdShowDate: String, interval: Long): Boolean {
        // An empty date counts as no ad shown yet, so the check passes.
        return if (lastAdShowDate.isNotEmpty()) {
            // Inclusive: with an interval of 5, exactly 5 elapsed minutes passes.
            TimeUtils.diffTimeInMinutes(lastAdShowDate) >= interval
        } else {
            true
        }
    }
}
