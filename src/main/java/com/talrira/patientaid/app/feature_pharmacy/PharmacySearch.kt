/*
 * Searches the drug stores in the local database by free text, optionally narrowed by a district
 * and an area passed in through the launching intent, and shows the results in a list. onCreate
 * reads the extras and a stored preference, styles the screen for dark theme, wires up the
 * adapter, the search listener and the chip listeners, and then runs a first search with the
 * incoming query or an empty string. Every search path ends in setUpObservers. It opens the
 * database, queries it and closes it, then publishes LOADING followed by SUCCESS or ERROR through
 * a new LiveData. A state observer watches that LiveData.
 */
package com.talrira.patientaid.app.feature_pharmacy

import adapter.SearchAdapter
import app.analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.Resource
import com.talrira.patientaid.activities.utils.Status
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.feature_hospital.AdvanceSearchActivity
import com.talrira.patientaid.app.feature_pharmacy.viewmodel.PharmacyViewModel
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityPharmacySearchBinding
import com.talrira.patientaid.databinding.LayoutSearchBinding
import kotlinx.coroutines.launch
import occupation.OccupationRepository
import repository.BloodBankRepository

class PharmacySearch : AppCompatActivity() {
    lateinit var binding: ActivityPharmacySearchBinding
    lateinit var layoutPharmacy: LayoutSearchBinding
    lateinit var prefManager: PrefManager
    lateinit var viewModel: PharmacyViewModel
    lateinit var repository: BloodBankRepository
    lateinit var mAdapter: SearchAdapter
    var district: String? = null
    var area: String? = null
    var query: String? = null
    /**
     * Starts as true but is replaced by the stored preference in onCreate. It chooses between the
     * multi and single search hints and between the two toolbar titles.
     */
    var toggle: Boolean = true
    /* ----------------- Lifecycle ----------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPharmacySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        layoutPharmacy = binding.layoutPharmacy
        prefManager = PrefManager(this)
        viewModel = ViewModelProvider(this)[PharmacyViewModel::class]
        repository = BloodBankRepository()
        mAdapter = SearchAdapter()
        // Each extra is null when absent. A null district or area is passed unchanged to
        // searchDrugStores, and onResume uses these values to decide which chips to show.
        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        query = intent.getStringExtra("QUERY")

        toggle = prefManager.togg

        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, binding.layoutPharmacy.tbSearch)
            binding.layoutPharmacy.clInput.setBackgroundColor(
                getColor(R.color.dark_surface)
            )
            binding.layoutPharmacy.body.setBackgroundColor(
                getColor(R.color.dark_background)
            )
            binding.layoutPharmacy.mainLayout.setBackgroundColor(
                getColor(R.color.dark_background)
            )
            binding.layoutPharmacy.tbSearch.setTitleTextColor(
                getColor(R.color.dark_text_primary)
            )
        }
        // Lets the layout draw behind the system bars. The insets listener on mainLayout then
        // supplies the padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.layoutPharmacy.mainLayout,
            InsetsPaddingListener(23)
        )

        // Search view hint
        if (toggle) {
            layoutPharmacy.svSearch.queryHint = getString(R.string.search_hinting_multi)
        } else {
            layoutPharmacy.svSearch.queryHint = getString(R.string.search_hinting)
        }
        // Adapter & RecyclerView
        mAdapter.setHasStableIds(true)
        layoutPharmacy.rvSearchItems.layoutManager = LinearLayoutManager(this)
        layoutPharmacy.rvSearchItems.setHasFixedSize(true)
        layoutPharmacy.rvSearchItems.adapter = mAdapter
        // Clicks on result rows are routed to a handler that holds this activity.
        mAdapter.clickHandler = DrugStoreClickHandler(this)
        // Search listener
        layoutPharmacy.svSearch.setOnQueryTextListener(PharmacySearchQueryListener(this))
        // Initial content
        if (query != null) {
            // setUpObservers is a suspend function, so it has to run inside a coroutine tied to
            // the activity lifecycle.
            lifecycleScope.launch {
                setUpObservers(query)
            }
            // Passing false fills the search box with the incoming text without submitting it. The
            // search for it is already launched above.
            layoutPharmacy.svSearch.setQuery(query, false)
        } else {
            // With no incoming query, the first search uses an empty string rather than null.
            lifecycleScope.launch {
                setUpObservers("")
            }
        }
        // Chips
        layoutPharmacy.chipDis.setOnClickListener(PharmacyChipClickListener(this, 0))
        // The index tells the shared listener class which chip was tapped: 0 is the district chip
        // and 1 is the area chip.
        layoutPharmacy.chipArea.setOnClickListener(PharmacyChipClickListener(this, 1))
        AppUtils.setupToolbarWithTitle(
            this,
            layoutPharmacy.tbSearch,
            getString(if (toggle) R.string.hospital_search_single else R.string.pharmacy_search)
        )
        layoutPharmacy.svSearch.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // With neither filter set, only the screen view is logged, and the chip row keeps its
        // layout visibility.
        if (district.isNullOrEmpty() && area.isNullOrEmpty()) {
            AnalyticsLogger.logScreenView("Dir  Pharmacy")
            return
        } else {
            layoutPharmacy.chipScroller.visibility = View.VISIBLE
        }
        // Each chip is shown only when its own value is non-empty, so one filter can appear
        // without the other.
        if (!district.isNullOrEmpty()) {
            layoutPharmacy.chipDis.text = district
            layoutPharmacy.chipDis.visibility = View.VISIBLE
        }
        if (!area.isNullOrEmpty()) {
            layoutPharmacy.chipArea.text = area
            layoutPharmacy.chipArea.visibility = View.VISIBLE
        }
        AnalyticsLogger.logScreenView("Dir  Pharmacy")
    }

    /* ----------------- Menu ----------------- */

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, including the toolbar's up button, hides the keyboard and leaves the
        // screen.
        hideKeyboard()
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    /* ----------------- Advance Search ----------------- */

    fun onAdvanceSearchButtonClicked(view: View) {
        hideKeyboard()

        // log advance search button click
        val role = OccupationRepository.getOccupationName(this, prefManager.occupation)
        AnalyticsLogger.logButtonClick(
            buttonName = "Pharmacy_AdvanceSearch",
            screenName = "Pharmacy",
            occupation = role
        )

        // The current district, area and query are forwarded, with "from" marking this screen as
        // the caller.
        startActivity(
            Intent(this, AdvanceSearchActivity::class.java)
                .putExtra("from", "pharmacy")
                .putExtra("DIST", district)
                .putExtra("AREA", area)
                .putExtra("QUERY", query)
        )
    }

    /* ----------------- Search ----------------- */

    fun hideKeyboard() {
        // currentFocus is null when no view has focus, and then there is no keyboard to dismiss.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    private suspend fun setUpObservers(search: String?) {

        // A null search becomes an empty string, so the adapter never receives a null query.
        val query = search ?: ""

        // The filters are read once into locals, so the query uses the values present when this
        // call began.
        val districtFilter = district
        val areaFilter = area
        // A new LiveData is built for each call. postValue dispatches on the main thread, and
        // values posted before that dispatch collapse to the latest one.
        val result = MutableLiveData<Resource>()
        result.postValue(Resource(Status.LOADING, null, null))
        repository.apply {
            // The database is opened before the query, and the finally block closes it whether the
            // search succeeds or throws.
            databaseAdapter.openDatabase()
            try {
                val res = databaseAdapter.searchDrugStores(
                    query,
                    districtFilter,
                    areaFilter
                )
                result.postValue(Resource(Status.SUCCESS, res, null))
            } catch (e: Exception) {
                Log.e("Search", "Exception occurred in Pharmacy Search: ${e.localizedMessage}")
                result.postValue(Resource(Status.ERROR, null, e.localizedMessage))
            } finally {
                databaseAdapter.closeDatabase()
            }
        }
        // The observer is attached after the results are posted, so it receives the latest value.
        // It is bound to this activity's lifecycle, and each call adds another one.
        result.observe(this, PharmacySearchStateObserver(this))
    }

    /**
     * This entry point and the three below all rerun the search with the current query field and
     * the current district and area.
     */
    suspend fun searchAfterQuerySubmit() {
        setUpObservers(query)
    }

    suspend fun searchAfterQueryChange() {
        setUpObservers(query)
    }

    suspend fun searchAfterDistrictChip() {
        setUpObservers(query)
    }

    suspend fun searchAfterAreaChip() {
        setUpObservers(query)
    }
}
