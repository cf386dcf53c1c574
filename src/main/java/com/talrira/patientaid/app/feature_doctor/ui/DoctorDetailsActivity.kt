/*
 * Shows one doctor's profile screen. onCreate reads the launch extras, then opens and closes
 * DatabaseAdapter around each lookup: the doctor row, the organization name, the bookmark flag and
 * the chamber list. It then fills the header views, binds the chambers to ChamberAdapter and logs
 * a doctor_view analytics event, and it may also start loading an interstitial ad.
 * showAdThenAction either shows the cached ad through DoctorInterstitialCallback or calls
 * handleDoctorAction at once, which opens the phone dialog or routes to OtherDoctorActivity by
 * actionType. selectedPosition, actionType, clickTitle and clickArea must hold the tapped
 * chamber's values before an action runs, and chambers backs the list, the phone dialog and the
 * analytics bundle.
 */
package com.talrira.patientaid.app.feature_doctor.ui

import app.ui.ItemClickListener
import adstate.AdLoadStateListener
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.clicks.DialogClickListener
import app.clicks.DispatchingClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.OtherDoctorActivity
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.activities.utils.ReportUtils
import com.talrira.patientaid.app.core.network.CPPUtils
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.GlobalAd
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.InterstistialAdHelperDoctorDetails
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.model.ReportTextConvertation
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.AlarmTimeClickListener
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ChamberListBinding
import com.talrira.patientaid.databinding.DoctorDetailsBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import app.analytics.AnalyticsLogger

/**
 * onMapReady reads latitude, longitude and markerTitle at the moment the map callback fires, so
 * they must already hold the chosen chamber's values by then; null coordinates fall back to 0.0.
 */
class DoctorDetailsActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Created before super.onCreate, because the dark-theme flag it reads decides which theme is
     * set, and a theme only takes effect if set before the activity's views are created.
     */
    lateinit var prefManager: PrefManager
    /**
     * Each lookup in onCreate pairs openDatabase with closeDatabase, so the adapter is closed
     * between queries; any new query here should follow the same open, query, close order.
     */
    lateinit var dbAdapter: DatabaseAdapter
    /**
     * Image view bound to R.id.mygroup; its click goes to DoctorDetailsClickHandler with its own
     * integer code.
     */
    lateinit var txReport: ImageView
    var titleText: TextView? = null
    var nameView: TextView? = null
    var qualificationView: TextView? = null
    var specialtyView: TextView? = null
    var designationText: TextView? = null
    var organizationText: TextView? = null
    var locationText: TextView? = null
    var labelGroupText: TextView? = null
    var groupInfoIcon: TextView? = null
    var groupNameIcon: TextView? = null
    var groupDegreeIcon: TextView? = null
    var groupCategoryIcon: TextView? = null
    var groupLabelIcon: TextView? = null
    var extraInfo: String? = null
    var label: String? = null
    /**
     * Read from the "key" extra and only forwarded unchanged in the extras sent to
     * OtherDoctorActivity.
     */
    var key: String? = null
    var areaId: String? = null
    var ids: String? = null
    /**
     * Starts as the "title" extra and is replaced by the database row's title when the query finds
     * the doctor; a null column becomes "". With no row the extra's value stays.
     */
    var doctorTitle: String? = null
    /**
     * Same rule as doctorTitle: the "name" extra is replaced by the row's name when the doctor row
     * is found.
     */
    var doctorName: String? = null
    var name1: String? = null
    var name2: String? = null
    /**
     * qualification, specialty, designation, organization, area and district all start from extras
     * and are overwritten from the database row when one is found, with null columns turned into
     * "".
     */
    var qualification: String? = null
    var specialty: String? = null
    var designation: String? = null
    /**
     * Holds the organization key passed to getOrganizations; the header shows the name of the
     * first match, not this value.
     */
    var organization: String? = null
    var chamberDetails: String? = null
    var area: String? = null
    var district: String? = null
    var searchType: String? = null
    var englishSymptom: String? = null
    var specialtyName: String? = null
    var districtName: String? = null
    var areaName: String? = null
    var districtId: String? = null
    var searchKey: String? = null
    /**
     * Bound to R.id.symptomtitle; onCreate sets its text from the str_1 resource of the chosen
     * language set.
     */
    lateinit var chamber: TextView
    var phoneListView: ListView? = null
    lateinit var mapView: RelativeLayout
    var chamberListView: ListView? = null
    /**
     * Assigned only in onMapReady; being lateinit, reading it before the map callback throws.
     */
    lateinit var gMap: GoogleMap
    var eventList: ArrayList<DoctorEvent>? = null
    /**
     * With longitude, the marker position used by onMapReady; a null value becomes 0.0 there.
     */
    var latitude: Double? = null
    /**
     * Result of getOrganizations for organization; only the name of element 0 is shown, and an
     * empty list shows a blank line.
     */
    lateinit var orlist: ArrayList<IdName>
    var longitude: Double? = null
    /**
     * The phone-number dialog; showPhoneDialog builds and assigns a new one on every call.
     */
    lateinit var alert: AlertDialog
    /**
     * When true, Back and Up hide mapView and clear this flag instead of leaving the screen.
     */
    var mapShown: Boolean = false
    /**
     * The "id" extra. It is the bound argument of the doctor query, the bookmark key, the chamber
     * lookup key and the id sent with a report; when null or empty, no chamber list is built.
     */
    var doctorId: String? = null
    /**
     * Read from "male_female" with DEFAULT_INT as fallback and forwarded under the same key to
     * OtherDoctorActivity.
     */
    var maleFemale: Int = 0
    var id1: String? = null
    /**
     * Title of the map marker added in onMapReady; "" gives a marker with an empty title.
     */
    var markerTitle: String = ""
    /**
     * The report form dialog; submitErrorReport dismisses it, so it must be assigned before that
     * method can run.
     */
    lateinit var dialog1: AlertDialog
    lateinit var doctorChooserDialog: AlertDialog
    lateinit var dialog: AlertDialog

    /** Complaint types for the report list; the report form reads the tapped entry from it. */
    lateinit var errorlist: ArrayList<IdName>

    /** id1 of the complaint type picked in the report list, sent with the report. */
    var tempText: String? = null
    var dataAdapter: DataAdapter? = null

    /** Sponsored top-banner candidates (advertisement type 7) for this screen. */
    var extraList: ArrayList<Advertise>? = null
    /**
     * Note field of the report form; when it is null or empty, the report carries "Description Not
     * Given".
     */
    var searchEdit: EditText? = null
    /**
     * Route key for handleDoctorAction and openDoctorListFiltered: "chamber", "s" or "hospital".
     * Any other value, including the initial "", makes both methods do nothing for non-call
     * actions.
     */
    var actionType: String = ""
    /**
     * Created only when doctorId is non-empty; with no id it stays uninitialized and must not be
     * read.
     */
    lateinit var chamberAdapter: ChamberAdapter
    /**
     * Title sent by the "chamber" branch of handleDoctorAction; openDoctorListFiltered ignores it
     * and uses the chamber's own name.
     */
    var clickTitle: String = ""
    var chamberName: String? = null
    /**
     * Area sent by the "chamber" branch of handleDoctorAction, paired with clickTitle.
     */
    var clickArea: String = ""
    var chamberId: String? = null
    /**
     * Index into chambers used by the "call" action and after the call permission is granted; it
     * starts at DEFAULT_INT, so the first chamber is used until it is changed.
     */
    var selectedPosition: Int = DEFAULT_INT
    /**
     * Read from "tagCount" and forwarded unchanged; the four status flags below follow the same
     * read-and-forward path.
     */
    var tagCount: Int = DEFAULT_INT
    var specialtyStatus: Boolean = false
    var districtStatus: Boolean = false
    var areaStatus: Boolean = false
    var chamberStatus: Boolean = false
    /**
     * Chamber rows from getDoctorChambers. The same list feeds ChamberAdapter, the phone dialog,
     * the analytics bundle and the title in openHospitalDoctors. It stays the empty list made in
     * onCreate when doctorId is empty.
     */
    var chambers: ArrayList<DoctorEvent>? = null
    /**
     * Holds the result of the doctor query; because of the GROUP BY on the filtered id it has zero
     * or one element.
     */
    var doctorDetails: ArrayList<DoctorEvent>? = null
    var containerLayout: LinearLayout? = null
    var otherDoctorView: TextView? = null
    var phoneText: Boolean = false
    lateinit var animshow: Animation
    lateinit var animhide: Animation
    /**
     * Shows R.drawable.mapblue when mapVisible is true and R.drawable.map otherwise; its click
     * goes to DoctorDetailsClickHandler.
     */
    lateinit var bookmarkIcon: ImageView
    lateinit var share: ImageView
    /**
     * Holds the isBookmarked result for this doctor and picks the bookmarkIcon image; it is not
     * tied to mapView.
     */
    var mapVisible: Boolean = false
    /**
     * Read from the "togg" preference, default true. True loads the resources without the _bangla
     * suffix, and false loads the _bangla ones. IdNameAdapter shows raw names when true and
     * converts them with ReportTextConvertation when false.
     */
    var useBangla: Boolean = false
    /**
     * These label strings are filled once in onCreate from one of the two resource sets and are
     * read later by dialogs, toasts and the report call.
     */
    var chooseChamberLabel: String? = null
    var feeLabel2: String? = null
    var mondayLabel: String? = null
    var tuesdayLabel: String? = null
    var organizationLabel: String? = null
    /**
     * Shown as a toast by showPhoneDialog when the chamber is missing or has no phone numbers.
     */
    var strCall: String? = null
    /**
     * Title of the phone-number dialog.
     */
    var strPhone: String? = null
    /**
     * Message of the rationale dialog shown after the call permission is denied.
     */
    var strPermission: String? = null
    /**
     * Button text of the permission rationale dialog, and also passed to ReportUtils.submitReport.
     */
    var chamberTitle: String? = null
    var doctorLabel: String? = null
    var qualLabel: String? = null
    var addressLabel: String? = null
    var chamberLabel2: String? = null
    var designationLabel: String? = null
    var specialtyLabel2: String? = null
    var feeLabel: String? = null
    var detailsLabel: String? = null
    /**
     * Text of binding.otherDoctor.
     */
    var otherDoctorLabel: String? = null
    var bookmarkLabel2: String? = null
    var permissionButton: String? = null
    var strTimeBottom: String? = null

    lateinit var binding: DoctorDetailsBinding
    /**
     * Roboto font from assets, applied to the doctor's text fields.
     */
    lateinit var face: Typeface
    /**
     * Icon font from assets, applied to the glyph TextViews such as the group icons and the title.
     */
    lateinit var awsom_face: Typeface
    lateinit var toolbar: Toolbar
    /**
     * Copy of the dark-theme preference taken in onCreate; DoctorNameAdapter, IdNameAdapter and
     * showPhoneDialog read it to pick dark or light row layouts.
     */
    var darkTheme: Boolean = false
    /**
     * Assigned the same list object as chambers, not a copy.
     */
    var doctorEvents: ArrayList<DoctorEvent>? = null
    /**
     * onRequestPermissionsResult grants the call path only for this request code.
     */
    val callRequestCode = 123

    /**
     * Opens OtherDoctorActivity filtered by hospital. The title is the first chamber's name, or ""
     * when chambers is empty or null, and the other extras carry the current search context
     * forward.
     */
    fun openHospitalDoctors() {
        val intent = Intent(this, OtherDoctorActivity::class.java)
        intent.putExtra("title", chambers?.getOrNull(0)?.name ?: "")
        intent.putExtra("by", "hospital")
        intent.putExtra("area", area)
        intent.putExtra("root", "filter")
        intent.putExtra("englishSymptom", "doctorFilter")
        intent.putExtra("dist_id", districtId)
        intent.putExtra("id1", id1)
        intent.putExtra("id", doctorId)
        intent.putExtra("a_name", areaName)
        intent.putExtra("d_name", districtName)
        intent.putExtra("c_name", chamberName)
        intent.putExtra("lavel", label)
        intent.putExtra("c_id", chamberId)
        intent.putExtra("key", key)
        intent.putExtra("searchKey", searchKey)
        intent.putExtra("lavel_patient", specialtyName)
        intent.putExtra("click", 1)
        intent.putExtra("empty_key", "empty_key")
        intent.putExtra("tagCount", tagCount)
        intent.putExtra("specialty_status", specialtyStatus)
        intent.putExtra("district_status", districtStatus)
        intent.putExtra("area_status", areaStatus)
        intent.putExtra("chamber_status", chamberStatus)
        intent.putExtra("male_female", maleFemale)
        startActivity(intent)
        // Slides the new screen in from the right; it must follow startActivity to apply to that
        // transition.
        overridePendingTransition(R.anim.da_slide_in_right, R.anim.da_slide_out_left)
    }

    /**
     * Opens OtherDoctorActivity filtered by specialist, sending the specialty text shown on screen
     * both as "title" and as "spe".
     */
    fun openSpecialistDoctors() {
        val intent = Intent(this, OtherDoctorActivity::class.java)
        intent.putExtra("title", specialtyView?.text.toString())
        intent.putExtra("by", "specialist")
        intent.putExtra("area", area)
        // Force-unwraps specialtyView, which onCreate binds to R.id.txSpecialist, so this may only
        // run after onCreate.
        intent.putExtra("spe", specialtyView!!.text.toString())
        intent.putExtra("root", "filter")
        intent.putExtra("englishSymptom", "doctorFilter")
        intent.putExtra("dist_id", districtId)
        intent.putExtra("id1", id1)
        intent.putExtra("id", doctorId)
        intent.putExtra("a_name", areaName)
        intent.putExtra("d_name", districtName)
        intent.putExtra("c_name", chamberName)
        intent.putExtra("lavel", label)
        intent.putExtra("c_id", chamberId)
        intent.putExtra("key", key)
        intent.putExtra("searchKey", searchKey)
        intent.putExtra("lavel_patient", specialtyName)
        intent.putExtra("click", 1)
        intent.putExtra("empty_key", "empty_key")
        intent.putExtra("tagCount", tagCount)
        intent.putExtra("specialty_status", specialtyStatus)
        intent.putExtra("district_status", districtStatus)
        intent.putExtra("area_status", areaStatus)
        intent.putExtra("chamber_status", chamberStatus)
        intent.putExtra("male_female", maleFemale)
        startActivity(intent)
        overridePendingTransition(R.anim.da_slide_in_right, R.anim.da_slide_out_left)
    }

    /**
     * Returns true whenever the system reports an active default network; it does not test whether
     * that network can reach a server.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Must run before super.onCreate, because the theme chosen from the preference has to be
        // set before the activity creates its views.
        prefManager = PrefManager(this)

        if (prefManager.isDarkThemeEnabled) {
            setTheme(R.style.Theme_PatientAid_DarkBackground)
        }
        super.onCreate(savedInstanceState)

        binding = DoctorDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout draws behind the system bars, and the insets of the root layout are handed to
        // InsetsPaddingListener so content is not covered.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayoutDoctorDetails, InsetsPaddingListener(12))

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The toolbar is installed as the action bar but hidden with its title turned off; the
        // visible title comes from txTitle.
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.hide()
        getSupportActionBar()?.setTitle("Doctor Details")
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.connectTimeout(90L, TimeUnit.SECONDS)
        builder.readTimeout(90L, TimeUnit.SECONDS)
        builder.writeTimeout(90L, TimeUnit.SECONDS)
        builder.build()
        // The "togg" language flag lives in the "PatientAid" preference file, separate from
        // PrefManager.
        val mPref: SharedPreferences = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        dataAdapter = DataAdapter(this@DoctorDetailsActivity)
        useBangla = mPref.getBoolean("togg", true)

        chamber = findViewById(R.id.symptomtitle)

        // Interstitial loading runs only when canInterAdShow allows it. A cached ad is kept unless
        // it is stale, no cached ad triggers a load only when canAdShow passes for the last shown
        // time, and otherwise nothing is loaded in this visit.
        if (AdMobUtil.canInterAdShow(this@DoctorDetailsActivity)){
            Log.d("InterAD", "Inter AD Inited -> ${GlobalAd.mInterstitialDoctorDetails}")
            if(GlobalAd.mInterstitialDoctorDetails!=null){
                // When a cached ad exists and diffTime of the last shown time is 60 or more, the
                // cached ad is dropped before a new load starts. Until that load finishes,
                // showAdThenAction finds no ad and runs the action directly.
                if (AdMobUtil.diffTime(prefManager.lastInterstitialAdShownDOC)>=60L){
                    GlobalAd.mInterstitialDoctorDetails=null
                    InterstistialAdHelperDoctorDetails.loadinterAd(
                        this@DoctorDetailsActivity, resources.getString(
                            R.string.interstitial_doctor_details_id
                        ), AdLoadStateListener(25))
                }else{
                    Log.d("InterAD","Ad is Already loaded")
                }
            }else if(AdMobUtil.canAdShow(this@DoctorDetailsActivity,prefManager.lastInterstitialAdShownDOC)){
                InterstistialAdHelperDoctorDetails.loadinterAd(
                    this@DoctorDetailsActivity, resources.getString(
                        R.string.interstitial_doctor_details_id
                    ), AdLoadStateListener(26))
            }else{
                Log.d("InterAD","Ad will Load Later")
            }

        }else{
            Log.d("interAD","InterAd will show after 3 days of installed date")
        }

        // Cached for the adapters, which read it on every row they inflate.
        darkTheme = prefManager.isDarkThemeEnabled

        val title: TextView = findViewById(R.id.txTitle)
        // Picks one of two complete label sets; each field below gets its counterpart from the
        // other branch, so a new label needs an entry in both.
        if (useBangla) {


            title.setText("Patient Aid | " + resources.getString(R.string.action_mylocation))
            chooseChamberLabel = resources.getString(R.string.str_ch)
            feeLabel2 = resources.getString(R.string.str_fee)
            mondayLabel = resources.getString(R.string.str_new)
            tuesdayLabel = resources.getString(R.string.str_revisit)
            organizationLabel = resources.getString(R.string.str_report)
            strCall = resources.getString(R.string.str_call)
            strPhone = resources.getString(R.string.str_ph)
            strPermission = resources.getString(R.string.str_permission)
            doctorLabel = resources.getString(R.string.str_settings)
            chamberTitle = resources.getString(R.string.str_cancel)
            qualLabel = resources.getString(R.string.str_11)
            addressLabel = resources.getString(R.string.str_address)
            chamberLabel2 = resources.getString(R.string.str_9)
            resources.getString(R.string.str_10)
            designationLabel = resources.getString(R.string.str_file_name)
            specialtyLabel2 = resources.getString(R.string.str_short_time)
            feeLabel = resources.getString(R.string.str_12)
            detailsLabel = resources.getString(R.string.str_other_info_title)
            chamber.setText(resources.getString(R.string.str_1))
            otherDoctorLabel = resources.getString(R.string.str_duration)
            bookmarkLabel2 = resources.getString(R.string.str_memorial_trust)
            permissionButton = resources.getString(R.string.str_day)
            strTimeBottom = resources.getString(R.string.str_time_bottom)
        } else {

            // for bangla
            val titleB = resources.getString(R.string.str_patientaid) + " | " +
                    resources.getString(R.string.label_search_english)
            title.setText(titleB)
            chooseChamberLabel = resources.getString(R.string.str_ch_bangla)
            feeLabel2 = resources.getString(R.string.str_fee_bangla)
            mondayLabel = resources.getString(R.string.str_new_bangla)
            tuesdayLabel = resources.getString(R.string.str_revisit_bangla)
            organizationLabel = resources.getString(R.string.str_report_bangla)
            strCall = resources.getString(R.string.str_call_bangla)
            strPhone = resources.getString(R.string.str_ph_bangla)
            strPermission = resources.getString(R.string.str_permission_bangla)
            doctorLabel = resources.getString(R.string.str_settings_bangla)
            chamberTitle = resources.getString(R.string.str_cancel_bangla)
            qualLabel = resources.getString(R.string.str_11_bangla)
            addressLabel = resources.getString(R.string.str_address_bangla)
            chamberLabel2 = resources.getString(R.string.str_9_bangla)
            resources.getString(R.string.str_10_bangla)
            designationLabel = resources.getString(R.string.str_file_name_bangla)
            specialtyLabel2 = resources.getString(R.string.str_short_time_bangla)
            feeLabel = resources.getString(R.string.str_12_bangla)
            detailsLabel = resources.getString(R.string.str_other_info_title_bangla)

            chamber.setText(resources.getString(R.string.str_1_bangla))
            otherDoctorLabel = resources.getString(R.string.str_duration_bangla)
            bookmarkLabel2 = resources.getString(R.string.str_memorial_trust_bangla)
            permissionButton = resources.getString(R.string.str_day_bangla)
            strTimeBottom = resources.getString(R.string.str_time_bottom_bangla)
        }


        // Fresh empty lists, so chambers and doctorDetails are non-null even if their lookups
        // below are skipped.
        eventList = ArrayList()
        dbAdapter = DatabaseAdapter(this@DoctorDetailsActivity)
        orlist = ArrayList()
        chambers = ArrayList()
        doctorDetails = ArrayList()
        animshow = AnimationUtils.loadAnimation(this, R.anim.da_slide_up_in)
        animhide = AnimationUtils.loadAnimation(this, R.anim.da_slide_up_down)
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        awsom_face = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        // A missing string extra leaves its field null, int extras fall back to DEFAULT_INT, and
        // boolean extras fall back to false.
        val startIntent: Intent = getIntent()
        searchType = startIntent.getStringExtra("searchtype")
        id1 = startIntent.getStringExtra("id1")
        doctorId = startIntent.getStringExtra("id")
        Log.e("PA", "id-> " + (doctorId ?: ""))
        doctorName = startIntent.getStringExtra("name")
        name1 = startIntent.getStringExtra("name1")
        ids = startIntent.getStringExtra("ids")
        districtId = startIntent.getStringExtra("dist_id")
        districtName = startIntent.getStringExtra("d_name")
        areaId = startIntent.getStringExtra("a_id")
        areaName = startIntent.getStringExtra("a_name")
        specialtyName = startIntent.getStringExtra("specialty_name")
        label = startIntent.getStringExtra("lavel")
        key = startIntent.getStringExtra("key")
        searchKey = startIntent.getStringExtra("searchKey")
        doctorTitle = startIntent.getStringExtra("title")
        name2 = startIntent.getStringExtra("name2")
        chamberName = startIntent.getStringExtra("c_name")
        chamberId = startIntent.getStringExtra("c_id")
        tagCount = startIntent.getIntExtra("tagCount", DEFAULT_INT)
        specialtyStatus = startIntent.getBooleanExtra("specialty_status", false)
        districtStatus = startIntent.getBooleanExtra("district_status", false)
        areaStatus = startIntent.getBooleanExtra("area_status", false)
        chamberStatus = startIntent.getBooleanExtra("chamber_status", false)
        qualification = startIntent.getStringExtra("qualification")
        specialty = startIntent.getStringExtra("specialty")
        designation = startIntent.getStringExtra("designation")
        organization = startIntent.getStringExtra("organization")
        chamberDetails = startIntent.getStringExtra("chamber_details")
        area = startIntent.getStringExtra("area")
        district = startIntent.getStringExtra("district")
        englishSymptom = startIntent.getStringExtra("englishSymptom")
        maleFemale = startIntent.getIntExtra("male_female", DEFAULT_INT)

        // Reads the doctor's profile. The database is closed again right after the cursor.
        dbAdapter.openDatabase()
        val doctorIdArg = doctorId ?: ""
        val list = ArrayList<DoctorEvent>()
        // Inner joins chain a doctor's chamber index to chambers, doctors, districts, areas and
        // the specialty tables. A doctor with no chamber, district, area or specialty match
        // returns no row, and then the "No doctor found" toast is shown.
        val doctorQuery =
            "SELECT table2.id as id ,title,table2.name as name,qualification,data_doctors_speciality.name as specialty,designation,organization,chamber_name,district_name,area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area FROM data_area  inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area  FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area  FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area)  as table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id   where table2.id ="
        // The doctor id is bound as a query argument
        val cursor: Cursor = dbAdapter.database.rawQuery(
            doctorQuery + "? group by table2.id \n",
            arrayOf(doctorIdArg)
        )
        Log.e("val", doctorQuery + doctorIdArg + " group by table2.id \n")
        // The loop reads each column by name into a DoctorEvent; with the id filter and GROUP BY,
        // count is 0 or 1 here.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            val count = cursor.count
            for (i in 0 until count) {
                val id = cursor.getString(cursor.getColumnIndex("id"))
                val rowTitle = cursor.getString(cursor.getColumnIndex("title"))
                val name = cursor.getString(cursor.getColumnIndex("name"))
                val rowQualification = cursor.getString(cursor.getColumnIndex("qualification"))
                val rowSpecialty = cursor.getString(cursor.getColumnIndex("specialty"))
                val rowDesignation = cursor.getString(cursor.getColumnIndex("designation"))
                val rowOrganization = cursor.getString(cursor.getColumnIndex("organization"))
                val rowChamberName = cursor.getString(cursor.getColumnIndex("chamber_name"))
                val rowDistrictName = cursor.getString(cursor.getColumnIndex("district_name"))
                val rowArea = cursor.getString(cursor.getColumnIndex("area"))
                list.add(
                    DoctorEvent(
                        id, rowTitle, name, rowQualification, rowSpecialty, rowDesignation,
                        rowOrganization, rowChamberName, rowDistrictName, rowArea
                    )
                )
                cursor.moveToNext()
            }
        }
        // Closed before closeDatabase, so the cursor never outlives its connection.
        cursor.close()
        doctorDetails = list
        dbAdapter.closeDatabase()
        Log.d("TAG", doctorDetails?.size.toString())
        // Only the first row is used. When no row exists, the toast appears and the extras' values
        // stay in the fields.
        if ((doctorDetails?.size ?: 0) > 0) {
            val listing: DoctorEvent? = doctorDetails?.get(0)
            doctorTitle = listing?.title ?: ""
            doctorName = listing?.name ?: ""
            organization = listing?.organization ?: ""
            qualification = listing?.qualification ?: ""
            designation = listing?.designation ?: ""
            specialty = listing?.specialty ?: ""
            area = listing?.area ?: ""
            district = listing?.district ?: ""
        } else {
            AppUtils.showToast(this@DoctorDetailsActivity, "No doctor found")
        }
        // View lookups run after the database work, so every field set above is ready when the
        // views are filled.
        chamberListView = findViewById<ListView>(R.id.chamberlist)
        txReport = findViewById<ImageView>(R.id.mygroup)
        titleText = findViewById<TextView>(R.id.title1)
        nameView = findViewById<TextView>(R.id.txTitle1)
        qualificationView = findViewById<TextView>(R.id.txDegree)
        specialtyView = findViewById<TextView>(R.id.txSpecialist)
        designationText = findViewById<TextView>(R.id.txDesignation)
        organizationText = findViewById<TextView>(R.id.txGroup1)
        locationText = findViewById<TextView>(R.id.txLabel)

        bookmarkIcon = findViewById<ImageView>(R.id.myBookmark)
        share = findViewById<ImageView>(R.id.mybg)
        mapView = findViewById<RelativeLayout>(R.id.layAcceptedGron)

        val imgBack: ImageView = findViewById(R.id.imgBack)
        // Each tappable view gets DoctorDetailsClickHandler with a distinct integer that tells the
        // handler which view was tapped.
        imgBack.setOnClickListener(DoctorDetailsClickHandler(this, 1))

        labelGroupText = findViewById<TextView>(R.id.txLabelGroup)
        groupInfoIcon = findViewById<TextView>(R.id.btnGroupInfoo)
        groupNameIcon = findViewById<TextView>(R.id.btnGroupName)
        groupDegreeIcon = findViewById<TextView>(R.id.btnGroupDegree)
        groupCategoryIcon = findViewById<TextView>(R.id.btnGroupCatagory)
        groupLabelIcon = findViewById<TextView>(R.id.btnGroupLabel)
        containerLayout = findViewById<LinearLayout>(R.id.layoutAccepted)
        otherDoctorView = findViewById<TextView>(R.id.btnAddGron1)
        // Uses otherDoctorLabel, which was set by the language branch above.
        binding.otherDoctor.text = otherDoctorLabel

        // Passes the launch intent so an open from a notification can be logged.
        AnalyticsLogger.logNotificationOpened(getIntent())


        // Dark theme recolors the containers and text. R.id.symptomtitle and the btnGroup views
        // are the same views as chamber and the group icon fields.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, toolbar)

            binding.mainLayoutDoctorDetails.setBackgroundColor(getColor(R.color.dark_background))


            val containerChamber : LinearLayout = findViewById(R.id.containerChamber)
            val containerAddress : LinearLayout = findViewById(R.id.containerAddress)
            val mainContainer : LinearLayout = findViewById(R.id.mainContainer)
            val symptomtitle : TextView = findViewById(R.id.symptomtitle)
            val btnGroupInfoo : TextView = findViewById(R.id.btnGroupInfoo)
            val btnGroupName : TextView = findViewById(R.id.btnGroupName)
            val btnGroupLabel : TextView = findViewById(R.id.btnGroupLabel)
            val btnGroupDegree : TextView = findViewById(R.id.btnGroupDegree)
            val btnGroupCatagory : TextView = findViewById(R.id.btnGroupCatagory)
            containerChamber.setBackgroundColor(getColor(R.color.dark_containersColor))
            containerAddress.setBackgroundColor(getColor(R.color.dark_bgFour))
            mainContainer.setBackgroundColor(getColor(R.color.dark_background))
            symptomtitle.setTextColor(getColor(R.color.dark_textColor_Normal))
            labelGroupText!!.setBackgroundColor(getColor(R.color.dark_containersColor))

            btnGroupInfoo.setBackgroundColor(getColor(R.color.dark_containersColor))
            btnGroupName.setBackgroundColor(getColor(R.color.dark_containersColor))
            btnGroupLabel.setBackgroundColor(getColor(R.color.dark_containersColor))
            btnGroupDegree.setBackgroundColor(getColor(R.color.dark_containersColor))
            btnGroupCatagory.setBackgroundColor(getColor(R.color.dark_containersColor))

            labelGroupText!!.setTextColor(getColor(R.color.dark_titleColorNormal))
            btnGroupInfoo.setTextColor(getColor(R.color.dark_titleColorNormal))
            btnGroupName.setTextColor(getColor(R.color.dark_titleColorNormal))
            btnGroupLabel.setTextColor(getColor(R.color.dark_titleColorNormal))
            btnGroupDegree.setTextColor(getColor(R.color.dark_titleColorNormal))
            btnGroupCatagory.setTextColor(getColor(R.color.dark_titleColorNormal))

            nameView!!.setTextColor(getColor(R.color.dark_LinkColor))

            qualificationView!!.setTextColor(getColor(R.color.dark_textColorSecondLevel))
            specialtyView!!.setTextColor(getColor(R.color.dark_textColorSecondLevel))
            locationText!!.setTextColor(getColor(R.color.dark_textColorSecondLevel))
            designationText!!.setTextColor(getColor(R.color.dark_textColorSecondLevel))
            organizationText!!.setTextColor(getColor(R.color.dark_textColorSecondLevel))

        }

        // Bookmark state is looked up with "" when doctorId is null.
        dbAdapter.openDatabase()
        mapVisible = dbAdapter.isBookmarked(BookmarkType.doctor, doctorId ?: "")
        dbAdapter.closeDatabase()
        if (mapVisible) {
            bookmarkIcon.setImageResource(R.drawable.mapblue)
        } else {
            bookmarkIcon.setImageResource(R.drawable.map)
        }

        // The other doctor view and the report icon below get their own handler codes, and the
        // share icon gets another one.
        bookmarkIcon.setOnClickListener(DoctorDetailsClickHandler(this, 2))
        otherDoctorView?.setOnClickListener(DoctorDetailsClickHandler(this, 4))


        // organization is passed to getOrganizations and the first match's name is shown.
        // getOrNull makes an empty result show a blank line; the view is hidden only if setting
        // the text throws.
        if (organization != null && organization!!.length != 0) {
            dbAdapter.openDatabase()
            orlist = dbAdapter.getOrganizations(organization!!)
            dbAdapter.closeDatabase()
            try {
                if (organizationText != null) {
                    organizationText!!.text = "" + (orlist.getOrNull(0)?.name ?: "")
                }
            } catch (e: Exception) {
                organizationText?.visibility = View.GONE
            }


        } else {
            organizationText?.visibility = View.GONE
            groupCategoryIcon?.visibility = View.GONE
        }
        // Title and name are joined with one space, for example "Dr." and "A" give "Dr. A".
        nameView?.text = doctorTitle + " " + doctorName
        qualificationView?.text = qualification
        specialtyView?.text = specialty
        // An empty designation hides both its text and its icon, as is done for the organization
        // above.
        if (designation != null && designation!!.length != 0) {
            designationText?.text = designation
        } else {
            designationText?.visibility = View.GONE
            groupDegreeIcon?.visibility = View.GONE
        }

        // Chambers load only for a non-empty doctorId. Without one, chambers stays the empty list
        // and chamberAdapter is never created.
        if (doctorId != null && doctorId!!.length != 0) {
            dbAdapter.openDatabase()
            chambers = dbAdapter.getDoctorChambers(doctorId ?: "")
            doctorEvents = chambers
            dbAdapter.closeDatabase()
            chamberAdapter = ChamberAdapter(
                this@DoctorDetailsActivity,
                R.layout.d_doctor_details,
                R.id.txHeader,
                chambers ?: arrayListOf()
            )
            // The adapter wraps the chambers list itself, so both refer to the same rows.
            chamberListView?.adapter = chamberAdapter
            chamberAdapter.notifyDataSetChanged()
        }


        // Joins area and district with ", ", for example "Area X, District Y".
        locationText?.text = area + ", " + district

        binding.otherDoctor.setOnClickListener(DoctorDetailsClickHandler(this, 5))
        txReport.setOnClickListener(DoctorDetailsClickHandler(this, 6))


        // Text fields use the Roboto face and the glyph views use the icon font; the icon font is
        // what turns their text into icons.
        nameView?.setTypeface(face)
        qualificationView?.setTypeface(face)
        specialtyView?.setTypeface(face)
        designationText?.setTypeface(face)
        organizationText?.setTypeface(face)
        locationText?.setTypeface(face)
        labelGroupText?.setTypeface(awsom_face)
        groupInfoIcon?.setTypeface(awsom_face)
        groupNameIcon?.setTypeface(awsom_face)
        groupDegreeIcon?.setTypeface(awsom_face)
        groupCategoryIcon?.setTypeface(awsom_face)
        groupLabelIcon?.setTypeface(awsom_face)
        titleText?.setTypeface(awsom_face)
        share.setOnClickListener(DoctorDetailsClickHandler(this, 7))

        // Starts the top banner load in a coroutine, so onCreate does not wait for it.
        getTopMedicineSearchTopImage()


        // Analytics: doctor details screen event
        try {
            // Any exception while building or sending the event is caught and logged, so analytics
            // cannot stop the screen from opening.
            val firebaseAnalytics = Firebase.analytics

            // Basic doctor info
            val docName     = "$doctorTitle $doctorName"       // title + name
            val specialist  = specialty ?: "unknown"
            val degree      = qualification ?: "unknown"
            val areaValue   = area ?: "unknown"
            val designationValue = designation ?: "unknown"
            // Takes the organization name shown in the view, not the raw organization key.
            val organizationValue = organizationText?.text?.toString() ?: ""

            // Chamber info
            val chamberItems = chambers

            val params = Bundle().apply {

                // Doctor info
                putString("doc_name", docName)
                putString("spec", specialist)
                putString("qual", degree)
                putString("area", areaValue)
                putString("desig", designationValue)
                putString("org", organizationValue)

                // Multiple Chamber info
                chamberItems?.forEachIndexed { index, chamberItem ->

                    putString("cham_name_$index", chamberItem.name ?: "unknown")
                    putString("cham_addr_$index", chamberItem.address ?: "unknown")

                }
            }

            firebaseAnalytics.logEvent("doctor_view", params)

        } catch (e: Exception) {
            Log.e("Analytics", "Failed to log doctor details event", e)
        }

    }

    private fun getTopMedicineSearchTopImage() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the load cannot
        // outlive the screen.
        lifecycleScope.launch {
            loadTopMedicineSearchTopImage()
        }
    }

    /**
     * Builds one chamber row per DoctorEvent. The row's binding is stored in the view tag for
     * reuse, and expandedPositions records which rows show their details.
     */
    inner class ChamberAdapter(
        context: Context,
        res: Int,
        id: Int,
        lists: ArrayList<DoctorEvent>
    ) :
        ArrayAdapter<DoctorEvent?>(context, res, id, lists) {
        val items: ArrayList<DoctorEvent> = lists
        /**
         * Positions of expanded rows. Row 0 is added whenever the set is empty while row 0 is
         * being drawn, so the first chamber opens expanded.
         */
        val expandedPositions: LinkedHashSet<Int> = LinkedHashSet()


        override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ChamberListBinding
            val layout: View

            // A new row is inflated only when there is no recycled view; a recycled view brings
            // back its binding through the tag.
            if (convertView == null) {
                holder = ChamberListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                layout = holder.root
                layout.tag = holder
            } else {
                holder = convertView.tag as ChamberListBinding
                layout = convertView
            }
            val eventlist = items[pos]

            // The map button appears only when both coordinates are non-null, non-empty, not "0"
            // and not the text "null". For example, latitude "23.7" with longitude "0" hides it,
            // while "0.0" passes the check.
            if (eventlist.latitude != null && eventlist.latitude!!.length != 0 && !eventlist.latitude.equals(
                    "0",
                    ignoreCase = true
                ) && eventlist.latitude != "null" && eventlist.longitude != null && eventlist.longitude!!.length != 0 && !eventlist.longitude.equals(
                    "0",
                    ignoreCase = true
                ) && eventlist.longitude != "null"
            ) {

                holder.btnMap.setVisibility(View.VISIBLE)


            } else {
                holder.btnMap.setVisibility(View.GONE)

            }
            // The listener is given this row's DoctorEvent, so each map tap refers to its own
            // chamber.
            holder.btnMap.setOnClickListener(DispatchingClickListener(18, this@DoctorDetailsActivity, eventlist))


            val exists: Boolean
            if(pos==0 && expandedPositions.isEmpty()){
                expandedPositions.add(pos)
            }


            exists = expandedPositions.contains(pos)
            // Recycled views are reset from the set on every bind, so a view's old expanded state
            // never carries over.
            holder.detailsShow.visibility= if(exists) View.VISIBLE else View.GONE

            /* Set Image Arrow */holder.more.rotation = if(exists) -180f else 0f
            // The listener gets the adapter, the position and this holder so it can act on this
            // row's expanded state.
            holder.more.setOnClickListener(AlarmTimeClickListener(this, pos, holder, this@DoctorDetailsActivity))


            // Only the dark theme recolors here; the light theme keeps the colors from the row
            // layout.
            if (this@DoctorDetailsActivity.prefManager.isDarkThemeEnabled) {
                holder.llDocInfo.setBackgroundColor(getColor(R.color.dark_containersColor))
                holder.txNote.setTextColor(getColor(R.color.dark_textColorSecondLevel))
                holder.txFee.setTextColor(getColor(R.color.dark_textColorSecondLevel))
                holder.txFee1.setTextColor(getColor(R.color.dark_textColorSecondLevel))
                holder.txAddress1.setTextColor(getColor(R.color.dark_textColorSecondLevel))
                holder.txTime.setTextColor(getColor(R.color.dark_textColorSecondLevel))

            }

            if (eventlist.name != null && !eventlist.name!!.isEmpty()) {
                holder.txChamber1.text = eventlist.name
                holder.txChamber1.visibility = View.VISIBLE
            } else {
                holder.txChamber1.visibility = View.GONE
            }


            // Each fee is added only when it is not the text "0", joined with " , ". For example,
            // new "500", revisit "0" and report "300" give "New : 500 BDT , Report : 300 BDT".
            val newFee0Str = eventlist.new_fee
            val revisitFee0Str = eventlist.revisit_fee
            val reportFee0Str = eventlist.report_fee
            var strFee0 = ""

            if (newFee0Str != "0") {
                strFee0 = "New : " + newFee0Str + " BDT"
            }

            if (revisitFee0Str != "0") {
                if (strFee0.length > 0) {
                    strFee0 = strFee0.plus(" , ")
                }

                strFee0 = strFee0.plus("Revisit : " + revisitFee0Str + " BDT")
            }

            if (reportFee0Str != "0") {
                if (strFee0.length > 0) {
                    strFee0 = strFee0.plus(" , ")
                }

                strFee0 = strFee0.plus("Report : " + reportFee0Str + " BDT")
            }

            // When no fee is added, the fee label and value are both hidden.
            if (strFee0.length > 0) {
                holder.txFee1.text = strFee0
                holder.txFee.visibility = View.VISIBLE
                holder.txFee1.visibility = View.VISIBLE
            } else {
                holder.txFee.visibility = View.GONE
                holder.txFee1.visibility = View.GONE
            }

            val address0Str=eventlist.address
            if (address0Str != null && !address0Str.isEmpty()) {

                // The bold span covers indices 0 to 7 of "Address : ", which is "Address" and the
                // space after it; the colon is not bold.
                val builder = SpannableStringBuilder("Address : " + eventlist.address)
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    8,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.txAddress1.text = builder
                holder.txAddress1.visibility = View.VISIBLE


            } else {
                holder.txAddress1.visibility = View.GONE
            }

            val notes0Str=eventlist.details
            if (notes0Str != null && !notes0Str.isEmpty()) {

                // The bold span covers indices 0 to 3 of "Note: ", which is just "Note"; the colon
                // is not bold.
                val builder = SpannableStringBuilder("Note: " + eventlist.details)
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.txNote.text = builder
                holder.txNote.visibility = View.VISIBLE

            } else {
                holder.txNote.visibility = View.GONE
            }

            // Days and times are comma lists paired by index, with trailing empty pieces dropped.
            // The pieces fill the seven slot views in list order, whatever their text. For
            // example, days "Sat,Mon" with times "5pm" put Mon in the sunTxt slot with an empty
            // time.
            try {
                var visitingDays0:Array<String>? = null
                var visitingTimes0:Array<String>? = null

                val day0Str=eventlist.visiting_day
                val time0Str=eventlist.visiting_time
                if (day0Str != null && !day0Str.isEmpty()) {
                    if (time0Str != null && !time0Str.isEmpty()) {
                        visitingDays0=eventlist.visiting_day?.split(",".toRegex())?.dropLastWhile{ it.isEmpty() }?.toTypedArray()
                        visitingTimes0=eventlist.visiting_time?.split(",".toRegex())?.dropLastWhile{ it.isEmpty() }?.toTypedArray()

                        holder.day.visibility=View.VISIBLE
                        holder.time.visibility=View.VISIBLE
                        val daysTxt0 = listOf(
                            holder.satTxt,
                            holder.sunTxt,
                            holder.monTxt,
                            holder.tueTxt,
                            holder.wedTxt,
                            holder.thuTxt,
                            holder.friTxt
                        )

                        val timeTxt0 = listOf(
                            holder.satTime,
                            holder.sunTime,
                            holder.monTime,
                            holder.tueTime,
                            holder.wedTime,
                            holder.thuTime,
                            holder.friTime
                        )

                        // All seven slots are hidden first, so a recycled row never shows slots
                        // left over from another chamber.
                        for(dayView in daysTxt0){
                            dayView.visibility = View.GONE
                        }
                        for(timeView in timeTxt0){
                            timeView.visibility = View.GONE
                        }

                        if (visitingDays0 !=null){
                            for (j0 in visitingDays0.indices) {
                                val day = visitingDays0[j0]
                                // Pieces beyond the seventh are skipped, because there are only
                                // seven slot views.
                                if (j0 < daysTxt0.size){

                                    val time = visitingTimes0?.getOrNull(j0) ?: ""

                                    daysTxt0[j0].text = day
                                    timeTxt0[j0].text = time

                                    daysTxt0[j0].visibility = View.VISIBLE
                                    timeTxt0[j0].visibility = View.VISIBLE

                                }
                            }
                        }

                    }else{
                        // A missing time list hides the whole details area, even on a row marked
                        // as expanded above.
                        holder.detailsShow.visibility=View.GONE
                    }
                }else{
                    // A missing day list hides the details area in the same way.
                    holder.detailsShow.visibility=View.GONE
                }
            } catch (e0: Exception) {
                e0.printStackTrace()
            }

            val phonestr= eventlist.phone
            // The call button shows only for a non-empty phone string; its listener gets pos so
            // the tap can find this chamber in chambers.
            if (phonestr !=null){
                if (!phonestr.isEmpty() ==true){
                    val phoneAray:Array<String>
                    phoneAray=phonestr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    holder.btnAdd.visibility=View.VISIBLE
                    holder.btnAdd.setOnClickListener(ItemClickListener(this@DoctorDetailsActivity,pos,1))
                }else{
                    holder.btnAdd.visibility=View.GONE
                }
            }else{
                holder.btnAdd.visibility=View.GONE
            }

            return layout
        }
    }

    /**
     * Shows each DoctorEvent's name in a spinner row, choosing the dark or light layout by
     * darkTheme when the row is first inflated.
     */
    inner class DoctorNameAdapter(
        context: Context,
        res: Int,
        id: Int,
        lists: ArrayList<DoctorEvent>
    ) :
        ArrayAdapter<DoctorEvent?>(context, res, id, lists) {
        val items: ArrayList<DoctorEvent> = lists
        override fun getView(pos: Int, convertView1: View?, parent: ViewGroup): View {
            var convertView = convertView1
            if (convertView == null) {
                if (darkTheme) {
                    convertView = layoutInflater.inflate(R.layout.spinner_item_row_dark, parent, false)
                } else {
                    convertView = layoutInflater.inflate(R.layout.spinner_item_row, parent, false)
                }
            }


            val group: TextView? = convertView?.findViewById(R.id.txLabelGroup1)
            group?.text = items[pos].name
            return convertView!!
        }
    }

    /**
     * Shows IdName entries, such as the report complaint types, with the header hidden for entries
     * whose id is null or empty.
     */
    inner class IdNameAdapter(context: Context, res: Int, id: Int, lists: ArrayList<IdName>) :
        ArrayAdapter<IdName?>(context, res, id, lists) {
        val mContext: Context = context
        val items: ArrayList<IdName> = lists

        override fun getView(pos: Int, convertView1: View?, parent: ViewGroup): View {
            var convertView = convertView1
            if (convertView == null) {
                if (darkTheme) {
                    convertView = layoutInflater.inflate(
                        R.layout.simple_spinner_item_dark, parent,
                        false
                    )
                } else {
                    convertView = layoutInflater.inflate(
                        R.layout.simple_spinner_item, parent,
                        false
                    )
                }
            }
            val header = convertView?.findViewById<View>(R.id.txStatusHeader) as? TextView
            val item = items[pos]
            if (item.id != null && item.id!!.length != 0) {
                // When useBangla is true the name is shown as stored; otherwise
                // ReportTextConvertation converts it before display.
                if (useBangla) {
                    header?.text = item.name
                } else {
                    header?.text = item.name?.let {
                        ReportTextConvertation.getReportInBangla(mContext, it)
                    }
                }
            } else {
                header?.visibility = View.GONE
            }
            // The Roboto face is applied to every header row.
            header?.typeface = face
            return convertView!!
        }
    }

    /**
     * Lists the phone numbers of the chamber at pos, split on commas with trailing empty pieces
     * dropped; "0171,0181," gives two entries. A missing chamber or an empty phone string shows
     * the strCall toast instead.
     */
    fun showPhoneDialog(pos: Int) {
        val event = chambers?.getOrNull(pos)
        val number: String? = event?.phone
        if (number == null || number.length == 0) {
            Toast.makeText(this, strCall, Toast.LENGTH_SHORT).show()
            return
        }
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.drawable.icon)
        builder.setTitle(strPhone)
        phoneListView = ListView(this)
        val numberarray = number.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val numberlist = ArrayList<String>()
        for (i in numberarray) {
            numberlist.add(i)
        }
        var ad: ArrayAdapter<String>? = null
        if (darkTheme) {
            ad = ArrayAdapter(
                applicationContext,
                R.layout.simple_list_item_1_dark,
                R.id.text1,
                numberlist
            )
        } else {
            ad = ArrayAdapter(
                applicationContext,
                R.layout.custom_simple_list_item_1,
                R.id.text1,
                numberlist
            )
        }
        phoneListView?.adapter = ad
        // Taps on a number go to DoctorDetailsItemClickListener with its own integer code.
        phoneListView?.onItemClickListener = DoctorDetailsItemClickListener(this, 3)
        builder.setView(phoneListView)
        alert = builder.create()
        alert!!.show()
    }

    /**
     * Send button of the report form: checks the email, closes the form and sends the picked
     * complaint type for this doctor with the typed note.
     */
    fun submitErrorReport(emailInput: EditText) {
        // Only an empty email is rejected; the error is set on the field and the form stays open.
        if (emailInput.text.toString() == "") {
            emailInput.error = "Please enter your email"
            return
        }
        // The form closes before the ids are checked, so a null doctorId or tempText ends the
        // method with nothing sent and no message.
        dialog1.dismiss()
        var note = "Description Not Given"
        if (!searchEdit?.text.isNullOrEmpty()) {
            note = searchEdit?.text.toString()
        }
        val id = doctorId ?: return
        val reportId = tempText ?: return
        // Sends the note, the email, the doctor id and the chosen complaint type id, along with
        // three label strings and the value from fetchStringFromJni.
        ReportUtils.submitReport(
            note, emailInput.text.toString(), this, prefManager, id, reportId,
            chamberLabel2 ?: "", chamberTitle ?: "", organizationLabel ?: "",
            CPPUtils.instance.fetchStringFromJni()
        )
    }

    /**
     * "call" is checked before actionType and always opens the phone dialog for selectedPosition.
     * Any other action routes on actionType, and an unknown actionType does nothing.
     */
    fun handleDoctorAction(action: String) {
        if (action == "call") {
            showPhoneDialog(selectedPosition)
            return
        }
        when (actionType) {
            "chamber" -> {
                // This branch takes title and area from clickTitle and clickArea, which must be
                // set before the action runs; openDoctorListFiltered takes them from the chamber at
                // pos instead.
                val intent = Intent(this, OtherDoctorActivity::class.java)
                intent.putExtra("title", clickTitle)
                intent.putExtra("by", "hospital")
                intent.putExtra("area", clickArea)
                intent.putExtra("root", "filter")
                intent.putExtra("englishSymptom", "doctorFilter")
                intent.putExtra("dist_id", districtId)
                intent.putExtra("id1", id1)
                intent.putExtra("id", doctorId)
                intent.putExtra("a_name", areaName)
                intent.putExtra("d_name", districtName)
                intent.putExtra("c_name", chamberName)
                intent.putExtra("lavel", label)
                intent.putExtra("c_id", chamberId)
                intent.putExtra("key", key)
                intent.putExtra("searchKey", searchKey)
                intent.putExtra("lavel_patient", specialtyName)
                intent.putExtra("click", 1)
                intent.putExtra("empty_key", "empty_key")
                intent.putExtra("tagCount", tagCount)
                intent.putExtra("specialty_status", specialtyStatus)
                intent.putExtra("district_status", districtStatus)
                intent.putExtra("area_status", areaStatus)
                intent.putExtra("chamber_status", chamberStatus)
                intent.putExtra("male_female", maleFemale)
                startActivity(intent)
                overridePendingTransition(R.anim.da_slide_in_right, R.anim.da_slide_out_left)
            }
            "s" -> openSpecialistDoctors()
            "hospital" -> openHospitalDoctors()
        }
    }

    /**
     * Does the same routing as handleDoctorAction without the call path. The "chamber" branch
     * takes the title and area from the chamber at pos, and an out-of-range pos sends "" for both.
     */
    fun openDoctorListFiltered(pos: Int) {
        when (actionType) {
            "chamber" -> {
                val intent = Intent(this, OtherDoctorActivity::class.java)
                val event = chambers?.getOrNull(pos)
                intent.putExtra("title", event?.name ?: "")
                intent.putExtra("by", "hospital")
                intent.putExtra("area", event?.area ?: "")
                intent.putExtra("root", "filter")
                intent.putExtra("englishSymptom", "doctorFilter")
                intent.putExtra("dist_id", districtId)
                intent.putExtra("id1", id1)
                intent.putExtra("id", doctorId)
                intent.putExtra("a_name", areaName)
                intent.putExtra("d_name", districtName)
                intent.putExtra("c_name", chamberName)
                intent.putExtra("lavel", label)
                intent.putExtra("c_id", chamberId)
                intent.putExtra("key", key)
                intent.putExtra("searchKey", searchKey)
                intent.putExtra("lavel_patient", specialtyName)
                intent.putExtra("click", 1)
                intent.putExtra("empty_key", "empty_key")
                intent.putExtra("tagCount", tagCount)
                intent.putExtra("specialty_status", specialtyStatus)
                intent.putExtra("district_status", districtStatus)
                intent.putExtra("area_status", areaStatus)
                intent.putExtra("chamber_status", chamberStatus)
                intent.putExtra("male_female", maleFemale)
                startActivity(intent)
                overridePendingTransition(R.anim.da_slide_in_right, R.anim.da_slide_out_left)
            }
            "s" -> openSpecialistDoctors()
            "hospital" -> openHospitalDoctors()
        }
    }

    fun showAdThenAction(action: String) {
        // An ad is shown only when one is cached and the config flag allows it. The action is then
        // handed to DoctorInterstitialCallback; otherwise it runs right away.
        if (GlobalAd.mInterstitialDoctorDetails != null && prefManager.adsDoctorDetailsInterstitialConfig) {
            Log.d("InterAD", "InterAd Loaded")
            // The action string goes to the callback, so the same route can run after the ad is
            // closed.
            InterstistialAdHelperDoctorDetails.showInterAd(this, DoctorInterstitialCallback(this, action))
            return
        }
        Log.d("InterAD", "InterAd Not Loaded yet")
        handleDoctorAction(action)
    }

    /**
     * Back hides the map first when mapShown is set. Otherwise it starts DoctorSearchActivity and
     * finishes this screen, and every key returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("TTT", "Triggered")
            if (mapShown) {
                mapView.setVisibility(View.GONE)
                mapShown = false
                return false
            }
            val intent = Intent(this@DoctorDetailsActivity, DoctorSearchActivity::class.java)
            Log.d("anim", "activity->1")
            startActivity(intent)
            finish()
        }
        return false
    }

    /**
     * Up follows the same rule as Back: hide the map if it is shown, otherwise return to
     * DoctorSearchActivity and finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            if (mapShown) {
                mapView.setVisibility(View.GONE)
                mapShown = false
                return false
            }
            val intent = Intent(this@DoctorDetailsActivity, DoctorSearchActivity::class.java)
            Log.d("anim", "activity->1")
            startActivity(intent)
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The flag can only become true for callRequestCode, and only if every result is granted.
        // An empty grantResults array (an interrupted request) leaves it false.
        var allPermissionsGranted = false
        if (requestCode == callRequestCode) {
            allPermissionsGranted = grantResults.isNotEmpty()
            for (result in grantResults) {
                allPermissionsGranted = allPermissionsGranted && (result == PackageManager.PERMISSION_GRANTED)
            }
        }

        // After a grant, the phone dialog opens for selectedPosition, the chamber chosen before
        // the request.
        if (allPermissionsGranted) {
            // All permissions are granted, proceed with the operation
            showPhoneDialog(selectedPosition)
            return
        }

        // Reached after any denial or other request code. The explanation dialog appears only when
        // the system still allows a rationale, and otherwise nothing is shown.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
            // Show an explanation to the user if they denied the permission
            // but didn't check "Don't ask again"
            val ad: AlertDialog.Builder =
                AlertDialog.Builder(this@DoctorDetailsActivity)
            ad.create()
            ad.setIcon(R.mipmap.ic_launcher)
            ad.setMessage(strPermission)
            ad.setPositiveButton(
                chamberTitle,
                DialogClickListener(
                    9
                )
            )
            ad.show()

        }

    }

    /**
     * Logs a screen view every time the screen returns to the foreground, not just the first time.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("Doctor Details")
    }


    /**
     * Drops one marker at the stored coordinates, with its info window opened, then animates the
     * camera to zoom 15 and turns traffic on.
     */
    override fun onMapReady(map: GoogleMap) {
        gMap = map
        Log.e("Patient Aid", "$latitude<>$longitude")
        val markerPosition = LatLng(latitude ?: 0.0, longitude ?: 0.0)

        val options = MarkerOptions().position(markerPosition).title(markerTitle)

        val source =
            getDrawable(R.drawable.pin)!!
        // The pin sets the bitmap size. The overlay is drawn offset by (40,20), so with a 100x120
        // pin and a 50x50 overlay it fills x 40..90 and y 20..70, and any part past the pin's
        // edges is clipped.
        source.setBounds(0, 0, source.intrinsicWidth, source.intrinsicHeight)

        val overlay = getDrawable(R.drawable.packpng)
        overlay!!.setBounds(40, 20, 40 + overlay.intrinsicWidth, 20 + overlay.intrinsicHeight)
        val icon = Bitmap.createBitmap(source.intrinsicWidth, source.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(icon)
        source.draw(canvas)
        overlay.draw(canvas)
        options.icon(BitmapDescriptorFactory.fromBitmap(icon))

        gMap.addMarker(options)?.showInfoWindow()

        gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 15F))

        gMap.isTrafficEnabled = true

    }

    override fun onStop() {
        Log.d("InterAd","Inter Add is already null(OnStop)")
        super.onStop()
    }
    companion object {

        /**
         * Runs once, when the class is first initialized, before any instance exists.
         */
        init {
            System.loadLibrary("native-lib")
        }

        /**
         * Fallback for the int extras and the starting value of selectedPosition and tagCount.
         */
        const val DEFAULT_INT: Int = 0
    }
}
