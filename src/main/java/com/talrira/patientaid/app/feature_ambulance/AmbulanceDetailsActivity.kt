/*
 * Shows the details of one ambulance service: name, phone numbers, address, area and district,
 * along with a map marker, a bookmark star, a share button, a call button and a native ad.
 * onCreate does nearly all the work in one pass. It picks English or Bangla labels from a stored
 * preference and takes the fields from intent extras. When the activity was opened from a
 * notification, it loads them instead from a database row found by the "id" extra. It then reads
 * coordinates and bookmark state from the same database and hides every row whose value is null or
 * empty. Buttons share one click handler, told apart by a small integer code; isMapVisible lets
 * back and home presses close the map overlay before the activity; onStart and onStop load and
 * tear down the native ad.
 */
package com.talrira.patientaid.app.feature_ambulance

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

import app.analytics.AnalyticsLogger
import app.clicks.DialogClickListener
import app.clicks.DispatchingClickListener
import app.ui.ads.ResultHandler

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.AmbulanceEvent
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.loadNativeAd
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.model.ReportTextConvertation
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityAmbulanceDetailsBinding

import java.util.ArrayList
import java.util.Arrays
import java.util.Comparator

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import androidx.appcompat.app.AlertDialog

/**
 * Also serves as the map-ready callback: onMapReady reads latitude, longitude and ambulanceName,
 * so those must already be set by onCreate when the map reports ready.
 */
class AmbulanceDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * View binding inflated first in onCreate; the root layout, the ad container view and the
     * toolbar styling are all reached through it.
     */
    lateinit var binding: ActivityAmbulanceDetailsBinding

    /**
     * Both fonts are loaded from assets in onCreate; the icon font is applied to the label views
     * of rows that have a value, and the text font to rows in IdNameAdapter.
     */
    lateinit var textTypeface: Typeface
    lateinit var iconTypeface: Typeface

    /**
     * Created in onCreate and opened and closed around each group of reads, not held open for the
     * whole activity.
     */
    var database: DatabaseAdapter? = null



    /**
     * Value views for the five detail rows; each one is hidden together with its label when its
     * value is null or empty.
     */
    lateinit var nameView: TextView
    lateinit var phoneView: TextView
    lateinit var addressView: TextView
    lateinit var areaView: TextView
    lateinit var districtView: TextView


    /**
     * Label views paired with the value views above; they share visibility with their value and
     * get the icon typeface.
     */
    lateinit var nameLabelView: TextView
    lateinit var phoneLabelView: TextView
    lateinit var addressLabelView: TextView
    lateinit var areaLabelView: TextView
    lateinit var districtLabelView: TextView



    /**
     * Detail values, first from intent extras and then, on the notification path, overwritten from
     * the first matching database row.
     */
    var ambulanceName: String? = null
    var phone: String? = null
    var address: String? = null
    var area: String? = null
    var district: String? = null


    /**
     * Adapter for the phone list, rebuilt on every showPhoneDialog call with a light or dark row
     * layout.
     */
    internal var adapter: ArrayAdapter<String>? = null
    /**
     * Set in onCreate only when phone is non-empty, so showPhoneDialog must not run for an
     * ambulance without a phone number.
     */
    internal lateinit var phoneNumbers: Array<String>


    internal var callButton: ImageView? = null
    /**
     * Assigned by showPhoneDialog; reading it before the first dialog is shown throws, since it is
     * lateinit.
     */
    internal lateinit var phoneDialog: androidx.appcompat.app.AlertDialog

    internal lateinit var confirmDialog: androidx.appcompat.app.AlertDialog

    internal lateinit var permissionDialog: androidx.appcompat.app.AlertDialog

    /** Complaint types for the report dialog; the report form reads the tapped entry from it. */
    internal lateinit var errorList: ArrayList<IdName>

    internal var searchInput: EditText? = null
    internal var phoneListView: ListView? = null




    lateinit var items: ArrayList<IdName>
    internal var searchKey: String? = null

    /**
     * Copy of the "id" extra; the bookmark lookup uses it with !!, so the activity needs that
     * extra to start.
     */
    internal var ambulanceId: String? = null
    internal lateinit var titleIcon : ImageView
    internal lateinit var titleView: TextView

    internal lateinit var bookmarkButton: ImageView
    internal lateinit var shareButton: ImageView
    /**
     * Bookmark state read once in onCreate; it picks the checked or unchecked star icon.
     */
    internal var isBookmarked = false

    /**
     * Source of the launch taken from the "root" extra; "notification" switches onCreate to the
     * database lookup, and a missing extra becomes "".
     */
    var rootSource: String = ""



    /**
     * From the "togg" preference, defaulting to true; it picks the English or Bangla label set and
     * whether list rows are converted to Bangla.
     */
    internal var isEnglish: Boolean = false
    /**
     * Every label is assigned in both language branches of onCreate and is read later by the
     * dialogs, so no label may be read before onCreate runs.
     */
    internal lateinit var labelDetails: String
    internal lateinit var labelPhone: String
    internal lateinit var labelShare: String
    internal lateinit var labelName: String
    internal lateinit var labelAddress: String
    internal lateinit var labelArea: String
    internal lateinit var labelOk: String
    internal lateinit var labelCall: String
    internal lateinit var labelCancel: String
    internal lateinit var labelDistrict: String
    internal lateinit var labelMap: String

    internal lateinit var labelEmail: String
    lateinit var labelWeb: String
    lateinit var labelTitle: String
    lateinit var labelNote: String


    /**
     * Only assigned on the notification path; it holds every row the query returned, though only
     * index 0 feeds the display.
     */
    internal lateinit var ambulanceDetails: ArrayList<AmbulanceEvent>

    /**
     * Overlay that holds the map; back and home presses hide it while isMapVisible is true,
     * instead of finishing.
     */
    lateinit var mapView: RelativeLayout
    lateinit var googleMap: GoogleMap

    internal var isMapVisible = false
    /**
     * Both coordinates stay 0.0 unless the stored string parses; on any failure the map button is
     * hidden instead.
     */
    internal var latitude = 0.0
    internal var longitude = 0.0
    internal lateinit var mapButton: ImageView


    var isDarkTheme: Boolean = false
    lateinit var prefManager: PrefManager

    /**
     * Request code that onRequestPermissionsResult compares against; it must equal the code used
     * when call permission is requested.
     */
    val PERMISSION_REQUEST_CALL = 123

    /**
     * Returns true whenever any active network info exists, without checking whether it is
     * actually connected.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = (applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null
    }

    /**
     * Builds and shows a fresh list dialog of the split phone numbers, titled with labelOk;
     * tapping a row goes to the list click listener with code 0.
     */
    fun showPhoneDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setIcon(R.drawable.ic_baseline_add_alert_24)
        dialog.setTitle(labelOk)
        phoneListView = ListView(this)
        // Sorts the shared array in place, so it stays longest-first for anyone reading
        // phoneNumbers afterwards; for example "01711","999" comes out with "01711" first.
        Arrays.sort(phoneNumbers, LengthDescComparator())
        // Row layout follows the stored dark-theme setting at the moment the dialog opens, not the
        // isDarkTheme value cached in onCreate.
        if (prefManager.isDarkThemeEnabled) {
             adapter =
                ArrayAdapter(
                    applicationContext,
                    R.layout.list_item_layout_phone_dark, R.id.phone, phoneNumbers
                )
        } else {
             adapter =
                ArrayAdapter(
                    applicationContext,
                    R.layout.list_item_layout_phone, R.id.phone, phoneNumbers
                )
        }

        phoneListView!!.adapter = adapter
        phoneListView!!.onItemClickListener = AmbulanceListItemClickListener(this, 0)
        dialog.setView(phoneListView)
        phoneDialog = dialog.create()
        phoneDialog!!.show()
    }


    /**
     * Keeps the map handle, drops one marker with the custom icon at the stored coordinates, opens
     * its info window and centres the camera there.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        this.googleMap = googleMap

        Log.e("map", "$latitude<>$longitude")
        val location = LatLng(latitude, longitude)

        val options = MarkerOptions()
        options.position(location)
        // ambulanceName is unwrapped with !!, so the map must only become ready when a name is
        // known; a trailing space is appended to the title.
        options.title(ambulanceName!! + " ")
        options.icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromDrawable()))
        // addMarker returns a nullable marker, and !! turns a null result into an exception.
        googleMap.addMarker(options)!!.showInfoWindow()

        // Zoom 15 is a street-level view centred on the single marker.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0f))

    }

    /**
     * Composes the marker icon by drawing the ambulance drawable on top of a gradient background,
     * both onto one bitmap the size of the background.
     */
    private fun getBitmapFromDrawable(): Bitmap {
        val baseDrawable = getDrawable(R.drawable.gradient_imageview2)
        baseDrawable!!.setBounds(
            0,
            0,
            baseDrawable.intrinsicWidth,
            baseDrawable.intrinsicHeight
        )
        // The ambulance is inset 40 px from the left and 20 px from the top of the background;
        // whatever extends past the background bounds is clipped by the bitmap size.
        val ambulance = getDrawable(R.drawable.ambulance_marker)
        ambulance!!.setBounds(
            40,
            20,
            40 + ambulance.intrinsicWidth,
            20 + ambulance.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            baseDrawable.intrinsicWidth,
            baseDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Drawing order matters: the background is drawn first so the ambulance ends up on top.
        baseDrawable.draw(canvas)
        ambulance.draw(canvas)
        return bitmap
    }

    /**
     * Order matters here: preferences and labels are set first, then the data is read from extras
     * or the database, then views are looked up and filled, and finally listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmbulanceDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(90L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(90L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(90L, TimeUnit.SECONDS)
        clientBuilder.build()

        // The toolbar from the layout becomes the support action bar, with home shown but the up
        // arrow disabled.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true)
        }
        // Get a support ActionBar corresponding to this toolbar
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(true)
        }
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false)
        }
        // Lets the content draw behind the system bars; the insets listener on the root layout
        // then pads it back out of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayoutAmbulanceDetailsActivity, InsetsPaddingListener(1))



        val prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        // initilize preference manager
        prefManager = PrefManager(this@AmbulanceDetailsActivity)
        val adapter = DataAdapter(
            this@AmbulanceDetailsActivity
        )

        // Key "togg" in the "PatientAid" preferences file holds the language choice; true or
        // absent means English.
        isEnglish = prefs.getBoolean("togg", true)



        titleView = findViewById(R.id.t2)
        isDarkTheme = prefManager.isDarkThemeEnabled
        titleIcon = findViewById(R.id.titleIcon)

        // Each branch assigns the same set of labels and the title, one from the English resources
        // and one from the Bangla resources.
        if (isEnglish) {
            titleView.text = resources.getString(R.string.ambulance) + " | Patient Aid"
            labelDetails = resources.getString(R.string.label_details)
            labelPhone = resources.getString(R.string.label_phone)
            labelName = resources.getString(R.string.label_name)
            labelShare = resources.getString(R.string.label_share)
            labelAddress = resources.getString(R.string.label_address)
            labelOk = resources.getString(R.string.label_ok)
            labelCall = resources.getString(R.string.label_call)
            labelCancel = resources.getString(R.string.label_cancel)
            labelDistrict = resources.getString(R.string.label_district)
            labelMap = resources.getString(R.string.label_map)
            resources.getString(R.string.ambulance_report_title_en)
            resources.getString(R.string.ambulance_report_phone_en)
            resources.getString(R.string.ambulance_report_address_en)

            labelEmail = resources.getString(R.string.label_email)
            labelWeb = resources.getString(R.string.label_web)
            labelTitle = resources.getString(R.string.label_title)
            labelNote = resources.getString(R.string.label_note)

            labelArea = resources.getString(R.string.label_area)

        } else {

            labelName = resources.getString(R.string.label_name_bangla)
            labelPhone = resources.getString(R.string.label_phone_bangla)
            labelDetails = resources.getString(R.string.label_details_bangla)
            titleView.text = resources.getString(R.string.ambulance_bangla) + " | " + resources.getString(R.string.app_name_bangla)

            labelShare = resources.getString(R.string.label_share_bangla)
            labelAddress = resources.getString(R.string.label_address_bangla)
            labelOk = resources.getString(R.string.label_ok_bangla)
            labelCall = resources.getString(R.string.label_call_bangla)
            labelCancel = resources.getString(R.string.label_cancel_bangla)
            labelDistrict = resources.getString(R.string.label_district_bangla)
            labelMap = resources.getString(R.string.label_map_bangla)
            resources.getString(R.string.ambulance_report_title_bn)
            resources.getString(R.string.ambulance_report_phone_bn)
            resources.getString(R.string.ambulance_report_address_bn)

            labelEmail = resources.getString(R.string.label_email_bangla)
            labelWeb = resources.getString(R.string.label_web_bangla)
            labelTitle = resources.getString(R.string.label_title_bangla)
            labelNote = resources.getString(R.string.label_note_bangla)

            labelArea = resources.getString(R.string.label_area_bangla)

        }

        textTypeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        iconTypeface = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        val intent = intent

        // Only the "root" extra and the five detail fields are kept; the other extras are read
        // here but their values are not stored.
        rootSource = intent.getStringExtra("root") ?: ""
        intent.getStringExtra("searchtype")
        intent.getStringExtra("searchKey")
        ambulanceName = intent.getStringExtra("name")
        phone = intent.getStringExtra("phone")
        address = intent.getStringExtra("address")
        area = intent.getStringExtra("area")
        district = intent.getStringExtra("district")
        intent.getStringExtra("dist_id")
        intent.getStringExtra("a_name")
        intent.getStringExtra("d_name")
        intent.getStringExtra("key")
        intent.getBooleanExtra("district_status", false)
        intent.getBooleanExtra("area_status", false)
        intent.getIntExtra("tagCount", 0)
        intent.getBooleanExtra("dis_select", false)
        intent.getBooleanExtra("area_select", false)
        database = DatabaseAdapter(this)
        // When opened from a notification, the extras may not carry the details, so they are
        // reloaded by id; the "id" extra is required here and a missing one throws.
        if (rootSource == "notification") {
            // Opened from a notification: load the ambulance details from the database
            database!!.openDatabase()
            val notificationId = intent.getStringExtra("id")!!
            val details = ArrayList<AmbulanceEvent>()
            val db: SQLiteDatabase = database!!.database
            // The inner query joins ambulance services to their district for the district name,
            // and the outer join adds the area name; the parameter binds the notification id to
            // id1.
            val cursor: Cursor = db.rawQuery(
                "SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT   dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id where id1 = ? ",
                arrayOf(notificationId)
            )
            // Lines after the loop read index 0 only when the query returned at least one row.
            // When several rows match, only the first fills the fields.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                val count = cursor.count
                for (i in 0 until count) {
                    // getColumnIndex uses the aliases from the SELECT, so renaming an alias in the
                    // query breaks these reads.
                    val id = cursor.getString(cursor.getColumnIndex("id1"))
                    val name = cursor.getString(cursor.getColumnIndex("ambulancename"))
                    val phoneNumber = cursor.getString(cursor.getColumnIndex("phone"))
                    val addressText = cursor.getString(cursor.getColumnIndex("address"))
                    val areaName = cursor.getString(cursor.getColumnIndex("area"))
                    val districtName = cursor.getString(cursor.getColumnIndex("dname"))
                    details.add(AmbulanceEvent(id, name, phoneNumber, addressText, areaName, districtName))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            ambulanceDetails = details




            // With no matching row, the values taken from the intent extras stay in place.
            if (ambulanceDetails.isNotEmpty()) {
                ambulanceName = ambulanceDetails[0].name
                phone = ambulanceDetails[0].phone

                address = ambulanceDetails[0].address
                area = ambulanceDetails[0].area
                district = ambulanceDetails[0].district
            }


        }

        // All view lookups happen after the data is loaded, and before the dark-theme styling and
        // the value checks that use them.
        callButton = findViewById<View>(R.id.callbutton) as ImageView
        addressView = findViewById(R.id.address)
        addressLabelView = findViewById(R.id.addressLabel)
        nameView = findViewById(R.id.name)
        nameLabelView = findViewById(R.id.nameLabel)
        phoneView = findViewById(R.id.phonenumber)
        phoneLabelView = findViewById(R.id.phoneNumberLabel)
        areaView = findViewById(R.id.area)
        areaLabelView = findViewById(R.id.areaLabel)
        districtView = findViewById(R.id.district)
        districtLabelView = findViewById(R.id.districtLabel)
        bookmarkButton = findViewById(R.id.bookmarkButton)
        shareButton = findViewById(R.id.shareButton)
        mapView = findViewById(R.id.map_view)

        mapButton = findViewById(R.id.mapButton)

        // Logs the launch intent so analytics can record whether the screen was opened from a
        // notification.
        AnalyticsLogger.logNotificationOpened(this@AmbulanceDetailsActivity.intent)

        // Dark theme enabling
        if (isDarkTheme) {
            // Dark styling is applied once at creation; turning the theme on or off later takes
            // effect only when the activity is created again.
            SystemBarsUtils.styleToolbarScreen(this, this, binding.toolbar)

            val detailsLayout = findViewById<LinearLayout>(R.id.details)
            val headerlayout = findViewById<CardView>(R.id.headerLayout)


            detailsLayout.setBackgroundColor(getColor(R.color.grey_900))
            headerlayout.setBackgroundColor(getColor(R.color.dark_background))
            binding.mainLayoutAmbulanceDetailsActivity.setBackgroundColor(getColor(R.color.dark_background))
            phoneLabelView.setBackgroundColor(getColor(R.color.dark_background))
            areaLabelView.setBackgroundColor(getColor(R.color.dark_background))
            addressLabelView.setBackgroundColor(getColor(R.color.dark_background))
            addressView.setBackgroundColor(getColor(R.color.dark_background))
            areaView.setBackgroundColor(getColor(R.color.dark_background))
            phoneView.setBackgroundColor(getColor(R.color.dark_background))
            phoneLabelView.setTextColor(getColor(R.color.dark_details_primary_text))
            areaLabelView.setTextColor(getColor(R.color.dark_details_primary_text))
            addressLabelView.setTextColor(getColor(R.color.dark_details_primary_text))
            addressView.setTextColor(getColor(R.color.dark_primary_text))
            areaView.setTextColor(getColor(R.color.dark_primary_text))
            phoneView.setTextColor(getColor(R.color.dark_primary_text))
            nameLabelView.setBackgroundColor(getColor(R.color.grey_900))
            nameLabelView.setTextColor(getColor(R.color.light_text))
            nameLabelView.setTextColor(getColor(R.color.dark_primary_text))
            nameView.setTextColor(getColor(R.color.dark_primary_text))
            binding.view.setBackgroundColor(getColor(R.color.dark_background))



        }

        // One handler class serves every button, told apart by its code: map 0, close map 2,
        // bookmark 3, title icon 4 and share 5.
        mapButton.setOnClickListener(AmbulanceDetailsClickHandler(this, 0))

        // The view with id "view" is treated here as the close-map image, and the native-ad code
        // also toggles binding.view.
        val closeMapButton = findViewById<View>(R.id.view) as ImageView
        closeMapButton.setOnClickListener(AmbulanceDetailsClickHandler(this, 2))

        // Coordinates are looked up by the "id" extra in the dir_ambulance_service table; any
        // missing step (no id, no stored value, wrong shape or bad number) hides the map button.
        database!!.openDatabase()
        val id = intent.getStringExtra("id")
        if (id != null) {
            val coordinateStr = database!!.getLocationCoordinates(id, "dir_ambulance_service")
            if (coordinateStr != null) {
                // Coordinates are stored as "latitude-longitude"
                val parts = coordinateStr.split("-")
                // Example: "23.81-90.41" splits into ["23.81","90.41"], which gives latitude 23.81
                // and longitude 90.41; a string with any other number of dashes hides the map
                // button.
                if (parts.size == 2) {
                    try {
                        latitude = java.lang.Double.parseDouble(parts[0])
                        longitude = java.lang.Double.parseDouble(parts[1])
                    } catch (e: NumberFormatException) {
                        mapButton?.visibility = View.GONE

                        e.printStackTrace()
                    } catch (e: Exception) {
                        mapButton?.visibility = View.GONE

                        e.printStackTrace()
                    }
                } else {
                    mapButton?.visibility = View.GONE

                }
            } else {
                mapButton?.visibility = View.GONE

            }
        } else {
            mapButton?.visibility = View.GONE
        }
        database!!.closeDatabase()

        items = ArrayList()

        // Read again from the same extra as above, now kept in a field for the bookmark lookup and
        // the click handlers.
        ambulanceId = intent.getStringExtra("id")

        database!!.openDatabase()
        // Throws when the "id" extra is absent because of the !!; the result picks the star icon
        // below.
        isBookmarked = database!!.isBookmarked(BookmarkType.ambulance, ambulanceId!!)


        if (isBookmarked) {
            bookmarkButton.setImageResource(R.drawable.ic_star_checked)
        } else {
            bookmarkButton.setImageResource(R.drawable.ic_star_unchecked)
        }
        database!!.closeDatabase()


        bookmarkButton.setOnClickListener(AmbulanceDetailsClickHandler(this, 3))

        titleIcon?.setOnClickListener(AmbulanceDetailsClickHandler(this, 4))

        // Each row is shown only when its value is non-null and non-empty; otherwise both the
        // label and the value are hidden, so the layout collapses around missing data.
        if (ambulanceName == null || ambulanceName!!.isEmpty()) {
            nameLabelView.visibility = View.GONE
            nameView.visibility = View.GONE
        } else {
            nameView.text = ambulanceName
            nameLabelView.setTypeface(iconTypeface)
        }


        if (phone == null || phone!!.isEmpty()) {
            phoneLabelView.visibility = View.GONE
            phoneView.visibility = View.GONE
        } else {
            phoneView.text = phone
            phoneLabelView.setTypeface(iconTypeface)
        }


        if (address == null || address!!.isEmpty()) {
            addressLabelView.visibility = View.GONE
            addressView.visibility = View.GONE
        } else {
            addressView.text = address
            addressLabelView.setTypeface(iconTypeface)
        }


        if (area == null || area!!.isEmpty()) {
            areaLabelView.visibility = View.GONE
            areaView.visibility = View.GONE
        } else {
            // The area row shows area and district together, as in "Area, District", while the
            // district also has its own row below.
            areaView.text = "$area, $district"
            areaLabelView.setTypeface(iconTypeface)

        }


        if (district == null || district!!.isEmpty()) {
            districtLabelView.visibility = View.GONE
            districtView.visibility = View.GONE
        } else {
            districtLabelView.setTypeface(iconTypeface)
            districtView.text = district
        }

        shareButton.setOnClickListener(AmbulanceDetailsClickHandler(this, 5))

        // With no phone the call button is hidden, and phoneNumbers stays uninitialised.
        if (phone == null || phone!!.isEmpty()) {
            callButton?.visibility = View.GONE
        } else {
            val phoneNums = ArrayList<String>()
            // Splits on commas and drops trailing empty pieces: "017,018," becomes ["017","018"],
            // but an empty piece in the middle is kept.
            phoneNumbers = phone!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() as Array<String>

            // The listener gets the raw, unsplit phone string together with this activity.
            callButton?.setOnClickListener(DispatchingClickListener(phone!!, this))

        }
    }



    /**
     * Adapter for IdName rows that picks a light or dark row layout and shows the row name in
     * English or converted to Bangla.
     */
    internal inner class IdNameAdapter(context: Context, resource: Int, textViewResourceId: Int, private val items: ArrayList<IdName>) :
        ArrayAdapter<IdName>(context, resource, textViewResourceId, items) {
        private val itemContext: Context

        init {
            this.itemContext = context
        }

        /**
         * Reuses convertView when one is given and inflates a new row only when it is null; the
         * layout choice follows isDarkTheme from onCreate.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            var v = convertView
            if (v == null) {

                val vi = itemContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                if (isDarkTheme) {
                    v = vi.inflate(R.layout.ambulance_list_item2_dark, parent, false)
                } else {
                    v = vi.inflate(R.layout.ambulance_list_item2, parent, false)
                }
            }


            val textView = v!!.findViewById<View>(R.id.phoneNums) as TextView

            val p = items[position]

            // Rows with an empty id get their text view hidden, while rows with a non-empty id
            // show their name.
            if (p.id !== "" && p.id!!.length != 0) {
                if (isEnglish) {
                    textView.text = p.name
                } else {
                    // In Bangla mode the name is passed through ReportTextConvertation together
                    // with the context; name is unwrapped with !!, so a null name throws.
                    textView.text = ReportTextConvertation.getReportInBangla(itemContext, p.name!!)
                }
            } else {

                textView.visibility = View.GONE
            }

            textView.setTypeface(textTypeface)

            return v
        }


    }

    /**
     * Back first closes the map overlay if it is open; a second back press then finishes the
     * activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isMapVisible) {
                mapView.visibility = View.GONE
                isMapVisible = false
            } else {
                super.onBackPressed()
                finish()
            }
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item follows the same two-step rule as the back key: close the map
        // first, then leave.
        if (item.itemId == android.R.id.home) {
            if (isMapVisible) {
                mapView.visibility = View.GONE
                isMapVisible = false
            } else {
                super.onBackPressed()
                finish()
            }
            return false
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the phone dialog only when the result carries this activity's call request code and
     * every grant succeeded; an empty grant array with the matching code still counts as all
     * granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        var allPermissionsGranted = false
        if (requestCode == PERMISSION_REQUEST_CALL) {
            allPermissionsGranted = true
            // The grants are ANDed in a loop, so a single denial makes the whole result false.
            for (grantResult in grantResults) {
                allPermissionsGranted = allPermissionsGranted && grantResult == PackageManager.PERMISSION_GRANTED
            }
        }

        // On denial, an explanation dialog appears only when the system says a rationale should be
        // shown; otherwise nothing is displayed.
        if (allPermissionsGranted) {
            // Permission granted, proceed with the action
            showPhoneDialog()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
            // Show an explanation to the user if needed
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.app_name)
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setMessage(labelCall)

            // The only button is labelled with labelCancel and handled by the dialog listener with
            // code 6.
            builder.setPositiveButton(labelCancel, DialogClickListener(6))
            builder.show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Logs a screen view on each resume, including a return from the phone app or a dialog.
        AnalyticsLogger.logScreenView("Ambulance Details")



    }

    /**
     * Runs on every start: the ad container is shown and a native ad loaded only when AdMobUtil
     * allows it given the last shown time; otherwise any existing ad is torn down.
     */
    override fun onStart() {
        super.onStart()

        val lastNativeAdShownTime = prefManager.lastNativeAdShownAD
        val updateAdLayout: TemplateView? = findViewById(R.id.nativeAdTemplateView)
        if (AdMobUtil.canAdShow(this, lastNativeAdShownTime)){
            binding.view.visibility = View.VISIBLE
            // The template view is unwrapped with !!, so the layout must contain
            // nativeAdTemplateView whenever an ad can show.
            loadNativeAd(
                activity = this,
                templateView = updateAdLayout!!,
                adUnitId = resources.getString(R.string.admob_native_ad_id),
                adListener = ResultHandler(2, this, updateAdLayout)
            )

        } else {
            destroyNativeAd()
        }


    }

    /**
     * Destroys the ad on every stop, so onStart loads a fresh one each time the activity becomes
     * visible again.
     */
    override fun onStop() {
        super.onStop()
        destroyNativeAd()
    }

    /**
     * Destroys the ad view and hides both the ad container and the template; any exception is
     * logged and swallowed, so calling it with no ad loaded is harmless.
     */
    fun destroyNativeAd() {
        try {
            val nativeAdTemplateView: TemplateView? = findViewById(R.id.nativeAdTemplateView)
            if (nativeAdTemplateView != null) {
                nativeAdTemplateView.nativeAdView.destroy()
                binding.view?.visibility = View.GONE
                nativeAdTemplateView.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }


    /**
     * Orders strings by length, longest first; strings of equal length compare as 0, and the
     * stable object sort keeps their original order.
     */
    internal class LengthDescComparator : Comparator<String> {

        /**
         * Returns 1 when lhs is shorter so that it sorts after rhs, for example
         * compare("12","1234") gives 1.
         */
        override fun compare(lhs: String, rhs: String): Int {
            if (lhs.length < rhs.length) {
                return 1
            } else if (lhs.length > rhs.length) {
                return -1
            }

            return 0
        }
    }



    companion object {
        const val NO_REQUEST_CODE = 0

        init {
            // Runs once when the companion object is first initialised, loading the native library
            // into the process.
            System.loadLibrary("native-lib")
        }
    }
}
