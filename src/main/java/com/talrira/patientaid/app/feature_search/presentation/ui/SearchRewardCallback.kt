/*
 * Delivers two asynchronous results to a fragment: the speech-recognizer result and the
 * rewarded-ad reward. The speech result fills the search field with the top match. The reward
 * lowers the stored count of Bangla detail views by the configured reward points, then shows a
 * non-cancelable dialog about the points gained. The two dialog buttons are handed off to
 * DialogDismissNavigateListener. Each callback casts the stored fragment to its own type, so each
 * callback must be registered only with the matching fragment.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.app.Activity
import android.graphics.Color
import app.analytics.AnalyticsLogger
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.card.MaterialCardView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.BanglaDigitUtils
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import logging.AppLog

// Handles the voice-input result for SearchDrugFragment and the earned reward for SearchRewardedAdFragment.

class SearchRewardCallback(
    val fragment: Fragment,
) : ActivityResultCallback<ActivityResult>, OnUserEarnedRewardListener {
    override fun onActivityResult(value: ActivityResult) {
        // A cancelled or failed recognition leaves the field unchanged.
        if (value.resultCode == Activity.RESULT_OK) {
            val result = value.data
                ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.firstOrNull()
            if (result != null) {
                // This cast throws if the callback was registered with a fragment other than
                // SearchDrugFragment.
                val searchFragment = fragment as SearchDrugFragment
                searchFragment.binding!!.etSearch.setText(result)
                // Placing the cursor after the text lets the user keep typing at the end of the
                // recognized phrase.
                searchFragment.binding!!.etSearch.setSelection(result.length)
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val rewardFragment = fragment as SearchRewardedAdFragment
        val prevPoint = rewardFragment.prefManager.basicUserBanglaDetailsViewedCount
        var newValue = 0
        // The stored count drops by the reward points, plus one more when no views remain. For
        // example, a count of 5 with points "3" becomes 3 when the remaining count is 0, and 2
        // otherwise. The points value is parsed with parseInt outside the try, so a non-numeric
        // value throws before anything is saved.
        if (rewardFragment.getRemainingViewCount() <= 0) {
            newValue = prevPoint - Integer.parseInt(rewardFragment.prefManager.banglaDetailsAdRewardPoints)
            ++newValue
        } else {
            newValue = prevPoint - Integer.parseInt(rewardFragment.prefManager.banglaDetailsAdRewardPoints)
        }

        rewardFragment.prefManager.basicUserBanglaDetailsViewedCount = newValue
        AppLog.tag("WatchAd")
        // This is read after the new count is stored, so it reflects the count after the reward.
        val valueToAdd = rewardFragment.getRemainingViewCount()
        AppLog.debug("rewardItem -> ${rewardItem.amount} PrevPoint1 -> $prevPoint ::: newValue1 -> $newValue ::: value to Add1->$valueToAdd ")

        try {
            // The watch-ad and subscribe cards are hidden before the dialog opens. If a later step
            // fails, they stay hidden.
            rewardFragment.binding!!.cvWatchAD.visibility = View.GONE
            rewardFragment.binding!!.cvSubscribe.visibility = View.GONE
            val dialog = Dialog(rewardFragment.requireContext())
            // The transparent background leaves only the layout's own card shape showing.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The layout is inflated with no parent and attachToRoot false, because the dialog
            // attaches it through setContentView.
            val parent: ViewGroup? = null
            val dialogBinding = rewardFragment.layoutInflater
                .inflate(R.layout.alert_dialog_box_point_claimed, parent, false)
            dialog.setContentView(dialogBinding)
            // The dialog cannot be dismissed by back or an outside tap. Only the two listeners set
            // below close it.
            dialog.setCancelable(false)
            dialog.show()

            AnalyticsLogger.logPointClaimed(
                NetworkCheckUtils.getInternetConnectionStatus(rewardFragment.requireContext()).name,
            )

            val dialogTextView = dialogBinding.findViewById<TextView>(R.id.tvPrevTerm)
            val dialogButton = dialogBinding.findViewById<MaterialCardView>(R.id.btnHistory)
            val closeButton = dialogBinding.findViewById<ImageView>(R.id.ivCloseArrow)
            // The message places the reward points, converted to Bangla digits, into two spots of
            // fixed Bangla text.
            dialogTextView.text = buildString {
                append("\u0986\u09aa\u09a8\u09bf \u098f\u09a1 \u09a6\u09c7\u0996\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 ")
                append(BanglaDigitUtils.toBanglaDigits(rewardFragment.prefManager.banglaDetailsAdRewardPoints))
                append(" \u09aa\u09df\u09c7\u09a8\u09cd\u099f \u0985\u09b0\u09cd\u099c\u09a8 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 \u09af\u09be \u09a6\u09bf\u09df\u09c7 \u0986\u09aa\u09a8\u09bf ")
                append(BanglaDigitUtils.toBanglaDigits(rewardFragment.prefManager.banglaDetailsAdRewardPoints))
                append(" \u09ac\u09be\u09b0 \u09ac\u09be\u0982\u09b2\u09be \u09ae\u09c7\u09a1\u09bf\u09b8\u09bf\u09a8 \u09ab\u09bf\u09b2\u09cd\u09a1 \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8!")
            }

            // In dark theme, the dialog's card is recoloured after the dialog is shown.
            if (rewardFragment.prefManager.isDarkThemeEnabled) {
                dialog.findViewById<CardView>(R.id.dialog_layout)
                    .setCardBackgroundColor(rewardFragment.requireContext().getColor(R.color.dark_surface))
            }

            // Both buttons dismiss through the same listener class, and the last argument selects
            // its behaviour: 0 for the history button, 1 for the close arrow.
            dialogButton.setOnClickListener(DialogDismissNavigateListener(dialog, rewardFragment, 0))
            closeButton.setOnClickListener(DialogDismissNavigateListener(dialog, rewardFragment, 1))
        } catch (e: Exception) {
            AppLog.tag("WatchAd")
            AppLog.debug("Failed to display user earned reward dialog")
            e.printStackTrace()
        }
    }
}
