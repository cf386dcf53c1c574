/*
 * Shows one doctor's profile, taken from intent extras, together with that doctor's chambers read
 * from the local database. It also wires tap handlers for the bookmark, share, report, more and
 * close views. onCreate picks English or Bangla strings and the light or dark palette, fills the
 * header views and binds ChamberAdapter, whose rows render fees, address, note, weekly schedule
 * and a call button for each chamber. A row's call button stores its index in selectedChamber, and
 * showCallDialog later reads that index to list the chamber's numbers once the call permission
 * result arrives. The static sendReport checks the email field and connectivity, then queues the
 * report asynchronously with a key from the native reportGuest method. The back key and any
 * options item first close the map overlay when mapVisible is set, and only otherwise leave the
 * screen.
 */
package com.talrira.patientaid.activities.details

import analytics.AnalyticsTracker
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import callbacks.CallNumberClickListener
import callbacks.ChamberCallClickListener
import callbacks.ChamberMoreClickListener
import callbacks.NoButtonClickListener
import callbacks.OkClickListener
import callbacks.ReportCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import com.talrira.patientaid.model.ReportTextConvertation
import com.talrira.patientaid.retrofit.api.RetrofitClient
import androidx.core.content.ContextCompat
import database.AdItem
import database.DataAdapter
import database.DatabaseHelper
import database.DoctorInfo
import database.SymptomItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import listeners.AlreadySubscribedClickListener
import listeners.BookmarkClickListener
import listeners.CancelClickListener
import listeners.ChamberMapClickListener
import listeners.CloseButtonListener2
import listeners.DelayedActivityTask
import listeners.MapClickListener3
import listeners.SettingsClickListener
import listeners.TagAreaClickListener
import okhttp3.OkHttpClient
import com.talrira.patientaid.app.core.preferences.PrefManager
import theme.ThemeHelper
import utils.ToolbarHelper

class DoctorDetailsActivity1 : AppCompatActivity(), OnMapReadyCallback{

    /**
     * Set from the "togg" preference in onCreate; true selects the English strings, and sendReport
     * and SymptomAdapter read it to pick their own text.
     */
    private var englishMode = false

    /**
     * Read from the "id2" extra and used as the database key for the bookmark state and the
     * chamber list; onCreate unwraps it with !!, so the extra must be present.
     */
    private var doctorId: String? = null
    /**
     * Read from the "id" extra; it gates the chamber lookup and is parsed with Integer.parseInt in
     * sendReport, so it must hold a decimal integer by the time a report is sent online.
     */
    private var doctorNumericId: String? = null

    private lateinit var regularFace: Typeface
    private lateinit var iconFace: Typeface
    lateinit var moreLayout: LinearLayout
    lateinit var chamberAdapter: ChamberAdapter
    private lateinit var moreText: TextView
    private var title: String? = null
    private var secondName: String? = null
    private var qualification: String? = null
    private var specialty: String? = null
    private var designation: String? = null
    private var organization: String? = null
    private var area: String? = null
    private var district: String? = null
    lateinit var reportDialog : AlertDialog
    lateinit var dialog : AlertDialog
    lateinit var nameView: TextView
    private lateinit var qualificationView: TextView
    private lateinit var specialtyView: TextView
    private lateinit var designationView: TextView
    private lateinit var organizationView: TextView
    private lateinit var areaView: TextView
    private lateinit var organizationList: ArrayList<SymptomItem>
    lateinit var chamberListView: ListView
    /**
     * Must be assigned before sendReport reaches its online branch, which reads it with !!.
     */
    var noteInput: EditText? = null
    lateinit var chamberList : ArrayList<DoctorInfo>
    lateinit var alertDialog :AlertDialog
    lateinit var titleView: TextView
    lateinit var doctorNameView: TextView
    lateinit var labelView02: TextView
    lateinit var labelView06: TextView
    lateinit var labelView11: TextView
    lateinit var labelView12: TextView
    lateinit var labelView08: TextView
    /**
     * Read once in onCreate and used only by SymptomAdapter; ChamberAdapter and showCallDialog ask
     * prefManager again on each use instead.
     */
    private var darkTheme = false

    private lateinit var bookmarkButton: ImageView
    private lateinit var shareButton: ImageView

    private lateinit var cancelText: String
    private lateinit var settingsText: String
    private lateinit var noInternetText: String
    private lateinit var internetMessage: String
    private lateinit var shareDetailsText: String
    private lateinit var selectNumberText: String
    private lateinit var phonePermissionText : String
    private lateinit var okText : String
    private lateinit var thanksText : String
    private lateinit var complainFailText : String
    private lateinit var shareTitleText : String
    private lateinit var selectChamberText : String
    private lateinit var sendReportText : String
    private lateinit var selectComplainText : String
    private lateinit var additionalNoteText : String
    private lateinit var reportIssueText : String

    private lateinit var dataAdapter: DataAdapter
    private lateinit var chamberView: TextView
    /**
     * Request code matched in onRequestPermissionsResult; results arriving under any other code
     * are treated as not granted.
     */
    val CALL_PERMISSION_CODE = 123

    lateinit var reportButton : ImageView
    lateinit var callListView : ListView
    lateinit var dbAdapter: DatabaseHelper
    lateinit var errorList : ArrayList<SymptomItem>
    private lateinit var mapContainer: RelativeLayout
    private lateinit var googleMap: GoogleMap
    /**
     * True while the map overlay is showing; the back key and options items close the overlay and
     * clear this flag instead of leaving the screen.
     */
    private  var mapVisible: Boolean = false
    private lateinit var callAdapter: ArrayAdapter<String>
    /**
     * Index into chamberList used by showCallDialog. It starts at 0, the first chamber, and is set
     * to a row's chamber when that row's call button is tapped.
     */
    private var selectedChamber = 0


    /**
     * Both must be non-null before onMapReady runs, because it unwraps them with !! to place the
     * marker.
     */
    private var latitude : Double? = null
    private var longitude : Double? = null


    /**
     * sendReport appends it to its log line and passes it with !! to REPORT_GUEST, so it must be
     * non-null when a report is sent online.
     */
    var reportPrefix: String? = null
    /**
     * Shared by every ChamberAdapter row: each getView call overwrites them, so they only hold the
     * values of the row bound most recently.
     */
    private lateinit var days: Array<String>
    private lateinit var times: Array<String>

    private lateinit var currentTime: String
    private var initialized = true

    private lateinit var hideAnimation: Animation
    private lateinit var showAnimation: Animation
    private var flag: Boolean = false
    private var bookmarked: Boolean = false

    private lateinit var prefManager: PrefManager


    /**
     * The init block runs when the class is first initialized, which happens before any instance
     * exists, so the native library is loaded before reportGuest can be called.
     */
    companion object {
        init {
            System.loadLibrary("native-lib")
        }

        // Sends the report when an email is entered and the device is online, else shows the no-internet popup
        @JvmStatic
        fun sendReport(text: EditText, activity: DoctorDetailsActivity1, i: Int) {
            // An empty email field only sets an error on that field and returns without sending or
            // closing the dialog; a field holding only spaces does not count as empty here.
            if (text.text.toString() == "") {
                if (activity.englishMode) {
                    text.error = "Please enter your email"
                } else {
                    // The non-English mode gets its own error message on the same field.
                    text.error = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09c1\u09a8"
                }
            } else if (activity.isOnline()) {
                // The report dialog is dismissed before the request is queued, so it closes
                // whether or not the send later succeeds.
                activity.reportDialog.dismiss()
                val reportNote = activity.noteInput!!.text.toString()
                val email = text.text.toString()
                // Formats today as a four-digit year, month and day joined by hyphens; the same
                // pattern is formatted again for the request itself.
                val date = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                Log.e(
                    "val",
                    StringBuilder().append(activity.reportPrefix).append(' ')
                        .append(date).append(i).append(' ')
                        .append(activity.doctorNumericId).append(email).append(reportNote)
                        .append("<- report value").toString()
                )
                // The call is queued with enqueue, so sendReport returns at once and
                // ReportCallback, built with the activity, handles the response or failure later.
                // The arguments, in order, are the key from reportGuest, reportPrefix, today's
                // date, the constant 2, the parsed numeric doctor id, the email and the note.
                val api = RetrofitClient.instance
                api.REPORT_GUEST(
                    activity.reportGuest(),
                    activity.reportPrefix!!,
                    SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time),
                    2,
                    Integer.parseInt(activity.doctorNumericId),
                    email,
                    reportNote,
                    ""
                ).enqueue(ReportCallback(activity))
            } else {
                // The cancel listener is created before the dialog exists, so it receives this
                // holder and reads the dialog from element when tapped; element is filled right
                // after create.
                val dialogRef = Ref.ObjectRef<Dialog>()
                // Offline path: the popup inflates normal_popup2 and fills its title, message and
                // two buttons with the strings chosen in onCreate, cancelText on the no button and
                // settingsText on the yes button.
                val view = activity.layoutInflater.inflate(R.layout.normal_popup2, null, false)
                val builder = android.app.AlertDialog.Builder(activity)
                view.findViewById<TextView>(R.id.title).text = activity.noInternetText
                view.findViewById<TextView>(R.id.message).text = activity.internetMessage
                view.findViewById<TextView>(R.id.no).text = activity.cancelText
                view.findViewById<TextView>(R.id.yes).text = activity.settingsText
                view.findViewById<TextView>(R.id.no).setOnClickListener(NoButtonClickListener(dialogRef, 0))
                view.findViewById<TextView>(R.id.yes).setOnClickListener(SettingsClickListener(activity, 5))
                builder.setView(view)
                dialogRef.element = builder.create()
                val window = dialogRef.element!!.window!!
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background shows rather than the default dialog frame.
                window.setBackgroundDrawable(ColorDrawable(0))
                dialogRef.element!!.show()
            }
        }
    }

    /**
     * Implemented in the native library loaded by the companion object; its String result is the
     * first argument passed to REPORT_GUEST.
     */
    private external fun reportGuest():String

    /**
     * Order matters here. The language strings are assigned before any dialog can read them, the
     * views are found before they are styled, and dbAdapter is created before the bookmark and
     * chamber lookups, each of which opens and closes the database around a single query.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_details1)
        // PrefManager supplies the dark-mode setting, which onCreate, ChamberAdapter and
        // showCallDialog each read from it.
        prefManager= PrefManager(this)
        darkTheme=prefManager.isDarkMode()


        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(90, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .build()

        titleView=findViewById(R.id.title)
        Log.e("cl", "DoctorDetailsActivity1")

        val pref = getSharedPreferences("PatientAid", 0)
        dataAdapter = DataAdapter(this)
        // A missing preference defaults to true, so English is shown until the stored value is
        // false.
        englishMode = pref.getBoolean("togg", true)

        chamberView = findViewById(R.id.txChamber)



        englishMode = pref.getBoolean("togg", true)

        if (englishMode) {
            // Appends to whatever text the layout already gives the title view rather than
            // replacing it.
            titleView.text =
                StringBuilder().append(titleView.text)
                    .append(resources.getString(R.string.doctor_details_english))
                    .append(" | Patient Aid").toString()
            cancelText = resources.getString(R.string.cancel_english)
            settingsText = resources.getString(R.string.settings_english)
            noInternetText = resources.getString(R.string.no_internet_connection_english)
            internetMessage = resources.getString(R.string.please_connect_to_internet_for_sending_report_english)
            shareDetailsText = resources.getString(R.string.share_doctors_details_english)
            resources.getString(R.string.phone_no_are_not_available_english)
            selectNumberText=resources.getString(R.string.select_number_english)
            phonePermissionText=resources.getString(R.string.phone_permission_required_to_call_english)
            thanksText=resources.getString(R.string.thanks_for_your_complain_english)
            okText=resources.getString(R.string.ok_english)
            complainFailText=resources.getString(R.string.complain_are_not_send_please_try_again_english)
            shareTitleText=resources.getString(R.string.share_t_english)
            selectChamberText=resources.getString(R.string.please_select_chamber_to_share_english)
            resources.getString(R.string.please_write_your_complain_note_english)
            sendReportText=resources.getString(R.string.send_your_report_english)
            selectComplainText=resources.getString(R.string.please_select_your_complain_english)
            additionalNoteText=resources.getString(R.string.additional_note_english)
            reportIssueText=resources.getString(R.string.report_issue_english)
            chamberView.setText(resources.getString(R.string.chamber_informations_english))

        }else{
            titleView.text =
                StringBuilder().append(titleView.text)
                    .append(resources.getString(R.string.doctor_details_bangla))
                    .append(" | ")
                    .append(resources.getString(R.string.patient_aid_bangla)).toString()

            cancelText = resources.getString(R.string.cancel_bangla)
            settingsText = resources.getString(R.string.settings_bangla)
            noInternetText = resources.getString(R.string.notification_message_bangla)
            internetMessage = resources.getString(R.string.please_connect_to_internet_for_sending_report_bangla)
            shareDetailsText = resources.getString(R.string.share_doctors_details_bangla)
            resources.getString(R.string.phone_no_are_not_available_bangla)
            selectNumberText=resources.getString(R.string.select_number_bangla)
            phonePermissionText=resources.getString(R.string.phone_permission_required_to_call_bangla)
            thanksText=resources.getString(R.string.thanks_for_your_complain_bangla)
            okText=resources.getString(R.string.ok_bangla)
            complainFailText=resources.getString(R.string.complain_are_not_send_please_try_again_bangla)
            shareTitleText=resources.getString(R.string.share_t_bangla)
            selectChamberText=resources.getString(R.string.please_select_chamber_to_share_bangla)
            resources.getString(R.string.please_write_your_complain_note_bangla)
            sendReportText=resources.getString(R.string.send_your_report_bangla)
            selectComplainText=resources.getString(R.string.please_select_your_complain_bangla)
            additionalNoteText=resources.getString(R.string.additional_note_bangla)
            reportIssueText=resources.getString(R.string.report_issue_bangla)
            chamberView.setText(resources.getString(R.string.chamber_informations_bangla))

        }

         showAnimation = AnimationUtils.loadAnimation(this, R.anim.view_show)

         hideAnimation = AnimationUtils.loadAnimation(this, R.anim.view_hide)

        // Both fonts are loaded from the app's assets; regularFace goes on the value views and
        // iconFace on the label views further down.
        regularFace = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        iconFace = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)

        chamberList= ArrayList()

        val intent = intent

        intent.getStringExtra("searchtype")
        intent.getStringExtra("id1")
        doctorNumericId=intent.getStringExtra("id")
        intent.getStringExtra("name")
        intent.getStringExtra("name1")
        intent.getStringExtra("ids")
        intent.getStringExtra("doctor_name")
        intent.getStringExtra("dist_id")
        intent.getStringExtra("d_name")
        intent.getStringExtra("a_id")
        intent.getStringExtra("a_name")
        intent.getStringExtra("specialty_name")
        intent.getStringExtra("key")
        intent.getStringExtra("searchKey")

        // These profile fields come straight from intent extras and may be null; designation and
        // organization are checked before use, while the others are shown as they are.
        title = intent.getStringExtra("title")
        secondName = intent.getStringExtra("name2")
        qualification = intent.getStringExtra("qualification")
        specialty = intent.getStringExtra("specialty")
        designation = intent.getStringExtra("designation")
        organization = intent.getStringExtra("organization")
        intent.getStringExtra("chamber_details")
        area = intent.getStringExtra("area")
        district = intent.getStringExtra("district")
        intent.getStringExtra("englishSymptom")


        chamberListView = findViewById(R.id.lsChamber)

        nameView = findViewById(R.id.tvName1)
        qualificationView = findViewById(R.id.tvQualification)
        specialtyView = findViewById(R.id.tvSpecialty)
        designationView = findViewById(R.id.tvDesignation)
        organizationView = findViewById(R.id.tvOrganization)
        areaView = findViewById(R.id.tvArea)
        moreLayout = findViewById(R.id.moreView)
        moreText = findViewById(R.id.more)

        doctorNameView = findViewById(R.id.tvName)
        labelView02 = findViewById(R.id.TextView02)
        labelView06 = findViewById(R.id.TextView06)
        labelView11 = findViewById(R.id.TextView11)
        labelView12 = findViewById(R.id.TextView12)
        bookmarkButton = findViewById(R.id.bookmark)
        shareButton = findViewById(R.id.share)
        labelView08 = findViewById(R.id.TextView08)

        errorList = ArrayList()
        dbAdapter = DatabaseHelper(this)

        organizationList = ArrayList()

        reportButton=findViewById(R.id.txReport)

        doctorId = intent.getStringExtra("id2")

        moreLayout = findViewById(R.id.moreView)
        moreText = findViewById(R.id.more)

        mapContainer = findViewById(R.id.map_view)

        findViewById<ImageView>(R.id.close_button).setOnClickListener(TagAreaClickListener(this,6))

        // Dark mode recolours the header cards and labels here; chamber rows get their own dark
        // layout and colours inside ChamberAdapter.
        if (prefManager.isDarkMode()) {

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            ThemeHelper.applyTheme(this, this, toolbar)

            val ff = findViewById<LinearLayout>(R.id.ff)
            val mainLayout2 = findViewById<LinearLayout>(R.id.mainLayout2)
            val chamberInfo = findViewById<LinearLayout>(R.id.llChamberInfo)
            val txChamberView = findViewById<TextView>(R.id.txChamber)



            val tvName = findViewById<TextView>(R.id.TextView02)
            val tvQualification = findViewById<TextView>(R.id.TextView06)
            val tvDesignation = findViewById<TextView>(R.id.TextView08)
            val tvSpecialty = findViewById<TextView>(R.id.TextView11)
            val tvOrganization = findViewById<TextView>(R.id.TextView12)

            ff.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            mainLayout2.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            chamberInfo.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            txChamberView.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))

            doctorNameView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            tvName.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            tvQualification.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            tvDesignation.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            tvSpecialty.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            tvOrganization.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

            doctorNameView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tvName.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tvQualification.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tvDesignation.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tvSpecialty.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            tvOrganization.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

            nameView.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor2))


        }

        dbAdapter.open()
        // The bookmark state is read once here, and the button image shows the active or inactive
        // drawable to match.
        bookmarked = dbAdapter.isBookmarked(doctorId!!, 0)
        if (bookmarked) {
            bookmarkButton.setImageResource(R.drawable.bookmark_active_round)
        } else {
            bookmarkButton.setImageResource(R.drawable.bookmark_de_active_round)
        }

        dbAdapter.close()

        Log.e("id", "doctor id $doctorId")
        bookmarkButton.setOnClickListener( AlreadySubscribedClickListener(this,5))

        moreText.setOnClickListener(MapClickListener3(this,4))


        reportButton.setOnClickListener(CloseButtonListener2(this,5))


        nameView.text =
            StringBuilder().append(nameView.text).append(title).append(' ').append(secondName).toString()
        qualificationView.text = qualification
        specialtyView.text = specialty
        // Appends area and district after the layout's existing text, so area "North" with
        // district "Central" adds "North, Central"; a null part is appended as the text null.
        areaView.text = StringBuilder().append(areaView.text).append(area).append(", ").append(district).toString()


        nameView.typeface = regularFace
        qualificationView.typeface = regularFace
        specialtyView.typeface = regularFace
        designationView.typeface = regularFace
        organizationView.typeface = regularFace
        areaView.typeface = regularFace


        doctorNameView.typeface = iconFace
        labelView02.typeface = iconFace
        labelView06.typeface = iconFace
        labelView11.typeface = iconFace
        labelView12.typeface = iconFace
        labelView08.typeface = iconFace


        // When the organization extra is non-empty, getOrganizations must return at least one
        // item, because only the first item's name is shown and an empty list throws. A missing or
        // empty extra hides both the value and its label.
        if (organization != null && organization!!.isNotEmpty()) {
            dbAdapter.open()
            organizationList = dbAdapter.getOrganizations(organization!!)
            dbAdapter.close()

            organizationView.text = organizationList[0].name
        } else {
            organizationView.visibility = View.GONE
            labelView12.visibility = View.GONE
        }


        // Chambers load only when the "id" extra is non-empty, yet the lookup key is doctorId from
        // "id2", so both extras are involved; otherwise chamberList stays the empty list created
        // above and no adapter is set.
        if ((doctorNumericId != null && doctorNumericId!!.isNotEmpty())!=false ){

            dbAdapter.open()
            chamberList = dbAdapter.getChambers(doctorId!!)
            dbAdapter.close()
            if (prefManager.isDarkMode()){

                // getView inflates its own themed row layout, so the id passed here only reaches
                // ArrayAdapter code paths that getView does not override.
                chamberAdapter = ChamberAdapter(this, R.layout.dark_chamber_list, chamberList)

            }else{
                chamberAdapter = ChamberAdapter(this, R.layout.chamber_list, chamberList)

            }

            chamberListView.adapter = chamberAdapter
            chamberAdapter.notifyDataSetChanged()
        }

        // This assignment replaces the text set earlier, so the name view ends up with just the
        // title and second name joined by a space.
        nameView.text = StringBuilder().append(title).append(' ').append(secondName).toString()
        qualificationView.text = qualification


        specialtyView.text = specialty

        // Designation follows the same rule as organization: a missing or empty value hides both
        // the value view and its label.
        if (designation != null && designation!!.isNotEmpty()) {
            designationView.text = designation
        } else {
            designationView.visibility = View.GONE
            labelView11.visibility = View.GONE
        }


        shareButton.setOnClickListener(BookmarkClickListener(this,5))
        dataAdapter.open()

        val adItems = ArrayList<AdItem>()
        dataAdapter.close()



        // With no ad items the banner is hidden, the popup's close icon gets its handler, and
        // onCreate returns from this branch.
        if (adItems.size <= 0) {


            findViewById<RelativeLayout>(R.id.rl_banner).visibility =
                View.GONE

            findViewById<ImageView>(R.id.iv_close_popup).setOnClickListener(CancelClickListener(this,6))

            val sharedPreferences = getSharedPreferences("PatientAid", 0)
            val editor = sharedPreferences.edit()
            // "PShow" works as a one-shot flag. When it is true it is reset to false with a
            // synchronous commit, and a DelayedActivityTask is posted on the main thread to run
            // after 3000 ms. Later launches read false and only log.
            val isFirstTime = sharedPreferences.getBoolean("PShow", false)

            if (isFirstTime) {
                editor.putBoolean("PShow", false).commit()
                Handler().postDelayed(
                    DelayedActivityTask(
                        this, 2),
                3000)
            } else {
                Log.d("POPUP", "Already shown")
            }

            return
        }  else {
            // nextInt(size) yields an index from 0 to size minus 1, and this branch only runs with
            // at least one item; three items, for example, give index 0, 1 or 2.
            val random = adItems[Random().nextInt(adItems.size)]
            Log.d("dd", "Random Ad: $random")

        }

    }



    /**
     * Only the back key is handled. While the map overlay is visible, the first press hides it and
     * stays on this screen, and the next press goes back and finishes. Every key, back included,
     * returns false.
     */
    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == KeyEvent.KEYCODE_BACK) {
            if (mapVisible) {
                mapContainer.visibility = View.GONE
                mapVisible = false
            } else {
                super.onBackPressed()
                finish()
            }
        }
        return false
    }


    /**
     * Keeps the map, drops a marker titled Doctor at the stored coordinates and moves the camera
     * there at zoom level 15 without animation.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        this@DoctorDetailsActivity1.googleMap = googleMap

        Log.e("Patient Aid", "$latitude<>$longitude")
        val latLng = LatLng(latitude!!, longitude!!)
        googleMap.addMarker(MarkerOptions().position(latLng).title("Doctor"))
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))

    }

    /**
     * Every menu item, whatever its id, behaves like the back key: it closes the map overlay if
     * that is open and otherwise leaves the screen.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (mapVisible) {
            mapContainer.visibility = View.GONE
            mapVisible = false
        } else {
            super.onBackPressed()
            finish()
        }
        return false
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var hasPermission = false

        when (requestCode) {
            CALL_PERMISSION_CODE -> {
                // all is true for an empty array, so an empty grant result also counts as granted;
                // when results exist, every entry must equal PERMISSION_GRANTED.
                hasPermission = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            }
        }

        if (hasPermission) {
            // Permission granted
            val df = SimpleDateFormat("yyyy-MM-dd")
            // Parses the saved date and today's date with the same year-month-day pattern, and
            // both strings must match it because parse throws ParseException otherwise; either
            // outcome of the day count opens the call dialog.
            val diffInDays: Int = MainActivity.daysBetween(df.parse(prefManager.savedDate()), df.parse(ToolbarHelper.currentDate()))
            if (diffInDays > 0) {

                showCallDialog()

            } else {

                showCallDialog()
            }
        } else {
            // Permission denied
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                // Show rationale dialog
                val builder = AlertDialog.Builder(this)
                builder.c()

                val params = builder.a

                params.c = R.mipmap.ic_launcher
                params.g = phonePermissionText

                builder.b(okText, OkClickListener.INSTANCE)
                builder.e()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Logs this screen as "Doctor Details" each time the activity returns to the foreground,
        // including when the user comes back from other screens.
        AnalyticsTracker.logScreen("Doctor Details")


    }

    /**
     * Returns true exactly when the connectivity service reports an active network, without
     * checking whether that network is connected; sendReport uses this to choose between sending
     * and the offline popup.
     */
    fun isOnline(): Boolean {
        val cm = applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        return netInfo != null
    }



    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
    }




   /**
    * Row adapter over chamberList. Each row shows one DoctorInfo and wires its map, more and call
    * buttons to handlers that receive the activity.
    */
   inner class ChamberAdapter(context: Context, textViewResourceId: Int, private val lists: ArrayList<DoctorInfo>) :
        ArrayAdapter<DoctorInfo>(context, textViewResourceId, R.id.txChamber1, lists) {

        /**
         * Reuses convertView when one is given and inflates the themed row layout otherwise. The
         * row is kept in a Ref.ObjectRef so ChamberMoreClickListener can reach the same row view.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder = Ref.ObjectRef<View>()
            holder.element = convertView

            if (holder.element == null) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                holder.element = if(prefManager.isDarkMode()){
                    inflater.inflate(R.layout.dark_chamber_list, parent, false)
                }else{
                    inflater.inflate(R.layout.chamber_list, parent, false)
                }
            }

            val holder1 = holder.element.findViewById<ImageView>(R.id.btn_map)
            // A null map status, or "0" compared ignoring case, hides the map button, and any
            // other value shows it; the click handler is attached in every case.
            if (lists[position].mapStatus != null){
                if (lists[position].mapStatus.equals("0", true)) {
                    holder1.visibility= View.GONE
                } else {
                    holder1.visibility= View.VISIBLE
                }
            }else{
                holder1.visibility= View.GONE
            }
            val btn_map = holder.element.findViewById<ImageView>(R.id.btn_map)
            btn_map.setOnClickListener(ChamberMapClickListener(this@DoctorDetailsActivity1, lists[position], 1))




            val more = holder.element.findViewById<ImageView>(R.id.more)

            more.setOnClickListener(ChamberMoreClickListener(this, holder,this@DoctorDetailsActivity1))

            // In dark mode the row card background changes, along with the colour of the note,
            // fee, address and time text.
            if (prefManager.isDarkMode()){

                holder.element.findViewById<LinearLayout>(R.id.llDocInfo).setBackgroundColor(ContextCompat.getColor(this@DoctorDetailsActivity1 , R.color.dark_card2))
                holder.element.findViewById<TextView>(R.id.txNote).setTextColor(ContextCompat.getColor(this@DoctorDetailsActivity1 , R.color.dark_textColor4))
                holder.element.findViewById<TextView>(R.id.txFee).setTextColor(ContextCompat.getColor(this@DoctorDetailsActivity1 , R.color.dark_textColor4))
                holder.element.findViewById<TextView>(R.id.txFee1).setTextColor(ContextCompat.getColor(this@DoctorDetailsActivity1 , R.color.dark_textColor4))
                holder.element.findViewById<TextView>(R.id.txAddress1).setTextColor(ContextCompat.getColor(this@DoctorDetailsActivity1 , R.color.dark_textColor4))
                holder.element.findViewById<TextView>(R.id.txTime).setTextColor(ContextCompat.getColor(this@DoctorDetailsActivity1 , R.color.dark_textColor4))

            }


            // A recycled row may still have views hidden for another chamber, so each view that a
            // missing value hides below is shown again first.
            for (id in intArrayOf(R.id.txChamber1, R.id.txFee, R.id.txFee1, R.id.txAddress1, R.id.txNote, R.id.btn_add)) holder.element.findViewById<View>(id).visibility = View.VISIBLE

            // chamberName is unwrapped with !!, so it must not be null; an empty name hides the
            // chamber title view.
            if (lists[position].chamberName != "" && lists[position].chamberName!!.isNotEmpty()) {
                holder.element.findViewById<TextView>(R.id.txChamber1).text = lists[position].chamberName

            } else {
                holder.element.findViewById<TextView>(R.id.txChamber1).visibility = View.GONE
            }


            // Fees are compared as strings against "0", and the first matching case wins. For
            // example, new "500", revisit "300" and report "0" fail the first test and match the
            // second, giving "New : 500 BDT , Revisit : 300 BDT". When newFee is "0", every case
            // fails and both fee views are hidden, even if other fees are set.
            if (lists[position].newFee != "0" && lists[position].revisitFee != "0" && lists[position].reportFee != "0") {
                holder.element.findViewById<TextView>(R.id.txFee1).text =
                    StringBuilder(
                        "New : "
                    )
                        .append(lists[position].newFee)
                        .append(" BDT")
                        .append(" , Revisit : ")
                        .append(lists[position].revisitFee)
                        .append(" BDT")
                        .append(" , Report : ")
                        .append(lists[position].reportFee)
                        .append(" BDT").toString()
            } else if (lists[position].newFee != "0" && lists[position].revisitFee != "0") {
                holder.element.findViewById<TextView>(R.id.txFee1).text =
                    StringBuilder(
                        "New : "
                    )
                        .append(lists[position].newFee)
                        .append(" BDT")
                        .append(" , Revisit : ")
                        .append(lists[position].revisitFee)
                        .append(" BDT").toString()
            } else if (lists[position].newFee != "0" && lists[position].reportFee != "0") {
                holder.element.findViewById<TextView>(R.id.txFee1).text =
                    StringBuilder(
                        "New : "
                    )
                        .append(lists[position].newFee)
                        .append(" BDT")
                        .append(" , Report : ")
                        .append(lists[position].reportFee)
                        .append(" BDT").toString()
            } else if (lists[position].newFee != "0") {
                holder.element.findViewById<TextView>(R.id.txFee1).text =
                    StringBuilder(
                        "New : "
                    )
                        .append(lists[position].newFee)
                        .append(" BDT").toString()
            } else {
                holder.element.findViewById<TextView>(R.id.txFee).visibility = View.GONE
                holder.element.findViewById<TextView>(R.id.txFee1).visibility = View.GONE
            }

            if (lists[position].address != "" && lists[position].address!!.isNotEmpty()) {

                // The span bolds the first eight characters, the word Address plus the following
                // space, and leaves the colon and the address in normal weight.
                val newstring = StringBuilder("Address : ").append(lists[position].address!!).toString()
                val spannablestring: Spannable = SpannableStringBuilder(newstring)
                spannablestring.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                holder.element.findViewById<TextView>(R.id.txAddress1).text = spannablestring

            } else {
                holder.element.findViewById<TextView>(R.id.txAddress1).visibility =
                    View.GONE
            }


            // A null or empty note hides the note view; otherwise the span bolds the four letters
            // of Note and leaves the colon and the text normal.
            if (lists[position].note != null  &&!lists[position].note!!.equals("", true)) {
                val newstring = StringBuilder("Note: ").append(lists[position].note!!).toString()
                val spannablestring: Spannable = SpannableStringBuilder(newstring)
                spannablestring.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                holder.element.findViewById<TextView>(R.id.txNote).text = spannablestring
            } else {
                holder.element.findViewById<TextView>(R.id.txNote).setVisibility(View.GONE)
            }
            // Any exception while building the schedule, such as a null day or time string
            // unwrapped below, is printed and skipped, so the phone button further down is still
            // bound.
            try {

                // A day string of exactly seven characters hides the whole schedule block instead
                // of listing the days.
                if ((lists[position].dayNames)!!.length == 7){
                    holder.element.findViewById<LinearLayout>(R.id.details_show).visibility=View.GONE

                }else{


                    // Day names and times are comma-separated and paired by position; trailing
                    // empty pieces are dropped, so "Sat,Mon," yields two days.
                    days = (lists[position].dayNames!!).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    times = ((lists[position].dayTimes)!!).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    Log.e("aaaaa", "getView333: "+lists[position].dayNames+lists[position].dayTimes+days.size+times.size)

                    val strings = arrayListOf<String>()


                    // The day and time headers are shown for every row that lists its days.
                    holder.element
                        .findViewById<TextView>(R.id.day)
                        .visibility = View.VISIBLE
                    holder.element
                        .findViewById<TextView>(R.id.time)
                        .visibility = View.VISIBLE
                    // A recycled row may still show another chamber's days, so all seven slots
                    // are hidden before this chamber's days are filled in.
                    for (slot in intArrayOf(R.id.sat_txt, R.id.sat_time, R.id.sun_txt, R.id.sun_time, R.id.mon_txt, R.id.mon_time, R.id.tue_txt, R.id.tue_time, R.id.wed_txt, R.id.wed_time, R.id.thu_txt, R.id.thu_time, R.id.fri_txt, R.id.fri_time)) holder.element.findViewById<TextView>(slot).visibility = View.GONE
                    // i picks the slot, not the day name. The first listed day always fills the
                    // sat slots, the second the sun slots, and so on. Days "Mon,Wed" with times
                    // "5-8" therefore show Mon with 5-8 in the first slot and Wed with a blank
                    // time in the second.
                    var i = 0
                    if (days.isNotEmpty()) {
                        for (day in days) {
                            // A day without a matching time entry gets a single space, which shows
                            // as a blank time.
                            currentTime = if (i >= times.size) {
                                " "
                            } else {
                                times[i]
                            }
                            Log.e("Patient aid", "${currentTime.length}<-val")
                            if (currentTime != ""||currentTime != " ") {

                                // Only indices 0 to 6 have slots, so an eighth or later day is not
                                // shown.
                                when (i) {
                                    0 -> {
                                        holder.element
                                            .findViewById<TextView>(R.id.sat_txt)
                                            .text = day
                                        holder.element
                                            .findViewById<TextView>(R.id.sat_time)
                                            .text = currentTime
                                        holder.element.findViewById<TextView>(R.id.sat_time).visibility =
                                            View.VISIBLE
                                        holder.element.findViewById<TextView>(R.id.sat_txt).visibility =
                                            View.VISIBLE
                                    }
                                    1 -> {
                                        holder.element
                                            .findViewById<TextView>(R.id.sun_txt)
                                            .text = day
                                        holder.element
                                            .findViewById<TextView>(R.id.sun_time)
                                            .text = currentTime
                                        holder.element.findViewById<TextView>(R.id.sun_time).visibility =
                                            View.VISIBLE
                                        holder.element.findViewById<TextView>(R.id.sun_txt).visibility =
                                            View.VISIBLE
                                    }
                                    2 -> {
                                        holder.element
                                            .findViewById<TextView>(R.id.mon_txt)
                                            .text = day
                                        holder.element.findViewById<TextView>(R.id.mon_time).text =
                                            currentTime
                                        holder.element.findViewById<TextView>(R.id.mon_time).visibility =
                                            View.VISIBLE
                                        holder.element.findViewById<TextView>(R.id.mon_txt).visibility =
                                            View.VISIBLE
                                    }
                                    3 -> {
                                        holder.element
                                            .findViewById<TextView>(R.id.tue_txt)
                                            .text = day
                                        holder.element.findViewById<TextView>(R.id.tue_time).text =
                                            currentTime
                                        holder.element.findViewById<TextView>(R.id.tue_time).visibility =
                                            View.VISIBLE
                                        holder.element.findViewById<TextView>(R.id.tue_txt).visibility =
                                            View.VISIBLE
                                    }
                                    4 -> {
                                        holder.element
                                            .findViewById<TextView>(R.id.wed_txt)
                                            .text = day
                                        holder.element.findViewById<TextView>(R.id.wed_time).text =
                                            currentTime
                                        holder.element.findViewById<TextView>(R.id.wed_time).visibility =
                                            View.VISIBLE
                                        holder.element.findViewById<TextView>(R.id.wed_txt).visibility =
                                            View.VISIBLE
                                    }
                                    5 -> {
                                        holder.element
                                            .findViewById<TextView>(R.id.thu_txt)
                                            .text = day
                                        holder.element.findViewById<TextView>(R.id.thu_time).text =
                                            currentTime
                                        holder.element.findViewById<TextView>(R.id.thu_time).visibility =
                                            View.VISIBLE
                                        holder.element.findViewById<TextView>(R.id.thu_txt).visibility =
                                            View.VISIBLE
                                    }
                                    6 -> {
                                        holder.element
                                            .findViewById<TextView>(R.id.fri_txt)
                                            .text = day
                                        holder.element.findViewById<TextView>(R.id.fri_time).text =
                                            currentTime
                                        holder.element.findViewById<TextView>(R.id.fri_time).visibility =
                                            View.VISIBLE
                                        holder.element.findViewById<TextView>(R.id.fri_txt).visibility =
                                            View.VISIBLE
                                    }




                                }


                                i++
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The call button stays only when the phone string is non-empty; otherwise it is
            // hidden and keeps whatever listener it already had.
            if (lists[position].phoneNumbers != null && lists[position].phoneNumbers!!.isNotEmpty()) {
                days = (lists[position].phoneNumbers!!).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // selectedChamber is set before ChamberCallClickListener runs, so showCallDialog
                // reads this row's chamber even when the dialog opens later from the permission
                // result.
                holder.element.findViewById<ImageView>(R.id.btn_add).setOnClickListener { selectedChamber = position; ChamberCallClickListener(this@DoctorDetailsActivity1, position).onClick(it) }

            } else {

                holder.element.findViewById<ImageView>(R.id.btn_add).visibility = View.GONE
            }




            return holder.element
        }
    }

    /**
     * Adapter for SymptomItem rows, inflating the dark spinner_item2 variant when darkTheme was
     * set in onCreate.
     */
    inner class SymptomAdapter(context: Context, private val lists: ArrayList<SymptomItem>) :
        ArrayAdapter<SymptomItem>(context, R.layout.spinner_item2, R.id.txSymptom, lists) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = if (darkTheme) {
                    inflater.inflate(R.layout.dark_spinner_item2, parent, false)
                } else {
                    inflater.inflate(R.layout.spinner_item2, parent, false)
                }
            }
            val txSymptom = view!!.findViewById<View>(R.id.txSymptom) as TextView
            val item = lists[position]
            // Items with an empty id hide their text. Otherwise the name is shown as it is in
            // English mode; in the other mode it is passed through
            // ReportTextConvertation.getReportInBangla, which receives it unwrapped with !!.
            if (item.id != "" && item.id!!.isNotEmpty()) {
                if (englishMode) {
                    txSymptom.text = item.name
                } else {
                    txSymptom.text = ReportTextConvertation.getReportInBangla(context, item.name!!)
                }
            } else {
                txSymptom.visibility = View.GONE
            }
            // regularFace is lateinit, so this adapter can only bind rows after onCreate has
            // loaded the font.
            txSymptom.typeface = regularFace
            return view
        }
    }

    /**
     * Builds a fresh list of the selected chamber's numbers on each call and shows it in a new
     * dialog, whose reference replaces any earlier one in alertDialog. The chamber at
     * selectedChamber must have non-null phoneNumbers.
     */
    fun showCallDialog(){

        val i = selectedChamber
        val builder = AlertDialog.Builder(this)
        val params = builder.a
        params.c = R.drawable.call_normal
        params.e = selectNumberText

        callListView = ListView(this)
        val str = chamberList[i].phoneNumbers

        // Splits on commas and drops trailing empty pieces, so "111,222," gives the two entries
        // "111" and "222", while an empty piece in the middle stays as a blank row.
        val s = ArrayList(str!!.split(",".toRegex()).dropLastWhile { it.isEmpty() })




        // Rows use the themed call_list1 layout with each number placed in the view t2, and the
        // adapter is built on the application context.
        callAdapter = if (prefManager.isDarkMode()){
            ArrayAdapter<String>(applicationContext,R.layout.dark_call_list1,R.id.t2,s)
        }else{
            ArrayAdapter<String>(applicationContext,R.layout.call_list1,R.id.t2,s)
        }

        callListView.adapter = callAdapter

        // Taps on a number go to CallNumberClickListener, which receives the activity.
        callListView.onItemClickListener =CallNumberClickListener(this)

        params.p = callListView

        alertDialog = builder.a()

        alertDialog.show()



    }



}
