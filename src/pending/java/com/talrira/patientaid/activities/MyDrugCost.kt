/*
 * Shows a cost table of the medicines stored in the drug_cost SQLite table, with quantity, unit
 * price and cost per row and a formatted total in English or Bangla. onCreate binds the views,
 * applies language and dark-mode styling and may start an interstitial ad load. It then calls
 * loadDrugCostFromDb before updateListView, which reads the drugCostList that the load fills. Each
 * change to the table (delete all, delete one brand, import of active favourites) writes through
 * dbHelper and then calls recreate(), so the screen is rebuilt from the table instead of being
 * patched in memory. Search runs in coroutines against rowDao, import runs on plain threads that
 * report back through runOnUiThread, and back, home and share call logSession.
 */
package com.talrira.patientaid.activities

import adcache.AdCache
import ads.InterstitialLoadCallback
import ads.NativeAdPolicy
import analytics.AnalyticsTracker
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.talrira.patientaid.R
import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import database.AppSettings
import database.DbHelper_drug
import database.DbHelpers
import database.DbObjectDrug
import entity.FavoriteDrug
import helpers.AnalyticsEvents
import theme.ThemeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.talrira.patientaid.app.core.preferences.PrefManager
import textformat.Auxiliary_funtions

/**
 * Lists the medicines stored in the drug_cost table with their quantity, unit price and a running
 * total. Medicines can be added by search, imported from the active favourites, all deleted, or
 * shared as text.
 */
class MyDrugCost : AppCompatActivity() {

    // --- View References ---
    private lateinit var txCost: TextView
    private lateinit var btnDelete: ImageView
    private lateinit var btnAdd: ImageView
    private lateinit var btnImport: ImageView
    private lateinit var btnAddMedicine: ImageView
    private lateinit var toolbarTitle: TextView
    /**
     * Holds the explanatory text chosen by language in onCreate; dark mode gives it the
     * primary_dark colour.
     */
    private lateinit var costMessage: TextView
    private lateinit var toolbar: Toolbar

    private lateinit var txNoMedicine: TextView
    private lateinit var tvImportLabel: TextView
    private lateinit var tvAddLabel: TextView
    /**
     * Only the label for the total; the amount itself is written into txCost by updateListView.
     */
    private lateinit var tvTotal: TextView

    private lateinit var tvHeaderMedicine: TextView
    private lateinit var tvHeaderQty: TextView
    private lateinit var tvHeaderPrice: TextView
    private lateinit var tvHeaderCost: TextView
    /**
     * updateListView gives this label a leading space in both languages so it sits apart from the
     * price header.
     */
    private lateinit var tvPerPriceLabel: TextView

    /**
     * The cost table's list; showSearchDialog declares a local list of the same name for search
     * results, which shadows this field there.
     */
    private lateinit var listView: ListView
    /**
     * Replaced by a new AddListAdapter for each non-empty search result and stays null until the
     * first such result.
     */
    private var addAdapter: AddListAdapter? = null
    lateinit var adapter: PriceAdapter
    lateinit var strengthList: ArrayList<AppSettings>
    lateinit var prefManager: PrefManager
    /**
     * Holds the delete-all confirmation so onDestroy can dismiss it; null until the delete button
     * is first tapped.
     */
    private var alertDialog: AlertDialog? = null

    // --- Data Sources ---
    private lateinit var drugCostList: ArrayList<DbObjectDrug>
    private lateinit var tempList: ArrayList<DbObjectDrug>
    /**
     * Filled by importFromMyMedicine and read by ImportTaskThread on its own thread; it is
     * assigned before that thread is started, so the thread sees the whole list.
     */
    private lateinit var favDrugList: ArrayList<DbObjectDrug>

    // --- Database Helpers ---
    private lateinit var dbHelper: DbHelper_drug
    /**
     * Used only by the search dialog, whose drug lookups run on Dispatchers.IO.
     */
    private lateinit var rowDao: DbHelpers

    // --- Dialogs & Adapters ---
    private lateinit var drugAdapter: BrandAdapter
    /**
     * Rebuilt on every showSearchDialog call; being lateinit, it must not be read before the first
     * call.
     */
    lateinit var medecineAddDialog: Dialog
    lateinit var priceSelectionDialog: Dialog

    lateinit var thisIntent: Intent
    /**
     * Read by onKeyDown and onOptionsItemSelected for the "root" extra that decides which screen
     * back and home lead to.
     */
    private lateinit var rootIntent: Intent

    // --- Layouts ---
    private lateinit var addImportLayout: LinearLayout
    private lateinit var llShareMedicine: LinearLayout
    private lateinit var cardImport: CardView
    private lateinit var cardAdd: CardView
    private lateinit var btnClose: ImageView

    // --- State Flags ---
    private var isEnglish = false
    private var isDarkMode = false
    private var importing = true

    // --- Data Vars ---
    private var tag: String? = null
    private var appTitle: String? = null
    private var deleteAllMessage: String? = null
    private var deleteLabel: String? = null
    private var cancelLabel: String? = null

    private var medicineName: String? = null
    private var dosage: String? = null
    private var cost: String? = null
    private var currency: String? = null
    private var price: String? = null
    private var packSize: String? = null
    private var notes: String? = null
    private var filter: String? = null

    /**
     * updateListView adds each row's totalPrice to this. It starts at 0.0 per instance, and every
     * data change calls recreate(), so each new instance sums from zero.
     */
    private var priceSum = 0.0
    private var total = 0.0
    /**
     * Sent with the row count by logSession and set back to 0 there; nothing else in this class
     * changes it.
     */
    private var pendingCount = 0

    // Threads
    private var importThread: Thread? = null
    /**
     * Holds the ImportTaskThread once an import with at least one favourite starts;
     * ImportProgressThread joins it if it is already assigned.
     */
    private var searchThread: Thread? = null
    /**
     * Shown while importing and dismissed at once when there are no favourites, by
     * ImportTaskThread through runOnUiThread after the inserts, or in onDestroy.
     */
    private var progressDialog: ProgressDialog? = null

    // --- Helper Data ---

    lateinit var RowData: Array<String>
    private var rowDataExtra: Array<String>? = null
    private var priceText: String? = null
    /**
     * Set in onCreate before updateListView runs, so the English total never gets a null suffix
     * appended.
     */
    private var currencySuffix: String? = null

    private var retryCount = 0
    /**
     * Updated by the cost list's item click listener with the tapped row's position.
     */
    private var lastIndex = 0

    /**
     * Loaded once in onCreate and applied to the list rows, headers and search dialog; the inner
     * adapters read it through the outer instance.
     */
    lateinit var face: Typeface

    // =========================================================================
    // Lifecycle Methods
    // =========================================================================

    override fun onCreate(savedInstanceState: Bundle?) {

        // Created from applicationContext, which exists before super.onCreate, so prefManager is
        // ready for every use below.
        prefManager = PrefManager(applicationContext)


        // setContentView must come after super.onCreate, and every findViewById below needs the
        // layout it inflates.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_drug_cost)

        // Toolbar
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // setSupportActionBar just above makes the action bar non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)

        toolbarTitle = findViewById(R.id.title)
        // priceText starts empty because updateListView builds the Bangla total by appending to
        // it.
        priceText = ""

        // Locale Setup
        val prefs = getSharedPreferences("PatientAid", MODE_PRIVATE)
        // The dark flag is cached here, but the later styling code and the adapters ask
        // prefManager.isDarkMode() again each time.
        isDarkMode = prefManager.isDarkMode()
        // "togg" defaults to true, so the screen is in English unless the user has switched to
        // Bangla.
        isEnglish = prefs.getBoolean("togg", true)

        costMessage = findViewById(R.id.cost_message)
        // All localised strings for the dialogs, title and currency are fixed here once per
        // instance, so a language change shows only after onCreate runs again.
        if (isEnglish) {
            costMessage.text = resources.getString(R.string.cost_messages)
            toolbarTitle.text = "${resources.getString(R.string.medicine_cost_calculation_english)} | Patient Aid"
            deleteAllMessage = resources.getString(R.string.delete_all_medicine_information_english)
            deleteLabel = resources.getString(R.string.delete_english)
            cancelLabel = resources.getString(R.string.cancel_english)
            currencySuffix = " taka"
        } else {
            costMessage.text = resources.getString(R.string.cost_messages_bangla)
            toolbarTitle.text = "${resources.getString(R.string.medicine_cost_calculation_bangla)} | ${resources.getString(R.string.patient_aid_bangla)}"
            deleteAllMessage = resources.getString(R.string.delete_all_medicine_information_bangla)
            deleteLabel = resources.getString(R.string.delete_bangla)
            cancelLabel = resources.getString(R.string.cancel_bangla)
            currencySuffix = " টাকা"
        }

        rootIntent = intent
        // createFromAsset throws if the font file is absent from the assets, so onCreate cannot
        // finish without it.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        AnimationUtils.loadAnimation(this, R.anim.right_in)
        AnimationUtils.loadAnimation(this, R.anim.left_out)

        thisIntent = intent

        // ID Bindings
        listView = findViewById(R.id.listView)
        btnDelete = findViewById(R.id.btnDelete)
        btnAdd = findViewById(R.id.btnAdd)
        btnImport = findViewById(R.id.btn_import)
        btnAddMedicine = findViewById(R.id.btn_add)
        addImportLayout = findViewById(R.id.add_import)

        val addDeleteLayout = findViewById<LinearLayout>(R.id.add_delete)

        txCost = findViewById(R.id.tx_cost)
        btnClose = findViewById(R.id.close)
        cardImport = findViewById(R.id.card_import)
        cardAdd = findViewById(R.id.card_add)
        tvImportLabel = findViewById(R.id.textView11)
        tvAddLabel = findViewById(R.id.textView20)
        tvTotal = findViewById(R.id.textView21)
        tvHeaderMedicine = findViewById(R.id.t1)
        tvHeaderQty = findViewById(R.id.t2)
        tvHeaderPrice = findViewById(R.id.t3)
        tvHeaderCost = findViewById(R.id.tvCost)
        llShareMedicine = findViewById(R.id.llShareMedicine)
        tvPerPriceLabel = findViewById(R.id.t5)

        // The shared face goes on the empty-state text and four header labels; tvHeaderCost keeps
        // the layout's font.
        txNoMedicine = findViewById(R.id.tx_noMedicine)
        txNoMedicine.typeface = face
        tvTotal.typeface = face
        tvHeaderMedicine.typeface = face
        tvHeaderQty.typeface = face
        tvHeaderPrice.typeface = face
        tvPerPriceLabel.typeface = face

        // Interstitial ad loading
        if (NativeAdPolicy.isInstallPeriodOver(this)) {
            Log.d("InterAD", "Inter AD Inited -> " + AdCache.interstitialAd)
            if (AdCache.interstitialAd != null) {
                // The stored last-shown time defaults to "", and when at least 60 minutes have
                // passed since it, the cached ad is dropped and a new load starts with the share
                // ad unit.
                val lastShown = prefManager.preferences.getString("INTERS_LAST_SHOWN_MEDICINE_COST_SHARE", "")
                if (NativeAdPolicy.minutesSince(lastShown!!) >= 60L) {
                    // Clearing the cache first makes the null check below pass, so this path
                    // always starts a load.
                    AdCache.interstitialAd = null
                    val adUnitId = resources.getString(R.string.medicine_share_interstitial)
                    if (AdCache.interstitialAd == null) {
                        InterstitialAd.load(
                            this,
                            adUnitId,
                            AdRequest.Builder().setHttpTimeoutMillis(15000).build(),
                            InterstitialLoadCallback { }
                        )
                    } else {
                        Log.d("InterAD", "Ad is already loaded but not shown yet")
                    }
                } else {
                    Log.d("InterAD", "Ad is Already loaded")
                }
            } else {
                // With nothing cached, NativeAdPolicy.canLoadAd decides from the same stored time,
                // and the load uses a different ad unit resource than the cached branch.
                val lastShown = prefManager.preferences.getString("INTERS_LAST_SHOWN_MEDICINE_COST_SHARE", "")
                if (NativeAdPolicy.canLoadAd(this, lastShown!!)) {
                    val adUnitId = resources.getString(R.string.my_drug_cost_sync_interstitial)
                    if (AdCache.interstitialAd == null) {
                        InterstitialAd.load(
                            this,
                            adUnitId,
                            AdRequest.Builder().setHttpTimeoutMillis(15000).build(),
                            InterstitialLoadCallback { }
                        )
                    } else {
                        Log.d("InterAD", "Ad is already loaded but not shown yet")
                    }
                } else {
                    Log.d("InterAD", "Ad will Load Later")
                }
            }
        } else {
            Log.d("interAD", "InterAd will show after 3 days of installed date")
        }

        // Dark Mode Handling
        if (prefManager.isDarkMode()) {
            ThemeHelper.applyDarkToolbar(this, this, toolbar)
            findViewById<LinearLayout>(R.id.mainLayout2).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            findViewById<TextView>(R.id.t1).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<TextView>(R.id.t2).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<TextView>(R.id.t3).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<TextView>(R.id.tvCost).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<TextView>(R.id.t5).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<TextView>(R.id.cost_message).setTextColor(ContextCompat.getColor(this, R.color.primary_dark))
        }

        // Data Init
        dbHelper = DbHelper_drug(this)
        rowDao = DbHelpers(this)
        tempList = ArrayList()
        favDrugList = ArrayList()

        // Click Listeners
        btnDelete.setOnClickListener {
            // The confirmation uses the localised labels set above, and the null negative listener
            // makes Cancel just close the dialog.
            val builder = AlertDialog.Builder(this)
            builder.setMessage(deleteAllMessage)
            builder.setPositiveButton(deleteLabel) { _, _ ->
                dbHelper.openDatabase()
                // A null where clause deletes every row of drug_cost; recreate() then runs
                // onCreate again, which loads an empty list and shows the zero total.
                dbHelper.getDatabase().delete("drug_cost", null, null)
                dbHelper.closeDatabase()
                recreate()
            }
            builder.setNegativeButton(cancelLabel, null)
            alertDialog = builder.create()
            alertDialog!!.show()
        }

        // This second DbHelper_drug replaces the first before any use. The delete listener above
        // reads the field only when tapped, so it also uses this one.
        dbHelper = DbHelper_drug(this)

        // Load Data
        loadDrugCostFromDb()

        // Adapter
        updateListView()

        // Set listeners for buttons
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            lastIndex = position
        }
        // The close icon only finishes the activity, without the root-based navigation or the
        // logSession call that back and home make.
        btnClose.setOnClickListener { finish() }
        // The card and the icon start the same import, and all three add controls open the same
        // search dialog.
        cardImport.setOnClickListener { importFromMyMedicine() }
        btnImport.setOnClickListener { importFromMyMedicine() }
        cardAdd.setOnClickListener { showSearchDialog() }
        btnAddMedicine.setOnClickListener { showSearchDialog() }
        btnAdd.setOnClickListener { showSearchDialog() }
        // Shares the list loaded at startup; every change recreates the activity, so the list
        // matches the table.
        llShareMedicine.setOnClickListener { shareFavList(drugCostList) }
    }

    /**
     * logSession runs before super.onDestroy. Open dialogs are dismissed because they belong to
     * this activity's window.
     */
    override fun onDestroy() {
        logSession()
        super.onDestroy()
        // These run after super.onDestroy, and the ?. calls skip dialogs that were never created.
        alertDialog?.dismiss()
        progressDialog?.dismiss()
    }

    /**
     * The "root" extra picks the screen to return to. "my_medicine" brings DrugCost to the top
     * with CLEAR_TOP. "main" opens MainActivity. Any other value falls through to the default back
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logSession()
            if (rootIntent.getStringExtra("root") == "my_medicine") {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing DrugCost in the task forward and
                // removes the activities above it; finish() then closes this one as well.
                startActivity(Intent(this, DrugCost::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            } else if (rootIntent.getStringExtra("root") == "main") {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
        }
        // The result of super.onKeyDown is returned for every key, including a back press that has
        // already navigated above.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * logSession runs for every menu item, not only home. Home returns false after navigating, and
     * an unknown root only logs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        logSession()
        if (item.itemId == android.R.id.home) {
            if (rootIntent.getStringExtra("root") == "my_medicine") {
                Log.d("anim", "root -> my medicine")
                // Unlike the back key, the home path starts DrugCost without CLEAR_TOP and plays
                // the slide-left transition.
                startActivity(Intent(this, DrugCost::class.java))
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (rootIntent.getStringExtra("root") == "main") {
                Log.d("anim", "root -> main")
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the share target logs the screen view again.
        AnalyticsTracker.logScreenView("Drug Cost")
    }

    // =========================================================================
    // Dialogs & Search
    // =========================================================================

    fun showSearchDialog() {
        val inflater = layoutInflater
        // A null parent is passed because the view goes into an AlertDialog, which supplies its
        // own container.
        val view = inflater.inflate(R.layout.doctor_activity1, null)
        val search = view.findViewById<EditText>(R.id.etSearch)
        val noResult = view.findViewById<TextView>(R.id.tvNoResult)
        // This local list shadows the activity's listView, so search adapters go to the dialog's
        // list and never replace the cost table's adapter.
        val listView = view.findViewById<ListView>(R.id.listView)

        noResult.typeface = face

        if (prefManager.isDarkMode()) {
            view.findViewById<CardView>(R.id.cv_mainlayout).setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            view.findViewById<TextView>(R.id.alert_title).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            view.findViewById<EditText>(R.id.etSearch).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            view.findViewById<EditText>(R.id.etSearch).setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5))
            listView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
        }
        // The language is read again from the same "togg" key here instead of from the isEnglish
        // field, with the same default of true.
        val prefs = getSharedPreferences("PatientAid", MODE_PRIVATE)
        val isEnglish = prefs.getBoolean("togg", true)
        val alertDialogBuilder = AlertDialog.Builder(this)
        if (isEnglish) {
            search.hint = resources.getString(R.string.write_brand_name_english)
            view.findViewById<TextView>(R.id.alert_title).text = "Search medicine"
        } else {
            search.hint = resources.getString(R.string.write_brand_name_bangla)
            view.findViewById<TextView>(R.id.alert_title).text = resources.getString(R.string.search2_bangla)
        }
        alertDialogBuilder.setView(view)
        // Each call builds a new dialog and stores it in medecineAddDialog, replacing any earlier
        // one.
        medecineAddDialog = alertDialogBuilder.create()

        // The soft keyboard is shown when the search field gains focus and hidden when it loses
        // focus.
        search.setOnFocusChangeListener { v, hasFocus ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (hasFocus) {
                imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
            } else {
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        search.addTextChangedListener(object : TextWatcher {
            // Search job of the previous keystroke
            var job: Job? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Each keystroke cancels the previous search job, so only the latest query's results
            // reach the list. The query runs on Dispatchers.IO, and the views are updated back on
            // Main.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                job?.cancel()

                // The scope belongs to no lifecycle; the job field is the only handle to it, and
                // only the next keystroke cancels it.
                job = CoroutineScope(Dispatchers.Main).launch {
                    val results = withContext(Dispatchers.IO) {
                        // Each keystroke's full text is passed, including an empty string after
                        // the field is cleared; what that matches depends on searchDrugs.
                        rowDao.searchDrugs(s.toString())
                    }
                    if (results.isEmpty()) {
                        listView.visibility = View.GONE
                        noResult.visibility = View.VISIBLE
                    } else {
                        listView.visibility = View.VISIBLE
                        noResult.visibility = View.GONE
                        // A new adapter is built for each result set instead of updating the old
                        // one, so each query's rows fully replace the previous ones.
                        addAdapter = AddListAdapter(this@MyDrugCost, results)
                        listView.adapter = addAdapter
                        addAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ -> }

        // For a created AlertDialog the window is non-null, which the !! below depends on.
        val window = medecineAddDialog.window
        // A transparent window background leaves only the inflated card's own background visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        medecineAddDialog.show()
    }

    private fun loadDrugCostFromDb() {
        // Reset first so drugCostList is initialised even before the query runs.
        drugCostList = ArrayList()
        dbHelper.openDatabase()
        val list = ArrayList<DbObjectDrug>()
        // group by brand_id yields one row per brand, even when the same brand was inserted more
        // than once (each import inserts every favourite again). For the other columns, SQLite
        // takes their values from one row of each group. An empty table leaves drugCostList empty.
        val cursor = dbHelper.getDatabase().rawQuery("select brand_id,brand_name,form,strength,amount,price,total_price from drug_cost  group by brand_id", arrayOf<String>())
        // With no rows, moveToFirst and the loop are skipped, and the empty list is still assigned
        // below.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                // Every column is read with getString, so amount, price and total_price arrive as
                // text, and as null where the column holds NULL.
                val brandId = cursor.getString(cursor.getColumnIndex("brand_id"))
                val brandName = cursor.getString(cursor.getColumnIndex("brand_name"))
                val formName = cursor.getString(cursor.getColumnIndex("form"))
                val strength = cursor.getString(cursor.getColumnIndex("strength"))
                val qty = cursor.getString(cursor.getColumnIndex("amount"))
                val price = cursor.getString(cursor.getColumnIndex("price"))
                val totalPrice = cursor.getString(cursor.getColumnIndex("total_price"))
                // The values go to DbObjectDrug in the order of the select list; the adapter and
                // the total parse the three number columns later.
                list.add(DbObjectDrug(brandId, brandName, formName, strength, qty, price, totalPrice))
                cursor.moveToNext()
            }
        }
        // The cursor is closed before the database, so the read ends while the connection is still
        // open.
        cursor.close()
        drugCostList = list
        dbHelper.closeDatabase()
    }

    /**
     * Gives the adapter drugCostList itself, so changes to the adapter's list also change
     * drugCostList. Also swaps between the list and the empty message, and sets the header labels
     * for the current language.
     */
    private fun updateListView() {
        // BrandAdapter overrides getView and inflates its own layout from its own dark check, so
        // the layout id passed here matters only to the ArrayAdapter base.
        drugAdapter = if (prefManager.isDarkMode()) {
            BrandAdapter(applicationContext, R.layout.dark_row_brandname4, drugCostList)
        } else {
            BrandAdapter(applicationContext, R.layout.row_brandname4, drugCostList)
        }
        listView.adapter = drugAdapter
        drugAdapter.notifyDataSetChanged()

        // A size can't be negative, so this test means the list is empty, and the empty-state text
        // replaces the list.
        if (drugCostList.size <= 0) {
            listView.visibility = View.GONE
            txNoMedicine.visibility = View.VISIBLE
        } else {
            listView.visibility = View.VISIBLE
            txNoMedicine.visibility = View.GONE
        }

        // Language updates for headers
        if (isEnglish) {
            tvHeaderMedicine.text = resources.getString(R.string.medicine_english)
            // QTY and Cost are written as literal text, while the other English headers come from
            // string resources.
            tvHeaderQty.text = "QTY"
            tvHeaderPrice.text = resources.getString(R.string.price_english)
            tvHeaderCost.text = "Cost"
            tvPerPriceLabel.text = " ${resources.getString(R.string.per_price_english)}"
            tvTotal.text = resources.getString(R.string.total_cost_english)
            tvImportLabel.text = resources.getString(R.string.import_my_medicine_english)
            tvAddLabel.text = resources.getString(R.string.add_medicine_english)
            txNoMedicine.text = resources.getString(R.string.add_medicine_for_calculation_english)
        } else {
            tvHeaderMedicine.text = resources.getString(R.string.medicine_bangla)
            tvHeaderQty.text = resources.getString(R.string.quantity_bangla)
            tvHeaderPrice.text = resources.getString(R.string.price_bangla)
            tvHeaderCost.text = "খরচ"
            tvPerPriceLabel.text = " ${resources.getString(R.string.per_price_bangla)}"
            tvTotal.text = resources.getString(R.string.total_cost_bangla)
            tvImportLabel.text = resources.getString(R.string.import_my_medicine_bangla)
            tvAddLabel.text = resources.getString(R.string.add_medicine_bangla)
            txNoMedicine.text = resources.getString(R.string.add_medicine_for_calculation_bangla)
        }

        // Total Calculation
        if (drugCostList.size > 0) {
            for (drug in drugCostList) {
                // A row counts only when its price text is non-empty, and what is added is its
                // totalPrice text. A totalPrice that fails to parse sets the whole sum back to 0.0
                // and later rows add on from there, so totals "10", "x", "5" give 5.0.
                if (drug.price!!.isNotEmpty() && drug.price != null) {
                    try {
                        priceSum += drug.totalPrice!!.toDouble()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        priceSum = 0.0
                    }
                }
            }
            if (isEnglish) {
                // String.format with "%.2f" rounds to two decimals, for example 35.5 gives
                // "35.50".
                priceText = String.format("%.2f", priceSum) + currencySuffix
            } else {
                val formatted = String.format("%.2f", priceSum)
                Log.e("price", "$formatted<- price")
                // Splitting on an empty regex yields a leading empty piece and then one piece per
                // character. For "35.50" that is ["", "3", "5", ".", "5", "0"] after the trailing
                // empty piece is dropped.
                val digits = formatted.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in digits.indices) {
                    try {
                        Log.e("val", Auxiliary_funtions.toBanglaNumber(digits[i]) + "<- value")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    priceText = priceText + digits[i]
                }
                // The Bangla total carries its own suffix here; currencySuffix is only appended on
                // the English path.
                priceText = priceText + " টাকা"
                Log.e("p", "$priceText<- n price")
            }
        } else if (isEnglish) {
            // With no rows the English total is fixed text, the same form the non-empty path gives
            // for a sum of 0.0.
            priceText = "0.00 taka"
        } else {
            Log.e("price", "0.00<- p price")
            val digits = "0.00".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in digits.indices) {
                try {
                    Log.e("val", Auxiliary_funtions.toBanglaNumber(digits[i]) + "<- value")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Each piece of "0.00", including the leading empty piece and the dot, goes
                // through toBanglaNumber before being appended.
                val banglaDigit = Auxiliary_funtions.toBanglaNumber(digits[i])
                priceText = priceText + banglaDigit
            }
            priceText = priceText + " টাকা"
        }

        // Removes the literal text "null" that concatenation would produce if priceText were null.
        txCost.text = priceText!!.replace("null", "")
        // The total uses the shared face in both languages, set again on each call.
        txCost.typeface = face
    }


    // =========================================================================
    // Imports
    // =========================================================================

    fun importFromMyMedicine() {
        // The message is chosen before any work starts because the progress dialog shows it.
        val message = if (isEnglish) {
            resources.getString(R.string.import_medicine_info_from_my_medicine_english)
        } else {
            resources.getString(R.string.import_medicine_info_from_my_medicine_bangla)
        }
        importThread = ImportProgressThread()
        importThread!!.start()
        // ProgressDialog.show creates and shows the dialog in one call, before the favourites
        // query below blocks the main thread.
        progressDialog = ProgressDialog.show(this, "", message)

        // getFavActiveDrugs holds the calling main thread in runBlocking until the Room query
        // returns.
        favDrugList = getFavActiveDrugs()
        Log.i("MY_DRUG_COST", "favoritDrugList$favDrugList")
        // Only a non-empty list starts ImportTaskThread, and that thread later dismisses the
        // dialog and recreates the screen.
        if (favDrugList.size > 0) {
            importing = true
            searchThread = ImportTaskThread()
            searchThread!!.start()
        } else {
            // With no favourites nothing is written, a toast says the list is empty, and the
            // dialog is dismissed here because no thread will do it.
            if (isEnglish)
                Toast.makeText(applicationContext, "My drug is empty", Toast.LENGTH_LONG).show()
            else
                Toast.makeText(applicationContext, resources.getString(R.string.my_drug_is_empty_bangla), Toast.LENGTH_LONG).show()
            progressDialog!!.dismiss()
        }
    }

    /**
     * Blocks the calling thread in runBlocking until the Room query on Dispatchers.IO has
     * finished. join() also makes the favDrugs value written inside the coroutine visible here.
     * Each favourite becomes a row with empty amount, price and totalPrice, and no favourites
     * gives an empty list.
     */
    fun getFavActiveDrugs(): ArrayList<DbObjectDrug> {
        val list = ArrayList<DbObjectDrug>()
        var favDrugs: List<FavoriteDrug> = ArrayList()
        // The launched scope has no parent, so only the join below ties the query's lifetime to
        // this call.
        val job = CoroutineScope(Dispatchers.IO).launch {
            favDrugs = DrugsDBRoom.getDatabase(applicationContext).favouriteDao().getActiveFavDrugs()
        }
        // Waits for the room query and converts the favourites into drug cost rows
        runBlocking {
            job.join()
            for (drug in favDrugs) {
                list.add(DbObjectDrug(drug.brandId, drug.brandName, drug.form, drug.strength, "", "", ""))
            }
        }
        return list
    }

    /**
     * Inserts every favourite as a new row without checking for existing ones; the group by in
     * loadDrugCostFromDb collapses the repeats. The return value of insert (-1 on failure) is not
     * checked. Dismissing the dialog and recreate() must run on the main thread, hence
     * runOnUiThread.
     */
    inner class ImportTaskThread : Thread() {
        override fun run() {
            // All inserts run on this background thread between one open and one close, leaving
            // the main thread free meanwhile.
            dbHelper.openDatabase()
            for (drug in favDrugList) {
                // Favourites carry amount, price and totalPrice as "", so imported rows show
                // quantity 1, show an empty price and add nothing to the total.
                val cv = ContentValues()
                cv.put("brand_id", drug.brandId)
                cv.put("brand_name", drug.brandName)
                cv.put("form", drug.form)
                cv.put("strength", drug.strength)
                cv.put("amount", drug.amount)
                cv.put("price", drug.price)
                cv.put("total_price", drug.totalPrice)
                dbHelper.getDatabase().insert("drug_cost", null, cv)
            }
            dbHelper.closeDatabase()
            runOnUiThread {
                progressDialog?.dismiss()
                recreate()
            }
        }
    }

    /**
     * Waits for searchThread to finish if it has already been assigned, and does nothing else.
     */
    inner class ImportProgressThread : Thread() {
        override fun run() {
            try {
                // join returns at once for a thread that has finished or was never started, and
                // the ?. skips the call when searchThread is null.
                searchThread?.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    // =========================================================================
    // Inner Classes (Adapters)
    // =========================================================================

    // Brand Adapter
    inner class BrandAdapter(
        context: Context,
        layoutResourceId: Int,
        filteredList: ArrayList<DbObjectDrug>
    ) : ArrayAdapter<DbObjectDrug>(context, layoutResourceId, R.id.tvName, filteredList) {

        var dialog: AlertDialog? = null
        /**
         * Indexed by position in getView; the ArrayAdapter base holds the same list, so getCount
         * follows removals made through f.
         */
        private var f: ArrayList<DbObjectDrug> = filteredList
        /**
         * Fixed when the adapter is built, so it picks the row layout for every row this adapter
         * inflates.
         */
        private val dark = prefManager.isDarkMode()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View

            // A recycled convertView is reused as it is, so every text and the icon are set again
            // below, or the row would show another item's values.
            if (convertView == null) {
                val inflater = if (dark) {
                    layoutInflater.inflate(R.layout.dark_row_brandname4, parent, false)
                } else {
                    layoutInflater.inflate(R.layout.row_brandname4, parent, false)
                }
                view = inflater
            } else {
                view = convertView
            }
            val tvName = view.findViewById<TextView>(R.id.tvName)
            val tvStrength = view.findViewById<TextView>(R.id.tvStrength)

            val tx_price = view.findViewById<TextView>(R.id.tx_price)
            val tx_cost = view.findViewById<TextView>(R.id.tx_cost)
            val tx_amount = view.findViewById<TextView>(R.id.tx_amount)

            // position stays within f because the base adapter reports f's size as the count.
            val item = f[position]

            tvName.text = item.brandName
            tvStrength.text = item.strength

            // In English the cost column is computed here from amount times price instead of being
            // read from total_price; missing or unparsable values count as 0.0.
            if (isEnglish) {
                tx_price.text = item.price
                // Double.toString of the product, for example amount "2" and price "12.5" give
                // "25.0".
                tx_cost.text = ((item.amount?.toDoubleOrNull() ?: 0.0) * (item.price?.toDoubleOrNull() ?: 0.0)).toString()
            } else {
                // In Bangla the price text is built from each piece passed through toBanglaNumber.
                // A null price throws inside the try, which leaves p and the shown price empty.
                var p = ""
                try {
                    for (j in item.price!!.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                        p = p + Auxiliary_funtions.toBanglaNumber(j)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                tx_price.text = p
            }

            // Quantity
            if (item.amount == null || item.amount!!.isEmpty()) {
                tx_amount.text = "1"
            } else {
                tx_amount.text = item.amount
            }

            if (!isEnglish) {
                val amountDigits = tx_amount.text.toString().split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (amountDigits.isNotEmpty()) {
                    var amountText = ""
                    for (digit in amountDigits) {
                        amountText = amountText + digit
                    }
                    tx_amount.text = amountText
                }
                tx_amount.text.toString().trim().replace("\\s".toRegex(), "")
                // The Bangla price text from above with all whitespace removed; it is written back
                // to tx_price only when the cost below is computed without an exception.
                val priceDigits = tx_price.text.toString().trim().replace("\\s".toRegex(), "")
                try {
                    // Spaces are removed before parsing, and a null amount or price counts as 0. A
                    // parse failure is caught, and tx_cost is then left unset by this call.
                    val amount = if (item.amount != null) item.amount!!.replace(" ", "").toDouble() else 0.0
                    val unitPrice = if (item.price != null) item.price!!.replace(" ", "").toDouble() else 0.0
                    // The cost text is converted piece by piece through toBanglaNumber; for 2 ×
                    // 12.5 the pieces of "25.0" are converted.
                    val costDigits = (amount * unitPrice).toString().split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (costDigits.isNotEmpty()) {
                        var costText = ""
                        for (digit in costDigits) {
                            costText = costText + Auxiliary_funtions.toBanglaNumber(digit)
                        }
                        tx_price.text = priceDigits
                        tx_cost.text = costText
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // tx_cost keeps the layout's font; only name, strength, price and amount get the
            // shared face.
            tvName.typeface = face
            tvStrength.typeface = face
            tx_price.typeface = face
            tx_amount.typeface = face

            // A nullable lookup: when the row layout has no imageView2, no remove listener is set.
            val removeIcon: ImageView? = view.findViewById(R.id.imageView2)
            removeIcon?.setOnClickListener {
                // The brand's rows are deleted from the drug_cost table, and recreate() then
                // reloads the list and the total from it, as the delete-all button does. f is the
                // same list object as drugCostList, so the row also disappears from the shared
                // list at once.
                dbHelper.openDatabase()
                // Deletes by brand_id, so every row stored for the brand goes, including the
                // repeats left by several imports.
                dbHelper.getDatabase().delete("drug_cost", "brand_id = ?", arrayOf(f[position].brandId))
                dbHelper.closeDatabase()
                // position is the one captured when this row was last bound, and recreate() right
                // after rebuilds everything from the table anyway.
                f.removeAt(position)
                notifyDataSetChanged()
                recreate()
            }

            // Clears the icon first so that a recycled row whose form matches no case below does
            // not keep the previous row's icon.
            view.findViewById<ImageView>(R.id.ivForm).setImageResource(android.R.color.transparent)
            // Icon logic
            val iForm: Int? = when (item.form) {
                "Ointment", "Cream/Ointment", "Eye Ointment", "Scalp Ointment", "Rectal Ointment", "Eye/Ear Ointment" -> R.mipmap.ointment
                "SC Injection", "Injection", "IM/IV Injection", "Pre-filled Syringe Injection", "SC/IM/IV Injection", "IM Injection", "Subcutaneous Injection", "Doriject Powder for IV Injection", "injection", "IM/IV injection", "IV Injection", "IV/IM Injection", "PenSet injection" -> R.mipmap.injection
                "Capsule", "Timed Release Capsule", "DPI Capsule", "Dry Powder Inhalation Capsule", "Sr Capsule", "Inhalation Capsule", "Soft Gelatin Vag Capsule", "Soft Gelatin Capsule", "Soft Capsule", "M R Capsule", "Dry powder inhalation capsule", "Sprinkle Capsule", "Soft gel Capsule" -> R.mipmap.capsule
                "E/E Drops", "Eye/Ear Drops", "Eye Drop", "Eye, Ear & Nasal Drops", "Ear Drop", "Drop", "Nasal Drop", "Ear Drops", "Eye Drops", "Eye drops", "E/E Drop", "Paediatric Nasal Drops", "Drops", "Nasal Drops" -> R.drawable.eye_drop
                "Obs. Cream","Vaginal Cream", "Rectal Cream", "Cream", "Eye Cream"-> R.mipmap.cream
                "Oro-dental Gel", "Dental Gel", "Gel", "Emulgel", "Eye Gel", "Eye gel", "Vaginal Gel", "Oral Gel" -> R.mipmap.gel
                "Oral Drop", "Powder for Paediatric Drops", "Pediatric Drops", "Pediatric drops", "Pediatric Drop", "Paedriatric Drops", "Paediatric Drop", "Paediatric Drops", "Oral drops" -> R.mipmap.drop
                "Inhaler", "Dry Powder Inhaler" -> R.mipmap.inhaler
                "Effervescent Tablet", "SR Tablet", "Extented Release Tablet", "Vaginal Tablet", "Tablet", "Chewable Tablet", "Film Coated Tablet", "Pr Tablet", "Continued Release Tablet", "Sublingual Tablet", "Orodispersible Tablet", "Dr Tablet", "DR Tablet", "Dispersible Tablet", "DRTablet", "Buccal Tablet", "Extended Release Tablet", "Retard Tablet", "Sustained Release Tablet", "Rapid Tablet", "Er Tablet", "Orally Dispersible Tablet", "D-R Tablet", "Xr Tablet", "ER Tablet", "XR Tablet" -> R.mipmap.tablet
                "Oral suspension", "Granules for suspension", "Powder for suspension", "Granules For Suspension", "Pellets For Suspension", "Dry Syrup", "DR Suspension", "Nebuliser Suspension", "Dry Suspension", "Kids syrup", "Powder For Suspension", "suspension", "Oral Suspension", "Granules for Suspension", "Syrup", "syrup", "Topical Suspension", "Powder for Suspension", "Paediatric Suspension", "Dry Powder for Suspension", "Powder Of Suspension", "Intratracheal suspension", "Suspension", "Dry Powder for Syrup" -> R.mipmap.syrup
                else -> null
            }
            // when compares strings exactly, so case matters: "Eye Drops" and "Eye drops" are
            // separate entries, and a null or unlisted form keeps the cleared icon.
            if (iForm != null) view.findViewById<ImageView>(R.id.ivForm).setImageResource(iForm)

            return view
        }
    }

    // Adapter for the medicine search results
    inner class AddListAdapter( context: Context, filteredList: ArrayList<DbObjectDrug> ) :  ArrayAdapter<DbObjectDrug>( context, R.layout.drug_add_list, R.id.tvName, filteredList ) {
            /**
             * The list of search results from rowDao; this adapter only reads from it.
             */
            var f = filteredList
            private val dark = prefManager.isDarkMode()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                var view = convertView
                if (view == null) {
                    view = layoutInflater.inflate(R.layout.drug_add_list, parent, false)
                }
                val cv = view!!.findViewById<CardView>(R.id.card_view)

                val name = view.findViewById<TextView>(R.id.tvName)
                val form = view.findViewById<TextView>(R.id.form_name)
                val strength = view.findViewById<TextView>(R.id.tvStrength)

                // The dark colours are set on every bind, and dark is the same for every row of
                // one adapter, so recycled rows stay consistent.
                if (dark) {
                    cv.setCardBackgroundColor(ContextCompat.getColor(this@MyDrugCost, R.color.dark_card1))
                    name.setTextColor(ContextCompat.getColor(this@MyDrugCost, R.color.dark_textColor4))
                    strength.setTextColor(ContextCompat.getColor(this@MyDrugCost, R.color.dark_textColor4_5))
                    form.setTextColor(ContextCompat.getColor(this@MyDrugCost, R.color.dark_textColor4_5))
                }

                val item = f[position]
                // Unlike the cost rows, the form text is shown here; it also picks the icon below.
                name.text = item.brandName
                strength.text = item.strength
                form.text = item.form

                // The form text keeps the layout's font; only name and strength get the shared
                // face.
                name.typeface = face
                strength.typeface = face

                // Cleared before the form lookup so that a recycled row does not keep an old icon.
                view.findViewById<ImageView>(R.id.ivForm).setImageResource(android.R.color.transparent)
                 val iForm: Int? = when (item.form) {
                        "Ointment", "Cream/Ointment", "Eye Ointment", "Scalp Ointment", "Rectal Ointment", "Eye/Ear Ointment" -> R.mipmap.ointment
                        "SC Injection", "Injection", "IM/IV Injection", "Pre-filled Syringe Injection", "SC/IM/IV Injection", "IM Injection", "Subcutaneous Injection", "Doriject Powder for IV Injection", "injection", "IM/IV injection", "IV Injection", "IV/IM Injection", "PenSet injection" -> R.mipmap.injection
                        "Capsule", "Timed Release Capsule", "DPI Capsule", "Dry Powder Inhalation Capsule", "Sr Capsule", "Inhalation Capsule", "Soft Gelatin Vag Capsule", "Soft Gelatin Capsule", "Soft Capsule", "M R Capsule", "Dry powder inhalation capsule", "Sprinkle Capsule", "Soft gel Capsule" -> R.mipmap.capsule
                        "E/E Drops", "Eye/Ear Drops", "Eye Drop", "Eye, Ear & Nasal Drops", "Ear Drop", "Drop", "Nasal Drop", "Ear Drops", "Eye Drops", "Eye drops", "E/E Drop", "Paediatric Nasal Drops", "Drops", "Nasal Drops" -> R.drawable.eye_drop
                        "Obs. Cream","Vaginal Cream", "Rectal Cream", "Cream", "Eye Cream"-> R.mipmap.cream
                        "Oro-dental Gel", "Dental Gel", "Gel", "Emulgel", "Eye Gel", "Eye gel", "Vaginal Gel", "Oral Gel" -> R.mipmap.gel
                        "Oral Drop", "Powder for Paediatric Drops", "Pediatric Drops", "Pediatric drops", "Pediatric Drop", "Paedriatric Drops", "Paediatric Drop", "Paediatric Drops", "Oral drops" -> R.mipmap.drop
                        "Inhaler", "Dry Powder Inhaler" -> R.mipmap.inhaler
                        "Effervescent Tablet", "SR Tablet", "Extented Release Tablet", "Vaginal Tablet", "Tablet", "Chewable Tablet", "Film Coated Tablet", "Pr Tablet", "Continued Release Tablet", "Sublingual Tablet", "Orodispersible Tablet", "Dr Tablet", "DR Tablet", "Dispersible Tablet", "DRTablet", "Buccal Tablet", "Extended Release Tablet", "Retard Tablet", "Sustained Release Tablet", "Rapid Tablet", "Er Tablet", "Orally Dispersible Tablet", "D-R Tablet", "Xr Tablet", "ER Tablet", "XR Tablet" -> R.mipmap.tablet
                        "Oral suspension", "Granules for suspension", "Powder for suspension", "Granules For Suspension", "Pellets For Suspension", "Dry Syrup", "DR Suspension", "Nebuliser Suspension", "Dry Suspension", "Kids syrup", "Powder For Suspension", "suspension", "Oral Suspension", "Granules for Suspension", "Syrup", "syrup", "Topical Suspension", "Powder for Suspension", "Paediatric Suspension", "Dry Powder for Suspension", "Powder Of Suspension", "Intratracheal suspension", "Suspension", "Dry Powder for Syrup" -> R.mipmap.syrup
                        else -> null
                    }
                    // This is the same form-to-icon table as in BrandAdapter; a form added to one
                    // must also be added to the other for both lists to show the same icons.
                    if (iForm != null) view.findViewById<ImageView>(R.id.ivForm).setImageResource(iForm)

                return view
            }
        }

    // PriceAdapter
    inner class PriceAdapter(context: Context, filteredList: ArrayList<AppSettings>) :
        ArrayAdapter<AppSettings>(context, R.layout.price_list, R.id.tvPrice, filteredList) {

        var f = filteredList

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            var convertView = convertView
            if (convertView == null) {
                // Inflates through the adapter's context's inflater service instead of the
                // activity's layoutInflater, always with the price_list layout.
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = inflater.inflate(R.layout.price_list, parent, false)
            }

            val llLayout = convertView!!.findViewById<LinearLayout>(R.id.ripple_layout)
            // The row background is set again on every bind, so recycled rows keep the
            // list_item_bg drawable.
            llLayout.setBackgroundResource(R.drawable.list_item_bg)

            val price = convertView.findViewById<TextView>(R.id.tvPrice)
            val packsize = convertView.findViewById<TextView>(R.id.tvPacksize)

            val r = f[position]

            // A price of exactly "" hides the price view; any other text is shown after a label in
            // the current language.
            if (r.price != "") {
                if (r.price!!.isEmpty()) {
                    price.visibility = View.GONE
                } else {
                    if (isEnglish) {
                        // For example, price "120" is shown as "Price : 120 tk.".
                        price.text = "Price : " + r.price + " tk."
                    } else {
                        var p = ""
                        for (i in r.price!!.split("".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()) {
                            p = p + i
                        }
                        price.text = "${resources.getString(R.string.price_bangla)} : $p "
                    }
                }
            } else {
                price.visibility = View.GONE
            }

            // packSize follows the same rule as price: exactly "" hides the view, and other text
            // is shown after a localised label.
            if (r.packSize != "") {
                if (r.packSize!!.isEmpty()) {
                    packsize.visibility = View.GONE
                } else {
                    if (isEnglish) {
                        packsize.text = "PackSize : " + r.packSize!!
                    } else {
                        var p = ""
                        for (i in r.packSize!!.split("".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()) {
                            p = p + i
                        }
                        packsize.text = "${resources.getString(R.string.packsize_bangla)} : $p"
                    }
                }
            } else {
                packsize.visibility = View.GONE
            }

            // Both texts get the shared face on each bind, recycled rows included.
            price.typeface = face
            packsize.typeface = face

            return convertView
        }
    }

    /**
     * Reports the current row count and pendingCount, then resets pendingCount so that later calls
     * report only what came after. A drugCostList that was never loaded counts as 0. Exceptions
     * are swallowed so that logging cannot interrupt navigation or sharing.
     */
    fun logSession() {
        try {
            val userInfo = AnalyticsEvents.formatUserInfo(this, prefManager.getUserInfo())
            AnalyticsTracker.logDrugCostSession(if (::drugCostList.isInitialized) drugCostList.size else 0, pendingCount, userInfo)
            pendingCount = 0
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    // Share Logic Helper
    fun shareFavList(list: ArrayList<DbObjectDrug>) {
        Log.d("fav", "fav list size -> $list")
        // An empty list does nothing: no text, no share intent and no logSession call.
        if (list.isNotEmpty()) {
            var medText = ""
            for (i in list.indices) {
                val str = if (list[i].strength.isNullOrEmpty() && list[i].strength == "null") {
                    ""
                } else if (list[i].strength == null) {
                    ""
                } else {
                    // A null strength becomes "", and any other value, including the text "null",
                    // is used as it is.
                    list[i].strength!!
                }
                val form = list[i].form ?: ""
                // Entries are numbered from 1 and end with a blank line; a null form becomes "".
                // For example index 0 with brand A, strength 5 mg and form Tablet gives "1) A 5 mg
                // Tablet" and two newlines.
                medText = "$medText${i + 1}) ${list[i].brandName} $str $form\n\n"
            }
            // A download line follows after two more blank lines, ending the text passed as
            // EXTRA_TEXT.
            medText = "$medText\n\nDownload Patient Aid : https://play.google.com/store/apps/details?id=com.talrira.patientaid"

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/html"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My Drugs List")
            // The session is logged before the share chooser takes over the screen.
            logSession()
            shareIntent.putExtra(Intent.EXTRA_TEXT, medText)
            // The intent starts directly, without Intent.createChooser, so the system resolves
            // which app receives the text.
            startActivity(shareIntent)
        }
    }
}
