/*
 * Routes taps on the ambulance details screen by the action code fixed at construction: show or
 * hide the map, toggle the bookmark, open the error-report list, share the entry as text, or open
 * wireless settings. Every branch reads and writes state held on AmbulanceDetailsActivity, such as
 * isMapVisible, isBookmarked, confirmDialog and errorList. The map and error-report branches check
 * the network first and show an offline dialog when it is down. The error list built here is used
 * by AmbulanceListItemClickListener action 1, which reads errorList by the tapped position.
 */
package com.talrira.patientaid.app.feature_ambulance

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import app.clicks.DialogClickListener
import app.text.StringHelper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.android.gms.maps.SupportMapFragment
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BookmarkType
import kotlin.jvm.internal.Ref

class AmbulanceDetailsClickHandler(
    private val activity: AmbulanceDetailsActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 1 has no branch of its own, so it and any other unlisted code fall through to the
        // wireless-settings branch at the end.
        when (action) {
            0 -> {
                if (activity.isNetworkAvailable()) {
                    activity.isMapVisible = true
                    activity.mapView.visibility = View.VISIBLE
                    val mMapFragment =
                        activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
                    // The map loads asynchronously. getMapAsync calls the activity back once the
                    // map is ready, so the activity must implement OnMapReadyCallback.
                    mMapFragment.getMapAsync(activity)
                } else {
                    // The message language follows activity.isEnglish, while the title and buttons
                    // use the activity's label fields.
                    val networkText =
                        if (activity.isEnglish) activity.resources.getString(R.string.internet_error_text) else activity.resources.getString(
                            R.string.internet_error_text_bangla
                        )
                    val confirmAlert = AlertDialog.Builder(activity)
                    confirmAlert.setTitle(activity.labelShare)
                    confirmAlert.setMessage(networkText)
                    confirmAlert.setNegativeButton(activity.labelDetails, DialogClickListener(5))
                    confirmAlert.setPositiveButton(activity.labelPhone, WirelessSettingsClickListener(activity))
                    confirmAlert.show()
                }
            }
            2 -> {
                // Undoes action 0: it clears the flag and hides the map container again.
                activity.isMapVisible = false
                activity.mapView.visibility = View.GONE
            }
            3 -> {
                // Toggles the bookmark state of the current ambulance
                activity.database?.openDatabase()
                // The database is opened before the toggle and closed after it whether or not an
                // id exists. With a null ambulanceId nothing else changes.
                val aId = activity.ambulanceId
                aId?.let {
                    // isBookmarked decides the direction. The icon and the flag change together,
                    // so the next tap reverses this one.
                    if (activity.isBookmarked) {
                        activity.database?.deleteBookmark(BookmarkType.ambulance, aId)
                        activity.bookmarkButton.setImageResource(R.drawable.ic_bookmark_border_red_24dp)
                        activity.isBookmarked = false
                    } else {
                        activity.database?.addBookmark(BookmarkType.ambulance, aId)
                        activity.bookmarkButton.setImageResource(R.drawable.ic_bookmark_red_24dp)
                        activity.isBookmarked = true
                    }
                }
                activity.database?.closeDatabase()
                Log.e("insert", "data insert")
            }
            4 -> {
                if (activity.isNetworkAvailable()) {
                    val relativeLayout: RelativeLayout = activity.findViewById(R.id.main_content)
                    val builder: androidx.appcompat.app.AlertDialog.Builder
                    builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                    val inflater: LayoutInflater = activity.layoutInflater
                    val view = if (activity.isDarkTheme)
                        inflater.inflate(R.layout.dialog_layout_nightmode, null)
                    else
                        inflater.inflate(R.layout.error_list_dialog, null)
                    val title = view.findViewById<TextView>(R.id.dialog_header_text)
                    val positiveButton = view.findViewById<TextView>(R.id.submit_btn)
                    val errorListView: ListView = view.findViewById(R.id.error_listView)
                    title.text = activity.labelNote
                    positiveButton.text = activity.labelWeb
                    builder.setView(view)
                    positiveButton.typeface = activity.textTypeface
                    // confirmDialog is stored on the activity so the list-item listener can
                    // dismiss it once a report type is picked.
                    activity.confirmDialog = builder.create()
                    activity.database?.openDatabase()
                    // Loads the report types for key "3" into activity.errorList. The !! throws if
                    // database or the result is null. The item listener indexes this same list by
                    // row position.
                    activity.errorList = activity.database?.getErrorReport("3")!!
                    activity.database?.closeDatabase()
                    errorListView.adapter = activity.IdNameAdapter(
                        activity.applicationContext,
                        R.layout.item_simple_list_1, R.id.item_name, activity.errorList
                    )
                    // Item listener action 1 opens the report form for the tapped row.
                    errorListView.onItemClickListener = AmbulanceListItemClickListener(activity, 1)
                    activity.confirmDialog.show()
                } else {
                    // A Ref holder lets the OK-button listener be created before the dialog
                    // exists. The dialog is put into it once created below, so the listener can
                    // dismiss it later.
                    val dialogRef = Ref.ObjectRef<Dialog>()
                    val dialogView = activity.layoutInflater.inflate(R.layout.dialog_layout_not_net, null, false)
                    val confirmAlert = AlertDialog.Builder(activity)
                    val title = dialogView.findViewById<TextView>(R.id.dialog_header_text)
                    val content = dialogView.findViewById<TextView>(R.id.dialog_errorMsg_textView)
                    val okButton = dialogView.findViewById<TextView>(R.id.ok_button)
                    val callNow = dialogView.findViewById<TextView>(R.id.call_now_button)
                    title.text = activity.labelShare
                    content.text = activity.labelName
                    okButton.text= activity.labelDetails
                    callNow.text = activity.labelPhone
                    okButton.setOnClickListener(DialogDismissListener(dialogRef,1))
                    // Call Now reuses this handler with action 6, which opens wireless settings.
                    callNow.setOnClickListener(AmbulanceDetailsClickHandler(activity, 6))
                    confirmAlert.setView(dialogView)
                    var alertDialog = confirmAlert.create()
                    dialogRef .element = alertDialog
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialogRef .element.show()
                }
            }
            6 -> {
                activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
            5 -> {
                // Shares name, first phone number, area and district as plain text
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // Keeps only the text before the first comma of the phone field, so "111, 222"
                // gives "111". Missing views give empty strings.
                val phoneNumber = activity.phoneView?.text?.toString()?.split(",")?.getOrNull(0) ?: ""
                val name = activity.nameView?.text?.toString() ?: ""
                val area = activity.areaView?.text?.toString() ?: ""
                val district = activity.districtView?.text?.toString() ?: ""
                // The builder holds the name, a blank line, the phone and the area.
                // appendThreeStrings receives it together with a newline, the district and the
                // closing share text.
                val shareBody = StringHelper.appendThreeStrings(
                    StringBuilder()
                        .append(name)
                        .append("\n\n")
                        .append(phoneNumber)
                        .append("\n")
                        .append(area),
                    "\n",
                    district,
                    "\n\nGet 'Patient Aid' app\nhttps://share.example/app"
                )
                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // The chooser lets the user pick the receiving app and is titled with
                // labelAddress.
                activity.startActivity(Intent.createChooser(intent, activity.labelAddress))
            }
            else -> {
                activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }
    }
}
