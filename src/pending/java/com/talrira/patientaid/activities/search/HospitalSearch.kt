/*
 * Runs a hospital search screen whose name query, district and area filters arrive as intent
 * extras. onCreate sets the layout and calls init to read the preferences and extras, then themes
 * the views, wires the list, search box and chips, and searches at once when a query extra is
 * present. searchHospitals queries the database and posts a loading, success or error SearchResult
 * to a LiveData that SearchObserver observes. onResume shows a chip for each filter that is set,
 * and the advance-search button passes all three values on to AdvanceSearchActivity.
 */
package com.talrira.patientaid.activities.search

import adapters.HospitalAdapter
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.HorizontalScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.talrira.patientaid.R
import androidx.core.content.ContextCompat
import handlers.AreaChipListener2
import handlers.CloseClickListener3
import helpers.AnalyticsEvents
import theme.ThemeHelper
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import listeners.QueryTextListener
import observers.SearchObserver
import com.talrira.patientaid.app.core.preferences.PrefManager
import repository.SearchRepository
import utils.SearchResult
import utils.ToolbarHelper
import viewmodels.SearchViewModel2

class HospitalSearch : AppCompatActivity() {
    private lateinit var toolbar: Toolbar
    private lateinit var viewModel: SearchViewModel2
    private lateinit var repository: SearchRepository
    private lateinit var adapter: HospitalAdapter
    private lateinit var prefManager: PrefManager
    /**
     * Holds prefManager.isEnglish() once init runs, and picks the English or Bangla hint and
     * title; it is true until then.
     */
    private var language = true
    /**
     * Stays null when the DIST extra is absent; it is read by the search, the chips and the
     * advance-search hand-off.
     */
    private var district: String? = null
    private var area: String? = null
    private var query: String? = null

    // Method to guarantee all the variable initialization happens at the beginning
    fun init() {
        // findViewById only finds views after setContentView, so init must be called after the
        // layout is set, as onCreate does.
        toolbar = findViewById(R.id.tb_search)
        prefManager = PrefManager(this)
        language = prefManager.isEnglish()
        viewModel = ViewModelProvider(this)[SearchViewModel2::class.java]
        repository = SearchRepository()
        adapter = HospitalAdapter()
        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        query = intent.getStringExtra("QUERY")
    }

    /**
     * Takes a View so it can serve as an onClick handler, and records the analytics event in the
     * user's current language.
     */
    fun onAdvanceSearchButtonClicked(view: View) {
        AnalyticsTracker.trackEvent(
            "Hospital_AdvanceSearch",
            "Hospital",
            AnalyticsEvents.eventName(this, prefManager.language)
        )

        // Passes the current district, area and query on, so the advance search opens with the
        // same filters.
        val intent = Intent(this, AdvanceSearchActivity::class.java)
            .putExtra("from", "hospital")
            .putExtra("DIST", district)
            .putExtra("AREA", area)
            .putExtra("QUERY", query)
        startActivity(intent)
        // Closes this screen so it does not stay under the advance search on the back stack.
        finish()
    }

    /**
     * This method is used for fetching data from the database based on the provided query string.
     * The search is performed for the entered query string inside a Kotlin coroutine and the
     * result is observed by the given activity.
     *
     * @param activity The activity that observes the result
     * @param query The string to be searched for
     */
    private suspend fun searchHospitals(activity: HospitalSearch, query: String) {
        // Copies the fields to locals, so the whole query uses the values that were current when
        // the search started.
        val dist = district
        val areaString = area

        // Status codes: 3 = loading, 1 = success, 2 = error
        val searchResult = MutableLiveData<SearchResult<Any>>()
        searchResult.postValue(SearchResult(3, null, null))
        // The database is opened before the query and closed in finally, so it is closed after
        // both a result and an exception.
        repository.dbHelper.openDatabase()
        try {
            val list = repository.dbHelper.getHospitals(query, dist, areaString)
            searchResult.postValue(SearchResult(1, list, null))
        } catch (e: Exception) {
            Log.e("Search", "Exception occurred in Hospital Search: ${e.localizedMessage}")
            // The error result carries the exception's localized message, which can be null.
            searchResult.postValue(SearchResult(2, null, e.localizedMessage))
        } finally {
            repository.dbHelper.closeDatabase()
        }
        // The observer is added after the values are posted; LiveData gives it the latest value
        // once the activity is started and removes it when the activity is destroyed.
        searchResult.observe(activity, SearchObserver(activity, 1))
    }

    companion object {
        private const val UNSET = 0
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.activity_hospital_search)
        // call to initialize the variables first
        init()
        // Recolors the toolbar, input area and background only in dark mode; otherwise the layout
        // colors stay.
        if (prefManager.isDarkMode) {
            ThemeHelper.applyToolbarTheme(this, this, toolbar)
            findViewById<ConstraintLayout>(R.id.cl_input).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            findViewById<ConstraintLayout>(R.id.main_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            findViewById<MaterialToolbar>(R.id.tb_search).setTitleTextColor(ContextCompat.getColor(this, R.color.dark_textColor2))
        }

        // Setting the query hint of the  SearchView based on the language
        if (language) findViewById<SearchView>(R.id.sv_search).queryHint =
            resources.getString(R.string.search_by_hospital_name_english)
        else findViewById<SearchView>(R.id.sv_search).queryHint = resources.getString(R.string.search_by_hospital_name_bangla)

        // RecyclerView throws if stable ids are changed after observers are registered, so this
        // must come before the adapter is attached.
        adapter.setHasStableIds(true)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_search_items)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Lets RecyclerView skip relayout of itself when the adapter contents change, because the
        // list's size does not depend on them.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        adapter.itemClickListener = ItemClickListener(this)
        // Setting the necessary listeners for the search
        findViewById<SearchView>(R.id.sv_search).setOnQueryTextListener(QueryTextListener(this))
        // A search runs on opening only when a QUERY extra was given; otherwise the list stays
        // empty until QueryTextListener acts.
        if (query != null) {
            lifecycleScope.launch {
                // query is a mutable property, so Kotlin cannot smart-cast it inside the lambda,
                // and the null check above is restated with !!.
                searchHospitals(this@HospitalSearch, query!!)
            }
            findViewById<SearchView>(R.id.sv_search).u(query)
        }


        // Setting the click listener on the Chip for Districts
        findViewById<Chip>(R.id.chip_dis).setOnClickListener(CloseClickListener3(this, 6))

        // Setting the click listener on the Chip for Areas
        findViewById<Chip>(R.id.chip_area).setOnClickListener(AreaChipListener2(this, 5))

        // Looks up the same tb_search view as the toolbar field, this time as a MaterialToolbar
        // for ToolbarHelper.
        val toolbar = findViewById<MaterialToolbar>(R.id.tb_search)

        val titleRes = if (language) {
            R.string.title_hospital_en
        } else {
            R.string.title_hospital_bn
        }

        ToolbarHelper.setupToolbar(
            activity = this,
            toolbar = toolbar,
            titleText = getString(titleRes)
        )
        // Giving the SearchView focus as the Activity opens up
        findViewById<SearchView>(R.id.sv_search).requestFocus()
    }

    /**
     * Every toolbar item is handled as going back, not only the home button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For hiding the keyboard when a toolbar item such as the back button is pressed
        val view = this.currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard first, so it does not stay open after the screen is left.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        // With district "X" and an empty area, isNullOrEmpty skips only the area branch, so the
        // chip row and the district chip are shown; with neither filter set, only the screen is
        // tracked.
        if (district.isNullOrEmpty() && area.isNullOrEmpty()) {
            AnalyticsTracker.trackScreen("Dir  Hospital")
            return
        }
        findViewById<HorizontalScrollView>(R.id.chip_scroller).visibility = View.VISIBLE
        if (!district.isNullOrEmpty()) {
            findViewById<Chip>(R.id.chip_dis).text = district
            findViewById<Chip>(R.id.chip_dis).visibility = View.VISIBLE
        }
        if (!area.isNullOrEmpty()) {
            findViewById<Chip>(R.id.chip_area).text = area
            findViewById<Chip>(R.id.chip_area).visibility = View.VISIBLE
        }
        // Analytics tracking for analyzing the user behavior
        AnalyticsTracker.trackScreen("Dir  Hospital")
    }
}
