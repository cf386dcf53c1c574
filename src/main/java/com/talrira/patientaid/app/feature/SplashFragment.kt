/*
 * Shows the splash screen until two things have finished: a fixed 3-second delay and the app-open
 * ad flow. It then navigates once, to the welcome screen on first launch and to user confirmation
 * otherwise. The flags adFlowFinished, delayElapsed and navigated are shared by every path. Each
 * path that finishes calls checkAndNavigate, which continues only when both conditions hold and no
 * ad is showing. The ad flow ends when launch ads are off, the manager declines, no ad is loaded,
 * or the shown ad is dismissed or fails.
 */
package com.talrira.patientaid.app.feature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AppOpenAdCallback
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AppOpenAdManager
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel
import com.talrira.patientaid.app.main.PatientAid
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(), AppOpenAdCallback {

    @Inject
    lateinit var prefManager: PrefManager

    private lateinit var appOpenAdManager: AppOpenAdManager

    private val sharedViewModel: SharedMainViewModel by activityViewModels()

    private var adFlowFinished = false
    private var delayElapsed = false
    private var navigated = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The color resource goes into the activity-scoped view model, so other fragments of the
        // same activity share the value.
        sharedViewModel.colorResId.value = R.color.colorBackground

        // Get the application instance
        val app = requireActivity().application as PatientAid
        // The manager belongs to the Application object, so its session count and showing state
        // outlive this fragment.
        appOpenAdManager = app.appOpenAdManager

        // The delay runs in the view's lifecycle scope, so destroying the view cancels it before
        // delayElapsed is set.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            delayElapsed = true
            checkAndNavigate()
        }

        // App open ad logic
        if (!PatientAid.showAdOnLaunch) {
            markAdFlowFinished()
        } else {
            // Increment session count and check if we should show an ad
            appOpenAdManager.incrementSessionCount()

            if (!appOpenAdManager.canShowAdPublic()) {
                markAdFlowFinished()
            } else {
                appOpenAdManager.fetchAd {
                    // The fetch callback can run after the fragment is detached, when
                    // requireActivity would throw, so the flow is simply marked finished.
                    if (!isAdded) {
                        markAdFlowFinished()
                        return@fetchAd
                    }

                    if (appOpenAdManager.isAdAvailable()) {
                        // Use the FragmentActivity directly
                        val fragmentActivity = requireActivity()
                        // This fragment is the callback, so onAdDismissed or onAdShowFailed ends
                        // the flow later.
                        appOpenAdManager.showAdIfAvailable(fragmentActivity, this)
                    } else {
                        markAdFlowFinished()
                    }
                }
            }
        }
    }

    private fun markAdFlowFinished() {
        adFlowFinished = true
        // Clearing the flag means a later splash in the same process skips the ad branch.
        if (PatientAid.showAdOnLaunch) {
            PatientAid.showAdOnLaunch = false
        }
        checkAndNavigate()
    }

    override fun onAdDismissed() {
        markAdFlowFinished()
    }

    override fun onAdShowFailed() {
        markAdFlowFinished()
    }

    /**
     * Synchronizing on the fragment makes the flag checks and the setting of navigated happen as
     * one step.
     */
    @Synchronized
    private fun checkAndNavigate() {
        if (navigated || !adFlowFinished || !delayElapsed) return

        // Don't navigate while an ad is being shown
        if (appOpenAdManager.isShowingAd()) {
            return
        }

        navigated = true

        lifecycleScope.launch {
            // The first-launch flag is read on the IO dispatcher, and the result is used back on
            // the main dispatcher.
            val isFirstTime = withContext(Dispatchers.IO) {
                prefManager.isFirstTimeLaunch
            }
            val destination = if (isFirstTime) R.id.action_splashScreenFragment_to_welcomeFragment else R.id.action_splashScreenFragment_to_userConfirmationFragment

            // The fragment may detach during the IO read. isAdded is tested first, so
            // requireActivity is not reached when detached.
            if (!isAdded || requireActivity().isFinishing) return@launch

            try {
                findNavController().navigate(destination, null, null)
            } catch (e: Exception) {
                // A failed navigate, such as an action not reachable from the current destination,
                // is logged instead of crashing.
                AppLog.error("Navigation failed", arrayOf<Any>(), e)
            }
        }
    }
}
