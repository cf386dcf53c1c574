/*
 * Shows a searchable list of blood banks, optionally narrowed by district, area and query values
 * passed in through the launching Intent. onCreate calls init to read those extras and
 * preferences, themes the screen, wires the list, search box and filter chips, and starts one
 * search with an empty query plus a second with the incoming query if one was given. Each search
 * reads the database through the repository and reports its outcome through a LiveData observer.
 * onResume shows chips for the active filters, and the advance-search button forwards the same
 * filters to another screen and closes this one.
 */
package com.talrira.patientaid.activities.search

import callbacks.AdapterItemClickListener
import callbacks.QueryTextListener3
import callbacks.SearchResultObserver2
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
import preferences.ChipClickListener
import com.talrira.patientaid.app.core.preferences.PrefManager
import listeners.AreaChipClickListener
import adapters.BloodBankAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.talrira.patientaid.R
import kotlinx.coroutines.launch
import repository.SearchRepository
import helpers.SearchResult
import helpers.ToolbarHelper
import analytics.AnalyticsTracker
import support.AnalyticsEvents
import theme.ThemeHelper
import viewmodels.BloodBankViewModel

class BloodBankSearch : AppCompatActivity() {

    private lateinit var viewModel: BloodBankViewModel
    private lateinit var repository: SearchRepository
    private lateinit var prefManager: PrefManager
    private lateinit var mAdapter: BloodBankAdapter

    /**
     * district, area and query come only from Intent extras in init and stay null when the extra
     * is absent; the search, the chips and the advance-search Intent all read them.
     */
    private var district: String? = null
    private var area: String? = null
    private var query: String? = null
    /**
     * Holds prefManager.isEnglish() after init and picks the English or the other string resource
     * for the hint and the title; it is true until init runs.
     */
    private var language = true
    private lateinit var toolbar: Toolbar

    /**
     * Must run before anything else in onCreate, because the isDarkMode check and every later step
     * use prefManager, repository, mAdapter or the extras read here.
     */
    private fun init() {
        toolbar = findViewById(R.id.tb_search)
        prefManager = PrefManager(this)
        viewModel = ViewModelProvider(this).get(BloodBankViewModel::class.java)
        repository = SearchRepository()
        mAdapter = BloodBankAdapter()

        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        query = intent.getStringExtra("QUERY")
        language = prefManager.isEnglish()
    }

    /**
     * Each call builds its own LiveData, so two calls in a row never share a result. The
     * try/finally closes the database whether getBloodBanks returns or throws. A thrown exception
     * is logged and posted with its message instead of a result list.
     */
    private suspend fun searchBloodBanks(searchQuery: String) {
        val searchResult = MutableLiveData<SearchResult<ArrayList<Any>>>()
        searchResult.postValue(SearchResult(3, null, null))

        repository.dbHelper.openDatabase()

        try {
            val result = repository.dbHelper.getBloodBanks(
                searchQuery, district, area
            )
            searchResult.postValue(SearchResult(1, result, null))
        } catch (e: Exception) {
            Log.e("Search", "Exception occurred in BloodBank Search: ${e.localizedMessage}")
            searchResult.postValue(SearchResult(2, null, e.localizedMessage))
        } finally {
            repository.dbHelper.closeDatabase()
        }

        // The observer is attached after the values are posted. LiveData still hands it the latest
        // value once this activity is active.
        searchResult.observe(this, SearchResultObserver2(this))
    }

    /**
     * Public with a View parameter, as a layout click handler expects. It logs the analytics event
     * and then forwards the same three filters, with a from value, so the next screen receives
     * them. It finishes this activity so it does not stay behind that screen.
     */
    fun onAdvanceSearchButtonClicked(view: View) {
        // Analytics Tracker

        AnalyticsTracker.logEvent(
            "BloodBank_AdvanceSearch",
            "BloodBank",
            AnalyticsEvents.getSearchEvent(this, prefManager.getUserInfo())
        )

        val intent = Intent(this, AdvanceSearchActivity::class.java)
        intent.putExtra("from", "bloodBank")
        intent.putExtra("DIST", district)
        intent.putExtra("AREA", area)
        intent.putExtra("QUERY", query)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_bank_search)
        init()
        // Dark mode recolors the toolbar, the input area and the background; light mode keeps the
        // layout's own colors.
        if (prefManager.isDarkMode()) {
            ThemeHelper.applyDarkToolbar(this, this, toolbar)
            val clInput = findViewById<ConstraintLayout>(R.id.cl_input)
            val mainLayout = findViewById<ConstraintLayout>(R.id.main_layout)
            clInput.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(
                    this, R.color.dark_card2
                )
            )
            mainLayout.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(
                    this, R.color.dark_surface
                )
            )
            findViewById<MaterialToolbar>(R.id.tb_search).setTitleTextColor(
                androidx.core.content.ContextCompat.getColor(
                    this, R.color.dark_textColor2
                )
            )
        }
        if (language) {
            findViewById<SearchView>(R.id.sv_search).queryHint =
                getString(R.string.search_by_blood_bank_name_en)
        } else {
            findViewById<SearchView>(R.id.sv_search).queryHint =
                getString(R.string.search_by_blood_bank_name_bn)
        }

        // Stable IDs tell the RecyclerView that item ids stay fixed across updates.
        // setHasFixedSize assumes content changes never resize the list view itself.
        mAdapter.setHasStableIds(true)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_search_items)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mAdapter

        mAdapter.itemClickListener = AdapterItemClickListener(this)
        findViewById<SearchView>(R.id.sv_search).setOnQueryTextListener(
            QueryTextListener3(
                this
            )
        )

        // The empty-query search always runs. With a QUERY extra, a second search with that text
        // is launched too, and each delivers its own result to its own observer.
        lifecycleScope.launch {
            searchBloodBanks("")
        }

        query?.let {
            lifecycleScope.launch {
                searchBloodBanks(it)
            }
            findViewById<SearchView>(R.id.sv_search).u(it)

        }

        findViewById<Chip>(R.id.chip_dis)
            .setOnClickListener(ChipClickListener(this, 6))
        findViewById<Chip>(R.id.chip_area)
            .setOnClickListener(AreaChipClickListener(this, 7))

        val toolbar = findViewById<MaterialToolbar>(R.id.tb_search)
        val toolbarName = if (language) {
            getString(R.string.title_blood_bank_en)
        } else {
            getString(R.string.title_blood_bank_bn)
        }
        ToolbarHelper.setupToolbar(this, toolbar, toolbarName)


    }

    /**
     * Any menu item is handled the same way. It first hides the soft keyboard from the focused
     * view, if there is one, and then goes back and finishes this activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val view = currentFocus
        if (view != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    

    override fun onResume() {
        super.onResume()

        // With neither filter set, the chip row is left as the layout defines it and the method
        // returns early. The screen is still logged, so each resume logs it exactly once on either
        // path.
        if (!district.isNullOrEmpty() || !area.isNullOrEmpty()) {
            findViewById<HorizontalScrollView>(R.id.chip_scroller).setVisibility(View.VISIBLE)
        } else {
            AnalyticsTracker.logScreen("Dir  Blood Bank")

            return
        }
        // Each chip is filled and shown only for a non-empty filter. With only an area set, the
        // row becomes visible but the district chip keeps its layout visibility.
        if (!district.isNullOrEmpty()) {
            findViewById<Chip>(R.id.chip_dis).text = district
            findViewById<Chip>(R.id.chip_dis).setVisibility(View.VISIBLE)
        }
        if (!area.isNullOrEmpty()) {
            findViewById<Chip>(R.id.chip_area).text = area
            findViewById<Chip>(R.id.chip_area).setVisibility(View.VISIBLE)
        }
        AnalyticsTracker.logScreen("Dir  Blood Bank")

    }


}
