/*
 * An Android activity that shows a grid of chart and calculator entries in Bengali or English,
 * with an optional night colour scheme, and a bottom advertising slot. onCreate builds the screen
 * and reads the language flag and the "activity" extra that up-navigation uses. It also gives
 * every menu layout a ChartFragmentClickListener with its own index. On each onStart the slot is
 * either filled by a native ad through loadNativeAd, or the native ad is torn down. In that second
 * case, non-premium users get a sponsored advertisement chosen from the local database. That
 * advertisement's image is loaded from internal storage, its view is logged to analytics, and a
 * click listener is attached to it.
 */
package com.talrira.patientaid.app.feature_calculator

import app.analytics.AnalyticsLogger
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.ads.nativetemplates.TemplateView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.ImageShuffler
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.loadNativeAd
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.file.loadPhotoFromInternalStorage
import com.talrira.patientaid.app.core.file.savePhotoFromUrlToInternalStorage
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityChartFragmentBinding
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

/**
 * Every lateinit field below is assigned in onCreate, so onStart, onResume and the ad helpers
 * depend on onCreate having run first, which the activity lifecycle provides.
 */
class ChartFragment : AppCompatActivity() {

    lateinit var binding: ActivityChartFragmentBinding
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: String
    /**
     * Overwritten in onCreate from the preference read there, so this initial value only matters
     * before onCreate runs.
     */
    var isBengaliUi = true

    /**
     * Taken from the "activity" intent extra and read only by onOptionsItemSelected: "0" simply
     * finishes, while "1", null or any other value reopens the main activity.
     */
    var activityName: String? = null

    lateinit var prefManager: PrefManager

    // Menu items
    private lateinit var calculatorText: TextView
    private lateinit var vaccineListText: TextView

    private lateinit var foodListText: TextView
    private lateinit var weightListText: TextView

    // Menu buttons
    private lateinit var ibwText: TextView
    private lateinit var bmiText: TextView
    private lateinit var eddText: TextView
    private lateinit var bhtText: TextView
    private lateinit var maleWeightText: TextView
    private lateinit var femaleWeightText: TextView

    private lateinit var childImmText: TextView
    private lateinit var womenImmText: TextView

    private lateinit var foodListTitle: TextView

    /**
     * These five labels are set in onCreate from the Bengali or English strings, depending on
     * isBengaliUi, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tipsNameChild: String
    lateinit var womenImmLabel: String
    lateinit var foodLabel: String
    lateinit var maleWeightLabel: String
    lateinit var femaleWeightLabel: String

    // Layout buttons
    private lateinit var ibwLayout: LinearLayout
    private lateinit var bmiLayout: LinearLayout
    private lateinit var eddLayout: LinearLayout
    private lateinit var bhtLayout: LinearLayout
    private lateinit var childImmLayout: LinearLayout
    private lateinit var womenImmLayout: LinearLayout
    private lateinit var foodLayout: LinearLayout
    private lateinit var maleWeightLayout: LinearLayout
    private lateinit var femaleWeightLayout: LinearLayout
// -------------------------------SponsorsAdsView and OnClick-----------------------------------------------

    private lateinit var dbAdapter: DatabaseAdapter

    // -------------------------------SponsorsAdsView and OnClick-----------------------------------------------

    private lateinit var titleView: TextView

    /**
     * Bound to the main looper; onDestroy calls removeCallbacksAndMessages(null), which drops
     * every pending callback and message on it at once.
     */
    private var uiHandler: Handler? = null
    /**
     * Used only for the advertisement query in getTopMedicineDetailsBottomImage, while dbAdapter
     * serves the company and generic name lookup in callForLodeAds; each is opened and closed by
     * the method that uses it.
     */
    private lateinit var dataAdapter: DataAdapter

    /**
     * Switches the bottom area from the native ad container to the sponsored image and logs the
     * view. The pair's first element is logged as the company (empty when missing), and the second
     * as the generic (or "N/A"), so a null result logs "" and "N/A".
     */
    private fun showChatAd(advertise: Advertise, result: Pair<String?, String?>?) {
        // Hide the ad container and ensure the chat view is visible
        binding.adContainer.visibility = View.GONE
        binding.chatAdsView.visibility = View.VISIBLE

        // The regex cuts from the first digit to the end, and underscores then become spaces. For
        // example "Napa_Extra12_v2" becomes "Napa_Extra" and then "Napa Extra". A null bngName
        // stays null and is logged as null.
        val cleanedBngName = advertise.bngName
            ?.replace(Regex("\\d+.*$"), "") // Remove digits and everything after
            ?.replace("_", " ")             // Replace underscores with spaces

        // Prepare parameters for logging (using Elvis operator for safety)
        val advertiseBngName = cleanedBngName
        val advertiseTypeText = advertise.typeText ?: ""
        val advertiseCompany = result?.first ?: ""
        val advertiseGeneric = result?.second ?: "N/A"
        val campaignId = advertise.campaign

        // Log the ad view event
        AnalyticsLogger.logAdView(
            advertiseBngName,
            advertiseTypeText,
            advertiseCompany,
            advertiseGeneric,
            campaignId
        )
    }

    /**
     * Returns whatever savePhotoFromUrlToInternalStorage returns, but turns any exception into a
     * logged error and false, so callers never see a throw from this method.
     */
    private suspend fun downloadAndSaveImage(name: String, url: String): Boolean {
        return try {
            // Attempt to download and save the image to internal storage
            savePhotoFromUrlToInternalStorage(this, name, url)
        } catch (e: Exception) {
            // Log the exception for debugging purposes
            Log.e("ChartFragment", "Error downloading and saving image", e)
            false
        }
    }


    /**
     * Hides both the sponsored image and the native ad container, leaving the bottom area empty.
     * It is used by every failure path in callForLodeAds.
     */
    private fun onImageLoadFailed() {
        binding.chatAdsView.visibility = View.GONE
        binding.adContainer.visibility = View.GONE

        AppLog.tag("DrugByBrandSimple").debug("Image loading failed.")
    }

    /**
     * Shows one sponsored advertisement. It first resolves an image name and URL, preferring the
     * Bengali fields and falling back to the English ones, and gives up with a hidden slot if
     * either is missing. It then looks up the company and generic names on the IO dispatcher. Next
     * it tries the locally stored image: it shows it and logs it, or it downloads the image and
     * hides the slot. Finally it attaches a SponsoredLinkClickListener to chatAdsView, whether or
     * not the image was displayed.
     */
    @Suppress("DeferredResultUnused")
    private suspend fun callForLodeAds(
        advertise: Advertise
    ) {
        try {
            // Prepare parameters
            val bngName = advertise.bngName ?: advertise.engName
            // The same Bengali-first fallback as the name, so an advertisement with only English
            // fields still resolves both values.
            val bngURL = advertise.banglaImage ?: advertise.englishImage
            val packageName = advertise.url
            val campaign = advertise.type

            // isNullOrEmpty covers both null and "", so for example an English-only record with an
            // empty englishImage stops here.
            if (bngName.isNullOrEmpty() || bngURL.isNullOrEmpty()) {
                AppLog.tag("ChartFragment").warn("Image name or URL is missing.")
                onImageLoadFailed()
                return
            }

            // Fetch Generic and Company Names
            var nameLinkPair: Pair<String?, String?>? = null

            // A null companyId or genericId makes the !! throw inside this try. The catch below
            // absorbs it, so nameLinkPair stays null and the advertisement can still be shown,
            // logged with "" and "N/A".
            try {
                nameLinkPair = withContext(Dispatchers.IO) {
                    dbAdapter.openDatabase()
                    dbAdapter.getCompanyAndGenericName(advertise.companyId!!, advertise.genericId!!)
                }
                nameLinkPair?.let { (genericName, companyName) ->
                    AppLog.tag("ChartFragment")
                        .debug("Generic Name: $genericName, Company Name: $companyName")
                } ?: run {
                    AppLog.tag("ChartFragment")
                        .debug("No data found for genericID: ${advertise.genericId!!} and companyID: ${advertise.companyId!!}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs even when openDatabase or the query threw, so the adapter is closed on
                // every path through the lookup.
                withContext(Dispatchers.IO) {
                    dbAdapter.closeDatabase()
                }
            }

            // Load and Display the Image
            try {
                // bngName serves as the stored file name; the result decides between showing the
                // image now and downloading it.
                val imageLoaded =
                    loadPhotoFromInternalStorage(this, bngName, binding.chatAdsView, bngURL)

                if (imageLoaded) {
                    binding.chatAdsView.visibility = View.VISIBLE
                    showChatAd(advertise, nameLinkPair)
                } else {
                    // Image is not available locally, attempt to download
                    val downloadSuccess = downloadAndSaveImage(bngName, bngURL)
                    onImageLoadFailed() // Always hide ads when fallback is used
                }
            } catch (e: Exception) {
                // Any failure while loading or downloading also leaves the slot hidden, and
                // execution continues to the click listener setup below.
                onImageLoadFailed() // Always hide ads when fallback is used
                e.printStackTrace()
            }

            // Set Click Listener on the Chat Ad View
            binding.chatAdsView.setOnClickListener(
                SponsoredLinkClickListener(
                    bngName,
                    packageName,
                    advertise,
                    kotlin.jvm.internal.Ref.ObjectRef<Pair<String?, String?>?>().apply { element = nameLinkPair },
                    this,
                    3
                )
            )
        } catch (e: IOException) {
            // Only IOException is caught at this level; other exceptions that escape the inner try
            // blocks propagate to the coroutine launched in getTopMedicineDetailsBottomImage.
            onImageLoadFailed()
            e.printStackTrace()
        }
    }

    /**
     * Picks the sponsored advertisement for the bottom slot. It maps the type id to its type text,
     * queries matching advertisements on the IO dispatcher, and lets ImageShuffler choose one,
     * falling back to a random entry when the shuffler returns null. The choice is handed to
     * callForLodeAds in a new coroutine. An empty result hides adContainer, and an unknown type id
     * is only logged.
     */
    suspend fun getTopMedicineDetailsBottomImage() {
        // The same id is passed both to AdvertisementType.fromId and to getAdvertisements, so the
        // type text and the query always refer to one type.
        val advTypeId = 8
        var sortedAdvertisements: List<Advertise>
        try {
            // This open runs on the caller's dispatcher; the query block below opens the adapter
            // again on the IO dispatcher before reading.
            dataAdapter.openDatabase()

            val typeName = AdvertisementType.fromId(advTypeId)?.typeText
            if (typeName != null) {
                sortedAdvertisements = withContext(Dispatchers.IO) {
                    dataAdapter.openDatabase()
                    dataAdapter.getAdvertisements(advTypeId, typeName)
                }
                if (sortedAdvertisements.isNotEmpty()) {
                    // The shuffler receives the full list, the type text and "0", and may return
                    // null, which is handled by the else branch.
                    val shuffler = ImageShuffler(this)
                    val selectedAdvertisement =
                        shuffler.getRandomImage(sortedAdvertisements, typeName, "0")

                    if (selectedAdvertisement != null) {
                        // Launched as a separate coroutine, so this method returns and closes
                        // dataAdapter without waiting. That does not affect callForLodeAds,
                        // because it uses dbAdapter instead.
                        lifecycleScope.launch { callForLodeAds(selectedAdvertisement) }
                    } else {
                        /**
                         * Even if there is no new entry, just keep with
                         * the random advertisement.
                         */
                        val randomAdvertisement = sortedAdvertisements.random()
                        lifecycleScope.launch { callForLodeAds(randomAdvertisement) }
                    }
                } else {
                    // Only the native ad container is hidden here; chatAdsView keeps whatever
                    // visibility it already had.
                    binding.adContainer.visibility = View.GONE
                    Log.d(
                        "getTopMedicineDetailsBottomImage",
                        "No advertisements available."
                    )
                }
            } else {
                // No advertisement is loaded on this path, and the finally block still closes the
                // adapter.
                Log.e(
                    "getTopMedicineDetailsBottomImage",
                    "Advertisement type is null."
                )
            }
        } catch (e: IOException) {
            // Handle I/O errors
            Log.e(
                "getTopMedicineDetailsBottomImage",
                "Error fetching advertisement: ${e.message}",
                e
            )
        } finally {
            // Ensure the database is closed to prevent resource leaks
            withContext(Dispatchers.IO) {
                // Runs after every outcome above, including the null type and the empty list, as
                // well as after a caught IOException.
                dataAdapter.closeDatabase()
            }
        }
    }


//    ads

    /**
     * Function to destroy the Native Ad and hide its template
     */
    fun destroyNativeAd() {
        // Called from onDestroy and from onStart whenever a native ad may not be shown. Any
        // exception is logged rather than rethrown, so neither teardown nor the sponsored fallback
        // is interrupted.
        try {
            binding.myTemplate.destroyNativeAd() // Call the destroy method to clean up resources
            binding.myTemplate.visibility = View.GONE
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad", e)
            e.printStackTrace()
        }
    }

    /**
     * The order matters here. The binding must be inflated and set as content before any
     * findViewById, and prefManager must exist before the dark theme check. Both language branches
     * must assign the lateinit labels before the click listeners can use this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Detect current language (default to Bangla)
        isBengaliUi = getSharedPreferences("PatientAid", MODE_PRIVATE)
            .getBoolean("togg", true)


// ---- Toolbar ----
        toolbarTitle = if (isBengaliUi) {
            "Patient Aid | ${resources.getString(R.string.chart_title_bn)}"
        } else {
            "${resources.getString(R.string.title_drug_brand)} | ${resources.getString(R.string.chart_title)}"
        }

        // Once setSupportActionBar has run, supportActionBar is non-null. The up arrow enabled
        // here arrives in onOptionsItemSelected as android.R.id.home.
        toolbar = findViewById(R.id.toolbar_component)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(false) // disable root navigation button

        // With decor fitting turned off, the content draws behind the system bars, and the insets
        // listener on myActivity supplies the padding that keeps it clear of them.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.myActivity,
            InsetsPaddingListener(9)
        )

        // ----------Fetch calling activity info---------------
        activityName = intent.getStringExtra("activity")

        // ---------Shared Pref--------------------
        prefManager = PrefManager(this)

        // ----------Initialize Menu text view for language change------------
        calculatorText = findViewById(R.id.txt_prescription)
        // The field names do not match the view ids they are bound to; the text assigned later
        // follows the field, so when editing the layout go by the ids given here.
        vaccineListText = findViewById(R.id.txt_ref_value)

        foodListText = findViewById(R.id.txt_pregnancy_chart)
        weightListText = findViewById(R.id.txt_lactation)


        // For example, bhtText is bound to txtCopyright but later receives the infant chart label,
        // while ibwText sits on txt_infant_chart and gets the ideal body weight label.
        ibwText = findViewById(R.id.txt_infant_chart)
        bmiText = findViewById(R.id.txt_bht_bmi)
        eddText = findViewById(R.id.txt_humanreferencevaluemale)
        bhtText = findViewById(R.id.txtCopyright)

        childImmText = findViewById(R.id.txtdrugbybrand)
        womenImmText = findViewById(R.id.txt_vaccination_schedule)
        foodListTitle = findViewById(R.id.txt_pregnancy_chart_title)

        maleWeightText = findViewById(R.id.txt_male_weight)
        femaleWeightText = findViewById(R.id.txt_female_weight)

        // ---------Initialize Main menu layout--------------------
        ibwLayout = findViewById(R.id.linear_infant_chart)
        bmiLayout = findViewById(R.id.linear_bht_bmi)
        eddLayout = findViewById(R.id.pregcheck)
        bhtLayout = findViewById(R.id.base_humanreferencevaluelayout)

        childImmLayout = findViewById(R.id.drugByBrandsLayout)
        womenImmLayout = findViewById(R.id.vaccinationScheduleLayout)
        foodLayout = findViewById(R.id.linear_preg_chart)

        maleWeightLayout = findViewById(R.id.linear_male_weight)
        femaleWeightLayout = findViewById(R.id.linear_female_weight)
// -------------------------------SponsorsAdsView and OnClick-----------------------------------------------
        uiHandler = Handler(Looper.getMainLooper())
        // Both adapters are created here, before onStart can reach
        // getTopMedicineDetailsBottomImage or callForLodeAds, which depend on them.
        dataAdapter = DataAdapter(this)
// -------------------------------SponsorsAdsView and OnClick-----------------------------------------------
        dbAdapter = DatabaseAdapter(this)
        titleView = findViewById(R.id.title_txt)

        // The launching intent is passed to the logger on every creation, including when the
        // activity was not opened from a notification.
        AnalyticsLogger.logNotificationOpened(intent)

        // ------------Show Select----Background for Dark Theme------------------
        if (prefManager.isDarkThemeEnabled) {

            // Only the night theme is applied in code; in day mode every view keeps the colours
            // and images from the layout.
            SystemBarsUtils.styleToolbarScreen(this, this, toolbar)

            binding.myActivity.setBackgroundColor(getColor(R.color.Night_gray_bg))
            findViewById<ConstraintLayout>(R.id.spinner_full_info_layout).setBackgroundColor(
                getColor(R.color.primary_night)
            )

            // These five icons are looked up only for night styling and are not kept as fields.
            val imageIcon1 = findViewById<ImageView>(R.id.image_icon_1)
            val imageIcon2 = findViewById<ImageView>(R.id.image_icon_2)
            val imageIcon3 = findViewById<ImageView>(R.id.image_icon_3)
            val imageIcon4 = findViewById<ImageView>(R.id.image_icon_4)
            val imageIcon5 = findViewById<ImageView>(R.id.image_icon_5)

            ibwLayout.setBackgroundColor(getColor(R.color.secondary_background_Night))
            bmiLayout.setBackgroundColor(getColor(R.color.secondary_background_Night))
            eddLayout.setBackgroundColor(getColor(R.color.secondary_background_Night))
            bhtLayout.setBackgroundColor(getColor(R.color.secondary_background_Night))

            maleWeightLayout.setBackgroundColor(getColor(R.color.secondary_background_Night))
            femaleWeightLayout.setBackgroundColor(getColor(R.color.secondary_background_Night))

            binding.calculateList.setBackgroundColor(getColor(R.color.primary_night))
            binding.calculateLayout.setBackgroundColor(getColor(R.color.primary_night))


            ibwText.setTextColor(getColor(R.color.txt_primary))
            bmiText.setTextColor(getColor(R.color.txt_primary))
            eddText.setTextColor(getColor(R.color.txt_primary))
            bhtText.setTextColor(getColor(R.color.txt_primary))

            maleWeightText.setTextColor(getColor(R.color.txt_primary))
            femaleWeightText.setTextColor(getColor(R.color.txt_primary))

            calculatorText.setTextColor(getColor(R.color.titleLabel))
            weightListText.setTextColor(getColor(R.color.titleLabel))


            // Icons 1 to 3 get both a new image and a night circle background, ivBHT is tinted
            // instead of swapped, and icons 4 and 5 only change their image.
            imageIcon1.setImageResource(R.drawable.ic_baby_bowl)
            imageIcon1.setBackgroundResource(R.drawable.circle_background_night)
            imageIcon2.setImageResource(R.drawable.ic_flower)
            imageIcon2.setBackgroundResource(R.drawable.circle_background_night)
            imageIcon3.setImageResource(R.drawable.ic_lighner)
            imageIcon3.setBackgroundResource(R.drawable.circle_background_night)
            binding.ivBHT.imageTintList =
                ColorStateList.valueOf(getColor(R.color.image_tint_color_2))
            binding.ivBHT.setBackgroundResource(R.drawable.circle_background_night)
            imageIcon4.setImageResource(R.drawable.us_flag)
            imageIcon5.setImageResource(R.drawable.bd_flag)

        }

        // ---------Set Menu label as a Title--------------------
        titleView.text = toolbarTitle

        // Both branches assign the same views and the same five labels, so the lateinit labels are
        // initialised whichever language is chosen.
        if (isBengaliUi) {

            calculatorText.text = resources.getString(R.string.menu_prescription_bn)
            vaccineListText.text = resources.getString(R.string.menu_drug_by_brand_bn)
            foodListText.text = resources.getString(R.string.menu_vaccine_schedule_bn)
            weightListText.text = resources.getString(R.string.ref_values_lab_tests_bn)

            ibwText.text = resources.getString(R.string.menu_ideal_body_weight_bn)
            bmiText.text = resources.getString(R.string.menu_bmi_calculator_bn)
            eddText.text = resources.getString(R.string.menu_edd_calculator_bn)
            bhtText.text = resources.getString(R.string.menu_infant_chart_bn)

            childImmText.text = resources.getString(R.string.menu_child_imm_bn)
            womenImmText.text = resources.getString(R.string.menu_women_imm_bn)
            foodListTitle.text = resources.getString(R.string.menu_vaccine_schedule_bn)

            maleWeightText.text = resources.getString(R.string.menu_male_weight_percentile_bn)


            femaleWeightText.text = resources.getString(R.string.menu_female_weight_percentile_bn)

            tipsNameChild = resources.getString(R.string.menu_child_imm_bn)
            womenImmLabel = resources.getString(R.string.menu_women_imm_bn)
            foodLabel = resources.getString(R.string.chart_food_list_bn)
            maleWeightLabel = resources.getString(R.string.menu_male_weight_percentile_bn)
            femaleWeightLabel = resources.getString(R.string.menu_female_weight_percentile_bn)



        } else {

            calculatorText.text = resources.getString(R.string.menu_prescription)
            vaccineListText.text = resources.getString(R.string.menu_drug_by_brand)
            foodListText.text = resources.getString(R.string.menu_vaccine_schedule)
            weightListText.text = resources.getString(R.string.ref_values_lab_tests)

            ibwText.text = resources.getString(R.string.menu_ideal_body_weight)
            bhtText.text = resources.getString(R.string.menu_infant_chart)
            bmiText.text = resources.getString(R.string.menu_bmi_calculator)
            eddText.text = resources.getString(R.string.menu_edd_calculator)

            childImmText.text = resources.getString(R.string.menu_child_imm)
            womenImmText.text = resources.getString(R.string.menu_women_imm)
            foodListTitle.text = resources.getString(R.string.menu_vaccine_schedule)

            maleWeightText.text = resources.getString(R.string.menu_male_weight_percentile)


            femaleWeightText.text = resources.getString(R.string.menu_female_weight_percentile)
            tipsNameChild = resources.getString(R.string.menu_child_imm)
            womenImmLabel = resources.getString(R.string.menu_women_imm)
            foodLabel = resources.getString(R.string.chart_food_list)
            maleWeightLabel = resources.getString(R.string.menu_male_weight_percentile)
            femaleWeightLabel = resources.getString(R.string.menu_female_weight_percentile)

        }

// ---------------Main Menu Layout Button Listener----------------------

        ibwLayout.setOnClickListener(ChartFragmentClickListener(this, 0))
        // Each layout gets a distinct index from 0 to 8, and the index is the only argument that
        // differs between these listeners, so any new entry needs an unused index.
        bhtLayout.setOnClickListener(ChartFragmentClickListener(this, 1))
        bmiLayout.setOnClickListener(ChartFragmentClickListener(this, 2))
        eddLayout.setOnClickListener(ChartFragmentClickListener(this, 3))

        childImmLayout.setOnClickListener(ChartFragmentClickListener(this, 4))
        womenImmLayout.setOnClickListener(ChartFragmentClickListener(this, 5))
        foodLayout.setOnClickListener(ChartFragmentClickListener(this, 6))

        maleWeightLayout.setOnClickListener(ChartFragmentClickListener(this, 7))
        femaleWeightLayout.setOnClickListener(ChartFragmentClickListener(this, 8))

        // createFromAsset throws if the named font file is absent from assets, which would make
        // onCreate fail.
        val typeface: Typeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        val font: Typeface = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        // Handle system back presses
        onBackPressedDispatcher.addCallback(this) {
            // The system back button always finishes, unlike the toolbar up arrow, which may
            // reopen the main activity depending on activityName.
            finish()
        }
    }


    /**
     * Pending handler work is dropped and the native ad is released after the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        uiHandler?.removeCallbacksAndMessages(null)
        destroyNativeAd()
    }

    /**
     * Handles only the toolbar up arrow and routes it by activityName; every other item goes to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            android.R.id.home -> {
                when (activityName) {
                    "0" -> {
                        // Returns to whichever activity launched this one by removing it from the
                        // back stack.
                        finish()
                    }

                    "1" -> {
                        // The "1" branch and the fallback below make the identical call, so both
                        // the known source and an unknown source land on the main activity with
                        // R.id.menu_drug.
                        AppUtils.startMainActivityWithDefaults(
                            this,
                            R.id.menu_drug,
                            null,
                            true,
                            2
                        )


                    }

                    else -> {
                        // Default fallback if the source is unknown
                        AppUtils.startMainActivityWithDefaults(
                            this,
                            R.id.menu_drug,
                            null,
                            true,
                            2
                        )
                    }
                }
                // Returns false after handling the up arrow, rather than true, whichever branch
                // ran.
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen counts as a new "Chart" view.
        AnalyticsLogger.logScreenView("Chart")
    }

    /**
     * The ad choice is made again on every start. When canAdShow allows it, given the stored
     * last-shown time, a native ad is loaded. Otherwise the native ad is destroyed, and
     * non-premium users get the sponsored image path.
     */
    override fun onStart() {
        super.onStart()
        val lastTimeAdShown = prefManager.lastNativeAdShownCF
        val myTemplate = findViewById<TemplateView>(R.id.myTemplate)
        if (AdMobUtil.canAdShow(this, lastTimeAdShown)) {

            // This local value shadows the activityName field: it is the chart tag string passed
            // to loadNativeAd, not the intent extra.
            val activityName = resources.getString(
                R.string.tag_chart_activity
            )

            loadNativeAd(
                this,
                myTemplate,
                activityName,
                ChartFragmentAction(this, 0)
            )
        } else {
            destroyNativeAd()
            // Premium users reach neither ad path, so the bottom area shows no advertisement for
            // them when the native ad is not allowed.
            if (!SubscriptionUtil.isPremiumUserSsl(this))
                lifecycleScope.launch {
                    getTopMedicineDetailsBottomImage()
                }
        }
    }
}
