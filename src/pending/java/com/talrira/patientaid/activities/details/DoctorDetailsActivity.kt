/*
 * Shows one doctor's profile with its chambers, a map overlay, call and share actions, and links
 * to lists of related doctors. onCreate reads the intent extras and replaces them with the first
 * row of a joined database query for the doctor id. It then resolves localized labels, may start
 * an interstitial load, and wires the views, bookmark, sharing and analytics. ChamberAdapter draws
 * each chamber row and feeds two flows: the map overlay (through latitude, longitude, markerTitle
 * and onMapReady) and calling (through callIndex, the permission callback and openCallDialog).
 * Navigation to other doctors passes through showInterstitialThen and handleAction, and listSource
 * selects the target screen.
 */
package com.talrira.patientaid.activities.details

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.OtherDoctorActivity
import com.talrira.patientaid.activities.search.DoctorFilter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import ads.FullScreenCallback
import ads.InterstitialLoadCallback
import ads.NativeAdPolicy
import analytics.AnalyticsTracker
import cache.AdCache
import database.AdItem
import database.BannerAd
import database.DataAdapter
import database.DatabaseHelper
import database.OrganizationItem
import database.SymptomItem
import com.talrira.patientaid.app.core.preferences.PrefManager
import theme.ThemeHelper
import tracking.FirebaseProvider
import util.ToastHelper

/**
 * Implements OnMapReadyCallback so that ChamberAdapter's map button can pass the activity itself
 * to getMapAsync. onMapReady then reads the coordinates that button stored in the shared fields
 * below.
 */
class DoctorDetailsActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Starts as the "title" extra and is overwritten by the database row when one matches. It is
     * shown before the name in nameView and in the analytics doc_name.
     */
    private var doctorTitle: String? = null
    private var name: String? = null
    private var name1: String? = null
    private var name2: String? = null
    private var qualification: String? = null
    private var specialty: String? = null
    private var designation: String? = null
    private var organization: String? = null
    private var chamberDetails: String? = null
    private var area: String? = null
    private var district: String? = null
    private var searchType: String? = null
    private var englishSymptom: String? = null
    /**
     * Filled from the "specialty_name" extra, but forwarded to OtherDoctorActivity under the
     * different key "lavel_patient".
     */
    private var lavelPatient: String? = null
    private var dName: String? = null
    private var aName: String? = null
    /**
     * Taken from the "dist_id" extra and only passed on unchanged in every OtherDoctorActivity
     * intent built here.
     */
    private var distId: String? = null
    /**
     * Taken from the "searchKey" extra and forwarded as the same key by every navigation method.
     */
    var searchKey: String? = null
    private var level: String? = null
    private var key: String? = null
    private var aId: String? = null
    private var ids: String? = null
    private var cName: String? = null
    private var cId: String? = null
    /**
     * The doctor id from the "id" extra. It is bound into the details query and used as the key
     * for bookmarks and getChambers, and it is also forwarded to OtherDoctorActivity.
     */
    private var id: String? = null
    /**
     * Taken from the "id1" extra and forwarded unchanged in each OtherDoctorActivity intent.
     */
    var id1: String? = null
    /**
     * Overlay that holds the map fragment. The map button shows it. The close button, back and up
     * hide it, each together with dialogShown.
     */
    private lateinit var mapView: RelativeLayout
    /**
     * Assigned only in onMapReady. Until the first map tap it stays uninitialized, so no other
     * code may read it earlier.
     */
    private lateinit var gMap: GoogleMap
    /**
     * Backs the number list of the most recent call dialog. The row click reads the tapped number
     * from here, so each openCallDialog replaces it.
     */
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * Set together with longitude by the map button just before getMapAsync. Both stay null until
     * a chamber's map is first opened.
     */
    private var latitude: Double? = null
    /**
     * The ListView inside the current call dialog, created fresh by each openCallDialog.
     */
    private var dialogListView: ListView? = null
    private var longitude: Double? = null
    private var chamberListView: ListView? = null
    private var organizationList: ArrayList<OrganizationItem>? = null
    /**
     * Organizations matched by the doctor's organization value. Only the first entry's name is
     * displayed.
     */
    private lateinit var orlist: ArrayList<OrganizationItem>
    /**
     * Chambers of this doctor from getChambers. Row positions, callIndex, openHospitalDoctors
     * (index 0) and the analytics event all index into this list, so they must agree with the
     * adapter's order.
     */
    private var doctorChooserList: ArrayList<SymptomItem>? = null
    /**
     * Result of the details query. Because of the where clause and group by, it holds at most one
     * doctor.
     */
    private var doctorList: ArrayList<SymptomItem>? = null
    /**
     * Chamber name for the marker's info window. It is set by the map button, and a null chamber
     * name becomes "".
     */
    private var markerTitle: String = ""
    /**
     * The open call dialog. A tapped number dismisses it before dialing.
     */
    private lateinit var alert: AlertDialog
    /**
     * The other-doctor chooser. A new dialog is built on every tap of otherDoctorView.
     */
    lateinit var dialog: AlertDialog
    /**
     * True while the map overlay is visible. Back and up close the overlay first.
     */
    private var dialogShown: Boolean = false
    lateinit var chamberAdapter: ChamberAdapter
    /**
     * Activity-wide scratch array. Every getView call overwrites it with a row's days, and the
     * phone split writes into it as well, so it only holds meaning inside a single getView pass.
     */
    private lateinit var RowData: Array<String>
    /**
     * Times split from the same row as RowData. It is matched to RowData by index.
     */
    private lateinit var RowData1: Array<String>
    /**
     * The time text for the day slot being filled in the schedule loop.
     */
    private var dayTime: String? = null
    lateinit var prefManager: PrefManager
    lateinit var toolbar: Toolbar
    lateinit var face: Typeface
    private lateinit var awsom_face: Typeface
    /**
     * Local database helper. Every use here opens it, does one operation and closes it again.
     */
    private lateinit var dbAdapter: DatabaseHelper
    private lateinit var txReport: ImageView
    private var reportFont: TextView? = null
    private var nameView: TextView? = null
    private var qualificationView: TextView? = null
    private var specialtyView: TextView? = null
    private var designationView: TextView? = null
    private var organizationView: TextView? = null
    private var areaView: TextView? = null
    private var nameIcon: TextView? = null
    private var qualificationIcon: TextView? = null
    private var specialtyIcon: TextView? = null
    private var designationIcon: TextView? = null
    private var organizationIcon: TextView? = null
    private var areaIcon: TextView? = null
    private lateinit var bookmark: ImageView
    lateinit var share: ImageView
    private lateinit var dataAdapter: DataAdapter
    private lateinit var doctorChooserDialog: Dialog
    private var bannerAds: ArrayList<BannerAd>? = null
    /**
     * Holds "hospital" or "s" from the other-doctor dialog, and is read by handleAction and
     * openChamberDoctors.
     */
    private var listSource: String = ""
    /**
     * Position of the chamber whose call button was last tapped. handleAction("call") and
     * onRequestPermissionsResult both read it to choose whose numbers to list.
     */
    private var callIndex: Int = 0
    /**
     * Must match the code checked in onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_CODE = 123
    /**
     * The "male_female" extra, default 0, forwarded unchanged.
     */
    private var maleFemale: Int = 0
    /**
     * The "tagCount" extra, default 0, forwarded unchanged to OtherDoctorActivity.
     */
    private var tagCount: Int = 0
    /**
     * This flag and the three below come from intent booleans defaulting to false. They are passed
     * back out under the same keys.
     */
    private var specialtyStatus: Boolean = false
    private var districtStatus: Boolean = false
    private var areaStatus: Boolean = false
    private var chamberStatus: Boolean = false
    /**
     * Theme flag cached once in onCreate and read by openCallDialog and ChamberSimpleAdapter.
     * ChamberAdapter asks prefManager directly instead.
     */
    private var isDark: Boolean = false
    /**
     * Chooses the English or Bangla string set in onCreate.
     */
    private var isEnglish: Boolean = false
    private var isMoreShown: Boolean = false
    /**
     * Mirrors the bookmark table for this doctor id. The click handler flips it before writing, so
     * the icon and the table follow the new value.
     */
    var bookmarked: Boolean = false
    /**
     * Title and area extras read by the "chamber" branch of handleAction.
     */
    private var intentTitle: String = ""
    private var intentArea: String = ""
    /**
     * Header above the chamber list. Its text is set per language in onCreate and its colour is
     * set for the dark theme.
     */
    private lateinit var chamber: TextView
    private var otherDoctorView: TextView? = null
    private var moreView: LinearLayout? = null
    var moreText: TextView? = null
    /**
     * Loaded in onCreate and shared by all chamber rows for the details toggle.
     */
    lateinit var fadeIn: Animation
    lateinit var fadeOut: Animation
    /**
     * This field and the localized labels below stay null until onCreate fills them for the chosen
     * language. The dialogs read them when they are built.
     */
    private var cancelText: String? = null
    private var settingsText: String? = null
    private var noInternetText: String? = null
    private var reportInternetText: String? = null
    private var shareDetailsText: String? = null
    private var selectNumberText: String? = null
    private var callPermissionText: String? = null
    private var thanksText: String? = null
    private var okText: String? = null
    private var reportFailText: String? = null
    private var shareText: String? = null
    private var shareChamberText: String? = null
    private var otherDoctorText: String? = null
    private var selectDoctorText: String? = null
    private var byHospitalText: String? = null
    private var bySpecialtyText: String? = null

    /**
     * setTheme must run before super.onCreate and setContentView, or the dark style would not
     * apply to the inflated views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // prefManager must exist before the theme check, which is why it is created ahead of
        // super.onCreate.
        prefManager = PrefManager(this)
        if (prefManager.isDarkTheme()) {
            setTheme(R.style.AppThemeDark)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.doctor_details)
        // setSupportActionBar must run before supportActionBar is used. The !! calls below rely on
        // the toolbar having been set here.
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // The toolbar's own title is hidden. The localized title goes into R.id.title below.
        supportActionBar!!.title = "Doctor Details"
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(90, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS).build()
        // Mode 0 is Context.MODE_PRIVATE. Only the language flag is read from this file.
        val sharedPrefs = getSharedPreferences("PatientAid", 0)
        dataAdapter = DataAdapter(this)
        // English is the default unless "togg" was stored as false.
        isEnglish = sharedPrefs.getBoolean("togg", true)
        chamber = findViewById<TextView>(R.id.txChamber)
        // Interstitial ads are only requested once the install period is over
        if (NativeAdPolicy.isInstallPeriodOver(this)) {
            Log.d("InterAD", "Inter AD Inited -> " + AdCache.doctorActivityInterstitialAd)
            if (AdCache.doctorActivityInterstitialAd != null) {
                // A cached ad is dropped and a new one requested once NativeAdPolicy.timeSince
                // reports 60 or more for the last-shown time. Below that, the cached ad is kept.
                val getDocLastAccessedTime =
                    prefManager.sharedPreferences.getString("INTERS_LAST_SHOWN_DOCD", "")
                // Passing "" as the getString default keeps the value non-null for the !! when the
                // key has never been written.
                val getTimeDiff = NativeAdPolicy.timeSince(getDocLastAccessedTime!!)

                if (getTimeDiff >= 60) {
                    // Clearing the cache first makes the null check below true, so this branch
                    // always starts a fresh load.
                    AdCache.doctorActivityInterstitialAd = null
                    val adMobUnitId: String =
                        resources.getString(R.string.doctor_details_interstitial)
                    if (AdCache.doctorActivityInterstitialAd == null) {
                        // The ad request has a 15 s HTTP timeout and loads asynchronously, so
                        // onCreate carries on at once. showInterstitialThen only sees a result
                        // through AdCache.doctorActivityInterstitialAd.
                        InterstitialAd.load(
                            this,
                            adMobUnitId,
                            AdRequest.Builder().setHttpTimeoutMillis(15000)
                                .build(),
                            InterstitialLoadCallback { }
                        )
                    } else {
                        Log.d("InterAD", "Ad is already loaded but not shown yet")
                    }
                } else {
                    Log.d("InterAD", "Ad is Already loaded")
                }
            } else {
                // With no cached ad, loading is gated by NativeAdPolicy.canLoadAd on the same
                // last-shown time. A missing key reads as the empty default.
                val getDocLastAccessedTime =
                    prefManager.sharedPreferences.getString("INTERS_LAST_SHOWN_DOCD", "")
                // canLoadAd decides on the stored last-shown time. When it refuses, no load starts
                // and no cached ad exists, so navigation later goes straight to handleAction.
                if (NativeAdPolicy.canLoadAd(this, getDocLastAccessedTime!!)) {
                    val adMobUnitId: String =
                        resources.getString(R.string.doctor_details_interstitial)

                    if (AdCache.doctorActivityInterstitialAd == null) {
                        InterstitialAd.load(
                            this,
                            adMobUnitId,
                            AdRequest.Builder().setHttpTimeoutMillis(15000)
                                .build(),
                            InterstitialLoadCallback { }
                        )
                    } else {
                        Log.d("InterAD", "Ad is already loaded but not shown yet")
                    }
                } else {
                    Log.d("InterAD", "Ad will Load Later")
                }
            }
        } else {
            Log.d("interAD", "InterAd will show after 3 days of installed date")
        }

        // Cached once. A theme change takes effect only when the activity is recreated, because
        // setTheme also ran only at the start.
        isDark = prefManager.isDarkTheme()
        val lTitle = findViewById<TextView>(R.id.title)

        // Labels are resolved once here for the chosen language. Dialogs built later read these
        // fields, not the resources.
        if (isEnglish) {
            // The English title is the localized heading joined to the fixed app name with " | ".
            // The Bangla branch uses a localized app name instead.
            lTitle.text =
                getResources().getString(R.string.doctor_details_english) + " | Patient Aid"
            cancelText = getResources().getString(R.string.cancel_english)
            settingsText = getResources().getString(R.string.settings_english)

            noInternetText = getResources().getString(R.string.no_internet_connection_english)
            reportInternetText =
                getResources().getString(R.string.please_connect_to_internet_for_sending_report_english)
            shareDetailsText = getResources().getString(R.string.share_doctors_details_english)
            getResources().getString(R.string.phone_no_are_not_available_english)
            selectNumberText = getResources().getString(R.string.select_number_english)
            callPermissionText = getResources().getString(R.string.phone_permission_required_to_call_english)
            thanksText = getResources().getString(R.string.thanks_for_your_complain_english)
            okText = getResources().getString(R.string.ok_english)
            reportFailText =
                getResources().getString(R.string.complain_are_not_send_please_try_again_english)
            shareText = getResources().getString(R.string.share_t_english)
            shareChamberText = getResources().getString(R.string.please_select_chamber_to_share_english)
            getResources().getString(R.string.please_write_your_complain_note_english)
            getResources().getString(R.string.send_your_report_english)
            getResources().getString(R.string.please_select_your_complain_english)
            getResources().getString(R.string.additional_note_english)
            getResources().getString(R.string.report_issue_english)
            // The chamber section header is set here, in the language chosen above.
            chamber.text = getResources().getString(R.string.chamber_informations_english)
            otherDoctorText = getResources().getString(R.string.other_doctor_english)
            selectDoctorText = getResources().getString(R.string.select_doctor_english)
            byHospitalText = getResources().getString(R.string.by_hospital_english)
            bySpecialtyText = getResources().getString(R.string.by_specialty_english)

        } else {
            lTitle.text = getResources().getString(R.string.doctor_details_bangla) + " | " + getResources().getString(R.string.patient_aid_bangla)

            cancelText = getResources().getString(R.string.cancel_bangla)
            settingsText = getResources().getString(R.string.settings_bangla)

            noInternetText = getResources().getString(R.string.no_internet_connection_bangla)
            reportInternetText =
                getResources().getString(R.string.please_connect_to_internet_for_sending_report_bangla)
            shareDetailsText =
                getResources().getString(R.string.share_doctors_details_bangla)
            getResources().getString(R.string.phone_no_are_not_available_bangla)
            selectNumberText =
                getResources().getString(R.string.select_number_bangla)
            callPermissionText =
                getResources().getString(R.string.phone_permission_required_to_call_bangla)
            thanksText =
                getResources().getString(R.string.thanks_for_your_complain_bangla)
            okText =
                getResources().getString(R.string.ok_bangla)
            reportFailText =
                getResources().getString(R.string.complain_are_not_send_please_try_again_bangla)
            shareText =
                getResources().getString(R.string.share_t_bangla)
            shareChamberText =
                getResources().getString(R.string.please_select_chamber_to_share_bangla)
            getResources().getString(R.string.please_write_your_complain_note_bangla)
            getResources().getString(R.string.send_your_report_bangla)
            getResources().getString(R.string.please_select_your_complain_bangla)
            getResources().getString(R.string.additional_note_bangla)
            getResources().getString(R.string.report_issue_bangla)
            chamber.text = getResources().getString(R.string.chamber_informations_bangla)
            otherDoctorText = getResources().getString(R.string.other_doctor_bangla)
            selectDoctorText = getResources().getString(R.string.select_doctor_bangla)
            byHospitalText = getResources().getString(R.string.by_hospital_banlga)
            bySpecialtyText = getResources().getString(R.string.by_specialty_bangla)

        }
        organizationList = ArrayList()
        dbAdapter = DatabaseHelper(this)
        orlist = ArrayList()
        doctorChooserList = ArrayList()
        doctorList = ArrayList()
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.view_show)
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.view_hide)
        // Typeface.createFromAsset throws if the font path is absent from assets, which would stop
        // onCreate before any view is wired.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf")
        // The icon font is later applied to the icon TextViews and report_font. The value
        // TextViews use the Roboto face.
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf")
        val intent = getIntent()
        // The extras below are the fallback values for the screen. Those that name doctor details
        // can be replaced by the database row further down.
        searchType = intent.getStringExtra("searchtype")
        id1 = intent.getStringExtra("id1")
        id = intent.getStringExtra("id")
        // The "id" extra is required. The !! here throws before any view is set up if the caller
        // leaves it out.
        Log.e("PA", "id-> " + id!!)
        name = intent.getStringExtra("name")
        name1 = intent.getStringExtra("name1")
        ids = intent.getStringExtra("ids")
        distId = intent.getStringExtra("dist_id")
        dName = intent.getStringExtra("d_name")
        aId = intent.getStringExtra("a_id")
        aName = intent.getStringExtra("a_name")
        // The extra key "specialty_name" becomes lavelPatient and is sent on as "lavel_patient".
        lavelPatient = intent.getStringExtra("specialty_name")
        // The extra keys keep their spelling ("lavel") because OtherDoctorActivity is given the
        // same key back.
        level = intent.getStringExtra("lavel")
        key = intent.getStringExtra("key")
        searchKey = intent.getStringExtra("searchKey")
        doctorTitle = intent.getStringExtra("title")
        name2 = intent.getStringExtra("name2")
        cName = intent.getStringExtra("c_name")
        cId = intent.getStringExtra("c_id")
        // Missing integer and boolean extras fall back to 0 and false.
        tagCount = intent.getIntExtra("tagCount", 0)
        specialtyStatus = intent.getBooleanExtra("specialty_status", false)
        districtStatus = intent.getBooleanExtra("district_status", false)
        areaStatus = intent.getBooleanExtra("area_status", false)
        chamberStatus = intent.getBooleanExtra("chamber_status", false)
        qualification = intent.getStringExtra("qualification")
        specialty = intent.getStringExtra("specialty")
        designation = intent.getStringExtra("designation")
        organization = intent.getStringExtra("organization")
        chamberDetails = intent.getStringExtra("chamber_details")
        area = intent.getStringExtra("area")
        district = intent.getStringExtra("district")
        englishSymptom = intent.getStringExtra("englishSymptom")
        maleFemale = intent.getIntExtra("male_female", 0)

        // Opened only for the details query and closed right after the rows are copied out.
        dbAdapter.open()
        val doctorId = id
        val doctors = ArrayList<SymptomItem>()
        // The nested joins walk chamber, doctor, district, area, specialty index and specialty
        // name, in that order. The doctor id is bound through the trailing "?" appended below.
        // "group by table2.id" collapses a doctor with several chambers or specialties into one
        // row. The column aliases in the outermost SELECT must match the names read from the
        // cursor below.
        val doctorQuery =
            "SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name,area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area  FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area  FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area)  as table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id   where table2.id ="
        // The SQL ends with "where table2.id =", and the "?" appended here is the placeholder that
        // rawQuery binds to doctorId.
        val cursor: Cursor? = dbAdapter.getDatabase()
            .rawQuery(doctorQuery + "? group by table2.id \n", arrayOf(doctorId!!))
        // This log pastes the id into the text only for reading. The query itself binds the id as
        // a parameter.
        Log.e("val", doctorQuery + doctorId + " group by table2.id \n")
        // getColumnIndex returns -1 for a name that is not among the SELECT aliases, and
        // getString(-1) then throws. Renaming a column alias therefore breaks this loop.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val count = cursor.count
            // Since the where clause fixes a single id and the query groups by that id, count is 0
            // or 1 and this loop runs at most once.
            for (i in 0 until count) {
                doctors.add(
                    SymptomItem(
                        cursor.getString(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("title")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("qualification")),
                        cursor.getString(cursor.getColumnIndex("specialty")),
                        cursor.getString(cursor.getColumnIndex("designation")),
                        cursor.getString(cursor.getColumnIndex("organization")),
                        cursor.getString(cursor.getColumnIndex("chamber_name")),
                        cursor.getString(cursor.getColumnIndex("district_name")),
                        cursor.getString(cursor.getColumnIndex("area"))
                    )
                )
                cursor.moveToNext()
            }
        }
        // The cursor is closed whether or not rows were read, before the helper itself is closed.
        cursor!!.close()
        doctorList = doctors
        dbAdapter.close()

        Log.d("TAG", doctorList?.size.toString())
        // A matched row overrides the values passed in the intent. With no row, the intent extras
        // stay in place and a toast is shown.
        if (doctorList!!.size > 0) {
            // The elvis operator turns a null column into "". This differs from the intent
            // fallback, where a missing extra stays null.
            doctorTitle = doctorList!![0].title ?: ""
            name = doctorList!![0].name ?: ""
            organization = doctorList!![0].organization ?: ""
            qualification = doctorList!![0].qualification ?: ""
            designation = doctorList!![0].designation ?: ""
            specialty = doctorList!![0].specialty ?: ""
            area = doctorList!![0].area ?: ""
            district = doctorList!![0].district ?: ""
        } else {
            ToastHelper.showToast(this, "No doctor found")
        }

        dataAdapter.open()
        val adLitems = ArrayList<AdItem>()
        dataAdapter.close()
        Log.d("dd", "Random Ad: ${adLitems.size}")

        Log.d("dd", "Random Ad: $adLitems")
        // The whole screen setup lives in this branch, which ends with return.
        if (adLitems.size <= 0) {
            // The banner container is hidden for every screen built in this branch.
            findViewById<RelativeLayout>(R.id.rl_banner).visibility = View.GONE

            // The close icon hides its parent, the popup container.
            findViewById<ImageView>(R.id.iv_close_popup).setOnClickListener {
                (it.parent as View).visibility = View.GONE
            }

            // The helper is created again here. The popup flag below is read through this new
            // instance.
            prefManager = PrefManager(this)
            // The flag is cleared before the popup is scheduled. The popup becomes visible 3000 ms
            // (3 s) after the screen opens.
            if (prefManager.shouldShowPopup()) {
                prefManager.setShowPopup(false)
                Handler().postDelayed({
                    (findViewById<ImageView>(R.id.iv_close_popup).parent as View).visibility = View.VISIBLE
                }, 3000)
            }

            // Views are looked up here, only in this branch, so the nullable view fields are set
            // before any handler wired below can run.
            chamberListView = findViewById<ListView>(R.id.lsChamber)
            txReport = findViewById<ImageView>(R.id.txReport)
            reportFont = findViewById<TextView>(R.id.report_font)
            nameView = findViewById<TextView>(R.id.tvName1)
            qualificationView = findViewById<TextView>(R.id.tvQualification)
            specialtyView = findViewById<TextView>(R.id.tvSpecialty)
            designationView = findViewById<TextView>(R.id.tvDesignation)
            organizationView = findViewById<TextView>(R.id.tvOrganization)
            areaView = findViewById<TextView>(R.id.tvArea)
            bookmark = findViewById<ImageView>(R.id.bookmark)
            share = findViewById<ImageView>(R.id.share)
            mapView = findViewById<RelativeLayout>(R.id.map_view)
            // Closing the map overlay also clears dialogShown, so a later back press leaves the
            // screen instead of trying to close the overlay.
            findViewById<ImageView>(R.id.close_button).setOnClickListener {
                mapView.visibility = View.GONE
                dialogShown = false
            }

            nameIcon = findViewById<TextView>(R.id.tvName)
            qualificationIcon = findViewById<TextView>(R.id.TextView02)
            specialtyIcon = findViewById<TextView>(R.id.TextView06)
            designationIcon = findViewById<TextView>(R.id.TextView11)
            organizationIcon = findViewById<TextView>(R.id.TextView12)
            areaIcon = findViewById<TextView>(R.id.TextView08)
            moreView = findViewById<LinearLayout>(R.id.moreView)
            moreText = findViewById<TextView>(R.id.more)
            otherDoctorView = findViewById<TextView>(R.id.other_doctor)
            otherDoctorView!!.text = otherDoctorText

            // The analytics tracker receives the launching intent once per onCreate.
            AnalyticsTracker.trackIntent(getIntent())
            // Dark colours are applied over the layout's defaults. The light theme uses the layout
            // colours unchanged.
            if (prefManager.isDarkTheme()) {

                // The toolbar is restyled first, then each section background, icon label and
                // value text is recoloured from dark palette resources.
                ThemeHelper.applyDarkToolbar(this, this, toolbar)
                val ff = findViewById<LinearLayout>(R.id.ff)
                val lMainLayout = findViewById<LinearLayout>(R.id.mainLayout2)
                val llChamberInfo = findViewById<LinearLayout>(R.id.llChamberInfo)
                val chamberLabel = findViewById<TextView>(R.id.txChamber)
                val qualificationLabel = findViewById<TextView>(R.id.TextView02)
                val specialtyLabel = findViewById<TextView>(R.id.TextView06)
                val areaLabel = findViewById<TextView>(R.id.TextView08)
                val designationLabel = findViewById<TextView>(R.id.TextView11)
                val organizationLabel = findViewById<TextView>(R.id.TextView12)
                ff.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_card2
                    )
                )
                lMainLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_surface
                    )
                )
                llChamberInfo.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_card1
                    )
                )
                chamberLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_textColor3
                    )
                )
                // The icon labels get the card background and the primary colour, which sets them
                // apart from the value text coloured further down.
                nameIcon!!.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_card2
                    )
                )
                qualificationLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_card2
                    )
                )
                specialtyLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_card2
                    )
                )
                areaLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_card2
                    )
                )
                designationLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_card2
                    )
                )
                organizationLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_card2
                    )
                )

                nameIcon!!.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.primary
                    )
                )
                qualificationLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.primary
                    )
                )
                specialtyLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.primary
                    )
                )
                areaLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.primary
                    )
                )
                designationLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.primary
                    )
                )
                organizationLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.primary
                    )
                )

                // The name uses its own colour resource, while the other five value views share
                // another.
                nameView!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor2))
                qualificationView!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
                specialtyView!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
                areaView!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
                designationView!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
                organizationView!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            }
            dbAdapter.open()
            // The second argument 0 is the same value passed to addBookmark, so the check and the
            // write refer to the same kind of entry.
            bookmarked = dbAdapter.isBookmarked(id!!, 0)
            dbAdapter.close()

            if (bookmarked) {
                bookmark.setImageResource(R.drawable.bookmark_active_round)
            } else {
                bookmark.setImageResource(R.drawable.bookmark_de_active_round)
            }
            // A tap toggles the entry in the database and the icon together. Removal passes only
            // the id, without the 0 used when adding.
            bookmark.setOnClickListener {
                bookmarked = !bookmarked
                dbAdapter.open()
                if (bookmarked) {
                    bookmark.setImageResource(R.drawable.bookmark_active_round)
                    dbAdapter.addBookmark(id!!, 0)
                } else {
                    bookmark.setImageResource(R.drawable.bookmark_de_active_round)
                    dbAdapter.removeBookmark(id!!)
                }
                dbAdapter.close()
            }

            // "More" only expands. No handler hides moreView again.
            moreText!!.setOnClickListener {
                isMoreShown = true
                moreView?.visibility = View.VISIBLE
                moreText?.visibility = View.GONE
            }

            // An organization with no match, or a match with a null name, throws inside the try.
            // Only the value view is hidden then, and the icon stays.
            if (organization != null && organization!!.length != 0) {
                dbAdapter.open()
                // Looks up organizations by the stored organization value. The first match
                // supplies the displayed name.
                orlist = dbAdapter.getOrganizations(organization!!)
                dbAdapter.close()
                try {
                    // Appending "" turns the name into a new String. The !! throws for a null
                    // name, which the catch turns into a hidden view.
                    organizationView!!.text = orlist[0].name!! + ""
                } catch (e: Exception) {
                    organizationView!!.visibility = View.GONE
                }
            } else {
                organizationView!!.visibility = View.GONE
                organizationIcon!!.visibility = View.GONE
            }
            // Kotlin string templates render a null field as the text "null".
            nameView!!.text = "$doctorTitle $name"
            // TextView shows an empty line for a null qualification or specialty, so these two
            // rows stay visible even when the values are missing.
            qualificationView!!.text = qualification
            specialtyView!!.text = specialty
            // Both the value and its icon are hidden when the designation is null or empty, so no
            // empty label is left behind.
            if (designation != null && designation!!.length != 0) {
                designationView!!.text = designation
            } else {
                designationView!!.visibility = View.GONE
                designationIcon!!.visibility = View.GONE
            }
            // The chamber list is loaded only for a non-empty id. Later navigation and analytics
            // read doctorChooserList.
            if (id != null && id!!.length != 0) {
                dbAdapter.open()
                doctorChooserList = dbAdapter.getChambers(id!!)
                dbAdapter.close()
                // chamberAdapter is a lateinit field assigned only here. With an empty id it stays
                // unset, and doctorChooserList keeps the empty list created earlier.
                chamberAdapter = ChamberAdapter(this, doctorChooserList!!)

                chamberListView!!.adapter = chamberAdapter
                // The list is filled in one step before the adapter is attached, so this refresh
                // only triggers the initial layout.
                chamberAdapter.notifyDataSetChanged()
            }

            // The area and district are joined with a comma and a space, for example "Area,
            // District".
            areaView!!.text = "$area, $district"
            // The chooser offers two options built from the localized labels. The selection only
            // sets listSource and then defers to the interstitial flow.
            otherDoctorView!!.setOnClickListener {
                // Option index 0 maps to "hospital", anything else to "s". handleAction and
                // openChamberDoctors switch on these exact strings.
                val options = arrayOf<CharSequence?>(byHospitalText, bySpecialtyText)
                dialog = AlertDialog.Builder(this)
                    .setTitle(selectDoctorText)
                    .setItems(options) { _, which ->
                        listSource = if (which == 0) "hospital" else "s"
                        // Navigation is deferred to showInterstitialThen, so an available
                        // interstitial is shown before the next screen opens.
                        showInterstitialThen(listSource)
                    }
                    .create()
                dialog.show()
            }
            // The button acts only when offline, offering the wireless settings screen.
            txReport.setOnClickListener {
                // With a connection, this click does nothing. Without one, a dialog explains why,
                // and its positive button opens the system wireless settings.
                if (!isNetworkAvailable()) {
                    AlertDialog.Builder(this)
                        .setTitle(noInternetText)
                        .setMessage(reportInternetText)
                        .setPositiveButton(settingsText) { _, _ ->
                            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                        }
                        .setNegativeButton(cancelText, null)
                        .show()
                }
            }
            // Value views use Roboto. The icon views and report_font use the icon font loaded from
            // assets.
            nameView!!.typeface = face
            qualificationView!!.typeface = face
            specialtyView!!.typeface = face
            designationView!!.typeface = face
            organizationView!!.typeface = face
            areaView!!.typeface = face
            nameIcon!!.typeface = awsom_face
            qualificationIcon!!.typeface = awsom_face
            specialtyIcon!!.typeface = awsom_face
            designationIcon!!.typeface = awsom_face
            organizationIcon!!.typeface = awsom_face
            areaIcon!!.typeface = awsom_face
            reportFont!!.typeface = awsom_face

            // The shared text is three lines: the displayed title and name, then qualification,
            // then specialty. For example, "A B\nMBBS\nMedicine".
            share.setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    nameView!!.text.toString() + "\n" + qualification + "\n" + specialty
                )
                // createChooser always shows the app picker, titled with the localized share
                // label.
                startActivity(Intent.createChooser(shareIntent, shareDetailsText))
            }
            lifecycleScope.launch { }
            // Must stay after the organization view and chamber list are filled, because the event
            // reads both.
            logDoctorViewEvent()
            return
        }
        // Unreachable with the empty ad list above
        val randomItem: AdItem = adLitems[Random().nextInt(adLitems.size)]
        Log.d("dd", "Random Ad: $randomItem")
        throw NullPointerException()
    }

    /**
     * Runs actionType exactly once per call. If no interstitial is cached, it runs at once.
     * Otherwise onAdResult is handed to FullScreenCallback, and it runs there whether or not the
     * ad was shown.
     */
    private fun showInterstitialThen(actionType: String) {
        // Only a cached ad takes the longer path. Otherwise the action runs immediately, so
        // navigation never waits for a load that is still in progress.
        if (AdCache.doctorActivityInterstitialAd != null) {
            Log.d("InterAD", "InterAd Loaded")

            // Both branches end in handleAction, so a failed or skipped ad still completes the
            // navigation or call the user asked for.
            val onAdResult: (Boolean, String) -> Unit = { isShown, message ->
                if (isShown) {
                    Log.d("InterAD", "InterAd has been shown")
                    // Stores only a 12-hour clock time with no date; for example, 15:45 is saved
                    // as "03:45 PM". This is the value NativeAdPolicy.timeSince and canLoadAd read
                    // back under the same key in onCreate. commit() writes it synchronously before
                    // navigation starts.
                    prefManager.editor.putString(
                        "INTERS_LAST_SHOWN_DOCD",
                        SimpleDateFormat("hh:mm aa").format(
                            Calendar.getInstance().time
                        )
                    ).commit()
                    handleAction(actionType)
                } else {
                    Log.d("InterAD", "InterAd Not been shown->$message")
                    handleAction(actionType)
                }
            }
            // The callback has to be attached before show, otherwise a dismissal or a show failure
            // would never reach onAdResult and the action would never run.
            AdCache.doctorActivityInterstitialAd?.fullScreenContentCallback =
                FullScreenCallback(onAdResult)
            // The cache is checked again, because it is a shared field that can change between the
            // first check and this point.
            if (AdCache.doctorActivityInterstitialAd != null) {
                Log.d("InterAD", "The interstitial ad is ready to show.")
                // show runs the ad over this activity. The action starts later from
                // FullScreenCallback, not from here.
                AdCache.doctorActivityInterstitialAd?.show(this)
            } else {
                Log.d("InterAD", "The interstitial ad wasn't ready yet.")
                onAdResult(false, "Inter Ad is not ready yet!")
            }
        } else {
            Log.d("InterAD", "InterAd Not Loaded yet")
            handleAction(actionType)
        }
    }

    /**
     * position indexes doctorChooserList and is read only in the "chamber" branch.
     */
    fun openChamberDoctors(position: Int) {
        // A listSource outside the three cases starts nothing. The "hospital" and "s" branches
        // ignore position.
        when (listSource) {
            "hospital" -> {
                openHospitalDoctors()
            }
            "s" -> {
                openSpecialistDoctors()
            }
            "chamber" -> {
                // Builds the same extras as openHospitalDoctors, except that the title and area
                // come from the chamber at position.
                val intent = Intent(this, OtherDoctorActivity::class.java)

                intent.putExtra("title", doctorChooserList!![position].name)
                intent.putExtra("by", "hospital")
                // The !! throws if that chamber has no area value.
                intent.putExtra("area", doctorChooserList!![position].area!!)
                intent.putExtra("root", "filter")
                intent.putExtra("englishSymptom", "doctorFilter")
                intent.putExtra("dist_id", distId)
                intent.putExtra("id1", id1)
                intent.putExtra("id", id)
                intent.putExtra("a_name", aName)
                intent.putExtra("d_name", dName)
                intent.putExtra("c_name", cName)
                intent.putExtra("lavel", level)
                intent.putExtra("c_id", cId)
                intent.putExtra("key", key)
                intent.putExtra("searchKey", searchKey)
                intent.putExtra("lavel_patient", lavelPatient)
                // The fixed "click", "empty_key", "root" and "englishSymptom" values are the same
                // in every OtherDoctorActivity intent built in this class.
                intent.putExtra("click", 1)
                intent.putExtra("empty_key", "empty_key")
                intent.putExtra("tagCount", tagCount)
                intent.putExtra("specialty_status", specialtyStatus)
                intent.putExtra("district_status", districtStatus)
                intent.putExtra("area_status", areaStatus)
                intent.putExtra("chamber_status", chamberStatus)
                intent.putExtra("male_female", maleFemale)

                startActivity(intent)
                overridePendingTransition(R.anim.right_in, R.anim.right_out)
            }
        }
    }

    /**
     * Back first closes the map overlay if it is open. Otherwise it starts DoctorFilter and
     * finishes this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is handled. Every other key also returns false below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("TTT", "Triggered")
            if (dialogShown) {
                mapView.visibility = View.GONE
                dialogShown = false
            } else {
                val intent = Intent(this, DoctorFilter::class.java)
                Log.d("anim", "activity->1")
                // DoctorFilter is started explicitly with a left-side transition before this
                // screen finishes, rather than relying on the back stack.
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }

        }
        // Returns false without calling super, so the key is reported as not consumed by this
        // override.
        return false
    }

    /**
     * The map button in ChamberAdapter sets latitude, longitude and markerTitle before
     * getMapAsync. This callback depends on that, since it unwraps both coordinates with !!.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Kept in gMap. Each map tap leads here again through getMapAsync and adds a marker with
        // the current coordinates.
        this.gMap = googleMap
        Log.e("Patient Aid", "$latitude<>$longitude")
        val sydney = LatLng(latitude!!, longitude!!)
        val markerOptions = MarkerOptions().position(sydney).title(markerTitle)
        // The !! throws if the pin drawable cannot be loaded. setBounds gives the pin its natural
        // size at the canvas origin.
        val pin = ContextCompat.getDrawable(this, R.drawable.ic_map_pin_filled_blue_48p)!!
        pin.setBounds(0, 0, pin.intrinsicWidth, pin.intrinsicHeight)
        val indicator = ContextCompat.getDrawable(this, R.drawable.doctor_indicator)!!
        // The indicator is offset 40 px right and 20 px down inside a bitmap sized to the pin, so
        // anything past the pin's edges is clipped. For example, with a 96x96 pin and a 32x32
        // indicator, the indicator covers x 40..72 and y 20..52.
        indicator.setBounds(40, 20, indicator.intrinsicWidth + 40, indicator.intrinsicHeight + 20)
        // ARGB_8888 keeps the transparent areas of the pin, so only the drawn shapes show on the
        // map.
        val bitmap = Bitmap.createBitmap(
            pin.intrinsicWidth, pin.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        pin.draw(canvas)
        indicator.draw(canvas)
        // The composed bitmap replaces the default marker icon. addMarker is nullable in this API,
        // and the !! below assumes it returned a marker.
        val mar: Marker? = gMap.addMarker(
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )
        mar!!.showInfoWindow()
        // Centres on the chamber at zoom level 15 and opens its info window with the chamber name.
        gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 15.0f))
        // The traffic layer is turned on each time a chamber location is shown.
        gMap.isTrafficEnabled = true
    }

    /**
     * The toolbar up button mirrors the back-key handling in onKeyDown.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button. Other menu items go to the superclass.
        if (item.itemId == android.R.id.home) {
            if (dialogShown) {
                mapView.visibility = View.GONE
                dialogShown = false
            } else {
                val intent = Intent(this, DoctorFilter::class.java)
                Log.d("anim", "activity->1")
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
            // Returns false even after handling the up button, just as onKeyDown does.
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Row adapter for the doctor's chambers. isExpanded is a single adapter-wide flag, so every
     * row's more button flips the same value.
     */
    inner class ChamberAdapter : ArrayAdapter<SymptomItem> {
        /**
         * A single flag for the whole adapter. Tapping any row's more button flips it, so a row's
         * toggle can pick the fade-out branch even if its own details are hidden.
         */
        var isExpanded: Boolean = false
        /**
         * The same list passed to the superclass, kept so getView can read items directly by
         * position.
         */
        var items: ArrayList<SymptomItem>

        /**
         * The layout and text view ids satisfy the ArrayAdapter constructor. getView below
         * inflates and binds rows itself.
         */
        constructor(context: Context, list: ArrayList<SymptomItem>) : super(context, R.layout.chamber_list, R.id.txChamber1, list) {
            items = list
        }

        /**
         * convertView is a recycled row that still holds the previous chamber's text and
         * visibility. Each section below therefore resets visibility before deciding.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var dataView = convertView
            if (convertView == null) {
                dataView = layoutInflater.inflate(R.layout.chamber_list, parent, false)
            }

            // Rows are read from items by position, which matches doctorChooserList because both
            // refer to the same list.
            val data: SymptomItem = items[position]
            Log.e("Patient Aid", data.latitude + "<000>" + data.longitude)
            val lat = data.latitude
            val lng = data.longitude
            // The map button is only shown for chambers with usable coordinates
            if (!(lat == null || lat.length == 0) && !lat.equals("0", ignoreCase = true) && lat != "null"
                && !(lng == null || lng.length == 0) && !lng.equals("0", ignoreCase = true) && lng != "null"
            ) {
                dataView!!.findViewById<ImageView>(R.id.btn_map).visibility = View.VISIBLE
            } else {
                dataView!!.findViewById<ImageView>(R.id.btn_map).visibility = View.GONE
            }
            // The listener is set on every row, but it can only be tapped when the check above
            // made the button visible.
            dataView.findViewById<ImageView>(R.id.btn_map).setOnClickListener {
                // Parsing is reached only when the button is visible, so both values have passed
                // the check above.
                latitude = data.latitude!!.toDouble()
                longitude = data.longitude!!.toDouble()
                markerTitle = data.name ?: ""
                // The overlay is shown and dialogShown set before the map is ready, so back and up
                // close it even while the map is still loading.
                mapView.visibility = View.VISIBLE
                dialogShown = true
                (supportFragmentManager.fragments.firstOrNull { it is SupportMapFragment } as SupportMapFragment?)
                    ?.getMapAsync(this@DoctorDetailsActivity)
            }
            // The details view is looked up on each tap, so the toggle always acts on the row that
            // owns the button.
            dataView.findViewById<ImageView>(R.id.more).setOnClickListener {
                val details = dataView!!.findViewById<LinearLayout>(R.id.details_show)
                if (isExpanded) {
                    // The fade-out animation starts and the view is set to GONE straight away, so
                    // the animation plays on a view that is already hidden.
                    details.startAnimation(fadeOut)
                    details.visibility = View.GONE
                } else {
                    details.visibility = View.VISIBLE
                    details.startAnimation(fadeIn)
                }
                isExpanded = !isExpanded
            }
            // Dark colours are applied on every bind. For the light theme, a recycled row keeps
            // the layout's colours.
            if (prefManager.isDarkTheme()) {
                dataView.findViewById<LinearLayout>(R.id.llDocInfo).setBackgroundColor(
                    ContextCompat.getColor(
                        this@DoctorDetailsActivity,
                        R.color.dark_card2
                    )
                )
                dataView.findViewById<TextView>(R.id.txNote).setTextColor(
                    ContextCompat.getColor(
                        this@DoctorDetailsActivity,
                        R.color.dark_textColor4
                    )
                )
                dataView.findViewById<TextView>(R.id.txFee).setTextColor(
                    ContextCompat.getColor(
                        this@DoctorDetailsActivity,
                        R.color.dark_textColor4
                    )
                )
                dataView.findViewById<TextView>(R.id.txFee1).setTextColor(
                    ContextCompat.getColor(
                        this@DoctorDetailsActivity,
                        R.color.dark_textColor4
                    )
                )
                dataView.findViewById<TextView>(R.id.txAddress1).setTextColor(
                    ContextCompat.getColor(
                        this@DoctorDetailsActivity,
                        R.color.dark_textColor4
                    )
                )
                dataView.findViewById<TextView>(R.id.txTime).setTextColor(
                    ContextCompat.getColor(
                        this@DoctorDetailsActivity,
                        R.color.dark_textColor4
                    )
                )
            }

            // Reset to visible first, because a recycled row may have been hidden for an earlier
            // chamber with no name.
            dataView.findViewById<TextView>(R.id.txChamber1).visibility = View.VISIBLE
            val chamberName = data.name
            // A null or empty name hides the chamber title. The inner length check repeats the
            // empty check, so its else branch is not reached.
            if (chamberName != null && chamberName != "") {
                if (chamberName!!.length != 0) {
                    dataView.findViewById<TextView>(R.id.txChamber1).text = data.name
                } else {
                    dataView.findViewById<TextView>(R.id.txChamber1).visibility = View.GONE
                }
            } else {
                dataView.findViewById<TextView>(R.id.txChamber1).visibility = View.GONE
            }

            // Both fee views are made visible again before the fee cases below decide, for the
            // same recycling reason.
            dataView.findViewById<TextView>(R.id.txFee).visibility = View.VISIBLE
            dataView.findViewById<TextView>(R.id.txFee1).visibility = View.VISIBLE
            val fee: String
            // Each fee is checked against the text "0". A zero new fee hides both fee views, even
            // if the revisit or report fees are non-zero. For example, new "500", revisit "300",
            // report "0" gives "New : 500 BDT , Revisit : 300 BDT".
            if (data.newFee != "0" && data.revisitFee != "0" && data.reportFee != "0") {
                // For example, new "500", revisit "300" and report "200" give "New : 500 BDT ,
                // Revisit : 300 BDT , Report : 200 BDT".
                fee = "New : " + data.newFee + " BDT , Revisit : " + data.revisitFee + " BDT , Report : " + data.reportFee + " BDT"
                dataView.findViewById<TextView>(R.id.txFee1).text = fee
            } else if (data.newFee != "0" && data.revisitFee != "0") {
                fee = "New : " + data.newFee + " BDT , Revisit : " + data.revisitFee + " BDT"
                dataView.findViewById<TextView>(R.id.txFee1).text = fee
            } else if (data.newFee != "0" && data.reportFee != "0") {
                fee = "New : " + data.newFee + " BDT , Report : " + data.reportFee + " BDT"
                dataView.findViewById<TextView>(R.id.txFee1).text = fee
            } else if (data.newFee != "0") {
                // For example, new "700" with revisit and report both "0" gives "New : 700 BDT".
                fee = "New : " + data.newFee + " BDT"
                dataView.findViewById<TextView>(R.id.txFee1).text = fee
            } else {
                dataView.findViewById<TextView>(R.id.txFee).visibility = View.GONE
                dataView.findViewById<TextView>(R.id.txFee1).visibility = View.GONE
            }

            // The address view is reset to visible, then hidden again if the chamber has no
            // address.
            dataView.findViewById<TextView>(R.id.txAddress1).visibility = View.VISIBLE
            val address = data.address
            if (address != null && address != "") {
                if (address!!.length != 0) {
                    // For example, "Road 5" becomes "Address : Road 5", and the span below bolds
                    // the first eight characters.
                    val address1 = "Address : " + data.address!!
                    val address2 = SpannableStringBuilder(address1)
                    // Characters 0 to 8 make "Address " bold and leave the colon and the address
                    // in normal weight.
                    address2.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        8,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    dataView.findViewById<TextView>(R.id.txAddress1).text = address2
                } else {
                    dataView.findViewById<TextView>(R.id.txAddress1).visibility = View.GONE
                }
            } else {
                dataView.findViewById<TextView>(R.id.txAddress1).visibility = View.GONE
            }

            dataView.findViewById<TextView>(R.id.txNote).visibility = View.VISIBLE
            val chamberNote = data.note

            // A null or empty note hides the view. The ignoreCase argument has no effect when
            // comparing with an empty string.
            if (chamberNote != null && !chamberNote.equals("", ignoreCase = true)) {
                // For example, the note "Closed Friday" is displayed as "Note: Closed Friday".
                val note = "Note: " + data.note!!
                val note1 = SpannableStringBuilder(note)
                // Characters 0 to 4 make only the word "Note" bold.
                note1.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                dataView.findViewById<TextView>(R.id.txNote).text = note1
            } else {
                dataView.findViewById<TextView>(R.id.txNote).visibility = View.GONE
            }

            // A null days or times value with a length other than 7 throws inside this block. The
            // exception is printed, and the rows keep whatever the layout or recycled view already
            // shows.
            try {
                val days = data.days
                // A days string of exactly 7 characters hides the whole schedule panel. Any other
                // value is split on commas, with trailing empty entries dropped.
                if (days != null && days.length == 7) {
                    dataView.findViewById<LinearLayout>(R.id.details_show).visibility = View.GONE
                } else {
                    // The regex split on "," followed by dropLastWhile removes trailing empty
                    // entries. For example, "Sat,Sun," gives two days.
                    RowData = data.days!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    RowData1 = data.times!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    Log.e("aaaaa", "getView333: " + data.days + data.times + RowData.size + RowData1.size)
                    ArrayList<String>()
                    // The day and time headers are shown whenever a schedule is parsed, even when
                    // the slot views below remain as they were.
                    dataView.findViewById<TextView>(R.id.day).visibility = View.VISIBLE
                    dataView.findViewById<TextView>(R.id.time).visibility = View.VISIBLE
                    // Slots are filled by position, not by day name. The first entry always goes
                    // into the sat_* views, the second into sun_*, and so on. Entries past the
                    // seventh are ignored. For example, days "Sat,Sun,Mon" with times "10-12,4-6"
                    // show Sat 10-12, Sun 4-6, and Mon with a single-space time, because missing
                    // times become " ".
                    if (RowData.size > 0) {
                        var dayIndex = 0
                        for (day in RowData) {
                            // If there are fewer times than days, the extra days are paired with "
                            // ".
                            if (dayIndex >= RowData1.size) {
                                dayTime = " "
                            } else {
                                dayTime = RowData1[dayIndex]
                            }
                            Log.e("Patient aid", dayTime!!.length.toString() + "<-val")
                            if (dayTime != "" || dayTime != " ") {
                                when (dayIndex) {
                                    0 -> {
                                        dataView.findViewById<TextView>(R.id.sat_txt).text = day
                                        dataView.findViewById<TextView>(R.id.sat_time).text = dayTime
                                        dataView.findViewById<TextView>(R.id.sat_time).visibility = View.VISIBLE
                                        dataView.findViewById<TextView>(R.id.sat_txt).visibility = View.VISIBLE
                                    }
                                    1 -> {
                                        dataView.findViewById<TextView>(R.id.sun_txt).text = day
                                        dataView.findViewById<TextView>(R.id.sun_time).text = dayTime
                                        dataView.findViewById<TextView>(R.id.sun_time).visibility = View.VISIBLE
                                        dataView.findViewById<TextView>(R.id.sun_txt).visibility = View.VISIBLE
                                    }
                                    2 -> {
                                        dataView.findViewById<TextView>(R.id.mon_txt).text = day
                                        dataView.findViewById<TextView>(R.id.mon_time).text = dayTime
                                        dataView.findViewById<TextView>(R.id.mon_time).visibility = View.VISIBLE
                                        dataView.findViewById<TextView>(R.id.mon_txt).visibility = View.VISIBLE
                                    }
                                    3 -> {
                                        dataView.findViewById<TextView>(R.id.tue_txt).text = day
                                        dataView.findViewById<TextView>(R.id.tue_time).text = dayTime
                                        dataView.findViewById<TextView>(R.id.tue_time).visibility = View.VISIBLE
                                        dataView.findViewById<TextView>(R.id.tue_txt).visibility = View.VISIBLE
                                    }
                                    4 -> {
                                        dataView.findViewById<TextView>(R.id.wed_txt).text = day
                                        dataView.findViewById<TextView>(R.id.wed_time).text = dayTime
                                        dataView.findViewById<TextView>(R.id.wed_time).visibility = View.VISIBLE
                                        dataView.findViewById<TextView>(R.id.wed_txt).visibility = View.VISIBLE
                                    }
                                    5 -> {
                                        dataView.findViewById<TextView>(R.id.thu_txt).text = day
                                        dataView.findViewById<TextView>(R.id.thu_time).text = dayTime
                                        dataView.findViewById<TextView>(R.id.thu_time).visibility = View.VISIBLE
                                        dataView.findViewById<TextView>(R.id.thu_txt).visibility = View.VISIBLE
                                    }
                                    6 -> {
                                        dataView.findViewById<TextView>(R.id.fri_txt).text = day
                                        dataView.findViewById<TextView>(R.id.fri_time).text = dayTime
                                        dataView.findViewById<TextView>(R.id.fri_time).visibility = View.VISIBLE
                                        dataView.findViewById<TextView>(R.id.fri_txt).visibility = View.VISIBLE
                                    }
                                    else -> {
                                    }
                                }
                                // dayIndex advances once per day, so it matches the slot number
                                // and the index into RowData1.
                                dayIndex++
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The call button is reset to visible before the phone check, because recycled rows
            // may have hidden it.
            dataView.findViewById<ImageView>(R.id.btn_add).visibility = View.VISIBLE
            val phone = data.phone
            if (phone != null) {
                if (phone.length != 0) {
                    val length = data.phone!!.length
                    for (i in 0..length) {
                        RowData = data.phone!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    }
                    // The listener is attached only for a non-empty phone string, so
                    // openCallDialog is reached only for chambers that have a number to split.
                    dataView.findViewById<ImageView>(R.id.btn_add).setOnClickListener {
                        // callIndex records which chamber was tapped, so the permission result can
                        // open that chamber's numbers after the CALL_PHONE prompt.
                        callIndex = position
                        if (ContextCompat.checkSelfPermission(
                                this@DoctorDetailsActivity,
                                Manifest.permission.CALL_PHONE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // When permission is missing, the call dialog is not opened here.
                            // onRequestPermissionsResult opens it once the user grants access.
                            ActivityCompat.requestPermissions(
                                this@DoctorDetailsActivity,
                                arrayOf(Manifest.permission.CALL_PHONE),
                                PERMISSION_REQUEST_CODE
                            )
                        } else {
                            // With permission already granted, the call goes through the
                            // interstitial path and then handleAction("call"), which opens the
                            // dialog for callIndex.
                            showInterstitialThen("call")
                        }
                    }
                } else {
                    dataView.findViewById<ImageView>(R.id.btn_add).visibility = View.GONE
                }
            } else {
                dataView.findViewById<ImageView>(R.id.btn_add).visibility = View.GONE
            }

            return dataView
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is recorded on every resume, including returns from other screens, not
        // only when the activity is first created.
        AnalyticsTracker.trackScreen("Doctor Details")
    }

    override fun onStop() {
        Log.d("InterAd", "Inter Add is already null(OnStop)")

        super.onStop()
    }

    /**
     * Lists the chamber's comma-separated numbers; a trailing comma adds no empty row. For
     * example, "111,222" gives two rows. Tapping a row dials "tel:" plus that entry through
     * ACTION_CALL, which needs CALL_PHONE.
     */
    fun openCallDialog(from: Int) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setIcon(R.drawable.call_normal)
        alertDialog.setTitle(selectNumberText)
        // A new ListView is created for each dialog, because a view can have only one parent and
        // the previous dialog may still hold the old one.
        dialogListView = ListView(this)
        // The !! assumes the chamber at from has a phone value. The call button only exists for
        // such chambers.
        val looValue = doctorChooserList!![from].phone
        val mobileNumber: Array<String> =
            looValue!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val tempList = ArrayList<String>()

        for (mobile in mobileNumber) {
            tempList.add(mobile)
        }

        // applicationContext is used for the row views, and the dark or light row layout follows
        // the isDark value cached in onCreate.
        adapter = if (isDark) {
            ArrayAdapter(applicationContext, R.layout.dark_call_list1, R.id.t2, tempList)
        } else {
            ArrayAdapter(applicationContext, R.layout.call_list1, R.id.t2, tempList)
        }
        dialogListView!!.adapter = adapter
        // alert is assigned below before the dialog is shown, so it is set by the time a row can
        // be tapped.
        dialogListView!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            alert.dismiss()
            // The tapped entry is used as it stands after the tel: prefix, with no trimming, so a
            // space after a comma becomes part of the number.
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + adapter.getItem(i))))
        }
        alertDialog.setView(dialogListView)
        alert = alertDialog.create()
        alert.show()
    }

    /**
     * "call" opens the number picker for callIndex. Any other value navigates according to
     * listSource.
     */
    fun handleAction(actionType: String) {
        // "call" is the only action that ignores listSource. Any other value, such as the
        // chooser's "hospital" or "s", goes to the when below.
        if (actionType == "call") {
            openCallDialog(callIndex)
        } else {
            // listSource still holds the last chooser selection. The initial "" matches no branch
            // and starts nothing.
            when (listSource) {
                "hospital" -> {
                    openHospitalDoctors()
                }
                "s" -> {
                    openSpecialistDoctors()
                }
                "chamber" -> {
                    // Matches openChamberDoctors, but takes its title and area from intentTitle
                    // and intentArea rather than from a chamber position.
                    val intent = Intent(this, OtherDoctorActivity::class.java)

                    intent.putExtra("title", intentTitle)
                    intent.putExtra("by", "hospital")
                    intent.putExtra("area", intentArea)
                    intent.putExtra("root", "filter")
                    intent.putExtra("englishSymptom", "doctorFilter")
                    intent.putExtra("dist_id", distId)
                    intent.putExtra("id1", id1)
                    intent.putExtra("id", id)
                    intent.putExtra("a_name", aName)
                    intent.putExtra("d_name", dName)
                    intent.putExtra("c_name", cName)
                    intent.putExtra("lavel", level)
                    intent.putExtra("c_id", cId)
                    intent.putExtra("key", key)
                    intent.putExtra("searchKey", searchKey)
                    intent.putExtra("lavel_patient", lavelPatient)
                    intent.putExtra("click", 1)
                    intent.putExtra("empty_key", "empty_key")
                    intent.putExtra("tagCount", tagCount)
                    intent.putExtra("specialty_status", specialtyStatus)
                    intent.putExtra("district_status", districtStatus)
                    intent.putExtra("area_status", areaStatus)
                    intent.putExtra("chamber_status", chamberStatus)
                    intent.putExtra("male_female", maleFemale)

                    startActivity(intent)
                    overridePendingTransition(R.anim.right_in, R.anim.right_out)
                }
            }
        }
    }

    /**
     * Uses the first chamber's name as the title, so doctorChooserList must hold at least one
     * chamber. Index 0 throws on an empty list.
     */
    fun openHospitalDoctors() {

        val intent = Intent(this, OtherDoctorActivity::class.java)

        // The area extra below is the doctor's area field, taken from the database row or from the
        // intent, not from the first chamber.
        intent.putExtra("title", doctorChooserList!![0].name)
        intent.putExtra("by", "hospital")
        intent.putExtra("area", area)
        intent.putExtra("root", "filter")
        intent.putExtra("englishSymptom", "doctorFilter")
        intent.putExtra("dist_id", distId)
        intent.putExtra("id1", id1)
        intent.putExtra("id", id)
        intent.putExtra("a_name", aName)
        intent.putExtra("d_name", dName)
        intent.putExtra("c_name", cName)
        intent.putExtra("lavel", level)
        intent.putExtra("c_id", cId)
        intent.putExtra("key", key)
        intent.putExtra("searchKey", searchKey)
        intent.putExtra("lavel_patient", lavelPatient)
        intent.putExtra("click", 1)
        intent.putExtra("empty_key", "empty_key")
        intent.putExtra("tagCount", tagCount)
        intent.putExtra("specialty_status", specialtyStatus)
        intent.putExtra("district_status", districtStatus)
        intent.putExtra("area_status", areaStatus)
        intent.putExtra("chamber_status", chamberStatus)
        intent.putExtra("male_female", maleFemale)
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.right_out)
    }

    /**
     * Title and "spe" come from the displayed specialty text, so they match what the user sees,
     * including any value set from the database row.
     */
    fun openSpecialistDoctors() {
        val intent = Intent(this, OtherDoctorActivity::class.java)
        // The same text is sent as both the title and "spe". This differs from the hospital path,
        // which sends "by" as "hospital" and no "spe".
        intent.putExtra("title", specialtyView!!.text.toString())
        intent.putExtra("by", "specialist")
        intent.putExtra("area", area)
        intent.putExtra("spe", specialtyView!!.text.toString())
        intent.putExtra("root", "filter")
        intent.putExtra("englishSymptom", "doctorFilter")
        intent.putExtra("dist_id", distId)
        intent.putExtra("id1", id1)
        intent.putExtra("id", id)
        intent.putExtra("a_name", aName)
        intent.putExtra("d_name", dName)
        intent.putExtra("c_name", cName)
        intent.putExtra("lavel", level)
        intent.putExtra("c_id", cId)
        intent.putExtra("key", key)
        intent.putExtra("searchKey", searchKey)
        intent.putExtra("lavel_patient", lavelPatient)
        intent.putExtra("click", 1)
        intent.putExtra("empty_key", "empty_key")
        intent.putExtra("tagCount", tagCount)
        intent.putExtra("specialty_status", specialtyStatus)
        intent.putExtra("district_status", districtStatus)
        intent.putExtra("area_status", areaStatus)
        intent.putExtra("chamber_status", chamberStatus)
        intent.putExtra("male_female", maleFemale)
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.right_out)
    }

    /**
     * Checks only that the system reports an active network. It does not check that the network is
     * connected or reaches the internet.
     */
    private fun isNetworkAvailable(): Boolean {
        // The connectivity manager is fetched from applicationContext on each call. Nothing is
        // cached between checks.
        val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        return networkInfo != null

    }

    /**
     * Every result for PERMISSION_REQUEST_CODE must be granted for the call dialog to open. Any
     * other request code leaves the flag false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Starts false so that a result for a different request code never opens the call dialog.
        var allPermissionsGranted = false

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array counts as denied. For example, [GRANTED] yields true, while []
            // or [GRANTED, DENIED] yields false.
            allPermissionsGranted = grantResults.isNotEmpty()
            for (result in grantResults) {

                allPermissionsGranted = allPermissionsGranted && (result == PackageManager.PERMISSION_GRANTED)

            }

        }

        if (allPermissionsGranted) {

            // Opens the numbers of the chamber tapped before the prompt. The interstitial step
            // used when permission was already granted is skipped here.
            openCallDialog(callIndex)

        } else {

            // The explanation dialog appears only when the platform reports a rationale should be
            // shown. If the user has chosen not to be asked again, nothing is shown.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                val builder = AlertDialog.Builder(this)
                builder.create()
                builder.setIcon(R.mipmap.ic_launcher)
                builder.setMessage(callPermissionText)

                // The OK button only closes the explanation. The permission is not requested again
                // from here.
                builder.setPositiveButton(okText) { dialogInterface, _ -> dialogInterface.dismiss() }

                builder.show()

            }

        }

    }

    /**
     * The dark or light layout is chosen only when a new row is inflated. Both layouts must
     * contain R.id.chamber_name.
     */
    inner class ChamberSimpleAdapter : ArrayAdapter<SymptomItem> {
        var items: ArrayList<SymptomItem>

        constructor(
            context: Context,
            list: ArrayList<SymptomItem>
        ) : super(context, R.layout.chamber_simple_list_item, R.id.chamber_name, list) {
            items = list
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var dataView = view

            // A new row is inflated only when there is no recycled view, so the layout choice
            // follows isDark as it was when the row was created.
            if (dataView == null) {
                if (this@DoctorDetailsActivity.isDark) {
                    dataView = this@DoctorDetailsActivity.layoutInflater
                        .inflate(R.layout.dark_chamber_simple_list_item, viewGroup, false)
                } else {
                    dataView = this@DoctorDetailsActivity.layoutInflater
                        .inflate(R.layout.chamber_simple_list_item, viewGroup, false)
                }

            }
            // Only the chamber name is bound. Every row shows items[i].name, and a null name shows
            // an empty row.
            dataView!!.findViewById<TextView>(R.id.chamber_name).text = items[i].name
            return dataView
        }
    }

    /**
     * Sends six fixed parameters plus a name and address pair for each chamber, keyed cham_name_0,
     * cham_addr_0 and so on. Firebase Analytics accepts at most 25 parameters per event, so 9
     * chambers reach 24.
     */
    private fun logDoctorViewEvent() {
        // A template string is never null, so the "unknown" fallback below never applies to
        // doc_name.
        val doctorName: String? = "$doctorTitle $name"
        val docList = doctorChooserList
        val docSpecialty = specialty
        val docQualification = qualification
        val docArea = area
        val docDesignation = designation
        // Reads the organization from the view, so this must run after organizationView's text has
        // been set in onCreate.
        val docOrg: String? = organizationView!!.text.toString()

        // Any failure here is caught and logged, so analytics can never stop onCreate from
        // finishing.
        try {
            val firebaseAnalytics = FirebaseProvider.analytics()
            val bundle = Bundle().apply {
                putString("doc_name", doctorName ?: "unknown")
                putString("spec", docSpecialty ?: "unknown")
                putString("qual", docQualification ?: "unknown")
                putString("area", docArea ?: "unknown")
                putString("desig", docDesignation ?: "unknown")
                putString("org", docOrg ?: "unknown")

                // Index numbers follow doctorChooserList order. An empty list sends only the six
                // fixed parameters.
                docList?.forEachIndexed { index, item ->
                    putString("cham_name_$index", item.name ?: "unknown")
                    putString("cham_addr_$index", item.address ?: "unknown")
                }
            }
            // The event name "doctor_view" and the parameter keys above must match whatever the
            // analytics reports expect.
            firebaseAnalytics.logEvent("doctor_view", bundle)
        } catch (e: Exception) {
            Log.e("Analytics", "Failed to log doctor details event", e)
        }
    }

    /**
     * The native library loads when this class is first initialized. If it cannot be loaded, an
     * UnsatisfiedLinkError is thrown and the activity cannot start.
     */
    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }

}
