/*
 * RewardedAdLoadCallback serving two callers chosen by kind. With 0 the target is a
 * MyMedicineActivity, with any other value it is a SearchRewardedAdFragment, and a target of the
 * wrong type makes the cast throw. For the activity, a load failure clears its loading dialogs,
 * shows a toast and starts MyMedicineActivity again, while a loaded ad is stored and shown at
 * once. For the fragment, a failure is only logged, and a loaded ad is shown only while the
 * fragment is resumed and not timed out.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.talrira.patientaid.app.feature_calculator.AdFullScreenCallback
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardCallback
import logging.AppLog

class MedicineRewardAdLoadCallback(
    val target: Any,
    val kind: Int,
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        when (kind) {
            0 -> {
                val activity = target as MyMedicineActivity
                try {
                    val dialogAdLoading = activity.dialogAdLoading
                    dialogAdLoading.dismiss()
                    Toast.makeText(activity, "Something Went Wrong, PLease try again later", Toast.LENGTH_SHORT).show()
                    val loadingBarDialog = activity.loadingBarDialog
                    loadingBarDialog.dismiss()
                    activity.trackMedicineView()
                    // An exception anywhere in this chain skips the remaining steps, but the error
                    // is still logged below.
                    activity.startActivity(Intent(activity, MyMedicineActivity::class.java))
                } catch (m: java.lang.Exception) {
                    m.printStackTrace()
                }
                val message = adError.message
                val code = adError.code
                val cause = adError.cause
                val responseInfo = adError.responseInfo
                Log.e("RewardAd", "onAdFailedToLoad -> $message :: code-> $code:: cause $cause :: response $responseInfo")
            }
            else -> {
                val fragment = target as SearchRewardedAdFragment
                AppLog.debug("RewardAd")
                AppLog.debug(" Ad Load Failed ::: isActivity running -> ${fragment.isResumed} :: timeout -> ${fragment.timedOut}")
            }
        }
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        when (kind) {
            0 -> {
                val activity = target as MyMedicineActivity
                activity.rewardedAd = rewardedAd
                Log.d("RewardAd", "onAdLoaded -> " + rewardedAd.responseInfo)
                // The full-screen callback is set before show() so that it is in place for the
                // ad's display events.
                activity.rewardedAd!!.fullScreenContentCallback = AdFullScreenCallback(activity, 1)
                activity.rewardedAd!!.show(activity, RewardEarnedListener(activity))
                Log.d("RewardAd", "onAdDismissedFullScreenContent")
            }
            else -> {
                val fragment = target as SearchRewardedAdFragment
                fragment.rewardedAd = rewardedAd
                rewardedAd.fullScreenContentCallback = AdFullScreenCallback(fragment, 2)
                // Exceptions from requireActivity or show are caught below, so a failed display
                // only prints a stack trace.
                try {
                    // When this check fails, the ad stays in fragment.rewardedAd but is not shown.
                    if (!fragment.timedOut && fragment.isResumed) {
                        fragment.rewardedAd?.show(fragment.requireActivity(), SearchRewardCallback(fragment))
                    } else {
                        AppLog.debug("RewardAd")
                        AppLog.debug("Ad loaded but network timeout, so ad will not show")
                    }
                } catch (m: java.lang.Exception) {
                    m.printStackTrace()
                }
            }
        }
    }
}
