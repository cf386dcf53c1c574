/*
 * Shows the user's saved drug-cost list. onCreate reads one row per brand from the drug_cost table
 * into drugList, binds it through DrugAdapter and sums the total_price values into a footer. Every
 * label and number appears in English or, digit by digit, in Bengali, depending on the "togg"
 * preference. Each toolbar control, the list and the share row get MyDrugCostClickListener or
 * MyDrugCostItemClickListener with their own integer code and this activity. loadFavorites shows a
 * progress dialog, blocks on getFavActiveDrugs, and starts DrugCostPollThread and, when favourites
 * exist, DrugCostRefreshThread. Leaving through the back key, the back gesture, the up arrow or
 * destruction first calls sendUsageLog, and the "root" extra of the launching intent picks the
 * destination.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import app.analytics.AnalyticsLogger
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.GlobalAd
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.InterstistialAdHelperMedicineCostShare
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.app.main.utils.startMainActivity
import com.talrira.patientaid.databinding.ActivityMyDrugCostBinding
import logging.AppLog
import app.drug.model.DrugModel
import occupation.OccupationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The activity keeps its state in public fields. It passes itself to MyDrugCostClickListener,
 * MyDrugCostItemClickListener, MyDrugCostFocusListener, DrugCostSearchWatcher,
 * DrugCostClickListener and both threads, so its fields and methods can be reached through those
 * objects; keep that in mind before renaming them or narrowing their visibility.
 */
class MyDrugCostFragment : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    var backButton: ImageView? = null
    var editLabel: TextView? = null
    var deleteLabel: TextView? = null
    var printButton: ImageView? = null
    var addButton: ImageView? = null
    var filterButton: ImageView? = null
    var clearButton: ImageView? = null
    var headerLayout: LinearLayout? = null

    lateinit var llShareMedicine: LinearLayout
    var totalPriceText: TextView? = null
    var nameHeaderText: TextView? = null
    var qtyHeaderText: TextView? = null
    var formHeaderText: TextView? = null
    var strengthHeaderText: TextView? = null
    var costHeaderText: TextView? = null
    var totalHeaderText: TextView? = null
    var emptyText: TextView? = null

    var historyCard: CardView? = null
    var searchCard: CardView? = null
    var drugListView: ListView? = null
    /**
     * Opened only around the drug_cost query in onCreate and closed as soon as the cursor is
     * closed, so any later query has to open it again.
     */
    var dbHelper: DataAdapter? = null
    var patientAidDatabaseAdapter: PatientAidDatabaseAdapter? = null
    var favoriteDb: DatabaseAdapter? = null
    var slideInAnimation: Animation? = null
    var slideOutAnimation: Animation? = null
    /**
     * Rows read from drug_cost in onCreate, one per brand_id. It backs DrugAdapter, decides
     * whether the list or the empty text is shown and feeds the footer total; its size is what
     * sendUsageLog reports, or 0 while it is still null.
     */
    var drugList: ArrayList<DrugModel>? = null
    /**
     * Filled by loadFavorites from getFavActiveDrugs; whether it is empty decides if
     * DrugCostRefreshThread starts or a localized toast is shown instead.
     */
    var favoriteList: ArrayList<DrugModel>? = null
    var tempList: ArrayList<DrugModel>? = null
    var drugAdapter: DrugAdapter? = null
    var detailAdapter: DetailAdapter? = null
    /**
     * A new instance is started at the beginning of every loadFavorites call and interrupted
     * straight away when no favourites are found.
     */
    var progressThread: DrugCostPollThread? = null
    /**
     * Created and started only when loadFavorites finds at least one favourite; each such call
     * replaces the previous instance in this field.
     */
    var favoriteLoadThread: DrugCostRefreshThread? = null
    lateinit var medicineAddDialog: AlertDialog
    lateinit var priceSelectionDialog: AlertDialog
    var alertDialog: AlertDialog? = null
    /**
     * Shown by loadFavorites before the blocking favourite lookup; dismissed there when the list
     * is empty, and again in onDestroy if it is still referenced.
     */
    var progressDialog: ProgressDialog? = null

    lateinit var binding: ActivityMyDrugCostBinding
    lateinit var prefManager: PrefManager
    var pendingCount = 0
    var pendingPosition = 0
    /**
     * Set to true by loadFavorites just before DrugCostRefreshThread starts.
     */
    var isFirstLoad = true
    var unitText: String? = null
    var isDarkTheme = false
    var amountText: String? = null
    var packText: String? = null
    var priceText: String? = null
    var brandText: String? = null
    /** Brand id of the favourite being priced (DrugCostRunnable). */
    var pendingBrandId: String? = null
    lateinit var formText: String
    lateinit var subtitleText: String
    var idText: String? = null
    var totalPriceString: String? = null
    var strengthText: String? = null
    var quantityText: String? = null
    var costText: String? = null
    /**
     * Loaded from the assets in onCreate before any adapter is built; every getView in this class
     * reads it, so it must be assigned before the list binds.
     */
    lateinit var typeface: Typeface
    lateinit var thisIntent: Intent
    var parentIntent: Intent? = null
    /**
     * Footer text built in onCreate. It starts as the empty string because the Bengali branch
     * appends to it with nullable string concatenation, and a null start would put the text "null"
     * in front.
     */
    var totalPrice: String? = null
    var currency: String? = null
    /**
     * Appended after the two-decimal sum in English mode; the Bengali branch writes its own
     * currency word instead.
     */
    var currencySuffix: String? = null
    var itemPrice = 0.0
    /**
     * Running total of total_price over drugList; it starts at 0.0 only because each activity
     * instance is new.
     */
    var sumPrice = 0.0
    lateinit var rowData: Array<String>
    var columnNames: Array<String>? = null
    lateinit var strengthList: ArrayList<IdName>
    /**
     * Read from the "togg" preference with a default of true, so English is used until that
     * preference is set to false; it selects every label, number format and currency suffix on
     * this screen.
     */
    var isEnglishMode = false
    /**
     * Passed to AnalyticsLogger by sendUsageLog and set back to 0 after each report that does not
     * throw.
     */
    var logCount = 0

    /**
     * The Range suppression covers getColumnIndex, which returns -1 for a column not in the
     * cursor; SetTextI18n covers the literal strings set on the header views.
     */
    @SuppressLint("Range", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // prefManager and the binding are created before super.onCreate; that step needs only the
        // application context and the layout inflater.
        val context = applicationContext
        prefManager = PrefManager(context)
        binding = ActivityMyDrugCostBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // The window draws edge to edge, so mainLayout is padded by the system bar insets to keep
        // the toolbar and footer clear of the status and navigation bars. The insets are returned
        // unchanged so child views can still read them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // setSupportActionBar was just called, so supportActionBar is non-null here; the up arrow
        // enabled here reaches onOptionsItemSelected as android.R.id.home.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbarTitle = findViewById(R.id.toolbar_title)

        totalPrice = ""

        // showSearchDialog reads this same "PatientAid" file and "togg" key again, so both places
        // must keep the same names.
        val preferences =
            getSharedPreferences("PatientAid", MODE_PRIVATE)
        this.isDarkTheme = prefManager.isDarkThemeEnabled
        this.isEnglishMode = preferences.getBoolean("togg", true)
        val headerBijoyText = findViewById<TextView>(R.id.header_bijoy_text)

        if (this.isEnglishMode) {
            headerBijoyText.text = resources.getString(R.string.headerTextEnglish)
            toolbarTitle.text = "Patient Aid | " + resources.getString(R.string.myDrugCost)
            this.formText = resources.getString(R.string.mEtAmount)
            this.subtitleText = resources.getString(R.string.mEtPrice)
            this.currency = resources.getString(R.string.takaEn)
            this.currencySuffix = " taka"
        } else {
            headerBijoyText.text = resources.getString(R.string.headerTextBangla)
            toolbarTitle.text =
                resources.getString(R.string.app_name) + " | " + resources.getString(R.string.myDrugCostBn)
            this.formText = resources.getString(R.string.mEtAmountBn)
            this.subtitleText = resources.getString(R.string.mEtPriceBn)
            this.currency = resources.getString(R.string.takaBn)
            this.currencySuffix = " টাকা"
        }

        // Kept so the back handlers and onOptionsItemSelected can read its "root" extra when the
        // user leaves.
        this.parentIntent = intent

        val assetManager = assets
        // createFromAsset throws when the font file is missing from the assets, which would stop
        // onCreate at this point.
        typeface =
            Typeface.createFromAsset(assetManager, "fonts/Roboto-Regular.ttf")

        slideInAnimation =
            AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
        slideOutAnimation =
            AnimationUtils.loadAnimation(this, R.anim.slide_out_left)

        this.thisIntent = intent


        drugListView = findViewById(R.id.fav_container_list)
        printButton = findViewById(R.id.print_icon)
        clearButton = findViewById(R.id.cancel_icon)
        addButton = findViewById(R.id.plus_icon)

        filterButton = findViewById(R.id.filter_icon)

        headerLayout = findViewById(R.id.my_drug_cost_header)
        val linearLayout = findViewById<LinearLayout>(R.id.footer)
        totalPriceText = findViewById(R.id.total_price_on_my_drug_cost_text)
        backButton = findViewById(R.id.back_icon)
        historyCard = findViewById(R.id.lan_card_view_medicine)
        searchCard = findViewById(R.id.card_view_medicine)
        editLabel = findViewById(R.id.edit_label)
        deleteLabel = findViewById(R.id.delete_label)
        qtyHeaderText = findViewById(R.id.qty)
        nameHeaderText = findViewById(R.id.name)
        formHeaderText = findViewById(R.id.form)
        strengthHeaderText = findViewById(R.id.strength)
        costHeaderText = findViewById(R.id.cost)
        llShareMedicine = findViewById(R.id.ll_share_medicine)
        totalHeaderText = findViewById(R.id.total)
        emptyText = findViewById(R.id.empty)
        emptyText!!.setTypeface(typeface)
        qtyHeaderText!!.setTypeface(typeface)
        nameHeaderText!!.setTypeface(typeface)
        formHeaderText!!.setTypeface(typeface)
        strengthHeaderText!!.setTypeface(typeface)
        totalHeaderText!!.setTypeface(typeface)


        // ─── InterstitialAd ─────
        if (AdMobUtil.canInterAdShow(this)){
            AppLog.tag("InterAD").debug("Inter AD Inited -> ${GlobalAd.mInterstitialMedicineCostShare}")
            // When an interstitial is already cached, diffTime on the last-shown stamp decides
            // what happens. At 60 or more the cache is cleared and a new ad is requested with the
            // share ad unit; below 60 the cached ad is kept.
            if (GlobalAd.mInterstitialMedicineCostShare != null) {
                val elapsedTime: Long = AdMobUtil.diffTime(prefManager.lastInterstitialAdShownMedicineCostShare)
                if (elapsedTime >= 60) {

                    GlobalAd.mInterstitialMedicineCostShare = null
                    val adUnit = getString(R.string.interstatial_med_cost_share)
                    InterstistialAdHelperMedicineCostShare.loadinterAd(
                        this,
                        adUnit
                    ) {}
                } else {
                    AppLog.tag("InterAD").debug("Ad is Already loaded")

                }
            } else {
                // With nothing cached, canAdShow checks the same stamp to decide whether to
                // request an ad now with the default ad unit. The trailing lambda passed to the
                // loader is empty.
                if (AdMobUtil.canAdShow(this, prefManager.lastInterstitialAdShownMedicineCostShare)) {
                    val adUnit = getString(R.string.inter_loader_default)

                    InterstistialAdHelperMedicineCostShare.loadinterAd(
                        this,
                        adUnit
                    ) {}
                } else AppLog.tag("InterAD").debug("Ad will Load Later")

            }
        }else{
            AppLog.tag("interAD").debug("InterAd will show after 3 days of installed date")
        }


        // Dark styling is laid over the light layout: backgrounds and header text colours are
        // overridden here, and the matching dark row layout is chosen when the adapter is built.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this,this, toolbar)

            binding.mainLayout.setBackgroundColor(getColor(R.color.black_background))
            binding.mainLayout2.setBackgroundColor(getColor(R.color.black_background))
            binding.bodyLayout.setBackgroundColor(getColor(R.color.card_view_dark_bg))
            val nameHeader = findViewById<TextView>(R.id.name)
            nameHeader.setTextColor(getColor(R.color.darkForegroundTextColor))
            val formHeader = findViewById<TextView>(R.id.form)
            formHeader.setTextColor(getColor(R.color.darkForegroundTextColor))
            val strengthHeader = findViewById<TextView>(R.id.strength)
            strengthHeader.setTextColor(getColor(R.color.darkForegroundTextColor))
            val costHeader = findViewById<TextView>(R.id.cost)
            costHeader.setTextColor(getColor(R.color.darkForegroundTextColor))
            val totalHeader = findViewById<TextView>(R.id.total)
            totalHeader.setTextColor(getColor(R.color.darkForegroundTextColor))
            val headerTextBijoy = findViewById<TextView>(R.id.header_bijoy_text)
            headerTextBijoy.setTextColor(getColor(R.color.dark_header_text_color))
        }

        dbHelper = DataAdapter(this)
        favoriteDb = DatabaseAdapter(this)
        patientAidDatabaseAdapter = PatientAidDatabaseAdapter(application)
        this.tempList = ArrayList<DrugModel>()
        favoriteList = ArrayList<DrugModel>()
        // Each control gets the shared MyDrugCostClickListener with its own integer code. The
        // print button uses 0, and codes 3 to 9 are assigned further down.
        printButton!!.setOnClickListener(MyDrugCostClickListener(this, 0))
        this.dbHelper =
            DataAdapter(this@MyDrugCostFragment)
        this.drugList = ArrayList<DrugModel>()
        // The database is opened only for this query and closed right after the cursor is closed
        // below.
        dbHelper!!.openDatabase()
        val myDrugCost = ArrayList<DrugModel>()
        // Grouping by brand_id keeps one row per brand. With no aggregate function, SQLite takes
        // the other columns from a single row of each group, so a brand saved several times shows
        // one price and one amount.
        val cursor = dbHelper!!.data.rawQuery(
            "select brand_id,brand_name,form,strength,amount,price,total_price from drug_cost  group by brand_id",
            arrayOf()
        )
        // moveToFirst is called only when rows exist. The loop then reads exactly count rows and
        // calls moveToNext after each one.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                // getColumnIndex gives -1 for a name that is not in the select list, and getString
                // then throws, so these names must match the query above.
                val brandId = cursor.getString(cursor.getColumnIndex(AppDatabase.BRAND_ID))
                val brandName = cursor.getString(cursor.getColumnIndex("brand_name"))
                val form = cursor.getString(cursor.getColumnIndex("form"))
                val strength = cursor.getString(cursor.getColumnIndex("strength"))
                val amount = cursor.getString(cursor.getColumnIndex("amount"))
                val price = cursor.getString(cursor.getColumnIndex("price"))
                val drugTotalPrice = cursor.getString(cursor.getColumnIndex("total_price"))
                myDrugCost.add(
                    DrugModel(
                        brand_id = brandId,
                        brand_name = brandName,
                        price = price,
                        form = form,
                        strength = strength,
                        total_price = drugTotalPrice,
                        amount = amount
                    )
                )
                cursor.moveToNext()
            }
        }
        cursor.close()
        // This list replaces the empty one assigned earlier. DrugAdapter is built over this exact
        // instance, so later edits reach the adapter only when they change this same object.
        this.drugList = myDrugCost
        dbHelper!!.closeDatabase()

        // The layout chosen here matches the one getView inflates itself; both depend on the dark
        // theme preference.
        if (prefManager.isDarkThemeEnabled) {
            drugAdapter = DrugAdapter(
                applicationContext,
                R.layout.fav_list_view_row_dark,
                R.id.med_name,
                drugList!!
            )
        } else {
            drugAdapter = DrugAdapter(
                applicationContext,
                R.layout.fav_list_view_row,
                R.id.med_name,
                drugList!!
            )
        }
        drugListView!!.adapter = drugAdapter
        drugAdapter!!.notifyDataSetChanged()

        // An empty list hides the ListView and shows the localized empty text in its place.
        if (drugList!!.size > 0) {
            drugListView!!.visibility = View.VISIBLE
            emptyText!!.visibility = View.GONE
        } else {
            drugListView!!.visibility = View.GONE
            emptyText!!.visibility = View.VISIBLE
        }

        // The column headers and the edit and delete labels follow the language setting; the
        // English branch mixes string resources with literals.
        if (this.isEnglishMode) {
            nameHeaderText!!.text = resources.getString(R.string.amnt)
            formHeaderText!!.text = "Form"
            strengthHeaderText!!.text = resources.getString(R.string.strength)
            costHeaderText!!.text = "Cost"
            totalHeaderText!!.text = " " + resources.getString(R.string.total)
            qtyHeaderText!!.text = resources.getString(R.string.title_list_name)
            editLabel!!.text = resources.getString(R.string.edit)
            deleteLabel!!.text = resources.getString(R.string.delete)
            emptyText!!.text = resources.getString(R.string.drug_empty)
        } else {
            nameHeaderText!!.text = resources.getString(R.string.amntBn)
            formHeaderText!!.text = resources.getString(R.string.formBn)
            strengthHeaderText!!.text = resources.getString(R.string.strengthBn)
            costHeaderText!!.text = "খরচ"
            totalHeaderText!!.text = " " + resources.getString(R.string.totalBn)
            qtyHeaderText!!.text = resources.getString(R.string.title_list_name_bn)
            editLabel!!.text = resources.getString(R.string.editBn)
            deleteLabel!!.text = resources.getString(R.string.deleteBn)
            emptyText!!.text = resources.getString(R.string.drug_empty_bn)
        }

        // Only drugs with a non-empty price add their total_price. If a total_price is null or
        // cannot be parsed, the catch sets the running sum to 0.0 and the loop goes on. Example:
        // totals 120.0 and 45.5 give 165.5, shown in English as "165.50 taka".
        if (drugList!!.size > 0) {
            for (drug in drugList!!) {
                if (!drug.price.isNullOrEmpty()) {
                    try {
                        val tPrice = drug.total_price!!.toDouble()
                        sumPrice += tPrice
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sumPrice = 0.0
                    }
                }
            }

            if (this.isEnglishMode) {
                // Two decimals are always shown, so 7.5 becomes 7.50.
                val sumTemp = String.format("%.2f", sumPrice)
                this.totalPrice = sumTemp + this.currencySuffix
            } else {
                val sumTemp = String.format("%.2f", sumPrice)
                Log.e("price", sumTemp + "<- price")
                // Splitting on an empty pattern gives the characters one by one, with empty pieces
                // at the ends. dropLastWhile removes the trailing empty piece, and each remaining
                // piece goes through TextHelper.englishToBengali, so "165.50" is rebuilt one
                // character at a time.
                val sumTempArray =
                    sumTemp.split("".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (sT in sumTempArray) {
                    try {
                        Log.e("val", TextHelper.englishToBengali(sT) + "<- value")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    this.totalPrice = this.totalPrice + TextHelper.englishToBengali(sT)
                }
                // The Bengali currency word is appended after the converted digits.
                this.totalPrice = "$totalPrice টাকা".also { this.totalPrice = it }
                Log.e("p", this.totalPrice + "<- n price")
            }
        } else {
            // With no rows the footer shows zero: a fixed English string, or "0.00" converted one
            // character at a time for Bengali.
            if (this.isEnglishMode) {
                this.totalPrice = "0.00 taka"
            } else {
                Log.e("price", "0.00<- p price")
                val sumTempArray =
                    "0.00".split("".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (sT in sumTempArray) {
                    try {
                        Log.e("val", TextHelper.englishToBengali(sT) + "<- value")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    this.totalPrice = this.totalPrice + TextHelper.englishToBengali(sT)
                }
                this.totalPrice = totalPrice + " টাকা"
            }
        }

        // Any literal "null" text is removed before the total is displayed.
        totalPriceText!!.text = this.totalPrice!!.replace("null", "")
        totalPriceText!!.typeface = typeface
        // A tap on a row goes to MyDrugCostItemClickListener with code 0.
        drugListView!!.onItemClickListener = MyDrugCostItemClickListener(this, 0)
        // Codes 3 to 9 go, in order, to the back button, history card, add button, search card,
        // filter button, clear button and share row; the shared listener tells them apart only by
        // this number.
        backButton!!.setOnClickListener(MyDrugCostClickListener(this, 3))
        historyCard!!.setOnClickListener(MyDrugCostClickListener(this, 4))
        addButton!!.setOnClickListener(MyDrugCostClickListener(this, 5))
        searchCard!!.setOnClickListener(MyDrugCostClickListener(this, 6))
        filterButton!!.setOnClickListener(MyDrugCostClickListener(this, 7))
        clearButton!!.setOnClickListener(MyDrugCostClickListener(this, 8))
        llShareMedicine.setOnClickListener(MyDrugCostClickListener(this, 9))

        // Handles back gestures and back presses sent through the dispatcher. Usage is reported
        // first, and then the "root" extra picks the destination.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendUsageLog()
                val root = parentIntent!!.getStringExtra("root")
                // Only the exact value "main" returns to the home fragment of the main screen. Any
                // other value, or no extra at all, opens MyMedicineActivity with
                // FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
                if (root == "main") {
                    startMainActivity(R.id.homeFragment, finishCurrent = true)
                } else {
                    startActivity(
                        Intent(
                            this@MyDrugCostFragment,
                            MyMedicineActivity::class.java
                        ).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                    finish()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to this screen counts again.
        AnalyticsLogger.logScreenView(AppDatabase.SCREEN_NAME)
    }

    override fun onDestroy() {
        // Reported before super.onDestroy. Back paths have usually called sendUsageLog already and
        // set logCount to 0, so this second report then carries a count of 0.
        sendUsageLog()
        super.onDestroy()
        // Dialogs still attached when the activity is destroyed are dismissed so their windows are
        // not leaked.
        if (alertDialog != null) alertDialog!!.dismiss()
        if (progressDialog != null) progressDialog!!.dismiss()
    }

    /**
     * For the hardware back key this runs the same routing as the callback in onCreate and returns
     * true to consume the event; every other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        sendUsageLog()
        if (parentIntent!!.getStringExtra("root") ==
            "main"
        ) {
            startMainActivity(R.id.homeFragment, finishCurrent = true)
        } else {
            val intentF = Intent(
                this,
                MyMedicineActivity::class.java
            )
            startActivity(intentF.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Usage is reported for every menu item, including items that fall through to super below.
        sendUsageLog()
        // When root is "my_medicine", the up arrow opens MyMedicineActivity with a slide
        // animation; when it is "main", it returns to the main screen. Any other root does
        // nothing, and all three cases return false.
        if (item.itemId == android.R.id.home) {
            if (parentIntent!!.getStringExtra("root") == "my_medicine") {
                startActivity(
                    Intent(
                        this,
                        MyMedicineActivity::class.java
                    )
                )
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                finish()
            } else if (parentIntent!!.getStringExtra("root") == "main") {
                startMainActivity(R.id.homeFragment, finishCurrent = true)
            }
            return false
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds and shows the search dialog. DrugCostSearchWatcher gets the edit box, the result list
     * and the not-found header, and a tap on a result goes to DrugCostItemClickListener with code
     * 0. Each call creates a new dialog and stores it in medicineAddDialog.
     */
    fun showSearchDialog() {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.search_medicine_dialog, null)
        val searchEditText =
            dialogView.findViewById<EditText>(R.id.search_box)
        val header =
            dialogView.findViewById<TextView>(R.id.med_not_found)
        val listView =
            dialogView.findViewById<ListView>(R.id.fav_container_list)
        header.typeface = typeface
        // Dark colours are set on the inflated views one by one; the light look comes from the
        // layout itself.
        if (prefManager.isDarkThemeEnabled) {
            dialogView.findViewById<CardView>(R.id.search_medi_cardview)
                .setCardBackgroundColor(getColor(R.color.main_bg_dark))
            dialogView.findViewById<TextView>(R.id.body_header)
                .setTextColor(getColor(R.color.text_color_dark))
            dialogView.findViewById<EditText>(R.id.search_box)
                .setTextColor(getColor(R.color.text_color_dark))
            dialogView.findViewById<EditText>(R.id.search_box)
                .setHintTextColor(getColor(R.color.dark_hint_color))
            listView.setBackgroundColor(getColor(R.color.card_view_dark_bg))
        }
        val prefs =
            getSharedPreferences("PatientAid", MODE_PRIVATE)
        // The language flag is read again from preferences, with the same default of true, rather
        // than taken from isEnglishMode.
        val b = prefs.getBoolean("togg", true)
        val dialogBuilder = AlertDialog.Builder(this)
        if (b) {
            searchEditText.hint = resources.getString(R.string.search_hint)
            dialogView.findViewById<TextView>(R.id.body_header).text = "Search medicine"
        } else {
            searchEditText.hint = resources.getString(R.string.search_hint_bn)
            dialogView.findViewById<TextView>(R.id.body_header)
                .text = resources.getString(R.string.search_body_bn)
        }
        dialogBuilder.setView(dialogView)
        // medicineAddDialog is lateinit and is first assigned here. Any code reading it before
        // this dialog has been shown once throws UninitializedPropertyAccessException.
        this.medicineAddDialog = dialogBuilder.create()
        searchEditText.onFocusChangeListener = MyDrugCostFocusListener(this, 1)
        searchEditText.addTextChangedListener(
            DrugCostSearchWatcher(
                this,
                searchEditText, listView, header
            )
        )
        listView.onItemClickListener = DrugCostItemClickListener(0)
        val dialogWindow = medicineAddDialog.window
        // window is non-null once create() has returned; the transparent background leaves only
        // the inflated layout's own background visible.
        dialogWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        medicineAddDialog.show()
    }

    /**
     * Reports the size of the cost list and the usage count for the user's occupation,
     * then resets the usage count.
     */
    fun sendUsageLog() {
        // Any exception, whether from the occupation lookup or from the analytics call, is printed
        // and swallowed; logCount is set to 0 only when both calls finish without throwing.
        try {
            val occupationCode = prefManager.occupation
            // The occupation code stored in preferences is turned into a name, which is sent as
            // the third argument.
            val activity = OccupationRepository.getOccupationName(this, occupationCode)
            AnalyticsLogger.logMedicineCostView(
                drugList?.size ?: 0,
                logCount,
                activity
            )
            logCount = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shares the given drugs as a numbered text list. */
    fun shareDrugList(list: ArrayList<DrugModel>) {
        // An empty list does nothing: no share intent is started and sendUsageLog is not called.
        Log.d("fav", "fav list size -> $list")
        if (list.isNotEmpty()) {
            var shareText = ""
            for (i in 0 until list.size) {
                // A strength that is null, empty or the literal "null" is left out, and a null
                // form becomes empty. For example, brand A with strength 500 mg and form Tablet
                // gives "1) A 500 mg Tablet" followed by a blank line.
                val strength =
                    if (!list[i].strength.isNullOrEmpty() && list[i].strength != "null") list[i].strength!!
                    else ""
                val form = list[i].form ?: ""
                shareText = "$shareText${i + 1}) ${list[i].brand_name} $strength $form\n\n"
            }
            val shareBody =
                shareText + "\n\nDownload Patient Aid : https://play.google.com/store/apps/details?id=com.example.app"
            // ACTION_SEND is started directly, without a chooser, with the subject and the body as
            // extras.
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/html"
            intent.putExtra(Intent.EXTRA_SUBJECT, "My Drugs List")
            // Usage is reported before the sharing app opens.
            sendUsageLog()
            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(intent)
        }
    }

    /**
     * Order matters here: DrugCostPollThread starts and the progress dialog appears before
     * getFavActiveDrugs blocks this thread, and favoriteList is assigned before
     * DrugCostRefreshThread starts.
     */
    fun loadFavorites() {
        val textHeader = if (isEnglishMode) resources.getString(R.string.title_list)
                         else               resources.getString(R.string.title_list_bn)
        progressThread = DrugCostPollThread(this)
        progressThread!!.start()
        // The dialog has an empty title; its message is the localized list title chosen above.
        progressDialog = ProgressDialog.show(this, "", textHeader)
        favoriteList = getFavActiveDrugs()
        Log.i("MY_DRUG_COST", "favoritDrugList" + favoriteList)
        if (favoriteList!!.isNotEmpty()) {
            isFirstLoad      = true
            favoriteLoadThread = DrugCostRefreshThread(this)
            favoriteLoadThread!!.start()
        } else {
            // With no favourites, a localized toast is shown and the progress dialog is dismissed.
            if (isEnglishMode)
                Toast.makeText(applicationContext, "My drug is empty", Toast.LENGTH_LONG).show()
            else
                Toast.makeText(applicationContext, resources.getString(R.string.my_drug_empty_bn), Toast.LENGTH_LONG).show()
            progressDialog!!.dismiss()
            // Nothing is imported: the polling thread stops, or it would restart the screen.
            progressThread!!.interrupt()
        }
    }

    /** Loads the favourite drugs on the IO dispatcher and waits for the result. */
    fun getFavActiveDrugs(): ArrayList<DrugModel> {
        val result = ArrayList<DrugModel>()
        // The bookmark list is handed between the IO coroutine and the collector through one
        // shared mutable holder that both calls receive.
        val bookmarks = kotlin.jvm.internal.Ref.ObjectRef<List<com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2>>()

        // Launched on Dispatchers.IO in a new scope that is not tied to the activity lifecycle.
        val job = CoroutineScope(Dispatchers.IO).launch {
            loadFavActiveBookmarks(bookmarks)
        }
        // runBlocking holds the calling thread, here the one running loadFavorites, until
        // collectActiveDrugs returns.
        runBlocking {
            // collectActiveDrugs joins the job first, so result holds the drugs of the loaded
            // bookmarks.
            collectActiveDrugs(job, bookmarks, result)
        }
        return result
    }

    /**
     * Extracts and parses the numeric portion of a nullable string, e.g. "12.50 tk" → 12.50.
     * Returns 0.0 when the string is null or contains no numeric content.
     */
    fun parsePrice(input: String?): Double =
        input?.let { Regex("[0-9.]+").find(it)?.value?.toDoubleOrNull() } ?: 0.0

    // ── List adapters ──────────────────────────────────────────────────────────

    inner class DrugAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        val drugs: ArrayList<DrugModel>
    ) : ArrayAdapter<DrugModel?>(context, resource, textViewResourceId, drugs) {

        /**
         * Read once when the adapter is built, so a theme change while this screen is open does
         * not change the row layout until a new adapter is made.
         */
        val isDarkMode = prefManager.isDarkThemeEnabled
        var dialog: AlertDialog? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is reused as it is; a new row is inflated only when there is none,
            // using the layout chosen by isDarkMode.
            val row = convertView
                ?: if (isDarkMode) layoutInflater.inflate(R.layout.fav_list_view_row_dark, parent, false)
                else               layoutInflater.inflate(R.layout.fav_list_view_row,      parent, false)

            val nameView     = row.findViewById<TextView>(R.id.med_name)
            val strengthView = row.findViewById<TextView>(R.id.med_strength)
            val qEtCost      = row.findViewById<TextView>(R.id.qet_cost)
            val totalView    = row.findViewById<TextView>(R.id.total_price_on_my_drug_cost_text)
            val quantView    = row.findViewById<TextView>(R.id.qet_quant)

            // Every view below is rewritten on each bind, because a recycled row may still show
            // another drug's values.
            val o = drugs[position]
            nameView.text     = o.brand_name
            strengthView.text = o.strength
            val amount = o.amount
            var totalBn = ""

            // In English the cost column shows the stored price string, and the total is
            // parsePrice(price) times parsePrice(amount), printed with Double.toString: price
            // "12.50" and amount "3" give 37.5. parsePrice takes the first run of digits and dots,
            // so "1,250" reads as 1.0 and "1.2.3" as 0.0.
            if (isEnglishMode) {
                qEtCost.text = o.price
                val quantity = parsePrice(amount)
                totalView.text = (parsePrice(o.price) * quantity).toString()
            } else {
                // In Bengali the price is converted one character at a time. A null price makes
                // the !! throw, and the catch leaves banglaPrice as the empty string set just
                // before.
                var banglaPrice: String? = null
                try {
                    banglaPrice = ""
                    val priceParts = o.price!!
                        .split("".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    banglaPrice = ""
                    for (part in priceParts) {
                        banglaPrice = banglaPrice + TextHelper.englishToBengali(part)
                    }
                } catch (e: Exception) { e.printStackTrace() }
                qEtCost.text = banglaPrice
            }

            // A missing or empty amount is displayed as quantity 1.
            quantView.text = if (amount.isNullOrEmpty()) "1" else amount

            // In Bengali mode the quantity just written is read back from the row and converted
            // digit by digit. The total is computed from the raw English strings first and
            // converted only afterwards, so no converted text ever reaches parsePrice.
            if (!isEnglishMode) {
                val quantParts = row.findViewById<TextView>(R.id.qet_quant).text.toString()
                    .split("".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (quantParts.isNotEmpty()) {
                    var quantBn = ""
                    for (part in quantParts) {
                        quantBn += TextHelper.englishToBengali(part)
                    }
                    quantView.text = quantBn
                }

                val quantValue = quantView.text.toString().trim()
                    .replace("\\s".toRegex(), "")
                val costStr = qEtCost.text.toString().trim()
                    .replace("\\s".toRegex(), "")
                try {
                    // Double.toString gives, for example, "37.5" for 3 × 12.5, and each character
                    // of it is converted. The cost text is then replaced by its own value with all
                    // whitespace removed.
                    val rawTotal = (parsePrice(amount) * parsePrice(o.price)).toString()
                    val totalParts = rawTotal.split("".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (totalParts.isNotEmpty()) {
                        for (part in totalParts) {
                            totalBn += TextHelper.englishToBengali(part)
                        }
                        qEtCost.text   = costStr
                        totalView.text = totalBn
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            nameView.typeface     = typeface
            strengthView.typeface = typeface
            qEtCost.typeface      = typeface
            quantView.typeface    = typeface

            // The listener is built again on every bind with the current position and this
            // adapter, so the delete button of a recycled row never keeps an older position.
            row.findViewById<ImageView>(R.id.delete_btn).setOnClickListener(
                DrugCostClickListener(this@MyDrugCostFragment, position, this@DrugAdapter)
            )

            // The icon is cleared first, because a recycled row may still show the previous drug's
            // icon and a form with no case below sets none.
            row.findViewById<ImageView>(R.id.formImage).setImageResource(android.R.color.transparent)

            // Matching uses the exact form string, including case and spelling, so a form missing
            // from every list keeps the blank icon. DrugCardAdapter repeats this list, and the two
            // must be kept in step.
            when (o.form) {
                "Effervescent Tablet", "SR Tablet", "Extented Release Tablet", "Vaginal Tablet", "Tablet",
                "Chewable Tablet", "Film Coated Tablet", "Pr Tablet", "Continued Release Tablet",
                "Sublingual Tablet", "Orodispersible Tablet", "Dr Tablet", "DR Tablet", "Dispersible Tablet",
                "DRTablet", "Buccal Tablet", "Extended Release Tablet", "Retard Tablet",
                "Sustained Release Tablet", "Rapid Tablet", "Er Tablet", "Orally Dispersible Tablet",
                "D-R Tablet", "Xr Tablet", "ER Tablet", "XR Tablet" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.dr_tablet)
                "Capsule", "Timed Release Capsule", "DPI Capsule", "Dry Powder Inhalation Capsule",
                "Sr Capsule", "Inhalation Capsule", "Soft Gelatin Vag Capsule", "Soft Gelatin Capsule",
                "Soft Capsule", "M R Capsule", "Dry powder inhalation capsule", "Sprinkle Capsule",
                "Soft gel Capsule" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.capsule)
                "SC Injection", "Injection", "IM/IV Injection", "Pre-filled Syringe Injection",
                "SC/IM/IV Injection", "IM Injection", "Subcutaneous Injection",
                "Doriject Powder for IV Injection", "injection", "IM/IV injection", "IV Injection",
                "IV/IM Injection", "PenSet injection" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.injection)
                "Oral suspension", "Granules for suspension", "Powder for suspension",
                "Granules For Suspension", "Pellets For Suspension", "Dry Syrup", "DR Suspension",
                "Nebuliser Suspension", "Dry Suspension", "Powder For Suspension", "Kids syrup",
                "suspension", "Oral Suspension", "Granules for Suspension", "Syrup", "syrup",
                "Topical Suspension", "Powder for Suspension", "Paediatric Suspension",
                "Dry Powder for Suspension", "Powder Of Suspension", "Intratracheal suspension",
                "Suspension", "Dry Powder for Syrup" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.syrup)
                "E/E Drops", "Eye/Ear Drops", "Eye Drop", "Eye, Ear & Nasal Drops", "Ear Drop", "Drop",
                "Drops", "Nasal Drop", "Ear Drops", "Eye Drops", "Eye drops", "E/E Drop",
                "Paediatric Nasal Drops", "Nasal Drops" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.drawable.eye_drop)
                "Oral Drop", "Powder for Paediatric Drops", "Pediatric Drops", "Pediatric drops",
                "Pediatric Drop", "Paedriatric Drops", "Paediatric Drop", "Oral drops",
                "Paediatric Drops" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.pediatric_drops)
                "Ointment", "Cream/Ointment", "Eye Ointment", "Scalp Ointment", "Rectal Ointment",
                "Eye/Ear Ointment" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.ointment)
                "Obs. Cream", "Vaginal Cream", "Rectal Cream", "Cream", "Eye Cream" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.cream)
                "Oro-dental Gel", "Dental Gel", "Gel", "Emulgel", "Eye Gel", "Eye gel", "Vaginal Gel",
                "Oral Gel" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.gel)
                "Inhaler", "Dry Powder Inhaler" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.inhaler)
            }

            return row
        }
    }

    /**
     * Renders drugs as cards from search_med_layout, showing name, strength and form, with the
     * same form-to-icon mapping as DrugAdapter.
     */
    inner class DrugCardAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        val drugs: ArrayList<DrugModel>
    ) : ArrayAdapter<DrugModel?>(context, resource, textViewResourceId, drugs) {

        /**
         * Captured once at construction, like the flag in DrugAdapter.
         */
        val isDarkMode = prefManager.isDarkThemeEnabled

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Unlike DrugAdapter, a single layout serves both themes here, and the dark colours
            // are painted in code below.
            val row = convertView
                ?: layoutInflater.inflate(R.layout.search_med_layout, parent, false)

            val cardView = row.findViewById<CardView>(R.id.card_view)
            val nameView = row.findViewById<TextView>(R.id.med_name)
            val strength = row.findViewById<TextView>(R.id.med_strength)
            val form     = row.findViewById<TextView>(R.id.med_form)

            // Colours are set only in dark mode, and light rows keep the layout's own colours. The
            // flag never changes for this adapter, so a recycled row never carries the other
            // theme's colours.
            if (isDarkMode) {
                cardView.setCardBackgroundColor(getColor(R.color.black_background))
                nameView.setTextColor(getColor(R.color.text_color_dark))
                strength.setTextColor(getColor(R.color.second_text_color_dark))
                form.setTextColor(getColor(R.color.second_text_color_dark))
            }

            val o = drugs[position]
            nameView.text = o.brand_name
            strength.text = o.strength
            form.text     = o.form

            // Only the name and strength get the Roboto typeface; the form text keeps the layout's
            // font.
            row.findViewById<TextView>(R.id.med_name).typeface     = typeface
            row.findViewById<TextView>(R.id.med_strength).typeface = typeface
            // Cleared first for the same reasons as in DrugAdapter: recycled rows and forms with
            // no matching case.
            row.findViewById<ImageView>(R.id.formImage).setImageResource(android.R.color.transparent)

            when (o.form) {
                "Effervescent Tablet", "SR Tablet", "Extented Release Tablet", "Vaginal Tablet", "Tablet",
                "Chewable Tablet", "Film Coated Tablet", "Pr Tablet", "Continued Release Tablet",
                "Sublingual Tablet", "Orodispersible Tablet", "Dr Tablet", "DR Tablet", "Dispersible Tablet",
                "DRTablet", "Buccal Tablet", "Extended Release Tablet", "Retard Tablet",
                "Sustained Release Tablet", "Rapid Tablet", "Er Tablet", "Orally Dispersible Tablet",
                "D-R Tablet", "Xr Tablet", "ER Tablet", "XR Tablet" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.dr_tablet)
                "Capsule", "Timed Release Capsule", "DPI Capsule", "Dry Powder Inhalation Capsule",
                "Sr Capsule", "Inhalation Capsule", "Soft Gelatin Vag Capsule", "Soft Gelatin Capsule",
                "Soft Capsule", "M R Capsule", "Dry powder inhalation capsule", "Sprinkle Capsule",
                "Soft gel Capsule" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.capsule)
                "SC Injection", "Injection", "IM/IV Injection", "Pre-filled Syringe Injection",
                "SC/IM/IV Injection", "IM Injection", "Subcutaneous Injection",
                "Doriject Powder for IV Injection", "injection", "IM/IV injection", "IV Injection",
                "IV/IM Injection", "PenSet injection" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.injection)
                "Oral suspension", "Granules for suspension", "Powder for suspension",
                "Granules For Suspension", "Pellets For Suspension", "Dry Syrup", "DR Suspension",
                "Nebuliser Suspension", "Dry Suspension", "Powder For Suspension", "Kids syrup",
                "suspension", "Oral Suspension", "Granules for Suspension", "Syrup", "syrup",
                "Topical Suspension", "Powder for Suspension", "Paediatric Suspension",
                "Dry Powder for Suspension", "Powder Of Suspension", "Intratracheal suspension",
                "Suspension", "Dry Powder for Syrup" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.syrup)
                "E/E Drops", "Eye/Ear Drops", "Eye Drop", "Eye, Ear & Nasal Drops", "Ear Drop", "Drop",
                "Drops", "Nasal Drop", "Ear Drops", "Eye Drops", "Eye drops", "E/E Drop",
                "Paediatric Nasal Drops", "Nasal Drops" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.drawable.eye_drop)
                "Oral Drop", "Powder for Paediatric Drops", "Pediatric Drops", "Pediatric drops",
                "Pediatric Drop", "Paedriatric Drops", "Paediatric Drop", "Oral drops",
                "Paediatric Drops" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.pediatric_drops)
                "Ointment", "Cream/Ointment", "Eye Ointment", "Scalp Ointment", "Rectal Ointment",
                "Eye/Ear Ointment" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.ointment)
                "Obs. Cream", "Vaginal Cream", "Rectal Cream", "Cream", "Eye Cream" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.cream)
                "Oro-dental Gel", "Dental Gel", "Gel", "Emulgel", "Eye Gel", "Eye gel", "Vaginal Gel",
                "Oral Gel" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.gel)
                "Inhaler", "Dry Powder Inhaler" ->
                    row.findViewById<ImageView>(R.id.formImage).setImageResource(R.mipmap.inhaler)
            }

            return row
        }
    }

    /**
     * Renders IdName entries as price rows: the id appears on the first line as a price and the
     * name on the second as a pack size, and each line is hidden when its value is empty.
     */
    inner class DetailAdapter(
        context: Context, resource: Int,
        textViewResourceId: Int,
        val items: ArrayList<IdName>
    ) : ArrayAdapter<IdName?>(context, resource, textViewResourceId, items) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                // When no row is recycled, a new one is inflated through the layout inflater
                // service of the adapter's context.
                view = (context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.pricelist_row, parent, false)
            }
            // The bordered background is applied again on every bind.
            view!!.findViewById<LinearLayout>(R.id.layoutPrice)
                .setBackgroundResource(R.drawable.linear_layout_bordered_price)
            val priceText    = view.findViewById<TextView>(R.id.price_textview)
            val packsizeText = view.findViewById<TextView>(R.id.price_textview2)

            val item = items[position]

            // In English, id "12" shows as "Price : 12 tk."; in Bengali the id is converted one
            // character at a time and shown after the strengthBn label string.
            if (item.id != "" && item.id!!.isNotEmpty()) {
                priceText.visibility = View.VISIBLE
                if (isEnglishMode) {
                    priceText.text = "Price : " + item.id + " tk."
                } else {
                    val bangla = item.id!!.split("".toRegex()).dropLastWhile { it.isEmpty() }
                        .joinToString("") { TextHelper.englishToBengali(it) }
                    priceText.text = resources.getString(R.string.strengthBn) + " : " + bangla + " "
                }
            } else {
                // An empty id hides the price line, so the row shows only the pack size.
                priceText.visibility = View.GONE
            }

            // The pack size held in name follows the same rule and is labelled with the packSizeBn
            // string in Bengali.
            if (item.name != "" && item.name!!.isNotEmpty()) {
                packsizeText.visibility = View.VISIBLE
                if (isEnglishMode) {
                    packsizeText.text = "PackSize : " + item.name
                } else {
                    val bangla = item.name!!.split("".toRegex()).dropLastWhile { it.isEmpty() }
                        .joinToString("") { TextHelper.englishToBengali(it) }
                    packsizeText.text = resources.getString(R.string.packSizeBn) + " : " + bangla
                }
            } else {
                packsizeText.visibility = View.GONE
            }

            priceText.typeface    = typeface
            packsizeText.typeface = typeface
            return view
        }
    }

    // ───────── companion ───────────────────
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
