/*
 * Runs one of the two steps of a breath-hold test on BreathHoldingActivity: mode 0 starts a hold
 * and any other value ends it. Starting records startTimeMillis, shows the animated GIF circle and
 * hands off to updateDuration. Ending clears every pending callback on mainHandler, turns the
 * elapsed time into lastDuration and shows it with the save button. The feedback text from
 * BreathHoldFeedback then gets an emoji and a colour for each known label in either language.
 * Holds longer than five seconds may show or load an interstitial ad, and every path of the end
 * step resets startTimeMillis to 0.
 */
package com.talrira.patientaid.app.feature_calculator

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.talrira.patientaid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class BreathHoldingTimerTask(
    val activity: BreathHoldingActivity,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> { // hold started
                activity.isPaused = true
                // The end step measures lastDuration from this timestamp, so this step must run
                // before the release.
                activity.startTimeMillis = System.currentTimeMillis()
                activity.isRunning = true
                if (activity.isEnglish) {
                    activity.binding.tvResultStatus.text = "Holding..."
                } else {
                    activity.binding.tvResultStatus.text = "\u09a7\u09b0\u09c7 \u09b0\u09be\u0996\u09be \u09b9\u09df\u09c7\u099b\u09c7"
                }
                activity.binding.animatedCircle.visibility = View.VISIBLE
                activity.binding.btnHold.visibility = View.GONE
                activity.binding.tvResultStatus.visibility = View.VISIBLE
                activity.binding.tvDuration.visibility = View.VISIBLE
                activity.binding.btnSaveResult.visibility = View.GONE

                // Change image using Glide with GIF
                val holdImageView = activity.findViewById<ImageView>(R.id.animatedCircle)
                // Glide loads the GIF into the same animatedCircle view that the binding made
                // visible above.
                Glide.with(activity)
                    .asGif()
                    .load(R.drawable.holding_animation)
                    .into(holdImageView)
                activity.updateDuration()
            }
            else -> { // hold released
                activity.isRunning = false
                // Passing null drops every pending runnable and message on mainHandler, so nothing
                // posted earlier keeps running after the release.
                activity.mainHandler.removeCallbacksAndMessages(null)
                // Converts milliseconds to seconds as a double; a hold from 10000 to 17250 ms
                // gives 7.25.
                activity.lastDuration =
                    (System.currentTimeMillis() - activity.startTimeMillis) / 1000.0

                activity.binding.animatedCircle.visibility = View.GONE

                activity.binding.btnHold.visibility = View.VISIBLE
                activity.binding.tvResultStatus.visibility = View.VISIBLE
                activity.binding.btnSaveResult.visibility = View.VISIBLE
                if (activity.isEnglish) {
                    activity.binding.holdText.text = "Hold"
                } else {
                    activity.binding.holdText.text = "ধরে রাখুন"
                }
                if (activity.isEnglish) {
                    // %.2f rounds to two decimals (7.256 shows as 7.26) and uses the default
                    // locale, so the decimal separator can differ by device.
                    activity.binding.tvDuration.text =
                        "Duration: ${"%.2f".format(activity.lastDuration)} seconds"
                } else {
                    activity.binding.tvDuration.text =
                        "\u09b8\u09ae\u09df\u0995\u09be\u09b2: ${"%.2f".format(activity.lastDuration)} সেকেন্ড"
                }
                val feedback = BreathHoldFeedback.buildFeedback(activity.lastDuration, activity.isEnglish)
                // Each entry pairs two label strings, one per language, with the colour and emoji
                // that label receives.
                val feedbackMap = mapOf(
                    listOf("Amazing!","অসাধারণ!") to Pair(Color.GREEN, "🌟"),
                    listOf("Great!", "চমৎকার!") to Pair(Color.BLUE, "👍"),
                    listOf("Good!", "খুব ভালো!") to Pair(Color.CYAN, "😊"),
                    listOf("Decent!", "ভালো!") to Pair(Color.GREEN, "🙂"),
                    listOf("Average!", "\u0997\u09a1\u09bc!") to Pair(Color.MAGENTA, "😐"),
                    listOf("Needs Improvement!", "\u0989\u09a8\u09cd\u09a8\u09a4\u09bf\u09b0 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8!") to Pair(Color.RED, "⚠️")
                )
                var updatedFeedback = feedback

                // The first pass appends the emoji after every occurrence of each label, so
                // "Great! keep going" becomes "Great! 👍 keep going".
                for ((feedbackKeys, emojiPair) in feedbackMap) {
                    for (key in feedbackKeys) {
                        updatedFeedback = updatedFeedback.replace(key, "$key ${emojiPair.second}")
                    }
                }

                // Spans are set against updatedFeedback, so the indices below must come from that
                // same string and not from the original feedback.
                val spannableFeedback = SpannableString(updatedFeedback)

                for ((feedbackKeys, emojiData) in feedbackMap) {
                    val color = emojiData.first
                    for (key in feedbackKeys) {
                        val highlightText = "$key ${emojiData.second}"
                        // Searching again from start + 1 colours every occurrence of the label
                        // with its emoji; the loop ends when indexOf returns -1.
                        var start = updatedFeedback.indexOf(highlightText)
                        while (
                            start != -1
                        ) {
                            spannableFeedback.setSpan(
                                ForegroundColorSpan(color),
                                start,
                                start + highlightText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            start = updatedFeedback.indexOf(
                                highlightText,
                                start + 1
                            )
                        }
                    }
                }
                activity.binding.tvResultStatus.text = spannableFeedback
                AppLog.tag("BreathHoldingTestActivity")
                AppLog.debug("Duration: ${activity.lastDuration}")
                // Only holds strictly longer than 5 seconds can show an ad; a hold of exactly 5.00
                // takes the lower branch.
                if (activity.lastDuration > 5) {
                    // Handle interstitial ad logic

                    if (activity.prefManager.adsBreathingHoldingInterstitialConfig==true) {
                        if (activity.interstitialAd != null) {
                            // show is called only when an ad is already loaded; when none is
                            // ready, the code requests one and this hold shows nothing.
                            activity.interstitialAd?.show(activity)
                            activity.startTimeMillis = 0
                        } else {
                            AppLog.tag("BreathHoldingTestActivity")
                            AppLog.debug("Ad was not ready.")
                            activity.loadInterstitialAd()
                            activity.startTimeMillis = 0
                        }
                    } else {
                        if (activity.interstitialAd != null) {
                            activity.loadInterstitialAd()
                        }
                        AppLog.tag("BreathHoldingTestActivity")
                        AppLog.debug("Duration is less than 5 seconds for showing ad.")
                        activity.startTimeMillis = 0
                    }
                } else {
                    // Short holds never show an ad; they call loadInterstitialAd only when an ad
                    // is already held.
                    if (activity.interstitialAd != null) {
                      activity.loadInterstitialAd()
                    }
                    AppLog.tag("BreathHoldingTestActivity")
                    AppLog.debug("Duration is less than 5 seconds for showing ad.")
                    activity.startTimeMillis = 0
                }
            }
        }
    }
}
