/*
 * Decides whether an ad may be shown from the network state, premium status and the minutes since
 * the last ad, and separately from the days since install. canAdShow depends on diffTime, which
 * compares only times of day. canInterAdShow reads the install date from PrefManager.
 * showAdBlockedDialog is independent and only shows a dialog with two buttons that dismiss it.
 */
package com.talrira.patientaid.app.core.ads.google.admobAdsUpdated

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class AdMobUtil {

    companion object {
        private val TAG = "AdMobUtil"

        /**
         * Checks run in this order. With no connection the result is false, and for a premium user
         * it is false even when lastAdShownDate is empty. An empty string gives true. Otherwise
         * the result is true only if diffTime reports at least 3 minutes. For example, stored
         * "10:00 AM" and now "10:02 AM" gives 2 and false, while "10:03 AM" gives 3 and true.
         */
        fun canAdShow(context: Context, lastAdShownDate: String): Boolean {
            val prefManager = PrefManager(context)
            var adShow: Boolean
            var message = ""

            val internetConnected = NetworkCheckUtils.isConnect(context)

            if (internetConnected) {
                Log.d(
                    AdMobUtil.Companion.TAG,
                    "Internet Connected " + SubscriptionUtil.Companion.isPremiumUserSsl(context)
                )
                if (SubscriptionUtil.Companion.isPremiumUserSsl(context)) {
                    Log.d(AdMobUtil.Companion.TAG, "Premium user,AddWont Show")
                    adShow = false
                } else if (
                    lastAdShownDate == "" || lastAdShownDate.isEmpty() || lastAdShownDate.length <= 0
                ) {
                    info(
                        TAG,
                        " AD loaded because app is opening first time-> " + diffTime(lastAdShownDate)
                    )
                    adShow = true
                } else if (diffTime(lastAdShownDate) < 3) {
                    info(TAG, " AD not loaded because difference is less than 3")
                    message = "AD not loaded because difference is less than 1"
                    adShow = false
                } else {
                    info(TAG, " Ad shown because difference is greater than 3")
                    adShow = true
                }
            } else {
                message = "No Internet Connection"
                adShow = false
            }

            Log.d(AdMobUtil.Companion.TAG, "AdCanShow -> $adShow ::: message -> $message ")

            return adShow
        }

        /**
         * Parses both dates as yyyy-MM-dd and passes them to TimeUtils.getDaysDifference. Only a
         * positive day difference returns true.
         */
        fun canInterAdShow(context: Context): Boolean {
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val prefManager = PrefManager(context)
            // Falls back to 4 days when the dates cannot be read
            val diffInterAD: Long = try {
                Log.d("diff", "diff : installedAt -> "+prefManager.installedAt+" :: cDate -> ${AppUtils.getCurrentDate()} ")
                val installedDate: Date = format.parse(prefManager.installedAt)
                val currentDate: Date = format.parse(AppUtils.getCurrentDate())
                TimeUtils.getDaysDifference(installedDate, currentDate)
            } catch (e: Exception) {
                e.printStackTrace()
                4L
            }

            // A difference of 0 or less gives false. The parse-failure fallback of 4 gives true.
            val installedMoreThan4DaysAgo = diffInterAD > 0
            Log.d(AdMobUtil.Companion.TAG, " Inter AD diff is -> $diffInterAD :: isInstalled minimum 4 days ago -> $installedMoreThan4DaysAgo ")
            return installedMoreThan4DaysAgo
        }

        /**
         * Both times are parsed as hour, minute and AM/PM only, so the date is dropped. "10:15 AM"
         * stored at "11:05 AM" gives 50. If now is past midnight, for example "11:50 PM" stored at
         * "12:05 AM", the difference wraps around the day and gives 15.
         */
        fun diffTime(time: String): Long {
            var elapsedMinutes: Long = 0
            try {
                if (time.isNotEmpty()) {

                    // Both strings go through the same format, so both land on the same base date
                    // and that offset cancels out in the subtraction.
                    val timeFormat = SimpleDateFormat("hh:mm aa")
                    val specifiedFormattedTime: Date? = timeFormat.parse(time)
                    val currentFormattedTime: Date? = timeFormat.parse(DateUtils.getTimeString())

                    val currentTimeInMillis = currentFormattedTime!!.time
                    val lastTimeInMillis = specifiedFormattedTime!!.time
                    // Kotlin's % keeps the sign of the dividend. Adding 86400 and reducing again
                    // maps a negative difference into 0..86399. For example, -3600 seconds becomes
                    // 82800, which is 23 hours.
                    val differenceInSeconds = (((currentTimeInMillis - lastTimeInMillis) / 1000) % 86400 + 86400) % 86400
                    // Splitting into hours and minutes and recombining them gives whole elapsed
                    // minutes, with any leftover seconds dropped.
                    val diffHours = (differenceInSeconds % 86400) / 3600
                    val diffMin = (differenceInSeconds % 3600) / 60
                    elapsedMinutes = diffHours * 60 + diffMin


                    Log.d(
                        AdMobUtil.Companion.TAG,
                        "try occured ->  " + elapsedMinutes + " of difference"
                    )
                } else {
                    Log.e(AdMobUtil.Companion.TAG, "Time string is empty")
                }
            } catch (e: Throwable) {
                Log.d(
                    AdMobUtil.Companion.TAG,
                    "Exception Occured, Catch ->  " + elapsedMinutes + " of difference"
                )
                e.printStackTrace()
            }
            Log.d(AdMobUtil.Companion.TAG, "$elapsedMinutes of difference")

            return elapsedMinutes
        }

        fun info(tag: String, msg: String) {
        }

        /**
         * Any exception from inflating or wiring the dialog is caught and only logged, so callers
         * never see it.
         */
        fun showAdBlockedDialog(context: Context) {
            try {
                val dialog = Dialog(context)
                val view = LayoutInflater.from(context).inflate(R.layout.dialogue_ad_voted, null, false)
                dialog.setContentView(view)
                dialog.show()
                Log.d("rewardAd", "Free Point Inited")
                val closeButton = view.findViewById<MaterialCardView>(R.id.close_button)
                closeButton.setOnClickListener { dialog.dismiss() }
                val buttonVotedForMe = view.findViewById<ImageView>(R.id.btnVotedForMe)
                buttonVotedForMe.setOnClickListener { dialog.dismiss() }
            } catch (e: Exception) {
                Log.d("rewardAD", "Failed to display user ad blockd dialog")
                e.printStackTrace()
            }
        }

    }

}
