/*
 * Searches hospitals by name, optionally narrowed by a district and area taken from the launching
 * intent, and shows the results in a list. onCreate reads the intent extras and preferences, wires
 * the adapter, query listener and chip listeners, and then starts a coroutine that calls
 * setUpObservers. Each setUpObservers call opens the database, runs one search, posts the outcome
 * to a new LiveData, closes the database and attaches a state observer. The district, area and
 * query fields are shared state: every search reads them, and the advanced search screen receives
 * them.
 */
package com.talrira.patientaid.app.feature_hospital

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsLogger
import repository.BloodBankRepository
import occupation.OccupationRepository
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.Resource
import com.talrira.patientaid.activities.utils.Status
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityHospitalSearchBinding
import kotlinx.coroutines.launch
import logging.AppLog

class HospitalSearch : AppCompatActivity() {


    lateinit var binding: ActivityHospitalSearchBinding
    private lateinit var viewModel: HospitalViewModel
    private lateinit var repository: BloodBankRepository
    lateinit var searchAdapter: HospitalEventAdapter
    private lateinit var toolbar: Toolbar

    /**
     * Both are read on every search, and onResume shows each one that is non-empty as a chip.
     */
    var district: String? = null
    var area: String? = null
    /**
     * Marked internal so helpers in the same module can pass the current query back into
     * setUpObservers.
     */
    internal var query: String? = null

    /**
     * The true default only lasts until onCreate replaces it with the stored preference. The value
     * picks between the toggled and normal hint and toolbar title strings.
     */
    var isToggled = true
    lateinit var prefManager: PrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHospitalSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = findViewById(R.id.tb_search)

        prefManager = PrefManager(this@HospitalSearch)
        // This must run after prefManager is created, because that property is lateinit.
        isToggled = prefManager.togg


        viewModel = ViewModelProvider(this)[HospitalViewModel::class.java]
        repository = BloodBankRepository()
        searchAdapter = HospitalEventAdapter()

        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        query = intent.getStringExtra("QUERY")

        // In dark theme, the toolbar, user panel, root, body and title color are restyled with
        // theme colors.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(
                activity = this,
                context = this,
                toolbar = toolbar
            )
            findViewById<ConstraintLayout>(R.id.cl_user).setBackgroundColor(this.getColor(R.color.bg_chip_item))
            binding.myActivity.setBackgroundColor(this.getColor(R.color.screen_bg))
            binding.bodyView.setBackgroundColor(this.getColor(R.color.screen_bg))
            binding.tbSearch.setTitleTextColor(this.getColor(R.color.app_text_color))
        }

        if (isToggled)
            binding.svSearch.queryHint = resources.getString(R.string.search_hint_toggled)
        else
            binding.svSearch.queryHint = resources.getString(R.string.search_hint)



        // With decor fitting turned off, the layout draws behind the system bars, so the listener
        // on the root view has to supply padding from the window insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.myActivity,
            InsetsPaddingListener(20)
        )


        // This must run before the adapter is attached, because RecyclerView rejects changes to
        // stable IDs once the adapter has registered observers.
        searchAdapter.setHasStableIds(true)

        binding.rvSearchItems.apply {
            layoutManager = LinearLayoutManager(this@HospitalSearch)
            setHasFixedSize(true)
            adapter = searchAdapter
        }

        searchAdapter.clickListener = HospitalSearchEventListener(search = this)

        binding.svSearch.setOnQueryTextListener(HospitalSearchQueryListener(search = this))

        // A query from the intent is searched and also placed in the search field without
        // submitting it. With no query, the empty string is searched.
        if (query != null) {
            lifecycleScope.launch {
                setUpObservers(query)
            }
            binding.svSearch.setQuery(query, false)
        } else {
            lifecycleScope.launch {
                setUpObservers("")
            }
        }

        // The district chip uses kind 1 and the area chip uses kind 0.
        binding.chipDis.setOnClickListener(HospitalSearchChipClickListener(search = this, kind = 1))
        binding.chipArea.setOnClickListener(HospitalSearchChipClickListener(search = this, kind = 0))
        AppUtils.setupToolbarWithTitle(
            activity = this@HospitalSearch,
            toolbar = binding.tbSearch,
            title = getString(
                if (isToggled) R.string.gf_toggled
                else R.string.gf
            )
        )

        // Put focus on the search field when the screen opens.
        binding.svSearch.requestFocus()
    }

    /**
     * Runs one search with the current district and area, using query or an empty string when
     * query is null. The state moves from LOADING to SUCCESS with the hospital list, or to ERROR
     * with the exception message. Each call creates its own LiveData and observer.
     */
    internal suspend fun setUpObservers(query: String?) {

        val queryParameter = query ?: ""

        val searchLiveData = MutableLiveData<Resource>()
        searchLiveData.postValue(Resource(Status.LOADING, null, null))

        val databaseAdapter: DatabaseAdapter = repository.databaseAdapter
        // The database is opened before the try block, so the finally block closes it after both
        // success and exception. If openDatabase itself throws, closeDatabase is not reached.
        databaseAdapter.openDatabase()

        try {

            val searchHospitals =
                databaseAdapter.searchHospitals(
                    hosName = queryParameter,
                    district = district,
                    area = area,
                )

            searchLiveData.postValue(Resource(Status.SUCCESS, searchHospitals, null))


        } catch (exception: Exception) {

            AppLog.tag("Search")
            AppLog.error("Exception occurred in Hospital Search: ${exception.localizedMessage}")

            searchLiveData.postValue(Resource(Status.ERROR, null, exception.localizedMessage))

        } finally {

            databaseAdapter.closeDatabase()

        }

        // Because postValue hands values to the main thread and the observer is attached after
        // both posts, the observer receives the latest posted state.
        searchLiveData.observe(this, HospitalSearchStateObserver(search = this))

    }

    /**
     * Logs the button click along with the user's occupation name. It then opens advanced search
     * with "from" set to "hospital" and the current district, area and query.
     */
    fun onAdvanceSearchButtonClicked(view: View) {
        val occupationCode = prefManager.occupation
        AnalyticsLogger.logButtonClick(
            buttonName = "Hospital_AdvanceSearch",
            screenName = "Hospital",
            occupation = OccupationRepository.getOccupationName(
                this,
                occupationCode
            )
        )

        startActivity(
            Intent(this, AdvanceSearchActivity::class.java)
                .putExtra("from", "hospital")
                .putExtra("DIST", district)
                .putExtra("AREA", area)
                .putExtra("QUERY", query)
        )

    }

    /**
     * Hides the soft keyboard for any focused view before going back and finishing, whichever menu
     * item was chosen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val view = this.currentFocus

        if (view != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Chips are only ever made visible here, never hidden. The screen view is logged on both
     * paths.
     */
    override fun onResume() {
        super.onResume()

        //  District and area both null or empty — no chips to show
        if (district.isNullOrEmpty() && area.isNullOrEmpty()) {
            AnalyticsLogger.logScreenView("Dir  Hospital")
            return
        }

        binding.chipScroller.visibility = View.VISIBLE

        if (!district.isNullOrEmpty()) {
            binding.chipDis.text = district
            binding.chipDis.visibility = View.VISIBLE
        }

        if (!area.isNullOrEmpty()) {
            binding.chipArea.text = area
            binding.chipArea.visibility = View.VISIBLE
        }

        AnalyticsLogger.logScreenView("Dir  Hospital")
    }
}
