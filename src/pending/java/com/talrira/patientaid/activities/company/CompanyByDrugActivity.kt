/*
 * Lists drug brands in a fast-scroll list with a brand-prefix filter, alongside banner and native
 * ads. When the intent carries company_id, onCreate queries that company's brands synchronously
 * through a join. Otherwise it opens the database, shows a progress dialog and starts
 * LoadDrugsThread, which fetches all drugs off the main thread and posts them to ReloadHandler;
 * the handler closes the database and binds the list. The field drugs holds the full list. Each
 * keystroke builds a new DrugAdapter over a prefix-filtered copy of it, and native ads are
 * requested from showEmptyState and onImageLoadFailed.
 */
package com.talrira.patientaid.activities.company

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrira.patientaid.app.core.preferences.PrefManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdView
import com.talrira.patientaid.R
import com.talrira.patientaid.ads.nativetemplates.TemplateView

import ed.NativeAdLoader
import ed.NativeAdPolicy

import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView

import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import lb.AdLoadedListener
import lb.DrugClickListener
import lb.ViewModelFactory

import nd.DataAdapter
import nd.DatabaseHelper
import nd.Drug

import zd.AdvertisementRepository
import zd.AdViewModel2

import dd.AdController
import wd.ToolbarHelper
import analytics.AnalyticsTracker
import theme.ThemeHelper

class CompanyByDrugActivity : AppCompatActivity() {

    /**
     * Created only on the load-all path; ReloadHandler dismisses it with !!, which relies on the
     * dialog being shown before LoadDrugsThread starts.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Read from the "togg" preference with default true; it picks the English filter hint or the
     * filter_by_brand_bangla string resource.
     */
    var isTogglOn: Boolean = false
    private lateinit var dataAdapter: DataAdapter
    private var adController: AdController? = null
    /**
     * Set true only when the native ad load callback reports success, and false on load failure or
     * when the policy declines.
     */
    private var nativeAdShown: Boolean = false
    private lateinit var adViewModel: AdViewModel2

    /**
     * Destroys the native template's ad and hides the view. Any exception is logged under "Native"
     * and swallowed, so onDestroy cannot fail here.
     */
    fun destroyNativeAd(){
        try {
            val adTemplate : TemplateView?   = findViewById(R.id.my_template)
            adTemplate?.destroyNativeAd()
            findViewById<TemplateView>(R.id.my_template)?.visibility = View.GONE
        }catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad", e)
            e.printStackTrace()
        }
    }

    private lateinit var advertisementRepository: AdvertisementRepository
    private lateinit var prefManager: PrefManager

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread. Messages from LoadDrugsThread therefore run where views may be touched.
     */
    private val handler = ReloadHandler()
    /**
     * Assigned once in onCreate; the search field switches to it only while the filter text is
     * non-empty.
     */
    private lateinit var face: Typeface
    /**
     * Rebuilt from scratch on every non-empty filter change; drugs itself is never modified by
     * filtering.
     */
    private var filteredDrugs: ArrayList<Drug>? = null
    private var searchEditText: EditText? = null
    /**
     * Seeded from the "cNameKey" extra, then overwritten with whatever is typed. Writing it back
     * into the field re-runs the filter.
     */
    private var searchText: String? = null
    private var searchType: String? = null
    private var companyName: String? = null
    /**
     * The full, unfiltered list, replaced wholesale either by the company query or by
     * ReloadHandler.
     */
    private var drugs: ArrayList<Drug>? = null
    private lateinit var dbAdapter: DatabaseHelper
    private var notFoundLayout: LinearLayout? = null
    private var searchKey: String? = null
    private var companyId: String? = null
    /**
     * Replaced by a new instance on every filter change rather than updated in place, so the
     * fast-scroll sections are recomputed for the visible subset.
     */
    private var adapter: DrugAdapter? = null
    private var recyclerView: IndexFastScrollRecyclerView? = null
    private var therapeuticId: String? = null
    private var indicationId: String? = null
    private var indicationName: String? = null
    private var systemicId: String? = null
    private var firstSystemicId: String? = null
    private var firstSystemicName: String? = null
    private var systemicName: String? = null

    /**
     * Gives up the ad image and the bottom view, then tries to fill the space with a native ad
     * instead.
     */
    fun onImageLoadFailed() {
        // Hide the ad image view
        findViewById<ImageView>(R.id.drugOtherBrandAdsView).visibility = View.GONE
        findViewById<View>(R.id.view).visibility = View.GONE
        showNativeAdd()
        Log.d("DrugByBrandSimple", "Image loading failed.")
    }

    /**
     * A null list counts as non-empty, so the list is shown and the not-found layout hidden. For
     * an empty list, not-found shows at once and a native ad request follows 2000 ms later on the
     * main looper.
     */
    private fun showEmptyState(drugs: List<Drug>?) {
        if (drugs != null && drugs.isEmpty()) {
            notFoundLayout?.visibility = View.VISIBLE
            Handler().postDelayed({
                showNativeAdd()
            }, 2000)
            recyclerView?.visibility = View.GONE
        } else {
            notFoundLayout?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Order matters: prefManager and dbAdapter must exist before the ad objects and the queries.
     * The drug list is filled before the views are looked up, and the text watcher is attached
     * before searchText is written into the field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_drug_activity)

        // Initialize and set up the Toolbar
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        supportActionBar!!.m(true)
        supportActionBar!!.n()

        supportActionBar?.apply {
            m(true)
            n()
        }

        // Initialize DB adapter
        dbAdapter = DatabaseHelper(this)

        // Needed before the ad count logs and the dark mode check further down.
        prefManager = PrefManager(this)

        // Initialize your DataAdapter

        dataAdapter = DataAdapter(this)
        // The banner AdView and the view below it are handed to AdController together.
        val adView = findViewById<AdView>(R.id.adView)
        val bottomSheet = findViewById<View>(R.id.view)

        // Initialize AdController
        adController = AdController(this, adView, bottomSheet)

        // Initialize the AdvertisementRepository
        advertisementRepository = AdvertisementRepository(dataAdapter, getDbAdapter())

        // Create an instance of ViewModelFactory with the repository
        val factory = ViewModelFactory(advertisementRepository)


        // The factory injects the repository built from dataAdapter and the database helper. The
        // provider scopes the view model to this activity, so it survives configuration changes.
        adViewModel = ViewModelProvider(this, factory).get(AdViewModel2::class.java)

        notFoundLayout = findViewById<LinearLayout>(R.id.llNotFound)

        ToolbarHelper.log("AD", "Count: ${prefManager.getAdCount()}")
        Log.d("AD", "PAC is -> ${prefManager.getAdCount()}")

        // This is the Intent itself, not a Bundle; getStringExtra returns null for any extra that
        // is absent.
        val bundle = intent

        searchType = bundle.getStringExtra("searchtype")

        if (searchType != null) {
            val isCompanySearch = searchType!!.equals("company", true)
        }

        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        var advanceSearch = bundle.getStringExtra("AdvanceSearch")
        var brandName = bundle.getStringExtra("BrandName")
        var genericName = bundle.getStringExtra("GenericName")
        companyName = bundle.getStringExtra("CompanyName")
        var condition = bundle.getStringExtra("Condition")
        var brandId = bundle.getStringExtra("brand_id")
        // Written into the search field at the end of onCreate and again after an async load, so a
        // key passed in the intent filters the list immediately.
        searchText = bundle.getStringExtra("cNameKey")

        searchKey = bundle.getStringExtra("searchKey")
        var genericId = bundle.getStringExtra("generic_id")
        var genericName2 = bundle.getStringExtra("generic_name")


        therapeuticId = bundle.getStringExtra("therapitic_id")
        indicationId = bundle.getStringExtra("indication_id")
        indicationName = bundle.getStringExtra("indication_name")
        systemicId = bundle.getStringExtra("systemic_id")
        systemicName = bundle.getStringExtra("systemic_name")

        firstSystemicId = bundle.getStringExtra("first_systemic_id")
        firstSystemicName = bundle.getStringExtra("first_systemic_name")

        // Decides the loading path: a non-null id runs the company query synchronously, null loads
        // every drug in the background.
        companyId = bundle.getStringExtra("company_id")
        val last = bundle.getBooleanExtra("last", false)

        // Starts as an empty list rather than null. On the load-all path this is what the adapter
        // check below sees until ReloadHandler replaces it.
        drugs = ArrayList()

        if (companyId != null) {
            getDbAdapter().openDatabase()
            // Despite its name this holds companyId; it is bound as the single ? argument in the
            // query.
            val companyName = companyId
            val list = ArrayList<Drug>()

            // Brands are joined to their company and filtered to the one id in the subquery (alias
            // lol), then joined to generics on generic_id and sorted by brand_name. Brands with no
            // matching generic row drop out. generic_id is qualified and aliased because both
            // joined tables carry it, so getColumnIndex can find it.
            var cursor: Cursor = getDbAdapter().getDatabase()
                .rawQuery("SELECT  brand_id , t_drug_generic.generic_id as generic_id, company_id ,brand_name , generic_name ,company_name , form ,  price , packsize, strength FROM t_drug_generic INNER JOIN ( SELECT brand_id , generic_id , t_drug_brand.company_id , brand_name , form , price , packsize, company_name, strength FROM t_drug_brand INNER JOIN t_company_name ON t_drug_brand.company_id = t_company_name.company_id WHERE t_drug_brand.company_id=?) AS lol ON t_drug_generic.generic_id = lol.generic_id ORDER BY lol.brand_name ASC" , arrayOf(companyName))

            // An empty result skips the loop, leaving list empty so showEmptyState shows the
            // not-found layout.
            if (cursor.getCount() > 0) {
                Log.i("ROWS ", "" + cursor.getCount())
                cursor.moveToFirst()
                val count = cursor.getCount()
                // Reads exactly getCount rows, advancing the cursor once per row after building
                // each Drug.
                for (i in 0 until count) {
                    // These locals shadow the activity fields and the onCreate variables of the
                    // same names; they only feed the Drug constructor.
                    val brandId = cursor.getString(cursor.getColumnIndex("brand_id"))
                    val genericId = cursor.getString(cursor.getColumnIndex("generic_id"))
                    val companyId = cursor.getString(cursor.getColumnIndex("company_id"))
                    val brandName = cursor.getString(cursor.getColumnIndex("brand_name"))
                    val genericName = cursor.getString(cursor.getColumnIndex("generic_name"))
                    val companyName = cursor.getString(cursor.getColumnIndex("company_name"))
                    val form = cursor.getString(cursor.getColumnIndex("form"))
                    val price = cursor.getString(cursor.getColumnIndex("price"))
                    val packsize = cursor.getString(cursor.getColumnIndex("packsize"))
                    val strength = cursor.getString(cursor.getColumnIndex("strength"))

                    // Arguments are passed positionally in the same order as the select column
                    // list.
                    list.add(
                        Drug(
                            brandId,
                            genericId,
                            companyId,
                            brandName,
                            genericName,
                            companyName,
                            form,
                            price,
                            packsize,
                            strength
                        )
                    )
                    cursor.moveToNext()
                }
            }
            // The cursor is closed before the database so no open cursor outlives the connection.
            cursor.close()
            this.drugs = list
            // recyclerView has not been looked up yet at this point, so only the not-found layout
            // changes. The list's visibility is handled again at the adapter step below.
            showEmptyState(list)
            // On this path the database is closed right away; on the other path it stays open
            // until ReloadHandler closes it.
            getDbAdapter().closeDatabase()
            Log.i("Drugs : ", this.drugs!!.toString())

        } else {
            // Opened here on the main thread and left open for LoadDrugsThread; ReloadHandler
            // closes it.
            getDbAdapter().openDatabase()
            progressDialog =
                ProgressDialog.show(this, "", "Please Wait\nLoading Drugs By Brand.....")
            // onCreate carries on without waiting. drugs is still empty, so the adapter step below
            // calls showEmptyState until the real list arrives.
            LoadDrugsThread().start()
        }


            // Private preferences file holding the "togg" flag.
            val pref = getSharedPreferences("PatientAid", MODE_PRIVATE)

            isTogglOn = pref.getBoolean("togg", true)

            searchEditText = findViewById<View>(R.id.etCompanyName) as EditText

            recyclerView =
                findViewById<View>(R.id.listView) as IndexFastScrollRecyclerView
            // Vertical linear layout; the fast-scroll index uses the adapter's SectionIndexer.
            recyclerView!!.layoutManager = LinearLayoutManager(this)



            if (isTogglOn) {
                searchEditText!!.hint = "Filter by Brand"
            } else {
                searchEditText!!.hint = resources.getString(R.string.filter_by_brand_bangla)
            }



            supportActionBar!!.s(companyName)

            // In dark mode the toolbar, backgrounds, search underline and title color are swapped
            // for dark resources.
            if (prefManager.isDarkMode()) {
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                ThemeHelper.applyDarkToolbar(this, this, toolbar)

                findViewById<LinearLayout>(R.id.aaa).setBackgroundColor(
                    ContextCompat.getColor(
                        this@CompanyByDrugActivity,
                        R.color.dark_card2
                    )
                )
                findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        this@CompanyByDrugActivity,
                        R.color.dark_surface
                    )
                )
                searchEditText!!.background = ContextCompat.getDrawable(this@CompanyByDrugActivity,
                    R.drawable.dark_border_bottom1)
                findViewById<View>(R.id.view).setBackgroundColor(
                    ContextCompat.getColor(
                        this@CompanyByDrugActivity,
                        R.color.dark_surface
                    )
                )
                findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(resources.getColor(R.color.dark_textColor2))
            }

            // The listener does nothing on load; AdController shows the banner on its own.
            adController?.loadAd(object : AdLoadedListener {
                override fun onAdLoaded() {
                }
            })

            val mainLayout = findViewById<ConstraintLayout>(R.id.mainLayout)

            // Removes itself on its first call and returns true, so that frame is drawn normally.
            mainLayout.getViewTreeObserver().addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    mainLayout.getViewTreeObserver().removeOnPreDrawListener(this)

                    return true
                }
            })

            searchEditText?.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                }
            }

            // Clicking the field writes the last filter text back. setText fires onTextChanged,
            // which re-applies the same filter.
            searchEditText?.setOnClickListener {
                try {
                    if (searchText != null) {
                        searchEditText!!.setText(searchText)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Binds the full list when there is anything to show; otherwise only the empty state
            // is applied and no adapter is set.
            if (drugs != null && drugs!!.size > 0) {
                adapter = DrugAdapter(this, drugs!!)
                recyclerView!!.adapter = adapter
            } else {
                showEmptyState(drugs)
            }

            // Attached before searchText is written at the end of onCreate, so that write passes
            // through the filter.
            searchEditText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    arg0: CharSequence,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int,
                ) {

                }

                override fun afterTextChanged(arg0: Editable) {

                }

                // Case-insensitive prefix match on brand name. For example, "na" keeps "Napa" and
                // "NAXEN" but not "Sinapa", and a filter longer than the name never matches. Any
                // exception, such as a null brandName, is printed and the previous adapter stays.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    try {
                        searchText = s.toString()
                        // Empty text restores the full list, and the font is left as it was.
                        if (!searchText!!.equals("", true)) {
                            searchEditText!!.typeface = face
                            filteredDrugs = ArrayList<Drug>()
                            var j = 0
                            while (j < drugs!!.size) {
                                val d = drugs!![j]
                                // Prefix match of the brand name against the whole filter text
                                if (d.brandName!!
                                        .regionMatches(0, searchText!!, 0, searchText!!.length, true)
                                ) {
                                    filteredDrugs!!.add(d)

                                }
                                ++j
                            }
                            // A fresh adapter is built over the subset so its section letters
                            // cover only the matches.
                            adapter = DrugAdapter(
                                this@CompanyByDrugActivity,
                                filteredDrugs!!,
                            )
                            recyclerView!!.adapter = adapter
                        } else {
                            adapter = DrugAdapter(this@CompanyByDrugActivity, drugs!!)
                            recyclerView!!.adapter = adapter
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            // Applies the incoming filter now, on the company path, over the already loaded list.
            if (searchText != null) {
                searchEditText!!.setText(searchText)
            }

        }

        /**
         * Tears down the native ad after the framework teardown.
         */
        override fun onDestroy() {
            super.onDestroy()
            destroyNativeAd()
        }

        /**
         * Only the "company" search type returns to CompanyActivity and consumes back; for other
         * types back takes the default path. A missing searchtype extra throws here.
         */
        override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (searchType!!.equals("company", true)) {
                    val intent = Intent(this@CompanyByDrugActivity, CompanyActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.left_in, R.anim.left_out)
                    finish()
                    return true
                }
            }
            return super.onKeyDown(keyCode, event)
        }

        /**
         * Every menu item, including the home button, goes through here. For the "company" type it
         * returns to CompanyActivity, and it returns false in all cases, so the event is never
         * reported as consumed.
         */
        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            if (searchType!!.equals("company", true)) {
                val intent = Intent(this@CompanyByDrugActivity, CompanyActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
            return false
        }

        /**
         * Runs getAllDrugs on a worker thread using the database opened in onCreate, then hands
         * the list to the main-thread handler.
         */
        private inner class LoadDrugsThread : Thread() {
            override fun run() {

                val loaded = getDbAdapter().getAllDrugs()
                Log.i("All Drugs : ", "" + loaded!!.size)

                // Message what is 0 and obj is the loaded list; sendToTarget queues it on
                // ReloadHandler's looper.
                handler.obtainMessage(0, loaded).sendToTarget()
            }
        }

        /**
         * Completes the load-all path on the main thread: dismiss the dialog, close the database,
         * store the list and bind a full adapter.
         */
        private inner class ReloadHandler : Handler() {
            override fun handleMessage(msg: Message) {
                progressDialog!!.dismiss()
                getDbAdapter().closeDatabase()
                @Suppress("UNCHECKED_CAST")
                drugs = msg.obj as ArrayList<Drug>?
                showEmptyState(drugs)
                adapter = DrugAdapter(this@CompanyByDrugActivity, drugs!!)
                recyclerView!!.adapter = adapter
                // Re-applying the intent's filter text now filters the freshly loaded list;
                // earlier it ran against the empty placeholder.
                if (searchText != null) {
                    searchEditText!!.setText(searchText)
                }
            }
        }

        /**
         * The policy gets the stored last-shown string and decides whether to request an ad. On
         * success the view is shown and the current time is saved as "hh:mm aa", for example
         * "03:05 PM" in an English locale. A failed load or a refusal by the policy hides the
         * template instead.
         */
        fun showNativeAdd(){
            // showing native ad
            val nativeLastShow = prefManager.sharedPreferences.getString("NATIVE_LAST_SHOWN_CD", "")!!
            val adView = findViewById<TemplateView>(R.id.my_template)
            if (NativeAdPolicy.shouldShowNativeAd(this, nativeLastShow)) {
                val adLoader = NativeAdLoader(this)
                // The ad unit key comes from the company_drug_native string resource.
                val nativeAdKey = resources.getString(R.string.company_drug_native)

                adLoader.loadNativeAd(this, adView, nativeAdKey) { isLoaded ->
                    if (isLoaded) {
                        adView.visibility = View.VISIBLE
                        Log.d("Native", "Native Ad Shown")
                        nativeAdShown = true
                        val c = Calendar.getInstance()
                        val df = SimpleDateFormat("hh:mm aa")
                        val formattedDate: String = df.format(c.time)
                        // commit() writes synchronously, so the time is stored before the callback
                        // returns.
                        prefManager.editor.putString("NATIVE_LAST_SHOWN_CD", formattedDate).commit()
                    } else {
                        nativeAdShown = false
                        destroyNativeAd()
                    }
                }
            } else {
                nativeAdShown = false
                destroyNativeAd()
            }
        }

        /**
         * Reports the screen as "DrugByCompany" on every resume, not just the first.
         */
        override fun onResume() {
            super.onResume()
            AnalyticsTracker.trackScreen("DrugByCompany")
        }

        /**
         * Sections are the distinct uppercased first letters of brand names, sorted as strings,
         * and each letter maps to its first row. With rows [Ace, Adol, Zinc, napa] the sections
         * are A, N, Z, and A maps to 0, Z to 2 and N to 3.
         */
        inner class DrugAdapter(context: Context, drugList: List<Drug>) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {
            private var context: Context = context
            private var drugList: List<Drug> = drugList
            private val prefManager: PrefManager = PrefManager(context)
            private val typeface = Typeface.createFromAsset(this.context.assets, "fonts/Roboto-Regular.ttf")
            private val sections: ArrayList<String> = ArrayList()
            private val sectionIndexMap: HashMap<String, Int> = HashMap()

            init {
                // A null or empty brand name gives the text "null" from toString, which uppercases
                // to a "NULL" section.
                sections.addAll(drugList.map { it.brandName?.firstOrNull().toString().uppercase() }
                    .distinct().sorted())
                for (i in drugList.indices) {
                    val name = drugList[i].brandName?.firstOrNull().toString().uppercase()
                    if (!sectionIndexMap.containsKey(name)) {
                        sectionIndexMap[name] = i
                    }
                }
            }

            override fun getSections(): Array<String?> {
                return sections.toArray(arrayOfNulls<String>(sections.size))
            }

            /**
             * Falls back to row 0 if a section has no entry in the map.
             */
            override fun getPositionForSection(sectionIndex: Int): Int {
                return sectionIndexMap[sections[sectionIndex]] ?: 0
            }

            /**
             * Never returns -1 for this adapter's own rows, since sections are built from the same
             * list.
             */
            override fun getSectionForPosition(position: Int): Int {
                val name = drugList[position].brandName?.firstOrNull().toString().uppercase()
                return sections.indexOf(name)
            }

            /**
             * Chooses the dark or light row layout from this adapter's own PrefManager each time a
             * holder is created.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view: View
                view = if (prefManager.isDarkMode()) {
                    LayoutInflater.from(parent.context).inflate(R.layout.dark_row_brandname, parent, false)
                } else {
                    LayoutInflater.from(parent.context).inflate(R.layout.row_brandname, parent, false)
                }
                return DrugViewHolder(view)
            }

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val viewHolder = holder as DrugViewHolder
                // The icon is reset to transparent first because holders are recycled. The form
                // then picks an icon by exact, case-sensitive match, and forms not listed keep no
                // icon instead of the previous row's.
                val company = drugList[position]

                // Set the default icon as transparent
                holder.formIcon.setImageResource(android.R.color.transparent)

                // Set the form icon based on the drug's form
                when (company.form) {
                    "Tablet", "Effervescent Tablet", "Chewable Tablet", "Dispersible Tablet", "Dr Tablet",
                    "Er Tablet", "Extended Release Tablet", "Film Coated Tablet", "Orally Dispersible Tablet",
                    "Pr Tablet", "Sustained Release Tablet", "SR Tablet", "Vaginal Tablet", "Buccal Tablet",
                    "Continued Release Tablet", "Xr Tablet", "Extented Release Tablet", "Sublingual Tablet",
                    "Retard Tablet", "ER Tablet", "Rapid Tablet", "DR Tablet", "D-R Tablet", "DRTablet",
                    "Orodispersible Tablet", "XR Tablet" -> {
                        holder.formIcon.setImageResource(R.mipmap.tablet)
                    }
                    "Syrup", "DR Suspension", "Nebuliser Suspension", "syrup", "Paediatric Suspension",
                    "Oral suspension", "Oral Suspension", "Powder for Suspension", "Dry Suspension",
                    "Dry Syrup", "Granules for suspension","Powder for suspension", "suspension",
                    "Granules For Suspension", "Topical Suspension", "Suspension",
                    "Granules for Suspension", "Dry Powder for Syrup", "Kids syrup","Pellets For Suspension",
                    "Dry Powder for Suspension", "Powder For Suspension", "Intratracheal suspension",
                    "Powder Of Suspension" -> {
                        holder.formIcon.setImageResource(R.mipmap.syrup)
                    }
                    "Scalp Ointment", "Rectal Ointment", "Eye Ointment", "Cream/Ointment", "Ointment",
                    "Eye/Ear Ointment" -> {
                        holder.formIcon.setImageResource(R.mipmap.ointment)
                    }
                    "Cream", "Eye Cream", "Vaginal Cream", "Obs. Cream", "Rectal Cream" -> {
                        holder.formIcon.setImageResource(R.mipmap.cream)
                    }
                    "Injection", "IV Injection", "PenSet injection", "Subcutaneous Injection",
                    "Pre-filled Syringe Injection", "IM Injection", "SC Injection", "injection", "IM/IV injection",
                    "IM/IV Injection", "SC/IM/IV Injection", "Doriject Powder for IV Injection" -> {
                        holder.formIcon.setImageResource(R.mipmap.injection)
                    }
                    "Capsule", "DPI Capsule", "Dry Powder Inhalation Capsule",
                    "Soft gel Capsule", "Sr Capsule", "Timed Release Capsule", "Inhalation Capsule",
                    "Soft Gelatin Vag Capsule", "Dry powder inhalation capsule", "M R Capsule",
                    "Sprinkle Capsule", "Soft Gelatin Capsule", "Soft Capsule" -> {
                        holder.formIcon.setImageResource(R.mipmap.capsule)
                    }
                    "Drop", "Ear Drops", "Ear Drop", "Paediatric Nasal Drops",
                    "Nasal Drop", "Nasal Drops", "Drops",
                    "Eye Drops", "E/E Drops", "Eye Drop", "Eye drops", "Eye/Ear Drops", "E/E Drop", "Eye, Ear & Nasal Drops"-> {
                        holder.formIcon.setImageResource(R.drawable.eye_drop)
                    }
                    "Oral Drop", "Oral drops", "Powder for Paediatric Drops", "Pediatric Drops", "Pediatric drops",
                    "Pediatric Drop", "Paedriatric Drops", "Paediatric Drop", "Paediatric Drops" -> {
                        // Oral and paediatric drops get a different icon from the eye, ear and
                        // nasal drops above.
                        holder.formIcon.setImageResource(R.mipmap.drop)
                    }
                    "Gel", "Vaginal Gel", "Dental Gel", "Emulgel", "Oro-dental Gel", "Eye Gel", "Eye gel", "Oral Gel" -> {
                        holder.formIcon.setImageResource(R.mipmap.gel)
                    }
                    "IV/IM Injection" -> {
                        holder.formIcon.setImageResource(R.mipmap.injection)
                    }
                    "Dry Powder Inhaler" -> {
                        holder.formIcon.setImageResource(R.mipmap.inhaler)
                    }
                    "Inhaler" -> {
                        holder.formIcon.setImageResource(R.mipmap.inhaler)
                    }
                    else -> {
                    }
                }

                holder.nameView.text = company.brandName
                holder.strengthView.text = company.strength
                holder.formView.text = company.form
                holder.genericView.text = company.genericName
                holder.companyView.text = company.companyName

                holder.nameView.typeface = typeface
                holder.strengthView.typeface = typeface
                holder.formView.typeface = typeface
                holder.genericView.typeface = typeface
                holder.companyView.typeface = typeface

                // A new listener is attached on every bind, carrying this row's Drug, the adapter
                // and the activity.
                holder.itemView.setOnClickListener(DrugClickListener(this, company, this@CompanyByDrugActivity))
            }

            override fun getItemCount(): Int {
                return drugList.size
            }

            /**
             * Looks up the row's text and icon views once so binding never searches the view tree
             * again.
             */
            inner class DrugViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val nameView: TextView
                val strengthView: TextView
                val formView: TextView
                val formIcon: ImageView
                val genericView: TextView
                val companyView: TextView

                init {
                    val rippleLayout = itemView.findViewById<LinearLayout>(R.id.ripple_layout)
                    val cardView = itemView.findViewById<CardView>(R.id.card_view)

                    nameView = itemView.findViewById(R.id.tvName)
                    strengthView = itemView.findViewById(R.id.tvStrength)
                    formView = itemView.findViewById(R.id.tvForm)
                    formIcon = itemView.findViewById(R.id.ivForm)
                    genericView = itemView.findViewById(R.id.tvGeneric)
                    companyView = itemView.findViewById(R.id.tvCompany)
                }
            }
        }

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate assigns dbAdapter,
         * for example from a property initializer.
         */
        fun getDbAdapter(): DatabaseHelper {
            return dbAdapter
        }

        companion object {
            val INITIAL_VALUE = 0

            /**
             * Runs on the IO dispatcher and makes up to 3 attempts. Each attempt waits at most
             * 5000 ms for Glide to decode the bitmap and then writes it as quality-100 JPEG to the
             * path, overwriting any file there. A failed attempt waits 1000 ms unless it was the
             * last. Worst case is 3 × 5000 + 2 × 1000 = 17000 ms before returning false.
             */
            suspend fun downloadAndSaveImage(
                activity: CompanyByDrugActivity,
                imageUrl: String,
                imageFilePath: String,
            ): Boolean {
                val retryDelayMillis = 1000L
                val maxAttempts = 3
                val timeoutMillis = 5000L
                return try {
                    withContext(Dispatchers.IO) {
                        // Retries the download a few times before giving up
                        var attempt = 0
                        var saved = false
                        // Stops at the first success; saved becomes the return value of
                        // withContext.
                        while (!saved && attempt < maxAttempts) {
                            attempt++
                            try {
                                val bitmap = Glide.with(activity)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .submit()
                                    .get(timeoutMillis, TimeUnit.MILLISECONDS)
                                // use closes the stream even if compress throws, and that
                                // exception is caught by the attempt's catch.
                                FileOutputStream(imageFilePath).use { out ->
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                }
                                saved = true
                            } catch (e: Exception) {
                                // Cancellation thrown from delay escapes this catch and reaches
                                // the outer one, which returns false.
                                if (attempt < maxAttempts) {
                                    delay(retryDelayMillis)
                                }
                            }
                        }
                        saved
                    }
                } catch (e: Exception) {
                    Log.e("ChartFragment", "Error downloading and saving image", e)
                    false
                }
            }
        }
    }
