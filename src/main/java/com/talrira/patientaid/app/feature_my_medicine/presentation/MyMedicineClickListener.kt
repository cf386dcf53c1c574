/*
 * Dispatches every button click on the medicine screen by an action code fixed at construction.
 * Action 1 gates online sync: offline shows a snackbar, premium users sync at once, and others
 * sync without an ad within 24 hours of their last rewarded ad, otherwise they are offered an ad
 * once a three-minute block has passed. Every sync path needs a logged-in user and otherwise shows
 * the login popup. Other codes open the company filter, reload favourites for editing, share the
 * list, open dialogs or move to the alarm screen, and any unlisted code dismisses the duplicate
 * alert.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.graphics.Color
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.feature_alarm.MyDrugAlarm
import com.talrira.patientaid.app.feature_my_medicine.ConfirmDialogClickListener
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class MyMedicineClickListener(private val activity: MyMedicineActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = this.activity
        when (action) {
            // Action 0 runs in lifecycleScope on the main thread, so the filter dialog work is
            // cancelled with the activity.
            0 -> activity.lifecycleScope.launch(Dispatchers.Main) {
                CompanyFilterDialogShower(activity).execute()
            }

            // The network is checked first, so an offline tap shows the snackbar without looking
            // at subscription or ad timing.
            1 -> if (NetworkCheckUtils.isConnect(activity)) {
                if (SubscriptionUtil.isPremiumUserSsl(activity)) {
                    if (activity.prefManager.isLoginUser) {
                        // This IO scope is not tied to the activity, so the sync keeps running
                        // after the screen closes.
                        CoroutineScope(Dispatchers.IO).launch {
                            SyncBookmarksForPremiumUser(activity)()
                        }
                    } else {
                        activity.showLoginPopup()
                    }
                } else {
                    // 24 * 60 * 60 * 1000 is 86,400,000 ms. If the last rewarded ad was shown 10
                    // hours ago, the gap is 36,000,000 ms, this test fails and the else branch
                    // syncs without a new ad.
                    if (System.currentTimeMillis() - activity.prefManager.lastRewardedAdShownTimeMyDrugSync > 24 * 60 * 60 * 1000) {
                        // 3 * 60 * 1000 is 180,000 ms; a dismissal 60 seconds ago gives 60,000 ms,
                        // so the blocked dialog is shown instead of the ad offer.
                        if (System.currentTimeMillis() - activity.prefManager.rewardedAdDismissedBlockedTimeMyDrugSync >= 3 * 60 * 1000) {
                            if (activity.prefManager.isLoginUser) {
                                val onWatchAd = MyMedicineCallback(activity, 2)
                                // Asks the user to watch an ad before syncing the drug list online
                                try {
                                    // A separate PrefManager is read here for the dark-theme and
                                    // togg flags that pick the layout and the texts.
                                    val manager = PrefManager(activity)
                                    val dialog = Dialog(activity)
                                    // ColorDrawable(Color.TRANSPARENT) is fully transparent, so only the inflated
                                    // layout is drawn and no default window background shows
                                    // behind it.
                                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    val dialogView = if (manager.isDarkThemeEnabled) {
                                        LayoutInflater.from(activity)
                                            .inflate(com.talrira.patientaid.R.layout.dialog_watch_ad_dark, null, false)
                                    } else {
                                        LayoutInflater.from(activity)
                                            .inflate(com.talrira.patientaid.R.layout.dialog_watch_ad, null, false)
                                    }
                                    val title: String
                                    val message: String
                                    val actionText: String
                                    // togg true picks the readable English texts; false picks the
                                    // escaped strings.
                                    if (manager.togg) {
                                        title = "Online Bookmark"
                                        message =
                                            "Do you want to sync your drug list in online?\n\nYou have to watch an ad to sync drug list in online."
                                        actionText = "Watch Ad"
                                    } else {
                                        title =
                                            "\u0985\u09a8\u09b2\u09be\u0987\u09a8 \u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995"
                                        message =
                                            "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09df \u0994\u09b7\u09a7\u0997\u09c1\u09b2\u09cb \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u0986\u09aa\u09b2\u09cb\u09a1/\u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09b9\u09b2\u09c7 \u098f\u0995\u099f\u09bf \u09ad\u09bf\u09a1\u09bf\u0993 \u098f\u09a1 \u09a6\u09c7\u0996\u09a4\u09c7 \u09b9\u09ac\u09c7\u0964\n\n\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u098f\u0995\u099f\u09bf \u09ad\u09bf\u09a1\u09bf\u0993 \u098f\u09a1 \u09a6\u09c7\u0996\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09aa\u09cd\u09b0\u09bf\u09df \u0994\u09b7\u09a7\u0997\u09c1\u09b2\u09cb \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8? "
                                        actionText =
                                            "\u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u09a6\u09c7\u0996\u09c1\u09a8"
                                    }
                                    dialogView.findViewById<TextView>(com.talrira.patientaid.R.id.tvTitle).text = title
                                    dialogView.findViewById<TextView>(com.talrira.patientaid.R.id.tvMessage).text = message
                                    dialogView.findViewById<Button>(com.talrira.patientaid.R.id.btnWatchAd).text = actionText
                                    // Close and Watch Ad share one MyMedicineCallback built with
                                    // code 2, passing codes 1 and 0 respectively.
                                    dialogView.findViewById<ImageView>(com.talrira.patientaid.R.id.ivClose)
                                        .setOnClickListener(ConfirmDialogClickListener(dialog, onWatchAd, 1))
                                    dialogView.findViewById<Button>(com.talrira.patientaid.R.id.btnWatchAd)
                                        .setOnClickListener(ConfirmDialogClickListener(dialog, onWatchAd, 0))
                                    dialog.setContentView(dialogView)
                                    dialog.setCancelable(true)
                                    dialog.show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Log.d("BookmarkUtil", "Failed to show newly added / deleted bookmark")
                                }

                            } else {
                                activity.showLoginPopup()
                            }
                        } else {
                            AdMobUtil.showAdBlockedDialog(activity)
                        }

                    } else {
                        // Reached when an ad was shown within the last 24 hours, so the sync runs
                        // without another ad.
                        if (activity.prefManager.isLoginUser) {
                            CoroutineScope(Dispatchers.IO).launch {
                                SyncBookmarksAfterRewardedAd(activity)()
                            }
                        } else {
                            activity.showLoginPopup()
                        }
                    }
                }
            } else {
                val snack = Snackbar.make(
                    activity.binding.mainLayout, "Please connect to the internet!", Snackbar.LENGTH_INDEFINITE
                )
                // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed, for example by
                // tapping OK.
                snack.setAction("OK", SnackbarDismissListener(0))
                val color =
                    activity.resources.getColor(com.talrira.patientaid.R.color.purple_200)

                // The first child of the snackbar view is cast to SnackbarContentLayout to recolor
                // its action text; a different child type throws ClassCastException here.
                val bar = (snack.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
                bar.actionView.setTextColor(color)
                snack.show()
            }

            2 ->
                try {
                    Log.e("DrugCost", "i am clicked on position")
                    // The database is opened, read and closed on the main thread before the edit
                    // task starts, so editFavDrugTask sees fresh favDrugs; a null dataAdapter
                    // throws inside the try and is only printed.
                    activity.dataAdapter!!.openDatabase()
                    activity.favDrugs = activity.dataAdapter!!.getFavourites()
                    activity.dataAdapter!!.closeDatabase()
                    // Launched in lifecycleScope, so the edit task is cancelled if the activity is
                    // destroyed.
                    activity.lifecycleScope.launch {
                        activity.editFavDrugTask()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            3 -> {
                activity.binding.tutorial.visibility = View.GONE

            }

            // Nothing happens while allDrugs is null.
            4 -> {
                if (activity.allDrugs != null) {
                    if (SubscriptionUtil.isPremiumUserSsl(activity)) {
                        activity.prepareShare()
                    } else {
                        activity.showInterstitialThenShare()
                    }
                }

            }

            5 -> {
                // The note field is emptied before the dialog is dismissed, discarding any unsaved
                // text.
                activity.tvNote.setText("")
                activity.dialogNote.dismiss()
            }

            // Codes 8 and 9 both open the add-drug dialog.
            9,8 -> {
                activity.showAddDrugDialog()
            }

            10 -> {
                activity.duplicateAlertDialog.show()
            }

            6 -> {
                // clickCount rises on every tap, even when allDrugs is null and nothing is shared;
                // otherwise this matches action 4.
                activity.clickCount += 1
                if (activity.allDrugs != null) {
                    if (SubscriptionUtil.isPremiumUserSsl(activity)) {
                        activity.prepareShare()
                    } else {
                        activity.showInterstitialThenShare()
                    }
                }

            }

            7 -> {
                activity.trackMedicineView()
                activity.startActivity(
                    Intent(
                        activity, MyDrugAlarm::class.java
                    ).putExtra("from", "class")
                )
                // finish() takes this screen off the back stack after the alarm screen starts with
                // from set to class.
                activity.finish()
            }

            else -> {
                // Any code not matched above ends here and dismisses the duplicate alert dialog.
                AppLog.tag("MyMedicine")
                AppLog.debug("Duplicate Drug Button Clicked")
                activity.duplicateAlertDialog.dismiss()
            }
        }

    }
}
