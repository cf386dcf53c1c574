package com.talrira.patientaid.app.core.ads.google.ui

import app.analytics.AnalyticsLogger
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import callbacks.NoArgCallback
import com.google.android.material.card.MaterialCardView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.BanglaDigitUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import logging.AppLog

object AdsDialog {
    /**
     * Holds only the most recent dialog built by initAdLoadedDialog; each call replaces it, and
     * the object keeps it, along with the context it was built with, alive.
     */
    private lateinit var dialogAdLoading: Dialog

    /**
     * Builds but never shows the dialog; the caller must show and dismiss it. If Dialog(context)
     * throws on the first call, the return throws UninitializedPropertyAccessException; on later
     * calls the previous dialog comes back instead.
     */
    fun initAdLoadedDialog(context: Context): Dialog {

        try {
            dialogAdLoading = Dialog(context)
            dialogAdLoading.apply {
                val contentView =
                    LayoutInflater.from(context).inflate(R.layout.custom_dialog_popup_ad_loading, null, false)
                setContentView(contentView)

                // Back and outside taps cannot close it, so only an explicit dismiss by the caller
                // removes it.
                setCancelable(false)

            }

        } catch (e: Exception) {
            AppLog.tag("rewardAD")
            AppLog.debug("Failed to display user ad blockd dialog")
            e.printStackTrace()
        }

        return dialogAdLoading
    }

    /**
     * Left cancelable, unlike the other dialogs here, so back or an outside tap also closes it.
     */
    fun showAdBlockedDialog(context: Context) {

        try {
            Dialog(context).apply {
                val contentView =
                    LayoutInflater.from(context).inflate(R.layout.custom_dialog_ad_block, null, false)
                setContentView(contentView)
                show()
                AppLog.tag("rewardAd")
                AppLog.debug("Free Point Inited")
                val mcDismiss: MaterialCardView = contentView.findViewById(R.id.btn_dismiss)
                val ivDismiss: ImageView = contentView.findViewById(R.id.ivDismiss)
                mcDismiss.setOnClickListener { dismiss() }
                ivDismiss.setOnClickListener { dismiss() }
            }

        } catch (e: Exception) {
            AppLog.tag("rewardAD")
            AppLog.debug("Failed to display user ad blockd dialog")
            e.printStackTrace()
        }
    }

    /**
     * Shows a dialog telling the user that the ad took too long to load and that free points are
     * granted instead, then grants those points right away. Does nothing but log when there is no
     * internet connection.
     *
     * The points are granted by lowering the viewed count of the Bangla medicine field by the
     * configured free point value (by one less when no views remain). Both dismiss controls close
     * the dialog and invoke [onBack].
     */
    fun showFreePointRewardedDialog(context: Context, onBack: NoArgCallback) {
        try {
            // Offline, nothing is shown, no points are granted and onBack is never invoked.
            if (!NetworkCheckUtils.isConnect(context)) {
                Log.d("WatchAd", "No Internet")
                return
            }

            val prefManager = PrefManager(context)
            Dialog(context).apply {
                val contentView =
                    LayoutInflater.from(context).inflate(R.layout.custom_dialog_popup_free_reward_point, null, false)
                setContentView(contentView)
                setCancelable(false)
                show()
                val btnDismissFreePoint = contentView.findViewById<TextView>(R.id.tv_point_claim_info)
                val btnDismissFree: MaterialCardView = contentView.findViewById(R.id.btn_dismiss)
                val ivDismiss: ImageView = contentView.findViewById(R.id.ivDismiss)

                // Both numbers in the message read this same preference, so the point count and
                // the view count shown are equal.
                val maxPoint = prefManager.bangla_drug_details_ad_error_free_point
                btnDismissFreePoint.text =
                    "টেকনিক্যাল কারণে এড লোড হতে বেশি সময় নিয়েছে! তাই আপনাকে পেশেন্ট এইড এর পক্ষ থেকে ফ্রি ${BanglaDigitUtils.toBanglaDigits(maxPoint)} পয়েন্ট দেয়া হল যা দিয়ে আপনি ${BanglaDigitUtils.toBanglaDigits(prefManager.bangla_drug_details_ad_error_free_point)} বার বাংলা মেডিসিন ফিল্ড দেখতে পারবেন!\n\nআমাদের সাথে থাকার জন্য ধন্যবাদ! "

                AppLog.tag("RewardAd")
                AppLog.debug("Free Point Inited")
                btnDismissFree.setOnClickListener {
                    dismiss()
                    onBack.invoke()
                }

                ivDismiss.setOnClickListener {
                    dismiss()
                    onBack.invoke()
                }
            }

            val rewarded = prefManager.basicUserBanglaDetailsViewedCount

            // One point less is granted when no views remain
            val newValue = if (getRemainingBanglaField(prefManager) == 0) {
                // With a limit of 30, 30 views used and 5 free points: 30 - 5 + 1 = 26, leaving 4
                // views. With 20 used: 20 - 5 = 15. Nothing clamps the result, so 2 used becomes
                // -3.
                rewarded -
                    prefManager.bangla_drug_details_ad_error_free_point.toInt() + 1
            } else {
                rewarded -
                    prefManager.bangla_drug_details_ad_error_free_point.toInt()

            }

            Log.d(
                "RewardAd",
                "PrevPoint -> $rewarded ::: newValue -> $newValue ::: value to Add->${prefManager.bangla_drug_details_ad_error_free_point} "
            )
            // Written right after show(), not on dismissal, so the grant applies even if no
            // dismiss control is tapped.
            prefManager.basicUserBanglaDetailsViewedCount = newValue

            Log.d("RewardAd", "User Claimed the Free Point, Final Value is -> ${prefManager.basicUserBanglaDetailsViewedCount}")
            AnalyticsLogger.logFreePointClaimed(NetworkCheckUtils.getInternetConnectionStatus(context).name)

        } catch (e: Exception) {
            Log.d("RewardAd", "Exception in free reward point")
            e.printStackTrace()
        }
    }

    /**
     * Shows a dialog after the user has watched a rewarded ad, stating the number of points earned
     * and how many times the Bangla medicine field can be viewed with them.
     *
     * @param context Context used to inflate the dialog and to read preferences.
     * @param onBack Invoked after the dialog is dismissed by either of its two dismiss controls.
     *
     * The dialog cannot be cancelled; the current internet connection status is passed to
     * the analytics logger when it is shown.
     */

    fun showPointClaimedByRewardAd(context: Context, onBack: NoArgCallback) {
        // Only reads banglaDetailsAdRewardPoints; no preference is written here.
        try {
            val prefManager = PrefManager(context)
            Dialog(context).apply {

                val contentView =
                    LayoutInflater.from(context).inflate(R.layout.custom_dialog_popup_point_claimed_by_reward_ad, null, false)
                setContentView(contentView)
                setCancelable(false)

                show()

                AnalyticsLogger.logPointClaimed(NetworkCheckUtils.getInternetConnectionStatus(context).name)

                val tvPointClaimInfo = contentView.findViewById<TextView>(R.id.tv_point_claim_info)
                val mcBtnDismiss: MaterialCardView = contentView.findViewById(R.id.btn_dismiss)
                val ivDismiss: ImageView = contentView.findViewById(R.id.ivDismiss)

                val pointToClaim = prefManager.banglaDetailsAdRewardPoints
                tvPointClaimInfo.text =
                    "আপনি এড দেখার মাধ্যমে ${BanglaDigitUtils.toBanglaDigits(pointToClaim)} পয়েন্ট অর্জন করেছেন যা দিয়ে আপনি ${BanglaDigitUtils.toBanglaDigits(prefManager.banglaDetailsAdRewardPoints)} বার বাংলা মেডিসিন ফিল্ড দেখতে পারবেন!"

                mcBtnDismiss.setOnClickListener {
                    dismiss()
                    onBack.invoke()
                }
                ivDismiss.setOnClickListener {
                    dismiss()
                    onBack.invoke()
                }

            }

        } catch (e: Exception) {
            Log.d("rewardAD", "Failed to display user earned reward dialog")
            e.printStackTrace()
        }
    }

    private fun getRemainingBanglaField(pref: PrefManager): Int {
        // Max view limit for basic users (30 when not a number) minus the views already used
        val pointToClaim = pref.banglaDetailsMaxViewLimitForBasicUser.toIntOrNull() ?: 30

        // With a limit of "30" and 12 views used this gives 18. Not clamped: 33 used gives -3,
        // which fails the == 0 check and takes the full-grant branch.
        val rewardPointViewCount = pointToClaim - pref.basicUserBanglaDetailsViewedCount
        return rewardPointViewCount
    }
}
