/*
 * Android screen that searches an ambulance directory by free text, optionally narrowed by a
 * district and an area that arrive as intent extras, and lists the matches in a RecyclerView.
 * onCreate reads those extras and a language toggle from PrefManager, styles the screen, connects
 * the adapter, query listener and chip listeners, and then starts the first searches. Every search
 * goes through setUpObservers, which opens the repository's database adapter, runs the query,
 * closes the adapter and posts a Resource to a new LiveData that AmbulanceSearchStateObserver
 * renders. The district, area and query fields are shared state that each search reads when it
 * runs. Advance search passes the same three values on to AdvanceSearchActivity and then finishes
 * this screen.
 */
package com.talrira.patientaid.app.feature_ambulance

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.activities.utils.Resource
import com.talrira.patientaid.activities.utils.Status
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.feature_hospital.AdvanceSearchActivity
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityAmbulanceSearchBinding
import app.analytics.AnalyticsLogger
import repository.BloodBankRepository
import occupation.OccupationRepository
import kotlinx.coroutines.launch

class AmbulanceSearch : AppCompatActivity() {
    lateinit var binding: ActivityAmbulanceSearchBinding
    lateinit var prefManager: PrefManager

    private lateinit var viewModel: AmbulanceViewModel
    private lateinit var repository: BloodBankRepository
    lateinit var adapter: AmbulanceEventAdapter
    /**
     * Filled from the "DIST", "AREA" and "QUERY" extras; each stays null when its extra is absent.
     */
    var district: String? = null
    var area: String? = null
    var query: String? = null

    /**
     * Chooses between two hint strings and two toolbar titles; the true default is replaced in
     * onCreate by prefManager.togg.
     */
    private var toggle = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmbulanceSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefManager = PrefManager(this)

        viewModel = ViewModelProvider(this).get(AmbulanceViewModel::class.java) //main thread
        repository = BloodBankRepository(); //main thread
        adapter = AmbulanceEventAdapter(); //main thread
        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        query = intent.getStringExtra("QUERY")
        toggle = prefManager.togg

        binding.ivNoResult.visibility = View.GONE


        // Edge-to-edge drawing is turned on only from VANILLA_ICE_CREAM onward, and on those
        // versions the insets are applied to mainLayout through InsetsPaddingListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout, InsetsPaddingListener(2))
        }

        // If dark theme is enabled
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, binding.tbSearch)
            binding.mainLayout.setBackgroundColor(getColor(R.color.DarkColorBackground))
            binding.body.setBackgroundColor(getColor(R.color.DarkColorBackground))
            binding.clInput.setBackgroundColor(getColor(R.color.cardBg))
            binding.mainLayout.setBackgroundColor(getColor(R.color.DarkColorBackground))
            binding.tbSearch.setTitleTextColor(getColor(R.color.white))
        }

        if (toggle) {
            binding.svSearch.queryHint = getString(R.string.place_or_organization_name)
        } else {
            binding.svSearch.queryHint = getString(R.string.orgn_name_hint)
        }

        adapter.setHasStableIds(true); //main thread
        binding.rvSearchItems.layoutManager = LinearLayoutManager(this) //main thread
        binding.rvSearchItems.setHasFixedSize(true)
        binding.rvSearchItems.adapter = adapter //main thread
        adapter.itemClickListener = AmbulanceEventClickHandler(this)
        binding.svSearch.setOnQueryTextListener(AmbulanceSearchQueryListener(this))

        // A search with an empty query runs first so the list fills before the user types; if a
        // query extra arrived, a second search with that query follows.
        lifecycleScope.launch {
            setUpObservers(query = "") //main thread
        }
        // Because query is a mutable property, the launched coroutine reads it again and asserts
        // it non-null; at this point it has just been checked.
        if (query != null) {
            lifecycleScope.launch {
                setUpObservers(query = query !!)
            }
            // Passing false only fills the search field and does not submit it.
            binding.svSearch.setQuery(query, false)
        }
        // The same listener class handles both chips, told apart by index 0 for district and 1 for
        // area.
        binding.chipDis.setOnClickListener(
            AmbulanceChipClickListener(this, 0)
        )
        binding.chipArea.setOnClickListener(
            AmbulanceChipClickListener(this, 1)
        )

        AppUtils.setupToolbarWithTitle(
            this@AmbulanceSearch,
            binding.tbSearch,
            getString(if (toggle) R.string.ambulance_title_en else R.string.ambulance_title_bn)
        )

        binding.svSearch.requestFocus()

    }

    /**
     * Handles the event when a menu item in the options menu is selected.
     *
     * @param item The selected menu item.
     * @return `true` if the event was handled; otherwise, `false`.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The soft keyboard is hidden before leaving so it does not stay open over the previous
        // screen.
        currentFocus?.let { view ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called when the activity will start interaction with the user.
     *
     * If the district or area is not null or empty, this method shows the chip scroller and,
     * for each of them that is set, sets the text of its chip and makes that chip visible.
     *
     * Finally, the screen view is logged.
     */
    override fun onResume() {
        super.onResume()
        if (! district.isNullOrEmpty() || ! area.isNullOrEmpty()) {
            binding.chipScroller.visibility = View.VISIBLE
            if (! district.isNullOrEmpty()) {
                binding.chipDis.text = district
                binding.chipDis.visibility = View.VISIBLE
            }
            if (! area.isNullOrEmpty()) {
                binding.chipArea.text = area
                binding.chipArea.visibility = View.VISIBLE
            }
        }
        AnalyticsLogger.logScreenView("Dir Ambulance")
    }


    /**
     * Called when the advance search button is clicked. Launches the AdvanceSearchActivity.
     *
     * @param view The view that triggered this method.
     */
    fun onAdvanceSearchButtonClicked(view: View) {
       // The stored occupation is turned into a readable name for the analytics event.
       val occ = prefManager.occupation
        // Log button click for analytics
        AnalyticsLogger.logButtonClick(
            "Ambulance_AdvanceSearch",
            "Ambulance",
            OccupationRepository.getOccupationName(this, occ)
        )

        // Launch AdvanceSearchActivity
        startActivity(
            Intent(this, AdvanceSearchActivity::class.java)
                .putExtra("from", "ambulance")
                .putExtra("DIST", district)
                .putExtra("AREA", area)
                .putExtra("QUERY", query)
        )

        // Finish the current activity
        finish()
    }


    /**
     * Each of these entry points reruns setUpObservers with the current query and throws
     * NullPointerException if query is null, so callers must set query before calling them.
     */
    internal suspend fun searchOnQuerySubmit() {
        setUpObservers(query = query !!)
    }

    internal suspend fun searchOnQueryChange() {
        setUpObservers(query = query !!)
    }

    internal suspend fun searchByDistrict() {
        setUpObservers(query = query !!)
    }

    internal suspend fun searchByArea() {
        setUpObservers(query = query !!)
    }

    //set up observer to get result from database when eventually query changes
    private suspend fun setUpObservers(query: String) {
        // District and area are copied into locals so the whole database call uses the values that
        // were current when it started.
        val districtQuery = district
        val areaQuery = area

        // Each call creates a new LiveData and registers a new observer on it, so every search
        // adds one more lifecycle-bound observer.
        val getAmbulanceListLiveData = MutableLiveData<Resource>()
        getAmbulanceListLiveData.postValue(Resource(Status.LOADING, null, null))
        // The adapter is opened before the query and closed in finally, so it is closed after both
        // a success and an exception.
        val dao = repository.databaseAdapter
        dao.openDatabase()
        try {
            val itemList =
                dao.searchAmbulances(query, districtQuery, areaQuery)
            getAmbulanceListLiveData.postValue(Resource(Status.SUCCESS, itemList, null))
        } catch (e: Exception) {
            // On failure the list data is null and the exception's message travels in the ERROR
            // Resource for the observer to show.
            Log.e("Search", "Exception occurred in Ambulance Search: ${e.localizedMessage}")
            getAmbulanceListLiveData.postValue(Resource(Status.ERROR, null, e.localizedMessage))
        } finally {
            dao.closeDatabase()
        }
        // Observation starts after the values are posted; LiveData hands the observer the latest
        // value once the activity is at least started, and postValue calls made before that
        // dispatch collapse into the last one.
        getAmbulanceListLiveData
            .observe(this@AmbulanceSearch, AmbulanceSearchStateObserver(this@AmbulanceSearch))

    }

    /**
     * True while any network is active; the empty-result message says so when offline.
     */
    val isOnline: Boolean
        get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
