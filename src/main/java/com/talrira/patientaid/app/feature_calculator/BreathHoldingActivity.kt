/*
 * Times how long the user keeps a button pressed and shows the elapsed seconds live. It lets the
 * user save that duration as a timestamped record through BreathHoldingViewModel. A press sets
 * isRunning and startTimeMillis and starts updateDuration, which refreshes durationSeconds every
 * 100 ms. Releasing the button copies that value into lastDuration, which the save button stores
 * before resetState clears the screen. The history list, filtered by the period chosen in a
 * dropdown, and a line chart of up to 50 stored durations are both fed by LiveData observers on
 * the ViewModel. Texts follow a stored language flag, and ads, an analytics event and back
 * navigation to ChartFragment complete the screen.
 */
package com.talrira.patientaid.app.feature_calculator

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.talrira.patientaid.R
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.activities.viewmodels.AdvertisementViewModel
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.BannerAd
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.presentation.ui.AdvertisementViewModelFactory
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityBreathHoldingTestBinding
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.activities.viewmodels.AdvertisementRepository
import occupation.OccupationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BreathHoldingActivity : AppCompatActivity() {
    /**
     * loadTodayHistory points this field at a fresh list, while the three other period loaders
     * hand their lists straight to the adapter and leave this field holding today's rows.
     */
    var historyList: MutableList<BreathHoldingModel> = mutableListOf()
    lateinit var binding: ActivityBreathHoldingTestBinding


    /**
     * Wall-clock milliseconds taken on ACTION_DOWN, or 0 after resetState; updateDuration
     * subtracts it from the current time on every tick.
     */
    var startTimeMillis = 0L
    /**
     * Shared flag between the touch handler and the loop in updateDuration: the loop keeps running
     * only while this is true, and the handler ignores a second press while it is set.
     */
    var isRunning = false
    /**
     * Written by the updateDuration loop on each tick, so it holds the elapsed time as of the
     * latest tick rather than the exact moment of release.
     */
    private var durationSeconds = 0.0
    /**
     * The value frozen on release, and the only duration the save button writes to the database.
     */
    var lastDuration = 0.0
    private lateinit var toolbar: Toolbar
    private lateinit var dataAdapter: DataAdapter
    private lateinit var advertisementRepository: AdvertisementRepository
    lateinit var breathHoldingViewModel: BreathHoldingViewModel
    lateinit var historyAdapter: HistoryAdapter
    var interstitialAd: InterstitialAd? = null

    lateinit var prefManager: PrefManager
    /**
     * Taken from the "activity" extra and passed on unchanged whenever this screen navigates back
     * to ChartFragment.
     */
    private var sourceActivity: String? = null
    var isEnglish: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBreathHoldingTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sourceActivity = intent.getStringExtra("activity")

        // A missing "togg" key defaults to true, so the screen shows English unless the preference
        // was stored as false.
        isEnglish = getSharedPreferences("PatientAid", MODE_PRIVATE).getBoolean("togg", true)


        // --- Texts by language ---

        if (isEnglish) {
            binding.toolbarTitle.text = getString(R.string.breath_holding)
            binding.tvResultStatus.text = "Your result will appear here"
            binding.tvHistoryTitle.text = "Breathing History"
            binding.breathingText.text = "Breathing Statistics"
            binding.holdText.text = "Hold"
            binding.btnSaveResult.text = "Save Result"

        } else {

            // In Bengali the title joins two string resources with " | " instead of using the
            // single breath_holding string.
            binding.toolbarTitle.text = getString(R.string.drug_reference) +
                    " | " + getString(R.string.breath_holding_test)

            binding.tvResultStatus.text = "আপনার ফলাফল এখানে দেখা যাবে"
            binding.tvHistoryTitle.text = "শ্বাসপ্রশ্বাসের ইতিহাস"
            binding.breathingText.text = "শ্বাসপ্রশ্বাস পরিসংখ্যান"
            binding.holdText.text = "ধরে রাখুন"
            binding.btnSaveResult.text = "ফলাফল সংরক্ষণ করুন"

        }


        // --- Setup Toolbar ---
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The bar cannot be null here because a toolbar was just installed by setSupportActionBar;
        // the built-in title is hidden because toolbarTitle carries the text.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)


        prefManager = PrefManager(this)
        dataAdapter = DataAdapter(this)
        val databaseAdapter = DatabaseAdapter(this)

        advertisementRepository = AdvertisementRepository(dataAdapter, databaseAdapter)
        val advertisementViewModel =
            ViewModelProvider(
                this,
                AdvertisementViewModelFactory(advertisementRepository)
            )[AdvertisementViewModel::class.java]


        // --- ViewModel setup ---
        val drugsDao = DrugsDBRoom.getInstance(application).getCalculatorDao() as CalculatorDao
        val factory = BreathHoldingViewModelFactory(drugsDao)
        breathHoldingViewModel = ViewModelProvider(this, factory)[BreathHoldingViewModel::class.java]

        // Row deletions from the list are forwarded to deleteBreathHoldingData on the ViewModel.
        historyAdapter = HistoryAdapter(
            this,
            isEnglish,
            historyList
        ) { breathHoldingViewModel.deleteBreathHoldingData(it) }
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = historyAdapter


        val adView = binding.adView
        val adIndicator = binding.view
        val bannerAd = BannerAd(this, adView, adIndicator)
        // After the banner loads, the callback hides the indicator view that was shown in its
        // place.
        bannerAd.loadAd { binding.view.isVisible = false }

        // With the decor no longer fitting system windows, content would draw under the status and
        // navigation bars; the listener below pads mainLayout by their insets to prevent that.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }


    // --- Screen setup (dark theme etc.) ---

    if (prefManager.isDarkThemeEnabled) {

        // Dark theme only recolours backgrounds and texts; the light colours come from the layout
        // itself.
        SystemBarsUtils.styleToolbarScreen(this, this, toolbar)

        findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(getColor(R.color.backgroundColor))
        binding.scrollView.setBackgroundColor(getColor(R.color.dialogBgColor))

        binding.tvHistoryTitle
            .setTextColor(getColor(R.color.textColorDark))

        binding.tvDuration
            .setTextColor(getColor(R.color.textColorDark))
        binding.tvResultStatus
            .setTextColor(getColor(R.color.textColorDark))

        binding.graphLayout
            .setBackgroundColor(getColor(R.color.bgQuestions))

        binding.breathingText
            .setTextColor(getColor(R.color.textColorDark))
        binding.holdText
            .setTextColor(getColor(R.color.textColorDark))

    }

            loadInterstitialAd()

        // --- Parse occupation info ---
        val occupation =
            prefManager.occupation
        // Maps the stored occupation to a display name; if that name is blank, the analytics event
        // below falls back to "occupation not specified".
        val readableOccupation = OccupationRepository.getOccupationName(this, occupation)

 // --- Firebase Analytics ---
    try {
        // Any exception while logging is only printed, so an analytics failure never stops the
        // screen from being built.
        val analytics = Firebase.analytics
        val bundle = Bundle().apply {
            putString("screen_view", "BreathHoldingActivity")
            putString("occupation", readableOccupation.takeIf { it.isNotBlank() }
                ?: "occupation not specified")
        }
        analytics.logEvent("breath_holding", bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }

        //..............................................................
        //Filter Section...
        //..............................................................

        loadTodayHistory()

        //..............................................................
        //Show All Values in Graph...
        //..............................................................

        breathHoldingViewModel.allData.observe(
            this,
            Observer { allData ->
                if (!allData.isNullOrEmpty()) {
                    // For example, with 80 stored records, indices 0 to 49 are plotted in the
                    // order allData delivers them.
                    val limitedData = allData.filterIndexed { index, _ -> index < 50 } // index starts from 0, so index 0 to 49 = first 50
                    setGraphData(limitedData)
                }else{
                    // With no stored data at all, the chart area is removed from the layout.
                    binding.graphLayout.visibility = View.GONE
                }

            })

        // The observer above is registered first, so the result of this load reaches setGraphData.
        breathHoldingViewModel.getAllData()

        // Touch Button
        binding.btnHold.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {

                    // A repeated ACTION_DOWN during a hold is ignored, so the start time is not
                    // overwritten mid-measurement.
                    if (!isRunning) {

                        isRunning = true

                        startTimeMillis = System.currentTimeMillis()

                        // Must run after isRunning is set to true, otherwise the while loop in
                        // updateDuration would exit at once.
                        updateDuration()

                        // UI changes
                        if (isEnglish) binding.tvDuration.text = ("Measuring..")
                        else binding.tvDuration.text = "মাপা হচ্ছে.."

                        binding.tvDuration.isVisible = true
                        binding.btnSaveResult.isVisible = false
                    }
                    // Consuming ACTION_DOWN is what makes the button receive the matching
                    // ACTION_UP or ACTION_CANCEL of the same gesture.
                    true
                }

                // CANCEL ends the hold as well, so a gesture taken over by a parent view still
                // stops the timer.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isRunning) {
                        isRunning = false

                        // Takes the last ticked value; for example, a tick at 12.30 s followed by
                        // a release at 12.38 s records 12.30.
                        lastDuration = durationSeconds

                        // Format result string
                        if (isEnglish) binding.tvDuration.text = ("Duration: ${"%.2f".format(lastDuration)} seconds")
                        else binding.tvDuration.text = "সম\u09dfকাল: ${"%.2f".format(lastDuration)} সেকেন্ড"

                        if (isEnglish) binding.tvResultStatus.text = ("Statistics")
                        else binding.tvResultStatus.text = "পরিসংখ্যান"


                        binding.tvResultStatus.isVisible = true

                        // Save button appears
                        binding.btnSaveResult.isVisible = true
                    }

                    true
                }

                else -> false
            }
        }


//..............................................................
//Save History...
//..............................................................

        // Save button click
        binding.btnSaveResult.setOnClickListener {
            // The new record carries id 0, the held duration and the current local time as text.
            breathHoldingViewModel.insertBreathHoldingData(
                BreathHoldingModel(
                    id = 0,
                    duration = lastDuration,
                    // Same text layout as the period queries compare against.
                    date = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", java.util.Locale.US)
                        .format(java.util.Calendar.getInstance().time)
                )
            )
            Toast.makeText(
                this,
                getString(R.string.result_saved),
                Toast.LENGTH_SHORT
            ).show()
            // Clears lastDuration and hides the save button, so the same result cannot be saved
            // twice.
            resetState()
        }


//..............................................................
//Show Graph for Duration...
//..............................................................

        // Graph icon click
        binding.ivStatistics.setOnClickListener {
            // The chart is shown again even after resetState or an empty today list hid it.
            applyIconSelected(binding.ivStatistics)
            binding.graphLayout.isVisible = true
        }


        // Reset button click
        binding.ivReset.setOnClickListener {
            resetState()
        }


        // History is the selected tab when the screen opens.
        applyIconSelected(binding.ivHistory)

        binding.ivHistory.setOnClickListener {
            applyIconSelected(binding.ivHistory)
            binding.graphLayout.isVisible = false
        }


//..............................................................
//Dropdown Search...
//..............................................................

        val timeLabels: List<String>
        if (isEnglish) {
            // loadSelectedRange matches these exact strings, so any label changed here must be
            // changed in its when branches too.
            timeLabels = listOf("Today", "Last week", "One month", "Three months")
        } else {
            timeLabels = listOf("আজ", "গত সপ্তাহ", "এক মাস", "তিন মাস")
        }

        // Step 2: Create adapter
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line,
            timeLabels
        )

        // Step 3: Apply adapter to dropdown
        binding.breathingSearchType.searchTypeText.setAdapter(adapter)

        // Step 4: Set default selection
        binding.breathingSearchType.searchTypeText.setText(timeLabels[0], false)

        // Step 5: Handle selection
        binding.breathingSearchType.searchTypeText.setOnItemClickListener { _, _, _, _ ->
            loadSelectedRange()
        }

    }

    /**
     * Kept as a field but not read anywhere in this class.
     */
    @JvmField
    val tickIntervalMs = 500L


    /**
     * Its pending callbacks are removed in onDestroy.
     */
    @JvmField
    val delayHandler = Handler(Looper.getMainLooper())
    @JvmField
    var isPaused = false


//..............................................................
//History Section...
//..............................................................

    fun loadSelectedRange() {
        // The dropdown text is compared against both languages' labels; text that matches none of
        // them loads nothing.
        val selected = binding.breathingSearchType.searchTypeText.text.toString()
        when (selected) {
            "আজ", "Today" -> loadTodayHistory()
            "গত সপ্তাহ", "Last week" -> loadLastWeekHistory()
            "এক মাস", "One month" -> loadLastMonthHistory()
            "তিন মাস", "Three months" -> loadThreeMonthsHistory()
        }
    }

    fun loadTodayHistory() {

        Log.d("BreathHoldingTestActivity", "getTodayAllData Called")

        // The observer replaces historyList with the delivered rows; an empty list also hides the
        // save button and the chart.
        breathHoldingViewModel.todayData.observe(this, Observer { list ->
            list?.let {
                historyList.clear()
                historyList = list.toMutableList()
                historyAdapter.updateData(historyList)
                if (list.isEmpty()) {
                    binding.btnSaveResult.isVisible = false
                    binding.graphLayout.isVisible = false
                }
            }
        })

        // Launched in lifecycleScope, so the request is cancelled along with the activity.
        lifecycleScope.launch {
            breathHoldingViewModel.loadTodayData()
        }

    }

    fun loadThreeMonthsHistory() {
        // A null value is ignored. Any other list, empty or not, is handed to the adapter.
        breathHoldingViewModel.last3MonthsData.observe(this, Observer { historyListData ->
            historyListData?.let {

                // An empty list clears the shown history.
                historyAdapter.updateData(it)
            }

        })

        // Called after observe, so the observer is already attached when the three-month list
        // arrives.
        breathHoldingViewModel.loadLast3MonthsData()
    }

    fun loadLastMonthHistory() {
        // The month list goes straight to the adapter; historyList is left unchanged.
        breathHoldingViewModel.lastMonthData.observe(this, Observer { historyListData ->
            historyListData?.let {
                // An empty list clears the shown history.
                historyAdapter.updateData(it)
            }

        })

        breathHoldingViewModel.loadLastMonthData()
    }

    fun loadLastWeekHistory() {
        // Same pattern as the month view but for the last seven days; a null value leaves the
        // shown list as it was.
        breathHoldingViewModel.last7DaysData.observe(this, Observer { historyListData ->
            historyListData?.let {
                // An empty list clears the shown history.
                historyAdapter.updateData(it)
            }


        })

        breathHoldingViewModel.loadLast7DaysData()
    }

    //..............................................................
//Check Ads Code...
//..............................................................

    fun loadInterstitialAd() {

        CoroutineScope(Dispatchers.IO)

        val adRequest = AdRequest.Builder().build()

        // The ad unit id comes from a string resource, so a different unit needs only a resource
        // change.
        val adUnitId = resources.getString(R.string.admobInterstitial)
        InterstitialAd.load(
            this,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The loaded ad is kept in interstitialAd; once the user dismisses it, the
                    // callback sets the field back to null.
                    interstitialAd = ad
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            interstitialAd = null
                        }
                    }
                }
            }
        )
    }


    /**
     * Returns the screen to its idle state: the hold button is visible, result views are hidden,
     * texts are set for the current language and all timing values are zero.
     */
    fun resetState() {

        binding.graphLayout.isVisible = false
        binding.animatedCircle.isVisible = false
        binding.btnHold.isVisible = true
        binding.tvDuration.isVisible = false
        binding.btnSaveResult.isVisible = false

        if (isEnglish) {
            binding.tvResultStatus.text = "Your result will appear here"
            binding.holdText.text = "Hold"
        } else {
            binding.tvResultStatus.text = "আপনার ফলাফল এখানে দেখা যাবে"
            binding.holdText.text = "ধরে রাখুন"
        }


        startTimeMillis = 0L
        lastDuration = 0.0
        durationSeconds = 0.0

        applyIconNormal(binding.ivStatistics)
        applyIconNormal(binding.ivStatistics)

        applyIconNormal(binding.ivReset)
    }

    /**
     * Both icon helpers restyle the single shared binding.view background, so whichever was called
     * last decides its look, while the tint applies only to the icon passed in.
     */
    fun applyIconSelected(icon: ImageView) {
        binding.view.background = getDrawable(R.drawable.selected_item_bg)
        icon.imageTintList =
            ColorStateList.valueOf(getColor(R.color.blue_primary_clr))
    }

    fun applyIconNormal(icon: ImageView) {
        binding.view.background = getDrawable(R.drawable.circle_gray)
        icon.imageTintList =
            ColorStateList.valueOf(getColor(R.color.dark_gray_clr))
    }


//..............................................................
//Method to Set Live Data to the Graph
//..............................................................

    fun setGraphData(data: List<BreathHoldingModel>) {

        // The x value is the list position, not a time; for example, three records plot at x = 0,
        // 1 and 2 with their durations on y.
        val entries = ArrayList<Entry>()
        data.forEachIndexed { index, model ->
            entries.add(Entry(index.toFloat(), model.duration.toFloat()))
        }

        val dataSet: LineDataSet
        if (isEnglish) dataSet = LineDataSet(entries, "Breathing Rate")
        else dataSet = LineDataSet(entries, "শ্বাসপ্রশ্বাসের হার")

        // Colours are resolved against the current theme, so dark and light resources can differ.
        val colorInt = resources.getColor(R.color.blue_primary_clr, theme)
        dataSet.apply {
            setColor(colorInt)
            val valueTextColorInt = resources.getColor(R.color.blue_lite, theme)
            setValueTextColor(valueTextColorInt)
            lineWidth = 2f
            val circleColorInt = resources.getColor(R.color.blue_primary_clr, theme)
            setCircleColor(circleColorInt)
            circleRadius = 4f
        }

        binding.breathingGraph.data = LineData(dataSet)

        // Setup axis
        binding.breathingGraph.apply {
            description.isEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.apply {
                // A granularity of 1 keeps x labels on whole indices when the chart is zoomed in.
                granularity = 1f
                isGranularityEnabled = true
            }
            axisRight.isEnabled = false
            // Axis labels for those indices come from TimeAxisValueFormatter.
            xAxis.valueFormatter = TimeAxisValueFormatter()
            setScaleEnabled(true)
            setDragEnabled(true)
            setTouchEnabled(true)
            // Forces a redraw, because setting new data alone does not repaint the chart.
            invalidate()

        }
    }

    //..............................................................
//Live Duration Update
//..............................................................

    fun updateDuration() {
        // Runs on lifecycleScope, so it stops when the activity is destroyed, and otherwise stops
        // on the first tick after isRunning turns false.
        lifecycleScope.launch {
            while (isRunning) {
                // For example, 4500 ms after the press this gives 4.5 seconds, which is displayed
                // as "4.50".
                durationSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000.0
                withContext(Dispatchers.Main) {
                    if (isEnglish) {
                        binding.tvDuration.text =
                            "Duration: ${"%.2f".format(durationSeconds)} seconds"
                    } else {
                        binding.tvDuration.text =
                            "সম\u09dfকাল: ${"%.2f".format(durationSeconds)} সেকেন্ড"
                    }

                }
                // At 100 ms per tick, the display updates about ten times per second.
                delay(100L)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The Up button clears the stack back to ChartFragment, passes on the source extra and
            // closes this screen.
            val intent = Intent(this, ChartFragment::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("activity", sourceActivity)
            startActivity(intent)
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // The hardware back key takes the same path as Up, and the event is still passed to the
        // superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, ChartFragment::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("activity", sourceActivity)
            startActivity(intent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }


override fun onDestroy() {
        super.onDestroy()
    // drop any pending callbacks of the delay handler
        delayHandler.removeCallbacksAndMessages(null)
        // Releases the banner ad view along with the activity.
        binding.adView.destroy()
    }

  val mainHandler = Handler(Looper.getMainLooper())

    // Go back to ChartFragment...
    override fun onBackPressed() {
        super.onBackPressed()
        // Navigates back to ChartFragment with the source extra in the same way as the Up button
        // and the back key.
        val intent =
            Intent(this, ChartFragment::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("activity", sourceActivity)
        startActivity(intent)
        finish()
    }

        companion object {
        private const val ZERO = 0
    }

}
