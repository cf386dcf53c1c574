/*
 * Waits half a second, then decides whether HomeFragment may fetch its home popup image, using
 * processingState, drugPopupTime and appOpenAdTime from the shared view model and flags from
 * prefManager.
 */
package com.talrira.patientaid.app.feature_home.ui

import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLog

class HomePopupDelayer(
    private val fragment: HomeFragment
) {
    suspend fun invokeSuspend(pair: Pair<Long, Long>) {
        delay(500)
        // A true processingState ends the run here, before any timestamps are read.
        if (fragment.sharedViewModel.processingState.value) {
            AppLog.tag("HomeFragment")
            AppLog.debug("Skipping HomePopup: AppOpen ad is showing or pending")
            return@invokeSuspend
        }
        val currentTime = System.currentTimeMillis()
        val drugTime = fragment.sharedViewModel.drugPopupTime.asStateFlow().value
        val appTime = fragment.sharedViewModel.appOpenAdTime.asStateFlow().value

        AppLog.tag("HomeFragment")
        AppLog.debug("currentTime=$currentTime, drugTime=$drugTime, appTime=$appTime")

        // The && short-circuits: if isHomeFragmentLeft is false, the premium and cooldown checks
        // never run.
        val canShowHomePopup = fragment.prefManager.isHomeFragmentLeft && run {
            if (SubscriptionUtil.isPremiumUserSsl(fragment.requireContext())) {
                false
            } else if (!fragment.prefManager.shouldShowHomePopupAd()) {
                false
            } else {
                // Cooldown check in UI
                val drugCooldown = drugTime != 0L && (currentTime - drugTime) <= 60_000L
                if (drugCooldown) {
                    false
                } else {
                    // The 30-second app-open cooldown is ignored once googleAdFailed is set.
                    val appOpenCooldown = !fragment.prefManager.googleAdFailed && appTime != 0L && (currentTime - appTime) <= 30_000L
                    !appOpenCooldown
                }
            }
        }

        AppLog.tag("HomeFragment")
        AppLog.debug("canShowHomePopup=$canShowHomePopup")

        // Launches from a notification never fetch the popup, even when canShowHomePopup is true.
        if (canShowHomePopup && fragment.drugSource != DrugSource.NOTIFICATION) {
            AppLog.tag("HomeFragment")
            AppLog.debug("Home ready to popup loaded")
            // The view's scope cancels the image load if the view is destroyed first.
            // Fetch and show the home popup image
            fragment.getHomePopupImage()
        }
    }
}
