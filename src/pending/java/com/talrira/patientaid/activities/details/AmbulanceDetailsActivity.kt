/*
 * Shows one ambulance service's details: name, phone, address, area and district come from intent
 * extras, or are read from the local database by id when the screen is opened from a notification.
 * onCreate sets texts for the stored language choice and applies dark colors when that mode is on.
 * It then loads coordinates and bookmark state through DatabaseHelper, and hands button clicks to
 * listener objects built with this activity. Phone numbers split from the phone string are kept in
 * phoneNumbers, which showCallDialog sorts and lists; onRequestPermissionsResult opens that dialog
 * once call permission is granted. onMapReady draws a combined pin marker at the stored
 * coordinates, back and home first hide the map panel while mapVisible is set, and onStart and
 * onStop load or tear down a native ad.
 */
package com.talrira.patientaid.activities.details

import util.StringUtils
import android.Manifest
import android.content.Context
import android.content.SharedPreferences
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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.talrira.patientaid.app.core.preferences.PrefManager
import listeners.AdWatchClickListener
import listeners.ChildImmunizationClickListener
import listeners.CloseButtonListener
import listeners.CloseButtonListener2
import listeners.AlreadySubscribedClickListener
import listeners.MapClickListener
import listeners.MapClickListener3
import listeners.PhoneItemClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import nativeads.NativeAdLoader
import nativeads.NativeAdPolicy
import callbacks.DialogListeners
import callbacks.NativeAdCallback
import data.AdItem
import data.AmbulanceDetails
import data.DataAdapter
import data.DatabaseHelper
import data.SymptomItem
import okhttp3.OkHttpClient
import analytics.AnalyticsTracker
import tasks.PopupRunnable
import theme.ThemeHelper
import java.util.Arrays
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Implements OnMapReadyCallback so the map delivers its GoogleMap to onMapReady. Fields use
 * Kotlin's default public visibility, so outside classes holding this activity, such as the
 * listeners it constructs, can reach them.
 */
class AmbulanceDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    lateinit var alertDialog: AlertDialog
    lateinit var phoneListView: ListView
    lateinit var items: ArrayList<SymptomItem>
    /**
     * Set from the "id" extra in onCreate and required to be non-null there for the bookmark
     * lookup.
     */
    var ambulanceId: String? = null
    lateinit var reportButton: ImageView
    lateinit var titleView: TextView
    lateinit var bookmarkButton: ImageView
    lateinit var shareButton: ImageView

    /**
     * Bookmark state read at startup; it picks the active or inactive bookmark image.
     */
    var bookmarked: Boolean = false
    /**
     * Holds the "root" extra; the value "notification" makes onCreate reload the record from the
     * database and overwrite the text extras.
     */
    var rootSource: String = ""
    /**
     * True selects the *_english strings and false the *_bangla ones; read from the "togg"
     * preference, where a missing key counts as true.
     */
    var englishMode: Boolean = false

    /**
     * Dialog and message texts. onCreate fills all of them in whichever language branch runs, and
     * because they are lateinit, reading one before onCreate throws.
     */
    lateinit var cancelText: String
    lateinit var settingsText: String
    lateinit var noInternetText: String
    lateinit var internetRequiredText: String
    lateinit var shareText: String
    lateinit var noPhoneText: String
    lateinit var selectNumberText: String
    lateinit var phonePermissionText: String
    lateinit var okText: String
    lateinit var thanksText: String
    lateinit var complainFailedText: String

    /**
     * Filled only on the notification path; its first element supplies the five display values.
     */
    lateinit var ambulanceDetails: ArrayList<AmbulanceDetails>
    lateinit var mapView: RelativeLayout
    lateinit var map: GoogleMap

    /**
     * While true, back and the toolbar home button hide mapView instead of leaving the screen;
     * both handlers clear it.
     */
    var mapVisible: Boolean = false
    /**
     * Parsed from stored coordinate text in onCreate; when parsing fails they keep their earlier
     * values and the map button is hidden.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    lateinit var mapButton: ImageView
    lateinit var dataAdapter: DataAdapter
    var darkMode: Boolean = false
    lateinit var robotoTypeface: Typeface
    lateinit var awesomeTypeface: Typeface
    /**
     * Request code compared in onRequestPermissionsResult; a result carrying any other code is
     * handled as a denial.
     */
    val callPermissionRequest = 123
    lateinit var dbAdapter: DatabaseHelper
    lateinit var nameText: TextView
    lateinit var phoneText: TextView
    lateinit var addressText: TextView
    lateinit var areaText: TextView
    lateinit var districtText: TextView
    lateinit var nameLabel: TextView
    lateinit var phoneLabel: TextView
    lateinit var addressLabel: TextView
    lateinit var areaLabel: TextView
    lateinit var districtLabel: TextView

    /**
     * Display values taken from extras or from the database. A null or empty value hides its label
     * and its text view.
     */
    var ambulanceName: String? = null
    var ambulancePhone: String? = null
    var ambulanceAddress: String? = null
    var ambulanceArea: String? = null
    var ambulanceDistrict: String? = null

    lateinit var phoneAdapter: ArrayAdapter<String>
    /**
     * Comma-split pieces of ambulancePhone; assigned only when that string is non-empty.
     */
    lateinit var phoneNumbers: Array<String>
    lateinit var phoneButton: ImageView
    lateinit var prefManager: PrefManager
    /**
     * Returns the phoneNumbers array itself, not a copy, so sorting rowData reorders phoneNumbers.
     */
    val rowData: Array<String>
        get() {
            return phoneNumbers
        }

    /**
     * Builds the screen in one pass: language texts, extras, optional database reload, view
     * lookup, dark colors, then the values and listeners. The order matters because the
     * notification branch overwrites the extras before they are shown, and views must be found
     * before colors or texts are applied to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ambulance_details)
        val trustSpecs = OkHttpClient.Builder()
            .connectTimeout(90, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .build()
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        // Mode 0 is Context.MODE_PRIVATE; the same "PatientAid" file is read again below for the
        // popup flag.
        val sharedPreferences: SharedPreferences =
            this.getSharedPreferences("PatientAid", 0)
        prefManager = PrefManager(this)
        dataAdapter = DataAdapter(this)
        englishMode = sharedPreferences.getBoolean("togg", true)
        titleView = findViewById<View>(R.id.title) as TextView
        darkMode = prefManager.isDarkMode()
        reportButton = findViewById<View>(R.id.txReport) as ImageView
        // Each branch assigns every lateinit text field. The title joins the screen name with the
        // app name, which is a literal in English and a resource in Bangla.
        if (englishMode) {
            titleView.setText("" + resources.getString(R.string.ambulance_details_english) + " | " + "Patient Aid")
            cancelText = resources.getString(R.string.cancel_english)
            settingsText = resources.getString(R.string.settings_english)
            internetRequiredText =
                resources.getString(R.string.please_connect_to_internet_for_sending_report_english)
            shareText = resources.getString(R.string.share_ambulance_details_english)
            noPhoneText = resources.getString(R.string.phone_no_are_not_available_english)
            selectNumberText = resources.getString(R.string.select_number_english)
            phonePermissionText =
                resources.getString(R.string.phone_permission_required_to_call_english)
            okText = resources.getString(R.string.ok_english)
            thanksText = resources.getString(R.string.thanks_for_your_complain_english)
            complainFailedText =
                resources.getString(R.string.complain_are_not_send_please_try_again_english)
            resources.getString(R.string.share_t_english)
            resources.getString(R.string.please_select_chamber_to_share_english)
            resources.getString(R.string.please_write_your_complain_note_english)
            resources.getString(R.string.send_your_report_english)
            resources.getString(R.string.please_select_your_complain_english)
            resources.getString(R.string.additional_note_english)
            resources.getString(R.string.report_issue_english)
            noInternetText = resources.getString(R.string.no_internet_connection_english)
        } else {
            internetRequiredText =
                resources.getString(R.string.please_connect_to_internet_for_sending_report_bangla)
            settingsText = resources.getString(R.string.settings_bangla)
            cancelText = resources.getString(R.string.cancel_bangla)
            titleView.setText(
                "" + resources.getString(R.string.ambulance_details_bangla) + " | " + resources.getString(
                    R.string.patient_aid_bangla
                )
            )
            shareText = resources.getString(R.string.share_ambulance_details_bangla)
            noPhoneText = resources.getString(R.string.phone_no_are_not_available_bangla)
            selectNumberText = resources.getString(R.string.select_number_bangla)
            phonePermissionText =
                resources.getString(R.string.phone_permission_required_to_call_bangla)
            okText = resources.getString(R.string.ok_bangla)
            thanksText = resources.getString(R.string.thanks_for_your_complain_bangla)
            complainFailedText =
                resources.getString(R.string.complain_are_not_send_please_try_again_bangla)
            resources.getString(R.string.share_t_bangla)
            resources.getString(R.string.please_select_chamber_to_share_bangla)
            resources.getString(R.string.please_write_your_complain_note_bangla)
            resources.getString(R.string.send_your_report_bangla)
            resources.getString(R.string.please_select_your_complain_bangla)
            resources.getString(R.string.additional_note_bangla)
            resources.getString(R.string.report_issue_bangla)
            noInternetText = resources.getString(R.string.no_internet_connection_bangla)
        }
        robotoTypeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        awesomeTypeface = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        val intent = this.intent
        // The "root" extra is mandatory: if it is missing, this !! throws.
        rootSource = intent.getStringExtra("root")!!
        val type = intent.getStringExtra("searchtype")
        val key = intent.getStringExtra("searchKey")
        ambulanceName = intent.getStringExtra("name")
        ambulancePhone = intent.getStringExtra("phone")
        ambulanceAddress = intent.getStringExtra("address")
        ambulanceArea = intent.getStringExtra("area")
        ambulanceDistrict = intent.getStringExtra("district")
        val dist_id = intent.getStringExtra("dist_id")
        val a_name = intent.getStringExtra("a_name")
        val d_name = intent.getStringExtra("d_name")
        intent.getStringExtra("key")
        val district_status = intent.getBooleanExtra("district_status", false)
        val area_status = intent.getBooleanExtra("area_status", false)
        val tagCount = intent.getIntExtra("tagCount", 0)
        val dis_select = intent.getBooleanExtra("dis_select", false)
        val area_select = intent.getBooleanExtra("area_select", false)
        dbAdapter = DatabaseHelper(this)
        // Notification launches are handled by loading the record for the "id" extra here, and its
        // values replace the display values read from the extras above.
        if (rootSource == "notification") {
            dbAdapter.open()
            val id = intent.getStringExtra("id")
            ambulanceDetails = StringUtils.o(id)
            // The id is passed as a bound argument. Inner joins drop a record whose district or
            // area id has no match, so such a record yields no row. Columns are aliased (id1,
            // ambulancename, area, dname) so getColumnIndex can find them by name.
            val cursor =
                dbAdapter.getDatabase().rawQuery("SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT   dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id where id1 = ? ", arrayOf(id))
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                // Copies rows in cursor order; moveToFirst before the loop and moveToNext after
                // each row keep the cursor aligned with i.
                for (i in 0 until cursor.count) {
                    ambulanceDetails.add(
                        AmbulanceDetails(
                            cursor.getString(cursor.getColumnIndex("id1")),
                            cursor.getString(cursor.getColumnIndex("ambulancename")),
                            cursor.getString(cursor.getColumnIndex("phone")),
                            cursor.getString(cursor.getColumnIndex("address")),
                            cursor.getString(cursor.getColumnIndex("area")),
                            cursor.getString(cursor.getColumnIndex("dname"))
                        )
                    )
                    cursor.moveToNext()
                }
            }
            cursor.close()
            // The list's first element must exist; an empty list throws IndexOutOfBoundsException
            // here.
            ambulanceName = ambulanceDetails[0].name
            ambulancePhone = ambulanceDetails[0].phone
            ambulanceAddress = ambulanceDetails[0].address
            ambulanceArea = ambulanceDetails[0].area
            ambulanceDistrict = ambulanceDetails[0].district
        }
        phoneButton = findViewById<View>(R.id.btn_add) as ImageView
        addressText = findViewById<View>(R.id.tvAddress) as TextView
        addressLabel = findViewById<View>(R.id.TextView12) as TextView
        nameText = findViewById<View>(R.id.tvName1) as TextView
        nameLabel = findViewById<View>(R.id.tvName) as TextView
        phoneText = findViewById<View>(R.id.tvPhone) as TextView
        phoneLabel = findViewById<View>(R.id.TextView06) as TextView
        areaText = findViewById<View>(R.id.tvArea) as TextView
        areaLabel = findViewById<View>(R.id.TextView08) as TextView
        districtText = findViewById<View>(R.id.tvDistrict) as TextView
        districtLabel = findViewById<View>(R.id.TextView22) as TextView
        bookmarkButton = findViewById<View>(R.id.bookmark) as ImageView
        shareButton = findViewById<View>(R.id.share) as ImageView
        mapView = findViewById<View>(R.id.map_view) as RelativeLayout
        mapButton = findViewById<View>(R.id.btn_map) as ImageView
        AnalyticsTracker.trackIntent(intent)
        var mainLayout: LinearLayout?
        var cardView: CardView?
        if (darkMode) {
            val themeHelper = ThemeHelper
            themeHelper.applyDarkTheme(this,
                this,
                this.findViewById<View>(R.id.toolbar) as Toolbar
            )
            mainLayout =
                this.findViewById<View>(R.id.main_layout2) as LinearLayout?
            cardView = this.findViewById<View>(R.id.card_view) as CardView?
            mainLayout!!.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_card2
                )
            )
            cardView!!.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            phoneLabel.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            areaLabel.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            addressLabel.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            addressText.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            areaText.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            phoneText.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_surface
                )
            )
            phoneLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            areaLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            addressLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            addressText.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            areaText.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            phoneText.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            nameLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            nameLabel.setTextColor(ContextCompat.getColor(this, R.color.dark_secondary2))
            nameLabel.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            nameText.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<View>(R.id.view)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
        }
        dataAdapter.createDatabase()
        val ads = ArrayList<AdItem>()
        dataAdapter.close()
        if (ads.size <= 0) {
            findViewById<RelativeLayout>(R.id.rl_banner).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.iv_close_popup).setOnClickListener(
                ChildImmunizationClickListener(this, 5))
            val pref0 = getSharedPreferences("PatientAid", 0)
            val editor0 = pref0.edit()
            // The popup runs once per true value of "PShow". The flag is cleared with commit,
            // which writes synchronously, before PopupRunnable is scheduled 3000 ms later on this
            // thread's looper.
            val counter = pref0.getBoolean("PShow", false)
            if (counter) {
                editor0.putBoolean("PShow", false).commit()
                Handler().postDelayed(PopupRunnable(this, 3), 3000)
            } else {
                Log.d("POPUP", "Already shown")
            }
            mapButton.setOnClickListener(MapClickListener(this, 5))
            findViewById<ImageView>(R.id.close_button).setOnClickListener(
                CloseButtonListener(this, 4))
            dbAdapter.open()
            // StringUtils.q receives "-" and the coordinate text stored for this id in
            // dir_ambulance_service. Trailing empty entries of its result are dropped before
            // parsing, and the "id" extra must be present or the !! throws.
            val s = StringUtils.q(
                "-", dbAdapter.getLatLong(
                    intent.getStringExtra("id")!!, "dir_ambulance_service"
                )
            )
            val latLong = s.dropLastWhile { it.isEmpty() }.toTypedArray()
            dbAdapter.close()
            // The first entry becomes latitude and the second longitude. Any failure hides the map
            // button. For example, a single entry "23.8" sets latitude to 23.8, then the missing
            // second entry throws and longitude keeps its old value.
            try {
                latitude = latLong[0].toDouble()
                longitude = latLong[1].toDouble()
            } catch (e: Exception) {
                mapButton!!.visibility = View.GONE
                e.printStackTrace()
            }
            items = ArrayList<SymptomItem>()
            ambulanceId = intent.getStringExtra("id")
            dbAdapter.open()
            // Reads whether this id is bookmarked and shows the matching image. The database is
            // opened and closed around each lookup.
            bookmarked = dbAdapter.isBookmarked(ambulanceId!!, 2)
            if (bookmarked) {
                bookmarkButton.setImageResource(R.drawable.bookmark_active_round)
            } else {
                bookmarkButton.setImageResource(R.drawable.bookmark_de_active_round)
            }
            dbAdapter.close()
            bookmarkButton.setOnClickListener(AdWatchClickListener(this, 4))
            reportButton.setOnClickListener(AlreadySubscribedClickListener(this, 3))
            // Each value is shown only when non-null and non-empty; otherwise both its label and
            // text are hidden, so no blank row remains.
            if (ambulanceName == null || ambulanceName!!.isEmpty()) {
                nameLabel.setVisibility(View.GONE)
                nameText.setVisibility(View.GONE)
            } else {
                nameText.setText(ambulanceName)
                nameLabel.setTypeface(awesomeTypeface)
            }
            if (ambulancePhone == null || ambulancePhone!!.isEmpty()) {
                phoneLabel.setVisibility(View.GONE)
                phoneText.setVisibility(View.GONE)
            } else {
                phoneText.setText(ambulancePhone)
                phoneLabel.setTypeface(awesomeTypeface)
            }
            if (ambulanceAddress == null || ambulanceAddress!!.isEmpty()) {
                addressLabel.setVisibility(View.GONE)
                addressText.setVisibility(View.GONE)
            } else {
                addressText.setText(ambulanceAddress)
                addressLabel.setTypeface(awesomeTypeface)
            }
            if (ambulanceArea == null || ambulanceArea!!.isEmpty()) {
                areaLabel.setVisibility(View.GONE)
                areaText.setVisibility(View.GONE)
            } else {
                // Appends to whatever text the layout already holds. With empty layout text, area
                // "Mirpur" and district "Dhaka" give "Mirpur, Dhaka".
                areaText.text = "" + areaText.text + ambulanceArea + ", " + ambulanceDistrict
                areaLabel.setTypeface(awesomeTypeface)
            }
            if (ambulanceDistrict == null || ambulanceDistrict!!.isEmpty()) {
                districtLabel.setVisibility(View.GONE)
                districtText.setVisibility(View.GONE)
            } else {
                districtLabel.setTypeface(awesomeTypeface)
                districtText.text = ambulanceDistrict
            }
            shareButton.setOnClickListener(MapClickListener3(this, 3))
            // Without a phone string the call button is hidden, and phoneNumbers is never
            // assigned.
            if (ambulancePhone == null || ambulancePhone!!.isEmpty()) {
                phoneButton.setVisibility(View.GONE)
            } else {
                val numbers = ambulancePhone!!.length
                var count = 0
                while (true) {
                    val results = ArrayList<String>()
                    // Splits on commas without trimming and drops only trailing empty pieces, so
                    // "017, 018," gives ["017", " 018"].
                    val items: Array<String> =
                        ambulancePhone!!
                            .split(",")
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    phoneNumbers = items
                    if (count == numbers) {
                        break
                    }
                    count++
                }
                // The call button gets its listener only when numbers exist.
                phoneButton.setOnClickListener(CloseButtonListener2(this, 4))
            }
            return
        }
        val indexr = Random().nextInt(ads.size)
        val r = ads[indexr]
        Log.d("dd", "Random Ad: $r")
        val imagee = r.image!!
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK. With the map shown it only hides mapView and clears
     * mapVisible; otherwise the default back handling runs and finish() closes the activity. The
     * method returns false for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == 4) {
            if (mapVisible) {
                mapView.visibility = View.GONE
                mapVisible = false
            } else {
                super.onBackPressed()
                finish()
            }
        }
        return false
    }

    /**
     * Uses the latitude and longitude set in onCreate. ambulanceName must be non-null because of
     * the !! in the marker title.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        Log.e("map", "" + latitude + "<>" + longitude)
        val location = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions().position(location).title(ambulanceName!! + " ")
        val drawable = ContextCompat.getDrawable(
            this@AmbulanceDetailsActivity,
            R.drawable.ic_map_pin_filled_blue_48p
        )
        // Pixel offsets that place the ambulance icon inside the pin image.
        val height = 20
        val width = 20
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val icon = ContextCompat.getDrawable(this@AmbulanceDetailsActivity, R.drawable.ambulance_map_icon)
        // The icon is shifted 40 px right (width * 2) and 20 px down. For example, a 24x24 icon
        // would cover x 40 to 64 and y 20 to 44 of the bitmap.
        icon!!.setBounds(
            0 + width * 2,
            0 + height,
            icon.intrinsicWidth + width * 2,
            icon.intrinsicHeight + height
        )
        // Ambulance icon is drawn on top of the map pin
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        // The bitmap takes the pin's intrinsic size, so any part of the shifted icon beyond that
        // size is clipped.
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        icon.draw(canvas)
        // The combined bitmap becomes the marker icon. The info window is opened at once, so the
        // title shows without a tap, and the camera centers on the point at zoom level 15.
        val markerNotActive = BitmapDescriptorFactory.fromBitmap(bitmap)
        markerOptions.icon(markerNotActive)
        val marker = map.addMarker(markerOptions)
        marker!!.showInfoWindow()
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
    }

    /**
     * The toolbar home button behaves like back: it hides the map first if it is shown, otherwise
     * it leaves the screen. It returns false even after handling the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (mapVisible) {
                mapView.visibility = View.GONE
                mapVisible = false
            } else {
                super.onBackPressed()
                finish()
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // permissionGranted becomes true only for callPermissionRequest, and stays true only while
        // every entry is PERMISSION_GRANTED; one denial keeps it false. For example, [GRANTED,
        // DENIED] gives false.
        var permissionGranted = false
        if (requestCode == callPermissionRequest) {
            permissionGranted = true
            for (result in grantResults) {
                permissionGranted = if (permissionGranted && result == PackageManager.PERMISSION_GRANTED) {
                    true
                } else {
                    false
                }
            }
        }
        // A grant opens the number list. Otherwise an explanation dialog with phonePermissionText
        // and okText appears only when shouldShowRequestPermissionRationale returns true; when it
        // returns false, nothing is shown.
        if (permissionGranted) {
            showCallDialog()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                val dbuilder = AlertDialog.Builder(this)
                dbuilder.c()
                val dbParams = dbuilder.a
                dbParams.c = R.mipmap.ic_launcher
                dbParams.g = phonePermissionText
                dbuilder.b(okText, DialogListeners.okClickListener)
                dbuilder.e()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reports the screen name to analytics each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("Ambulance Details")
    }

    /**
     * Decides on every start whether to show a native ad. NativeAdPolicy judges from the last
     * shown ad stored in preferences, where a missing key reads as the default. If allowed, the
     * divider is shown and the ad loads into the template with the ambulance ad unit id; otherwise
     * any existing ad is removed.
     */
    override fun onStart() {
        super.onStart()
        val prefs = prefManager.pref
        val lastShownAd = prefs.getString("NATIVE_LAST_SHOWN_AD", "")!!
        val adContainerView = findViewById<TemplateView>(R.id.my_template)
        val isNativeShowAllowed = NativeAdPolicy.canShowNativeAd(this, lastShownAd)
        if (isNativeShowAllowed) {
            findViewById<View>(R.id.view).visibility = View.VISIBLE
            val builder = NativeAdLoader(this)
            val nativeId = resources.getString(R.string.ambulance_native)
            builder.loadAd(this, adContainerView, nativeId, NativeAdCallback(this, adContainerView))
        } else {
            destroyNativeAd()
        }
    }

    /**
     * Pairs with onStart: the ad view is destroyed whenever the screen stops, so the next start
     * makes a fresh decision and load.
     */
    override fun onStop() {
        super.onStop()
        destroyNativeAd()
    }

    /**
     * Returns true whenever ConnectivityManager reports an active network entry, and false when it
     * reports null.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
    }

    /**
     * Builds and shows a list dialog of the phone numbers. It needs phoneNumbers, which onCreate
     * assigns only for a non-empty phone string; because the field is lateinit, calling this
     * earlier throws.
     */
    fun showCallDialog() {
        val dbuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        val dbParams = dbuilder.a
        dbParams.c = R.drawable.call_normal
        dbParams.e = selectNumberText
        phoneListView = ListView(this)
        // Sorts phoneNumbers in place, longest first, since rowData returns the same array.
        // Arrays.sort on objects is stable, so numbers of equal length keep their split order. For
        // example, ["017", "01711"] becomes ["01711", "017"].
        Arrays.sort(rowData, StringLengthComparator())
        // The dark layout is chosen from the current preference, not the darkMode value read in
        // onCreate. Both layouts bind each number into their t2 text view.
        if (prefManager.isDarkMode()) phoneAdapter = ArrayAdapter(
            applicationContext,
            R.layout.dark_call_list1,
            R.id.t2,
            rowData
        )
        else phoneAdapter = ArrayAdapter(applicationContext, R.layout.call_list1, R.id.t2, rowData)
        phoneListView.adapter = phoneAdapter
        // Taps on a number go to PhoneItemClickListener, which receives this activity.
        phoneListView.onItemClickListener = PhoneItemClickListener(this, 2)
        dbParams.p = phoneListView
        // Stored in alertDialog before showing, replacing any dialog stored earlier.
        alertDialog = dbuilder.a()
        alertDialog.show()
    }

    /**
     * Works even when no template exists, because a null lookup skips everything. Any Exception
     * from destroying the ad is logged and caught, so it does not escape onStart or onStop. The
     * divider is hidden along with the container.
     */
    fun destroyNativeAd() {
        try {
            val adContainerView = findViewById<TemplateView>(R.id.my_template)
            if (adContainerView != null) {
                adContainerView.nativeAdView.destroy()
                val divider = findViewById<View>(R.id.view)
                divider?.visibility = View.GONE
                adContainerView.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }

    // Orders longer strings first
    inner class StringLengthComparator : Comparator<String> {
        /**
         * Returns 1 when o1 is shorter, so it sorts after o2. For example, ("017", "01711") gives
         * 1 and ("01711", "017") gives -1; equal lengths give 0 whatever the content.
         */
        override fun compare(o1: String, o2: String): Int {
            return if (o1.length < o2.length) 1 else if (o1.length > o2.length) -1 else 0
        }
    }

    companion object {
        const val NONE = 0

        /**
         * Loads the "native-lib" library when the activity class is initialized, before any
         * instance exists.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }
}
