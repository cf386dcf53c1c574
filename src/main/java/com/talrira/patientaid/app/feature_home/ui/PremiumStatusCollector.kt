/*
 * Receives premium-status values from a flow and, for each value, logs it and shows either the
 * purchase-success dialog or the no-subscription dialog on the fragment's activity, each wired to
 * a HomeResultCallback with its own code (4 or 5).
 */
package com.talrira.patientaid.app.feature_home.ui

import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

// --- Premium Status Collector ---
class PremiumStatusCollector(
    private val fragment: HomeFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(isUserPremium: Boolean) {
        if (isUserPremium) {
            AppLog.tag("DrawerManager")
            AppLog.debug("User is Premium")
            
            // requireActivity throws if the fragment is detached when a value arrives.
            SubscriptionUtil.showPurchaseSuccessDialog(
                fragment.requireActivity(),
                "",
                HomeResultCallback(fragment, 4)
            )

        } else {
            AppLog.tag("DrawerManager")
            AppLog.debug("User is NOT Premium")

            SubscriptionUtil.showNoSubscriptionDialog(
                fragment.requireActivity(),
                HomeResultCallback(fragment, 5)
            )
        }
    }
}
