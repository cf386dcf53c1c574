/*
 * Displays one doctor's profile: name, degree, specialty, designation, organization and address,
 * plus a list of chambers loaded from the local database, with bookmark, share, call and map
 * actions. onCreate reads the profile from intent extras and picks label strings by the "togg"
 * preference. It also applies dark-theme colours and loads bookmark state, the organization and
 * the chambers through DatabaseAdapter, opening and closing the database around each query.
 * DoctorEventAdapter draws each chamber row, and a row's call icon stores its position in
 * chamberIndex before showing showChamberDialog or asking for CALL_PHONE, whose result callback
 * opens the same dialog. A row's map icon stores coordinates and asks the map fragment for its
 * map, which onMapReady marks. Back or toolbar up first hides an open map overlay, and otherwise
 * finishes.
 */
package com.talrira.patientaid.app.feature_symptom

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.model.ReportTextConvertation
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityDoctorDetails1Binding
import app.analytics.AnalyticsLogger
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The activity is its own OnMapReadyCallback, so the row map icons and the top map icon both pass
 * this to getMapAsync and share one onMapReady.
 */
class SymptomDoctorDetailsActivity : AppCompatActivity(), OnMapReadyCallback {
    var prefManager: PrefManager? = null

    private var area: String? = null
    private var district: String? = null

    var dbAdapter: DatabaseAdapter? = null
    private var phoneAdapter: ArrayAdapter<String>? = null
    /**
     * Position in chamberList whose phone numbers showChamberDialog lists. A row's call click sets
     * it before any permission request, so the value survives the round trip into
     * onRequestPermissionsResult.
     */
    var chamberIndex = 0
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult. A result carrying
     * any other code leaves permissionGranted false.
     */
    val permissionRequestCode = 123
    /**
     * Copied from PrefManager once in onCreate and read by IdNameAdapter. DoctorEventAdapter asks
     * prefManager again on each bind.
     */
    var darkTheme: Boolean = false
    /**
     * Holds the dialog last built by showChamberDialog. The activity's phone click sets it to null
     * before opening a new one.
     */
    var alert: AlertDialog? = null
    lateinit var dialog1: AlertDialog
    lateinit var chamberDialog: AlertDialog

    /** Complaint types for the report list; the booking form reads the tapped entry from it. */
    lateinit var errorlist: ArrayList<IdName>

    /** id1 of the complaint type picked in the report list, sent with the report. */
    lateinit var symptomId: String
    private var rationaleMessage: String? = null
    private var dialogMessage: String? = null
    private var positiveButtonText: String? = null
    var reportNoteInput: EditText? = null
    var phoneListView: ListView? = null

    /**
     * Null until a chamber row's map icon sets both from that chamber. They are never cleared, so
     * a later tap on the top map icon reuses the last chamber's position.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    var mapView: RelativeLayout? = null
    private var mapIcon: ImageView? = null

    var hasFlag = false
    /**
     * True while the map overlay is shown. onKeyDown and onOptionsItemSelected check it so that
     * back closes the map before it closes the screen.
     */
    var mapVisible = false
    private var googleMap: GoogleMap? = null

    /**
     * Replaced in onCreate by the database result, and that same list object is handed to
     * DoctorEventAdapter. showChamberDialog and the phone click both index it with chamberIndex.
     */
    var chamberList = ArrayList<DoctorEvent>()
    private var organizationList = ArrayList<IdName>()
    /**
     * Scratch arrays that getView rewrites on every row bind, so they hold values only for the row
     * bound last.
     */
    private var visitingDays: Array<String>? = null
    private var visitingTimes: Array<String>? = null
    private var chamberListView: ListView? = null
    private var chamberAdapter: DoctorEventAdapter? = null

    private var qualification: String? = null
    private var specialty: String? = null
    private var designation: String? = null
    private var organization: String? = null

    var phoneText: TextView? = null
    var phoneLayout: LinearLayout? = null
    /**
     * Time text for the day being placed in getView's schedule loop. Days that have no matching
     * time get a single space.
     */
    private var currentTime: String? = null

    var doctorEvents = ArrayList<DoctorEvent>()

    var labelName: String? = null
    var labelQualification: String? = null
    var labelDetails: String? = null
    var labelSchedule: String? = null

    var labelSpecialty: String? = null
    var labelArea: String? = null
    var labelOrganization: String? = null
    private var labelPhone: String? = null
    private var labelFee: String? = null
    var labelVisitingDays: String? = null
    var labelChamberDetails: String? = null
    var labelAddress: String? = null
    var labelNote: String? = null

    /**
     * Joined with secondaryName by a space for the name line, and appended without a space in the
     * shared text.
     */
    var title: String? = null
    var secondaryName: String? = null


    private var awesomeTypeface: Typeface? = null
    var regularTypeface: Typeface? = null
    var isEnglish = false

    private var titleText: TextView? = null
    var nameText: TextView? = null
    private var chamberText: TextView? = null
    var degreeText: TextView? = null
    var specialtyText: TextView? = null
    private var designationText: TextView? = null
    private var organizationText: TextView? = null
    private var addressText: TextView? = null

    var bookmarkIcon: ImageView? = null
    private var shareIcon: ImageView? = null
    /**
     * The "id" extra only decides whether chambers are loaded. The chamber query and the bookmarks
     * both use doctorId, read from "id2".
     */
    private var doctorIdExtra: String? = null
    var doctorId: String? = null

    private var iconFirst: TextView? = null
    private var iconSecond: TextView? = null
    private var iconThird: TextView? = null
    private var iconFourth: TextView? = null
    private var iconFifth: TextView? = null

    private var feeText: TextView? = null
    private val enabled = true
    var enterAnimation: Animation? = null
    var exitAnimation: Animation? = null

    /**
     * In-memory copy of the bookmark row's presence, read once in onCreate. The bookmark click
     * toggles the database from this flag without reading the database again.
     */
    var bookmarked = false

    lateinit var binding: ActivityDoctorDetails1Binding

    /**
     * Builds a new dialog on each call from chamberList[chamberIndex].phone, which must be
     * non-null. The numbers are split on commas, and dropLastWhile removes only trailing empty
     * parts: "111,222," gives two entries, while "111,,222" keeps an empty middle entry.
     */
    fun showChamberDialog() {
        val index = chamberIndex
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.drawable.ic_call_black_24dp)
        val dialogMessage = dialogMessage
        builder.setTitle(dialogMessage)
        phoneListView = ListView(
            this
        )
        val phones =
            chamberList[index].phone!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        val phoneList = ArrayList(listOf<String>(*phones))
        // R.id.tvTitle is the TextView inside the item layout that the ArrayAdapter fills with
        // each number. Only the layout differs between the themes.
        phoneAdapter = if (prefManager!!.isDarkThemeEnabled) {
            ArrayAdapter(applicationContext, R.layout.item_text_list_dark, com.talrira.patientaid.R.id.tvTitle, phoneList)
            } else {
            ArrayAdapter(applicationContext, R.layout.item_text_list, com.talrira.patientaid.R.id.tvTitle, phoneList)
        }
        phoneListView!!.adapter=phoneAdapter
        // ACTION_CALL dials at once and needs CALL_PHONE to be granted, so every caller checks or
        // requests that permission before this dialog opens.
        phoneListView!!.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val number = parent.getItemAtPosition(position) as String
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        }
        builder.setView(phoneListView)
        alert = builder.create()

        alert!!.show()
    }

    // ---------------- PERMISSION RESULT ----------------
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var permissionGranted = false
        // The flag turns true only for this activity's request code, and any denied entry in
        // grantResults, or none at all (an interrupted request), turns it back to false.
        if (requestCode == permissionRequestCode) {
            permissionGranted = grantResults.isNotEmpty()
            for (result in grantResults) {
                if (!permissionGranted || result != PackageManager.PERMISSION_GRANTED)
                    permissionGranted = false
            }
        }
        if (permissionGranted) {
            // SimpleDateFormat.parse throws ParseException if installedAt or the current date
            // string does not match yyyy-MM-dd.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val timeUtils = TimeUtils;
            val days = timeUtils.getDaysDifference(sdf.parse(prefManager!!.installedAt), sdf.parse(AppUtils.getCurrentDate()))
            if (days > 0)
                showChamberDialog()
            else
                showChamberDialog()
        } else {
            // The platform returns true here only after an earlier denial without "don't ask
            // again". Otherwise the denial ends silently, with no dialog.
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.CALL_PHONE)) {
                val builder = AlertDialog.Builder(this)
                // Not cancelable, so only the positive button closes the rationale dialog.
                builder.setCancelable(false)
                builder.setIcon(R.mipmap.ic_launcher)
                builder.setMessage(rationaleMessage)
                builder.setPositiveButton(positiveButtonText) { dialog, _ -> dialog.dismiss() }
                builder.show()
            }
        }
    }
    /**
     * Renders IdName entries as single text rows. Entries with an empty id have their text view
     * hidden, and the rest show the name either as stored or converted through
     * ReportTextConvertation.getReportInBangla.
     */
    inner class IdNameAdapter(
        private val context: Context,
        resource: Int,
        textViewResourceId: Int,
        private val lists: ArrayList<IdName>
    ) : ArrayAdapter<IdName>(context, resource, textViewResourceId, lists) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // A new row is inflated only when no recycled view is offered, and darkTheme picks
            // which of the two layouts is used.
            if (convertView == null) {
                //with this way it will be inflated with both; the entered width and the height
                val ltInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = if (darkTheme) {
                    ltInflater.inflate(
                        R.layout.symptom_organization_chamber_dark, parent,
                        false
                    )
                } else {
                    ltInflater.inflate(
                        R.layout.symptom_organization_item, parent,
                        false
                    )
                }
            }

            var currentEmployeeTextView =
                convertView!!.findViewById<View>(R.id.nameTextView) as TextView
            val employeeObj = lists[position]

            // The id must be non-null: a null id passes the != "" check and then fails at !!.
            if (employeeObj.id != "" && employeeObj.id!!.isNotEmpty()) {
                if (isEnglish) {
                    currentEmployeeTextView.text = employeeObj.name
                } else {
                    currentEmployeeTextView.text =
                        ReportTextConvertation.getReportInBangla(context, employeeObj.name!!)
                }
            } else {
                currentEmployeeTextView.visibility = View.GONE
            }
            // The typeface is set on every bind, including rows whose text was just hidden.
            currentEmployeeTextView.typeface = regularTypeface
            return convertView
        }

    }

    /**
     * A chamber row's map click assigns latitude and longitude before asking for the map. The top
     * map icon asks without them; the map then shows no marker. Zoom 15 frames a few streets
     * around the marker.
     */
    override fun onMapReady(map: GoogleMap) {
        // The map is stored before the coordinate check, so googleMap is set even when no marker
        // is added.
        googleMap = map
        Log.e("Patient Aid", "$latitude<>$longitude")
        // The Elvis returns leave the method when either coordinate is null, so no marker is added
        // and the camera does not move.
        val latLng = LatLng(latitude ?: return, longitude ?: return)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title("Doctor")

        googleMap!!.addMarker(markerOptions)

        googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be the content view before any findViewById below, or those lookups
        // return null.
        binding = ActivityDoctorDetails1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before any other use of prefManager, which every theme check and the
        // install-date lookup dereference with !!.
        prefManager = PrefManager(this)
        darkTheme = prefManager!!.isDarkThemeEnabled

        val client = OkHttpClient.Builder()
        client.connectTimeout(90, TimeUnit.SECONDS)
        client.readTimeout(90, TimeUnit.SECONDS)
        client.writeTimeout(90, TimeUnit.SECONDS)
        client.build()
        titleText = findViewById(R.id.title)

        Log.e("cl", "DoctorDetailsActivity1")
        // The language flag is read directly from the shared-preferences file named "PatientAid",
        // not through PrefManager.
        val prefs = this.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        DataAdapter(this)
        // "togg" defaults to true, so a fresh install takes the isEnglish branch below.
        isEnglish = prefs.getBoolean("togg", true)
        chamberText = findViewById(R.id.chamberText)
        isEnglish = prefs.getBoolean("togg", true)
        // The isEnglish branch loads the unsuffixed string resources. The other branch loads the
        // _en-suffixed ones for the same labels, dialog texts and chamber heading.
        if (isEnglish) {
            titleText!!.text =
                resources.getString(R.string.title) + " | Patient Aid"
            labelName = resources.getString(R.string.name)
            labelQualification = resources.getString(R.string.degree)
            labelSpecialty = resources.getString(R.string.specialty)
            labelArea = resources.getString(R.string.area)
            labelOrganization = resources.getString(R.string.organization)
            resources.getString(R.string.hospital)
            labelPhone = resources.getString(R.string.phone)
            labelFee = resources.getString(R.string.fee)
            labelDetails = resources.getString(R.string.details)
            labelChamberDetails = resources.getString(R.string.chamber_details)
            resources.getString(R.string.visiting_day)
            labelAddress = resources.getString(R.string.address)
            labelNote = resources.getString(R.string.note)
            labelSchedule = resources.getString(R.string.schedule)
            labelVisitingDays = resources.getString(R.string.visiting_time)
            dialogMessage = resources.getString(R.string.You_can_make_call_or_send_message)
            rationaleMessage = resources.getString(R.string.You_can_make_or_send_message)
            positiveButtonText = resources.getString(R.string.ok)
            chamberText!!.text =resources.getString(R.string.chamber)
        } else {
            titleText!!.text =
                resources.getString(R.string.patient_aid) + " | " + resources.getString(R.string.doctor_details)
            labelName = resources.getString(R.string.name_en)
            labelQualification = resources.getString(R.string.degree_en)
            labelSpecialty = resources.getString(R.string.specialty_en)
            labelArea = resources.getString(R.string.area_en)
            labelOrganization = resources.getString(R.string.organization_en)
            resources.getString(R.string.hospital_en)
            labelPhone = resources.getString(R.string.phone_en)
            labelFee = resources.getString(R.string.fee_en)
            labelDetails = resources.getString(R.string.details_en)
            labelChamberDetails = resources.getString(R.string.chamber_details_en)
            resources.getString(R.string.visiting_day_en)
            labelAddress = resources.getString(R.string.address_en)
            labelNote = resources.getString(R.string.note_en)
            labelSchedule = resources.getString(R.string.schedule_en)
            labelVisitingDays = resources.getString(R.string.visiting_time_en)
            dialogMessage = resources.getString(R.string.You_can_make_call_or_send_message_en)
            rationaleMessage = resources.getString(R.string.You_can_make_or_send_message_en)
            positiveButtonText = resources.getString(R.string.ok_en)
            chamberText!!.text =resources.getString(R.string.chamber_en)
        }

        enterAnimation = AnimationUtils.loadAnimation(this, com.talrira.patientaid.R.anim.slide_in_right)
        exitAnimation = AnimationUtils.loadAnimation(this, com.talrira.patientaid.R.anim.slide_out_right)

        // Roboto is used for plain text. Font Awesome goes to feeText and iconFirst through
        // iconFifth, whose text is rendered as icon glyphs from that font. createFromAsset throws
        // if an asset path is missing.
        regularTypeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        awesomeTypeface = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)

        // setSupportActionBar just installed the toolbar, so supportActionBar is non-null here.
        // The toolbar shows only the up arrow, and titleText carries the title.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        chamberList = ArrayList()


        val localIntent = intent
        val symptomType = localIntent.getStringExtra("searchtype")
        val id1 = localIntent.getStringExtra("id1")
        doctorIdExtra = localIntent.getStringExtra("id")
        val specialtyName = localIntent.getStringExtra("name")
        val qualificationName = localIntent.getStringExtra("name1")
        val format = localIntent.getStringExtra("ids")
        val doctorName = localIntent.getStringExtra("doctor_name")
        val districtId = localIntent.getStringExtra("dist_id")
        val districtName = localIntent.getStringExtra("d_name")
        val areaId = localIntent.getStringExtra("a_id")
        val areaName = localIntent.getStringExtra("a_name")
        val specialtyName1 = localIntent.getStringExtra("specialty_name")
        val searchKey = localIntent.getStringExtra("key")
        val searchKey1 = localIntent.getStringExtra("searchKey")
        // These extras fill the profile fields. A null one is shown as the text "null" wherever it
        // is concatenated into a string below.
        title = localIntent.getStringExtra("title")
        secondaryName = localIntent.getStringExtra("name2")
        qualification = localIntent.getStringExtra("qualification")
        specialty = localIntent.getStringExtra("specialty")
        designation = localIntent.getStringExtra("designation")
        organization = localIntent.getStringExtra("organization")
        // Key for the bookmark lookup and toggle and for the chamber query.
        doctorId = localIntent.getStringExtra("id2")

        val chamberDetails = localIntent.getStringExtra("chamber_details")
        area = localIntent.getStringExtra("area")
        district = localIntent.getStringExtra("district")
        val englishSymptom = localIntent.getStringExtra("englishSymptom")

        chamberListView = findViewById(R.id.chamberListView)
        nameText = findViewById(R.id.titleTextView)
        degreeText = findViewById(R.id.degreeTextView)
        specialtyText = findViewById(R.id.specialtyTextView)
        designationText = findViewById(R.id.designationTextView)
        organizationText = findViewById(R.id.organizationTextView)
        addressText = findViewById<TextView>(R.id.addressTextView)
        phoneLayout = findViewById(R.id.phoneLayout)
        phoneText = findViewById(R.id.phoneTextView)
        feeText = findViewById(R.id.feeTextView)
        iconFirst = findViewById(R.id.iconFirst)
        iconSecond = findViewById(R.id.iconSecond)
        iconThird = findViewById(R.id.iconThird)
        iconFourth = findViewById(R.id.iconFourth)
        iconFifth = findViewById(R.id.iconFifth)
        bookmarkIcon = findViewById(R.id.bookmarkIconView)
        shareIcon = findViewById(R.id.shareIconView)
        dbAdapter = DatabaseAdapter(this)

        mapIcon = findViewById(R.id.mapIconView)
        phoneLayout = findViewById(R.id.phoneLayout)
        phoneText = findViewById(R.id.phoneTextView)
        mapView = findViewById(R.id.mapLayout)

        val backButton = findViewById<ImageView>(R.id.backButton)
        // Each view gets its own ClickHandler instance, but they all dispatch on view.id inside
        // one when block.
        backButton.setOnClickListener(ClickHandler())

        // Turning off decor fitting draws the screen under the system bars. The listener then pads
        // the root by the bar insets so content stays clear of them, and returns the insets
        // unconsumed.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.myActivity) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Dark theme only recolours views over the light layout. The local iconFirst, iconSecond
        // and iconFifth shadow the fields but look up the same ids, so they refer to the same
        // views.
        if(prefManager!!.isDarkThemeEnabled){
            SystemBarsUtils.styleToolbarScreen(this,this,binding.toolbar)
            var myActivity = binding.myActivity
            myActivity.setBackgroundColor(getColor(R.color.light_black_dark_mode))

             var lottu = findViewById<LinearLayout>(R.id.lottu)
             var linearLayout = findViewById<LinearLayout>(R.id.linearLayout)
             var serialHour = findViewById<LinearLayout>(R.id.serialHour)
             var chamber = findViewById<TextView>(R.id.chamberText)
             var iconFirst = findViewById<TextView>(R.id.iconFirst)
             var iconSecond = findViewById<TextView>(R.id.iconSecond)
             var iconFifth = findViewById<TextView>(R.id.iconFifth)
             var iconTrd= findViewById<TextView>(R.id.iconThird)
             var iconFr = findViewById<TextView>(R.id.iconFourth)




            lottu.setBackgroundColor(getColor(R.color.green_bookmark))
            linearLayout.setBackgroundColor(getColor(R.color.gray_105))
            serialHour.setBackgroundColor(getColor(R.color.light_black_dark_mode))
            chamber.setTextColor(getColor(R.color.white_101))
            feeText!!.setBackgroundColor(getColor(R.color.green_bookmark))
            iconFirst.setBackgroundColor(getColor(R.color.green_bookmark))
            iconSecond.setBackgroundColor(getColor(R.color.green_bookmark))
            iconFifth.setBackgroundColor(getColor(R.color.green_bookmark))
            iconTrd.setBackgroundColor(getColor(R.color.green_bookmark))
            iconFr.setBackgroundColor(getColor(R.color.green_bookmark))
            feeText!!.setTextColor(getColor(R.color.green))
            iconFirst.setTextColor(getColor(R.color.green))
            iconSecond.setTextColor(getColor(R.color.green))
            iconFifth.setTextColor(getColor(R.color.green))
            iconTrd.setTextColor(getColor(R.color.green))
            iconFr.setTextColor(getColor(R.color.green))
            nameText!!.setTextColor(getColor(R.color.white_102))
        }
            // The bookmark state is read only with a non-empty doctorId. Otherwise the icon is
            // hidden, so the bookmark click, which uses doctorId!!, cannot be reached from it.
            if (doctorId != null && doctorId!!.isNotEmpty()) {
                dbAdapter!!.openDatabase()
            bookmarked = dbAdapter!!.isBookmarked(BookmarkType.doctor, doctorId!!)
            if (bookmarked)
                bookmarkIcon!!.setImageResource(R.drawable.ic_action_best)
            else
                bookmarkIcon!!.setImageResource(R.drawable.ic_action_best_outline)
                dbAdapter!!.closeDatabase()
        } else {
            bookmarkIcon!!.visibility = View.GONE
        }

        Log.e("id","doctor id "+doctorId)
        bookmarkIcon!!.setOnClickListener(ClickHandler())
        phoneText!!.setOnClickListener(ClickHandler())
        mapIcon!!.setOnClickListener(ClickHandler())

        // For example, title "Dr." and name2 "N" give "Dr. N".
        nameText!!.text = title + " " + secondaryName
        degreeText!!.text = qualification
        specialtyText!!.text = specialty
        // Area and district are joined with ", ". Either may be null and then shows as "null".
        addressText!!.text = area + ", " + district
        nameText!!.typeface = regularTypeface
        degreeText!!.typeface = regularTypeface
        specialtyText!!.typeface = regularTypeface
        designationText!!.typeface = regularTypeface
        organizationText!!.typeface = regularTypeface
        addressText!!.typeface = regularTypeface

        feeText!!.typeface = awesomeTypeface
        iconFirst!!.typeface = awesomeTypeface
        iconSecond!!.typeface = awesomeTypeface
        iconThird!!.typeface = awesomeTypeface
        iconFourth!!.typeface = awesomeTypeface
        iconFifth!!.typeface = awesomeTypeface

        // The organization extra is passed to getOrganizations, and only the first result's name
        // is shown. An empty result makes [0] throw IndexOutOfBoundsException.
        if(!organization.isNullOrEmpty() && organization!!.isNotEmpty() && organization!!.length>0){
            dbAdapter!!.openDatabase()
            organizationList = dbAdapter!!.getOrganizations(organization!!)
            dbAdapter!!.closeDatabase()
            organizationText!!.text = organizationList[0].name
        }
        else{
            // The icon is hidden together with its text so no lone glyph remains. The designation
            // check below does the same with iconThird.
            organizationText!!.visibility = View.GONE
            iconFourth!!.visibility = View.GONE
        }

        // This is gated on the "id" extra but queries with doctorId from "id2", which must then be
        // non-null, or the !! throws.
        if (doctorIdExtra != null && doctorIdExtra!!.isNotEmpty()) {
            dbAdapter!!.openDatabase()
            chamberList = dbAdapter!!.getDoctorChambers(doctorId!!)
            dbAdapter!!.closeDatabase()

             // The adapter receives the same chamberList instance that showChamberDialog and the
             // phone click index into.
             chamberAdapter = if(prefManager!!.isDarkThemeEnabled){
                 DoctorEventAdapter(
                    this,
                    R.layout.doctor_list_doctorevent_dark_design,
                    R.id.location,
                    chamberList
                )
                }
                else{
                 DoctorEventAdapter(
                    this,
                    R.layout.doctor_list_doctorevent,
                    R.id.location,
                    chamberList
                )
                }

            chamberListView!!.adapter = chamberAdapter
            chamberAdapter!!.notifyDataSetChanged()
        }


        nameText!!.text = title + " " + secondaryName
        degreeText!!.text = qualification
        specialtyText!!.text = specialty
        if (!designation.isNullOrEmpty() && designation!!.isNotEmpty()) {
            designationText!!.text = designation
        } else {
            designationText!!.visibility = View.GONE
            iconThird!!.visibility = View.GONE
        }

        shareIcon!!.setOnClickListener (ClickHandler())
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed. It finishes the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * Back hides an open map overlay, and otherwise finishes. The method returns false for every
     * key, back included, and other keys are left unhandled.
     */
    override fun onKeyDown(keyCode: Int, msg: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mapVisible) {
                mapView!!.visibility = View.GONE
                mapVisible = false
            } else
                finish()
        }
        return false
    }

    /**
     * Every menu item, including the toolbar's up arrow, acts as back: an open map overlay is
     * hidden first, and otherwise the activity finishes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (mapVisible) {
            mapView!!.visibility = View.GONE
            mapVisible = false
        } else
            finish()
        return false
    }

    override fun onResume() {
        // This runs on every resume, so coming back from the dialer or the share chooser logs the
        // screen view again.
        super.onResume()
        AnalyticsLogger.logScreenView("Doctor Details")
    }

    /**
     * Binds one chamber per row: map icon, expandable details, fees, address, note, up to seven
     * visiting days, and a call icon. Expansion state lives in expandedPositions, keyed by list
     * position, for as long as the adapter exists.
     */
    inner class DoctorEventAdapter(
        private val context: Context,
        resource: Int,
        textViewResourceId: Int,
        private val lists: ArrayList<DoctorEvent>
    ) : ArrayAdapter<DoctorEvent>(context, resource, textViewResourceId, lists) {

        /**
         * Holds the positions of expanded rows. It is tested only with contains, add and remove,
         * so its insertion order is never used.
         */
        val expandedPositions = LinkedHashSet<Int>()

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {

            // A recycled row keeps its earlier text and visibility, so every field below is set or
            // hidden again on each bind.
            val view: View = convertView ?: run {
                val inflater = context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater

                if (prefManager!!.isDarkThemeEnabled) {
                    inflater.inflate(
                        R.layout.doctor_list_doctorevent_dark_design,
                        parent,
                        false
                    )
                } else {
                    inflater.inflate(
                        R.layout.doctor_list_doctorevent,
                        parent,
                        false
                    )
                }
            }

            val mapView = view.findViewById<ImageView>(R.id.mapIconView2)
            // Inside the row layout, R.id.phoneTextView is the expand arrow. The row's call button
            // is the callIcon view bound to phoneTextView further down.
            val expandIcon = view.findViewById<ImageView>(R.id.phoneTextView)
            val detailsLayout = view.findViewById<LinearLayout>(R.id.detailsLayout)
            val topLayout = view.findViewById<LinearLayout>(R.id.topLayout)

            val tvDetails = view.findViewById<TextView>(R.id.details)
            val tvFee = view.findViewById<TextView>(R.id.fee)
            val tvFeeValue = view.findViewById<TextView>(R.id.feeValue)
            val tvAddress = view.findViewById<TextView>(R.id.address)
            val tvSchedule = view.findViewById<TextView>(R.id.schedule)
            val tvLocation = view.findViewById<TextView>(R.id.location)
            val tvDayHeader = view.findViewById<TextView>(R.id.dayHeader)
            val tvTimeHeader = view.findViewById<TextView>(R.id.timeHeader)

            val tvDay1 = view.findViewById<TextView>(R.id.day1)
            val tvDay1Value = view.findViewById<TextView>(R.id.day1Value)
            val tvDay2 = view.findViewById<TextView>(R.id.day2)
            val tvDay2Value = view.findViewById<TextView>(R.id.day2Value)
            val tvDay3 = view.findViewById<TextView>(R.id.day3)
            val tvDay3Value = view.findViewById<TextView>(R.id.day3Value)
            val tvDay4 = view.findViewById<TextView>(R.id.day4)
            val tvDay4Value = view.findViewById<TextView>(R.id.day4Value)
            val tvDay5 = view.findViewById<TextView>(R.id.day5)
            val tvDay5Value = view.findViewById<TextView>(R.id.day5Value)

            val tvDay6 = view.findViewById<TextView>(R.id.day6)
            val tvDay6Value = view.findViewById<TextView>(R.id.day6Value)
            val tvDay7 = view.findViewById<TextView>(R.id.day7)
            val tvDay7Value = view.findViewById<TextView>(R.id.day7Value)

            val phoneTextView = view.findViewById<ImageView>(R.id.callIcon)

            val event = lists[position]

            // ---------------- MAP ----------------
            if (event.latitude == null || event.latitude!!.equals("0", ignoreCase = true)) {
                mapView.visibility = View.GONE
            } else {
                mapView.visibility = View.VISIBLE
            }
            mapView.setOnClickListener {
                latitude = event.latitude!!.toDouble()
                longitude = event.longitude!!.toDouble()
                this@SymptomDoctorDetailsActivity.mapView!!.visibility = View.VISIBLE
                mapVisible = true
                val mapFragment =
                    supportFragmentManager.findFragmentById(R.id.mapCanvas) as SupportMapFragment
                mapFragment.getMapAsync(this@SymptomDoctorDetailsActivity)
            }

            // ---------------- EXPAND / COLLAPSE ----------------
            if (position == 0 && expandedPositions.isEmpty()) {
                expandedPositions.add(0)
            }

            val isExpanded = expandedPositions.contains(position)
            detailsLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
            // -180 degrees marks an expanded row and 0 a collapsed one. The click animations below
            // rotate to those same two angles.
            expandIcon.rotation = if (isExpanded) -180f else 0f

            // The position is captured at bind time. A recycled view gets a new listener on
            // rebind, so it toggles the row now shown.
            expandIcon.setOnClickListener {

                if (expandedPositions.contains(position)) {
                    expandedPositions.remove(position)

                    // A 300 ms fade out, then GONE, and alpha is reset to 1 so the next expand or
                    // rebind does not begin transparent.
                    detailsLayout.animate()
                        .alpha(0f)
                        .setDuration(300)
                        .withEndAction {
                            detailsLayout.visibility = View.GONE
                            detailsLayout.alpha = 1f
                        }.start()

                    expandIcon.animate()
                        .rotation(0f)
                        .setDuration(300)
                        .start()

                } else {
                    expandedPositions.add(position)

                    // Alpha is set to 0 before the view becomes visible so the details do not
                    // flash at full opacity before the fade in.
                    detailsLayout.alpha = 0f
                    detailsLayout.visibility = View.VISIBLE

                    detailsLayout.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .start()

                    expandIcon.animate()
                        .rotation(-180f)
                        .setDuration(300)
                        .start()
                }
            }

            // ---------------- THEME ----------------
            if (prefManager!!.isDarkThemeEnabled) {
                // Only the dark theme sets these colours. The light theme keeps the layout's own.
                topLayout.setBackgroundColor(getColor(R.color.green_bookmark))
                tvDetails.setTextColor(getColor(R.color.white_translucent_90))
                tvFee.setTextColor(getColor(R.color.white_translucent_90))
                tvFeeValue.setTextColor(getColor(R.color.white_translucent_90))
                tvAddress.setTextColor(getColor(R.color.white_translucent_90))
                tvSchedule.setTextColor(getColor(R.color.white_translucent_90))
            }

            // ---------------- TEXT FIELDS ----------------
            if (event.name != "" && event.name!!.isNotEmpty()) {
                tvLocation.text = event.name
                tvLocation.visibility = View.VISIBLE
            } else {
                tvLocation.visibility = View.GONE
            }

            // ---------------- FEES ----------------
            tvFee.visibility = View.VISIBLE
            tvFeeValue.visibility = View.VISIBLE
            // The first matching case wins, and a fee of "0" is left out. New "500", revisit "300"
            // and report "0" give "New : 500 BDT , Revisit : 300 BDT". A new_fee of "0" hides the
            // fee line whatever the other two fees are.
            when {
                event.new_fee != "0" && event.revisit_fee != "0" && event.report_fee != "0" ->
                    tvFeeValue.text =
                        "New : " + event.new_fee + " BDT , Revisit : " +
                                event.revisit_fee + " BDT , Report : " +
                                event.report_fee + " BDT"

                event.new_fee != "0" && event.revisit_fee != "0" ->
                    tvFeeValue.text =
                        "New : " + event.new_fee + " BDT , Revisit : " +
                                event.revisit_fee + " BDT"

                event.new_fee != "0" && event.report_fee != "0" ->
                    tvFeeValue.text =
                        "New : " + event.new_fee + " BDT , Report : " +
                                event.report_fee + " BDT"

                event.new_fee != "0" ->
                    tvFeeValue.text =
                        "New : " + event.new_fee + " BDT"

                else -> {
                    tvFee.visibility = View.GONE
                    tvFeeValue.visibility = View.GONE
                }
            }

            if (event.address != "" && event.address!!.isNotEmpty()) {
                val addressText = "Address : ${event.address}"
                val addressSpannable = SpannableStringBuilder(addressText)
                val addressLabelStart = 0
                // In "Address : ...", indices 0 to 7 are "Address ", and the end index 8 is
                // exclusive, so only the word and its trailing space are bold, not the colon.
                val addressLabelEnd = 8

                addressSpannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    addressLabelStart,
                    addressLabelEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tvAddress.text = addressSpannable
                tvAddress.visibility = View.VISIBLE
            } else {
                tvAddress.visibility = View.GONE
            }
            // Kotlin's nullable equals returns false for a null receiver, so a null detail and an
            // empty detail both hide the note.
            if (!event.details.equals("", ignoreCase = true) && event.details != null) {

                val detailsText = "Note: ${event.details}"
                val detailsSpannable = SpannableStringBuilder(detailsText)

                val detailsLabelStart = 0
                // In "Note: ...", the exclusive end index 4 bolds just "Note", leaving the colon
                // plain.
                val detailsLabelEnd = 4

                detailsSpannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    detailsLabelStart,
                    detailsLabelEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tvDetails.text = detailsSpannable
                tvDetails.visibility = View.VISIBLE
            } else {
                tvDetails.visibility = View.GONE
            }

            // ---------------- VISITING DAYS ----------------
            try {
                // A visiting_day of exactly 7 characters hides the whole details section, even if
                // expandedPositions marks the row as expanded, and leaves the day slots untouched.
                if (event.visiting_day!!.length == 7) {
                    detailsLayout.visibility = View.GONE
                } else {
                    // Days and times are split on commas and paired by index. Days "Sat,Sun,Mon"
                    // with times "5pm,6pm" give Mon the time " ".
                    visitingDays = event.visiting_day!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                    visitingTimes = event.visiting_time!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()

                    Log.e(
                        "aaaaa",
                        "getView333: ${event.visiting_day}${event.visiting_time}${visitingDays!!.size}${visitingTimes!!.size}"
                    )

                    ArrayList<String>()
                    tvDayHeader.visibility = View.VISIBLE
                    tvTimeHeader.visibility = View.VISIBLE
                    // A recycled row may still hold another chamber's days, so every slot is
                    // emptied before this chamber's days fill it.
                    for (slot in listOf(tvDay1, tvDay1Value, tvDay2, tvDay2Value, tvDay3, tvDay3Value, tvDay4, tvDay4Value, tvDay5, tvDay5Value, tvDay6, tvDay6Value, tvDay7, tvDay7Value)) slot.text = ""

                    if (visitingDays!!.isNotEmpty()) {
                        for ((index, day) in visitingDays!!.withIndex()) {
                            currentTime =
                                if (index >= visitingTimes!!.size) {
                                    " "
                                } else {
                                    visitingTimes!![index]
                                }

                            Log.e("Patient aid", currentTime!!.length.toString() + "<-val")

                            if (currentTime != "" || currentTime != " ") {
                                // Only indices 0 to 6 have slots, so an eighth day and any later
                                // ones are not shown.
                                when (index) {
                                    0 -> {
                                        tvDay1.text = day
                                        tvDay1Value.text = currentTime
                                        tvDay1Value.visibility = View.VISIBLE
                                        tvDay1.visibility = View.VISIBLE
                                    }

                                    1 -> {
                                        tvDay2.text = day
                                        tvDay2Value.text = currentTime
                                        tvDay2Value.visibility = View.VISIBLE
                                        tvDay2.visibility = View.VISIBLE
                                    }

                                    2 -> {
                                        tvDay3.text = day
                                        tvDay3Value.text = currentTime
                                        tvDay3Value.visibility = View.VISIBLE
                                        tvDay3.visibility = View.VISIBLE
                                    }

                                    3 -> {
                                        tvDay4.text = day
                                        tvDay4Value.text = currentTime
                                        tvDay4Value.visibility = View.VISIBLE
                                        tvDay4.visibility = View.VISIBLE
                                    }

                                    4 -> {
                                        tvDay5.text = day
                                        tvDay5Value.text = currentTime
                                        tvDay5Value.visibility = View.VISIBLE
                                        tvDay5.visibility = View.VISIBLE
                                    }

                                    5 -> {
                                        tvDay6.text = day
                                        tvDay6Value.text = currentTime
                                        tvDay6Value.visibility = View.VISIBLE
                                        tvDay6.visibility = View.VISIBLE
                                    }

                                    6 -> {
                                        tvDay7.text = day
                                        tvDay7Value.text = currentTime
                                        tvDay7Value.visibility = View.VISIBLE
                                        tvDay7.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // ---------------- PHONE ----------------
            if (event.phone != null && event.phone!!.isNotEmpty()) {
                for (index in 0..event.phone!!.length) {
                    visitingDays = event.phone!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                }

                // The call icon is shown only when the chamber has phone text. The click records
                // this row before the dialog or the permission request, whose callback reads
                // chamberIndex.
                phoneTextView.visibility = View.VISIBLE
                phoneTextView.setOnClickListener {
                    chamberIndex = position
                    if (checkSelfPermission(
                            android.Manifest.permission.CALL_PHONE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        showChamberDialog()
                    } else {
                        requestPermissions(
                            arrayOf(android.Manifest.permission.CALL_PHONE),
                            permissionRequestCode
                        )
                    }
                }
            } else {
                phoneTextView.visibility = View.GONE
            }

            return view
        }

    }


    /**
     * Reports only whether the system has an active network; it does not show that the network
     * reaches the internet.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null
    }

    // ---------------- CLICK HANDLER ----------------
    inner class ClickHandler : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                // The shared text always uses the Bangla labels, whatever isEnglish is. A null
                // field is appended as the literal text "null".
                R.id.shareIconView -> {
                    val builder = StringBuilder()
                    builder.append("> Patient Aid\n")
                        .append("ডাক্তারের তথ্য \n\n")
                        .append("নাম\t\t: ")
                        .append(title)
                        .append(secondaryName)
                        .append("\n")
                        .append("ডিগ্রি\t\t: ")
                        .append(qualification)
                        .append("\n")
                        .append("বিশেষজ্ঞতা\t: ")
                        .append(specialty)
                        .append("\n")
                        .append("ঠিকানা\t\t: ")
                        .append(area)
                        .append(",")
                        .append(district)
                        .append("\n===============\n")

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, builder.toString())
                    startActivity(Intent.createChooser(shareIntent, "Share"))
                }

                // The database is opened and closed around each toggle. The toast and the icon
                // follow the in-memory bookmarked flag.
                R.id.bookmarkIconView -> {
                    dbAdapter!!.openDatabase()
                    if (bookmarked) {
                        dbAdapter!!.deleteBookmark(BookmarkType.doctor, doctorId!!)
                        bookmarked = false
                        bookmarkIcon!!.setImageResource(R.drawable.ic_action_best_outline)
                        Toast.makeText(
                            this@SymptomDoctorDetailsActivity,
                            R.string.bookmark_removed,
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        dbAdapter!!.addBookmark(BookmarkType.doctor, doctorId!!)
                        bookmarked = true
                        bookmarkIcon!!.setImageResource(R.drawable.ic_action_best)
                        Toast.makeText(
                            this@SymptomDoctorDetailsActivity,
                            R.string.bookmark_added,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    dbAdapter!!.closeDatabase()
                }

                R.id.phoneTextView -> {
                    // getOrNull returns without error when chamberIndex is past the end of
                    // chamberList or the chamber has no phone text.
                    if (chamberList.getOrNull(chamberIndex)?.phone.isNullOrEmpty()) return
                    alert = null
                    // Runtime permissions begin above LOLLIPOP_MR1, at API 23. On older versions
                    // CALL_PHONE is granted at install, so the dialog opens with no check.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

                        if (checkSelfPermission(
                                android.Manifest.permission.CALL_PHONE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {

                            val sdf = SimpleDateFormat("yyyy-MM-dd")
                            val timeUtils = TimeUtils;
                            val days = timeUtils.getDaysDifference(
                                sdf.parse(prefManager!!.installedAt),
                                sdf.parse(AppUtils.getCurrentDate())
                            )

                            if (days > 0)
                                showChamberDialog()
                            else
                                showChamberDialog()

                        } else {
                            requestPermissions(
                                arrayOf(android.Manifest.permission.CALL_PHONE),
                                permissionRequestCode
                            )
                        }

                    } else {
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        val timeUtils = TimeUtils;
                        val days = timeUtils.getDaysDifference(
                            sdf.parse(prefManager!!.installedAt),
                            sdf.parse(AppUtils.getCurrentDate())
                        )

                        if (days > 0)
                            showChamberDialog()
                        else
                            showChamberDialog()
                    }
                }

                // Shows the map overlay without setting coordinates, so onMapReady uses whatever
                // latitude and longitude a row's map icon last stored.
                R.id.mapIconView -> {
                    mapView!!.visibility = View.VISIBLE
                    mapVisible = true

                    val mapFragment =
                        supportFragmentManager.findFragmentById(R.id.mapCanvas)
                                as SupportMapFragment

                    mapFragment.getMapAsync(this@SymptomDoctorDetailsActivity)
                }

                R.id.backButton -> {
                    finish()
                }
            }
        }
    }

    companion object

}
