/*
 * Shows the details of one drug store. onCreate reads the store's fields from intent extras, or
 * reloads them from the local database by the "id" extra when the "root" extra starts with
 * "notification". It then fills or hides each field row and reads the stored location, the
 * bookmark state and the comma-separated phone numbers, and gives the buttons listener objects
 * that receive this activity. The latitude and longitude read here are used by onMapReady, and
 * isMapVisible lets back and home close mapView before the screen is left. RowData is the list
 * that showPhoneChooser offers, shown directly or from onRequestPermissionsResult once the call
 * permission is granted, while onStart loads a native ad and onStop destroys it.
 */
package com.talrira.patientaid.activities.details

import analytics.AnalyticsTracker
import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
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
import ads.NativeAdLoader
import ads.NativeAdPolicy
import callbacks.DialogDismissListener
import callbacks.NativeAdListener
import callbacks.PhoneItemClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talrira.patientaid.R
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import database.AdItem
import database.DataAdapter
import database.DatabaseHelper
import database.DrugStore
import database.SymptomItem
import listeners.AreaChipListener
import listeners.BookmarkClickListener2
import listeners.CallClickListener
import listeners.CloseClickListener2
import listeners.DistrictChipListener
import listeners.ItemClickListener
import listeners.MapClickListener2
import okhttp3.OkHttpClient
import com.talrira.patientaid.app.core.preferences.PrefManager
import tasks.DelayedCallback
import theme.ThemeHelper
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Random
import java.util.concurrent.TimeUnit

class DrugStoreDetailsActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Set in onCreate from the database bookmark check for storeId with type 3, and used to choose
     * between the active and inactive bookmark icons.
     */
    var isBookmarked = false

    /**
     * Copied from the "id" extra. The bookmark lookup in onCreate applies !! to it, so that extra
     * must be present.
     */
    var storeId: String? = null
    /**
     * Holds the required "root" extra. A value starting with "notification", in any letter case,
     * makes onCreate load the store from the database instead of taking the other extras.
     */
    var rootSource = ""
    private var isEnglish = false
    private var cancelText: String? = null
    private var settingsText: String? = null
    private var noInternetText: String? = null
    private var connectInternetText: String? = null
    private var shareTitleText: String? = null
    private var phoneUnavailableText: String? = null
    private var selectNumberText: String? = null
    private var phonePermissionText: String? = null
    private var okText: String? = null
    private var thanksText: String? = null
    private var complainFailText: String? = null
    lateinit var dataAdapter: DataAdapter
    lateinit var emptyAdView: View
    /**
     * Only assigned on the notification path, where it holds the rows read for the store id.
     * Accessing it on any other path throws, because it is lateinit.
     */
    lateinit var drugD: ArrayList<DrugStore>
    lateinit var mapView: RelativeLayout
    lateinit var gMap: GoogleMap
    lateinit var alert: AlertDialog
    /**
     * True while the map overlay is showing. onKeyDown and onOptionsItemSelected check it so that
     * back or home hides mapView first, and only a second press leaves the activity.
     */
    var isMapVisible = false
    /**
     * Stays 0.0 unless the stored location parses. In that case the map button is hidden and
     * onMapReady would place the marker at 0,0.
     */
    var latitude = 0.0
    var longitude = 0.0
    var robotoTypeface: Typeface? = null
    lateinit var awsom_face: Typeface
    private lateinit var title: TextView
    lateinit var mapButton: ImageView
    lateinit var prefManager: PrefManager
    /**
     * The request code matched in onRequestPermissionsResult. Results that carry any other code
     * are treated as not granted.
     */
    val callPermissionCode = 123
    lateinit var nameText: TextView
    lateinit var phoneText: TextView
    lateinit var addressText: TextView
    lateinit var areaText: TextView
    lateinit var districtText: TextView
    lateinit var storeNameText: TextView
    private lateinit var phoneLabel: TextView
    private lateinit var addressLabel: TextView
    private lateinit var areaLabel:TextView
    lateinit var districtLabel: TextView
    var reportButton: ImageView? = null
    var addButton: ImageView? = null
    lateinit var bookmark: ImageView
    lateinit var share: ImageView

    lateinit var dbAdapter: DatabaseHelper
    lateinit var reportList: ArrayList<SymptomItem>

    lateinit var adapter: ArrayAdapter<String>
    var phoneListView: ListView? = null
    
    /**
     * The phone numbers split from the phone field. It is set only when phone is not empty, and
     * showPhoneChooser needs it to be set before it runs.
     */
    lateinit var RowData: Array<String>

    private var storeName: String? = null
    private var hours24: String? = null
    private var discount: String? = null
    private var phone: String? = null
    private var address: String? = null
    private var area: String? = null
    private var district: String? = null

    /**
     * Builds the whole screen in one pass. The store values are resolved first, so that the show
     * or hide decisions further down use their final values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_drug_store_details)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.s("Drug Store Details")
        supportActionBar!!.o(false)

        this.prefManager = PrefManager(this)

        
        OkHttpClient.Builder()
            .connectTimeout(90, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .build()


        this.dataAdapter = DataAdapter(this)

        val aBoolean = this.prefManager!!.isDarkTheme()

        // The "togg" flag defaults to true, so English strings are used unless that preference was
        // stored as false. Otherwise every string comes from the Bangla resources.
        this.isEnglish = this.getSharedPreferences("PatientAid", MODE_PRIVATE).getBoolean("togg", true)

        this.title = findViewById<TextView>(R.id.title)

        this.emptyAdView = findViewById<View>(R.id.view)

        // Both branches fill the same set of text fields, and only the resource variant differs,
        // so any new field has to be added in both branches.
        if (this.isEnglish) {
            this.title.text = this.resources.getString(R.string.drug_store_details_english) + " | Patient Aid"
            this.cancelText = this.resources.getString(R.string.cancel_english)
            this.settingsText = this.resources.getString(R.string.settings_english)
            this.connectInternetText = this.resources.getString(R.string.please_connect_to_internet_for_sending_report_english)
            this.shareTitleText = this.resources.getString(R.string.share_drug_store_details_english)
            this.phoneUnavailableText = this.resources.getString(R.string.phone_no_are_not_available_english)
            this.selectNumberText = this.resources.getString(R.string.select_number_english)
            this.phonePermissionText = this.resources.getString(R.string.phone_permission_required_to_call_english)
            this.okText = this.resources.getString(R.string.ok_english)
            this.thanksText = this.resources.getString(R.string.thanks_for_your_complain_english)
            this.complainFailText = this.resources.getString(R.string.complain_are_not_send_please_try_again_english)
            val share_t_String: String = this.resources.getString(R.string.share_t_english)
            val please_select_chamber_to_share_String: String = this.resources.getString(R.string.please_select_chamber_to_share_english)
            val place_write_your_complain_note_String: String = this.resources.getString(R.string.please_write_your_complain_note_english)
            val txt_report_String: String = this.resources.getString(R.string.send_your_report_english)
            val please_select_your_complain_String: String = this.resources.getString(R.string.please_select_your_complain_english)
            val add_note_String: String = this.resources.getString(R.string.additional_note_english)
            val report_issue_String: String = this.resources.getString(R.string.report_issue_english)
            this.noInternetText = this.resources.getString(R.string.no_internet_connection_english)
        } else {
            this.connectInternetText = this.resources.getString(R.string.please_connect_to_internet_for_sending_report_bangla)
            this.settingsText = this.resources.getString(R.string.settings_bangla)
            this.cancelText = this.resources.getString(R.string.cancel_bangla)
            this.title.text = this.resources.getString(R.string.drug_store_details_bangla) + " | " + this.resources.getString(R.string.patient_aid_bangla)
            this.shareTitleText = this.resources.getString(R.string.share_drug_store_details_bangla)
            this.phoneUnavailableText = this.resources.getString(R.string.phone_no_are_not_available_bangla)
            this.selectNumberText = this.resources.getString(R.string.select_number_bangla)
            this.phonePermissionText = this.resources.getString(R.string.phone_permission_required_to_call_bangla)
            this.okText = this.resources.getString(R.string.ok_bangla)
            this.thanksText = this.resources.getString(R.string.thanks_for_your_complain_bangla)
            this.complainFailText = this.resources.getString(R.string.complain_are_not_send_please_try_again_bangla)
            val share_t_String: String = this.resources.getString(R.string.share_t_bangla)
            val please_select_chamber_to_share_String: String = this.resources.getString(R.string.please_select_chamber_to_share_bangla)
            val place_write_your_complain_note_String: String = this.resources.getString(R.string.please_write_your_complain_note_bangla)
            val txt_report_String: String = this.resources.getString(R.string.send_your_report_bangla)
            val please_select_your_complain_String: String = this.resources.getString(R.string.please_select_your_complain_bangla)
            val add_note_String: String = this.resources.getString(R.string.additional_note_bangla)
            val report_issue_String: String = this.resources.getString(R.string.report_issue_bangla)
            this.noInternetText = this.resources.getString(R.string.no_internet_connection_bangla)
        }

        // awsom_face is later applied to the label view of each field that has a value, while the
        // value views keep their own typeface.
        this.robotoTypeface = Typeface.createFromAsset(this.assets, "fonts/Roboto-Regular.ttf")
        this.awsom_face = Typeface.createFromAsset(this.assets, "fonts/fontawesome-webfont.ttf")


        val intent = this.intent
        // The !! makes a missing "root" extra throw here, before any view is set up.
        val string = intent.getStringExtra("root")!!
        this.rootSource = string
        intent.getStringExtra("searchtype")

        // These intent values are the defaults. The notification branch below overwrites all of
        // them from the database row.
        storeName = intent.getStringExtra("name")

        this.hours24 = intent.getStringExtra("hours24")
        discount = intent.getStringExtra("discount")
        phone = intent.getStringExtra("phone")
        address = intent.getStringExtra("address")
        area = intent.getStringExtra("area")
        district = intent.getStringExtra("district")

        district = intent.getStringExtra("district")

        intent.getStringExtra("searchKey")
        intent.getStringExtra("dist_id")
        intent.getStringExtra("d_name")
        intent.getStringExtra("a_name")
        intent.getStringExtra("key")

        intent.getStringExtra("dist_id")
        intent.getStringExtra("a_name")
        intent.getStringExtra("d_name")
        intent.getStringExtra("key")


        val distSearch = intent.getBooleanExtra("district_status", false)
        val areaSearch = intent.getBooleanExtra("area_status", false)

        intent.getIntExtra("tagCount", 0)

        dbAdapter = DatabaseHelper(this)

        // On this path the store is looked up by the "id" extra, so a launch from a notification
        // only needs the id and the root marker.
        if (rootSource.startsWith("notification", ignoreCase = true)) {
            dbAdapter.openDatabase()
            val drugStoreNotificationId = intent.getStringExtra("id")

            val drugStores: ArrayList<DrugStore> =
                java.util.ArrayList<DrugStore>()


            val dbAdapter1 = dbAdapter.readableDatabase()
            // Joins dir_drug_store to data_district on district_id, then joins that result to
            // data_area on the area id. The store id is bound as a parameter. A store whose
            // district or area has no matching row gives no result.
            val cursor = dbAdapter1.rawQuery("SELECT  id1,storename,hours24,discount, phone, address,data_area.name as area,dname FROM data_area inner join  " +
                    " (SELECT  dir_drug_store.id as id1 ,dir_drug_store.name as storename,hours24,discount, phone, address,area,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.area=data_area.id"
                    + " where id1 = ?", arrayOf(drugStoreNotificationId))
            val q ="SELECT  id1,storename,hours24,discount, phone, address,data_area.name as area,dname FROM data_area inner join  " +
                    " (SELECT  dir_drug_store.id as id1 ,dir_drug_store.name as storename,hours24,discount, phone, address,area,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.area=data_area.id"+ " where id1 = " + drugStoreNotificationId
            Log.e("q",q)

            // Each row is turned into a DrugStore. The cursor starts at the first row and is
            // advanced once for each of count rows.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                val cnt = cursor.count
                for (i in 0 until cnt) {
                    val id = cursor.getString(cursor.getColumnIndex("id1"))
                    val name = cursor.getString(cursor.getColumnIndex("storename"))
                    val hours24 = cursor.getString(cursor.getColumnIndex("hours24"))
                    val discount = cursor.getString(cursor.getColumnIndex("discount"))
                    val phone = cursor.getString(cursor.getColumnIndex("phone"))
                    val address = cursor.getString(cursor.getColumnIndex("address"))
                    val area = cursor.getString(cursor.getColumnIndex("area"))
                    val district = cursor.getString(cursor.getColumnIndex("dname"))
                    drugStores.add(DrugStore(id, name, hours24, discount, phone, address, area, district))
                    cursor.moveToNext()
                }
            }
            cursor.close()

            // The fields are taken from the first row only, so the id must match a store whose
            // district and area rows exist. With no rows, index 0 does not exist.
            drugD = drugStores
             this.storeName = drugD[0].name
             Log.e("name", this.storeName!! +"<- name")
             hours24  = drugD[0].hours24
             Log.e("hours", hours24!! +"<- hours 24")

             discount = drugD[0].discount

             address = drugD[0].address
             area = drugD[0].area
             district = drugD[0].district
             phone = drugD[0].phone
             Log.e("dis", discount!! +"<- discount")

        }

        // The views are looked up after the store values are final, because the show or hide logic
        // below uses both.
        this.addButton = findViewById<ImageView>(R.id.btn_add)
        this.addressText = findViewById<TextView>(R.id.tvAddress)
        this.addressLabel = findViewById<TextView>(R.id.TextView12)
        this.nameText = findViewById<TextView>(R.id.tvName1)
        this.storeNameText = findViewById<TextView>(R.id.tvName)
        this.phoneText = findViewById<TextView>(R.id.tvPhone)
        this.phoneLabel = findViewById<TextView>(R.id.TextView06)
        this.areaText = findViewById<TextView>(R.id.tvArea)
        this.areaLabel = findViewById<TextView>(R.id.TextView08)
        this.districtText = findViewById<TextView>(R.id.tvDistrict)
        this.districtLabel = findViewById<TextView>(R.id.TextView22)
        this.reportList = ArrayList()
        this.reportButton = findViewById<ImageView>(R.id.txReport)

        this.mapView = findViewById<RelativeLayout>(R.id.map_view)

        this.mapButton = findViewById<ImageView>(R.id.btn_map)

        this.dataAdapter.open()
        val adlist = ArrayList<AdItem>()
        this.dataAdapter.close()

        if (adlist.size > 0) {
            val randomAd = adlist[Random().nextInt(adlist.size)]
            Log.d("dd", "Random Ad: $randomAd")

            val imagePath = randomAd.imagePath
            var i: File? = null
            i!!.resolve(imagePath)
        } else {
            // When there is no ad item, the banner container is removed from the layout instead of
            // staying empty.
            findViewById<RelativeLayout>(R.id.rl_banner).visibility = View.GONE
        }

        // Like the other buttons, this close control hands its click to a listener object built
        // with this activity and an integer code.
        this.findViewById<ImageView>(R.id.iv_close_popup).setOnClickListener(DistrictChipListener(this, 3))

        // The "PShow" flag makes sure the popup is shown only once
        val pref: SharedPreferences = getSharedPreferences("PatientAid", MODE_PRIVATE)
        val editor = pref.edit()

        // The popup only runs when something else has set "PShow" to true, because the flag
        // defaults to false.
        val showPophup = pref.getBoolean("PShow", false)

        if (showPophup) {
            // The flag is cleared with a synchronous commit before the delayed task is posted, so
            // a second onCreate will not schedule the popup again. DelayedCallback runs after 3000
            // ms.
            editor.putBoolean("PShow", false).commit()
            //Display a pop-up after a short delay
            Handler().postDelayed(DelayedCallback(this, 2), 3000)
        } else {
            Log.d("POPUP", "Already shown")
        }


        AnalyticsTracker.trackIntent(intent)



        // Dark theme recolours the toolbar through ThemeHelper, and also recolours each card,
        // label and value view one by one. Any new field view needs the same treatment here.
        if (prefManager!!.isDarkTheme()) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            ThemeHelper.applyTheme(this, this, toolbar)

            val mainLayout = findViewById<LinearLayout>(R.id.main_layout2)
            val cardView = findViewById<CardView>(R.id.card_view)
            mainLayout.setBackgroundColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_card2))
            cardView.setBackgroundColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_surface))
            addressLabel.setBackgroundColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_surface))
            areaLabel.setBackgroundColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_surface))
            districtLabel.setBackgroundColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_surface))
            addressText.setBackgroundColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_surface))
            areaText.setBackgroundColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_surface))
            districtText.setBackgroundColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_surface))
            addressLabel.setTextColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.colorPrimary))
            areaLabel.setTextColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.colorPrimary))
            districtLabel.setTextColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.colorPrimary))
            addressText.setTextColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_textColor3))
            areaText.setTextColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_textColor3))
            districtText.setTextColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_textColor3))
            storeNameText.setBackgroundColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_card2))
            storeNameText.setTextColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_secondary2))
            nameText.setTextColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_textColor3))
            emptyAdView.setBackgroundColor(ContextCompat.getColor(this@DrugStoreDetailsActivity, R.color.dark_surface))

        }

        // The map, close, report, bookmark, share and call buttons all delegate to listener
        // objects that get this activity. Those listeners can read and change its public fields,
        // such as isMapVisible, isBookmarked, storeId and RowData.
        this.mapButton.setOnClickListener(MapClickListener2(this, 4))


        val cancel = this.findViewById<ImageView>(R.id.close_button)

        cancel.setOnClickListener(CloseClickListener2(this, 5))



        this.bookmark = findViewById<ImageView>(R.id.bookmark)

        this.share = findViewById<ImageView>(R.id.share)


        this.storeId = this.intent.getStringExtra("id")
        // The database is opened just for the location read and closed right after it. The
        // bookmark check further down opens it again separately.
        this.dbAdapter.openDatabase()

        // Stored location has the form "latitude-longitude"
        val locationArray = this.dbAdapter.queryColumn(this.intent.getStringExtra("id")!!, "dir_drug_store")
            .split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // For example, a stored value of "23.8-90.4" splits into "23.8" and "90.4", and trailing
        // empty pieces are dropped.
        this.dbAdapter.closeDatabase()


        // If either part is missing or is not a number, an exception is thrown and caught, and the
        // map button is hidden. Latitude keeps its value if only the longitude fails.
        try {
            this.latitude = locationArray[0].toDouble()
            this.longitude = locationArray[1].toDouble()
        } catch (e: Exception) {
            this.mapButton.visibility = View.GONE
            e.printStackTrace()
        }

        //Report Button  OnClickListener
        this.reportButton!!.setOnClickListener(ItemClickListener(this, 7))

        // Each of the five fields follows the same rule. When the value is null or empty, both the
        // label and the value view are hidden. Otherwise the value is shown and the label gets
        // awsom_face.
        when {
            storeName.isNullOrEmpty() -> {
                storeNameText.visibility = View.GONE
                nameText.visibility = View.GONE
            }
            else -> {
                nameText.text =storeName
                storeNameText.typeface = this.awsom_face
            }
        }

        when {
            phone.isNullOrEmpty() -> {
                phoneLabel.visibility = View.GONE
                phoneText.visibility = View.GONE
            }
            else -> {
                phoneText.text = phone
                phoneLabel.typeface = this.awsom_face
            }
        }


        when {
            address.isNullOrEmpty() -> {
                addressLabel.visibility = View.GONE
                addressText.visibility = View.GONE
            }
            else -> {
                addressText.text = address
                addressLabel.typeface = this.awsom_face
            }
        }

        when {
            area.isNullOrEmpty() -> {
                areaLabel.visibility = View.GONE
                areaText.visibility = View.GONE
            }
            else -> {
                areaText.text = area
                areaLabel.typeface = this.awsom_face
            }
        }

        when {
            district.isNullOrEmpty() -> {
                districtLabel.visibility = View.GONE
                districtText.visibility = View.GONE
            }
            else -> {
                districtLabel.typeface = this.awsom_face
                districtText.text = district
            }
        }




        // This is for bookmark status checking
        this.dbAdapter.openDatabase()
        // Type 3 is passed with the store id. The result only picks which bookmark icon is shown
        // at first, and the bookmark listener handles later changes.
        isBookmarked = this.dbAdapter.isBookmarked(storeId!!, 3)
        if (isBookmarked) {
            bookmark.setImageResource(R.drawable.bookmark_active_round)
        } else {
            bookmark.setImageResource(R.drawable.bookmark_de_active_round)
        }
        this.dbAdapter.closeDatabase()



        this.bookmark.setOnClickListener(BookmarkClickListener2(this, 6))

        this.share.setOnClickListener(AreaChipListener(this, 5))

        // Without any phone numbers the call button is hidden, and RowData is never assigned.
        if (phone.isNullOrEmpty()) {
            addButton!!.visibility = View.GONE
        } else {
            // Split the comma separated phone field into the numbers offered for calling
            val count = phone!!.length
            for (i in 0..count) {
                val phoneNoList: ArrayList<String> = java.util.ArrayList<String>()
                // Splits on commas and drops trailing empty pieces. For example, "111,2222," gives
                // ["111", "2222"]. Every pass assigns the same array to RowData.
                val splitPhoneArray = phone!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                RowData = splitPhoneArray
            }
            this.addButton!!.setOnClickListener(CallClickListener(this, 7))
        }

    }

    /**
     * Only the back key is handled. The first press closes the map overlay if it is open, and
     * otherwise the activity finishes. The method returns false for every key, including back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.isMapVisible) {
                this.isMapVisible = false
                this.mapView.visibility = View.GONE
            } else {
                super.onBackPressed()
                finish()
            }
        }
        return false
    }

    /**
     * Places a single marker at the parsed latitude and longitude with storeName as its title,
     * then moves the camera there at zoom level 15. The !! on storeName means a store name must be
     * set.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.gMap = googleMap
        Log.e("Patient Aid", "$latitude<>$longitude")
        val location = LatLng(this.latitude, this.longitude)
        val marker = MarkerOptions().position(location).title(storeName!! + " ")
        val vectorDrawable1 = ContextCompat.getDrawable(this, R.drawable.ic_map_pin_filled_blue_48p)!!
        vectorDrawable1.setBounds(
            0, 0,
            vectorDrawable1.intrinsicWidth,
            vectorDrawable1.intrinsicHeight
        )

        // The pharmacy icon's bounds are shifted by 40 and 20 pixels, so it is drawn inside the
        // pin. Any part that goes past the pin's size is cut off by the bitmap.
        val vectorDrawable2 = ContextCompat.getDrawable(this, R.drawable.pharmacy_map_icon)!!
        vectorDrawable2.setBounds(
            40, 20,
            40 + vectorDrawable2.intrinsicWidth,
            20 + vectorDrawable2.intrinsicHeight
        )


        // The bitmap is sized to the pin drawable. The pin is drawn first and the icon second, so
        // the icon appears on top in the combined marker image.
        val b1 = Bitmap.createBitmap(
            vectorDrawable1.intrinsicWidth,
            vectorDrawable1.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = android.graphics.Canvas(b1)
        vectorDrawable1.draw(canvas)
        vectorDrawable2.draw(canvas)

        marker.icon(BitmapDescriptorFactory.fromBitmap(b1))
        val marker1 = gMap.addMarker(marker)!!
        marker1.showInfoWindow()
        val x = 15.0f
        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, x))
    }

    /**
     * The home arrow acts like back. It closes the map overlay first if that is open, and
     * otherwise finishes. Both cases return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (this.isMapVisible) {
                this.isMapVisible = false
                this.mapView.visibility = View.GONE
            } else {
                super.onBackPressed()
                finish()
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }


    
    /**
     * Counts as granted only when the request code is callPermissionCode and every result is
     * PERMISSION_GRANTED. For example, [GRANTED, DENIED] gives false, while an empty result array
     * with the matching code stays true.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var granted = false
        if (requestCode == callPermissionCode) {
            granted = true
            for (r in grantResults) {
                granted = granted && (r == PackageManager.PERMISSION_GRANTED)
            }
        }
        if (granted) {
            // Granting the permission goes straight to the number chooser, so RowData must already
            // be filled by then.
            showPhoneChooser()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
            val b = AlertDialog.Builder(this)
            b.c()
            b.a.c = R.mipmap.ic_launcher
            b.a.g = phonePermissionText
            b.b(okText, DialogDismissListener.INSTANCE)
            b.e()
        }

    }


    override fun onResume() {
        super.onResume()
        // Reports this screen under the name "Pharmacy Details" on every resume, not only the
        // first one.
        AnalyticsTracker.trackScreen("Pharmacy Details")
    }

    
    /**
     * The saved last-shown time, defaulting to "", is passed to NativeAdPolicy. When the policy
     * allows an ad, the placeholder view is shown and an ad is loaded into the template. Otherwise
     * any existing ad is removed.
     */
    override fun onStart() {
        super.onStart()

        // Check if the ad should be shown, using the last shown time saved in preferences
        val lastShownTime = prefManager.preferences.getString("NATIVE_LAST_SHOWN_DSD", "")!!
        val tv = findViewById<TemplateView>(R.id.my_template)
        if (NativeAdPolicy.shouldShowAd(this, lastShownTime)) {
            emptyAdView.visibility = View.VISIBLE
            val nativeAdLoader = NativeAdLoader(this)
            val unitId = resources.getString(R.string.pharmacy_native)
            nativeAdLoader.load(this, tv, unitId, NativeAdListener(this, tv))
        } else {
            destroyNativeAd()
        }
    }

    
    override fun onStop() {
        super.onStop()

        // Destroying the ad on each stop pairs with onStart, so returning to the screen asks the
        // policy again and loads a new ad.
        destroyNativeAd()
    }

    
    /**
     * If reading or destroying the ad view throws, the exception is logged and both views keep
     * their current visibility. They are hidden only after destroy succeeds.
     */
    fun destroyNativeAd() {
        try {
            val tv = findViewById<TemplateView>(R.id.my_template)
            val nativeAd = tv.nativeAdView

            nativeAd.destroy()
            emptyAdView.visibility = View.GONE
            tv.visibility = View.GONE
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }


     fun isNetworkAvailable(): Boolean {
        val connectivityManager = getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true whenever the system reports an active network, without checking whether
        // that network is actually connected.
        return connectivityManager.activeNetworkInfo != null
    }


        /**
         * Lists RowData, sorted longest first, in a dialog with selectNumberText as its title.
         * Taps on a number go to PhoneItemClickListener, and the dialog is kept in alert.
         */
        fun showPhoneChooser() {
        // Set dialog body
        val builder = AlertDialog.Builder(this)
        builder.a.c = R.drawable.call_normal
        builder.a.e = selectNumberText
        phoneListView = ListView(this@DrugStoreDetailsActivity)

        // The sort reorders RowData in place, so the listener sees the numbers in the same order
        // as the list rows.
        Arrays.sort(RowData, LengthComparator())
        if(prefManager!!.isDarkTheme()) {
            // The dark and light row layouts both put the text in R.id.t2, so only the layout
            // resource changes with the theme.
            adapter = ArrayAdapter(applicationContext, R.layout.dark_call_list1, R.id.t2, RowData)
        }else{
            adapter = ArrayAdapter(applicationContext, R.layout.call_list1, R.id.t2, RowData)
        }

        // Attach the adapter to the list
        phoneListView!!.adapter = adapter
        phoneListView!!.onItemClickListener = PhoneItemClickListener(this, 0)

        builder.a.p = phoneListView
        alert = builder.a()
        alert.show()
    }


    // Orders the longest numbers first
    class LengthComparator : java.util.Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return if (o1.length < o2.length) 1 else if (o1.length > o2.length) -1 else 0
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Loads "native-lib" once, when the class is first initialized and before any instance
         * exists. System.loadLibrary throws UnsatisfiedLinkError if the library cannot be found.
         */
        init {
            System.loadLibrary("native-lib")
        }

        const val DEFAULT_FLAG = 0
    }

}
