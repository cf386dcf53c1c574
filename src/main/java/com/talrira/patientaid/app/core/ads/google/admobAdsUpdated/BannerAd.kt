/*
 * Decides whether to show an AdMob banner on a screen, and loads it. loadAd first rules out
 * offline, premium and test users. It then reads the time the banner was last loaded for the
 * hosting activity, captured once in init from PrefManager, and requests a new banner only if at
 * least three minutes have passed; otherwise it hides both views. loadBannerAD sends the request
 * and reports through AdLoadFailedCallback: true when nothing is shown, false on a successful
 * load. A successful load also stores the new time for that activity.
 */
package com.talrira.patientaid.app.core.ads.google.admobAdsUpdated

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.feature_calculator.BreathHoldingActivity
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import logging.AppLog
import java.text.SimpleDateFormat

class BannerAd(context: Context, mAdView: AdView, view: View) {

    val tag = "AdMob_Banner"
    val prefManager = PrefManager(context)
    var context: Context = context
    var mAdView: AdView = mAdView
    var view: View = view
    /**
     * Time string of the last successful load for this activity, read once at construction. It is
     * not refreshed by updateLastBannerAdShownTime, so a second loadAd on the same instance still
     * compares against the older value.
     */
    private var bannerLastShown: String

    /**
     * Hides the companion view and the banner together; used on every path in loadAd where no
     * request is made.
     */
    private fun hideAdView() {
        view.visibility = View.GONE
        mAdView.visibility = View.GONE
    }

    private fun loadBannerAD(onAdLoadFailed: AdLoadFailedCallback) {
        // When offline, the else branch reports true and logs, but unlike loadAd it leaves the
        // visibility of both views unchanged.
        if (NetworkCheckUtils.isConnect(context)) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
            // The banner is made visible before any result arrives. On failure only the companion
            // view is hidden, so mAdView keeps its VISIBLE state.
            mAdView.visibility = View.VISIBLE

            mAdView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    AppUtils.logMessage(tag, "Clicked")
                    super.onAdClicked()
                }

                override fun onAdClosed() {
                    AppUtils.logMessage(tag, "Closed")
                    // Closing an opened ad is reported as true, the same value the caller receives
                    // for a failure.
                    onAdLoadFailed.onAdLoadFailed(true)
                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    AppUtils.logMessage(
                        tag,
                        "Load Failed: Cause: ${adError.cause} Code: ${adError.code}___Message: ${adError.message}"
                    )

                    view.visibility = View.GONE
                    onAdLoadFailed.onAdLoadFailed(true)
                }

                override fun onAdImpression() {
                    AppUtils.logMessage(tag, "Impression")
                    super.onAdImpression()
                }

                override fun onAdLoaded() {

                    AppUtils.logMessage(tag, "Loaded")
                    view.visibility = View.GONE
                    // Success is the only path that reports false, and the only one that records a
                    // new last-shown time.
                    onAdLoadFailed.onAdLoadFailed(false)
                    updateLastBannerAdShownTime()
                }

                override fun onAdOpened() {
                    AppUtils.logMessage(tag, "Opened")
                    super.onAdOpened()
                }
            }
        } else {
            onAdLoadFailed.onAdLoadFailed(true)
            AppUtils.logDebugMessage(tag, "No internet connection")
        }
    }

    /**
     * Only the four listed activities have a stored key. For any other context nothing is saved,
     * so the time taken in init remains the only reference.
     */
    private fun updateLastBannerAdShownTime() {
        val current = DateUtils.getTimeString()
        if (context is DoctorSearchActivity) {
            prefManager.lastBannerAdShownDF = current
        } else if (context is PostCategoryActivity) {
            prefManager.lastBannerAdShownKH = current
        } else if (context is PostHealthTipsActivity) {
            prefManager.lastBannerAdShownHT = current
        } else if (context is BreathHoldingActivity) {
            prefManager.lastBannerAdShownBHA = current
        }
    }

    fun loadAd(onAdLoadFailed: AdLoadFailedCallback) {

        if (NetworkCheckUtils.isConnect(context)) {
            //1) check if ssl user or test user or not
            if (SubscriptionUtil.isPremiumUserSsl(context)) {
                hideAdView()
                onAdLoadFailed.onAdLoadFailed(true)
                AppLog.tag(tag)
                AppLog.debug("Ad won't show, this is a premium user")
                return
            } else if (prefManager.isTestUser) {
                hideAdView()
                AppUtils.logDebugMessage(tag, "Ad not loaded for test users")
                onAdLoadFailed.onAdLoadFailed(true)
                return
            }

            //2) check if last banner ad was shown less than 3 minutes before or not
            if (bannerLastShown != "") {

                view.visibility = View.VISIBLE

                val lastTimeShown = bannerLastShown

                // Both times are parsed with the same 12-hour pattern, so only the hour and minute
                // count and both land on the same day.
                val simpleDateFormat = SimpleDateFormat("hh:mm aa")


                val minutesSinceShown = try {
                    val lastShownDate = simpleDateFormat.parse(lastTimeShown)
                    val currentTime = DateUtils.getTimeString()
                    val currentTimeDate = simpleDateFormat.parse(currentTime)
                    //in seconds
                    val difference = ((currentTimeDate.time - lastShownDate.time) / 1000 + 86400) % 86400

                    // hours of the day part and remaining minutes, counted in minutes
                    difference % 86400 / 3600 * 60 + difference % 3600 / 60
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // A parse failure counts as 0 minutes, which is below the threshold, so the ad
                    // is hidden.
                    0L
                }

                // The threshold is inclusive: a gap of exactly 3 minutes loads a new banner.
                if (minutesSinceShown >= 3L) {
                    AppUtils.logDebugMessage(tag, "AD loaded because difference is greater than 3")
                    loadBannerAD(onAdLoadFailed)
                } else {
                    AppUtils.logDebugMessage(tag, "AD not loaded because difference is less than 3")
                    hideAdView()
                    onAdLoadFailed.onAdLoadFailed(true)
                }
            } else {
                //this is the first time ad is opening
                AppUtils.logDebugMessage(tag, "AD loaded because ad is opening first time")
                loadBannerAD(onAdLoadFailed)
            }
        } else {
            hideAdView()
            onAdLoadFailed.onAdLoadFailed(true)
            AppUtils.logDebugMessage(tag, "No Internet Connection")
        }
    }

    init {
        //get last banner shown time
        bannerLastShown = when (context) {
            is DoctorSearchActivity -> {
                prefManager.lastBannerAdShownDF
            }
            is PostCategoryActivity -> {
                prefManager.lastBannerAdShownKH
            }
            is PostHealthTipsActivity -> {
                prefManager.lastBannerAdShownHT
            }
            is BreathHoldingActivity -> {
                prefManager.lastBannerAdShownBHA
            }
            else -> {
                //if something else other then return current time
                DateUtils.getTimeString()
            }
        }
    }
}
