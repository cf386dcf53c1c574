/*
 * Handles the clicks on the drug store details screen and picks the action by the caseIndex fixed
 * at construction, reading and writing state kept on DrugStoreDetailsActivity. The cases show or
 * hide the map, open wireless settings, show the home-delivery list dialog, toggle a bookmark in
 * the database, share the store's details as text, or check the call permission before showing the
 * phone list. When there is no network, the map and delivery cases show an offline dialog instead.
 * The delivery case's offline dialog wires its texts back to this class with caseIndex 1 and to
 * DialogDismissListener through a Ref that is filled only after the dialog is built.
 */
package com.talrira.patientaid.app.feature_pharmacy

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView


import app.clicks.DialogClickListener

import android.graphics.drawable.ColorDrawable
import com.google.android.gms.maps.SupportMapFragment
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BookmarkType

import kotlin.jvm.internal.Ref

/**
 * caseIndex picks the branch in onClick, and every value above 6 falls to the call-permission
 * branch.
 */
class DrugStoreDetailsClickListener(
    val activity: DrugStoreDetailsActivity,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                // The map is shown only with a network; getMapAsync hands the map to the activity
                // as its OnMapReadyCallback, and the !! throws if fragment map1 is not in the
                // layout.
                if (activity.isNetworkAvailable()) {
                    activity.mapVisible = true
                    activity.mapView.visibility = View.VISIBLE
                    val mapFragment = activity.supportFragmentManager.findFragmentById(R.id.map1) as SupportMapFragment?
                    mapFragment!!.getMapAsync(activity)
                } else {
                    // banglaEnabled picks which string resource the offline message is read from.
                    val message: String =
                        if (activity.banglaEnabled) activity.resources.getString(R.string.found_wireless_setting_desc_bangla)
                        else activity.resources.getString(R.string.found_wireless_setting_desc)

                    // The title and both buttons reuse the activity's label fields rather than
                    // dedicated strings.
                    val b = AlertDialog.Builder(activity)
                    b.setTitle(activity.labelHoursHeader)
                    b.setMessage(message)

                    b.setNegativeButton(
                        activity.labelName,
                        DialogClickListener(14)
                    )

                    b.setPositiveButton(
                        activity.labelHours,
                        PharmacyWirelessSettingsListener(activity)
                    )
                    b.show()
                }
            }


            // This branch serves the any-device-wifi text in the offline dialog built by case 4.
            1 -> {
                // Starting device wireless setting.
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                activity.startActivity(intent)
            }

            2 -> {
                // Starting device wireless setting.
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                activity.startActivity(intent)
            }


            // Undoes case 0 by clearing mapVisible and removing the map view from the layout.
            3 -> {
                activity.mapVisible = false
                activity.mapView.visibility = View.GONE
            }


            4 -> {
                if (activity.isNetworkAvailable()) {
                    val dialogLayout = activity.findViewById<RelativeLayout>(R.id.dialog_layout)
                    // The dark theme picks a different layout, and both must define
                    // llHdDrugStoreName, notice and listView, or the non-null casts below throw.
                    val inflater = activity.layoutInflater
                    // Main dialog.
                    val dialogContent = if(activity.prefManager.isDarkThemeEnabled) inflater.inflate(
                        R.layout.layout_ph_dark_theme_home_delivery_list,
                        null
                    )
                    else inflater.inflate(
                        R.layout.layout_ph_home_delivery_list,
                        null
                    )
                    val llHeader = dialogContent.findViewById<View>(R.id.llHdDrugStoreName) as TextView
                    val llNotice = dialogContent.findViewById<View>(R.id.notice) as TextView
                    val listView = dialogContent.findViewById<View>(R.id.listView) as ListView
                    val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                    builder.setView(dialogContent)


                    llHeader.typeface = activity.face

                    llNotice.text = (activity.labelDiscountHeader)
                    llHeader.text = (activity.labelPhoneHeader)
                    // The dialog is kept on the activity so that DrugStoreItemClickListener can
                    // dismiss it once an item is picked.
                    activity.dialog = builder.create()



                    // The database is opened only for this read, and the rows stay in
                    // activity.errorlist, because the item listener looks them up by clicked
                    // position and so relies on the same order as the adapter.
                    activity.dbAdapter.openDatabase()
                    activity.errorlist = activity.dbAdapter.getErrorReport("7")

                    activity.dbAdapter.closeDatabase()

                    val adapter =  activity.IdNameAdapter(
                        activity.applicationContext,
                        R.layout.list_item_with_arraw,
                        R.id.contributorName,
                        activity.errorlist
                    )
                    listView.adapter = adapter


                    // React to user clicks on item
                    listView.onItemClickListener = DrugStoreItemClickListener(
                        activity = activity,
                        caseIndex = 1
                    )

                    activity.dialog.show()
                } else { // No internet connection.

                    // The Ref lets DialogDismissListener reach a dialog that does not exist yet;
                    // element stays null until builder.create() has run below.
                    val ref = Ref.ObjectRef<AlertDialog>()
                    val layoutInflater = activity.layoutInflater
                    val view = layoutInflater.inflate(R.layout.layout_ph_not, null, false)
                    val builder = AlertDialog.Builder(activity)

                    val notice = view.findViewById<TextView>(R.id.notice)
                    notice.text = (activity.labelHoursHeader)

                    val offline = view.findViewById<TextView>(R.id.offline)
                    offline.text = (activity.labelDiscount)
                    val wifi = view.findViewById<TextView>(R.id.wifi)
                    wifi.text = (activity.labelName)
                    val anyDeviceWifi = view.findViewById<TextView>(R.id.any_device_wifi)
                    anyDeviceWifi.text = (activity.labelHours)
                    val ok = view.findViewById<TextView>(R.id.wifi)
                    ok.setOnClickListener(DialogDismissListener(ref, 0))
                    val anyDeviceWifiListener =
                        view.findViewById<TextView>(R.id.any_device_wifi)
                    anyDeviceWifiListener.setOnClickListener(
                        DrugStoreDetailsClickListener(
                            activity = activity,
                            caseIndex = 1
                        )
                    )
                    builder.setView(view)

                    val dialog = builder.create()
                    ref.element = dialog
                    // This clears the default window background so that only the inflated layout
                    // is drawn.
                    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    ref.element.show()
                }
            }

            5 -> {
                // Nothing happens when drugStoreId is null; otherwise the bookmarked flag decides
                // between delete and add, and the icon and flag are flipped together so they match
                // the stored bookmark.
                val id =  activity.drugStoreId
                if (id != null) {
                    // Database Modification.
                    activity.dbAdapter.openDatabase()

                    // Bookmark checking.
                    if ( activity.bookmarked) {
                        activity.dbAdapter.deleteBookmark(
                            BookmarkType.pharmecy,
                            id
                        )

                        activity.bookmarkButton.setImageResource(R.drawable.btn_bookmark_off)
                        activity.bookmarked = false
                    } else {
                        activity.dbAdapter.addBookmark(
                            BookmarkType.pharmecy,
                            id
                        )
                        activity.bookmarkButton.setImageResource(R.drawable.btn_bookmark_on)
                        activity.bookmarked = true
                    }
                    activity.dbAdapter.closeDatabase()
                    Log.e("insert", "data insert")
                }
            }

            // Message sharing.
            6 -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // A phone text of "017, 018" splits into "017" and " 018", and only "017" is
                // shared; empty text leaves no pieces, so phone becomes "".
                val pieces = activity.phoneView?.text?.toString()?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()
                val phone = pieces?.getOrNull(0) ?: ""

                // A null view gives an empty line in place of its text.
                val type = activity.nameView?.text?.toString() ?: ""
                val description = activity.areaView?.text?.toString() ?: ""
                val location = activity.districtView?.text?.toString() ?: ""
                // The shared text is the name, a blank line, the phone, area and district, then
                // the app line.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    """$type

$phone
$description
$location

Get 'Patient Aid' app
https://share.example/app"""
                )

                //  Create our own dialog for choose application.
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        activity.labelPhone
                    )
                )
            }

            else -> {
                // Without CALL_PHONE the permission is requested under activity.requestCode and no
                // list is shown on this click; if it is already granted, showListDialog runs at
                // once.
                val permissions = arrayOf(Manifest.permission.CALL_PHONE)

                if (activity.checkCallingOrSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED)
                    activity.requestPermissions(permissions, activity.requestCode)
                else
                    activity.showListDialog()
            }
        }
    }
}
