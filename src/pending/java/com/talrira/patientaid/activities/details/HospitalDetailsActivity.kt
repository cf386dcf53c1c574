/*
 * Shows one hospital's details screen, taking the hospital's fields from the launching intent or,
 * when the "root" extra is "notification", reloading name, phone, address, area and district for
 * the given id from the local database. onCreate picks English or Bangla strings from a
 * preference, finds the views, applies the dark theme, wires click listeners that receive this
 * activity, loads a native ad when NativeAdPolicy allows, reads map coordinates and bookmark state
 * through DatabaseHelper, and fills or hides each label and value pair. The coordinates and name
 * kept in fields are read later by onMapReady to place a custom marker. mapVisible decides whether
 * back or home closes the map overlay or the screen. The phone field is split into phoneNumbers,
 * which showCallDialog lists longest first once the permission result is granted.
 */
package com.talrira.patientaid.activities.details

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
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
import cb.BookmarkClickListener
import cb.CallButtonClickListener
import cb.CallListClickListener
import cb.CancelClickListener
import cb.CloseButtonListener2
import cb.CloseClickListener3
import cb.MapClickListener3
import cb.PopupRunnable
import cb.ReportClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import com.talrira.patientaid.app.core.preferences.PrefManager
import ed.NativeAdLoader
import ed.NativeAdPolicy
import androidx.core.content.ContextCompat
import mb.AdLoadCallback
import mb.DialogOkListener
import mb.StartupTask
import nd.AdItem
import nd.DataAdapter
import nd.DatabaseHelper
import nd.HospitalRecord
import nd.SymptomItem
import okhttp3.OkHttpClient
import java.util.Arrays
import java.util.Random
import java.util.concurrent.TimeUnit
import analytics.AnalyticsTracker
import theme.ThemeHelper

/**
 * Implements OnMapReadyCallback so the Maps SDK hands the ready GoogleMap to onMapReady, which
 * draws the marker from the latitude, longitude and name fields.
 */
class HospitalDetailsActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * The display fields start from intent extras and, on the notification path, some are
     * overwritten from the database row. The populate step in onCreate hides any label and value
     * pair whose field is null or empty.
     */
    var name: String? = null
    var type: String? = null
    var specialty: String? = null
    var phone: String? = null
    var hospitalId: String? = null
    var address: String? = null
    /**
     * Set from the required "root" extra. The value "notification" makes onCreate load the
     * hospital by id from the database instead of trusting the intent's fields.
     */
    var rootType: String = ""
    var area: String? = null
    var district: String? = null
    var web: String? = null

    lateinit var nameLabel: TextView
    lateinit var typeLabel: TextView
    lateinit var specialtyLabel: TextView
    lateinit var regularFont: Typeface
    /**
     * Read once in onCreate from DatabaseHelper.isBookmarked and used there to choose the active
     * or inactive bookmark drawable.
     */
    var bookmarked: Boolean = false
    lateinit var addressLabel: TextView
    lateinit var phoneLabel: TextView
    lateinit var areaLabel: TextView
    lateinit var webLabel: TextView
    lateinit var districtLabel: TextView
    lateinit var bookmarkButton: ImageView
    lateinit var shareButton: ImageView
    lateinit var reportButton: ImageView

    lateinit var addButton: ImageView
    lateinit var nameValue: TextView
    lateinit var typeValue: TextView
    lateinit var specialtyValue: TextView
    lateinit var addressValue: TextView
    lateinit var phoneValue: TextView
    lateinit var areaValue: TextView
    lateinit var webValue: TextView
    lateinit var districtValue: TextView
    lateinit var iconFont: Typeface
    lateinit var titleView: TextView
    /**
     * Set from the "togg" preference with a default of true. When true, onCreate loads the English
     * strings, otherwise the Bangla ones. The dark colour theme is decided separately by
     * prefManager.isDarkMode().
     */
    var darkModeOn: Boolean = false
    lateinit var cancelLabel: String
    lateinit var settingsLabel: String
    lateinit var noInternetMessage: String
    lateinit var connectMessage: String
    lateinit var shareDetailsLabel: String
    lateinit var noPhoneMessage: String
    lateinit var selectNumberLabel: String
    lateinit var phonePermissionMessage: String
    lateinit var okLabel: String
    lateinit var thanksMessage: String
    lateinit var complainFailMessage: String
    lateinit var mapLayout: RelativeLayout
    lateinit var mapButton: ImageView

    /**
     * True while the mapLayout overlay is showing. Back and the toolbar home button then hide the
     * overlay and clear this flag instead of leaving the screen.
     */
    var mapVisible: Boolean = false
    /**
     * Both stay 0.0 when the stored location can't be parsed, and in that case the map button is
     * hidden so the map isn't opened at that point.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var gMap: GoogleMap
    lateinit var directoryItems: ArrayList<SymptomItem>
    lateinit var prefManager: PrefManager

    /**
     * The DatabaseHelper is opened and closed around each lookup in onCreate, while dataAdapter is
     * a separate DataAdapter that onCreate creates and opens on its own.
     */
    lateinit var dbAdapter: DatabaseHelper
    lateinit var dataAdapter: DataAdapter
    lateinit var phoneListView: ListView
    /**
     * Assigned only when phone is non-empty, and later sorted in place by showCallDialog.
     */
    lateinit var phoneNumbers: Array<String>
    lateinit var phoneAdapter: ArrayAdapter<String>
    lateinit var alertDialog: AlertDialog
    /**
     * Initialized only on the notification path, holding every row the id query returned.
     */
    lateinit var hospitalList: ArrayList<HospitalRecord>

    /**
     * Order matters here: the string set is chosen before anything is shown, and the notification
     * lookup may finish the activity before any view is wired. The view fields must also be found
     * before the dark theme and the populate steps touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hospital_details)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)

        OkHttpClient.Builder()
            .connectTimeout(90, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .build()

        dataAdapter = DataAdapter(this)
        prefManager = PrefManager(this)
        StartupTask(this).start()

        // Preferences are read in private mode from the "PatientAid" file. The boolean read here
        // only chooses the language of the labels and messages below.
        val prfs = getSharedPreferences("PatientAid", MODE_PRIVATE)
        darkModeOn = prfs.getBoolean("togg", true)
        titleView = findViewById(R.id.title)
        prefManager.isDarkMode()
        if (darkModeOn) {
            // English set: the toolbar title gets " | Patient Aid" appended, and every message
            // field used later by the dialogs and toasts is filled from its English resource.
            titleView.text =
                this.resources.getString(R.string.hospital_details_english) + " | Patient Aid"
            cancelLabel = resources.getString(R.string.cancel_english)
            settingsLabel = resources.getString(R.string.settings_english)
            connectMessage =
                this.resources.getString(R.string.please_connect_to_internet_for_sending_report_english)
            shareDetailsLabel =
                this.resources.getString(R.string.share_hospital_details_english)
            noPhoneMessage = this.resources.getString(R.string.phone_no_are_not_available_english)
            selectNumberLabel = this.resources.getString(R.string.select_number_english)
            phonePermissionMessage =
                this.resources.getString(R.string.phone_permission_required_to_call_english)
            okLabel = this.resources.getString(R.string.ok_english)
            thanksMessage = this.resources.getString(R.string.thanks_for_your_complain_english)
            complainFailMessage =
                this.resources.getString(R.string.complain_are_not_send_please_try_again_english)
            val shareTitle = this.resources.getString(R.string.share_t_english)
            val shareSubTitle =
                this.resources.getString(R.string.please_select_chamber_to_share_english)
            val complainNote =
                this.resources.getString(R.string.please_write_your_complain_note_english)
            val complainButton = this.resources.getString(R.string.send_your_report_english)
            val complainTitle = this.resources.getString(R.string.please_select_your_complain_english)
            val additionalNote =
                this.resources.getString(R.string.additional_note_english)
            val reportIssue = this.resources.getString(R.string.report_issue_english)
            noInternetMessage = this.resources.getString(R.string.no_internet_connection_english)
        } else {
            // Bangla set: the same message fields are filled from the Bangla resources, and the
            // title joins two Bangla resources with " | ".
            connectMessage =
                this.resources.getString(R.string.please_connect_to_internet_for_sending_report_bangla)
            settingsLabel = resources.getString(R.string.settings_bangla)
            cancelLabel = resources.getString(R.string.cancel_bangla)
            titleView.text = this.resources.getString(R.string.hospital_details_bangla) + " | " + this.resources.getString(R.string.patient_aid_bangla)
            shareDetailsLabel =
                this.resources.getString(R.string.share_hospital_details_bangla)
            noPhoneMessage = this.resources.getString(R.string.phone_no_are_not_available_bangla)
            selectNumberLabel = this.resources.getString(R.string.select_number_bangla)
            phonePermissionMessage =
                this.resources.getString(R.string.phone_permission_required_to_call_bangla)
            okLabel = this.resources.getString(R.string.ok_bangla)
            thanksMessage = this.resources.getString(R.string.thanks_for_your_complain_bangla)
            complainFailMessage =
                this.resources.getString(R.string.complain_are_not_send_please_try_again_bangla)

            val shareTitle = this.resources.getString(R.string.share_t_bangla)
            val shareSubTitle = this.resources.getString(R.string.please_select_chamber_to_share_bangla)
            val complainNote = this.resources.getString(R.string.please_write_your_complain_note_bangla)
            val complainButton = this.resources.getString(R.string.send_your_report_bangla)
            val complainTitle = this.resources.getString(R.string.please_select_your_complain_bangla)
            val additionalNote = this.resources.getString(R.string.additional_note_bangla)
            val reportIssue = this.resources.getString(R.string.report_issue_bangla)
            noInternetMessage = this.resources.getString(R.string.no_internet_connection_bangla)
        }

        // Both fonts come from the app's assets. iconFont is later applied only to labels whose
        // value is present.
        regularFont = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        iconFont = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        val intent = intent
        val searchType = intent.getStringExtra("searchtype")
        // The !! makes the "root" extra mandatory. Launching without it throws a
        // NullPointerException before any view is set up.
        rootType = intent.getStringExtra("root")!!
        val distId = intent.getStringExtra("dist_id")
        val distNameReplace = intent.getStringExtra("d_name")
        val areaNameReplace = intent.getStringExtra("a_name")
        val browseSpeciality = intent.getStringExtra("specialty_name")
        name = intent.getStringExtra("name")
        type = intent.getStringExtra("type")
        specialty = intent.getStringExtra("specialty")
        phone = intent.getStringExtra("phone")
        address = intent.getStringExtra("address")
        area = intent.getStringExtra("area")
        web = intent.getStringExtra("web")
        district = intent.getStringExtra("district")
        val searchKey = intent.getStringExtra("key")
        val searchByName = intent.getStringExtra("searchKey")
        val district_status = intent.getBooleanExtra("district_status", false)
        val area_status = intent.getBooleanExtra("area_status", false)
        val tagCount = intent.getIntExtra("tagCount", 0)
        directoryItems = ArrayList()
        dbAdapter = DatabaseHelper(this)
        reportButton = findViewById(R.id.txReport)

        // Read before the branch because the notification query, the location lookup and the
        // bookmark check all key on this id.
        hospitalId = intent.getStringExtra("id")
        if (rootType == "notification") {
            dbAdapter.openDb()
            // The inner select joins dir_hospitals to data_district to get the district name as
            // dname, with the hospital id aliased as id1. The outer select joins that result to
            // data_area on the area id to replace it with the area name. The id is then matched
            // against id1.
            val rawQuery =
                "select  id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area where id1 = ?"
            val tempHospitalList = ArrayList<HospitalRecord>()
            // The id is bound to the ? placeholder rather than concatenated into the SQL text.
            val mCursor = dbAdapter.getDb().rawQuery(rawQuery, arrayOf(hospitalId.toString()))
            mCursor?.let {
                if (mCursor.count > 0) {
                    mCursor.moveToFirst()
                    val count = mCursor.count
                    // moveToFirst before the loop and moveToNext at its end walk the cursor once
                    // per row. Each row's nine columns are read by their aliased names into a
                    // HospitalRecord.
                    for (a in 0 until count) {

                        val id = mCursor.getString(mCursor
                                .getColumnIndex("id1"))
                        val name = mCursor.getString(mCursor
                                .getColumnIndex("hospitalname"))
                        val type = mCursor.getString(mCursor
                                .getColumnIndex("type"))
                        val specialty = mCursor.getString(mCursor
                                .getColumnIndex("specialty"))
                        val contact = mCursor.getString(mCursor
                                .getColumnIndex("phone"))

                        val address = mCursor.getString(mCursor
                                .getColumnIndex("address"))

                        val arName = mCursor.getString(mCursor
                                .getColumnIndex("area"))
                        val web = mCursor.getString(mCursor
                                .getColumnIndex("web"))

                        val dname = mCursor.getString(mCursor
                                .getColumnIndex("dname"))

                        tempHospitalList.add(
                            HospitalRecord(
                                id,
                                name,
                                type,
                                specialty,
                                contact,
                                address,
                                arName,
                                web,
                                dname
                            )
                        )
                        mCursor.moveToNext()
                    }
                }
            }
            mCursor!!.close()
            hospitalList = tempHospitalList
            // Only the first row is used. If no row matched the id, the screen closes.
            if (hospitalList.isEmpty()) {
                finish()
                return
            }
            // Only these five fields take the row's values. type, specialty and web keep whatever
            // the intent carried.
            name = hospitalList[0].name
            phone = hospitalList[0].phone
            address = hospitalList[0].address
            area = hospitalList[0].area
            district = hospitalList[0].district

        }
        // Runs on every path, so the DataAdapter database is created before it is opened just
        // below.
        dataAdapter.createDatabase()
        val ads = ArrayList<AdItem>()
        if (ads.isEmpty()) {
            dataAdapter.open()
        }

        if (ads.size > 0) {
            val adItem: AdItem = ads[Random().nextInt(ads.size)]
            Log.d("dd", "Random Ad: $adItem")
        } else {
            // All view lookups, listeners and content filling happen inside this branch. The
            // lateinit view fields used by onKeyDown, showCallDialog and the listeners are
            // assigned nowhere else in this class.
            findViewById<RelativeLayout>(R.id.rl_banner).visibility=View.GONE
            // The close icon of the hidden banner still gets a listener that receives this
            // activity.
            findViewById<ImageView>(R.id.iv_close_popup).setOnClickListener(
                CloseClickListener3(
                    this,
                    3
                )
            )

            val prefs = PrefManager(this)

            // The flag is cleared before the popup is posted, so the popup is scheduled at most
            // once for as long as the preference keeps that value.
            if (prefs.shouldShowPopup()) {
                prefs.setShouldShowPopup(false)

                // Handler() binds to the calling thread's looper, here the main thread.
                // PopupRunnable therefore runs on the UI thread 3000 ms later.
                Handler().postDelayed(
                    PopupRunnable(this, 1),
                    3000
                )
            } else {
                Log.d("POPUP", "Already shown")
            }

            // The report listener gets this activity and the shared PrefManager, so it can read
            // the message fields set above.
            reportButton.setOnClickListener(
                ReportClickListener(
                    this,
                    prefs,
                    1
                )
            )

            addButton = findViewById(R.id.btn_add)

            addressValue = findViewById(R.id.tvAddress)
            addressLabel = findViewById(R.id.TextView12)

            nameValue = findViewById(R.id.tvName1)
            nameLabel = findViewById(R.id.tvName)

            typeValue = findViewById(R.id.tvTypes)
            typeLabel = findViewById(R.id.TextView02)

            specialtyValue = findViewById(R.id.tvSpecialty)
            specialtyLabel = findViewById(R.id.TextView11)

            phoneValue = findViewById(R.id.tvPhone)
            phoneLabel = findViewById(R.id.TextView06)

            areaValue = findViewById(R.id.tvArea)
            areaLabel = findViewById(R.id.TextView08)

            webValue = findViewById(R.id.tvWeb)
            webLabel = findViewById(R.id.TextView13)

            districtValue = findViewById(R.id.tvDistrict)
            districtLabel = findViewById(R.id.TextView22)

            bookmarkButton = findViewById(R.id.bookmark)
            shareButton = findViewById(R.id.share)

            mapLayout = findViewById(R.id.map_view)
            mapButton = findViewById(R.id.btn_map)
            AnalyticsTracker.trackIntent(intent)

            // The dark theme recolours the toolbar, the page and card backgrounds, and each label
            // and value: labels get colorPrimary, values get dark_textColor3, and the name label
            // gets its own pair of colours.
            if (prefManager.isDarkMode()) {
                val toolbar1 = findViewById<Toolbar>(R.id.toolbar)
                ThemeHelper.applyToolbarTheme(
                    this,
                    this,
                    toolbar1
                )
                val mainLayout = findViewById<LinearLayout>(R.id.mainLayout2)
                val cardView = findViewById<CardView>(R.id.card_view)
                mainLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_card2
                    )
                )
                cardView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                typeLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                specialtyLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                specialtyValue.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                addressLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                addressValue.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                webLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                webValue.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                areaValue.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                areaLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                typeValue.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
                typeLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                specialtyLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                specialtyValue.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
                addressLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                addressValue.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
                webLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                webValue.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
                areaValue.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
                areaLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                typeValue.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
                nameLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
                nameLabel.setTextColor(ContextCompat.getColor(this, R.color.dark_secondary2))
                nameValue.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))

                findViewById<View>(R.id.view).setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_surface
                    )
                )
                findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.dark_textColor2
                    )
                )
            }

            // The stored marker for the last native ad shown on this screen is passed to
            // NativeAdPolicy.canShow to decide whether to load one now.
            val lastShown =
                prefManager.pref.getString("NATIVE_LAST_SHOWN_HD", "")!!

            val nativeAd =
                findViewById<TemplateView>(R.id.my_template)

            if (NativeAdPolicy.canShow(
                    this, lastShown
                )
            ) {
                // R.id.view is the container around the ad template. It is shown before loading
                // and hidden when the policy refuses.
                findViewById<View>(R.id.view).visibility = View.VISIBLE

                // The ad unit comes from the hospital_native string resource. AdLoadCallback
                // receives the activity and the template so it can fill it once loaded.
                NativeAdLoader(this)
                    .loadNativeAd(
                        this,
                        nativeAd,
                        resources.getString(R.string.hospital_native),
                        AdLoadCallback(
                            this,
                            nativeAd
                        )
                    )

            } else {
                findViewById<View>(R.id.view).visibility = View.GONE
            }

            mapButton.setOnClickListener(
                MapClickListener3(
                    this,
                    5
                )
            )

            findViewById<ImageView>(R.id.close_button).setOnClickListener(
                CloseButtonListener2(
                    this,
                    6
                )
            )

            // getLocation returns a single string that is split on "-" into latitude and
            // longitude, with trailing empty parts dropped. For example, "23.8-90.4" gives
            // ["23.8", "90.4"]. The lookup also needs the "id" extra to be present.
            dbAdapter.openDb()
            val locPos = dbAdapter.getLocation(intent.getStringExtra("id")!!, "dir_hospitals")
                .split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
            dbAdapter.closeDb()
            // Any failure hides the map button and keeps both coordinates at 0.0. An empty
            // location string leaves an empty array after the split, so locPos[0] throws and is
            // caught here. A non-numeric part throws NumberFormatException and is caught the same
            // way.
            try {
                latitude = locPos[0].toDouble()
                longitude = locPos[1].toDouble()
            } catch (nfe: Exception) {
                mapButton.visibility = View.GONE
                nfe.printStackTrace()
            }
            dbAdapter.openDb()
            // hospitalId must be non-null at this point or !! throws. The database is reopened
            // because it was closed right after the location read.
            bookmarked = dbAdapter.isBookmarked(
                hospitalId!!,
                1
            )

            if (bookmarked) {
                bookmarkButton.setImageResource(R.drawable.bookmark_active_round)
            } else {
                bookmarkButton.setImageResource(R.drawable.bookmark_de_active_round)
            }

            dbAdapter.closeDb()
            bookmarkButton.setOnClickListener(
                BookmarkClickListener(
                    this,
                    7
                )
            )
            // Each pair below follows one rule: when the field is null or empty, both label and
            // value are hidden; otherwise the value shows the text and the label switches to
            // iconFont.
            if (name.isNullOrEmpty()) {
                nameLabel.visibility = View.GONE
                nameValue.visibility = View.GONE
            } else {
                nameValue.text = name
                nameLabel.typeface = iconFont
            }

            if (type.isNullOrEmpty()) {
                typeValue.visibility = View.GONE
                typeLabel.visibility = View.GONE
            } else {
                typeValue.text = type
                typeLabel.typeface = iconFont
            }

            if (specialty.isNullOrEmpty()) {
                specialtyValue.visibility = View.GONE
                specialtyLabel.visibility = View.GONE
            } else {
                specialtyValue.text = specialty
                specialtyLabel.typeface = iconFont
            }

            if (phone.isNullOrEmpty()) {
                phoneLabel.visibility = View.GONE
                phoneValue.visibility = View.GONE
            } else {
                // The phone value view is hidden even when a phone exists. The numbers are reached
                // only through the call button and its dialog.
                phoneValue.text = phone
                phoneLabel.typeface = iconFont
                phoneValue.visibility=View.GONE
            }

            if (address.isNullOrEmpty()) {
                addressLabel.visibility = View.GONE
                addressValue.visibility = View.GONE
            } else {
                addressValue.text = address
                addressLabel.typeface = iconFont
            }
            if (area.isNullOrEmpty()) {
                areaLabel.visibility = View.GONE
                areaValue.visibility = View.GONE
            } else {
                // Area and district are joined with a comma, so area "North" with district
                // "Central" shows "North, Central".
                areaValue.text = StringBuilder()
                    .append(area)
                    .append(", ")
                    .append(district)
                    .toString()
                areaLabel.typeface = iconFont
            }
            if (web.isNullOrEmpty()) {
                webLabel.visibility = View.GONE
                webValue.visibility = View.GONE
            } else {
                webValue.text = web
                webLabel.typeface = iconFont
            }
            if (district.isNullOrEmpty()) {
                districtLabel.visibility = View.GONE
                districtValue.visibility = View.GONE
            } else {
                districtLabel.typeface = iconFont
                districtValue.text = district
            }

            // The share icon is wired to a CancelClickListener that receives this activity.
            shareButton.setOnClickListener(
                CancelClickListener(
                    this,
                    7
                )
            )
            // Without a phone field there is nothing to call, so the call button is hidden and
            // phoneNumbers stays unassigned.
            if (phone.isNullOrEmpty()) {
                addButton.visibility = View.GONE
            } else {
                // Split the phone field into the separate numbers offered in the call dialog
                var count: Int = 0
                while (count <= phone!!.length) {
                    ArrayList<String>()
                    // Splits on commas and drops trailing empty parts, so "111,222," becomes
                    // ["111", "222"].
                    phoneNumbers = phone!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                    count++
                }
                // The call button's listener receives this activity. Listing the numbers is done
                // by showCallDialog once the permission result is granted.
                addButton.setOnClickListener(CallButtonClickListener(this, 6))
            }
        }
    }

    /**
     * Back first closes the map overlay when it is showing, and only otherwise leaves the
     * activity.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mapVisible) {
                mapVisible = false
                mapLayout.visibility = View.GONE
            } else {
                super.onBackPressed()
                finish()
            }
        }
        // Returns false for every key, including back after it has been handled.
        return false
    }

    /**
     * Uses the coordinates parsed in onCreate, which are 0.0, 0.0 if parsing failed. The marker
     * title is the hospital name with a trailing space.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        gMap = googleMap
        val tLatitude = latitude
        val tLongitude = longitude
        Log.e("Patient Aid", "$tLatitude<>$tLongitude")
        val position = LatLng(
            tLatitude,
            tLongitude
        )
        // name!! throws if the map becomes ready while name is null.
        val marker = MarkerOptions().position(
            position
        ).title("${name!!} ")
        val mapPin =
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_map_pin_filled_blue_48p
            )!!
        mapPin.setBounds(
            0,
            0,
            mapPin.intrinsicWidth,
            mapPin.intrinsicHeight
        )
        val mapIcon =
            ContextCompat.getDrawable(
                this,
                R.drawable.hospital_map_icon
            )!!
        // The hospital icon is drawn offset 40 px right and 20 px down inside the pin. With a 96
        // by 96 pin and a 32 by 32 icon, the icon covers x 40 to 72 and y 20 to 52.
        mapIcon.setBounds(40, 20, 40 + mapIcon.intrinsicWidth, 20 + mapIcon.intrinsicHeight)
        // The bitmap takes the pin's intrinsic size, so any part of the offset icon that extends
        // past the pin is clipped. The pin is drawn first and the icon on top of it.
        val bitmap =
            Bitmap.createBitmap(
                mapPin.intrinsicWidth,
                mapPin.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas =
            Canvas(
                bitmap
            )
        mapPin.draw(
            canvas
        )
        mapIcon.draw(
            canvas
        )
        val icon =
            BitmapDescriptorFactory.fromBitmap(
                bitmap
            )
        val markerN = gMap.addMarker(
            marker.icon(
                icon
            )
        )
        // Opens the marker's info window straight away so the title shows without a tap. !!
        // assumes addMarker returned a marker.
        markerN!!.showInfoWindow()
        // Centres the camera on the marker at zoom level 15 without animation.
        gMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                position,
                15F
            )
        )
    }

    /**
     * The toolbar home button behaves like back: it first closes the map overlay, otherwise it
     * leaves the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (mapVisible) {
                mapVisible = false
                mapLayout.visibility = View.GONE
            } else {
                super.onBackPressed()
                finish()
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * onRequestPermissionsResult treats a result as a phone grant only when it arrives with this
     * request code.
     */
    val permissionRequestCode = 123

    /**
     * Any other request code leaves permissionCallPhone false, which sends control to the
     * rationale branch.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )

        var permissionCallPhone = false

        when (requestCode) {
            permissionRequestCode -> {
                // If request is cancelled, then result arrays are empty
                permissionCallPhone = true

                // Folds every result with AND, so all entries must be granted. For example,
                // [GRANTED, DENIED] gives false, and [GRANTED, GRANTED] gives true.
                grantResults.forEach { result ->
                    permissionCallPhone = permissionCallPhone && (result == PackageManager.PERMISSION_GRANTED)
                }
            }

            else -> {
            }

        }

        if (permissionCallPhone) {
            showCallDialog()

        } else {

            // The explanatory dialog shows only when the system says a rationale should be given.
            // Otherwise nothing further happens.
            val shouldProvideRationale1 = shouldShowRequestPermissionRationale(
                Manifest.permission.CALL_PHONE
            )

            if (shouldProvideRationale1) {
                // The dialog carries phonePermissionMessage with an okLabel button handled by
                // DialogOkListener, using the launcher icon.
                val dialogBuilder = AlertDialog.Builder(
                    this
                )
                dialogBuilder.c()
                val params = dialogBuilder.a
                params.c = R.mipmap.ic_launcher
                params.g = phonePermissionMessage
                dialogBuilder.b(
                    okLabel,
                    DialogOkListener()
                )
                dialogBuilder.e()
            }

        }
    }

    /**
     * Reports the screen name to AnalyticsTracker on every resume, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("Hospital Details")
    }

    /**
     * Hides the ad container and template and destroys the loaded native ad. The ad is loaded only
     * in onCreate, so coming back after onStop leaves the ad area hidden. Any exception is logged
     * rather than rethrown.
     */
    override fun onStop() {
        super.onStop()
        try {
            val nativeAd =
                findViewById<TemplateView>(R.id.my_template)
            val searchView =
                findViewById<View>(R.id.view)

            searchView?.visibility = View.GONE
            nativeAd?.visibility = View.GONE

            nativeAd?.destroyNativeAd()
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }

    /**
     * True when the ConnectivityManager reports any active network. It does not check whether that
     * network actually reaches the internet.
     */
    @Suppress("DEPRECATION")
    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                applicationContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
            return connectivityManager.activeNetworkInfo != null
        }

    /**
     * Requires phoneNumbers to be assigned, which onCreate does only for a non-empty phone. The
     * dialog body is a ListView built here, titled with selectNumberLabel.
     */
    fun showCallDialog() {
        if (!phone.isNullOrEmpty()) {
            val dialogBuilder =
                AlertDialog.Builder(
                    this
                )

            val params = dialogBuilder.a
            params.c = R.drawable.call1
            params.e = selectNumberLabel

            phoneListView = ListView(
                this
            )

            // Sorts phoneNumbers in place, longest first. ["12345", "123", "1234567"] becomes
            // ["1234567", "12345", "123"]. Arrays.sort on objects is stable, so numbers of equal
            // length keep their split order.
            Arrays.sort(
                phoneNumbers,
                LengthComparator()
            )
            // The row layout follows the dark theme setting, and each number is placed into the
            // R.id.t2 text view of that row.
            if (prefManager.isDarkMode()) {
                phoneAdapter = ArrayAdapter(
                    applicationContext,
                    R.layout.dark_call_list1,
                    R.id.t2,
                    phoneNumbers
                )
            } else {
                phoneAdapter = ArrayAdapter(
                    applicationContext,
                    R.layout.call_list1,
                    R.id.t2,
                    phoneNumbers
                )
            }

            phoneListView.adapter = phoneAdapter
            // The row click listener receives this activity.
            phoneListView.onItemClickListener =
                CallListClickListener(
                    this,
                    3
                )

            dialogBuilder.a.p = phoneListView
            // The built dialog is kept in the alertDialog field rather than a local before it is
            // shown.
            alertDialog = dialogBuilder.a()
            alertDialog.show()
        } else {
            // The toast appears only for a null phone. An empty string skips both the dialog and
            // the toast.
            if (phone == null) {
                Toast.makeText(
                    applicationContext,
                    noPhoneMessage,
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }


    /**
     * Only delegates. The back handling specific to this screen is in onKeyDown.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Orders strings by descending length and treats equal lengths as equal. Both arguments are
     * cast to String, so any other type throws ClassCastException.
     */
    inner class LengthComparator :
        Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            // Returns 1 when o1 is shorter, so "123" compared with "12345" gives 1 and the longer
            // string sorts first.
            if ((o1 as String).length < (o2 as String).length) return 1
            return if (o1.length > o2.length) -1 else 0
        }

    }

    /**
     * The static initializer runs once, when the class is first loaded, before any instance
     * exists.
     */
    companion object {
        const val NO_FLAGS = 0

        init {
            // Loads the "native-lib" shared library. If it is missing, System.loadLibrary throws
            // UnsatisfiedLinkError and the class can't be initialized.
            System.loadLibrary("native-lib")
        }
    }
}
