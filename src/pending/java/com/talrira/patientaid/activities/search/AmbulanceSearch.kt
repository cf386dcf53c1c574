/*
 * Shows a searchable list of ambulances. The list can be narrowed by a district and an area, which
 * arrive with a starting query in the launching intent under "DIST", "AREA" and "QUERY". onCreate
 * calls init to read those extras and build the helpers, then applies the theme and language,
 * wires up the list and listeners, and launches searchAmbulances. searchAmbulances queries the
 * repository's database helper and hands the result to a SearchResultObserver through a new
 * LiveData on each call. onResume shows a chip for each filter that is set, and the advance-search
 * button forwards the same three values before finishing this screen.
 */
package com.talrira.patientaid.activities.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.HorizontalScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.app.core.preferences.PrefManager
import cb.AreaChipListener
import cb.DistrictChipListener
import cd.ResultAdapter
import com.talrira.patientaid.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import ad.QueryTextListener2
import ad.ResultItemClickListener
import ad.SearchResultObserver
import kotlinx.coroutines.launch
import ud.SearchRepository
import wd.SearchResult
import wd.ToolbarHelper
import analytics.AnalyticsTracker
import yd.AnalyticsEvents
import theme.ThemeHelper
import zd.SearchViewModel

class AmbulanceSearch : AppCompatActivity() {
    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: SearchViewModel
    private lateinit var repository: SearchRepository
    private lateinit var prefManager: PrefManager
    private lateinit var mAdapter: ResultAdapter
    /**
     * Set from the saved preference, true for English: it picks the _en hint and title strings,
     * otherwise the _bn ones.
     */
    private var language: Boolean = true
    /**
     * Each of these three stays null when the intent lacks the matching extra; searchAmbulances
     * passes district and area to the query as filters.
     */
    var area: String? = null
    var district: String? = null
    var query: String? = null

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Initialization method for the activity
     */
    private fun init() {
        // Must run after setContentView, because these lookups and the hiding of the no-result
        // image need the inflated layout. Every lateinit field is assigned here, so nothing that
        // reads them may run before init.
        toolbar = findViewById(R.id.tb_search)
        prefManager = PrefManager(this)
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        repository = SearchRepository()
        mAdapter = ResultAdapter()
        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        query = intent.getStringExtra("QUERY")
        language = prefManager.isLanguageEnglish()
        findViewById<AppCompatImageView>(R.id.ivNoResult).visibility = View.GONE
    }

    fun onAdvanceSearchButtonClicked(view: View) {
        // The event carries parameters built from the stored user id.
        AnalyticsTracker.logEvent("Ambulance_AdvanceSearch", "Ambulance", AnalyticsEvents.getEventParams(this, prefManager.getUserId()))
        // Passes the current filters and query on, with "from" set to "ambulance", so the next
        // screen can start from the same search.
        startActivity(
            Intent(this, AdvanceSearchActivity::class.java)
                .putExtra("from", "ambulance")
                .putExtra("DIST", district)
                .putExtra("AREA", area)
                .putExtra("QUERY", query)
        )
        // Finishing removes this screen from the back stack, so the advance-search screen replaces
        // it.
        this@AmbulanceSearch.finish()
    }

    /**
     * Lifecycle override: Called when the activity is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ambulance_search)
        init()
        // Dark mode recolours the toolbar title and both background layouts after the helper
        // themes the toolbar.
        if (prefManager.isDarkMode()) {
            ThemeHelper.applyDarkTheme(this, this, toolbar)
            val cl_input: ConstraintLayout = findViewById(R.id.cl_input)
            val cl_main: ConstraintLayout = findViewById(R.id.main_layout)
            cl_input.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            cl_main.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            findViewById<MaterialToolbar>(R.id.tb_search).setTitleTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_textColor2
                )
            )
        }
        if (language) {
            findViewById<SearchView>(R.id.sv_search).queryHint = getString(R.string.search_by_ambulance_en)
        } else {
            findViewById<SearchView>(R.id.sv_search).queryHint = getString(R.string.search_by_ambulance_bn)
        }
        // Stable ids are enabled before the adapter is attached to the list.
        mAdapter.setHasStableIds(true)
        val recyclerViewDB: RecyclerView = findViewById(R.id.rv_search_items)
        recyclerViewDB.layoutManager = LinearLayoutManager(this)
        recyclerViewDB.setHasFixedSize(true)
        recyclerViewDB.adapter = mAdapter
        mAdapter.itemClickListener = ResultItemClickListener(this)

        findViewById<SearchView>(R.id.sv_search).setOnQueryTextListener(
            QueryTextListener2(this)
        )
        //Initial load, load all Ambulances
        lifecycleScope.launch {
            // lifecycleScope launches on the main thread, and the work is cancelled when the
            // activity is destroyed. An empty string asks for every ambulance within the current
            // district and area.
            searchAmbulances("")
        }
        //If search query is available, load Ambulances matching query
        if (query != null) {
            // This second load is requested after the unfiltered one, so with a query extra the
            // database is queried twice.
            lifecycleScope.launch {
                searchAmbulances(query)
            }
            findViewById<SearchView>(R.id.sv_search).u(query)
        }
        findViewById<Chip>(R.id.chip_dis).setOnClickListener(DistrictChipListener(this, 6))
        findViewById<Chip>(R.id.chip_area).setOnClickListener(AreaChipListener(this, 7))

        ToolbarHelper.setupToolbar(
            this,
            findViewById<MaterialToolbar>(R.id.tb_search),
            getString(if (language) R.string.title_ambulance_en else R.string.title_ambulance_bn)
        )
        // Focusing the search view lets the user type straight away.
        findViewById<SearchView>(R.id.sv_search).requestFocus()
    }

    /**
     * Handles toolbar item selection
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //to avoid keyboard on screen while exit from Search page
        val view: View? = this.currentFocus
        // The keyboard is hidden only when some view holds focus. Any menu item, not just the up
        // arrow, leads back out of the screen.
        if (view != null) {
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The chip row appears only when a filter exists. For example, district "X" with a null
        // area shows the row and the district chip labelled "X" and leaves the area chip as the
        // layout sets it. The screen view is logged in both branches.
        if (district.isNullOrEmpty() && area.isNullOrEmpty()) AnalyticsTracker.logScreenView("Dir Ambulance")
        else {
            findViewById<HorizontalScrollView>(R.id.chip_scroller).visibility = View.VISIBLE
            if (!district.isNullOrEmpty()) {
                findViewById<Chip>(R.id.chip_dis).text = district
                findViewById<Chip>(R.id.chip_dis).visibility = View.VISIBLE
            }
            if (!area.isNullOrEmpty()) {
                findViewById<Chip>(R.id.chip_area).text = area
                findViewById<Chip>(R.id.chip_area).visibility = View.VISIBLE
            }
            AnalyticsTracker.logScreenView("Dir Ambulance")
        }
    }

    /**
            * Fetches ambulances based on search parameters
     */
    suspend fun searchAmbulances(searchString: String?) {
        // Callers must pass a non-null string, or this throws NullPointerException.
        val searchText = searchString!!
        val mutableLiveData = MutableLiveData<SearchResult<ArrayList<*>>>()

        // 3 = loading, 1 = success, 2 = error
        mutableLiveData.postValue(SearchResult(3, null, null))
        
        // The open call sits outside the try, so a failure there propagates to the caller. Once
        // open, finally closes the database whether the query succeeds or throws.
        repository.dbHelper.openDatabase()
        try {
            val searchResults = repository.dbHelper.getAmbulances(searchText, district, area)
            mutableLiveData.postValue(SearchResult(1, searchResults, null))
        } catch (e: Exception) {
            Log.e("Search", "Exception occurred in Ambulance Search: ${e.localizedMessage}")
            val errorMsg = e.localizedMessage
            mutableLiveData.postValue(SearchResult(2, null, errorMsg))
        } finally {
            repository.dbHelper.closeDatabase()
        }
        // The observer is attached only after the values are posted. LiveData delivers the latest
        // value once the observer is active, and postValue keeps only the last value posted before
        // the main thread runs. So the observer may never see the loading state, only success or
        // error.
        mutableLiveData.observe(this@AmbulanceSearch, SearchResultObserver(this, 0))
    }
}
