/*
 * Shows the details of one drug store: name, phone, address, area and district, a map marker, and
 * bookmark, share, report, navigate and phone actions. onCreate does the work in order: it picks
 * English or Bangla labels from a saved flag, then takes the store fields from intent extras. When
 * launched from a notification, a database row for the store id replaces those fields. Next it
 * binds the views, hides empty rows, reads coordinates and the bookmark state, and splits the
 * phone text into rows. onMapReady later draws the marker at the latitude and longitude that
 * onCreate must already have set. Back and home close the map overlay before leaving, and a native
 * ad is loaded in onStart and destroyed in onStop.
 */
package com.talrira.patientaid.app.feature_pharmacy

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

import app.analytics.AnalyticsLogger
import app.clicks.DialogClickListener

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.activities.db.DrugStoreEvent
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.loadNativeAd
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.model.ReportTextConvertation
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityDrugStoreDetailsBinding

import java.util.ArrayList
import java.util.Arrays
import java.util.Comparator

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Implements OnMapReadyCallback, so onMapReady receives the GoogleMap and places the store marker
 * once the map is ready.
 */
class DrugStoreDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    lateinit var binding: ActivityDrugStoreDetailsBinding
    lateinit var dbAdapter: DatabaseAdapter
    lateinit var titleView: TextView
    lateinit var bookmarkButton: ImageView
    lateinit var shareButton: ImageView

    var nameView: TextView? = null
    var phoneView: TextView? = null
    var areaView: TextView? = null
    var districtView: TextView? = null
    var addressView: TextView? = null

    var nameLabelView: TextView? = null
    var phoneLabelView: TextView? = null
    var areaLabelView: TextView? = null
    var districtLabelView: TextView? = null
    var addressLabelView: TextView? = null

    /**
     * Filled in onCreate from the bookmark table for this store id; it picks the filled or the
     * outlined bookmark icon.
     */
    var bookmarked = false
    var darkTheme = false
    /**
     * Read by onKeyDown and onOptionsItemSelected: while true, back or home hides mapView and
     * clears the flag instead of closing the screen.
     */
    var mapVisible = false
    lateinit var emptyAdView: View

    lateinit var face: Typeface
    lateinit var iconTypeface: Typeface

    lateinit var mapButton: ImageView
    var navigateButton: ImageView? = null
    lateinit var mapView: RelativeLayout
    lateinit var googleMap: GoogleMap
    var phoneButton: ImageView? = null

    /**
     * Set to an empty list in onCreate.
     */
    var items: ArrayList<IdName>? = null
    /**
     * Stays at 0.0 unless onCreate parses the stored coordinates; when parsing fails, the map
     * button is hidden, so the marker is not reached through it.
     */
    var latitude = 0.0
    var longitude = 0.0
    var id: String? = null
    var name: String? = null
    var hours24: String? = null
    var discount: String? = null
    var phone: String? = null
    var address: String? = null
    var area: String? = null
    var district: String? = null
    /**
     * Phone numbers for the picker dialog. Assigned only when the phone text is non-empty, which
     * is also the only case in which the phone button is shown and given its listener.
     */
    lateinit var rows: Array<String>
    /**
     * Assigned only on the notification launch path, from the rows of the drug store query.
     */
    lateinit var drugStoreEvents: ArrayList<DrugStoreEvent>

    var searchBox: EditText? = null
    var listView: ListView? = null
    lateinit var alert: AlertDialog

    lateinit var prefManager: PrefManager

    /**
     * Permission results are acted on only when their request code equals this value.
     */
    val requestCode = 123
    lateinit var dialog: AlertDialog
    lateinit var dialog1: AlertDialog

    /** Id of the complaint type picked in the report list, sent with the report. */
    var fontFaceName: String? = null

    /** Complaint types for the report dialog; the report form reads the tapped entry from it. */
    lateinit var errorlist: ArrayList<IdName>
    /**
     * Taken from the "root" extra, with an empty default; the value "notification", in any letter
     * case, selects the database load in onCreate.
     */
    var launchSource: String = ""
    var drugStoreId: String? = null
    /**
     * Read from the "PatientAid" preferences key "togg", with true when the key is missing. It
     * chooses the label strings and how IdNameAdapter renders names.
     */
    var banglaEnabled = false

    /**
     * Every label below is filled in onCreate from the Bangla or the English string set, depending
     * on banglaEnabled.
     */
    var labelName: String? = null
    var labelHours: String? = null
    var labelHoursHeader: String? = null
    var labelDiscount: String? = null
    var labelPhone: String? = null
    var dialogTitle: String? = null
    var permissionRationale: String? = null
    var permissionPositiveText: String? = null
    var labelArea: String? = null
    var labelDistrict: String? = null
    var labelMapHeader: String? = null
    var labelDiscountHeader: String? = null
    var labelAddressHeader: String? = null
    var labelPhoneHeader: String? = null

    companion object {
        const val REQUEST_NONE = 0

        /**
         * Runs once, when the class is initialised; if "native-lib" cannot be loaded, the error is
         * thrown at that point, before any activity code runs.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }

    /**
     * Counts any non-null active network as available; the connection state of that network is not
     * checked.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null
    }

    /**
     * Builds a dialog that lists the phone numbers in rows. It requires rows to be assigned
     * already, which onCreate does only for non-empty phone text. Item taps go to
     * DrugStoreItemClickListener with this activity and code 0, and the dialog is kept in alert.
     */
    fun showListDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.drawable.ic_phone_black_36px)
        builder.setTitle(dialogTitle)
        listView = ListView(this)
        // Sorts rows in place, longest first, so the field keeps the new order. Arrays.sort with a
        // comparator is stable: ["029", "01711", "088"] becomes ["01711", "029", "088"].
        Arrays.sort(rows, LengthComparator())
        val adapter: ArrayAdapter<String>
        if (prefManager.isDarkThemeEnabled) {
            adapter = ArrayAdapter(
                applicationContext,
                R.layout.spinner_row_two_line,
                R.id.spinner_textview,
                rows
            )
        } else {
            adapter = ArrayAdapter(
                applicationContext,
                R.layout.spinner_row_two_line,
                R.id.spinner_textview,
                rows
            )
        }

        listView?.adapter = adapter
        // Code 0 is passed to the item listener together with this activity, which owns rows and
        // alert.
        listView?.onItemClickListener = DrugStoreItemClickListener(this, 0)
        builder.setView(listView)
        alert = builder.create()
        alert!!.show()
    }

    /**
     * Keeps the map, then adds one marker at latitude/longitude and opens its info window at once.
     * The camera jumps straight to that point at zoom 15, with no animation.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        Log.e("Patient Aid", latitude.toString() + "<>" + longitude)
        val mapMarker = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
        markerOptions.position(mapMarker)
        // The title is the store name plus a trailing space; a null name gives a title of a single
        // space.
        markerOptions.title((name ?: "") + " ")

        val patientMarker = getDrawable(R.drawable.map_marker_blue)
        val drugStoreMarker = getDrawable(R.drawable.add_marker)

        // The custom icon needs both drawables. If either is missing, the default marker icon is
        // used instead.
        if (patientMarker != null && drugStoreMarker != null) {
            patientMarker.setBounds(0, 0, patientMarker.intrinsicWidth, patientMarker.intrinsicHeight)
            // The second drawable is drawn shifted 40 px right and 20 px down, on a bitmap sized
            // to the first drawable. With a 48×48 overlay its bounds are (40,20)-(88,68), and
            // whatever falls outside the bitmap is clipped.
            drugStoreMarker.setBounds(40, 20, 40 + drugStoreMarker.intrinsicWidth, 20 + drugStoreMarker.intrinsicHeight)
            val tempBitmap = Bitmap.createBitmap(patientMarker.intrinsicWidth, patientMarker.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(tempBitmap)
            patientMarker.draw(canvas)
            drugStoreMarker.draw(canvas)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(tempBitmap))
        } else {
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker())
        }
        val marker = googleMap.addMarker(markerOptions)
        marker?.showInfoWindow()
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapMarker, 15f))
    }

    /**
     * The order of steps matters. Labels and the intent or database fields must be set before the
     * views are filled, and the phone text must be known before rows and the phone button are set
     * up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrugStoreDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbarDrugStoreDetailsActivity = findViewById<Toolbar>(R.id.toolbar_drug_store_details_activity)
        setSupportActionBar(toolbarDrugStoreDetailsActivity)

        // The title text is set here, and the custom display is enabled for the toolbar's own
        // title view, which is filled below.
        supportActionBar.let { supportActionBar ->
            supportActionBar?.setDisplayShowCustomEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setTitle("Drug Store Details")
            supportActionBar?.setDisplayHomeAsUpEnabled(false)

        }

        prefManager = PrefManager(this)
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(90L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(90L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(90L, TimeUnit.SECONDS)
        clientBuilder.build()

        DataAdapter(this)
        darkTheme = prefManager.isDarkThemeEnabled
        // Reads the language flag straight from the "PatientAid" preferences file, apart from
        // PrefManager.
        val pref = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        banglaEnabled = pref.getBoolean("togg", true)

        titleView = findViewById<TextView>(R.id.title_drug_store_details_Activity)
        emptyAdView = findViewById<View>(R.id.emptyView_scroll_collapsing_drug_store_details_activity)

        // Picks one language for every label. Only the fields that are assigned are used later;
        // the other getString results are discarded.
        if (banglaEnabled) {
            titleView.text = resources.getString(R.string.label_drugstore) + " | " + "Patient Aid"
            labelName = resources.getString(R.string.label_drugstore_name_bn)
            labelHours = resources.getString(R.string.label_hours_bn)
            labelDiscount = resources.getString(R.string.label_discount_bn)
            labelPhone = resources.getString(R.string.label_drugstore_phone_bn)
            resources.getString(R.string.label_report_information_bn)
            dialogTitle = resources.getString(R.string.label_select_phone_number_bn)
            permissionRationale = resources.getString(R.string.label_permission_rationale_bn)
            permissionPositiveText = resources.getString(R.string.label_ok_bn)
            labelArea = resources.getString(R.string.label_contact_area_bn)
            labelDistrict = resources.getString(R.string.label_contact_district_bn)
            resources.getString(R.string.label_address_bn)
            resources.getString(R.string.label_report_problem_address_bn)
            resources.getString(R.string.label_report_problem_phone_bn)
            labelMapHeader = resources.getString(R.string.label_menu_map_bn)
            labelDiscountHeader = resources.getString(R.string.label_report_problem_discount_bn)
            labelAddressHeader = resources.getString(R.string.label_address_header_bn)
            labelPhoneHeader = resources.getString(R.string.label_phone_header_bn)
            labelHoursHeader = resources.getString(R.string.label_report_problem_hours_bn)
        } else {
            labelDiscount = resources.getString(R.string.label_discount_en)
            labelHours = resources.getString(R.string.label_hours_en)
            labelName = resources.getString(R.string.label_drugstore_name_en)
            titleView.text = resources.getString(R.string.label_drugstore_en) + " | " + resources.getString(
                                                        R.string.label_drugstore_bn)
            labelPhone = resources.getString(R.string.label_drugstore_phone_en)
            resources.getString(R.string.label_report_information_en)
            dialogTitle = resources.getString(R.string.label_select_phone_number_en)
            permissionRationale = resources.getString(R.string.label_permission_rationale_en)
            permissionPositiveText = resources.getString(R.string.label_ok_en)
            labelArea = resources.getString(R.string.label_contact_area_en)
            labelDistrict = resources.getString(R.string.label_contact_district_en)
            resources.getString(R.string.label_address_en)
            resources.getString(R.string.label_report_problem_address_en)
            resources.getString(R.string.label_report_problem_phone_en)
            labelMapHeader = resources.getString(R.string.label_menu_map_en)
            labelDiscountHeader = resources.getString(R.string.label_report_problem_discount_en)
            labelAddressHeader = resources.getString(R.string.label_address_header_en)
            labelPhoneHeader = resources.getString(R.string.label_phone_header_en)
            labelHoursHeader = resources.getString(R.string.label_report_problem_hours_en)
        }

        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        iconTypeface = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")


        // Get the message from the intent
        val intent = intent
        // The empty default lets the case-insensitive comparison below run when the extra is
        // absent.
        launchSource = intent.getStringExtra("root") ?: ""
        val searchType = intent.getStringExtra("searchtype")

        // These values come from the caller and are shown unless the notification path below
        // replaces them.
        name = intent.getStringExtra("name")
        hours24 = intent.getStringExtra("hours24")
        discount = intent.getStringExtra("discount")
        phone = intent.getStringExtra("phone")
        address = intent.getStringExtra("address")
        area = intent.getStringExtra("area")
        district = intent.getStringExtra("district")
        district = intent.getStringExtra("district")

        val searchKey = intent.getStringExtra("searchKey")
        val maps_url = intent.getStringExtra("dist_id")
        val maps_name = intent.getStringExtra("d_name")
        val maps_area = intent.getStringExtra("a_name")
        val keyOrder = intent.getStringExtra("key")

        val districtId = intent.getStringExtra("dist_id")

        val areaName = intent.getStringExtra("a_name")
        val districtName = intent.getStringExtra("d_name")
        val key = intent.getStringExtra("key")
        val isDistrict = intent.getBooleanExtra("district_status", false)
        val isArea = intent.getBooleanExtra("area_status", false)
        val tagCount = intent.getIntExtra("tagCount", 0)


        dbAdapter = DatabaseAdapter(this)
        // Notification launches carry only an id, so the store fields are loaded from the database
        // by that id. If no row matches, the intent values stay.
        if(launchSource.equals("notification", ignoreCase = true)) {
            dbAdapter.openDatabase()


            val drugStoreId: String? = intent.getStringExtra("id")
            if (drugStoreId != null) {
                // Load the drug store with its area and district names
                val list = ArrayList<DrugStoreEvent>()
                // The inner query joins each store to data_district to get the district name, and
                // the outer join to data_area gives the area name. Both are inner joins, so a
                // store whose area or district id has no match returns no row. The id is appended
                // as a bound "?" parameter.
                val query = "SELECT  id1,storename,hours24,discount, phone, address,data_area.name as area,dname FROM data_area inner join  (SELECT  dir_drug_store.id as id1 ,dir_drug_store.name as storename,hours24,discount, phone, address,area,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.area=data_area.id where id1 = "
                val cursor = dbAdapter.database.rawQuery(query + "?", arrayOf(drugStoreId))
                Log.e("q", query + drugStoreId)
                // Every returned row becomes a DrugStoreEvent, with columns read by their aliases;
                // only the first row is used below.
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    val count = cursor.count
                    for (index in 0 until count) {
                        val storeId = cursor.getString(cursor.getColumnIndex("id1"))
                        val storeName = cursor.getString(cursor.getColumnIndex("storename"))
                        val storeHours24 = cursor.getString(cursor.getColumnIndex("hours24"))
                        val storeDiscount = cursor.getString(cursor.getColumnIndex("discount"))
                        val storePhone = cursor.getString(cursor.getColumnIndex("phone"))
                        val storeAddress = cursor.getString(cursor.getColumnIndex("address"))
                        val storeArea = cursor.getString(cursor.getColumnIndex("area"))
                        val storeDistrict = cursor.getString(cursor.getColumnIndex("dname"))
                        list.add(DrugStoreEvent(storeId, storeName, storeHours24, storeDiscount, storePhone,
                                storeAddress, storeArea, storeDistrict))
                        cursor.moveToNext()
                    }
                }
                cursor.close()
                drugStoreEvents = list
                // The first matching row overrides every display field, including phone, which
                // later drives rows and the phone button.
                if (list.isNotEmpty()) {
                    val DrugStoreEvent = drugStoreEvents[0]
                    name = DrugStoreEvent.name
                    hours24 = DrugStoreEvent.hours24
                    discount = DrugStoreEvent.discount
                    address = DrugStoreEvent.address
                    area = DrugStoreEvent.area
                    district = DrugStoreEvent.district
                    phone = DrugStoreEvent.phone

                    Log.e("name", (name ?: "N/A") + "<- name")
                    Log.e("hours", (hours24 ?: "N/A") + "<- hours 24")
                    Log.e("dis", (discount ?: "N/A") + "<- discount")
                }
            }
        }


        phoneButton = findViewById<ImageView>(R.id.phone_button_drug_store_detailsActivity)
        addressView = findViewById<TextView>(R.id.detailsActivity_address)
        addressLabelView = findViewById<TextView>(R.id.detailsActivity_address_label)
        nameView = findViewById<TextView>(R.id.name_scroll_collapsing_drug_store_details_activity)
        nameLabelView = findViewById<TextView>(R.id.name_label_scroll_collapsing_drug_store_details_activity)
        phoneView = findViewById<TextView>(R.id.phone_scroll_collapsing_drug_store_details_activity)
        phoneLabelView = findViewById<TextView>(R.id.detailsActivity_phone_label)
        areaView = findViewById<TextView>(R.id.detailsActivity_area)
        areaLabelView = findViewById<TextView>(R.id.detailsActivity_area_label)
        districtView = findViewById<TextView>(R.id.detailsActivity_district)
        districtLabelView = findViewById<TextView>(R.id.detailsActivity_district_label)

        items = ArrayList()

        // Get the navigate button
        navigateButton = findViewById<ImageView>(R.id.navigate_drug_store_detailsActivity)

        mapView = findViewById<RelativeLayout>(R.id.mapView_drug_store_detailsActivity)
        mapButton = findViewById<ImageView>(R.id.map_button_drug_store_detailsActivity)


        AnalyticsLogger.logNotificationOpened(getIntent())

        // Set Theme Color Programatically
        if (prefManager.isDarkThemeEnabled) {
            val toolbar = binding.toolbar
            SystemBarsUtils.styleToolbarScreen(this, this, toolbar)

            val linearLayoutMap = findViewById<LinearLayout>(R.id.linearlayout_map_drugstoreDetails_activity)
            val cardviewMapCard = findViewById<CardView>(R.id.cardview_map_drug_store_detailsActivity)

            linearLayoutMap.setBackgroundColor(getColor(R.color.colorTheme))
            cardviewMapCard.setBackgroundColor(getColor(R.color.black_overlay))
            binding.mainLayoutDrugStoreDetailsActivity.setBackgroundColor(getColor(R.color.black_overlay))

            addressLabelView?.setBackgroundColor(getColor(R.color.black_overlay))
            areaLabelView?.setBackgroundColor(getColor(R.color.black_overlay))
            districtLabelView?.setBackgroundColor(getColor(R.color.black_overlay))
            addressView?.setBackgroundColor(getColor(R.color.black_overlay))
            areaView?.setBackgroundColor(getColor(R.color.black_overlay))
            districtView?.setBackgroundColor(getColor(R.color.black_overlay))

            addressLabelView?.setTextColor(getColor(R.color.color_nie_item_desc_label_on_dark))
            areaLabelView?.setTextColor(getColor(R.color.color_nie_item_desc_label_on_dark))
            districtLabelView?.setTextColor(getColor(R.color.color_nie_item_desc_label_on_dark))
            addressView?.setTextColor(getColor(R.color.color_text_on_dark))
            areaView?.setTextColor(getColor(R.color.color_text_on_dark))
            districtView?.setTextColor(getColor(R.color.color_text_on_dark))

            nameLabelView?.setBackgroundColor(getColor(R.color.colorTheme))
            nameLabelView?.setTextColor(getColor(R.color.text_title_dark_bg))
            nameView?.setTextColor(getColor(R.color.color_text_on_dark))
            emptyAdView.setBackgroundColor(getColor(R.color.black_overlay))
        }


        // Content is drawn behind the system bars, and InsetsPaddingListener is given 22 and
        // applied to the main layout.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayoutDrugStoreDetailsActivity, InsetsPaddingListener(22))

        // Set the map button click event
        mapButton.setOnClickListener(DrugStoreDetailsClickListener(this, 0))

        // Get the report button and set click event
        val buttonReport = findViewById<ImageView>(R.id.report_button_drug_store_detailsActivity)
        buttonReport.setOnClickListener(DrugStoreDetailsClickListener(this, 3))



        bookmarkButton = findViewById<ImageView>(R.id.bookmark_button_drug_store_detailsActivity)
        shareButton = findViewById<ImageView>(R.id.share_button_drug_store_detailsActivity)

        // Get the drugstore id from intent
        drugStoreId = getIntent().getStringExtra("id")
        // The database is opened just for the coordinate lookup and closed again after it.
        dbAdapter.openDatabase()
        val locationStoreId = getIntent().getStringExtra("id")
        if (locationStoreId != null) {
            val drugStoreLatitudeLongitude = dbAdapter.getLocationCoordinates(locationStoreId,
                    "dir_drug_store")
            // The stored coordinates are split on "-", and trailing empty pieces are dropped. For
            // example, "23.81-90.41" gives latitude 23.81 and longitude 90.41. A missing or
            // non-numeric part throws, and the map button is hidden.
            val result = drugStoreLatitudeLongitude.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
            try {
                latitude = (result[0]).toDouble()
                longitude = (result[1]).toDouble()
            } catch (e: Exception) {
                mapButton.visibility = View.GONE
                e.printStackTrace()
            }
        } else {
            // Without a store id there are no coordinates, so the map button is hidden.
            mapButton.visibility = View.GONE
        }
        dbAdapter.closeDatabase()

        navigateButton?.setOnClickListener(DrugStoreDetailsClickListener(this, 4))

        // Set the name
        if (name == null || name!!.length == 0) {
            nameLabelView?.visibility = View.GONE
            nameView?.visibility = View.GONE
        } else {
            nameView?.setText(name)
            nameLabelView?.setTypeface(iconTypeface)
        }


        // Set the values
        if (phone == null || phone!!.length == 0) {
            phoneLabelView?.visibility = View.GONE
            phoneView?.visibility = View.GONE
        } else {
            phoneView?.setText(phone)
            phoneLabelView?.setTypeface(iconTypeface)
        }

        // Set the values

        if (address == null || address!!.length == 0) {
            addressLabelView?.visibility = View.GONE
            addressView?.visibility = View.GONE
        } else {
            addressView?.setText(address)
            addressLabelView?.setTypeface(iconTypeface)

        }


        // Set the values
        if (area == null || area!!.length == 0) {

            areaLabelView?.visibility = View.GONE
            areaView?.visibility = View.GONE
        } else {
            areaView?.setText(area)
            areaLabelView?.setTypeface(iconTypeface)
        }

        // Set the values
        if (district == null || district!!.length == 0) {

            districtLabelView?.visibility = View.GONE
            districtView?.visibility = View.GONE
        } else {
            districtLabelView?.setTypeface(iconTypeface)
            districtView?.setText(district)

        }

        val storeId = drugStoreId
        // The bookmark state is looked up only when an id was passed. Otherwise the button keeps
        // the icon set in the layout, though it still gets a listener.
        if (storeId != null) {
            // Get the drug store
            dbAdapter.openDatabase()
            bookmarked = dbAdapter.isBookmarked(BookmarkType.pharmecy, storeId)

            if (bookmarked) {
                bookmarkButton.setImageResource(R.drawable.ic_bookmark_black_24dp)
            } else {
                bookmarkButton.setImageResource(R.drawable.ic_bookmark_border_black_24dp)
            }

            dbAdapter.closeDatabase()
        }

        bookmarkButton.setOnClickListener(DrugStoreDetailsClickListener(this, 5))
        shareButton.setOnClickListener(DrugStoreDetailsClickListener(this, 6))

       phone?.let {
            if (it.isNotEmpty()) {
               // Splits the phone text on commas, trims each part and drops blank ones: " 01711 ,
               // ,029" gives ["01711", "029"].
               rows = it.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()

                phoneButton?.visibility = View.VISIBLE
                phoneButton?.setOnClickListener(DrugStoreDetailsClickListener(this, 7))
            } else {
                phoneButton?.visibility = View.GONE
            }
        } ?: run {
            phoneButton?.visibility = View.GONE
        }

    }


    /**
     * Renders IdName entries in a list. A row is inflated only when no recycled view is given,
     * using the dark or light layout for the current theme setting.
     */
    inner class IdNameAdapter(private val context: Context, resource: Int, layout: Int,
                                      private val lists: ArrayList<IdName>) : ArrayAdapter<IdName>(context,
            resource, layout, lists) {


        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            var convertView=view
            if (convertView == null) {
                if (prefManager.isDarkThemeEnabled) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    convertView = inflater.inflate(R.layout.patient_aid_custom_drug_store_list_item_dark, parent, false)
                } else {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    convertView = inflater.inflate(R.layout.patient_aid_custom_drug_store_list_item, parent, false)
                }
            }
            val textView = convertView?.findViewById<View>(R.id.txTitle) as? TextView
            val idName = lists[position]
            val itemId = idName.id
            // An entry with a null or empty id hides its text view.
            if (itemId == null || itemId.length == 0) {
                textView?.visibility = View.GONE
            } else {

                // With the Bangla flag set, the name is shown as stored. Otherwise it is passed
                // through ReportTextConvertation.getReportInBangla first.
                if (banglaEnabled) {
                    textView?.setText(idName.name)
                } else {
                    val itemName = idName.name
                    if (itemName != null && textView != null) {
                        textView.setText(ReportTextConvertation.getReportInBangla(context, itemName))
                    }
                }

            }
            textView?.setTypeface(face)
            // A view always exists at this point, because a null recycled view was replaced by an
            // inflated one above.
            return convertView!!
        }
    }

    /**
     * Orders strings by length, longest first; strings of equal length compare as equal. For
     * example, compare("01711", "029") returns -1.
     */
    inner class LengthComparator : Comparator<String> {

        override fun compare(o1: String, o2: String): Int {
            if (o1.length < o2.length) {
                return 1
            } else if (o1.length > o2.length) {
                return -1
            } else {
                return 0
            }
        }
    }


    /**
     * A back press closes an open map first and leaves the screen only when no map is shown. This
     * method returns false for every key, back included.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Check if the map is visible
            if (mapVisible) {
                mapVisible = false
                mapView.visibility = View.GONE
            } else {
                super.onBackPressed()

                finish()
            }
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The toolbar home item behaves like back. Other menu items go to the superclass.
        if (id == android.R.id.home) {
            // Check if the map is visible
            if (mapVisible) {
                mapVisible = false
                mapView.visibility = View.GONE
            } else {
                super.onBackPressed()

                finish()
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

   override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted only when the code matches and every result is granted. An empty grantResults
        // array counts as granted, because all() is true for an empty array.
        val isAllPermissionGiven = requestCode == this.requestCode && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        if (isAllPermissionGiven) {
            showListDialog()
        } else {
            // On denial, the rationale dialog appears only when the system says a rationale should
            // be shown for CALL_PHONE. Its button uses DialogClickListener with code 15.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                val dialog = AlertDialog.Builder(this)
                dialog.create()
                dialog.setIcon(R.mipmap.ic_launcher)
                dialog.setMessage(permissionRationale)
                dialog.setPositiveButton(permissionPositiveText, DialogClickListener(15))
                dialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from other screens.
        AnalyticsLogger.logScreenView("Pharmacy Details")
    }

    /**
     * Each time the screen becomes visible, AdMobUtil.canAdShow decides from the stored last-shown
     * value whether to load a native ad. The placeholder is made visible before loading, and both
     * views are hidden again if the callback reports that the ad was not loaded.
     */
    override fun onStart() {
        super.onStart()
        val fbPref = prefManager.lastNativeAdShownDSD

        val container = findViewById<TemplateView>(R.id.template_container_drugStore_details_Activity)
        if (AdMobUtil.canAdShow(this, fbPref)) {
            emptyAdView.visibility = View.VISIBLE
            val adMobUnitId = resources.getString(R.string.drug_store_details_page_native_id)
            loadNativeAd(this@DrugStoreDetailsActivity, container,adMobUnitId) { adUnloaded ->
                if (adUnloaded) {
                    emptyAdView.visibility = View.GONE
                    container.visibility = View.GONE
                }
            }
        } else {
            destroyNativeAd()
        }
    }

    /**
     * The ad is destroyed on every stop, so onStart loads a fresh one the next time.
     */
    override fun onStop() {
        super.onStop()
        destroyNativeAd()
    }

    /**
     * Destroys the native ad and hides its container and placeholder. Any exception is logged and
     * swallowed; if destroy throws, the visibility changes after it are skipped.
     */
    fun destroyNativeAd() {
        try {
            val container = findViewById<TemplateView>(R.id.template_container_drugStore_details_Activity)
            container.nativeAdView.destroy()
            emptyAdView.visibility = View.GONE
            container.visibility = View.GONE
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }
}
