/*
 * Shows pharma companies from DataAdapter in a fast-scroll list and filters them by name prefix
 * through the companion's filterCompanies. The not-found layout is swapped in whenever the shown
 * list is empty. onCreate sets up the ad view model, then sets the title, hint and loading text
 * from the "togg" preference, applies dark colours when enabled and starts a banner load through
 * AdController. Companies are read on the IO dispatcher, and the adapter is built on Main. The
 * companies field is shared with filterCompanies. onAdLoadFailed hides the banner views and tries
 * a native ad, which NativeAdPolicy allows based on the last-shown time kept in PrefManager.
 */
package com.talrira.patientaid.activities.company

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrira.patientaid.app.core.preferences.PrefManager
import cb.ViewClickHandler
import com.google.android.gms.ads.AdView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import com.talrira.patientaid.retrofit.models.CompanyInsertData
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lb.AdLoadCallback
import lb.CompanyAdapter
import lb.LayoutPreDrawListener
import lb.SearchFocusListener
import lb.ViewModelFactory
import nd.DataAdapter
import nd.DatabaseHelper
import yd.ImageDownloadTask
import theme.ThemeHelper
import zd.AdViewModel2
import zd.AdvertisementRepository
import dd.AdController
import ed.NativeAdLoader
import ed.NativeAdPolicy
import analytics.AnalyticsTracker
import java.text.SimpleDateFormat
import java.util.Calendar

class CompanyActivity : AppCompatActivity() {
    var searchEditText: EditText? = null
    private lateinit var dataAdapter: DataAdapter
    private lateinit var adHelper: DatabaseHelper
    private lateinit var viewModel: AdViewModel2
    private lateinit var advertisementRepository: AdvertisementRepository
    private lateinit var prefManager: PrefManager

    /**
     * Read once in onCreate from the "PatientAid" preferences, default true. True selects the
     * English title, hint and loading text, and false selects the other strings.
     */
    private var isTogglOn = false
    private var recyclerView: IndexFastScrollRecyclerView? = null
    private var companyAdapter: CompanyAdapter? = null
    /**
     * Starts empty and is replaced by the background load. A filter that runs before the load
     * finishes scans this empty list and shows the not-found layout.
     */
    private var companies: List<CompanyInsertData> = emptyList()
    private var searchQuery: String? = null
    /**
     * Null until the first filterCompanies call, and rebuilt as a new list on every call.
     */
    var filteredCompanies: ArrayList<CompanyInsertData>? = null
    private var notFoundLayout: LinearLayout? = null
    /**
     * Written only by showNativeAdd and its load callback: true after a successful load, false
     * when the policy declines or the load fails.
     */
    private var isNativeAdShown = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_activity)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        prefManager = PrefManager(this)
        dataAdapter = DataAdapter(this)
        adHelper = DatabaseHelper(this)
        advertisementRepository =
            AdvertisementRepository(dataAdapter, adHelper)
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(advertisementRepository)
        )[AdViewModel2::class.java]


        notFoundLayout = findViewById(R.id.llNotFound)
        // The safe cast gives null for another view type, and the !! on the next line would then
        // throw.
        recyclerView = findViewById<View>(R.id.listView) as? IndexFastScrollRecyclerView
        recyclerView!!.setLayoutManager(LinearLayoutManager(this))
        searchEditText = findViewById<View>(R.id.etCompanyName) as EditText

        val robotoRegularTypeface =
            Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")


        val sharedPrefs1 = getSharedPreferences("PatientAid", MODE_PRIVATE)
        isTogglOn = sharedPrefs1.getBoolean("togg", true)

        val adsLoadingMessage = if (isTogglOn) {
            getString(R.string.ads_loading_eng)
        } else {
            getString(R.string.ads_loading_bng)
        }
        findViewById<TextView>(R.id.adsLoadingTextView).text = adsLoadingMessage

        getSupportActionBar()?.let { actionBar ->
            actionBar.m(true)
            actionBar.n()

            // Title language follows the "togg" preference
            val title = if (isTogglOn) {
                "Pharma Companies  | PatientAid"
            } else {
                "\u09ab\u09be\u09b0\u09cd\u09ae\u09be \u0995\u09cb\u09ae\u09cd\u09aa\u09be\u09a8\u09bf |  \u09aa\u09c7\u09b6\u09c7\u09a8\u09cd\u099f \u098f\u0987\u09a1"
            }
            actionBar.s(title)
        }

        // Set the hint for the searchEditText based on language preference
        if (isTogglOn) {
            searchEditText!!.hint = "Filter by Company"
        } else {
            searchEditText!!.hint =
                resources.getString(R.string.filter_by_company_bangla)
        }


        // The list is empty at this point, so the not-found layout shows until the background load
        // replaces it.
        showCompanies(emptyList())

        // The database read runs off the main thread, and the nested launch switches back to Main
        // before any view is touched.
        lifecycleScope.launch(Dispatchers.IO) {
            // Load companies in the background thread
            val companies = dataAdapter.companies
            // This field is assigned from the IO thread, and filterCompanies later reads it.
            this@CompanyActivity.companies = companies

            // Update the UI on the main thread
            lifecycleScope.launch(Dispatchers.Main) {
                recyclerView!!.setIndexTextSize(11)
                // The adapter gets its own copy, so changes to its list do not alter companies.
                val q: ArrayList<CompanyInsertData> = ArrayList<CompanyInsertData>(companies)
                companyAdapter = CompanyAdapter(this@CompanyActivity, q)
                recyclerView!!.setAdapter(companyAdapter)
                // An empty result from the database leaves the not-found layout visible.
                showCompanies(companies)
            }
        }
        // These overrides run only when PrefManager reports dark mode, and they replace the
        // colours set by the layout.
        if (prefManager.isDarkModeEnabled) {
            val themeHelper = ThemeHelper.instance
            themeHelper.applyTheme(this, this, toolbar)
            val ll = findViewById<LinearLayout>(R.id.aaa)
            ll.setBackgroundColor(ContextCompat.getColor(
                this,
                R.color.dark_card2
            ))

            val constraintLayout =
                findViewById<ConstraintLayout>(R.id.mainLayout)
            constraintLayout.setBackgroundColor(ContextCompat.getColor(
                this,
                R.color.dark_surface
            ))

   

            searchEditText!!.background =
                ContextCompat.getDrawable(this, R.drawable.dark_border_bottom1)

            val viLine =
                findViewById<View>(R.id.view)
            viLine.setBackgroundColor(ContextCompat.getColor(
                this,
                R.color.dark_surface
            ))

            val toolbar1 = findViewById<Toolbar>(R.id.toolbar)
            toolbar1.setTitleTextColor(resources.getColor(R.color.dark_textColor2))
        }
        findViewById<ConstraintLayout>(R.id.mainLayout).getViewTreeObserver()
            .addOnPreDrawListener(LayoutPreDrawListener(this))
        searchEditText?.setOnFocusChangeListener(SearchFocusListener(this))
        searchEditText?.setOnClickListener(ViewClickHandler(this, 4))
        val adView =
            findViewById<AdView>(R.id.adView)
        val viewa =
            findViewById<View>(R.id.view)


        val adController = AdController(this, adView, viewa)
        adController.load(AdLoadCallback(this))
    }

    /**
     * Hides the banner image and the separator view, then tries a native ad in their place.
     */
    fun onAdLoadFailed() {
        findViewById<ImageView>(R.id.drugOtherBrandAdsView).visibility =
            View.GONE
        findViewById<View>(R.id.view).visibility = View.GONE
        showNativeAdd()
        Log.d("DrugByBrandSimple", "Image loading failed.")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The try block keeps a failure while releasing the native template from breaking activity
        // teardown.
        try {

            val tv =
                findViewById<TemplateView>(R.id.my_template)
            tv?.release()
            val templateView =
                findViewById<TemplateView?>(R.id.my_template)
            templateView?.visibility = View.GONE
        } catch (e: Exception) {
            Log.d(
                "Native",
                "Exception in destroying Native Ad",
                e
            )
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 4 is KeyEvent.KEYCODE_BACK, so back opens MainActivity and finishes, and the event still
        // reaches super.
        if (keyCode == 4) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.instance.track("PharmaCompany")
    }

    /**
     * Reads the stored last-shown time, empty when unset, and asks NativeAdPolicy whether to load.
     * If the policy declines, no load starts.
     */
    fun showNativeAdd() {
        val lastShown =
            prefManager!!.prefs.getString(
                "NATIVE_LAST_SHOWN_C", ""
            )!!

        val tv = findViewById<TemplateView>(R.id.my_template)

        val shouldShow =
            NativeAdPolicy.instance.shouldShow(this, lastShown)
        if (!shouldShow) {
            isNativeAdShown = false
            return
        }

        val loader = NativeAdLoader(this)
        val id = resources.getString(R.string.company_native)

        loader.loadAd(
            this,
            tv,
            id
        ) { success ->
            if (success) {
                tv.visibility = View.VISIBLE
                Log.d("Native", "Native Ad Shown")
                // Remember when the native ad was last shown
                val df = SimpleDateFormat("hh:mm aa")
                val nativeShownDate = df.format(
                    Calendar.getInstance().time
                )
                prefManager!!.editor
                    .putString(
                        "NATIVE_LAST_SHOWN_C",
                        nativeShownDate
                    )
                    .commit()
                isNativeAdShown = true
            } else {
                isNativeAdShown = false
            }
        }
    }


    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Runs ImageDownloadTask as the IO-dispatched block of withContext and returns its Boolean
         * result. Any exception is logged and turned into false.
         */
        suspend fun downloadAndSaveImage(
            activity: CompanyActivity,
            imageUrl: String,
            fileName: String
        ): Boolean {
            return try {
                withContext(
                    Dispatchers.IO,
                    ImageDownloadTask(1000L, 3, fileName, activity, imageUrl, 5000L, null)
                )
            } catch (e: Exception) {
                Log.e("ChartFragment", "Error downloading and saving image", e)
                false
            }
        }

        /**
         * Keeps a company when its name starts with the query, ignoring case. It compares
         * query.length characters from index 0 of both strings: "ab" matches "Abcd Labs" but not
         * "Labcd". An empty query matches every company, and a query longer than a name fails for
         * that name. A null company_name throws at the !!, so the catch logs the error and leaves
         * the previous adapter in place.
         */
        fun filterCompanies(
            activity: CompanyActivity,
            query: String
        ) {
            try {
                activity.filteredCompanies = ArrayList()
                for (company in activity.companies) {
                    if (company.company_name!!.regionMatches(0, query, 0, query.length, true)) {
                        activity.filteredCompanies!!.add(company)
                    }
                }
                // Each call installs a new adapter rather than updating the existing one.
                activity.companyAdapter = CompanyAdapter(activity, activity.filteredCompanies!!)
                activity.recyclerView!!.setAdapter(activity.companyAdapter)
                // An empty match list switches to the not-found layout.
                activity.showCompanies(activity.filteredCompanies)
            } catch (e: Exception) {
                Log.e("Company", "Error searching companies", e)
                e.printStackTrace()
            }
        }
    }


    /**
     * Posts to the UI thread, so callers on any thread can use it. A null or empty list shows the
     * not-found layout and hides the list. Any other list does the reverse.
     */
    fun showCompanies(companies: List<CompanyInsertData?>?) {
        runOnUiThread(Runnable {
            if (!companies.isNullOrEmpty()) {
                // Show the company list and hide the "Not Found" layout
                notFoundLayout!!.visibility = View.GONE
                recyclerView!!.visibility = View.VISIBLE
            } else {
                // Hide the company list and show the "Not Found" layout
                notFoundLayout!!.visibility = View.VISIBLE
                recyclerView!!.visibility = View.GONE
            }
        })
    }
}
