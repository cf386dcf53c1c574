/*
 * Runs a pharmacy-name search, optionally narrowed by a district and area read from the "DIST",
 * "AREA" and "QUERY" intent extras. onCreate calls init, styles the screen for dark mode and
 * language, attaches the list adapter and the query and chip listeners, and starts a search when a
 * query was passed in. loadPharmacies opens the database, runs the search, closes the database,
 * and posts loading, result or error states to a LiveData that SearchResultObserver renders. The
 * district, area and query fields hold the current filters, and onAdvanceSearchButtonClicked
 * forwards them to AdvanceSearchActivity.
 */
package com.talrira.patientaid.activities.search

import listeners.PharmacyItemClickListener
import listeners.SearchQueryListener
import listeners.SearchResultObserver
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.app.core.preferences.PrefManager
import handlers.AreaChipListener
import handlers.BookmarkClickListener2
import adapters.PharmacyAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.talrira.patientaid.R
import kotlinx.coroutines.launch
import repositories.SearchRepository
import common.SearchResult
import common.ToolbarHelper
import analytics.AnalyticsTracker
import helpers.AnalyticsEvents
import theme.ThemeHelper
import viewmodels.SearchViewModel

class PharmacySearch : AppCompatActivity() {

    companion object{
        const val DEFAULT_ID = 0
    }
    private lateinit var prefManager: PrefManager
    lateinit var viewModel: SearchViewModel
    private lateinit var repository: SearchRepository
    private lateinit var adapter: PharmacyAdapter

    /**
     * District filter from the "DIST" extra, null when absent; it is passed to searchPharmacies
     * and forwarded to the advance search, and onResume shows it on a chip when it is non-empty.
     */
    @JvmField
    var district: String? = null

    @JvmField
    var area: String? = null

    @JvmField
    var query: String? = null
    private lateinit var toolbar: Toolbar
    /**
     * True means English; init sets it from prefManager.isEnglish(), and it chooses the English or
     * Bengali hint and title strings.
     */
    private var language = true

    /**
     * Must run after setContentView, because it looks up tb_search and every later step uses the
     * fields it assigns.
     */
    private fun init() {
        toolbar = findViewById(R.id.tb_search)
        prefManager = PrefManager(this)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        repository = SearchRepository()
        adapter = PharmacyAdapter()
        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        query = intent.getStringExtra("QUERY")

        language = prefManager.isEnglish()

    }

    @Suppress("DEPRECATION")
    private fun hideKeyboard() {
        val view = currentFocus
        // Only acts when a view has focus, because the keyboard is hidden through that view's
        // window token.
        if (view != null) {
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Passes the current filters with "from" set to "pharmacy", then finishes so that this screen
     * is replaced by the advance search rather than kept underneath it.
     */
    fun onAdvanceSearchButtonClicked(view: View) {
        hideKeyboard()
        AnalyticsTracker.trackEvent("Pharmacy_AdvanceSearch", "Pharmacy", AnalyticsEvents.SearchEventNames.searchParams(this, prefManager.getLanguage()));
        val intent = Intent(this, AdvanceSearchActivity::class.java)
        intent.putExtra("from", "pharmacy")
        intent.putExtra("DIST", district)
        intent.putExtra("AREA", area)
        intent.putExtra("QUERY", query)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pharmacy_search)
        init()

        // Dark mode recolours the input panel, the main background and the toolbar title after
        // ThemeHelper applies the theme.
        if (prefManager.isDarkMode()) {
            ThemeHelper.applyTheme(this, this, toolbar)
            val clInput = findViewById<ConstraintLayout>(R.id.cl_input)
            val mainLayout = findViewById<ConstraintLayout>(R.id.main_layout)
            clInput.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            val toolbar = findViewById<MaterialToolbar>(R.id.tb_search)
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.dark_textColor2))
        }
        if (language) {
            findViewById<SearchView>(R.id.sv_search).queryHint = getString(R.string.search_by_pharmacy_name_en)
        } else {
            findViewById<SearchView>(R.id.sv_search).queryHint = getString(R.string.search_by_pharmacy_name_bn)
        }
        // Stable ids must be set before the adapter is attached to the RecyclerView, so this call
        // comes before the adapter assignment.
        adapter.setHasStableIds(true)

        //Setup Recycler View
        val rvSearchResult = findViewById<RecyclerView>(R.id.rv_search_items)
        rvSearchResult.layoutManager = LinearLayoutManager(this)
        rvSearchResult.setHasFixedSize(true)
        rvSearchResult.adapter = adapter


        //On Item Click Listiner
        adapter.itemClickListener = PharmacyItemClickListener(this)

        //On QueryTextListener
        findViewById<SearchView>(R.id.sv_search).setOnQueryTextListener(SearchQueryListener(this))

        //Perform Query if query is not null
        if (query != null) {
            // Only a non-null query starts a search here; setQuery with submit false fills the box
            // without submitting it again.
            lifecycleScope.launch { loadPharmacies(query!!) }
            findViewById<SearchView>(R.id.sv_search).setQuery(query!!, false)
        }

        findViewById<Chip>(R.id.chip_dis).setOnClickListener(AreaChipListener(this, 10))
        findViewById<Chip>(R.id.chip_area).setOnClickListener(BookmarkClickListener2(this, 9))
        ToolbarHelper.setupToolbar(this, findViewById(R.id.tb_search), if (language) getString(R.string.title_pharmacy_en) else getString(
          R.string.title_pharmacy_bn))
        findViewById<SearchView>(R.id.sv_search).requestFocus()


    }

    /**
     * Any toolbar item, including the up arrow, hides the keyboard and leaves the screen.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        hideKeyboard()
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        // The chip row is shown only when at least one filter is non-empty, and each chip appears
        // only for its own filter; the screen is tracked under the same name in both branches.
        if (district.isNullOrEmpty() && area.isNullOrEmpty()) {
            AnalyticsTracker.trackScreen("Dir  Pharmacy")
        } else {
            findViewById<HorizontalScrollView>(R.id.chip_scroller).visibility = View.VISIBLE
            if (!district.isNullOrEmpty()) {
                findViewById<Chip>(R.id.chip_dis).text = district
                findViewById<Chip>(R.id.chip_dis).visibility = View.VISIBLE
            }
            if (!area.isNullOrEmpty()) {
                findViewById<Chip>(R.id.chip_area).text = area
                findViewById<Chip>(R.id.chip_area).visibility = View.VISIBLE
            }
            AnalyticsTracker.trackScreen("Dir  Pharmacy")
        }
    }

    /**
     * Each call builds a new LiveData; for example, a successful search posts 3 and then 1 with
     * the result list, and a failing one posts 3 and then 2 with the exception message.
     */
    suspend fun loadPharmacies(input: String) {
        // Status codes: 3 = loading, 1 = result list, 2 = error message
        val searchResult = MutableLiveData<SearchResult>()
        searchResult.postValue(SearchResult(3, null, null))
        // The database is opened before the query and closed in finally, so it is closed whether
        // the search succeeds or throws.
        repository.dbHelper.openDatabase()
        try {
            searchResult.postValue(SearchResult(1, repository.dbHelper.searchPharmacies(input, district, area), null))
        } catch (e: Exception) {
        Log.e("Search", "Exception occurred in Pharmacy Search: " + e.localizedMessage)
        searchResult.postValue(SearchResult(2, null, e.localizedMessage))
    } finally {
        repository.dbHelper.closeDatabase()
    }

        // The observer is attached after the values are posted; LiveData hands it the latest value
        // once the activity is active, and because postValue merges pending values, it may see
        // only the final status.
        searchResult.observe(this, SearchResultObserver(this, 1))
    }
}
