/*
 * Implements four callback interfaces on one class and keeps two untyped values, owner and
 * payload. Each callback casts them to the types it needs: Executor and NoArgCallback, PrefManager
 * and FirebaseRemoteConfig, TemplateView and Activity, or AdRewardLoadCallback and
 * RewardAdManagerImpl. So an instance works only for the callback that matches the values it was
 * built with, and any other callback fails with a ClassCastException. The future path queues the
 * callback on the executor and resolves the completer with its result. The remote-config path
 * copies the fetched values into preferences and then logs them.
 */
package app.runtime

import android.app.Activity

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.displayNativeAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdRewardLoadCallback
import com.talrira.patientaid.app.core.ads.google.rewarded_ad.RewardAdManagerImpl
import com.talrira.patientaid.app.core.preferences.PrefManager

import functions.NoArgCallback

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import logging.AppLog

/** Callback object whose behaviour is chosen by [kind]; [owner] and [payload] are the captured values. */
class MultiCallbackHandler(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    OnCompleteListener<Any?>, NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener {

    /**
     * Fixes kind at 4. attachCompleter then uses owner as the Executor and payload as the callback.
     */
    constructor(
        executor: Executor,
        block: NoArgCallback
    ) : this(4, executor, block)

    /**
     * cancelled is shared by the cancellation listener and the work given to the executor. The
     * listener runs directly on the completing thread.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The flag is created before the work is queued, so a cancel that arrives while the work
        // is still waiting makes it skip the callback. A cancel that arrives after the check below
        // does not stop a callback that is already running.
        val cancelled = AtomicBoolean(false)
        completer.addCancellationListener({ cancelled.set(true) }, DirectExecutor.INSTANCE)
        (owner as Executor).execute {
            // The completer is not touched when the future was cancelled, because the future
            // already holds its final cancelled state.
            if (cancelled.get()) return@execute
            try {
                // Whatever the callback returns becomes the future's value. Any Throwable, errors
                // included, is caught and passed to setException, so a throwing callback never
                // leaves the future pending.
                completer.set((payload as NoArgCallback).invoke())
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        // CallbackToFutureAdapter uses this return value only as a debug label in the future's
        // toString.
        return Unit
    }

    /**
     * Preferences are written only when the task succeeded. On failure only "fetch Failed" is
     * logged and every stored value stays as it was.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            // The task result is read as a nullable Boolean and is only logged. A result of any
            // other type throws here, before anything is stored.
            val isSuccessful = task.result as Boolean?
            AppLog.tag("REMOTE");AppLog.debug("Config params updated: $isSuccessful");val firebaseRemoteConfig =
        payload as FirebaseRemoteConfig;val minimumAppUsed =
            firebaseRemoteConfig.getString("iar_minimum_use_days");val returnEvents = owner as PrefManager
            // String keys are stored exactly as returned by getString, with no parsing, so
            // preference readers must handle an empty or non-numeric value.
            returnEvents.minimumAppUsed = minimumAppUsed
            returnEvents.minimumInterval = firebaseRemoteConfig.getString("iar_minimum_call_interval")
            returnEvents.banglaDetailsMaxViewLimitForBasicUser = firebaseRemoteConfig.getString(
            "bangla_limit_ssl"
            )
            returnEvents.bangla_drug_details_ad_error_free_point = firebaseRemoteConfig.getString("bangla_drug_details_ad_error_free_point")
            returnEvents.banglaDetailsAdRewardPoints = firebaseRemoteConfig.getString("bangla_dd_add_watch_point")
            returnEvents.SUBSCRIPTIONS = firebaseRemoteConfig.getString("iab_subscriptions")
            // Flags are read with getBoolean and stored as booleans, unlike the string settings
            // above.
            returnEvents.isPremiumOn = firebaseRemoteConfig.getBoolean("is_premium_on")
            returnEvents.gadsEnabledOtherBrand = firebaseRemoteConfig.getBoolean("gads_enabled_other_brand")
            returnEvents.homePopupAlsoDdPopupShow = firebaseRemoteConfig.getBoolean(
            "home_popup_also_dd_popup_show"
            )
            returnEvents.adsDrugDetailsInterstitialConfig = firebaseRemoteConfig.getBoolean(
            "ads_drug_details_interstitial"
            )
            returnEvents.adsDoctorDetailsInterstitialConfig = firebaseRemoteConfig.getBoolean(
            "ads_doctor_details_interstitial"
            )
            returnEvents.adsSymptomCheckerInterstitialConfig = firebaseRemoteConfig.getBoolean(
            "ads_symptom_checker_interstitial"
            )
            returnEvents.adsMyDrugCostInterstitialConfig = firebaseRemoteConfig.getBoolean(
            "ads_my_drug_cost_interstitial"
            )
            returnEvents.adsBreathingHoldingInterstitialConfig = firebaseRemoteConfig.getBoolean(
            "ads_breathing_holding_interstitial"
            )
            // The check time is written last, after every value has been stored, using
            // milliseconds since the epoch.
            returnEvents.lastRemoteConfigDataCheckTime = System.currentTimeMillis()
            AppLog.tag("REMOTE");AppLog.debug("minimumAppUsed = ${returnEvents.minimumAppUsed}")
            AppLog.tag("REMOTE");AppLog.debug("minimumInterval = ${returnEvents.minimumInterval}")
            AppLog.tag("REMOTE");AppLog.debug(
            "bangleDetailsMaxViewLimitForBasicUser = ${returnEvents.banglaDetailsMaxViewLimitForBasicUser}"
            )
            AppLog.tag("REMOTE");AppLog.debug(
            "bangle_drug_details_ad_error_free_point = ${returnEvents.bangla_drug_details_ad_error_free_point}"
            )
            AppLog.tag("REMOTE");AppLog.debug(
            "bangleDetailsAdRewardPoints = " + firebaseRemoteConfig.getBoolean(
            "ads_drug_details_interstitial"
            )
            )
            AppLog.tag("REMOTE");AppLog.debug("SUBSCRIPTIONS = ${returnEvents.SUBSCRIPTIONS}")
            AppLog.tag("REMOTE");AppLog.debug("isPremiumOn = ${returnEvents.isPremiumOn}")
            AppLog.tag("REMOTE");AppLog.debug(
            "gadsEnabledOtherBrand = ${returnEvents.gadsEnabledOtherBrand}"
            )
            AppLog.tag("REMOTE");AppLog.debug(
            "homePopupAlsoDdPopupShow = ${returnEvents.homePopupAlsoDdPopupShow}"
            )
            // Lines like this one log the value fetched from config directly; the next line logs
            // the stored preference, so the two can be compared.
            AppLog.tag("REMOTE");AppLog.debug(
            "adsDrugDetailsInterstitialConfig = ${
            firebaseRemoteConfig.getBoolean(
            "ads_drug_details_interstitial"
            )
            }"
            )
            AppLog.tag("REMOTE");AppLog.debug(
            "adsDrugDetailsInterstitialConfigPref = ${returnEvents.adsDrugDetailsInterstitialConfig}"
            )
            AppLog.tag("REMOTE");AppLog.debug(
            "adsDoctorDetailsInterstitialConfig = ${
            firebaseRemoteConfig.getBoolean(
            "ads_doctor_details_interstitial"
            )
            }"
            )
            AppLog.tag("REMOTE");AppLog.debug(
            "adsSymptomCheckerInterstitialConfig = ${
            firebaseRemoteConfig.getBoolean(
            "ads_symptom_checker_interstitial"
            )
            }"
            )
            AppLog.tag("REMOTE");AppLog.debug(
            "adsMyDrugCostInterstitialConfig = ${
            firebaseRemoteConfig.getBoolean(
            "ads_my_drug_cost_interstitial"
            )
            }"
            )
            AppLog.tag("REMOTE");AppLog.debug(
            "adsBreathingHoldingInterstitialConfig = ${
            firebaseRemoteConfig.getBoolean(
            "ads_breathing_holding_interstitial"
            )
            }"
            )
            AppLog.tag("REMOTE");AppLog.debug(
            "lastRemoteConfigDataCheckTime = ${returnEvents.lastRemoteConfigDataCheckTime}"
            )
            // Returning here means the failure log below runs only for an unsuccessful task.
            return
        }
        AppLog.tag("REMOTE");AppLog.debug("fetch Failed")
    }
    /**
     * The loaded ad is shown in the TemplateView held in owner, and the Activity in payload is
     * passed along with it.
     */
    override fun onNativeAdLoaded(
        ad: NativeAd
    ) = displayNativeAd(
        owner as TemplateView, payload as Activity, ad
    )
    /**
     * When the user earns a reward, the manager's current rewardedAd is passed to the callback's
     * onAdLoaded. The !! throws if rewardedAd is null at that moment.
     */
    override fun onUserEarnedReward(
        item: RewardItem
    ) = (owner as AdRewardLoadCallback<RewardedAd>).onAdLoaded((payload as RewardAdManagerImpl).rewardedAd!!)
}
