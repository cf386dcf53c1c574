/*
 * Handles clicks on the hospital details screen according to an integer action code. The codes
 * cover showing and hiding the map, a list dialog loaded from the database, opening wireless
 * settings, toggling a bookmark, sharing the hospital's details and placing a call. The listener
 * reads and changes fields on HospitalDetailsActivity (mapShown, bookmarked, dialog, errorlist),
 * so those fields and views must exist before a click arrives. Every database access opens the
 * adapter, runs one query and closes it again. Codes 0 and 1 check the network first and, when it
 * is down, show a dialog that leads to the system settings.
 */
package com.talrira.patientaid.app.feature_hospital

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.clicks.DialogClickListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.android.gms.maps.SupportMapFragment
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BookmarkType

class HospitalDetailsClickListener(private val activity: HospitalDetailsActivity,
                                   private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // When online, the map container is shown and the map is requested asynchronously. The
            // fragment cast is nullable, so if the fragment is missing the async request is simply
            // skipped.
            0 -> if (activity.isNetworkAvailable()) {
                activity.mapShown = true
                activity.mapView.visibility = View.VISIBLE
                val mapFragment = activity.supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?
                mapFragment?.getMapAsync(HospitalMapCallback())
            } else {
                // The banglaEnabled setting picks the language of the message. The positive button
                // goes to HospitalSettingsClickListener and the negative button to
                // DialogClickListener(13).
                val message = if (activity.banglaEnabled) activity.resources.getString(R.string.direction_ask_bangla) else activity.resources.getString(R.string.direction_ask_english)

                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.reportHint)
                builder.setMessage(message)
                builder.setNegativeButton(activity.addressHint, DialogClickListener(13))
                builder.setPositiveButton(activity.directionsHint, HospitalSettingsClickListener(activity))
                builder.show()
            }
            1 -> {
                if (activity.isNetworkAvailable()) {
                    val LL1 = activity.findViewById<View>(R.id.dialogView1) as RelativeLayout

                    val title: TextView
                    var noData: TextView
                    val factory = activity.layoutInflater
                    // The darkTheme setting decides which layout is inflated. Inflating with a
                    // null parent is possible because the view is handed to the dialog builder.
                    val eventDialogView =
                            if (activity.darkTheme)
                                factory.inflate(R.layout.dialog_data_night, null)
                            else
                                factory.inflate(R.layout.dialog_data, null)

                    title = eventDialogView.findViewById<View>(R.id.title_dialog) as TextView
                    noData = eventDialogView.findViewById<View>(R.id.noData) as TextView
                    val lv = eventDialogView.findViewById<View>(R.id.list_view) as ListView
                    noData.text = activity.noDataText
                    title.text = activity.bookmarkText
                    val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(activity)

                    alertDialogBuilder.setView(eventDialogView)

                    val tf = activity.face
                    //apply the font to the title
                    title.typeface = tf
                    // The dialog is stored on the activity rather than in a local variable, so
                    // code outside this method can reach it.
                    activity.dialog = alertDialogBuilder.create()
                    (activity.dbAdapter).openDatabase()
                    activity.errorlist = (activity.dbAdapter).getErrorReport("5")
                    (activity.dbAdapter).closeDatabase()

                    val CA = activity.IdNameAdapter(activity.applicationContext, R.layout.event_single_item, R.id.districtText, activity.errorlist)
                    lv.adapter = CA
                    lv.onItemClickListener = HospitalDetailsItemClickListener(activity, 1)
                    activity.dialog.show()
                } else {

                    // The variable is declared before the dialog exists because the address-click
                    // lambda captures it. The dialog is assigned before it is shown, so a tap then
                    // dismisses the real dialog.
                    var dialog: AlertDialog? = null
                    val builder = AlertDialog.Builder(activity)
                    val view = activity.layoutInflater.inflate(R.layout.booleandialog_maker, null, false)

                    builder.setView(view)
                    val noData = view.findViewById<View>(R.id.noData) as TextView
                    val call = view.findViewById<View>(R.id.call) as TextView
                    val address = view.findViewById<View>(R.id.address) as TextView
                    val direction = view.findViewById<View>(R.id.direction) as TextView


                    noData.text = activity.reportHint
                    call.text = activity.callHint

                    address.text = activity.addressHint
                    direction.text = activity.directionsHint
                    address.setOnClickListener { dialog?.dismiss() }
                    // Tapping direction reuses this class with code 2, which opens the wireless
                    // settings.
                    direction.setOnClickListener(HospitalDetailsClickListener(activity, 2))
                    dialog = builder.create()
                    // A transparent window background lets only the inflated layout's own shape
                    // show.
                    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog!!.show()
                }
            }
            // Codes 2 and 3 both open the system wireless settings.
            2 -> activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            3 -> activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            4 -> {
                // This is the reverse of the online path of code 0: it clears the flag and removes
                // the map container from the layout.
                activity.mapShown = false

                activity.mapView.visibility = View.GONE
            }
            5 -> {
                // The bookmarked flag chooses between deleting and adding. A null or empty id does
                // nothing. Each finally block closes the database even if the call throws, and in
                // that case the icon and flag stay unchanged.
                val id: String? = activity.hospitalId
                if (!id.isNullOrEmpty()) {
                    if (activity.bookmarked) {
                        activity.dbAdapter.openDatabase()
                        try {
                            activity.dbAdapter.deleteBookmark(BookmarkType.hospital, id)
                        } finally {
                            activity.dbAdapter.closeDatabase()
                        }
                        activity.bookmarkButton.setImageResource(R.drawable.ic_action_remove)
                        activity.bookmarked = false
                    } else {
                        activity.dbAdapter.openDatabase()
                        try {
                            activity.dbAdapter.addBookmark(BookmarkType.hospital, id)
                        } finally {
                            activity.dbAdapter.closeDatabase()
                        }
                        activity.bookmarkButton.setImageResource(R.drawable.ic_action_add)
                        activity.bookmarked = true
                    }
                    Log.e("insert", "data insert")
                }
            }
            6 -> {
                val shareIntent = Intent(Intent.ACTION_SEND)

                shareIntent.type = "text/plain"

                // The phone text is split on commas and trailing empty pieces are dropped. For
                // example, "0123,0456" gives "0123" as the first number, while empty or null text
                // gives an empty array and therefore "".
                val pText = activity.phoneText?.text?.toString()?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()
                // Extracting the data
                val name = activity.nameText?.text?.toString() ?: ""

                val phone = pText.getOrNull(0) ?: ""
                val district = activity.districtText?.text?.toString() ?: ""
                val area = activity.areaText?.text?.toString() ?: ""

                val url = "\n\nGet 'Patient Aid' app\nhttps://share.example/app"



                //string to share
                val spread = StringBuilder().append(name).append("\n\n").append(phone).append("\n").append(area).append("\n").append(district).append(url).toString()

                shareIntent.putExtra(Intent.EXTRA_TEXT, spread)
                activity.startActivity(Intent.createChooser(shareIntent, activity.shareHint))

            }
            else -> {
                // This branch covers any code from 7 upward or below 0 and places a call to the
                // activity's phone number.
                val number = activity.phoneNumber

                if (!number.isNullOrEmpty()) {
                    // The call dialog appears only if CALL_PHONE is already granted. Otherwise
                    // this click only sends the permission request with permissionRequestCode.
                    if (activity.checkCallingOrSelfPermission(arrayOf(Manifest.permission.CALL_PHONE)[0]) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE),
                                activity.permissionRequestCode)
                    } else
                        activity.showPhoneDialog()
                } else {
                    // A null or empty number shows a long toast and nothing is requested.
                    Toast.makeText(activity.applicationContext, activity.noPhoneMessage,
                            Toast.LENGTH_LONG).show()
                }

            }
        }
    }
}
