/*
 * Shows one blood bank's details screen. It takes name, phone, address, area and district from the
 * launching intent, or from the local database when the screen was opened from a notification,
 * then hides every row whose value is null or empty. Coordinates and bookmark state are read from
 * DatabaseAdapter, each between an openDatabase and closeDatabase pair; parsed coordinates decide
 * whether the map button stays visible, and onMapReady places a composited marker there. Controls
 * hand their taps to BloodDetailsClickListener with a distinct code each. showPhoneChooser relies
 * on phoneNumbers being split in onCreate, and onStart/onStop load and destroy a native ad gated
 * by a stored timestamp.
 */
package com.talrira.patientaid.app.feature_blood_bank

import app.analytics.AnalyticsLogger
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BloodbankEvent
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import app.ui.ads.ResultHandler
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.loadNativeAd
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.model.ReportTextConvertation
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityBloodDetailsBinding
import java.util.ArrayList
import java.util.Arrays
import java.util.Comparator
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import logging.AppLog
import okhttp3.OkHttpClient
import com.talrira.patientaid.activities.utils.DateUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Detail screen for a single blood bank; it also receives the map callback through
 * OnMapReadyCallback so the marker can be placed once the map is ready.
 */
class BloodDetailsActivity : AppCompatActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityBloodDetailsBinding
    lateinit var searchText: EditText

    lateinit var dialog: AlertDialog
    lateinit var dialog1: AlertDialog
    lateinit var alert: AlertDialog
    var phoneListView: ListView? = null
    var name: String? = null
    var phone: String? = null
    private var address: String? = null
    private var area: String? = null
    private var district: String? = null
    /**
     * Filled in onCreate only when phone is non-empty, so anything reading it must first check
     * phone, as showPhoneChooser does.
     */
    private lateinit var phoneNumbers: Array<String>
    var selectedItem: String? = null

    /** Complaint types for the report dialog; the comment form reads the tapped entry from it. */
    lateinit var errorlist: ArrayList<IdName>
    private lateinit var bloodBankEvents: ArrayList<BloodbankEvent>
    var nameView: TextView? = null
    private var nameLabel: TextView? = null
    var phoneView: TextView? = null
    private var phoneLabel: TextView? = null
    private var addressView: TextView? = null
    private var addressLabel: TextView? = null
    var areaView: TextView? = null
    private var areaLabel: TextView? = null
    var districtView: TextView? = null
    private var districtLabel: TextView? = null
    lateinit var iconTypeface: Typeface
    lateinit var face: Typeface
    private var markerList: ArrayList<Any>? = null
    /**
     * Stay at 0.0 unless the stored coordinate string parses into exactly two numbers; in every
     * other case the map button is hidden.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var googleMap: GoogleMap
    lateinit var mapView: RelativeLayout
    lateinit var mapButton: ImageView
    private lateinit var infoButton: ImageView
    private var actionImageView: ImageView? = null
    /**
     * Read by both back handlers: while true, the first back press only hides mapView and keeps
     * the activity open.
     */
    var isMapVisible = false
    private var dialerImage: ImageView? = null
    lateinit var bookmarkIcon: ImageView
    private lateinit var shareButton: ImageView
    /**
     * The record id from the intent extra "id"; the bookmark lookup runs only when it is non-null.
     */
    var bloodBankId: String? = null
    var isBookmarked = false
    private var titleView: TextView? = null
    lateinit var prefManager: PrefManager

    /**
     * Starts as an empty string so the case-insensitive compare with "notification" in onCreate
     * never runs against null.
     */
    private var root: String? = ""
    /**
     * Chooses which set of localized strings is loaded in onCreate and how IdNameAdapter renders
     * names; read from preferences with a default of true.
     */
    var isBanglaLanguage = false
    var detailsTitle: String? = null
    var mapLabelText: String? = null
    var noNameText: String? = null
    var noAddressText: String? = null
    var noPhoneText: String? = null
    var noPhoneToast: String? = null
    var callDialogTitle: String? = null
    private var callPermissionMessage: String? = null
    var okButtonText: String? = null

    var noAreaText: String? = null
    var noDistrictText: String? = null

    var shareText: String? = null
    var bookmarkAddedText: String? = null
    var bookmarkRemovedText: String? = null
    var directionText: String? = null

    var isDarkTheme = false
    lateinit var emptyAdView: View
    var databaseHelper: DatabaseAdapter? = null
    /**
     * The request code onRequestPermissionsResult compares against; a result carrying any other
     * code counts as not granted.
     */
    val permissionRequestCode = 123

    /**
     * Setup runs in a fixed order: views and strings first, then the record data, then coordinates
     * and bookmark state from the database, and last the field visibility and click wiring that
     * depend on those values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBloodDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = findViewById<View>(R.id.ServicesActivityTb) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        prefManager = PrefManager(this)

        titleView = findViewById(R.id.ToolbarDetailsTxtTv)
        emptyAdView = findViewById(R.id.EmptyAdView100pxId)

        // Configure timeouts
        val httpClient = OkHttpClient.Builder()
        httpClient.connectTimeout(90, TimeUnit.SECONDS)
        httpClient.readTimeout(90, TimeUnit.SECONDS)
        httpClient.writeTimeout(90, TimeUnit.SECONDS)
        httpClient.build()

        DataAdapter(this)

        isDarkTheme = prefManager.isDarkThemeEnabled
        // The "togg" flag in the "PatientAid" preferences picks the string set; when the key is
        // missing, the first branch is used.
        isBanglaLanguage = this.getSharedPreferences(
            "PatientAid",
            MODE_PRIVATE
        ).getBoolean("togg", true)
        if (isBanglaLanguage) {
            titleView?.text = resources.getString(R.string.blood_dir) + " | " + "Patient Aid"
            detailsTitle = resources.getString(R.string.details_details_title)
            mapLabelText = resources.getString(R.string.location_map)
            noNameText = resources.getString(R.string.name_not_found)
            noAddressText = resources.getString(R.string.address_not_found)
            noPhoneText = resources.getString(R.string.phone_not_found)
            noPhoneToast = resources.getString(R.string.phone_not_found_toast)
            callDialogTitle = resources.getString(R.string.choose_number_dialog_title)
            callPermissionMessage = resources.getString(R.string.call_permission_message)
            okButtonText = resources.getString(R.string.ok)
            noAreaText = resources.getString(R.string.area_name_not_found)
            noDistrictText = resources.getString(R.string.district_not_found)
            resources.getString(R.string.no_national_app_found)
            resources.getString(R.string.no_app_found)
            resources.getString(R.string.details_search)
            shareText = resources.getString(R.string.share)
            bookmarkAddedText = resources.getString(R.string.bookmark_added)
            bookmarkRemovedText = resources.getString(R.string.bookmark_removed)
            directionText = resources.getString(R.string.direction_map)
        } else {
            titleView?.text = resources.getString(R.string.blood_dir_en) + " | " + resources.getString(R.string.app_name)
            detailsTitle = resources.getString(R.string.details_details_title_en)
            mapLabelText = resources.getString(R.string.location_map_en)
            noNameText = resources.getString(R.string.name_not_found_en)
            noAddressText = resources.getString(R.string.address_not_found_en)
            noPhoneText = resources.getString(R.string.phone_not_found_en)
            noPhoneToast = resources.getString(R.string.phone_not_found_toast_en)
            callDialogTitle = resources.getString(R.string.choose_number_dialog_title_en)
            callPermissionMessage = resources.getString(R.string.call_permission_message_en)
            okButtonText = resources.getString(R.string.ok_en)
            noAreaText = resources.getString(R.string.area_name_not_found_en)
            noDistrictText = resources.getString(R.string.dist_not_found_en)
            resources.getString(R.string.no_native_app_found_en)
            resources.getString(R.string.no_app_found_en)
            resources.getString(R.string.details_search_en)
            shareText = resources.getString(R.string.share_en)
            bookmarkAddedText = resources.getString(R.string.bookmark_added_en)
            bookmarkRemovedText = resources.getString(R.string.bookmark_removed_en)
            directionText = resources.getString(R.string.direction_map_en)
        }
        // face is the body font used by IdNameAdapter; iconTypeface is applied to the label views
        // so they can draw icon glyphs.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        iconTypeface = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        val intent = intent
        if (intent != null) {
            // A missing "root" extra turns into an empty string, so only an explicit
            // "notification" value switches to the database lookup below.
            var text = intent.getStringExtra("root")
            if (text == null) {
                text = ""
            }
            root = text
            intent.getStringExtra("searchtype")
            name = intent.getStringExtra("name")
            intent.getStringExtra("blood_works")
            intent.getStringExtra("screening_test")
            phone = intent.getStringExtra("phone")
            address = intent.getStringExtra("address")
            area = intent.getStringExtra("area")
            intent.getStringExtra("web")
            district = intent.getStringExtra("district")
            intent.getStringExtra("searchKey")
            intent.getStringExtra("dist_id")
            intent.getStringExtra("a_name")
            intent.getStringExtra("d_name")
            intent.getStringExtra("key")
            intent.getBooleanExtra("district_status", false)
            intent.getBooleanExtra("area_status", false)
            intent.getIntExtra("tagCount", 0)
            databaseHelper = DatabaseAdapter(this)
            // A notification carries only an id, so the fields are reloaded from the database; if
            // no row matches, the values taken from the extras above stay in place.
            if (root.equals("notification", ignoreCase = true)) {
                databaseHelper?.openDatabase()
                val id = intent.getStringExtra("id")
                if (id != null) {
                    // Load the blood bank details of the notified entry
                    val selectedBloodDetails = ArrayList<BloodbankEvent>()
                    val helper = databaseHelper
                    if (helper != null) {
                        // The inner query joins dir_blood_bank to data_district for the district
                        // name, and the outer join maps the area id to data_area's name, so both
                        // come back as readable names aliased area and dname.
                        val cursor = helper.database.rawQuery(
                            "select  id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,area,web,data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt on ttt.area=data_area.id where id1 = ?",
                            arrayOf(id)
                        )
                        // The cursor is walked row by row into BloodbankEvent objects; only the
                        // first row is used afterwards to fill the fields.
                        if (cursor.count > 0) {
                            cursor.moveToFirst()
                            val count = cursor.count
                            for (i in 0 until count) {
                                selectedBloodDetails.add(
                                    BloodbankEvent(
                                        cursor.getString(cursor.getColumnIndex("id1")),
                                        cursor.getString(cursor.getColumnIndex("bloodname")),
                                        cursor.getString(cursor.getColumnIndex("blood_works")),
                                        cursor.getString(cursor.getColumnIndex("screening_test")),
                                        cursor.getString(cursor.getColumnIndex("phone")),
                                        cursor.getString(cursor.getColumnIndex("address")),
                                        cursor.getString(cursor.getColumnIndex("area")),
                                        cursor.getString(cursor.getColumnIndex("web")),
                                        cursor.getString(cursor.getColumnIndex("dname"))
                                    )
                                )
                                cursor.moveToNext()
                            }
                        }
                        cursor.close()
                    }
                    // bloodBankEvents is assigned only on this notification path, so it is still
                    // uninitialized on any other launch.
                    bloodBankEvents = selectedBloodDetails
                    if (selectedBloodDetails.isNotEmpty()) {
                        val bloodD = bloodBankEvents[0]
                        name = bloodD.name
                        phone = bloodD.phone
                        address = bloodD.address
                        area = bloodD.area
                        district = bloodD.district
                    }
                }
                databaseHelper?.closeDatabase()
            }
            dialerImage = findViewById(R.id.bloodDetailsCallIv)
            addressView = findViewById(R.id.bloodDetailstxtViewAddress)
            addressLabel = findViewById(R.id.bloodDetailsAddress)
            nameView = findViewById(R.id.bloodDetailstxtViewTitle)
            nameLabel = findViewById(R.id.bloodDetailsName)
            phoneView = findViewById(R.id.bloodDetailstxtViewPhone)
            phoneLabel = findViewById(R.id.bloodDetailsPhone)
            areaView = findViewById(R.id.bloodDetailstxtViewArea)
            areaLabel = findViewById(R.id.bloodDetailsArea)
            districtView = findViewById(R.id.bloodDetailstxtViewDistrict)
            districtLabel = findViewById(R.id.bloodDetailsDistrict)
            bookmarkIcon = findViewById(R.id.bloodDetailsBookmarkIv)
            shareButton = findViewById(R.id.bloodDetailsShareIv)
            mapView = findViewById(R.id.bloodDetailsMapRl)
            mapButton = findViewById(R.id.bloodDetailsDirectionMapIv)
        }


        // Dark mode recolours the page, the card, and the name, address and area rows by hand; the
        // phone and district rows keep their layout colours.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, binding.toolbar)
            binding.mainLayoutBloodDetailsActivity.setBackgroundColor(
                getColor(R.color.colorDarkModePageBackground)
            )
            val infoCutomLayout = findViewById<LinearLayout>(R.id.bloodDetailsLayout)
            val infoCustomContainer = findViewById<CardView>(R.id.bloodDetailsCardView3)
            infoCutomLayout.setBackgroundColor(getColor(R.color.colorDarkModeTopBackground))
            infoCustomContainer.setBackgroundColor(getColor(R.color.colorDarkModePageBackground))
            addressLabel?.setBackgroundColor(getColor(R.color.colorDarkModePageBackground))
            areaLabel?.setBackgroundColor(getColor(R.color.colorDarkModePageBackground))
            addressView?.setBackgroundColor(getColor(R.color.colorDarkModePageBackground))
            areaView?.setBackgroundColor(getColor(R.color.colorDarkModePageBackground))
            addressLabel?.setTextColor(getColor(R.color.colorDarkModePageText2))
            areaLabel?.setTextColor(getColor(R.color.colorDarkModePageText2))
            addressView?.setTextColor(getColor(R.color.colorDarkModePageText))
            areaView?.setTextColor(getColor(R.color.colorDarkModePageText))
            nameLabel?.setBackgroundColor(getColor(R.color.colorDarkModeTopBackground))
            nameLabel?.setTextColor(getColor(R.color.colorDarkModePageIcon))
            nameView?.setTextColor(getColor(R.color.colorDarkModePageText))
            emptyAdView.setBackgroundColor(getColor(R.color.colorDarkModePageBackground))
        }
        // With decor fitting turned off, the layout draws under the system bars, which is why the
        // inset listener below has to add the padding back.
        WindowCompat.setDecorFitsSystemWindows(
            window,
            false
        ) // DecorFitsSystemWindows is false, then the window fills the entire screen

        // Apply the padding listener to the main layout
        val mainLayout: RelativeLayout = binding.mainLayoutBloodDetailsActivity
        // Pads the root layout by the current system bar insets so the toolbar and content are not
        // hidden under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Every control uses the same listener class with a different code (2 to 7), so a new
        // control needs a code the listener does not already use.
        mapButton.setOnClickListener(
            BloodDetailsClickListener(this, 2))
        infoButton =
            findViewById(R.id.bloodDetailsInfoIv)
        infoButton.setOnClickListener(
            BloodDetailsClickListener(this, 3))
        // A second open/close pair, separate from the notification lookup, is used to read the
        // stored coordinates for the map.
        databaseHelper?.openDatabase()
        val id = intent.getStringExtra("id")
        // The coordinates are stored as "latitude-longitude"
        val coordinates = id?.let { databaseHelper?.getLocationCoordinates(it, "dir_blood_bank") }
        if(coordinates != null ) {
            // The string is split on '-', so "23.8-90.4" gives latitude 23.8 and longitude 90.4;
            // any string that yields a part count other than two, for example one that begins with
            // '-', leaves the map button hidden.
            val parts = coordinates.split("-")
            if (parts.size == 2) {
                try {
                    latitude = parts[0].toDouble()
                    longitude = parts[1].toDouble()
                } catch (e: NumberFormatException) {
                    // The isInitialized check avoids touching mapButton in case it was not
                    // assigned.
                    if (::mapButton.isInitialized) {
                        mapButton.visibility = View.GONE
                    }
                    e.printStackTrace()
                } catch (e: Exception) {
                    if (::mapButton.isInitialized) {
                        mapButton.visibility = View.GONE
                    }
                    e.printStackTrace()
                }
            } else {
                if (::mapButton.isInitialized) {
                    mapButton.visibility = View.GONE
                }
            }
        } else {
            if (::mapButton.isInitialized) {
                mapButton.visibility = View.GONE
            }
        }
        databaseHelper?.closeDatabase()
        markerList = ArrayList()
        actionImageView = findViewById<View>(R.id.bloodDetailsActionIv) as ImageView
        bloodBankId = intent.getStringExtra("id")
        databaseHelper?.openDatabase()
        // The bookmark state is read once here, and the icon shows remove or add to match; nothing
        // below reloads it.
        if (bloodBankId != null) { // Check if the blood bank is already bookmarked
            isBookmarked =
                databaseHelper?.isBookmarked(BookmarkType.blood_bank, bloodBankId!!) ?: false
        }
        if (isBookmarked) { // If bookmarked, set the icon to a filled bookmark icon
            bookmarkIcon.setImageResource(R.drawable.ic_remove_bookmark)
        } else { // If not bookmarked, set the icon to an empty bookmark icon
            bookmarkIcon.setImageResource(R.drawable.ic_add_bookmark)
        }
        databaseHelper?.closeDatabase()
        bookmarkIcon.setOnClickListener(
            BloodDetailsClickListener(this, 4))
        actionImageView?.setOnClickListener(
            BloodDetailsClickListener(this, 5))
        // Each field follows the same rule: when it is null or empty, both the label and the value
        // view are removed with GONE; otherwise the text is set and the label gets the icon font.
        if (name == null || name!!.isEmpty()) {
            nameLabel?.visibility = View.GONE
            nameView?.visibility = View.GONE
        } else {
            nameView?.text = name
            nameLabel?.setTypeface(iconTypeface)
        }
        if (phone == null || phone!!.isEmpty()) {
            phoneLabel?.visibility = View.GONE
            phoneView?.visibility = View.GONE
        } else {
            phoneView?.text = phone
            phoneLabel?.setTypeface(iconTypeface)
        }
        if (address == null || address!!.isEmpty()) {
            addressLabel?.visibility = View.GONE
            addressView?.visibility = View.GONE
        } else {
            addressView?.text = address
            addressLabel?.setTypeface(iconTypeface)
        }
        if (area == null || area!!.isEmpty()) {
            areaLabel?.visibility = View.GONE
            areaView?.visibility = View.GONE
        } else {
            // The area row shows area and district together, so area "Dhanmondi" with district
            // "Dhaka" displays "Dhanmondi, Dhaka".
            areaView?.text = """$area, $district"""
            areaLabel?.setTypeface(iconTypeface)
        }
        if (district == null || district!!.isEmpty()) {
            districtLabel?.visibility = View.GONE
            districtView?.visibility = View.GONE
        } else {
            districtLabel?.setTypeface(iconTypeface)
            districtView?.text = district
        }
        // Passes the launching intent to analytics so that openings coming from a notification are
        // logged.
        AnalyticsLogger.logNotificationOpened(getIntent())

        shareButton.setOnClickListener(
            BloodDetailsClickListener(this, 6))
        // The dial button is shown only when a phone string exists; in that case phoneNumbers is
        // filled here for use by showPhoneChooser.
        if (null == phone || phone!!.isEmpty()) {
            dialerImage?.visibility = View.GONE
        } else {
            val rowSting = phone!!

            // Split the numbers on commas and drop trailing empty entries
            phoneNumbers = rowSting.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val listener: View.OnClickListener = BloodDetailsClickListener(this, 7)
            dialerImage?.setOnClickListener(listener)
        }

    }

    /**
     * Returns true whenever ConnectivityManager reports an active network info object, without
     * checking whether that network is actually connected.
     */
    val isNetworkAvailable: Boolean
        get() {
            val cm =
                applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected: Boolean
            val activeNetwork = cm.activeNetworkInfo
            isConnected = activeNetwork != null
            return isConnected
        }

    /**
     * Uses the latitude and longitude worked out in onCreate, so a map shown without valid
     * coordinates puts its marker at 0.0, 0.0.
     */
    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap

        AppLog.tag("Patient Aid")
        AppLog.error("$latitude<>$longitude")

        // Show the location that is marked in the blood bank details page
        val markerLatLng = LatLng(latitude, longitude)
        val map = googleMap

        val markerOptions = MarkerOptions()
        markerOptions.position(markerLatLng)
        // The marker title is the blood bank name, or an empty string when the name is null,
        // followed by a space.
        markerOptions.title((name ?: "") + " ")


        // The marker icon is built by drawing the overlay drawable on top of the base drawable;
        // when either resource fails to load, the default marker is used instead.
        val baseDrawable = getDrawable(R.drawable.htl)
        val overlayDrawable: Drawable? =getDrawable(R.drawable.ducrs11)

        if (baseDrawable != null && overlayDrawable != null) {
            baseDrawable.setBounds(0, 0, baseDrawable.intrinsicWidth, baseDrawable.intrinsicHeight)
            // The overlay is moved 40 px right and 20 px down, so a 30×30 overlay ends up with
            // bounds (40, 20, 70, 50) on the base image.
            overlayDrawable.setBounds(40, 20, overlayDrawable.intrinsicWidth + 40, overlayDrawable.intrinsicHeight + 20)
            // The bitmap has the size of the base drawable, so any part of the overlay that
            // reaches past the base edges gets clipped.
            val markerBitmap = Bitmap.createBitmap(
                baseDrawable.intrinsicWidth, baseDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(markerBitmap)
            baseDrawable.draw(canvas)
            overlayDrawable.draw(canvas)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
        } else {
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker())
        }

        // Add marker to the map
        val marker = map.addMarker(markerOptions)
        // The info window is opened right away so the name is visible without a tap; after that
        // the camera jumps to the marker at zoom level 15.
        if (marker != null) {
            marker.showInfoWindow()
        }

        // Move camera to the new location marker
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerLatLng, 15f))
    }

    /**
     * The toolbar home action first closes the map layer if it is showing, and only when the map
     * is already hidden does it go back and finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Close the map UI if the back button is pressed when it is active...
            if (isMapVisible) {
                isMapVisible = false
                mapView.visibility = View.GONE
                return false
            }
            super.onBackPressed()
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The hardware back key is handled the same way as the toolbar home button; false is returned
     * for every key code.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Close the map UI if the back hard/soft button is pressed when it is active...
            if (isMapVisible) {
                isMapVisible = false
                mapView.visibility = View.GONE
            } else {
                super.onBackPressed()
                finish()
            }
        }
        return false
    }

    /**
     * With no phone, this only shows a toast. Otherwise it lists phoneNumbers, longest first, in a
     * dialog, and a tap opens the dialer with the number from the tapped row.
     */
    fun showPhoneChooser() {
        if (null == phone || phone!!.isEmpty()) {
            Toast.makeText(
                applicationContext,
                noPhoneToast,
                Toast.LENGTH_LONG
            ).show()
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setIcon(R.drawable.blood_drop)
            builder.setTitle(callDialogTitle)
            phoneListView = ListView(this)
            val lengthComparator = LengthComparator()
            // Sorts phoneNumbers in place, so the array keeps the longest-first order for any
            // later call.
            Arrays.sort(phoneNumbers, lengthComparator)
            val adapter: ArrayAdapter<String>
            // The row layout is picked from the theme setting, and the adapter uses
            // applicationContext to inflate the rows.
            if (prefManager.isDarkThemeEnabled) {
                adapter = ArrayAdapter(
                    applicationContext, R.layout.list_item_dialog_light, R.id.list_content,
                    phoneNumbers
                )
            } else {
                adapter = ArrayAdapter(
                    applicationContext, R.layout.list_item_dialog_dark, R.id.list_content,
                    phoneNumbers
                )
            }
            phoneListView?.adapter = adapter
            // The number is read back from the tapped row's text view, not from phoneNumbers, so
            // it is the displayed text that gets parsed.
            phoneListView?.onItemClickListener =
                AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                    try {
                        val nameTextView = view?.findViewById<TextView?>(R.id.list_content)
                        var nameTextViewText = nameTextView?.text.toString()
                        // Keep only the dialable part of the selected entry
                        val match = Pattern.compile("([0-9+])+").matcher(nameTextViewText)
                        // The first run of digits and '+' characters becomes the number to dial,
                        // so " 01711000000" gives "01711000000"; when nothing matches, the full
                        // text is used.
                        if (match.find()) {
                            nameTextViewText = match.group()
                        }
                        startActivity(
                            Intent(Intent.ACTION_DIAL)
                                .setData(Uri.fromParts("tel", nameTextViewText, null))
                        )
                        dialog!!.dismiss()
                    } catch (e: Exception) {
                        dialog!!.dismiss()
                        dialerImage?.visibility = View.GONE
                        e.printStackTrace()
                    }
                }
            builder.setView(phoneListView)
            dialog = builder.create()
            dialog!!.show()
        }

    }

    /**
     * Adapter for IdName rows such as the complaint types in errorlist; it uses the activity's
     * theme, language flag and font, so it can only be created as an inner class.
     */
    inner class IdNameAdapter(
        private val mContext: Context, resource: Int,
        textViewResourceId: Int,
        objects: ArrayList<IdName>
    ) : ArrayAdapter<IdName>(
        mContext, resource,
        textViewResourceId, objects
    ) {
        private val items: ArrayList<IdName>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var v = convertView
            // A recycled row is reused as is, so the dark or light layout is picked only when a
            // row is first inflated.
            if (v == null) {
                val vi = mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = if (isDarkTheme) {
                    vi.inflate(R.layout.list_row_layout_dark, parent, false)
                } else {
                    vi.inflate(R.layout.list_item, parent, false)
                }
            }
            val textView = v?.findViewById<View>(R.id.textViewItem) as? TextView
            val item = items[position]
            // Rows whose id is null or empty are hidden, but they still take up a position in the
            // adapter.
            if (item.id == null || item.id!!.isEmpty()) {
                textView?.visibility = View.GONE
            } else {
                // One language mode shows item.name directly; the other passes it through
                // ReportTextConvertation.getReportInBangla and shows an empty string when name is
                // null.
                if (isBanglaLanguage) {
                    textView?.text = item.name
                } else {
                    textView?.text = item.name?.let {
                        ReportTextConvertation.getReportInBangla(
                            mContext,
                            it
                        )
                    } ?: ""
                }
            }
            textView?.typeface = face
            return v!!
        }

        init {
            items = objects
        }
    }

    /**
     * Sorts strings from longest to shortest, so "01711000000" comes before "9999"; strings of
     * equal length compare as 0, and every element must be non-null.
     */
    private inner class LengthComparator : Comparator<Any?> {
        override fun compare(l: Any?, r: Any?): Int {
            val left = (l as String?)!!
            val right = (r as String?)!!
            return if (left.length < right.length) 1 else if (left.length > right.length) -1 else 0
        }
    }

    /**
     * Calls showPhoneChooser when the request code matches and every grant result is
     * PERMISSION_GRANTED; with a matching code and an empty grantResults, the loop never runs and
     * this also counts as granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var permissionWasGranted = requestCode == permissionRequestCode
        for (grantResult in grantResults) {
            permissionWasGranted =
                permissionWasGranted && grantResult == PackageManager.PERMISSION_GRANTED
        }

        if (permissionWasGranted) {
            showPhoneChooser()
        } else {
            val shouldShowRequestPermissionRationale =
                this.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)
            // When the user refused, an explanatory dialog appears only if the system says a
            // rationale should be shown; otherwise nothing is shown.
            if (shouldShowRequestPermissionRationale) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.app_name)
                builder.setIcon(R.mipmap.ic_launcher)
                builder.setMessage(callPermissionMessage)
                builder.setPositiveButton(okButtonText) { dialogInterface, _ -> dialogInterface.dismiss() }
                builder.show()
            }
        }
    }

    /**
     * Logs the screen view every time the activity returns to the foreground, not just when it is
     * first created.
     */
    public override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("BloodBank Details")
    }

    /**
     * The ad is requested only when AdMobUtil.canAdShow accepts the last stored display time; a
     * successful load saves the current time, and a failed load hides the placeholder again.
     */
    override fun onStart() {
        super.onStart()

        val lastNativeAdShownTime = prefManager.lastNativeAdShownBD

        val template = findViewById<TemplateView>(R.id.blooddetailsnativeAdMainFactsTemplate)

        // Check if enough time has passed to show a new Ad.
        if (AdMobUtil.canAdShow(this, lastNativeAdShownTime)) {
            // The placeholder is shown before loading starts, so the space is reserved while the
            // ad loads.
            emptyAdView.visibility = View.VISIBLE
            val adUnit = this.resources.getString(R.string.native_ad_unit)
            loadNativeAd(this, template, adUnit) { loaded ->
                if (loaded) {
                    Log.d("nativeAd", "Ad loaded ")
                    // If the ad is successfully loaded, then the "lastNativeAdShown" key-value is set to
                    // the current time we load and show native ad.
                    prefManager.lastNativeAdShownBD = DateUtils.getTimeString()
                } else {
                    Log.d("nativeAd", "Unable to load Ad")
                    emptyAdView.visibility = View.GONE
                }
            }
        } else {
            hideNativeAd()
        }
    }

    /**
     * Destroying the ad on every stop means that onStart decides again, based on the stored time,
     * whether a new ad may load.
     */
    override fun onStop() {
        super.onStop()
        hideNativeAd()
    }

    /**
     * Destroys the template's native ad and hides both the template and its placeholder; any
     * exception is logged and ignored, so this can be called even when no ad was loaded.
     */
    fun hideNativeAd() {
        try {
            val template = findViewById<TemplateView>(R.id.blooddetailsnativeAdMainFactsTemplate)
            if (template != null) {
                template.destroyNativeAd()
                emptyAdView.visibility = View.GONE
                template.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }

    /**
     * Holds a constant and a static initializer that runs when this class is first initialized.
     */
    companion object Companion {
        const val DEFAULT_CODE = 0

        init {
            // Loads the "native-lib" shared library; if it cannot be found, class initialization
            // fails with UnsatisfiedLinkError before the activity can be created.
            System.loadLibrary("native-lib")
        }
    }
}
