/*
 * Shows the details screen for one hospital: it reads the hospital's fields from the launch intent
 * extras, or reloads them from the local database when the screen was opened from a notification,
 * and then fills pairs of label and text rows, hiding each pair whose value is empty. The hospital
 * id drives two more database lookups, one for map coordinates and one for bookmark state; the
 * map, report, location, bookmark, share and phone buttons hand their clicks to
 * HospitalDetailsClickListener with a numeric code. Phone numbers are split out of one
 * comma-separated string in onCreate, and showPhoneDialog later lists them longest first;
 * onRequestPermissionsResult opens that dialog once the call permission comes back granted.
 * onMapReady puts a marker at the coordinates parsed in onCreate, so it relies on onCreate having
 * run first. Back and Up close an open map overlay before they leave the screen, and a native ad
 * is loaded when allowed and destroyed in onStop.
 */
package com.talrira.patientaid.app.feature_hospital

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.activities.db.HospitalEvent
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.loadNativeAd
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.model.ReportTextConvertation
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityHospitalDetailsBinding
import app.ui.ads.ResultHandler
import app.analytics.AnalyticsLogger
import app.clicks.DialogClickListener
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import logging.AppLog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import okhttp3.OkHttpClient
import java.util.ArrayList
import java.util.Arrays
import java.util.Comparator
import java.util.concurrent.TimeUnit

class HospitalDetailsActivity :
    AppCompatActivity(),
    OnMapReadyCallback {

    lateinit var binding: ActivityHospitalDetailsBinding
    var phoneText: TextView? = null
    private var phoneLabel: TextView? = null
    private var districtLabel: TextView? = null
    var districtText: TextView? = null
    var hospitalName: String? = null
    private var hospitalType: String? = null
    private var specialty: String? = null
    var phoneNumber: String? = null
    private var phoneButton: ImageView? = null
    /**
     * Filled at the end of onCreate only when phoneNumber is non-empty, by splitting it on commas.
     * showPhoneDialog sorts this array in place and reads it only on that same non-empty branch,
     * so the lateinit is set whenever it is read there.
     */
    private lateinit var phoneNumbers: Array<String>
    lateinit var alert: AlertDialog
    lateinit var dialog: AlertDialog
    lateinit var dialog1: AlertDialog

    /** Complaint types for the report dialog; the report form reads the tapped entry from it. */
    lateinit var errorlist: ArrayList<IdName>
    var searchEditText: EditText? = null
    var phoneListView: ListView? = null
    private var eventList: ArrayList<HospitalEvent>? = null
    var searchKey: String? = null
    var hospitalId: String? = null
    private var reportView: ImageView? = null
    private lateinit var titleView: TextView

    lateinit var bookmarkButton: ImageView

    private lateinit var shareButton: ImageView
    /**
     * Read from the database in onCreate for the current hospitalId, and used there to pick the
     * filled or outlined bookmark icon.
     */
    var bookmarked = false

    lateinit var mapView: RelativeLayout
    lateinit var mapButton: ImageView
    /**
     * When true, Back and the toolbar Up button hide mapView and clear this flag instead of
     * leaving the screen. The code here only clears it.
     */
    var mapShown = false
    /**
     * Parsed from the stored coordinate string in onCreate and used by onMapReady. Both stay 0.0
     * when there is no id or parsing fails; in those cases the map button is hidden.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    lateinit var prefManager: PrefManager

    var reportHint: String? = null
    var addressHint: String? = null
    var directionsHint: String? = null
    var shareHint: String? = null
    var callHint: String? = null
    var noPhoneMessage: String? = null
    private var phoneDialogTitle: String? = null
    private var permissionMessage: String? = null
    var okButtonText: String? = null
    var cancelButtonText: String? = null
    var settingsButtonText: String? = null
    var noDataText: String? = null
    var mapButtonText: String? = null
    var bookmarkText: String? = null
    var closeText: String? = null
    /**
     * Copied from the "togg" boolean in the "PatientAid" preferences, which defaults to true. It
     * decides whether onCreate loads the Bangla or the plain set of UI strings, and IdNameAdapter
     * also reads it.
     */
    var banglaEnabled = false
    /**
     * Holds the "root" intent extra, with a missing extra turned into an empty string. Only the
     * value "notification" makes onCreate reload the hospital from the database.
     */
    private var source = ""
    private lateinit var iconFont: Typeface
    var nameText: TextView? = null
    private var nameLabel: TextView? = null
    private var typeText: TextView? = null
    private var typeLabel: TextView? = null
    private var specialtyText: TextView? = null
    private var specialtyLabel: TextView? = null
    private var addressText: TextView? = null
    private var addressLabel: TextView? = null
    private var websiteText: TextView? = null
    private var websiteLabel: TextView? = null
    var areaText: TextView? = null
    private var areaLabel: TextView? = null

    private var address: String? = null
    private var area: String? = null
    private var website: String? = null
    /**
     * Assigned only on the notification path of onCreate. Calling getHospitalEvents on any other
     * path throws UninitializedPropertyAccessException.
     */
    private lateinit var hospitalEvents: ArrayList<HospitalEvent>
    private lateinit var googleMap: GoogleMap
    private var district: String? = null
    lateinit var dbAdapter: DatabaseAdapter
    /**
     * Read from PrefManager in onCreate and used by IdNameAdapter to choose the dark or the light
     * row layout.
     */
    var darkTheme = false
    /**
     * The code that onRequestPermissionsResult compares against. A result carrying any other code
     * never counts as granted.
     */
    val permissionRequestCode = 123

    /**
     * Close button of the report dialog: hides the keyboard opened for [editText] and closes the
     * dialog.
     */
    fun hideKeyboard(editText: EditText, view: View) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
        // dialog1 is lateinit, so the report dialog must already be stored in it before this runs;
        // otherwise the call throws UninitializedPropertyAccessException.
        dialog1.dismiss()
    }


    fun getIconFont(): Typeface {
        return iconFont
    }

    fun getHospitalEvents(): ArrayList<HospitalEvent> {
        return hospitalEvents
    }

    /**
     * Orders strings by length, longest first, and ignores their content. For example, "12345"
     * sorts before "123". Arrays.sort on objects is stable, so numbers of equal length keep the
     * order they had in the split string.
     */
    inner class LengthComparator : Comparator<String> {

        override fun compare(o1: String, o2: String): Int {
            return if (o1.length < o2.length) {
                1
            } else if (o1.length > o2.length) {
                -1
            } else {
                0
            }
        }
    }


    lateinit var face: Typeface

    companion object {
        /**
         * Runs once, when the class is first initialised and before any instance exists, so the
         * "native-lib" library is loaded before onCreate.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHospitalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Switches the window to edge-to-edge drawing, and the insets listener on the main layout
        // then pads the content away from the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.mainLayoutHospitalActivity,
            InsetsPaddingListener(19)
        )
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        // The toolbar's own title is turned off because the screen title is written into the
        // appTitle TextView below.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(90, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .build()
        val dbHelper = DataAdapter(this)
        prefManager = PrefManager(this)
        AdvertisingIdThread(this).start()
        val sharedPreferences = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        val toggle = sharedPreferences.getBoolean("togg", true)
        banglaEnabled = toggle
        titleView = findViewById<View>(R.id.appTitle) as TextView
        darkTheme = prefManager.isDarkThemeEnabled
        // Selects every user-facing string once, here, and stores it in fields, so dialogs and
        // listeners created later show the language chosen at launch.
        if (banglaEnabled) {
            titleView.setText("Patient Aid | " + resources.getString(R.string.hospitalCapsBangla))
            addressHint = resources.getString(R.string.addressHintBangla)
            directionsHint = resources.getString(R.string.directionsHintBangla)
            shareHint = resources.getString(R.string.shareHintBangla)
            callHint = resources.getString(R.string.callHintBangla)
            noPhoneMessage = resources.getString(R.string.noPhoneMessageBangla)
            phoneDialogTitle = resources.getString(R.string.phoneDialogTitleBangla)
            permissionMessage = resources.getString(R.string.permissionMessageBangla)
            okButtonText = resources.getString(R.string.okButtonTextBangla)
            cancelButtonText = resources.getString(R.string.cancelButtonTextBangla)
            settingsButtonText = resources.getString(R.string.settingsButtonTextBangla)
            resources.getString(R.string.editReportTextBangla)

            resources.getString(R.string.editHospitalTextBangla)
            resources.getString(R.string.editPhoneTextBangla)

            noDataText = resources.getString(R.string.deleteTextBangla)
            mapButtonText = resources.getString(R.string.mapButtonTextBangla)
            bookmarkText = resources.getString(R.string.bookmarkTextBangla)
            closeText = resources.getString(R.string.closeTextBangla)
            reportHint = resources.getString(R.string.reportHintBangla)
        } else {
            shareHint = resources.getString(R.string.shareHint)
            directionsHint = resources.getString(R.string.directionsHint)
            addressHint = resources.getString(R.string.addressHint)
            titleView.setText(resources.getString(R.string.hospital) + " | " + resources.getString(R.string.hospitalCaps))
            callHint = resources.getString(R.string.callHint)
            noPhoneMessage = resources.getString(R.string.noPhoneMessage)
            phoneDialogTitle = resources.getString(R.string.phoneDialogTitle)
            permissionMessage = resources.getString(R.string.permissionMessage)
            okButtonText = resources.getString(R.string.okButtonText)
            cancelButtonText = resources.getString(R.string.cancelButtonText)
            settingsButtonText = resources.getString(R.string.settingsButtonText)
            resources.getString(R.string.editReportText)

            resources.getString(R.string.editHospitalText)
            resources.getString(R.string.editPhoneText)

            noDataText = resources.getString(R.string.deleteText)
            mapButtonText = resources.getString(R.string.mapButtonText)
            bookmarkText = resources.getString(R.string.bookmarkText)
            closeText = resources.getString(R.string.closeText)
            reportHint = resources.getString(R.string.reportHint)
        }
        // face is used for the text of the report list rows; iconFont is applied below to each
        // visible label row.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        iconFont = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        val intent = intent
        if (intent != null) {
            val type = intent.getStringExtra("searchtype")
            // The remaining extras are read as plain strings. Any missing extra leaves its field
            // null, and the display code further down then hides that row.
            source = intent.getStringExtra("root").orEmpty()
            val districtId = intent.getStringExtra("dist_id")
            val districtName = intent.getStringExtra("d_name")
            val areaName = intent.getStringExtra("a_name")
            val specialtyName = intent.getStringExtra("specialty_name")
            hospitalName = intent.getStringExtra("name")
            hospitalType = intent.getStringExtra("type")
            specialty = intent.getStringExtra("specialty")
            phoneNumber = intent.getStringExtra("phone")
            address = intent.getStringExtra("address")
            area = intent.getStringExtra("area")

            website = intent.getStringExtra("web")
            district = intent.getStringExtra("district")
            val categoryKey = intent.getStringExtra("key")
            val searchKeyExtra = intent.getStringExtra("searchKey")
            val fromDistrict = intent.getBooleanExtra("district_status", false)
            val fromArea = intent.getBooleanExtra("area_status", false)
            val tagCount = intent.getIntExtra("tagCount", 0)
            eventList = ArrayList<HospitalEvent>()
            dbAdapter = DatabaseAdapter(this)
            reportView = binding.txReport
            hospitalId = intent.getStringExtra("id")
            // A notification launch may carry little more than the id, so the hospital row is
            // looked up by id. The query joins dir_hospitals to data_district to get the district
            // name, and joins the result to data_area to turn the area id into a name. The id is
            // bound as a parameter, with a null id passed as an empty string.
            if (source == "notification") {
                dbAdapter.openDatabase()
                val hospitalList = ArrayList<HospitalEvent>()
                val cursor: Cursor = dbAdapter.database.rawQuery(
                    "select  id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area where id1 = ?",
                    arrayOf(hospitalId.orEmpty())
                )
                // Walks every returned row into a HospitalEvent. Only the first row is used
                // afterwards.
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    val count = cursor.count
                    for (i in 0 until count) {
                        val id = cursor.getString(cursor.getColumnIndex("id1"))
                        val name = cursor.getString(cursor.getColumnIndex("hospitalname"))
                        val hospitalTypeValue = cursor.getString(cursor.getColumnIndex("type"))
                        val specialtyValue = cursor.getString(cursor.getColumnIndex("specialty"))
                        val phone = cursor.getString(cursor.getColumnIndex("phone"))
                        val addressValue = cursor.getString(cursor.getColumnIndex("address"))
                        val areaValue = cursor.getString(cursor.getColumnIndex("area"))
                        val web = cursor.getString(cursor.getColumnIndex("web"))
                        val districtValue = cursor.getString(cursor.getColumnIndex("dname"))
                        hospitalList.add(
                            HospitalEvent(
                                id, name, hospitalTypeValue, specialtyValue, phone,
                                addressValue, areaValue, web, districtValue
                            )
                        )
                        cursor.moveToNext()
                    }
                }
                cursor.close()
                hospitalEvents = hospitalList
                // Index 0 is read only when the query returned a row; with none the intent extras
                // stay. On this path, name, phone, address, area and district come from the
                // database, but type, specialty and website still come from the intent extras.
                if (hospitalEvents.isNotEmpty()) {
                    hospitalName = hospitalEvents[0].name
                    phoneNumber = hospitalEvents[0].phone
                    address = hospitalEvents[0].address
                    area = hospitalEvents[0].area
                    district = hospitalEvents[0].district
                }
            }
            // Each button gets a HospitalDetailsClickListener; the second argument tells it which
            // button was tapped: 0 map, 1 report, 4 share location, 5 bookmark, 6 share, 7 phone.
            reportView!!.setOnClickListener(HospitalDetailsClickListener(this, 1))
            phoneButton = findViewById<View>(R.id.phoneButton) as ImageView
            addressText = findViewById<View>(R.id.addressText) as TextView
            addressLabel = findViewById<View>(R.id.addressLabel) as TextView
            nameText = findViewById<View>(R.id.nameText) as TextView
            nameLabel = findViewById<View>(R.id.nameLabel) as TextView
            typeText = findViewById<View>(R.id.typeText) as TextView
            typeLabel = findViewById<View>(R.id.typeLabel) as TextView
            specialtyText = findViewById<View>(R.id.specialtyText) as TextView
            specialtyLabel = findViewById<View>(R.id.specialtyLabel) as TextView
            phoneText = findViewById<View>(R.id.phoneText) as TextView
            phoneLabel = findViewById<View>(R.id.phoneLabel) as TextView
            areaText = findViewById<View>(R.id.areaText) as TextView
            areaLabel = findViewById<View>(R.id.areaLabel) as TextView
            websiteText = findViewById<View>(R.id.websiteText) as TextView
            websiteLabel = findViewById<View>(R.id.websiteLabel) as TextView
            districtText = findViewById<View>(R.id.districtText) as TextView
            districtLabel = findViewById<View>(R.id.districtLabel) as TextView
            bookmarkButton = findViewById<View>(R.id.bookmarkButton) as ImageView
            shareButton = findViewById<View>(R.id.shareButton) as ImageView
            mapView = findViewById<RelativeLayout>(R.id.mapView)
            mapButton = findViewById<ImageView>(R.id.mapButton)
        }
        AnalyticsLogger.logNotificationOpened(getIntent())
        // In dark theme the card, each label and text row, and the toolbar are recoloured one by
        // one, overriding the layout's light colours.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, binding.toolbar)
            findViewById<LinearLayout>(R.id.detailsLayout).setBackgroundColor(getColor(R.color.nav_dark_start))
            findViewById<CardView>(R.id.detail_card_view).setBackgroundColor(getColor(R.color.carddark))
            typeLabel!!.setBackgroundColor(getColor(R.color.carddark))
            specialtyLabel!!.setBackgroundColor(getColor(R.color.carddark))
            specialtyText!!.setBackgroundColor(getColor(R.color.carddark))
            addressLabel!!.setBackgroundColor(getColor(R.color.carddark))
            addressText!!.setBackgroundColor(getColor(R.color.carddark))
            websiteLabel!!.setBackgroundColor(getColor(R.color.carddark))
            websiteText!!.setBackgroundColor(getColor(R.color.carddark))
            areaText!!.setBackgroundColor(getColor(R.color.carddark))
            areaLabel!!.setBackgroundColor(getColor(R.color.carddark))
            typeText!!.setBackgroundColor(getColor(R.color.carddark))
            typeLabel!!.setTextColor(getColor(R.color.white))
            specialtyLabel!!.setTextColor(getColor(R.color.white))
            specialtyText!!.setTextColor(getColor(R.color.white_mode))
            addressLabel!!.setTextColor(getColor(R.color.white))
            addressText!!.setTextColor(getColor(R.color.white_mode))
            websiteLabel!!.setTextColor(getColor(R.color.white))
            websiteText!!.setTextColor(getColor(R.color.white_mode))
            areaText!!.setTextColor(getColor(R.color.white_mode))
            areaLabel!!.setTextColor(getColor(R.color.white))
            typeText!!.setTextColor(getColor(R.color.white_mode))

            nameLabel!!.setBackgroundColor(getColor(R.color.nav_dark_start))
            nameLabel!!.setTextColor(getColor(R.color.cream))
            nameText!!.setTextColor(getColor(R.color.white_mode))
            binding.view.setBackgroundColor(getColor(R.color.carddark))
            binding.toolbar.setTitleTextColor(getColor(R.color.toolbar_title_dark))
        }
        val lastNativeAdShownHD = prefManager.lastNativeAdShownHD
        val nativeAdView = findViewById<TemplateView>(R.id.my_template)
        // AdMobUtil.canAdShow decides from the stored last-shown value whether a native ad may
        // appear now. The ad container binding.view is made visible only in that case and is
        // removed from layout otherwise.
        if (AdMobUtil.canAdShow(this, lastNativeAdShownHD)) {
            binding.view.visibility = View.VISIBLE

            val nativeAdId = resources.getString(R.string.native_ad_id_detail)
            loadNativeAd(
                this,
                nativeAdView,
                nativeAdId,
                ResultHandler(
                    8,
                    this,
                    nativeAdView,
                ),
            )
        } else {
            binding.view.visibility = View.GONE
        }

        // The map button gets its listener before the id check below, which may still hide the
        // button.
        mapButton.setOnClickListener(HospitalDetailsClickListener(this, 0))
        val info = findViewById<ImageView>(R.id.shareLocation)
        info.setOnClickListener(HospitalDetailsClickListener(this, 4))
        // Coordinates and bookmark state both need a hospital id. Without an id, the map and
        // bookmark buttons are hidden, and the bookmark listener set below has no visible target.
        if (!hospitalId.isNullOrEmpty()) {
            dbAdapter.openDatabase()
            val coordinatesString =
                dbAdapter.getLocationCoordinates(hospitalId!!, "dir_hospitals")
            // The stored value holds latitude and longitude joined by a dash. For example,
            // "23.81-90.41" splits into ["23.81", "90.41"], which gives latitude 23.81 and
            // longitude 90.41. Trailing empty pieces are dropped.
            val coordinates = coordinatesString
                .split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
            dbAdapter.closeDatabase()
            // If the split gives fewer than two parts or a part is not a number, the exception
            // hides the map button and leaves latitude and longitude at 0.0. onMapReady would
            // otherwise place the marker there.
            try {
                latitude = coordinates[0].toDouble()
                longitude = coordinates[1].toDouble()
            } catch (exception: Exception) {
                mapButton.visibility = View.GONE
                exception.printStackTrace()
            }
            // The database was closed after the coordinate lookup, so it is opened again for the
            // bookmark check and closed once that check is done.
            dbAdapter.openDatabase()
            bookmarked =
                dbAdapter.isBookmarked(BookmarkType.hospital, hospitalId!!)
            if (bookmarked) {
                bookmarkButton.setImageResource(R.drawable.ic_favorite_bookmark)
            } else {
                bookmarkButton.setImageResource(R.drawable.ic_favorite_border_white)
            }
            dbAdapter.closeDatabase()
        } else {
            mapButton.visibility = View.GONE
            bookmarkButton.visibility = View.GONE
        }
        bookmarkButton.setOnClickListener(HospitalDetailsClickListener(this, 5))
        // Each field below follows one rule: a non-empty value fills the text row and gives its
        // label the icon font, and a null or empty value hides both the label and the text.
        if (!hospitalName.isNullOrEmpty()) {
            nameText?.setText(hospitalName)
            nameLabel?.setTypeface(iconFont)
        } else {
            nameLabel?.visibility = View.GONE
            nameText?.visibility = View.GONE
        }
        if (!hospitalType.isNullOrEmpty()) {
            typeText?.setText(hospitalType)
            typeLabel?.setTypeface(iconFont)
        } else {
            typeText?.visibility = View.GONE
            typeLabel?.visibility = View.GONE
        }
        if (!specialty.isNullOrEmpty()) {
            specialtyText?.setText(specialty)
            specialtyLabel?.setTypeface(iconFont)
        } else {
            specialtyText?.visibility = View.GONE
            specialtyLabel?.visibility = View.GONE
        }
        if (!phoneNumber.isNullOrEmpty()) {
            phoneText?.setText(phoneNumber)
            phoneLabel?.setTypeface(iconFont)
        } else {
            phoneLabel?.visibility = View.GONE
            phoneText?.visibility = View.GONE
        }
        if (!address.isNullOrEmpty()) {
            addressText?.setText(address)
            addressLabel?.setTypeface(iconFont)
        } else {
            addressLabel?.visibility = View.GONE
            addressText?.visibility = View.GONE
        }
        if (!area.isNullOrEmpty()) {
            // The area row also shows the district. For example, area "North" and district
            // "Central" display as "North, Central".
            areaText?.setText("$area, $district")
            areaLabel?.setTypeface(iconFont)
        } else {
            areaLabel?.visibility = View.GONE
            areaText?.visibility = View.GONE
        }
        if (!website.isNullOrEmpty()) {
            websiteText?.setText(website)
            websiteLabel?.setTypeface(iconFont)
        } else {
            websiteLabel?.visibility = View.GONE
            websiteText?.visibility = View.GONE
        }
        if (!district.isNullOrEmpty()) {
            districtLabel?.setTypeface(iconFont)
            districtText?.text = district
        } else {
            districtLabel?.setVisibility(View.GONE)
            districtText?.setVisibility(View.GONE)
        }
        shareButton.setOnClickListener(HospitalDetailsClickListener(this, 6))
        // A non-empty phone string is split on commas into phoneNumbers, and trailing empty pieces
        // are dropped. For example, "111,222," becomes ["111", "222"]. With no number, the phone
        // button is hidden, so the phone dialog cannot be reached through it.
        if (!phoneNumber.isNullOrEmpty()) {
            val c = phoneNumber?.length ?: 0
            if (c >= 0) {
                for (m in 0 .. c) {
                    val numberList = ArrayList<String>()
                    phoneNumbers = phoneNumber?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()
                }
            }
            phoneButton?.setOnClickListener(HospitalDetailsClickListener(this,7))
        } else {
            phoneButton?.visibility = View.GONE
        }
    }

    /**
     * Back first closes an open map overlay and keeps the screen. Otherwise it leaves through
     * onBackPressed and finish. super.onKeyDown is never called, and every key returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (mapShown) {
                    mapShown = false
                    mapView.visibility = View.GONE
                    return false
                }
                super.onBackPressed()
                finish()
            }
        }
        return false
    }

    /**
     * The toolbar Up button mirrors Back: it closes the map overlay if it is shown, otherwise it
     * leaves the screen. Any other menu item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (mapShown) {
                    mapShown = false
                    mapView.visibility = View.GONE
                    return false
                }
                super.onBackPressed()
                finish()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true whenever the system reports an active network. It does not check whether that
     * network can reach anything.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
    }

    /**
     * Row adapter for IdName lists, such as the report complaint types. It uses the dark or light
     * row layout according to darkTheme.
     */
    inner class IdNameAdapter(
        context: Context,
        resource: Int,
        textviewId: Int,
        private val items: ArrayList<IdName>,
    ) :
        ArrayAdapter<IdName>(context, resource, textviewId, items) {
        override fun getView(index: Int, viewRef: View?, parent: ViewGroup): View {
            var view = viewRef
            var tv: TextView

            // Inflates a row only when there is no recycled view to reuse, so rows scrolled out of
            // sight are refilled instead of being rebuilt.
            if (view == null) {

                val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = if (darkTheme) {
                    vi.inflate(R.layout.id_name_item_dark, parent, false)
                } else {
                    vi.inflate(R.layout.id_name_item, parent, false)
                }
            }

            tv = view!!.findViewById<View>(R.id.idNameText) as TextView
            val idName = items[index]
            // A row whose id is null or empty has its text hidden, which leaves that entry blank
            // in the list.
            if (idName.id === "" || idName.id == null || idName.id?.length == 0) {
                tv.visibility = View.GONE
            } else {
                // With banglaEnabled the stored name is shown unchanged; otherwise the name goes
                // through ReportTextConvertation.getReportInBangla before display.
                if (banglaEnabled) {
                    tv.text = idName.name
                } else {
                    tv.text =
                        ReportTextConvertation.getReportInBangla(context, idName.name.orEmpty())
                }
            }
            tv.typeface = face
            return view
        }
    }

    /**
     * Called by the map once it is ready. It uses the coordinates and the name that onCreate set.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Mark the hospital's location and move the camera there.
        AppLog.tag("Patient Aid")
        AppLog.debug("$latitude<>$longitude")
        val hospitalLocation = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
        markerOptions.position(hospitalLocation)
        // A trailing space is appended to the title, so a null name still gives the marker a
        // non-empty title of " ".
        markerOptions.title((hospitalName ?: "") + " ")

        val drawable = getDrawable(R.drawable.ic_marker)
        val marker: Marker

        // The marker icon is made by drawing the marker drawable at its own size and then drawing
        // the circle drawable on top of it, shifted 40 px right and 20 px down.
        val circle = getDrawable(R.drawable.circle)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        if (circle != null) {
            circle.setBounds(40, 20, 40 + circle.intrinsicWidth, 20 + circle.intrinsicHeight)
        }
        // The bitmap takes the marker drawable's size, so any part of the circle that reaches past
        // those bounds is clipped.
        val resizedBitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: 0,
            drawable?.intrinsicHeight ?: 0, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(resizedBitmap)
        drawable?.draw(canvas)
        circle?.draw(canvas)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap))
        marker = googleMap.addMarker(markerOptions)!!
        // The info window with the hospital name opens right away, and the camera jumps to the
        // location at zoom level 15 without animation.
        marker.showInfoWindow()

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(hospitalLocation, 15f))
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("Hospital Details")
    }

    /**
     * Each time the screen stops, the ad container is hidden and the native ad is destroyed.
     * onResume only logs the screen view, so the ad area stays hidden until the activity is
     * created again.
     */
    override fun onStop() {
        super.onStop()
        try {
            val nativeTemp = findViewById<TemplateView>(R.id.my_template)
            binding.view.visibility = View.GONE
            if (nativeTemp != null) {
                nativeTemp.visibility = View.GONE
                nativeTemp.destroyNativeAd()
            }
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts as granted only when the request code matches and no entry in grantResults is
        // denied. With the matching code and an empty grantResults array, the loop never runs, so
        // the result still counts as granted.
        var allPermissionsGranted = false
        if (requestCode == permissionRequestCode) {
            allPermissionsGranted = true
            for (result in grantResults) {
                allPermissionsGranted = allPermissionsGranted && result == PackageManager.PERMISSION_GRANTED
            }
        }
        if (allPermissionsGranted) {
            showPhoneDialog()
            return
        }
        // If the request was not granted and the system says a rationale should be shown, a dialog
        // explains why the call permission is needed. Otherwise nothing more happens.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
            val builder = AlertDialog.Builder(this@HospitalDetailsActivity)
            builder.setTitle(R.string.app_name)
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setMessage(permissionMessage)
            builder.setPositiveButton(
                okButtonText,
                DialogClickListener(12),
            )
            builder.show()
        }
    }

    /**
     * Lists the hospital's phone numbers in a dialog, longest first. A null number gives only a
     * toast, and an empty number does nothing.
     */
    fun showPhoneDialog() {
        if (phoneNumber == null || phoneNumber.orEmpty().isEmpty()) {
            if (phoneNumber == null) Toast.makeText(applicationContext, noPhoneMessage, Toast.LENGTH_LONG).show()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setIcon(R.drawable.ic_call)
            builder.setTitle(phoneDialogTitle)
            phoneListView = ListView(this)
            // Sorting happens in place on phoneNumbers itself, so the array stays in length order
            // after the dialog is closed.
            Arrays.sort(phoneNumbers, LengthComparator())
            val adapter: ArrayAdapter<String> = if (prefManager.isDarkThemeEnabled) {
                ArrayAdapter(
                    applicationContext,
                    R.layout.phone_dialog_item_dark,
                    R.id.categoryText,
                    phoneNumbers,
                )
            } else {
                ArrayAdapter(
                    applicationContext,
                    R.layout.phone_dialog_item,
                    R.id.categoryText,
                    phoneNumbers,
                )
            }
            phoneListView?.adapter = adapter
            // Taps on an entry go to HospitalDetailsItemClickListener with code 0. The dialog is
            // kept in alert, and this is the only place alert is assigned here.
            phoneListView?.onItemClickListener = HospitalDetailsItemClickListener(this, 0)
            builder.setView(phoneListView)
            alert = builder.create()
            alert.show()
            return
        }
    }
}
