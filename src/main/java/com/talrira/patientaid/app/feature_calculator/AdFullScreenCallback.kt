/*
 * Routes full-screen ad events to one of three hosts, chosen by mode: 0 is BreathHoldingActivity
 * with its interstitial, 1 is MyMedicineActivity, and any other value is SearchRewardedAdFragment.
 * The host arrives as Any and is cast inside each branch, so a mode that does not match the host
 * object throws ClassCastException. For mode 0 the callback mostly logs, and it clears the
 * activity's interstitialAd once the ad is dismissed or fails to show. For the other hosts, every
 * show, dismissal or failure closes the loading dialog, and the host counts dismissals so that the
 * second and later ones store a block time in the preferences.
 */
package com.talrira.patientaid.app.feature_calculator

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment

class AdFullScreenCallback(
    val activity: Any,
    val mode: Int
) : FullScreenContentCallback() {

    /**
     * Only mode 0 logs clicks; every other mode falls through to the base implementation.
     */
    override fun onAdClicked() {
        when (mode) {
            0 -> {
                Log.d("BreathHoldingTestActivity", "Ad was clicked.")
            }
            else -> super.onAdClicked()
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (mode) {
            0 -> {
                Log.d("BreathHoldingTestActivity", "Ad dismissed fullscreen content.")
                (activity as BreathHoldingActivity).run {
                    // With the reference cleared, the next released hold finds no ready ad and
                    // asks for a new one instead of reusing this one.
                    interstitialAd = null
                }
            }
            1 -> {
                val mainActivity = activity as MyMedicineActivity

                try {
                    // The pre-increment counts this dismissal before the test. From adCounter 0,
                    // the first dismissal gives 1 and stores nothing, the second gives 2 and
                    // stores the current time, and every later one overwrites that time again.
                    if (++mainActivity.adCounter >= 2) {
                        mainActivity.prefManager.rewardedAdDismissedBlockedTimeBanglaDose = System.currentTimeMillis()
                    }
                    mainActivity.dialogAdLoading.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.d("RewardAd", "onAdDismissedFullScreenContent");

            }
            else -> { // SearchRewardedAdFragment case
                val searchRewardedAdFragment = activity as SearchRewardedAdFragment

                try {
                    // Counting works as in mode 1, but the increment is a separate step before the
                    // comparison.
                    searchRewardedAdFragment.adCounter++
                    if (searchRewardedAdFragment.adCounter >= 2) {
                        searchRewardedAdFragment.prefManager
                            .rewardedAdDismissedBlockedTimeBanglaDose = System.currentTimeMillis()
                    }
                    searchRewardedAdFragment.dialogAdLoading.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (mode) {
            0 -> {
                Log.e("BreathHoldingTestActivity", "Ad failed to show fullscreen content.")
                (activity as BreathHoldingActivity).run {
                    interstitialAd = null
                }
            }
            1 -> {
                val mainActivity = activity as MyMedicineActivity
                try {
                    // A failed show only closes the dialog and leaves adCounter unchanged, so a
                    // failure never counts toward the block time.
                    mainActivity.dialogAdLoading.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.d("RewardAd", "onAdFailedToShowFullScreenContent");

            }
            else -> { // SearchRewardedAdFragment case
                val searchRewardedAdFragment = activity as SearchRewardedAdFragment
                try {
                    searchRewardedAdFragment.dialogAdLoading.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onAdImpression() {
        when (mode) {
            0 -> {
                Log.d("BreathHoldingTestActivity", "Ad recorded an impression.")
            }
            else -> super.onAdImpression()
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (mode) {
            0 -> {
                Log.d("BreathHoldingTestActivity", "Ad showed fullscreen content.")
            }
            1 -> {
                val mainActivity = activity as MyMedicineActivity

                try {
                    mainActivity.dialogAdLoading.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.d("RewardAd", "onAdShowedFullScreenContent");

            }
            else -> {
                try {
                    val searchRewardedAdFragment = activity as SearchRewardedAdFragment
                    // adShown is set only here, so it marks that the rewarded ad actually reached
                    // the screen for the fragment.
                    searchRewardedAdFragment.adShown = true
                    searchRewardedAdFragment.dialogAdLoading.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
