/*
 * Runs SubscriptionStatusCollector each time HomeFragment's own lifecycle reaches STARTED and
 * cancels it when the lifecycle drops below STARTED, so collection starts afresh after each stop
 * and start; exceptions are logged rather than rethrown.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import logging.AppLog

class SubscriptionStatusLauncher(
    private val fragment: HomeFragment
) {
    suspend fun invokeSuspend() {
        try {
            fragment.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                SubscriptionStatusCollector(fragment).invokeSuspend()
            }
        } catch (e: Exception) {
            AppLog.tag("HomeFragment")
            AppLog.debug("getClaimPremium: $e")
        }
    }
}
