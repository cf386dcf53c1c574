/*
 * Loads and shows one rewarded ad, then credits the reward against a view count kept in
 * PrefManager. loadRewardAd shows a loading dialog, starts a 15-second timeout on the main thread
 * and asks the IAdLoader for an ad. Success, failure or timeout then stops the timer and hides the
 * dialog. On success the manager attaches full-screen callbacks and tries to show the ad at once.
 * It shows only when onResume has marked the activity as running, so the host must forward onPause
 * and onResume. Earning the reward lowers the stored viewed count. Dismissals are counted, and
 * from the second one on a block timestamp is written.
 */
package com.talrira.patientaid.app.core.ads.google.rewarded_ad

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.talrira.patientaid.app.core.ads.google.ads.AdsError
import com.talrira.patientaid.app.core.ads.google.ads.ErrorType
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdRewardLoadCallback
import com.talrira.patientaid.app.core.ads.google.ads.repository.IAdLoader
import com.talrira.patientaid.app.core.ads.google.ui.AdsDialog
import com.talrira.patientaid.app.core.ads.google.utils.UserAdsLimitUtil
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.analytics.AnalyticsLogger

import logging.AppLog

class RewardAdManagerImpl(
    val context: Context,
    val prefManager: PrefManager,
    private val adLoader: IAdLoader<RewardedAd>
) : RewardAdManager {

    private var activity: Activity? = null
    /**
     * The ad ready to show. Null means none, which isAdReady, refreshAd and destroy rely on.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * True between onResume and onPause; showRewardAd requires it.
     */
    private var isActivityRunning = false
    /**
     * Reset before each load and each show, and set once the ad is on screen so the timeout will
     * not fire over a visible ad.
     */
    private var isAdShown = false

    /**
     * True from the start of the timeout until success, failure or timeout clears it.
     */
    private var isAdLoading = false

    /**
     * Counts dismissals for this instance only; the count lives in memory and resets when a new
     * manager is created.
     */
    var counterAdDismissed = 0


    /**
     * Built on first use, so no dialog exists until a load starts.
     */
    private val loadingDialog: Dialog by lazy {
        AdsDialog.initAdLoadedDialog(context)
    }


    /**
     * The pending timeout coroutine; null when no timer is running.
     */
    private var job: Job? = null


    /**
     * Starts the timeout timer
     */
    private fun startTimeoutCounter(callback: () -> Unit) {
        // Flags are set before the coroutine starts, so a fast success or failure can clear them
        // before the delay ends.
        isAdLoading = true
        showLoadingDialog()
        // Runs on the Main dispatcher because the timeout touches the dialog, which is a UI
        // object.
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(15000L)
            // Check if ad is still loading (not loaded yet)
            if (isAdLoading && !isAdShown) {
                cancelTimeoutCounter()
                hideLoadingDialog()
                callback.invoke()
                // Drops any ad so isAdReady reports false after a timeout.
                rewardedAd = null
                isAdLoading = false
            }
        }
    }

    /**
     * Cancels the timeout counter
     */
    private fun cancelTimeoutCounter() {
        // Safe to call when no timer exists. Clearing the field marks that no timeout is pending.
        job?.cancel(null)
        job = null
    }


    fun setupFullScreenCallbacks(callback: AdRewardLoadCallback<RewardedAd>) {
        // Attached to the ad object before showing, so show, dismiss and show-failure events reach
        // this manager.
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("RewardAd", "onAdDismissedFullScreenContent")
                try {
                    handleAdDismissed()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("RewardAd", "onAdFailedToShowFullScreenContent")
                // A show failure is reported with the same AD_FAILED_TO_LOAD type as a load
                // failure.
                callback.onAdFailedToLoad(AdsError(ErrorType.AD_FAILED_TO_LOAD, adError.message))
            }

            override fun onAdShowedFullScreenContent() {
                // Stops a still-running timeout from hiding the dialog and reporting failure once
                // the ad is visible.
                isAdShown = true
                Log.d("RewardAd", "onAdShowedFullScreenContent")
            }
        }
        // Shows the ad right after the callbacks are attached. This inner onAdLoaded is called
        // from the reward listener in showRewardAd, so it runs when the user earns the reward.
        showRewardAd(context as Activity, object : AdRewardLoadCallback<RewardedAd> {
            override fun onAdLoaded(rewardAd: RewardedAd) {
                AppLog.tag("rewardAd")
                AppLog.debug("User should get the reward")
                val basicUserBanglaDetailsViewedCount =
                    prefManager.basicUserBanglaDetailsViewedCount
                // Example: viewed 10 and reward points 3 give 10 - 3 + 1 = 8 when no views remain,
                // and 10 - 3 = 7 otherwise.
                val updatedViewedCount = if (getRemainingBanglaField() <= 0) {
                    basicUserBanglaDetailsViewedCount -
                            prefManager.banglaDetailsAdRewardPoints.toInt() + 1
                } else {
                    basicUserBanglaDetailsViewedCount -
                            prefManager.banglaDetailsAdRewardPoints.toInt()
                }
                prefManager.basicUserBanglaDetailsViewedCount = updatedViewedCount
                // Records the claim together with the name of the current connection status.
                AnalyticsLogger.logPointClaimed(NetworkCheckUtils.getInternetConnectionStatus(context).name)
                AdsDialog.showPointClaimedByRewardAd(context) { }
            }

            override fun onAdAlreadyLoaded() {
                TODO("Not yet implemented")
            }

            override fun onAdFailedToLoad(error: AdsError) {
                AppLog.tag("RewardAd")
                AppLog.debug("onAdFailedToLoad")
                callback.onAdFailedToLoad(error)
            }

            override fun onUserEarnedReward(reward: RewardItem) {
                TODO("Not yet implemented")
            }
        })
    }

    override fun showRewardAd(
        activity: Activity,
        callback: AdRewardLoadCallback<RewardedAd>
    ) {

        // Needs both a loaded ad and a foreground activity; otherwise it fails immediately without
        // touching the SDK.
        if (rewardedAd != null && isActivityRunning) {
            isAdShown = false
            // The lambda is the reward listener. Reaching it means the reward was earned, and that
            // is signalled through callback.onAdLoaded.
            rewardedAd?.show(activity) { rewardItem ->
                callback.onAdLoaded(rewardedAd!!)
            }
        } else {
            callback.onAdFailedToLoad(
                AdsError(
                    ErrorType.AD_FAILED_TO_LOAD,
                    "Ad not ready or activity not in foreground"
                )
            )
        }
    }

    private fun showLoadingDialog() {
        loadingDialog.show()
    }

    private fun hideLoadingDialog() {
        // Dismisses the dialog only if it is showing, so a dialog that was never shown or is
        // already gone is left alone.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }


    override fun loadRewardAd(
        adUnitId: String,
        minInterval: Long,
        lastAdShowDate: String,
        callback: AdRewardLoadCallback<RewardedAd>
    ) {
        // Cleared so a shown flag left over from an earlier ad does not stop this load's timeout.
        isAdShown = false
        startTimeoutCounter {
            callback.onAdFailedToLoad(
                AdsError(
                    ErrorType.AD_FAILED_TO_LOAD,
                    "Ad load timed out"
                )
            )
        }
        adLoader.loadAd(
            adUnitId,
            null,
            object : AdLoadCallback<RewardedAd> {
                override fun onAdLoaded(ad: RewardedAd) {
                    // The ad is stored before setupFullScreenCallbacks runs, because that method
                    // reads rewardedAd to attach callbacks and to show the ad.
                    rewardedAd = ad
                    isAdLoading = false
                    cancelTimeoutCounter()
                    callback.onAdLoaded(ad)
                    setupFullScreenCallbacks(callback)
                    hideLoadingDialog()
                    Log.d("RewardAdManager", "Ad loaded successfully")

                }

                override fun onAdDismissed() {
                    TODO("Not yet implemented")
                }

                override fun onAdFailedToLoad(errorMessage: String) {
                    // Clears any earlier ad so isAdReady is false after a failed load.
                    rewardedAd = null
                    isAdLoading = false
                    cancelTimeoutCounter()
                    hideLoadingDialog()
                    callback.onAdFailedToLoad(
                        AdsError(
                            ErrorType.AD_FAILED_TO_LOAD,
                            errorMessage
                        )
                    )
                }
            }
        )
    }

    override fun onPause() {
        isActivityRunning = false
    }

    /**
     * Keeps the resumed activity and opens the gate that showRewardAd checks.
     */
    override fun onResume(activity: Activity) {
        isActivityRunning = true
        this.activity = activity
    }

    /**
     * Stops the timer and detaches the ad's callbacks, so SDK events no longer reach this manager.
     * The dialog is not touched here.
     */
    override fun destroy() {
        cancelTimeoutCounter()
        if (rewardedAd?.fullScreenContentCallback != null) {
            rewardedAd?.fullScreenContentCallback = null
        }
        if (rewardedAd != null) {
            rewardedAd = null
        }
    }

    override fun isAdReady(): Boolean {
        return rewardedAd != null
    }

    /**
     * Detaches the callbacks and clears the ad like destroy, but leaves any pending timeout
     * running.
     */
    override fun refreshAd() {
        if (rewardedAd?.fullScreenContentCallback != null) {
            rewardedAd?.fullScreenContentCallback = null
        }
        if (rewardedAd != null) {
            rewardedAd = null
        }
    }


    private fun handleAdDismissed() {
        try {
            // The prefix increment counts this dismissal first. The first dismissal writes
            // nothing, and the second and every later one store the current time.
            if (++counterAdDismissed >= 2) {
                prefManager.rewardedAdDismissedBlockedTimeBanglaDose = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Computes the remaining views from the configured maximum and the current viewed count. The
     * result chooses whether the reward adjustment in setupFullScreenCallbacks adds 1.
     */
    private fun getRemainingBanglaField(): Int {
        return UserAdsLimitUtil.getRemainingViewCount(
            (prefManager.banglaDetailsMaxViewLimitForBasicUser),
            prefManager.basicUserBanglaDetailsViewedCount,
            30
        )
    }

}
