/*
 * Shows a searchable list of blood banks, optionally narrowed by a district and area that arrive
 * as intent extras. onCreate reads the extras and preferences, styles the screen, wires the
 * adapter and the search listener, then starts a first search in lifecycleScope. Each search
 * queries the repository's database adapter, wraps the outcome in a Resource on a new LiveData and
 * attaches a BloodBankStateObserver to it. onResume shows a filter chip for each non-empty filter,
 * and the advance-search button passes the filters on to AdvanceSearchActivity.
 */
package com.talrira.patientaid.app.feature_blood_bank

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
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityBloodBankSearchBinding
import com.talrira.patientaid.databinding.LayoutSearchBinding
import app.analytics.AnalyticsLogger
import repository.BloodBankRepository
import occupation.OccupationRepository
import kotlinx.coroutines.launch

class BloodBankSearch : AppCompatActivity() {
    private lateinit var binding: ActivityBloodBankSearchBinding
    lateinit var bloodBankLayout: LayoutSearchBinding
    lateinit var prefManager: PrefManager
    private lateinit var viewModel: BloodBankViewModel
    private lateinit var repository: BloodBankRepository
    lateinit var mAdapter: BloodBankAdapter

    /**
     * Replaced by the stored preference in onCreate; chooses the search hint and the toolbar
     * title.
     */
    var toggle = true
    /**
     * These three stay null when the launching intent has no matching extra.
     */
    var district: String? = null
    var area: String? = null
    var query: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloodBankSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize binding layout
        bloodBankLayout = binding.bloodBankLayout

        prefManager = PrefManager(this)
        viewModel = ViewModelProvider(this)[BloodBankViewModel::class.java]
        repository = BloodBankRepository()
        mAdapter = BloodBankAdapter()

        // Get intent extras
        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        query = intent.getStringExtra("QUERY")
        toggle = prefManager.togg

        // Apply dark theme if enabled
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, bloodBankLayout.tbSearch)
            binding.bloodBankLayout.mainLayout.setBackgroundColor(getColor(R.color.md_300_blue_grey))
            binding.bloodBankLayout.body.setBackgroundColor(getColor(R.color.search_activity_bg))
            binding.bloodBankLayout.clInput.setBackgroundColor(getColor(R.color.card))
            bloodBankLayout.tbSearch.setTitleTextColor(getColor(R.color.white))
        }

        // Set search hint based on mode
        if (toggle) {
            bloodBankLayout.svSearch.queryHint = getString(R.string.search_area_and_hospital_hint)
        } else {
            bloodBankLayout.svSearch.queryHint = getString(R.string.search_hospital_hint)
        }

        // Handle edge-to-edge padding
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Once the decor stops fitting system windows, the layout would sit under the system bars
        // unless this listener pads it by the insets.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.bloodBankLayout.mainLayout,
            InsetsPaddingListener(3)
        )

        // Must run before the adapter is attached below, because RecyclerView rejects changing
        // stable ids once the adapter has observers.
        mAdapter.setHasStableIds(true)
        val rvSearchItems = bloodBankLayout.rvSearchItems
        rvSearchItems.layoutManager = LinearLayoutManager(this)
        rvSearchItems.setHasFixedSize(true)
        rvSearchItems.adapter = mAdapter

        mAdapter.detailsOpener = BloodBankDetailsOpener(this)

        bloodBankLayout.svSearch.setOnQueryTextListener(BloodBankQueryListener(this))

        // With a query, the first search uses it and the search view shows it without submitting.
        // Without one, the search runs on an empty text, so the first load goes through the same
        // path.
        if (query != null) {
            lifecycleScope.launch {
                setUpObservers(query)
            }
            bloodBankLayout.svSearch.setQuery(query, false)
        } else {
            lifecycleScope.launch {
                setUpObservers("")
            }
        }

        bloodBankLayout.chipDis.setOnClickListener(ChipResetClickListener(this, 1))
        bloodBankLayout.chipArea.setOnClickListener(ChipResetClickListener(this, 0))

        AppUtils.setupToolbarWithTitle(
            this, bloodBankLayout.tbSearch,
            getString(if (toggle) R.string.blood_bank_areas else R.string.blood_bank_list)
        )
    }

    /**
     * A null text becomes an empty one, and district and area are read from the fields at the
     * moment of the call.
     */
    suspend fun setUpObservers(newText: String?) {
        val txt = newText ?: ""
        val dis = district
        val ar = area
        searchBloodBank(txt, dis, ar)
    }

    /**
     * Nothing here switches dispatcher, so the query runs on the thread of the calling coroutine.
     */
    private suspend fun searchBloodBank(txt: String, dis: String?, ar: String?) {
        // Each call makes a new LiveData, so each search adds its own observer instead of reusing
        // one. postValue hands only the latest value to the main thread, so LOADING is replaced if
        // the result is posted before that hand-off runs.
        val resource = MutableLiveData<Resource>()
        resource.postValue(Resource(Status.LOADING, null, null))

        val databaseAdapter = repository.databaseAdapter
        databaseAdapter.openDatabase()
        try {
            val list = databaseAdapter.searchBloodBanks(txt, dis, ar)
            resource.postValue(Resource(Status.SUCCESS, list, null))
        } catch (e: Exception) {
            Log.e("Search", "Exception occurred in BloodBank Search: ${e.localizedMessage}")
            resource.postValue(
                Resource(
                    Status.ERROR,
                    null,
                    e.localizedMessage
                )
            )
        } finally {
            // Closes the database on success and on failure alike, so each search leaves it
            // closed.
            databaseAdapter.closeDatabase()
        }

        // Tied to this activity's lifecycle, so the observer stops receiving values once the
        // activity is destroyed.
        resource.observe(this, BloodBankStateObserver(this))
    }

    /**
     * Sends the query from the launching intent, not the text typed since, together with the
     * current district and area.
     */
    fun onAdvanceSearchButtonClicked(view: View) {
        val occupation = prefManager.occupation
        AnalyticsLogger.logButtonClick(
            "BloodBank_AdvanceSearch",
            "BloodBank",
            OccupationRepository.getOccupationName(this, occupation)
        )
        startActivity(
            Intent(this, AdvanceSearchActivity::class.java)
                .putExtra("from", "bloodBank")
                .putExtra("DIST", district)
                .putExtra("AREA", area)
                .putExtra("QUERY", query)
        )
    }

    override fun onResume() {
        super.onResume()

        // With no filter, the chip row is left as laid out. The screen view is logged on this path
        // and on the filtered one.
        if (district.isNullOrEmpty() && area.isNullOrEmpty()) {
            AnalyticsLogger.logScreenView("Dir  Blood Bank")
            return
        }

        bloodBankLayout.chipScroller.visibility = View.VISIBLE

        // A chip is shown only for a non-empty value; nothing here hides a chip again.
        district?.takeIf { it.isNotEmpty() }?.let {
            bloodBankLayout.chipDis.text = it
            bloodBankLayout.chipDis.visibility = View.VISIBLE
        }

        area?.takeIf { it.isNotEmpty() }?.let {
            bloodBankLayout.chipArea.text = it
            bloodBankLayout.chipArea.visibility = View.VISIBLE
        }

        AnalyticsLogger.logScreenView("Dir  Blood Bank")
    }

    /**
     * Any menu item, not only the home button, closes the keyboard and leaves the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }
}
