/*
 * Handles every click on the drug-cost screen, with the action fixed at construction choosing the
 * behaviour and all state kept on the shared MyDrugCostFragment. Action 0 opens a confirmation
 * dialog whose two text views get listeners for actions 1 and 2: one clears the stored drug costs
 * and restarts the screen, and the other just closes the dialog. Actions 3 and 8 swap the header
 * and the clear button, and 4 to 7 load favourites or open the search dialog. Any other action
 * shares the drug list, first through an interstitial ad for non-premium users when one is ready.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.GlobalAd
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.InterstistialAdHelperMedicineCostShare
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import logging.AppLog

class MyDrugCostClickListener(
    val fragment: MyDrugCostFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val customView =
                    if (fragment.prefManager.isDarkThemeEnabled) fragment.layoutInflater.inflate(
                        R.layout.fragment_success_dialog_dark, null,
                        false
                    ) else fragment.layoutInflater.inflate(
                        R.layout.fragment_success_dialog, null,
                        false
                    )
                // The fragment object is passed as the dialog's Context.
                val builder = AlertDialog.Builder(fragment)
                customView.findViewById<TextView>(R.id.subtitle).text =
                    fragment.subtitleText
                customView.findViewById<TextView>(R.id.tv_title).text =
                    fragment.formText
                customView.findViewById<TextView>(R.id.tv_terms).text =
                    fragment.subtitleText
                customView.findViewById<TextView>(R.id.contactUsSlugText).text =
                    fragment.currency

                builder.setView(customView)

                customView.findViewById<TextView>(R.id.tv_terms)
                    .setOnClickListener(MyDrugCostClickListener(fragment,1))

                customView.findViewById<TextView>(R.id.contactUsSlugText).setOnClickListener(MyDrugCostClickListener(fragment,2))

                builder.setCancelable(false)

                val dialog = builder.create()
                // Stored before showing so that actions 1 and 2, wired above, can dismiss this
                // same dialog.
                fragment.alertDialog = dialog
                // A transparent window background leaves only the custom layout visible, without
                // the default dialog frame.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                fragment.alertDialog!!.show()
            }

            1->{
                fragment.dbHelper!!.openDatabase()
                val db = fragment.dbHelper!!.data
                // A null where-clause and null arguments delete every row of the table.
                db.delete(AppDatabase.TABLE_MY_DRUG_COST, null, null)
                fragment.dbHelper!!.closeDatabase()
                fragment.alertDialog?.dismiss()
                // Relaunching through thisIntent and then finishing the current screen reloads it
                // with the emptied table.
                fragment.startActivity(fragment.thisIntent)
                fragment.finish()
            }
            2->{
                fragment.alertDialog?.dismiss()
            }

            3 -> {
                fragment.clearButton!!.visibility = View.VISIBLE
                fragment.headerLayout!!.visibility = View.GONE
            }

            4 -> {
                fragment.loadFavorites()
            }

            5 -> {
                fragment.loadFavorites()
            }

            6 -> {
                fragment.showSearchDialog()
            }

            7 -> {
                fragment.showSearchDialog()
            }

            8 -> {

                AppLog.tag("tag")
                AppLog.debug("Drughs size is -> " + fragment.favoriteList!!.size)

                // The import row is shown only when at least one favourite active drug exists.
                if (fragment.getFavActiveDrugs().isNotEmpty()) {
                    fragment.binding.also { it.llImport.visibility = View.VISIBLE }
                } else {
                    fragment.binding.also { it.llImport.visibility = View.GONE }
                }

                fragment.headerLayout!!.visibility = View.VISIBLE
                fragment.clearButton!!.visibility = View.INVISIBLE
            }

            else -> {
                // Counted on every share tap, whether or not an ad follows.
                fragment.logCount++
                if (SubscriptionUtil.isPremiumUserSsl(fragment)) {

                    fragment.drugList?.let { fragment.shareDrugList(it)} ?: fragment.shareDrugList(arrayListOf())
                } else {
                    // The ad is shown only if one is already loaded and the preference enables it;
                    // otherwise sharing proceeds at once without waiting.
                    if ( GlobalAd.mInterstitialMedicineCostShare != null && fragment.prefManager.adsMyDrugCostInterstitialConfig
                        ) {
                        Log.d("InterAD", "InterAd Loaded")

                        // Kind 0 of MyDrugCostCallback shares the list once the ad reports whether
                        // it was shown.
                        InterstistialAdHelperMedicineCostShare.showInterAd(
                            fragment,{ shown, reason -> MyDrugCostCallback(fragment, 0)(shown, reason) }
                        )

                    } else {
                        Log.d("InterAD", "InterAd Not Loaded yet")
                        fragment.drugList?.let { fragment.shareDrugList(it)} ?: fragment.shareDrugList(arrayListOf())
                    }
                }
            }
        }
    }
}
