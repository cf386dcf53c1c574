package com.talrira.patientaid.activities.calculators.bht.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.app.core.preferences.PrefManager
import utils.BackClickListener
import utils.ChipClickListener
import callbacks.CallClickListener
import callbacks.ItemClickListener
import callbacks.AdsInitListener
import callbacks.OccupationClickListener
import callbacks.TodayDataObserver
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.ChartFragment
import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import ads.AdController
import handlers.AdLoadedListener
import handlers.HoldTouchListener
import handlers.HistoryClickListener
import handlers.MonthDataObserver
import handlers.ResultObserver
import handlers.StatisticsObserver
import handlers.WeekDataObserver
import adapter.HistoryAdapter
import model.BreathingRecord
import viewmodel.BreathHoldingViewModel
import viewmodel.BreathHoldingViewModelFactory
import factory.ViewModelFactory
import database.DataAdapter
import database.DatabaseHelper
import helper.AnalyticsEvents
import helper.ImageDownloadTask
import theme.ThemeHelper
import advertisement.AdViewModel2
import advertisement.AdvertisementRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BreathHoldingActivity : AppCompatActivity() {
    var holdDuration = 0.0
    var isHolding = false
    var startTime = 0.0
    var elapsedMillis: Long = 0
    lateinit var toolbar: Toolbar
    lateinit var dataAdapter: DataAdapter
    lateinit var advertisementViewModel: AdViewModel2
    lateinit var advertisementRepository: AdvertisementRepository
    lateinit var breathHoldingViewModel: BreathHoldingViewModel
    lateinit var historyAdapter: HistoryAdapter
    var handler = Handler(Looper.getMainLooper())

    // History records shown in the list
    var historyList = mutableListOf<BreathingRecord>()
    var interstitialAd: InterstitialAd? = null
    lateinit var prefManager: PrefManager
    var activityName: String? = null
    var isEnglish: Boolean = false

    val resetDelayMillis = 500L
    val timerHandler = Handler(Looper.getMainLooper())
    var isDarkTheme = false

    companion object {
        const val zeroValue = 0
    }

    // Function to download and save the image asynchronously
    suspend fun downloadAndSaveImage(
        imageUrl: String,
        drugIndications: String,
    ): Boolean {
        // Any exception from the download, including a failure to switch dispatchers, becomes
        // false, so callers see a single failure signal. The work runs on the IO dispatcher to
        // keep network and file access off the main thread.
        return try {
            withContext(Dispatchers.IO) {
                // Retries up to 3 times with delays between 1 and 5 seconds
                ImageDownloadTask.download(
                    this@BreathHoldingActivity,
                    imageUrl,
                    drugIndications,
                    3,
                    1000L,
                    5000L
                )
            }
        } catch (e: Exception) {
            Log.e("ChartFragment", "Error downloading and saving image", e)
            false
        }
    }

// Function to disable icon style (set gray color)
fun disableIconStyle(imageView: ImageView) {
    // Both the background and the tint are replaced, so this fully reverses enableIconStyle, and
    // either can be called repeatedly.
    imageView.apply {
        // Set the disabled background
        background = ContextCompat.getDrawable(this@BreathHoldingActivity, R.drawable.circular_icon_bg_disable)

        // Tint the icon with the disabled color
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(this@BreathHoldingActivity, R.color.disable))
        )
    }
}

// Function to enable icon style (set primary color)
fun enableIconStyle(imageView: ImageView) {
    imageView.apply {
        // Set the primary background
        background = ContextCompat.getDrawable(this@BreathHoldingActivity, R.drawable.circular_icon_bg)

        // Tint the icon with the primary color
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(this@BreathHoldingActivity, R.color.primary_Light))
        )
    }
}

    // Function to handle dropdown selection and load corresponding data
    fun handleSearchTypeSelection() {
        val searchTypeField = findViewById<View>(R.id.breathing_search_type)
            .findViewById<AutoCompleteTextView>(R.id.searchTypeText)
        // Matches both English and Bangla labels because the dropdown holds whichever set
        // isEnglish chose. These strings must stay identical to searchTypes in onCreate. Any other
        // text loads nothing.
        when (searchTypeField.text.toString()) {
            "Today", "আজ" -> loadTodayData() // Call today's data loading logic
            "Last week", "গত সপ্তাহ" -> loadWeekData() // Call last week's data loading logic
            "One month", "এক মাস" -> loadMonthData() // Call last month's data loading logic
            "Three months", "তিন মাস" -> observeStatistics() // Call three month's data loading logic
        }
    }

    /**
     * The observer is bound to this activity's lifecycle. The fetch runs in viewModelScope on the
     * IO dispatcher, so it outlives a configuration change and is cancelled only when the
     * ViewModel is cleared.
     */
    fun observeStatistics() {
        breathHoldingViewModel.statisticsData.observe(this, StatisticsObserver(this))

        // Launch IO operation using viewModelScope
        breathHoldingViewModel.viewModelScope.launch(Dispatchers.IO) {
            breathHoldingViewModel.fetchStatistics()
        }
    }

    // Handle the back button click
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * setContentView must come before every findViewById below. isEnglish must be read before any
     * text is set and before HistoryAdapter is built, because both depend on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_breath_holding_test)

        // Get data from intent
        activityName = intent.getStringExtra("activity")

        // Retrieve the language toggle state from SharedPreferences
        isEnglish = getSharedPreferences("PatientAid", MODE_PRIVATE)
            .getBoolean("togg", true)

        // If the toggle is on, set English terms
        if (isEnglish) {
            findViewById<TextView>(R.id.toolbarTitle).text =
                resources.getString(R.string.bht_english) // Set English name

            findViewById<TextView>(R.id.tvResultStatus).text =
                "Your result will appear here" // English result text

            findViewById<TextView>(R.id.tvHistoryTitle).text =
                "Breathing History" // English history title

            findViewById<TextView>(R.id.breathingText).text =
                "Breathing Statistics" // English breathing text
            findViewById<TextView>(R.id.hold_text).text =
                "Hold" // English hold text
            findViewById<Button>(R.id.btnSaveResult).text =
                "Save Result" // English button text
        } else {
            // If in Bangla mode, set Bangla terms
            findViewById<TextView>(R.id.toolbarTitle).text =
                resources.getString(R.string.bht_bangla) + " | " +
                        resources.getString(R.string.patient_aid_bangla) // Set Bangla name

            findViewById<TextView>(R.id.tvResultStatus).text =
                "আপনার ফলাফল এখানে দেখা যাবে" // Bangla result text

            findViewById<TextView>(R.id.tvHistoryTitle).text =
                "শ্বাসপ্রশ্বাসের ইতিহাস" // Bangla history title

            findViewById<TextView>(R.id.breathingText).text =
                "শ্বাসপ্রশ্বাস পরিসংখ্যান" // Bangla breathing text

            findViewById<TextView>(R.id.hold_text).text =
                "ধরে রাখুন" // Bangla hold text

            findViewById<Button>(R.id.btnSaveResult).text =
                "ফলাফল সংরক্ষণ করুন" // Bangla button text
        }


// Initialize Toolbar
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar

        // The toolbar must be installed first. Otherwise supportActionBar is null and the !! calls
        // below throw.
        setSupportActionBar(toolbar)

// Configure the action bar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)


        //region PrefManager & SharedPreference & ViewModelProvider
        prefManager = PrefManager(this)
        dataAdapter = DataAdapter(this)
        val dbHelper = DatabaseHelper(this)
        advertisementRepository = AdvertisementRepository(dataAdapter, dbHelper)

        // The factory supplies the repository. ViewModelProvider keeps the same AdViewModel2
        // across configuration changes.
        advertisementViewModel = ViewModelProvider(
            this,
            ViewModelFactory(advertisementRepository)
        )[AdViewModel2::class.java]


// Initialize ViewModel
        val breathingRecordDao = DrugsDBRoom.getInstance(application).breathHoldingDao()

        breathHoldingViewModel =
            ViewModelProvider(this, BreathHoldingViewModelFactory(breathingRecordDao))[BreathHoldingViewModel::class.java]
        //endregion

// Adapter for the history list
        historyAdapter = HistoryAdapter(this, isEnglish, historyList,HistoryClickListener(this))

// Ads Setup
        AdController(
            this,
            findViewById<AdView>(R.id.adView),
            findViewById<View>(R.id.view),
        ).loadAds(AdLoadedListener(this))

        //region Theme Setup
        if (prefManager.isDarkMode()) {
            // Apply dark theme
            ThemeHelper.applyDarkTheme(this, this, toolbar)

            findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(
                ContextCompat.getColor(this, R.color.dark_surface)
            )
            findViewById<ScrollView>(R.id.scroll_view).setBackgroundColor(
                ContextCompat.getColor(this,R.color.dark_surface)
            )
            findViewById<TextView>(R.id.tvHistoryTitle).setTextColor(
                ContextCompat.getColor(this,R.color.white)
            )
            findViewById<TextView>(R.id.tvDuration).setTextColor(
                ContextCompat.getColor(this,R.color.white)
            )
            findViewById<TextView>(R.id.tvResultStatus).setTextColor(
                ContextCompat.getColor(this,R.color.white)
            )
            findViewById<ConstraintLayout>(R.id.graph_layout).setBackgroundColor(
                ContextCompat.getColor(this,R.color.dark_textColor4)
            )
            findViewById<TextView>(R.id.breathingText).setTextColor(
                ContextCompat.getColor(this,R.color.white)
            )
            findViewById<TextView>(R.id.hold_text).setTextColor(
                ContextCompat.getColor(this,R.color.white)
            )
        }
//endregion

// Load interstitial ads
        loadInterstitialAd()

// Record event for analytics
        val eventName = AnalyticsEvents.eventName(this, prefManager.getOccupation())
        // Analytics is wrapped so that a failure only logs and never aborts onCreate.
        try {
            Log.d("Analytics", "breath holding event recorded $eventName")
            Firebase.analytics.logEvent("breath_holding", Bundle().apply {
                putString("screen_view", "BreathHoldingActivity")
                // A blank occupation, such as "" or "  ", becomes null and then "occupation not
                // specified".
                putString("occupation", eventName.ifBlank { null } ?: "occupation not specified")
            })
        } catch (e: Exception) {
            Log.d("Analytics", "Failed in Breath Holding Event record")
            e.printStackTrace()
        }

        //region Observers

// Load today data and set up observers
        loadTodayData()

// ViewModelObservers
// Observe result data
        breathHoldingViewModel.resultData.observe(this, ResultObserver(this))

        // Start the ViewModel
        breathHoldingViewModel.start()

        // Start hold test on touch
        findViewById<FrameLayout>(R.id.btn_hold).setOnTouchListener(HoldTouchListener(this))
        
        // Save result when button is clicked
        findViewById<Button>(R.id.btnSaveResult).setOnClickListener(OccupationClickListener(this, 2))

        findViewById<ImageView>(R.id.ivStatistics).setOnClickListener(ChipClickListener(this, 4))
        findViewById<ImageView>(R.id.ivReset).setOnClickListener(BackClickListener(this, 6))
        findViewById<ImageView>(R.id.ivHistory).apply {
            // History icon starts enabled
            enableIconStyle(this)
        }

        findViewById<ImageView>(R.id.ivHistory).setOnClickListener(CallClickListener(this, 5))


        val searchTypes = if (isEnglish)  arrayOf("Today", "Last week", "One month", "Three months") else arrayOf( "আজ", "গত সপ্তাহ", "এক মাস", "তিন মাস")

        // Set up the period dropdown
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, searchTypes.toList())

        findViewById<View>(R.id.breathing_search_type)
            .findViewById<AutoCompleteTextView>(R.id.searchTypeText).setAdapter(adapter)

        // filter = false sets the text without filtering, so the suggestion list does not pop up
        // on launch.
        findViewById<View>(R.id.breathing_search_type)
            .findViewById<AutoCompleteTextView>(R.id.searchTypeText).setText(searchTypes[0], false);

        // Handle item selection from dropdown
        findViewById<View>(R.id.breathing_search_type)
            .findViewById<AutoCompleteTextView>(R.id.searchTypeText)
            .setOnItemClickListener(ItemClickListener(this, 2))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clear callbacks and messages from the handler
        timerHandler.removeCallbacksAndMessages(null) // Cleanup to prevent leaks

// Clean up the AdView to prevent memory leaks
        findViewById<AdView?>(R.id.adView)?.destroy()

// Handle visibility of the ad-related elements
        findViewById<AdView?>(R.id.adView)?.visibility = View.GONE
        findViewById<View>(R.id.view).visibility = View.GONE
    }

    // Handle the hardware back button
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back also opens the chart screen, which finishes this activity. The event is then still
        // passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openChartScreen()
        }
        return super.onKeyDown(keyCode, event)
    }

    // Handle the app bar's back button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Handle the Up button click
            openChartScreen()
            // The activity is already finishing, since openChartScreen calls finish().
            return false
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onStop() {
        super.onStop()

    }

    fun loadWeekData() {
        breathHoldingViewModel.weekData.observe(this, WeekDataObserver(this))

        // Launch IO operation using viewModelScope
        breathHoldingViewModel.viewModelScope.launch(Dispatchers.IO) {
            breathHoldingViewModel.fetchWeek()
        }
    }

    fun loadMonthData() {
        breathHoldingViewModel.monthData.observe(this, MonthDataObserver(this))

        // Launch IO operation using viewModelScope
        breathHoldingViewModel.viewModelScope.launch(Dispatchers.IO) {
            breathHoldingViewModel.fetchMonth()
        }
    }

    fun loadTodayData() {
        Log.d("BreathHoldingTestActivity", "getTodayAllData Called")
        // Observe today's data
        breathHoldingViewModel.todayData.observe(this, TodayDataObserver(this))

        // The fetch job belongs to viewModelScope, not lifecycleScope. The outer coroutine only
        // starts it, so leaving the screen does not cancel the fetch.
        lifecycleScope.launch {
            breathHoldingViewModel.viewModelScope.launch(Dispatchers.IO) {
                breathHoldingViewModel.fetchToday()
            }
        }
    }



    fun showImageLoadFailed() {
        // This hides the ad image and the divider view that the ad banner also uses.
        findViewById<ImageView>(R.id.drugOtherBrandAdsView).visibility = View.GONE
        findViewById<View>(R.id.view).visibility = View.GONE
        Log.d("DrugByBrandSimple", "Image loading failed.")
    }

    fun loadInterstitialAd() {
        // SDK initialisation is moved off the main thread. The load below does not wait for it to
        // finish.
        CoroutineScope(Dispatchers.IO).launch {
            // Initialize the Google Mobile Ads SDK on a background thread.
            MobileAds.initialize(this@BreathHoldingActivity, AdsInitListener.instance)
        }

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            this@BreathHoldingActivity.getString(R.string.breathing_holding_interstitial),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error
                    Log.d("BreathHoldingTestActivity", "Ad failed to load: ${adError.message}")
                    // The field is cleared on failure, so a null value always means no ad is
                    // ready.
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    // The ad was loaded successfully.
                    Log.d("BreathHoldingTestActivity", "Ad was loaded.")
                    this@BreathHoldingActivity.interstitialAd = interstitialAd
                    // The full-screen callback is attached at load time, so it is in place before
                    // the ad can be shown.
                    interstitialAd.fullScreenContentCallback = InterstitialCallback(this@BreathHoldingActivity)
                }
            })
    }

    fun openChartScreen() {
        // Navigating to the new activity and finishing the current one
        val intent = Intent(this, ChartFragment::class.java)
        // CLEAR_TOP removes activities above an existing ChartFragment instance in the task. The
        // "activity" extra received in onCreate is forwarded unchanged.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("activity", activityName)
        startActivity(intent)
        // The transition has to be set right after startActivity to apply to this switch.
        overridePendingTransition(R.anim.left_in, R.anim.left_out) // Add animation transition
        finish() // Close current activity
    }

    // Function to reset UI components without resetting historyList
    fun resetUi() {
        // Reset views
        findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
        findViewById<ImageView>(R.id.animated_circle).visibility = View.GONE
        findViewById<FrameLayout>(R.id.btn_hold).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvDuration).visibility = View.GONE
        // Hide the save button
        findViewById<Button>(R.id.btnSaveResult).visibility = View.GONE

        if (isEnglish){
            findViewById<TextView>(R.id.tvResultStatus).text = "Your result will appear here"
            findViewById<TextView>(R.id.hold_text).text = "Hold"
        }else{
            findViewById<TextView>(R.id.tvResultStatus).text = "আপনার ফলাফল এখানে দেখা যাবে"
            findViewById<TextView>(R.id.hold_text).text = "ধরে রাখুন"
        }
// Reset timer and state variables
        elapsedMillis = 0
        startTime = 0.0
        holdDuration = 0.0

        // Disable Statistics Icon
        findViewById<ImageView>(R.id.ivStatistics).apply {
            disableIconStyle(this)
        }

        // Disable Statistics Icon
        findViewById<ImageView>(R.id.ivStatistics).apply {
            disableIconStyle(this)
        }
        // Disable Reset Icon
        findViewById<ImageView>(R.id.ivReset).apply {
            disableIconStyle(this)
        }
    }


    fun plotHistoryGraph(historyList: List<BreathingRecord>) {
        // An empty list produces a data set with no points.
        val entries = ArrayList<Entry>()

        // Use indices as x-values
        historyList.forEachIndexed { index, record ->
            entries.add(Entry(index.toFloat(), record.value.toFloat()))
        }

        val dataSet: LineDataSet = if(isEnglish){
            LineDataSet(entries, "Breathing Rate")
        }else{
            LineDataSet(entries, "শ্বাসপ্রশ্বাসের হার")
        }

        // Set color for the data series
        val targetValueLineColor = resources.getColor(R.color.primary_Light, theme)
        dataSet.color = targetValueLineColor

        // Set the value text color
        val valueTextColor = resources.getColor(R.color.black, theme)
        dataSet.valueTextColor = valueTextColor
        dataSet.lineWidth = 2.0f

        // Set circle color and radius
        val circleColor = resources.getColor(R.color.primary_Light, theme)
        dataSet.setCircleColor(circleColor)
        dataSet.circleRadius = 4f

        val lineData = LineData(dataSet)

        // Set the chart data
        findViewById<LineChart>(R.id.breathing_graph).data = lineData
        findViewById<LineChart>(R.id.breathing_graph).description.isEnabled = false
        findViewById<LineChart>(R.id.breathing_graph).xAxis.position = XAxis.XAxisPosition.BOTTOM
        findViewById<LineChart>(R.id.breathing_graph).xAxis.apply {
            // A step of 1 keeps axis labels on whole positions while zooming, so no two labels
            // fall between the same points.
            granularity = 1f // One label step per point
            isGranularityEnabled = true

        }
        findViewById<LineChart>(R.id.breathing_graph).axisRight.isEnabled = false
        findViewById<LineChart>(R.id.breathing_graph).xAxis.valueFormatter = BreathingTimeAxisFormatter()
        findViewById<LineChart>(R.id.breathing_graph).setScaleEnabled(true)
        findViewById<LineChart>(R.id.breathing_graph).isDragEnabled = true
        findViewById<LineChart>(R.id.breathing_graph).setTouchEnabled(true)
        // The chart only redraws on invalidate, so new data is not shown without it.
        findViewById<LineChart>(R.id.breathing_graph).invalidate()     // Refresh the chart


    }
}
