/*
 * Routes every click on the blood bank details screen through one listener whose constructor
 * integer picks the behaviour: opening wireless settings, showing or hiding the map, toggling a
 * bookmark, opening the report list, sharing the entry as text, or placing a call. It keeps no
 * state of its own and instead reads and writes fields on the BloodDetailsActivity it is given,
 * such as isMapVisible, isBookmarked, errorlist, dialog and alert. The report branch fills
 * errorlist and dialog, which BloodDetailsItemClickListener later indexes and dismisses when a
 * report row is tapped, so that branch has to run before the item listener does.
 */
package com.talrira.patientaid.app.feature_blood_bank

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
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
import kotlin.jvm.internal.Ref

class BloodDetailsClickListener(
    private val activity: BloodDetailsActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Values 0 to 6 have their own branches; any other value, negatives included, falls
        // through to the call branch at the end.
        when (action) {
            0 -> {
                // Actions 0 and 1 behave the same; action 0 is also what the offline report dialog
                // below attaches to its map label.
                activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }

            1 -> {
                activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }

            2 -> {
                // The map is shown only when the activity reports a network; otherwise an alert is
                // shown whose positive button opens the settings through
                // WifiSettingsClickListener.
                val connected: Boolean = activity.isNetworkAvailable
                if (connected) {
                    activity.isMapVisible = true
                    activity.mapView.visibility = View.VISIBLE
                    val mapFragment =
                        activity.supportFragmentManager.findFragmentById(R.id.bloodLocationMap) as? SupportMapFragment
                    // getMapAsync takes the activity itself as the callback, so the activity must
                    // implement OnMapReadyCallback; if the fragment is not found, the view is made
                    // visible but no map is requested.
                    mapFragment?.getMapAsync(activity)
                } else {
                    // The alert text comes from the Bangla or the English resource, depending on
                    // the activity's language flag.
                    val message: String = if (activity.isBanglaLanguage)
                        activity.resources.getString(R.string.show_map_internet_disabled_bn)
                    else
                        activity.resources.getString(R.string.show_map_internet_disabled_en)
                    AlertDialog.Builder(activity).run {
                        setTitle(activity.noNameText)
                        setMessage(message)
                        setNegativeButton(activity.detailsTitle, DialogClickListener(8))
                        setPositiveButton(activity.mapLabelText, WifiSettingsClickListener(activity))
                        show()
                    }

                }
            }

            3 -> {
                // Hides the map view and clears the flag; the map fragment itself stays attached.
                activity.isMapVisible = false
                activity.mapView.visibility = View.GONE
            }

            4 -> {
                // The database is opened and closed around the toggle; when bloodBankId is null
                // nothing changes, but the open and close still happen.
                activity.databaseHelper?.openDatabase()

                activity.bloodBankId?.let { bbId ->
                    if (activity.isBookmarked) {
                        activity.databaseHelper?.deleteBookmark(BookmarkType.blood_bank, bbId)

                        activity.bookmarkIcon.setImageResource(R.drawable.unbookmark_icon_gray)
                        activity.isBookmarked = false
                    } else {
                        activity.databaseHelper?.addBookmark(BookmarkType.blood_bank, bbId)

                        activity.bookmarkIcon.setImageResource(R.drawable.bookmark_icon_gray)
                        activity.isBookmarked = true
                    }
                }
                activity.databaseHelper?.closeDatabase()

                Log.e("insert", "data insert")
            }

            5 -> {
                val connected: Boolean = activity.isNetworkAvailable
                // With a network a list of report reasons is shown; offline, a custom dialog
                // offers the settings instead.
                if (connected) {
                    val errorLayout: RelativeLayout = activity.findViewById(R.id.bloodDetailAct)
                    val inflater = activity.layoutInflater
                    val view = if (activity.isDarkTheme)
                        inflater.inflate(R.layout.dialog_report_general_dark, null)
                    else inflater.inflate(R.layout.dialog_report_general, null)

                    val errorTexttV: TextView = view.findViewById(R.id.reportTextTV)
                    val cancel: TextView = view.findViewById(R.id.headerTV)

                    val errorListView: ListView = view.findViewById(R.id.reportListView)
                    cancel.text = activity.directionText
                    errorTexttV.text = activity.bookmarkAddedText
                    val dialog = androidx.appcompat.app.AlertDialog.Builder(activity)
                    dialog.setView(view)
                    errorTexttV.typeface = activity.face
                    // The dialog is kept on the activity so BloodDetailsItemClickListener can
                    // dismiss it once a reason is chosen.
                    activity.dialog = dialog.create()

                    activity.databaseHelper?.openDatabase()

                    // Reasons for category "4" are loaded; with no database helper the list is
                    // empty and the dialog shows no rows.
                    activity.errorlist = activity.databaseHelper?.getErrorReport("4") ?: arrayListOf()

                    activity.databaseHelper?.closeDatabase()

                    val adapter: BloodDetailsActivity.IdNameAdapter = activity.IdNameAdapter(
                        activity.applicationContext, R.layout.errorlist_item,
                        R.id.errornameTV, activity.errorlist,
                    )
                    errorListView.adapter = adapter
                    // Item listener action 1 opens the comment dialog for the tapped reason by
                    // indexing activity.errorlist with the row position, which works because the
                    // adapter above was built over that same list.
                    errorListView.onItemClickListener = BloodDetailsItemClickListener(activity, 1)
                    activity.dialog.show()
                } else {
                    // A mutable holder goes to the dismiss listener before the dialog exists; it
                    // is filled after create() below, so the listener can reach the dialog when
                    // clicked.
                    val dialogNoMap = Ref.ObjectRef<AlertDialog?>()
                    val inflater: LayoutInflater = activity.layoutInflater
                    val dialogNoMapView: View =
                        inflater.inflate(R.layout.dialog_map, null, false)
                    val mapLoad = AlertDialog.Builder(activity)
                    val title = dialogNoMapView.findViewById<TextView>(R.id.headerTV)
                    title.text = activity.noNameText

                    val mapMsg = dialogNoMapView.findViewById<TextView>(R.id.msgTV)
                    mapMsg.text = activity.noAreaText

                    val options = dialogNoMapView.findViewById<TextView>(R.id.okTV)
                    options.text = activity.detailsTitle

                    val map = dialogNoMapView.findViewById<TextView>(R.id.mapTV)
                    map.text = activity.mapLabelText

                    options.setOnClickListener(DialogDismissListener(dialogNoMap, 0))
                    // The map label reuses action 0 of this class, which opens the wireless
                    // settings.
                    map.setOnClickListener(BloodDetailsClickListener(activity, 0))
                    mapLoad.setView(dialogNoMapView)
                    dialogNoMap.element = mapLoad.create()
                    // A transparent window background means only the inflated layout is drawn,
                    // without the default dialog background.
                    dialogNoMap.element?.window?.let { it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
                    dialogNoMap.element?.show()
                }
            }

            6 -> {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                }

                // Numbers are comma separated and trailing empty pieces are dropped, e.g.
                // "0171,0181," gives ["0171", "0181"], while empty text gives an empty array, so
                // getOrNull below yields "" instead of throwing.
                val phoneNumber: Array<String>? =
                    activity.phoneView?.text?.toString()?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()

                val bloodBank: String = activity.nameView?.text?.toString().orEmpty()
                val address: String = activity.areaView?.text?.toString().orEmpty()
                val district: String = activity.districtView?.text?.toString().orEmpty()
                val appLink: String = "\n\nGet 'Patient Aid' app\nhttps://download.example/app"
                // Only the first number goes into the shared message.
                val phone: String = phoneNumber?.getOrNull(0).orEmpty()
                // The shared text is the name, a blank line, then phone, address and district on
                // their own lines, followed by the app link block.
                val message: StringBuilder = StringBuilder()
                message.append(bloodBank)
                message.append("\n\n")
                message.append(phone)
                message.append("\n")
                message.append(address)

                val text: String = message
                    .append("\n")
                    .append(district)
                    .append(appLink)
                    .toString()

                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(Intent.createChooser(sendIntent, activity.noPhoneText))
            }

            else -> {
                // A non-empty phone string needs CALL_PHONE; if it is not granted yet, only the
                // permission request is made and showPhoneChooser is not called from here.
                if (activity.phone != null && activity.phone?.isNotEmpty() == true) {
                    val permissions = arrayOf(Manifest.permission.CALL_PHONE)
                    if (activity.checkCallingOrSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(permissions, activity.permissionRequestCode)
                    } else {
                        activity.showPhoneChooser()
                    }
                } else {
                    // Without a number, a titled dialog with no message or buttons is stored in
                    // activity.alert and shown next to a long toast; the item listener later
                    // dismisses that same alert if it is still showing.
                    androidx.appcompat.app.AlertDialog.Builder(activity).run {
                        setIcon(R.drawable.call_icon)
                        setTitle(activity.callDialogTitle)
                        activity.alert = create()
                        activity.alert.show()
                        Toast.makeText(activity.applicationContext, activity.noPhoneToast, Toast.LENGTH_LONG).show()

                    }
                }
            }

        }
    }
}
