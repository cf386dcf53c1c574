/*
 * Loads and shows a single app open ad. The manager registers itself for activity and process
 * lifecycle callbacks when it is constructed. Loading is gated by a persisted session count of at
 * least 9 and a non-premium user. A loaded ad counts as usable for 4 hours. showAdIfAvailable
 * shows a cached ad directly; otherwise it fetches one and retries through
 * showAdIfAvailableDeferred. sharedViewModel.isProcessing is set true during a show attempt and
 * reset when the attempt ends. The current activity is tracked weakly, and the ad's own AdActivity
 * is skipped.
 */
package com.talrira.patientaid.app.core.ads.google.admobAdsUpdated

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLog
import java.lang.ref.WeakReference
import java.util.Date

class AppOpenAdManager(
    val application: Application,
    private val sharedViewModel: SharedMainViewModel
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    companion object {
        private const val LOG_TAG = "AppOpenAdManager"
        private const val AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID"
        private const val MIN_SESSIONS_FOR_AD = 9
        // Keep the Max Ad Age for 4 hours
        private const val MAX_AD_AGE_MS = 4 * 60 * 60 * 1000L

    }

    /**
     * Cleared after a dismiss or a failed show, so each loaded ad is shown at most once.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * While this is true, fetchAd returns at once instead of starting a second load.
     */
    private var isLoadingAd = false
    private var isShowingAd = false
    private var isAppInForeground = false
    /**
     * Load time in epoch milliseconds, compared against MAX_AD_AGE_MS by isAdAvailable.
     */
    private var loadTime: Long = 0
    /**
     * A weak reference so the manager does not keep the activity alive. It is set on start and
     * resume, and cleared on destroy.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    /**
     * Each call to showAdIfAvailable overwrites this. Callbacks from an ad that is already showing
     * then reach the newest listener.
     */
    private var appOpenAdCallback: AppOpenAdCallback? = null

    private val prefManager by lazy { PrefManager(application.applicationContext) }

    /**
     * Registering here means constructing the manager is enough for it to receive lifecycle
     * events.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * The count is stored in preferences, so it persists across process restarts.
     */
    fun incrementSessionCount() {
        prefManager.incrementSessionCount = prefManager.incrementSessionCount + 1
    }

    /**
     * For example, a count of 8 gives false and 9 gives true unless the user is premium. The log
     * shows only the session part of the check.
     */
    private fun canShowAd(): Boolean {
        val sessionCount = prefManager.incrementSessionCount
        val canShow = sessionCount >= MIN_SESSIONS_FOR_AD
        AppLog.tag(LOG_TAG)
        AppLog.debug("Session count: $sessionCount, can show ad: $canShow")
        return !prefManager.isPremiumUserSSL && canShow
    }

    // Public function to expose canShowAd()
    fun canShowAdPublic(): Boolean {
        return canShowAd()
    }


    /**
     * onAdFetched is invoked on every path: at once when a load is in progress, an ad is cached or
     * the gate fails, and otherwise after the load succeeds or fails. When a load is already
     * running, the callback fires before that load finishes.
     */
    fun fetchAd(onAdFetched: (() -> Unit)? = null) {
        if (isLoadingAd) {
            onAdFetched?.invoke()
            return
        }
        if (isAdAvailable()) {
            onAdFetched?.invoke()
            return
        }

        if (!canShowAd()) {
            AppLog.tag(LOG_TAG)
            AppLog.debug("Not fetching ad, session count < $MIN_SESSIONS_FOR_AD")
            onAdFetched?.invoke()
            return
        }

        isLoadingAd = true
        val request = AdRequest.Builder().build()

        AppOpenAd.load(
            application, AD_UNIT_ID, request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    AppLog.tag(LOG_TAG)
                    AppLog.debug("App Open Ad loaded")
                    // The ad and its load time are stored before the callback runs, so a deferred
                    // show finds the ad available.
                    appOpenAd = ad
                    loadTime = Date().time
                    isLoadingAd = false
                    onAdFetched?.invoke()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    AppLog.tag(LOG_TAG)
                    AppLog.error("Ad failed to load: ${error.message}")
                    isLoadingAd = false
                    onAdFetched?.invoke()
                }
            })
    }

    /**
     * The comparison is strict, so an ad loaded exactly 4 hours ago already counts as expired.
     */
    fun isAdAvailable(): Boolean = appOpenAd != null && (Date().time - loadTime < MAX_AD_AGE_MS)

    fun isShowingAd(): Boolean = isShowingAd

    fun showAdIfAvailable(activity: Activity, listener: AppOpenAdCallback) {

        appOpenAdCallback = listener
        AppLog.tag(LOG_TAG)
        AppLog.debug("Ad is already showAdIfAvailable.")

        // This rejection returns before isProcessing is set, so it leaves that flag unchanged.
        if (isShowingAd || activity.isFinishing || activity.isDestroyed) {
            AppLog.tag(LOG_TAG)
            AppLog.debug("Ad is already showing.")
            appOpenAdCallback?.onAdShowFailed()
            return
        }

        // This stays true while a fetch runs. It is reset on dismiss, on a failed show, or when
        // the deferred retry finds no ad.
        sharedViewModel.isProcessing.value = true
        if (!isAdAvailable()) {
            AppLog.tag(LOG_TAG)
            AppLog.debug("Ad not available. Fetching now...")
            // The retry passes this manager and calls showAdIfAvailable again once the fetch
            // callback fires.
            fetchAd {
                showAdIfAvailableDeferred(this, activity, listener)
            }
            return
        }

        AppLog.tag(LOG_TAG)
        AppLog.debug("App Open Ad showing ad: $appOpenAd")
        appOpenAd?.apply {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                // Clearing the ad and calling fetchAd preloads the next one. That fetch is still
                // subject to the session and premium gate.
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    AppLog.tag(LOG_TAG)
                    AppLog.info("Ad Dismiss")

                    //Set Processing false
                    sharedViewModel.isProcessing.value = false
                    sharedViewModel.setAppOpenAdShown()
                    fetchAd()
                    appOpenAdCallback?.onAdDismissed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AppLog.tag(LOG_TAG)
                    AppLog.info("Ad failed to show: ${adError.message}")
                    appOpenAd = null
                    isShowingAd = false
                    // A persisted flag: true after a failed show, false once an ad is shown.
                    prefManager.googleAdFailed = true
                    sharedViewModel.isProcessing.value = false
                    fetchAd()
                    appOpenAdCallback?.onAdShowFailed()
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                    prefManager.googleAdFailed = false
                    AppLog.tag(LOG_TAG)
                    AppLog.debug(sharedViewModel.appOpenAdTime.asStateFlow().value.toString())
                    AppLog.tag(LOG_TAG)
                    AppLog.debug(System.currentTimeMillis().toString())
                    AppLog.tag(LOG_TAG)
                    AppLog.debug("Ad showed fullscreen")
                }
            }
            show(activity)

        }
    }


    /**
     * Process-level start from ProcessLifecycleOwner. A fetch starts only on the transition from
     * background to foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (!isAppInForeground) {
            AppLog.tag(LOG_TAG)
            AppLog.debug("onStart: App is in foreground")
            fetchAd()
        }
        isAppInForeground = true

    }

    /**
     * Marks the app as backgrounded, so the next process start triggers a fetch again.
     */
    override fun onStop(owner: LifecycleOwner) {
        isAppInForeground = false
        AppLog.tag(LOG_TAG)
        AppLog.debug("onStop: App is in background")

    }


    override fun onResume(owner: LifecycleOwner) {


    }


    /**
     * If the ad is now available, this re-enters showAdIfAvailable. Otherwise it ends the attempt
     * by resetting isProcessing and reporting a failed show.
     */
    private fun showAdIfAvailableDeferred(
        appOpenAdManager: AppOpenAdManager,
        activity: Activity,
        listener: AppOpenAdCallback
    ) {
        if (appOpenAdManager.isAdAvailable()) {
            appOpenAdManager.showAdIfAvailable(activity, listener)
        } else {
            AppLog.tag(LOG_TAG)
            AppLog.error("Ad still null after fetch.")
            appOpenAdManager.sharedViewModel.isProcessing.value = false
            appOpenAdManager.appOpenAdCallback?.onAdShowFailed()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLog.tag(LOG_TAG)
        AppLog.debug("onActivityCreated: App is in foreground")

    }

    override fun onActivityStarted(activity: Activity) {
        AppLog.tag(LOG_TAG)
        AppLog.debug("onActivityStarted: App is in foreground")
        // Skipping the ad's own activity keeps the tracked reference on the app's activity.
        if (activity.javaClass.simpleName == "AdActivity") return
        currentActivityRef = WeakReference(activity)

    }

    override fun onActivityResumed(activity: Activity) {
        AppLog.tag(LOG_TAG)
        AppLog.debug("onActivityResumed: App is in foreground")
        if (activity.javaClass.simpleName == "AdActivity") return
        currentActivityRef = WeakReference(activity)

    }

    override fun onActivityPaused(activity: Activity) {
        AppLog.tag(LOG_TAG)
        AppLog.debug("onActivityPaused: App is in foreground")

    }

    override fun onActivityStopped(activity: Activity) {
        AppLog.tag(LOG_TAG)
        AppLog.debug("onActivityStopped: App is in foreground")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppLog.tag(LOG_TAG)
        AppLog.debug("onActivitySaveInstanceState: App is in foreground")
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLog.tag(LOG_TAG)
        AppLog.debug("onActivityDestroyed: App is in foreground")

        // The reference is cleared only when the destroyed activity is the tracked one.
        if (activity == currentActivityRef?.get()) {
            currentActivityRef = null
        }
    }

}
