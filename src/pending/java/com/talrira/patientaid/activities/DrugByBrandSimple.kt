/*
 * Shows every brand of one generic drug, or every drug when no generic id arrives, in a
 * fast-scroll list with a letter index, a company-name filter and a possible ad slot above it.
 * onCreate reads the navigation extras, loads drugs either synchronously for a generic or on a
 * background thread that reports back through dismissHandler, then binds BrandListAdapter. The
 * filter box rebuilds the adapter on each text change. Ads come either from a banner controller or
 * from getTopMedicineDetailsTopImage, which downloads an in-house image and logs it. A background
 * coroutine also records the opened generic in a search history table capped at 20 rows.
 */
package com.talrira.patientaid.activities

import ads.BannerAdController
import analytics.AnalyticsHelper
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Display
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.details.DrugDetails
import com.talrira.patientaid.activities.search.DrugBySearch
import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import data.AdItem
import data.DataAdapter
import data.DbAdapter
import data.Drug
import entity.SearchHistory
import enums.AdType
import helper.AdSelector
import helper.DebugLog
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.talrira.patientaid.app.core.preferences.PrefManager
import utils.ImageDownloader
import utils.ThemeUtils

class DrugByBrandSimple : AppCompatActivity() {
    /**
     * Holds the six row widgets the adapter fills, looked up once per inflated row so binding does
     * no further view lookups.
     */
    class BrandViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tvName)
        val strength: TextView = itemView.findViewById(R.id.tvStrength)
        val form: TextView = itemView.findViewById(R.id.tvForm)
        val iv: ImageView = itemView.findViewById(R.id.ivForm)
        val genericName: TextView = itemView.findViewById(R.id.tvGeneric)
        val company: TextView = itemView.findViewById(R.id.tvCompany)

        init {
            val rippleLayout: LinearLayout = itemView.findViewById(R.id.ripple_layout)
            val cardView: CardView = itemView.findViewById(R.id.card_view)
        }
    }

    /**
     * Declared inner so that each row's click handler can read the activity's navigation fields
     * and start the details screen. It also serves as the SectionIndexer behind the fast-scroll
     * letter bar.
     */
    inner class BrandListAdapter(private var context: Context, private var drugs: List<Drug>) :
        RecyclerView.Adapter<BrandViewHolder>(), SectionIndexer {

        private val pref: PrefManager = PrefManager(context)
        private val face: Typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")
        private val sections: ArrayList<String> = ArrayList()
        private val positionForSection: HashMap<String, Int> = HashMap()

        init {
            // Section key is the upper-cased first letter of the brand name ("NULL" when there is none)
            val mapped = drugs.map { it.brandName?.first().toString().uppercase(Locale.ROOT) }
            // Sections keep first-appearance order, so they are alphabetical only when the list is
            // sorted by brand name. For brands Ace, amo and Bex the sections become [A, B], since
            // the first letter is upper-cased before comparison.
            sections.addAll(mapped.toSet().toList())

            // Records the first row index for each section, so A maps to 0 and B to 2 in the Ace,
            // amo, Bex example.
            for (i in drugs.indices) {
                val char = drugs[i].brandName?.first().toString().uppercase(Locale.ROOT)
                if (!positionForSection.containsKey(char)) {
                    positionForSection[char] = i
                }
            }
        }
        override fun getPositionForSection(i: Int): Int {
            // A section index maps back to its first row. A letter with no entry in the map yields
            // row 0.
            return positionForSection[sections[i]] ?: 0
        }

        /**
         * Reverse lookup used by the fast scroller. Row 1 (amo) gives section 0 (A). A letter
         * absent from sections gives -1.
         */
        override fun getSectionForPosition(i: Int): Int {
            val char = drugs[i].brandName?.first().toString().uppercase(Locale.ROOT)
            return sections.indexOf(char)
        }

        override fun getSections(): Array<String> {
            return sections.toTypedArray()
        }

        override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
            val item = drugs[position]
            // Clears the icon first because recycled holders would otherwise keep the previous
            // row's picture. Forms matched by no branch below stay blank.
            holder.iv.setImageResource(android.R.color.transparent)

            // Matching is exact and case-sensitive, which is why spelling and case variants such
            // as "Eye Gel" and "Eye gel" are listed separately. Explicit lists are tried before
            // the Tables sets, in order.
            when (item.form) {
                "Ointment", "Cream/Ointment", "Eye Ointment", "Rectal Ointment", "Scalp Ointment", "Eye/Ear Ointment" -> {
                    holder.iv.setImageResource(R.mipmap.ointment)
                }
                "SC Injection", "Injection", "IM/IV Injection", "SC/IM/IV Injection", "IM Injection",
                "Subcutaneous Injection", "Doriject Powder for IV Injection", "injection", "IM/IV injection",
                "IV Injection", "IV/IM Injection", "PenSet injection", "Pre-filled Syringe Injection" -> {
                    holder.iv.setImageResource(R.mipmap.injection)
                }
                "Capsule", "Timed Release Capsule", "DPI Capsule", "Dry Powder Inhalation Capsule",
                "Sr Capsule", "Inhalation Capsule", "Soft Gelatin Vag Capsule", "Soft Gelatin Capsule",
                "Soft Capsule", "M R Capsule", "Dry powder inhalation capsule", "Sprinkle Capsule", "Soft gel Capsule" -> {
                    holder.iv.setImageResource(R.mipmap.capsule)
                }
                "E/E Drops", "Eye/Ear Drops", "Eye Drop", "Eye, Ear & Nasal Drops", "Ear Drop", "Drop", "Nasal Drop",
                "Ear Drops", "E/E Drop", "Eye Drops", "Eye drops", "Paediatric Nasal Drops", "Nasal Drops", "Drops" -> {
                    holder.iv.setImageResource(R.drawable.eye_drop)
                }
                "Obs. Cream", "Vaginal Cream", "Rectal Cream", "Cream", "Eye Cream" -> {
                    holder.iv.setImageResource(R.mipmap.cream)
                }
                "Oro-dental Gel", "Dental Gel", "Gel", "Emulgel", "Eye Gel", "Eye gel", "Vaginal Gel", "Oral Gel" -> {
                    holder.iv.setImageResource(R.mipmap.gel)
                }
                "Oral Drop", "Powder for Paediatric Drops", "Pediatric Drops", "Pediatric drops",
                "Pediatric Drop", "Paedriatric Drops", "Paediatric Drop", "Oral drops", "Paediatric Drops" -> {
                    holder.iv.setImageResource(R.mipmap.drop)
                }
                "Inhaler", "Dry Powder Inhaler" -> {
                    holder.iv.setImageResource(R.mipmap.inhaler)
                }
                in Tables.TABLET_FORMS -> {
                    holder.iv.setImageResource(R.mipmap.tablet)
                }
                in Tables.SYRUP_FORMS -> {
                    holder.iv.setImageResource(R.mipmap.syrup)
                }
            }

            holder.name.text = item.brandName
            holder.strength.text = item.strength
            holder.form.text = item.form
            holder.genericName.text = item.genericName
            holder.company.text = item.companyName

            holder.name.typeface = face
            holder.strength.typeface = face
            holder.form.typeface = face
            holder.genericName.typeface = face
            holder.company.typeface = face

            // Passes the activity's current navigation context (therapeutic, systemic, indication
            // and search key) along with the tapped brand. It then finishes this screen, so the
            // details screen replaces it on the back stack.
            holder.itemView.setOnClickListener { _ ->

                val intent = Intent(this@DrugByBrandSimple, DrugDetails::class.java)
                intent.putExtra("brand_id", item.brandId)
                intent.putExtra("generic_id", item.genericId)
                intent.putExtra("generic_name", item.genericName)
                intent.putExtra("therapitic_id", therapeuticId)
                intent.putExtra("last", true)
                intent.putExtra("BrandName", item.brandName)
                intent.putExtra("systemic_id", systemicId)
                intent.putExtra("first_systemic_id", firstSystemicId)
                intent.putExtra("first_systemic_name", firstSystemicName)
                intent.putExtra("indication_id", indicationId)
                intent.putExtra("indication_name", indicationName)
                intent.putExtra("searchKey", searchKey)
                startActivity(intent)
                finish()

            }


        }

        /**
         * Chooses the dark or light row layout from the stored theme preference. The preference is
         * read again for each new holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
            val view = if (pref.isDarkMode()) {
                LayoutInflater.from(parent.context).inflate(R.layout.dark_row_brandname, parent, false)
            } else {
                LayoutInflater.from(parent.context).inflate(R.layout.row_brandname, parent, false)
            }
            return BrandViewHolder(view)
        }

        override fun getItemCount(): Int {
            return drugs.size
        }
    }

    /**
     * Form-name sets consulted by onBindViewHolder to pick the tablet and syrup icons. Set
     * membership makes the lookup independent of list order.
     */
    object Tables {
        // Forms for Tablets
        val TABLET_FORMS =
            setOf(
                "Effervescent Tablet",
                "SR Tablet",
                "Extented Release Tablet",
                "Vaginal Tablet",
                "Tablet",
                "Chewable Tablet",
                "Film Coated Tablet",
                "Pr Tablet",
                "Continued Release Tablet",
                "Sublingual Tablet",
                "Orodispersible Tablet",
                "Dr Tablet",
                "DR Tablet",
                "Dispersible Tablet",
                "DRTablet",
                "Buccal Tablet",
                "Extended Release Tablet",
                "Retard Tablet",
                "Sustained Release Tablet",
                "Rapid Tablet",
                "Er Tablet",
                "Orally Dispersible Tablet",
                "D-R Tablet",
                "Xr Tablet",
                "ER Tablet",
                "XR Tablet",
            )

        // Forms for Syrups
        val SYRUP_FORMS =
            setOf(
                "Oral suspension",
                "Granules for suspension",
                "Powder for suspension",
                "Granules For Suspension",
                "Pellets For Suspension",
                "Dry Syrup",
                "DR Suspension",
                "Nebuliser Suspension",
                "Dry Suspension",
                "Powder For Suspension",
                "Kids syrup",
                "suspension",
                "Oral Suspension",
                "Granules for Suspension",
                "Syrup",
                "syrup",
                "Topical Suspension",
                "Powder for Suspension",
                "Paediatric Suspension",
                "Dry Powder for Suspension",
                "Powder Of Suspension",
                "Intratracheal suspension",
                "Suspension",
                "Dry Powder for Syrup",
            )
    }

    /**
     * Font applied to the filter box once the user types. It is loaded in onCreate before any text
     * can change.
     */
    private lateinit var face: Typeface

    lateinit var dbAdapter: DbAdapter
    private lateinit var dataAdapter: DataAdapter
    private var leftLayout: LinearLayout? = null
    private lateinit var prefManager: PrefManager
    private var searchEditText: EditText? = null
    private var brandAdapter: BrandListAdapter? = null
    /**
     * The full result list. filteredDrugs holds only the current company-filter match.
     */
    private var drugs: ArrayList<Drug>? = null
    private var filteredDrugs: ArrayList<Drug>? = null
    private var listView: IndexFastScrollRecyclerView? = null
    private var progressDialog: ProgressDialog? = null
    private var isEnglish: Boolean = false
    /**
     * Company filter text, seeded from the "cNameKey" extra and then updated on every keystroke.
     */
    private var cNameKey: String? = null
    private var brandId: String? = null
    private var searchType: String? = null
    private var searchKey: String? = null
    private var genericId: String? = null
    private var genericName: String? = null
    private var therapeuticId: String? = null
    private var indicationId: String? = null
    private var indicationName: String? = null
    private var systemicId: String? = null
    private var systemicName: String? = null
    private var firstSystemicId: String? = null
    private var firstSystemicName: String? = null

    /**
     * Runs the download on the IO dispatcher and returns its success flag. Any thrown exception is
     * logged and reported as false, so callers only branch on the Boolean.
     */
    private suspend fun downloadAndSaveImage(fileName: String, imageUrl: String): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                ImageDownloader.downloadWithRetry(this@DrugByBrandSimple, imageUrl, fileName, 3, 1000L, 5000L)
            }
        } catch (e: Exception) {
            Log.e("ChartFragment", "Error downloading and saving image", e)
            false
        }
    }

    /**
     * Hides both the ad image and the placeholder view so that no empty ad area stays on screen.
     */
    private fun onImageLoadFailed() {
        val imageView2: ImageView = findViewById(R.id.drugOtherBrandAdsView)
        imageView2.visibility = View.GONE
        findViewById<View>(R.id.view).visibility = View.GONE
        Log.d("DrugByBrandSimple", "Image loading failed.")
    }

    /**
     * Must run on the main thread because it changes views. The file name it reads matches the
     * name given to downloadAndSaveImage, so the two have to stay in step.
     */
    private fun onAdImageLoaded(ad: AdItem, details: Pair<String?, String?>?) {
        findViewById<View>(R.id.view).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.drugOtherBrandAdsView).visibility = View.VISIBLE
        // The downloaded image, saved as "<name>.jpg" in the app's files folder, fills the ad view
        findViewById<ImageView>(R.id.drugOtherBrandAdsView).setImageBitmap(BitmapFactory.decodeFile(File(filesDir, "${ad.name.orEmpty()}.jpg").path))
        // Strip the trailing number part and turn underscores into spaces
        val adName = ad.name?.let { Regex("\\d+.*$").replace(it, "").replace("_", " ") }
        // For an ad named "summer_sale2_top", adName becomes "summer sale". Missing details are
        // logged as "" and "N/A".
        AnalyticsHelper.logAdEvent(
            adName,
            ad.label ?: "",
            details?.first ?: "",
            details?.second ?: "N/A",
            ad.adId,
        )
    }

    /**
     * Downloads within lifecycleScope, so the job is cancelled with the activity and the view
     * updates resume on the main thread. Details are passed as null.
     */
    private fun loadAdImage(ad: AdItem) {
        lifecycleScope.launch {
            val isSaved = downloadAndSaveImage(ad.name.orEmpty(), ad.imageUrl.orEmpty())
            if (isSaved) {
                onAdImageLoaded(ad, null)
            } else {
                onImageLoadFailed()
            }
        }
    }

    /**
     * Order matters here: extras must be read before the drug load, and the load must finish
     * before the adapter is bound. The filter listener has to be attached before the saved filter
     * text is restored so that the restore applies the filter.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_by_brand_simple)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        val display: Display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        dbAdapter = DbAdapter(this)
        prefManager = PrefManager(this)
        dataAdapter = DataAdapter(this)
        val txt: TextView = findViewById(R.id.adsLoadingTextView)
        txt.text = getString(if (isEnglish) R.string.ads_loading_eng else R.string.ads_loading_bng)

        leftLayout = findViewById(R.id.llNotFound)
        DebugLog.e("AD", "Count: " + prefManager.getAdCount())
        Log.d("AD", "PAC is -> " + prefManager.getAdCount().toString())
        val intent = intent
        searchType = intent.getStringExtra("searchtype")
        val isGenericType = searchType?.equals("generic", ignoreCase = true) == true
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")

        val adSearch: String? = intent.getStringExtra("AdvanceSearch")
        val brandNameAds: String? = intent.getStringExtra("BrandName")
        val genericNameAds: String? = intent.getStringExtra("GenericName")
        val companyNameAds: String? = intent.getStringExtra("CompanyName")
        val conditionAds: String? = intent.getStringExtra("Condition")
        brandId = intent.getStringExtra("brand_id")
        cNameKey = intent.getStringExtra("cNameKey")
        searchKey = intent.getStringExtra("searchKey")

        genericId = intent.getStringExtra("generic_id")
        genericName = intent.getStringExtra("generic_name")
        therapeuticId = intent.getStringExtra("therapitic_id")
        indicationId = intent.getStringExtra("indication_id")
        indicationName = intent.getStringExtra("indication_name")
        systemicId = intent.getStringExtra("systemic_id")
        systemicName = intent.getStringExtra("systemic_name")
        firstSystemicId = intent.getStringExtra("first_systemic_id")
        firstSystemicName = intent.getStringExtra("first_systemic_name")
        supportActionBar!!.s(genericName)

        val isLast = intent.getBooleanExtra("last", false)
        // Starts empty so the adapter can be bound at once even while the background load is still
        // running.
        drugs = ArrayList()
        // With a generic id, brands load synchronously and the database is opened and closed
        // around the query. Otherwise the database stays open until dismissHandler closes it after
        // LoadDrugsThread finishes.
        if (genericId != null) {
            dbAdapter.open()
            drugs =
                getDrugsByGenericIdSync(genericId!!)
            checkEmptyList(drugs)
            dbAdapter.close()
            Log.i("Drugs : ", drugs!!.toString())
        } else {
            dbAdapter.open()
            progressDialog =
                ProgressDialog.show(
                    this,
                    "",
                    "Please Wait\nLoading Drugs By Brand.....",
                )

            // Loading every drug happens off the main thread. The result reaches the UI through
            // dismissHandler.
            val thread = LoadDrugsThread()
            thread.start()
        }
        val preferences = getSharedPreferences("PatientAid", MODE_PRIVATE)
        // Language flag read from the "togg" preference, which defaults to English when the key is
        // absent.
        isEnglish = preferences.getBoolean("togg", true)

        searchEditText = findViewById(R.id.etCompanyName)
        listView = findViewById(R.id.listView)
        val linearLayoutManager = LinearLayoutManager(this)
        listView?.layoutManager = linearLayoutManager

        if (isEnglish) {
            searchEditText?.hint = "Filter by Company"
        } else {
            searchEditText?.hint = resources.getString(R.string.filter_by_company_bangla)
        }

        // Ad handling applies only to users who are not subscribed. When the other-brand ad switch
        // is on, a count of 0 shows the banner with the in-house image loader passed as its
        // callback. Any other count shows the in-house image directly.
        if (prefManager.pref.getBoolean("gadsEnabledOtherBrand", true)) {
            if (!getSharedPreferences(
                    "PatientAid",
                    MODE_PRIVATE,
                ).getBoolean("sslIsSubscribed", false) == true
            ) {
                if (prefManager.getAdCount() == 0) {
                    val mAdView: AdView = findViewById<AdView>(R.id.adView)
                    val mAdView2 = findViewById<View>(R.id.view)
                    val adControllers = BannerAdController(
                        this,
                        mAdView,
                        mAdView2,
                    )
                    adControllers.loadBanner { getTopMedicineDetailsTopImage() }
                } else {
                    Log.d("AD", "PAC is3 -> ")
                    // Tracing the counter: a count of 1 becomes 2 here and is then reset to 0 by
                    // the check below. A count of 0 is not changed in this method.
                    prefManager.setAdCount(prefManager.getAdCount() + 1)

                    val view2 = findViewById<View>(R.id.view)
                    view2.visibility = View.VISIBLE
                    val imageView2 = findViewById<ImageView>(R.id.drugOtherBrandAdsView)
                    imageView2.visibility = View.GONE
                    val adView = findViewById<AdView>(R.id.adView)
                    adView.visibility = View.GONE
                    getTopMedicineDetailsTopImage()
                }

                if (prefManager.getAdCount() > 1) {
                    prefManager.setAdCount(0)
                }
            }
        } else {
            // With the other-brand ad switch off, non-subscribed users still get the in-house
            // image ad.
            if (!getSharedPreferences(
                    "PatientAid",
                    MODE_PRIVATE,
                ).getBoolean("sslIsSubscribed", false) == true
            ) {
                getTopMedicineDetailsTopImage()

                Log.d("AD", "PAC is4 -> ")
            }
        }

        // Dark mode
        if (prefManager.isDarkMode()) {
            // Recolours the toolbar, background panels, filter underline and ad placeholder for
            // dark mode.
            val toolbarDark: Toolbar = findViewById(R.id.toolbar)

            ThemeUtils.setDarkToolbar(this, this, toolbarDark)

            findViewById<View>(R.id.aaa).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

            findViewById<View>(R.id.mainLayout)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))

            searchEditText?.background = ContextCompat.getDrawable(this, R.drawable.dark_border_bottom1)

            findViewById<View>(R.id.view).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(
                resources.getColor(R.color.dark_textColor2),
            )
        }

        // On the background-load path this binds the still-empty list. dismissHandler rebinds once
        // loading ends.
        brandAdapter = BrandListAdapter(this, drugs!!)
        listView?.adapter = brandAdapter

        // Rebuilds the adapter on every change so that the section index is recomputed for the
        // shown subset.
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                cNameKey = s.toString()
                if (!cNameKey!!.equals("", ignoreCase = true)) {
                    searchEditText?.typeface = face
                    filteredDrugs = ArrayList()
                    // Keeps drugs whose company name starts with the typed text, ignoring case.
                    // Typing "squ" keeps "Square Pharma" but not "Beximco".
                    for (i in drugs!!.indices) {
                        val singleDrug: Drug = drugs!![i]
                        // Company name must start with the typed text
                        val matchBrand: Boolean =
                            singleDrug.companyName!!.regionMatches(
                                0,
                                cNameKey!!,
                                0,
                                cNameKey!!.length,
                                ignoreCase = true,
                            )
                        if (matchBrand) {
                            filteredDrugs!!.add(singleDrug)
                        }
                    }

                    // Empty matches reveal the not-found layout via checkEmptyList.
                    brandAdapter = BrandListAdapter(this@DrugByBrandSimple, filteredDrugs!!)
                    listView?.adapter = brandAdapter
                    checkEmptyList(filteredDrugs)
                } else {
                    // Cleared text restores the full list.
                    brandAdapter = BrandListAdapter(this@DrugByBrandSimple, drugs!!)
                    listView?.adapter = brandAdapter
                    checkEmptyList(drugs)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        // Setting the text fires onTextChanged, so a filter passed in the intent is applied
        // straight away.
        if (cNameKey != null) {
            searchEditText?.setText(cNameKey)
        }

        // Updates the search history off the main thread. It runs only when both a generic name
        // and id arrived, and a missing search key is stored as "".
        CoroutineScope(Dispatchers.IO).launch {
            val name = genericName ?: return@launch
            val id = genericId ?: return@launch
            val key = searchKey ?: ""
            val historyDao = DrugsDBRoom.getInstance(applicationContext).historyDao()
            Log.d("History", "Thread is " + Thread.currentThread().name)
            val list = historyDao.getAll()
            // Scans every entry, so if the id appears more than once the last match wins.
            var existingIndex: Int? = null
            var isFound = false
            for (i in list.indices) {
                if (id == list[i].genericId) {
                    existingIndex = i
                    isFound = true
                }
            }
            // A new generic is appended. Once 20 entries exist, entry 0 is dropped and entries 1
            // to 19 are kept before the new one is appended, so the count stays at 20.
            if (!isFound) {
                val history = SearchHistory(name, id, key)
                if (list.size < 20) {
                    list.add(history)
                } else {
                    // Keep at most 20 entries by dropping the oldest one
                    Log.d("tag", "else part")
                    val copy = ArrayList<SearchHistory>()
                    copy.addAll(list)
                    list.clear()
                    for (i in 1 until 20) {
                        list.add(copy[i])
                    }
                    list.add(history)
                    copy.clear()
                }
                // The table is rewritten in full, so row order in the table follows list order,
                // oldest first.
                historyDao.deleteAll()
                historyDao.insertAll(list)
            } else {
                // Move the existing entry to the end of the list
                Log.d("tag", "else part")
                // A known generic is moved to the end as the most recent. For five entries with
                // the match at index 3, the new order is 0, 1, 2, 4, 3.
                val copy = ArrayList<SearchHistory>()
                copy.addAll(list)
                list.clear()
                for (i in copy.indices) {
                    if (existingIndex == null || i != existingIndex) {
                        list.add(copy[i])
                    }
                }
                list.add(copy[existingIndex!!])
                copy.clear()
                historyDao.deleteAll()
                historyDao.insertAll(list)
            }
        }
    }

    /**
     * A null list counts as non-empty and leaves the list visible. An empty list shows the
     * not-found layout, hides the list and schedules openMainActivity after 1000 ms.
     */
    fun checkEmptyList(list: List<Drug>?) {
        if (list?.isEmpty() == true) {
            leftLayout?.visibility = View.VISIBLE

            Handler().postDelayed({
                openMainActivity()
            }, 1000)

            listView?.visibility = View.GONE
        } else {
            leftLayout?.visibility = View.GONE

            listView?.visibility = View.VISIBLE
        }
    }

    private fun openMainActivity() {
    }

    /**
     * Created on the main thread, so handleMessage runs there even though LoadDrugsThread sends
     * the message from a worker thread.
     */
    var dismissHandler: Handler =
        object : Handler() {
            // Completes the background-load path: it dismisses the progress dialog, closes the
            // database opened in onCreate and binds the loaded drugs.
            override fun handleMessage(msg: Message) {
                progressDialog!!.dismiss()
                dbAdapter.close()

                brandAdapter = BrandListAdapter(this@DrugByBrandSimple, drugs!!)
                checkEmptyList(drugs)

                listView!!.adapter = brandAdapter

                // Reapplies a filter passed in the intent, because the earlier restore ran against
                // the still-empty list.
                if (cNameKey != null) {
                    searchEditText!!.setText(cNameKey)
                }
            }
        }

    /**
     * Handles only the back key and consumes it by returning true. Generic searches return to
     * DrugBySearch and all others to DrugDetails, each with a left-slide transition. Other keys
     * fall through to the default handling.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchType!!.equals("generic", ignoreCase = true)) {
                val i = Intent(this@DrugByBrandSimple, DrugBySearch::class.java)
                i.putExtra("searchtype", searchType)
                i.putExtra("brand_id", brandId)
                startActivity(i)
                this@DrugByBrandSimple.overridePendingTransition(
                    R.anim.left_in,
                    R.anim.left_out,
                )
                finish()
            } else {
                val i = Intent(this@DrugByBrandSimple, DrugDetails::class.java)
                i.putExtra("searchtype", searchType)
                i.putExtra("brand_id", brandId)
                startActivity(i)
                this@DrugByBrandSimple.overridePendingTransition(
                    R.anim.left_in,
                    R.anim.left_out,
                )
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Any menu item, including the toolbar up arrow, performs the same navigation as the back key.
     * It returns false after finishing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (searchType!!.equals("generic", ignoreCase = true)) {
            val homeIntent = Intent(this, DrugBySearch::class.java)
            homeIntent.putExtra("searchtype", searchType)
            homeIntent.putExtra("brand_id", brandId)
            startActivity(homeIntent)
            this.overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else {
            val i = Intent(this, DrugDetails::class.java)
            i.putExtra("searchtype", searchType)
            i.putExtra("brand_id", brandId)
            startActivity(i)
            this.overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }
        return false
    }

    /**
     * Replaces drugs with every drug from the database, then hands off to dismissHandler for the
     * main-thread work.
     */
    private inner class LoadDrugsThread : Thread() {
        override fun run() {
            drugs = dbAdapter.getAllDrugs()
            Log.i("All Drugs : ", "" + drugs!!.size)
            dismissHandler.sendEmptyMessage(0)
            // Also checks emptiness on the UI thread, separately from the handler message.
            runOnUiThread { checkEmptyList(drugs) }
        }
    }

    /**
     * Logs a screen view on each resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsHelper.logScreenView("DrugByGeneric")
    }

    /**
     * Destroys the banner and hides both the banner and the placeholder whenever the screen stops
     * being visible.
     */
    override fun onStop() {
        super.onStop()
        val mBannerView: AdView? = findViewById<AdView>(R.id.adView)
        if (mBannerView != null) {
            mBannerView.destroy()
        }
        val mBannerVie = findViewById<AdView>(R.id.adView)
        mBannerVie?.visibility = View.GONE

        val mAdView2 = findViewById<View>(R.id.view)
        mAdView2.visibility = View.GONE
    }

    /**
     * Picks and shows one in-house ad for position 6. It opens the data adapter, fetches candidate
     * ads on IO, lets AdSelector choose one for the current generic (or "0" when there is none)
     * and falls back to a random candidate.
     */
    fun getTopMedicineDetailsTopImage() {
        lifecycleScope.launch {
            try {
                dataAdapter.open()
                // Ad type registered for position 6
                val adsType = AdType.values().firstOrNull { it.id == 6 }?.typeName
                // Even on this early return the finally block still runs, so the data adapter is
                // closed.
                if (adsType == null) {
                    Log.e("getTopMedicineDetailsBottomImage", "Advertisement type is null.")
                    return@launch
                }

                val adsList = withContext(Dispatchers.IO) { fetchAdsList(adsType) }
                // With no candidates the placeholder is hidden and no image is loaded.
                if (adsList.isEmpty()) {
                    findViewById<View>(R.id.view).visibility = View.GONE
                    Log.d("getTopMedicineDetailsBottomImage", "No advertisements available.")
                    return@launch
                }

                val selectedAd = if (genericId.isNullOrEmpty()) {
                    AdSelector(this@DrugByBrandSimple).selectAd(adsList, adsType, "0")
                } else {
                    AdSelector(this@DrugByBrandSimple).selectAd(adsList, adsType, genericId ?: "0")
                }

                // A null choice from AdSelector is replaced by a random element; the list is known
                // to be non-empty at this point.
                if (selectedAd != null) {
                    loadAdImage(selectedAd)
                } else {
                    loadAdImage(adsList.random())
                }
            } catch (e: IOException) {
                // Only IOException is caught here. Other exceptions still pass through the finally
                // block that closes the data adapter.
                Log.e(
                    "getTopMedicineDetailsBottomImage",
                    "Error fetching advertisement: ${e.message}",
                    e,
                )
            } finally {
                // Pairs with the open at the start of the try so the data adapter is closed on
                // every exit path.
                withContext(Dispatchers.IO) { refreshAds() }
            }
        }
    }

    /**
     * Closes the data adapter opened by getTopMedicineDetailsTopImage.
     */
    private suspend fun refreshAds() {
        dataAdapter.close()
    }

    /**
     * Uses the generic-specific ad query when a generic id is known and the general one otherwise,
     * both for position 6.
     */
    private suspend fun fetchAdsList(adType: String): ArrayList<AdItem> {
        return if (genericId.isNullOrEmpty()) {
            Log.d("getTopMedicineDetailsTopImage", "Fetching advertisements without generic ID.")
            dataAdapter.getAds(6, adType)
        } else {
            Log.d(
                "getTopMedicineDetailsTopImage",
                "Fetching advertisements with generic ID: $genericId.",
            )
            dataAdapter.getAdsByGenericId(6, adType, genericId ?: "0")
        }
    }

    /**
     * Needs dbAdapter to be open already; onCreate opens it before calling. Brands for the generic
     * are joined with their company names and then with t_drug_generic for the generic name.
     */
    private fun getDrugsByGenericIdSync(genericId: String): ArrayList<Drug> {
        val drugsList = ArrayList<Drug>()
        // The id is bound as a query argument rather than placed in the SQL text. Rows are sorted
        // by brand name, which keeps the adapter's letter sections in alphabetical order.
        val cursor =
            dbAdapter.getDatabase().rawQuery(
                """
            SELECT  brand_id , t_drug_generic.generic_id as generic_id, 
                    company_id ,brand_name , generic_name ,
                    company_name , form ,  price , packsize, strength 
            FROM t_drug_generic  
            INNER JOIN (
                SELECT brand_id , generic_id , t_drug_brand.company_id , brand_name , 
                    form , price , packsize, company_name, strength
                FROM t_drug_brand 
                INNER JOIN t_company_name 
                ON t_drug_brand.company_id = t_company_name.company_id
                WHERE generic_id=?
            ) AS lol 
            ON t_drug_generic.generic_id = lol.generic_id 
            ORDER BY lol.brand_name ASC
        """.trimIndent(),
                arrayOf(genericId),
            )
        // A generic with no brands skips the loop and returns an empty list, which checkEmptyList
        // then reports as not found.
        if (cursor.count > 0) {
            Log.i("ROWS ", "" + cursor.count)
            cursor.moveToFirst()
            // Reads one row per pass and advances the cursor at the end, so the count matches the
            // number of Drug objects built.
            for (cc in 0..<cursor.count) {
                val id = cursor.getString(cursor.getColumnIndex("brand_id"))
                val gId = cursor.getString(cursor.getColumnIndex("generic_id"))
                val fId = cursor.getString(cursor.getColumnIndex("company_id"))
                val name = cursor.getString(cursor.getColumnIndex("brand_name"))
                val gName = cursor.getString(cursor.getColumnIndex("generic_name"))
                val cName = cursor.getString(cursor.getColumnIndex("company_name"))
                val form = cursor.getString(cursor.getColumnIndex("form"))
                val price = cursor.getString(cursor.getColumnIndex("price"))
                val ps = cursor.getString(cursor.getColumnIndex("packsize"))
                val pow = cursor.getString(cursor.getColumnIndex("strength"))
                drugsList.add(Drug(id, gId, fId, name, gName, cName, form, price, ps, pow))
                cursor.moveToNext()
            }
        }
        // Closed on both the empty and the non-empty path before returning.
        cursor.close()
        return drugsList
    }
}
