/*
 * Shows the details of one blood bank: name, phone, address, area and district come from the
 * launching intent or, when opened from a notification, from a database query by id, and each text
 * row is filled or hidden when its value is empty. A location string read from the database gives
 * latitude and longitude, which onMapReady uses to place a custom marker once the map button
 * requests the map. The call button asks for phone permission, and the permission result opens
 * showCallDialog, which lists the comma-separated numbers longest first and dials the one tapped.
 * Bookmark reads and toggles open and close DatabaseHelper around each call. Native ads are loaded
 * in onStart and torn down in onStop, while popup_showing lets the back key and toolbar home close
 * the map overlay before leaving.
 */
package com.talrira.patientaid.activities.details

import analytics.AnalyticsTracker
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import callbacks.NativeAdCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import androidx.core.content.ContextCompat
import database.AdItem
import database.BloodBankItem
import database.DataAdapter
import database.DatabaseHelper
import database.SymptomItem
import com.talrira.patientaid.app.core.preferences.PrefManager
import java.util.Arrays
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_blood_details.*
import nativeads.NativeAdLoader
import nativeads.NativeAdPolicy
import okhttp3.OkHttpClient
import theme.ThemeHelper

/**
 * Also acts as the map callback: getMapAsync(this) in the map button listener leads to onMapReady
 * here.
 */
class BloodDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Assigned in showCallDialog before the dialog is shown, so the item click listener that
     * dismisses it always finds it set.
     */
    lateinit var alertDialog: androidx.appcompat.app.AlertDialog
    /**
     * Set only when phoneNo_ is non-empty, which is also the only case where the call button stays
     * wired, so showCallDialog can rely on it.
     */
    lateinit var phoneNumbers: Array<String>
    private lateinit var phoneAdapter: ArrayAdapter<String>
    private var phoneListView: ListView? = null
    private var darkMode: Boolean = false
    private var pending: ArrayList<SymptomItem>? = null
    lateinit var bloodDetailList: ArrayList<BloodBankItem>
    private var nameValueTv: TextView? = null
    private lateinit var emptyAdView: View
    private var addressValueTv: TextView? = null
    private var areaValueTv: TextView? = null
    private var districtValueTv: TextView? = null
    private lateinit var mapButton: ImageView
    lateinit var mapView: RelativeLayout
    /**
     * True while the map overlay is visible; onKeyDown and onOptionsItemSelected check it so back
     * closes the overlay first instead of leaving.
     */
    private var popup_showing: Boolean = false
    /**
     * Stays 0.0 until the stored location parses; if parsing fails the map button is hidden, so
     * the map is not opened with these defaults.
     */
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()
    private lateinit var gMap: GoogleMap
    private var phoneLabelTv: TextView? = null
    private var nameLabelTv: TextView? = null
    private var addressLabelTv: TextView? = null
    lateinit var bookmarkButton: ImageView
    private lateinit var shareButton: ImageView
    private var areaLabelTv: TextView? = null
    private var districtLabelTv: TextView? = null
    lateinit var iconFace: Typeface
    private lateinit var robotoFace: Typeface
    private var phoneValueTv: TextView? = null
    private lateinit var callButton: ImageView
    private var bloodBankName: String? = null
    private lateinit var titleTv: TextView
    /**
     * Matched in onRequestPermissionsResult to tell the CALL_PHONE request apart from any other
     * permission result.
     */
    private val PERMISSION_REQUEST_CODE = 123
    private var englishToast = true

    private var reportButton: ImageView? = null

    private val THANKS_MESSAGE = 1

    private var blood_id: String? = null
    /**
     * Mirrors whether blood_id is bookmarked in the database; the bookmark listener flips it
     * together with the icon and the stored row.
     */
    private var bookMarked = false
    /**
     * Holds the intent's root extra; the value notification, in any letter case, switches onCreate
     * to loading the record from the database.
     */
    private var rootActivity = ""
    private var phoneNoErrorMessage: String? = null
    /**
     * Read from the togg preference with a default of true; picks the English or Bangla string set
     * and the error text in validateEmailField.
     */
    private var englishMode = false
    private lateinit var dataAdapter: DataAdapter
    private lateinit var prefManager: PrefManager

    /**
     * Message code THANKS_MESSAGE reports a sent complaint with thanksText, and any other code
     * reports failure with complainFailText. When englishToast is set the text appears in a dialog
     * titled PatientAid, otherwise in a short toast.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == THANKS_MESSAGE) {
                if (englishToast) {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(this@BloodDetailsActivity)
                    val alertDialog = builder.a()
                    alertDialog.setTitle("PatientAid")

                    alertDialog.setMessage(thanksText)

                    alertDialog.e(okText) { dialog, _ -> dialog.dismiss() }

                    alertDialog.show()

                } else
                    Toast.makeText(this@BloodDetailsActivity, thanksText, Toast.LENGTH_SHORT).show()
            } else if (englishToast) {
                // Every non-THANKS_MESSAGE code lands here as a failure report.
                val builder = androidx.appcompat.app.AlertDialog.Builder(this@BloodDetailsActivity)
                val alertDialog = builder.a()
                alertDialog.setTitle("PatientAid")
                alertDialog.setMessage(complainFailText)

                alertDialog.e(okText) { dialog, _ -> dialog.dismiss() }

                alertDialog.show()

            } else
                Toast.makeText(this@BloodDetailsActivity, complainFailText, Toast.LENGTH_SHORT).show()
        }
    }

    private var databaseHelper: DatabaseHelper? = null
    private var cancelText: String? = null
    private var settingsText: String? = null
    private var noInternetTitle_: String? = null
    private var noInternetMessage_: String? = null
    private var shareText: String? = null
    private var selectNumberText: String? = null
    private var phonePermissionText: String? = null
    private var thanksText: String? = null
    private var okText: String? = null
    private var complainFailText: String? = null
    private var phoneNo_: String? = null
    private var address_: String? = null
    private var area_: String? = null
    private var district_: String? = null


    /**
     * Order matters: strings are loaded before any dialog can use them, views are looked up before
     * dark mode recolours them, and bookmark and location reads need the id extra, which must be
     * present because it is read with a non-null assertion.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_blood_details)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        prefManager = PrefManager(this)
        titleTv = findViewById<View>(R.id.title) as TextView
        emptyAdView = findViewById(R.id.view)

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(90, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .build()

        dataAdapter = DataAdapter(this)

        darkMode = prefManager.isDarkMode()
        val sharedPref = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        englishMode = sharedPref.getBoolean("togg", true)
        // Every text later shown in dialogs, toasts and the share message comes from one of these
        // two branches, so both must set the same fields.
        if (englishMode) {
            titleTv.text =
                resources.getString(R.string.blood_bank_details_english) + " | Patient Aid"
            cancelText = getResources().getString(R.string.cancel_english)
            settingsText = getResources().getString(R.string.settings_english)
            noInternetTitle_ = getResources().getString(R.string.no_internet_connection_english)
            noInternetMessage_ =
                getResources().getString(R.string.please_connect_to_internet_for_sending_report_english)
            shareText = getResources().getString(R.string.share_blood_bank_details_english)
            phoneNoErrorMessage =
                getResources().getString(R.string.phone_no_are_not_available_english)
            selectNumberText = getResources().getString(R.string.select_number_english)
            phonePermissionText =
                getResources().getString(R.string.phone_permission_required_to_call_english)
            thanksText = getResources().getString(R.string.thanks_for_your_complain_english)
            okText = getResources().getString(R.string.ok_english)
            complainFailText =
                getResources().getString(R.string.complain_are_not_send_please_try_again_english)
            getResources().getString(R.string.share_t_english)
            getResources().getString(R.string.please_select_chamber_to_share_english)
            getResources().getString(R.string.please_write_your_complain_note_english)
            getResources().getString(R.string.send_your_report_english)
            getResources().getString(R.string.please_select_your_complain_english)
            getResources().getString(R.string.additional_note_english)
            getResources().getString(R.string.report_issue_english)


        } else {
            titleTv.text =
                resources.getString(R.string.blood_bank_details_bangla) + " | " + resources.getString(
                    R.string.patient_aid_bangla
                )
            cancelText = getResources().getString(R.string.cancel_bangla)
            settingsText = getResources().getString(R.string.settings_bangla)
            noInternetTitle_ = getResources().getString(R.string.no_internet_connection_bangla)
            noInternetMessage_ =
                getResources().getString(R.string.please_connect_to_internet_for_sending_report_bangla)
            shareText = getResources().getString(R.string.share_blood_bank_details_bangla)
            phoneNoErrorMessage =
                getResources().getString(R.string.phone_no_are_not_available_bangla)
            selectNumberText = getResources().getString(R.string.select_number_bangla)
            phonePermissionText =
                getResources().getString(R.string.phone_permission_required_to_call_bangla)
            thanksText = getResources().getString(R.string.thanks_for_your_complain_bangla)
            okText = getResources().getString(R.string.ok_bangla)
            complainFailText =
                getResources().getString(R.string.complain_are_not_send_please_try_again_bangla)
            getResources().getString(R.string.share_t_bangla)
            getResources().getString(R.string.please_select_chamber_to_share_bangla)
            getResources().getString(R.string.please_write_your_complain_note_bangla)
            getResources().getString(R.string.send_your_report_bangla)
            getResources().getString(R.string.please_select_your_complain_bangla)
            getResources().getString(R.string.additional_note_bangla)
            getResources().getString(R.string.report_issue_bangla)
        }

        // iconFace is later applied to each visible label row; robotoFace is loaded alongside it.
        robotoFace = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf")
        iconFace = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf")

        val intent = intent
        // The root extra is required; a missing value throws at this assertion before any view is
        // set up.
        rootActivity = intent.getStringExtra("root")!!
        intent.getStringExtra("searchtype")
        bloodBankName = intent.getStringExtra("name")
        intent.getStringExtra("blood_works")
        intent.getStringExtra("screening_test")
        phoneNo_ = intent.getStringExtra("phone")
        address_ = intent.getStringExtra("address")
        area_ = intent.getStringExtra("area")
        intent.getStringExtra("web")
        district_ = intent.getStringExtra("district")
        intent.getStringExtra("searchKey")
        intent.getStringExtra("dist_id")
        intent.getStringExtra("a_name")
        intent.getStringExtra("d_name")
        intent.getStringExtra("key")
        intent.getBooleanExtra("district_status", false)
        intent.getBooleanExtra("area_status", false)
        intent.getIntExtra("tagCount", 0)

        databaseHelper = DatabaseHelper(this)
        // A notification launch carries only an id, so the display values are replaced by the row
        // fetched here rather than taken from intent extras.
        if (rootActivity.equals("notification", ignoreCase = true)) {
            databaseHelper!!.open()
            val notificationId = intent.getStringExtra("id")!!
            val list = ArrayList<BloodBankItem>()
            // The nested query joins blood bank rows with district and area names, so area and
            // dname come back as readable names and the id parameter selects one bank.
            val cursor = databaseHelper!!.getDatabase().rawQuery(
                "select  id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,area,web,data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt on ttt.area=data_area.id where id1 = ?",
                arrayOf(notificationId)
            )
            // The loop walks all matching rows, though only the first is used below.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    val id = cursor.getString(cursor.getColumnIndex("id1"))
                    val bloodName = cursor.getString(cursor.getColumnIndex("bloodname"))
                    val bloodWorks = cursor.getString(cursor.getColumnIndex("blood_works"))
                    val screeningTest = cursor.getString(cursor.getColumnIndex("screening_test"))
                    val phone = cursor.getString(cursor.getColumnIndex("phone"))
                    val address = cursor.getString(cursor.getColumnIndex("address"))
                    val area = cursor.getString(cursor.getColumnIndex("area"))
                    val web = cursor.getString(cursor.getColumnIndex("web"))
                    val districtName = cursor.getString(cursor.getColumnIndex("dname"))
                    list.add(
                        BloodBankItem(
                            id, bloodName, bloodWorks, screeningTest, phone, address, area, web, districtName
                        )
                    )
                    cursor.moveToNext()
                }
            }
            // The id must match at least one row: with an empty result the list is empty and
            // reading index 0 below throws.
            cursor!!.close()
            bloodDetailList = list

            // These overwrite whatever the intent extras supplied, so the notification path shows
            // database values only.
            bloodBankName = bloodDetailList[0].name
            phoneNo_ = bloodDetailList[0].phone
            address_ = bloodDetailList[0].address
            area_ = bloodDetailList[0].area
            district_ = bloodDetailList[0].district
        }

        callButton = findViewById<View>(R.id.btn_add) as ImageView
        addressValueTv = findViewById<View>(R.id.tvAddress) as TextView
        addressLabelTv = findViewById<View>(R.id.TextView12) as TextView
        nameValueTv = findViewById<View>(R.id.tvName1) as TextView
        nameLabelTv = findViewById<View>(R.id.tvName) as TextView
        shareButton = findViewById<View>(R.id.share) as ImageView
        bookmarkButton = findViewById<View>(R.id.bookmark) as ImageView
        phoneValueTv = findViewById<View>(R.id.tvPhone) as TextView
        phoneLabelTv = findViewById<View>(R.id.TextView06) as TextView
        areaValueTv = findViewById<View>(R.id.tvArea) as TextView
        areaLabelTv = findViewById<View>(R.id.TextView08) as TextView
        districtValueTv = findViewById<View>(R.id.tvDistrict) as TextView
        districtLabelTv = findViewById<View>(R.id.TextView22) as TextView
        mapView = findViewById(R.id.map_view)
        mapButton = findViewById(R.id.btn_map)

        dataAdapter.open()
        val adItems = ArrayList<AdItem>()
        dataAdapter.close()

        if (adItems.size > 0) {
            val rNo = Random().nextInt(adItems.size)
            val adItem = adItems[rNo]
            Log.d("dd", "Random Ad: $adItem")
            // adItems is always empty, so this point is never reached normally
            throw NullPointerException()
        } else {
            // The random-ad banner starts hidden here, and its close icon hides it again after the
            // delayed reveal below.
            rl_banner.visibility = View.GONE
            iv_close_popup.setOnClickListener { rl_banner.visibility = View.GONE }
        }

        val sharedPreferences = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // PShow works as a one-shot flag: it is cleared synchronously with commit, then the banner
        // appears three seconds later, so it shows once per time the flag is set true.
        if (sharedPreferences.getBoolean("PShow", false)) {
            editor.putBoolean("PShow", false).commit()
            Handler().postDelayed({ rl_banner.visibility = View.VISIBLE }, 3000)
        } else {
            Log.d("POPUP", "Already shown")
        }

        // Recolours individual rows on top of the theme; the TextViews were looked up above, which
        // the non-null assertions here rely on.
        if (prefManager.isDarkMode()) {
            ThemeHelper.applyDarkTheme(this, this, toolbar)
            (findViewById<View>(R.id.main_layout2) as LinearLayout).setBackgroundColor(
                ContextCompat.getColor(this, R.color.dark_card2)
            )
            (findViewById<View>(R.id.card_view) as CardView).setBackgroundColor(
                ContextCompat.getColor(this, R.color.dark_surface)
            )
            addressLabelTv!!.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            areaLabelTv!!.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            addressValueTv!!.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            areaValueTv!!.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            addressLabelTv!!.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            areaLabelTv!!.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            addressValueTv!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            areaValueTv!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            nameLabelTv!!.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            nameLabelTv!!.setTextColor(ContextCompat.getColor(this, R.color.dark_secondary2))
            nameValueTv!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            emptyAdView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
        }

        // Each click shows the overlay, marks popup_showing and requests the map again, which
        // calls onMapReady with the latitude and longitude parsed below.
        mapButton.setOnClickListener {
            mapView.setVisibility(View.VISIBLE)
            popup_showing = true
            val map = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            map!!.getMapAsync(this)
        }
        // The close icon undoes the map button: hides the overlay and clears popup_showing so back
        // leaves the screen again.
        val imageView = findViewById<ImageView>(R.id.close_button)
        imageView.setOnClickListener {
            mapView.setVisibility(View.GONE)
            popup_showing = false
        }
        databaseHelper!!.open()

        // The stored location has the form "latitude-longitude"
        val tr = databaseHelper!!.getLocation(
            getIntent().getStringExtra("id")!!,
            "dir_blood_bank"
        ).split("-".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        databaseHelper!!.close()

        // Example: a stored value 23.81-90.41 splits into 23.81 and 90.41. If either part fails to
        // parse or a second part is missing, the exception is caught and the map button is hidden
        // instead.
        try {
            latitude = tr[0].toDouble()
            longitude = tr[1].toDouble()
        } catch (e: Exception) {
            mapButton.setVisibility(View.GONE)
            e.printStackTrace()
        }

        pending = ArrayList()

        reportButton = findViewById<View>(R.id.txReport) as ImageView

        // blood_id is the same id used for the location lookup and must be non-null for the
        // bookmark calls.
        blood_id = getIntent().getStringExtra("id")
        databaseHelper!!.open()
        // The 4 passed here and to addBookmark tags the bookmark kind; removeBookmark takes only
        // the id.
        bookMarked = databaseHelper!!.isBookmarked(blood_id!!, 4)
        if (bookMarked)
            bookmarkButton.setImageResource(R.drawable.bookmark_active_round)
        else
            bookmarkButton.setImageResource(R.drawable.bookmark_de_active_round)

        databaseHelper!!.close()
        // The icon is switched before the database write, so the button reflects the new state
        // even while the write runs.
        bookmarkButton.setOnClickListener {
            if (bookMarked) {
                bookmarkButton.setImageResource(R.drawable.bookmark_de_active_round)
                bookMarked = !bookMarked
                databaseHelper!!.open()
                databaseHelper!!.removeBookmark(blood_id!!)
                databaseHelper!!.close()
            } else {
                bookmarkButton.setImageResource(R.drawable.bookmark_active_round)
                bookMarked = !bookMarked
                databaseHelper!!.open()
                databaseHelper!!.addBookmark(blood_id!!, 4)
                databaseHelper!!.close()
            }
        }

        // The dialog's EditText is passed to validateEmailField when the positive button labelled
        // okText is pressed.
        reportButton!!.setOnClickListener {
            val reportInput = EditText(this)
            AlertDialog.Builder(this)
                .setView(reportInput)
                .setPositiveButton(okText) { _, _ -> validateEmailField(reportInput, this) }
                .show()
        }

        // Each detail row follows the same rule: a null or empty value hides both the label and
        // the value view, otherwise the value is set and the label uses the icon font.
        if (!bloodBankName.isNullOrEmpty()) {
            nameValueTv!!.text = bloodBankName
            nameLabelTv!!.setTypeface(iconFace)
        } else {
            nameLabelTv!!.visibility = View.GONE
            nameValueTv!!.visibility = View.GONE
        }
        if (!phoneNo_.isNullOrEmpty()) {
            phoneValueTv!!.text = phoneNo_
            phoneLabelTv!!.setTypeface(iconFace)
        } else {
            phoneLabelTv!!.visibility = View.GONE
            phoneValueTv!!.visibility = View.GONE
        }
        if (!address_.isNullOrEmpty()) {
            addressValueTv!!.text = address_
            addressLabelTv!!.setTypeface(iconFace)
        } else {
            addressLabelTv!!.visibility = View.GONE
            addressValueTv!!.visibility = View.GONE
        }
        // Appends to whatever text the view already holds; example: with empty text, area Mirpur
        // and district Dhaka produce Mirpur, Dhaka.
        if (!area_.isNullOrEmpty()) {
            areaValueTv!!.text = StringBuilder().append(areaValueTv!!.text)
                .append(area_).append(", ").append(district_).toString()
            areaLabelTv!!.setTypeface(iconFace)
        } else {
            areaLabelTv!!.visibility = View.GONE
            areaValueTv!!.visibility = View.GONE
        }
        if (!district_.isNullOrEmpty()) {
            districtLabelTv!!.setTypeface(iconFace)
            districtValueTv!!.text = district_
        } else {
            districtLabelTv!!.visibility = View.GONE
            districtValueTv!!.visibility = View.GONE
        }

        AnalyticsTracker.logIntent(getIntent())

        // Shares the details as plain text through the system chooser, one field per line with
        // area and district joined by a comma, followed by shareText.
        shareButton.setOnClickListener {
            val whatsappIntent = Intent(Intent.ACTION_SEND)
            whatsappIntent.type = "text/plain"

            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, "")

            whatsappIntent.putExtra(
                Intent.EXTRA_TEXT,
                "\u200F$bloodBankName\n$phoneNo_\n$address_\n$area_, $district_\n$shareText "
            )
            // The chooser title reuses shareText, the same string that ends the shared message.
            startActivity(Intent.createChooser(whatsappIntent, shareText))
        }
        // Numbers are split on commas with trailing empty parts dropped; example: 0171,0181,
        // becomes the two entries 0171 and 0181.
        if (!phoneNo_.isNullOrEmpty()) {
            var i = 0
            while (i <= phoneNo_!!.length) {
                phoneNumbers = phoneNo_!!.split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                i++
            }
            // The click only requests CALL_PHONE; the dialog itself opens from
            // onRequestPermissionsResult once the result arrives.
            callButton.setOnClickListener {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), PERMISSION_REQUEST_CODE)
            }
        } else {
            // With no phone number the call button is hidden, so phoneNumbers stays unset and
            // showCallDialog cannot be reached from it.
            callButton.setVisibility(View.GONE)
        }

    }



    /**
     * Only the back key is handled; every key returns false, so the event is reported as not
     * consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popup_showing) {
                popup_showing = false
                mapView.setVisibility(View.GONE)
            } else {
                super.onBackPressed()
                finish()
            }
        }

        return false
    }


    /**
     * Called after getMapAsync; bloodBankName must be non-null here because it is asserted for the
     * marker title.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.gMap = googleMap
        Log.e("Patient Aid", "$latitude<>$longitude")
        val loc = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
            .position(loc)
            .title(bloodBankName!! + " ")
        // The marker bitmap takes the pin's intrinsic size, then the blood bank icon is drawn over
        // it shifted 40 pixels right and 20 down; any part past the pin's bounds is clipped by the
        // bitmap.
        val drawable = ContextCompat.getDrawable(this,
            R.drawable.ic_map_pin_filled_blue_48p
        )!!
        drawable.setBounds(
            0,

            0,
            drawable.intrinsicWidth,

            drawable.intrinsicHeight
        )
        val layer = ContextCompat.getDrawable(
            this,
            R.drawable.blood_bank_map_icon
        )!!
        layer.setBounds(
            40, 20, layer.intrinsicWidth + 40, layer.intrinsicHeight + 20
        )

        // ARGB_8888 keeps the transparent areas of both drawables in the marker image.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Drawing order sets layering: the pin goes first so the icon appears on top.
        drawable.draw(canvas)
        layer.draw(canvas)
        // The info window is opened at once so the title is visible without tapping the marker.
        val marker = this.gMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
        marker!!.showInfoWindow()
        // The camera jumps straight to the location at zoom level 15, with no animation.
        this.gMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                loc,
                15f
            )
        )

    }

    /**
     * Counts any non-null active network info as available; validateEmailField uses it to choose
     * between its two paths.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null
    }


    /**
     * Reached from onRequestPermissionsResult after permission is granted; needs phoneNo_ non-null
     * and phoneNumbers already split in onCreate.
     */
    fun showCallDialog() {
        // An empty phone string shows phoneNoErrorMessage in a long toast instead of the number
        // list.
        if (phoneNo_!!.isEmpty()) {
            Toast.makeText(
                getApplicationContext(),
                phoneNoErrorMessage,
                Toast.LENGTH_LONG
            ).show()
        } else {
            val builder =
                androidx.appcompat.app.AlertDialog.Builder(this)

            val params = builder.a
            params.c = R.drawable.call_normal
            params.e = selectNumberText

            phoneListView = ListView(this)

            // Sorts phoneNumbers in place, and the adapter below is built on that same array, so
            // list positions and phoneNumbers indexes stay aligned for the click handler.
            Arrays.sort(phoneNumbers, LengthComparator())


            // The two row layouts differ only by theme, and both must contain a TextView with id
            // t2 to hold each number.
            phoneAdapter = if (prefManager.isDarkMode()) {
                ArrayAdapter(getApplicationContext(), R.layout.dark_call_list1, R.id.t2, phoneNumbers)
            } else {
                ArrayAdapter(getApplicationContext(), R.layout.call_list1, R.id.t2, phoneNumbers)
            }

            phoneListView!!.adapter = phoneAdapter

            // Dialing uses ACTION_DIAL with a tel: URI built from the tapped number, then closes
            // the dialog.
            phoneListView!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumbers[position])))
                alertDialog.dismiss()
            }

            builder.a.p = phoneListView
            alertDialog = builder.a()
            alertDialog.show()
        }
    }

    // Orders phone numbers from the longest to the shortest
    class LengthComparator : Comparator<String> {
        /**
         * Returns 1 when o1 is shorter, so longer strings sort first; example: 123 and 98765
         * become 98765, 123. Equal lengths return 0, and the object sort used keeps such numbers
         * in their split order.
         */
        override fun compare(o1: String, o2: String): Int {
            if (o1.length < o2.length)
                return 1
            else if (o1.length > o2.length)
                return -1

            return 0
        }
    }

    /**
     * Static helper reachable without an instance, but it reads the activity's language flag and
     * strings through the passed activity.
     */
    companion object {

        /**
         * Empty input only sets an error on the field in the current language.
         */
        @JvmStatic
        fun validateEmailField(text: EditText, activity: BloodDetailsActivity) {
            if (text.text.toString() == "") {
                if (activity.englishMode) {
                    text.error = "Please enter your email"
                } else {
                    text.error = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8"
                }
            } else {
                // With no network, the else path below builds the no-internet dialog.
                if (activity.isNetworkAvailable()) {
                    // dialog1 is never created, so this path always fails
                    throw UninitializedPropertyAccessException("lateinit property dialog1 has not been initialized")
                }
                // Declared before the layout is built so the cancel listener can capture it; it is
                // assigned after create, before any click can occur.
                var dialog: Dialog? = null
                val builder = AlertDialog.Builder(activity)
                val inflater = activity.layoutInflater
                val dialogLayout: View
                // The inflated layout must provide views with ids title, message, no and yes, each
                // filled from the activity's loaded strings.
                dialogLayout = inflater.inflate(R.layout.normal_popup2, null, false)
                (dialogLayout.findViewById<View>(R.id.title) as TextView).text =
                    activity.noInternetTitle_
                (dialogLayout.findViewById<View>(R.id.message) as TextView).text =
                    activity.noInternetMessage_
                (dialogLayout.findViewById<View>(R.id.no) as TextView).text =
                    activity.cancelText
                (dialogLayout.findViewById<View>(R.id.yes) as TextView).text =
                    activity.settingsText
                (dialogLayout.findViewById<View>(R.id.no) as TextView).setOnClickListener { dialog!!.dismiss() }
                (dialogLayout.findViewById<View>(R.id.yes) as TextView).setOnClickListener {
                    // The settings button opens the airplane-mode settings screen and leaves the
                    // dialog open.
                    val intent = Intent(
                        Settings.ACTION_AIRPLANE_MODE_SETTINGS
                    )
                    activity.startActivity(intent)
                }

                builder.setView(dialogLayout)
                dialog = builder.create()
                // The transparent window background lets the custom layout's own shape and colours
                // show instead of the default dialog frame.
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.show()
            }
        }

        /**
         * Runs once when the class is first initialized, so the library is loaded before any
         * instance uses it.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }

    /**
     * Receives the CALL_PHONE result requested by the call button and decides whether to open
     * showCallDialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        var result = false
        when (requestCode) {
            // Every entry must equal PERMISSION_GRANTED; an empty grantResults array leaves the
            // flag true, so the dialog opens in that case too.
            PERMISSION_REQUEST_CODE -> {
                var allPermissionsGranted = true
                for (grantResult in grantResults) {
                    allPermissionsGranted = allPermissionsGranted and (grantResult == PackageManager.PERMISSION_GRANTED)
                }

                result = allPermissionsGranted
            }
        }

        // When refused and the system reports that a rationale should be shown, a dialog is built
        // from phonePermissionText and okText; when refused without that, nothing happens.
        if (result) {
            showCallDialog()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
            val builder =
                androidx.appcompat.app.AlertDialog.Builder(this)
            builder.c()

            val alertDialog1 = builder.a

            alertDialog1.c = R.mipmap.ic_launcher

            alertDialog1.g = phonePermissionText

            builder.b(okText) { dialog, _ -> dialog.dismiss() }

            builder.e()
        }
    }

    /**
     * The toolbar home button behaves like the back key: the first press closes the map overlay,
     * and only then does it leave the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (popup_showing) {
                    popup_showing = false
                    mapView.setVisibility(View.GONE)
                } else {
                    super.onBackPressed()
                    finish()
                }
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Logs one screen view under a fixed name each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("BloodBank Details")
    }

    /**
     * NATIVE_LAST_SHOWN_BD defaults to an empty string, and NativeAdPolicy decides from it whether
     * an ad is due; if not, any previous ad views are cleared.
     */
    public override fun onStart() {
        super.onStart()
        val nativeHour = prefManager.pref.getString("NATIVE_LAST_SHOWN_BD", "")
        val templateView = findViewById<TemplateView>(R.id.my_template)

        // emptyAdView is made visible before loading so the area is reserved while the ad is
        // fetched into the template.
        if (NativeAdPolicy.shouldShowAd(this, nativeHour!!)) {
            emptyAdView.visibility = View.VISIBLE
            val nativeAdLoader =
                NativeAdLoader(
                    this@BloodDetailsActivity
                )
            // The ad unit comes from a string resource, and NativeAdCallback receives the same
            // template view that load fills.
            val unitReference = resources.getString(R.string.blood_bank_native)
            nativeAdLoader.load(
                this,
                templateView,
                unitReference,
                NativeAdCallback(this, templateView)
            )
        } else {
            destroyNativeAd()
        }
    }


    /**
     * Tears the ad down on every stop; onStart loads a fresh one if the policy still allows it.
     */
    public override fun onStop() {
        super.onStop()
        destroyNativeAd()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Destroys the ad held by the template and hides both the template and the placeholder view;
     * if the template is absent nothing changes.
     */
    fun destroyNativeAd() {
        try {
            val templateView = findViewById<View>(R.id.my_template) as TemplateView?
            if (templateView != null) {
                templateView.destroyNativeAd()
                emptyAdView.visibility = View.GONE
                templateView.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Failures while tearing down are logged and swallowed so onStart and onStop continue.
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }
}
