/*
 * Routes list-item taps on a doctor details screen to one of four behaviours, chosen by the action
 * code fixed at construction: an error-report dialog, a plain-text share of the doctor and a
 * chamber, opening a filtered doctor list that may sit behind an interstitial ad, or a phone call.
 * Every branch reads and writes state on the DoctorDetailsActivity passed in, such as its dialogs,
 * lists and labels. The activity must therefore set that state up before any tap arrives. The
 * position argument indexes errorlist in action 0, doctorEvents in actions 1 and 2, and
 * phoneListView's items otherwise.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.GlobalAd
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.InterstistialAdHelperDoctorDetails
import com.talrira.patientaid.app.core.model.ReportTextConvertation
import com.talrira.patientaid.app.core_utils.TimeUtils
import androidx.core.content.ContextCompat
import logging.AppLog

import java.text.SimpleDateFormat

import kotlin.text.Regex

/**
 * Actions 0, 1 and 2 each have their own branch, and any other value falls through to the call
 * branch.
 */
class DoctorDetailsItemClickListener(private val activity: DoctorDetailsActivity, private val action: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (action) {
            0 -> {
                val LayoutInflater = activity.layoutInflater
                var dialoglayout: View?
                if (activity.darkTheme) dialoglayout = LayoutInflater.inflate(R.layout.dialog_custom_dark, null) else dialoglayout = LayoutInflater.inflate(R.layout.dialog_custom, null)
                val titleDialog = dialoglayout!!.findViewById<View>(R.id.tvTitle) as TextView
                val subTitleDialog = dialoglayout.findViewById<View>(R.id.tvSubTitle) as TextView
                val tvMobileDialog = dialoglayout.findViewById<View>(R.id.tvMobile) as TextView
                // The field is stored on the activity rather than locally, so activity code can
                // read what the user types into it.
                activity.searchEdit = dialoglayout.findViewById<View>(R.id.etSearch) as EditText
                val etEmailDialog = dialoglayout.findViewById<EditText>(R.id.etEmail)
                val imgExitDialog = dialoglayout.findViewById<View>(R.id.imgExit) as ImageView
                val tvDesigDialog = dialoglayout.findViewById<View>(R.id.tvDesig) as TextView
                subTitleDialog.setText(R.string.info_add_doctor)
                titleDialog.text = activity.doctorTitle + " " + activity.doctorName
                if (activity.useBangla) {
                    tvMobileDialog.text = activity.errorlist[position].name
                } else {
                    // A null name becomes an empty string before ReportTextConvertation converts
                    // it, and this conversion runs only when useBangla is false.
                    tvMobileDialog.text = ReportTextConvertation.getReportInBangla(activity.applicationContext, activity.errorlist[position].name ?: "")
                }
                // tempText keeps the tapped entry's id1 on the activity for use outside this
                // dialog.
                activity.tempText = activity.errorlist[position].id1
                titleDialog.typeface = activity.face
                tvMobileDialog.typeface = activity.face
                if (activity.searchEdit != null) {
                    activity.searchEdit!!.hint = activity.designationLabel
                }
                tvDesigDialog.text = activity.specialtyLabel2
                val builder = AlertDialog.Builder(activity)
                builder.setView(dialoglayout)
                // dialog1 is built before the current dialog is dismissed, so the new dialog takes
                // the place of the list dialog the tap came from.
                activity.dialog1 = builder.create()
                activity.dialog.dismiss()
                val prefManager = activity.prefManager
                // For a logged-in user the email field is hidden but still filled with the saved
                // email, so submitErrorReport receives an address without the user typing one.
                if (prefManager.isLoginUser) {
                    etEmailDialog.visibility = View.GONE
                    etEmailDialog.setText(prefManager.email)
                }
                // The exit image acts as the submit control and hands the email field to the
                // activity.
                imgExitDialog.setOnClickListener { activity.submitErrorReport(etEmailDialog) }
                activity.dialog1.show()
            }
            1 -> {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                if (activity.doctorEvents?.get(position)?.phone != null) {
                    Regex(",").split(activity.doctorEvents?.get(position)?.phone ?: "")
                    // The share text lists the name, qualification and specialty shown on screen,
                    // then the chosen chamber's phone, name and address. Any null value becomes an
                    // empty line instead of the word null.
                    share.putExtra(Intent.EXTRA_TEXT, """${activity.nameView?.text?.toString() ?: ""}
${activity.qualificationView?.text?.toString() ?: ""}
${activity.specialtyView?.text?.toString() ?: ""}

${activity.doctorEvents?.get(position)?.phone ?: ""}
${activity.doctorEvents?.get(position)?.name ?: ""}
${activity.doctorEvents?.get(position)?.address ?: ""}

Get 'Patient Aid' app
https://goo.gl/nbVswh""")
                    // The chooser title comes from addressLabel.
                    activity.startActivity(Intent.createChooser(share, activity.addressLabel))
                } else {
                    for (i in 0 until activity.doctorEvents!!.size) {
                        Log.e("CH", "")
                    }
                    share.putExtra(Intent.EXTRA_TEXT, """${activity.nameView?.text?.toString() ?: ""}
${activity.qualificationView?.text?.toString() ?: ""}
${activity.specialtyView?.text?.toString() ?: ""}

${activity.doctorEvents?.get(position)?.phone ?: ""}
${activity.doctorEvents?.get(position)?.name ?: ""}
${activity.doctorEvents?.get(position)?.address ?: ""}

Get 'Patient Aid' app
https://goo.gl/nbVswh""")
                    activity.startActivity(Intent.createChooser(share, activity.addressLabel))
                }
            }
            2 -> {
                // actionType and the click fields are set before any navigation, so the code that
                // opens the filtered list can tell which chamber was picked.
                activity.actionType = "chamber"
                val s = "TITLE: " + (activity.doctorEvents!![position].name ?: "NULLLL")
                AppLog.debug(s)
                activity.clickTitle = activity.doctorEvents!![position].name ?: ""
                activity.clickArea = activity.doctorEvents!![position].area ?: ""
                val curFormater = SimpleDateFormat("yyyy-MM-dd")
                // Both dates go through the same yyyy-MM-dd format so only whole days are
                // compared. parse throws if installedAt is not in that form.
                val lastInstallDay = curFormater.parse(activity.prefManager.installedAt)
                val currentDay = curFormater.parse(AppUtils.getCurrentDate())
                // diff is 0 on the install day, so the ad is skipped. One day later diff is 1 and
                // the ad path is tried.
                val diff = TimeUtils.getDaysDifference(lastInstallDay, currentDay)
                // No interstitial on the day the app was installed
                if (diff <= 0) {
                    activity.openDoctorListFiltered(position)
                } else {
                    // The ad path needs both a loaded ad and the doctor-details interstitial
                    // setting turned on. Otherwise the list opens at once.
                    if (GlobalAd.mInterstitialDoctorDetails != null) {
                        if (activity.prefManager.adsDoctorDetailsInterstitialConfig) {
                            AppLog.tag("InterAD")
                            AppLog.debug("InterAd Loaded")
                            // Opening the list is handed to the callback given to showInterAd
                            // rather than done here.
                            InterstistialAdHelperDoctorDetails.showInterAd(activity) { _, _ ->
                                activity.openDoctorListFiltered(position)
                            }
                            activity.doctorChooserDialog.dismiss()
                            // The early return skips the direct openDoctorListFiltered call below,
                            // which would otherwise open the list a second time.
                            return
                        }
                    }
                    AppLog.tag("InterAD")
                    AppLog.debug("InterAd Not Loaded yet")
                    activity.openDoctorListFiltered(position)
                }
                activity.doctorChooserDialog.dismiss()
            }
            else -> {
                // The phone alert is closed first, whether or not a call follows.
                if (activity.alert.isShowing) {
                    activity.alert.dismiss()
                }
                var mobile: String? = null
                // Only String items count as numbers. Any other item leaves mobile null, and the
                // tap then does nothing.
                val tempObj = activity.phoneListView?.getItemAtPosition(position)
                if (tempObj is String) {
                    mobile = tempObj
                }
                if (mobile != null) {
                    // The trim strips spaces and control characters from both ends before the tel:
                    // URI is built.
                    val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile.trim { it <= ' ' }))
                    // If CALL_PHONE has not been granted the method returns quietly, and no
                    // permission request is made here.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                    activity.startActivity(callIntent)
                }
            }
        }
    }
}
