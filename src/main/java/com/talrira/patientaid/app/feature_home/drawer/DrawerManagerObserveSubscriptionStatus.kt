/*
 * Collects the premium status flow into a DrawerLoginStateCollector each time the activity reaches
 * STARTED, and cancels that collection whenever it falls below STARTED.
 */
package com.talrira.patientaid.app.feature_home.drawer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import logging.AppLog

suspend fun observeSubscriptionStatus(manager: DrawerManager) {

    try {
        manager.activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            manager.premiumViewModel.premiumStatus.collect(
                DrawerLoginStateCollector(manager)
            )
        }
    } catch (e: Exception) {
        // A failure is logged and not rethrown, so observation simply ends.
        AppLog.tag("DrawerManager")
        AppLog.error("Error observing subscription: $e")
    }
}
