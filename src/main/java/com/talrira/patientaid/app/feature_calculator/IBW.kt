/*
 * Computes an ideal body weight from a height entered in feet and inches and a selected gender,
 * then shows it either in kilograms or with its digits passed through TextHelper.englishToBengali
 * and a string-resource unit. onCreate reads the shared "togg" flag into useMetric, and that flag
 * then decides every label, the result format and the ad placeholder text. The gender cards and
 * the calculate button hand their clicks to CalculatorClickListener, passing the codes 1, 2 and 0.
 * For non-premium users, a coroutine loads type-9 advertisements, picks one and passes it to
 * showAdvertise, which fills the banner and logs an ad view. The up button, the back key and
 * onBackPressed each start ChartFragment with CLEAR_TOP, forward the "activity" extra and then
 * finish.
 */
package com.talrira.patientaid.app.feature_calculator

import app.analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.ImageShuffler
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.file.loadPhotoFromInternalStorage
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityIbwBinding
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IBW : AppCompatActivity() {
    lateinit var typeface: Typeface
    var feetInput: EditText? = null
    var inchesInput: EditText? = null
    var resultText: TextView? = null
    var resultLabel: TextView? = null
    var instructionText: TextView? = null
    var titleText: TextView? = null
    var calculateButton: Button? = null
    /**
     * Taken from the "activity" extra in onCreate and passed back unchanged each time this screen
     * returns to ChartFragment.
     */
    var activityName: String? = null
    var headerText: String? = null
    /**
     * Read from the "togg" preference and true when that key is unset. True selects the metric
     * strings and a " kg" result; false selects the imperial strings and the Bengali-digit result.
     */
    var useMetric = false
    lateinit var maleCard: CardView
    lateinit var femaleCard: CardView
    /**
     * calculateWeight uses the male formula only when this equals "Male" exactly; any other value
     * gets the 45.5 base.
     */
    var gender = "Male"
    lateinit var genderText: TextView
    lateinit var maleText: TextView
    lateinit var txtMaleImage: TextView
    lateinit var femaleText: TextView
    lateinit var txtFemaleImage: TextView
    lateinit var feetLabel: TextView
    lateinit var inchesLabel: TextView
    lateinit var heightLabel: TextView
    lateinit var maleImage: ImageView
    lateinit var ivTicMale: ImageView
    lateinit var ivTicFemale: ImageView
    lateinit var femaleImage: ImageView
    lateinit var prefManager: PrefManager
    lateinit var toolbar: Toolbar
    lateinit var binding: ActivityIbwBinding
    lateinit var dbAdapter: DatabaseAdapter
    lateinit var dataAdapter: DataAdapter
    /**
     * Set to an empty list when the ad coroutine starts, then replaced by the database query
     * result.
     */
    var advertises: ArrayList<Advertise>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIbwBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        this.setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.show()
        actionBar.setDisplayShowTitleEnabled(false)
        prefManager = PrefManager(this)
        // This Roboto face is applied below to both inputs, the calculate button and the result
        // label.
        typeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseAdapter(this)
        activityName = intent.getStringExtra("activity")
        val sharedPref = getSharedPreferences("PatientAid", MODE_PRIVATE)
        useMetric = sharedPref.getBoolean("togg", true)
        // In metric mode the header joins two string resources with a space; otherwise it is a
        // single resource.
        headerText = if (useMetric) {
            getResources().getString(R.string.metric_system) + " " + getResources().getString(
                R.string.system
            )
        } else {
            getResources().getString(R.string.imperial_system)
        }

        maleImage = findViewById(R.id.imageMale)
        femaleImage = findViewById(R.id.imageFemale)
        ivTicMale = binding.ivTicMale
        ivTicFemale = binding.ivTicFemale

        maleCard = findViewById(R.id.male_card)
        femaleCard = findViewById(R.id.female_card)
        feetInput = findViewById(R.id.input_feet)
        inchesInput = findViewById(R.id.inputInches)
        calculateButton = findViewById(R.id.button1)
        resultText = findViewById(R.id.textViewResult2)
        resultLabel = findViewById(R.id.textViewResult1)
        instructionText = findViewById(R.id.textInstruct2)
        titleText = findViewById(R.id.textHeading2)
        findViewById<View>(R.id.header) as TextView
        genderText = findViewById(R.id.gender)
        maleText = findViewById(R.id.male)
        txtMaleImage = findViewById(R.id.malePic)
        femaleText = findViewById(R.id.female)
        txtFemaleImage = findViewById(R.id.femalePic)
        feetLabel = findViewById(R.id.input_feet_text)
        inchesLabel = findViewById(R.id.input_inches_text)
        heightLabel = findViewById(R.id.txtHeight)
        val headerText1: TextView = findViewById(R.id.toolbar_title)
        headerText1.text = headerText

        // Both branches relabel the same ten views, so the preference controls every one of them.
        // Only titleText uses a literal string in the metric branch.
        if (useMetric) {
            genderText.text = resources.getString(R.string.gender_metric)
            maleText.text = resources.getString(R.string.male_metric)
            femaleText.text = resources.getString(R.string.female_metric)
            instructionText!!.text = resources.getString(R.string.instruction_metric)
            calculateButton!!.text = resources.getString(R.string.calculate_metric)
            feetLabel.text = resources.getString(R.string.feet_metric)
            inchesLabel.text = resources.getString(R.string.inches_metric)
            titleText!!.text = "Ideal Body Weight(IBW)"
            resultLabel!!.text = resources.getString(R.string.result_metric)
            heightLabel.text = resources.getString(R.string.ibw_metric)
        } else {
            genderText.text = resources.getString(R.string.gender_imperial)
            maleText.text = resources.getString(R.string.male_imperial)
            femaleText.text = resources.getString(R.string.female_imperial)
            instructionText!!.text = resources.getString(R.string.instruction_imperial)
            calculateButton!!.text = resources.getString(R.string.calculate_imperial)
            feetLabel.text = resources.getString(R.string.feet_imperial)
            inchesLabel.text = resources.getString(R.string.gender_inches)
            titleText!!.text = resources.getString(R.string.ibw_imperial)
            resultLabel!!.text = resources.getString(R.string.result_imperial)
            heightLabel.text = resources.getString(R.string.height_imperial)
        }

        feetInput!!.typeface = typeface
        inchesInput!!.typeface = typeface
        calculateButton!!.typeface = typeface
        resultLabel!!.typeface = typeface

        // The dark theme recolours backgrounds, cards, text and inputs, and the male and female
        // cards start with different background and text colours. The light theme only gives the
        // two gender cards their border drawables and keeps the layout defaults for everything
        // else.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, toolbar)
            binding.myActivity.setBackgroundColor(getColor(R.color.colorDarkThemeBkg))
            binding.ss.setBackgroundColor(
                getColor(R.color.colorDarkThemeForeground)
            )
            binding.mainLayout2.setBackgroundColor(getColor(R.color.colorDarkThemeForeground))
            binding.gender.setTextColor(getColor(R.color.color_text_white))
            binding.textHeading.setTextColor(getColor(R.color.color_text_white))
            binding.txNote.setTextColor(getColor(R.color.colorTextDarkTheme))
            maleCard.setCardBackgroundColor(
                getColor(
                    R.color.colorDarkThemeCardBkg
                )
            )
            femaleCard.setCardBackgroundColor(
                getColor(R.color.colorDarkThemeBkg)
            )
            maleText.setTextColor(getColor(R.color.colorTextDarkTheme))
            txtMaleImage.setTextColor(getColor(R.color.colorTextDarkTheme))
            femaleText.setTextColor(getColor(R.color.textWhiteColor))
            txtFemaleImage.setTextColor(getColor(R.color.textWhiteColor))
            calculateButton!!.setTextColor(getColor(R.color.textWhiteColor))
            calculateButton!!.setBackgroundResource(R.drawable.custom_primary_outline_button_light)
            val layout = findViewById<LinearLayout>(R.id.input_layout)
            layout.background=getDrawable(R.drawable.roundedbackgroupoutlineblack)
            feetInput!!.setBackgroundColor(
                getColor(R.color.colorDarkThemeSecondary)
            )
            inchesInput!!.setBackgroundColor(
                getColor(R.color.colorDarkThemeSecondary)
            )
            feetInput!!.setTextColor(getColor(R.color.textWhiteColor))
            inchesInput!!.setTextColor(getColor(R.color.textWhiteColor))
            calculateButton!!.background=getDrawable(R.drawable.custom_button_dark)
        } else {
            maleCard.setBackgroundResource(R.drawable.male_role_border)
            femaleCard.setBackgroundResource(R.drawable.female_role_border)
        }

        // Edge-to-edge drawing is turned on first so that the insets listener below is what pads
        // the root layout for the system bars.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.myActivity,
            InsetsPaddingListener(11)
        )

        // The keyboard is hidden only if some view already holds focus; with no focused view
        // nothing happens.
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val focusedView = this.currentFocus

        if (focusedView != null) {
            inputManager.hideSoftInputFromWindow(
                focusedView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

        // The integer given with this activity is what CalculatorClickListener receives to tell
        // the male card (1), the female card (2) and the calculate button (0) apart.
        maleCard.setOnClickListener(CalculatorClickListener(this, 1))
        femaleCard.setOnClickListener(CalculatorClickListener(this, 2))
        calculateButton!!.setOnClickListener(CalculatorClickListener(this, 0))

        // Premium users skip this whole block, so the ad views keep their layout defaults.
        if (!SubscriptionUtil.isPremiumUserSsl(this)) {
            val adsText =
                if (useMetric) R.string.place_holder_chart_msg_bmi_en else R.string.place_holder_chart_msg_bmi_b
            binding.adsLoadingTextView.text = getString(adsText)
            // While loading, the banner image is hidden and the container with the placeholder
            // text is shown; showAdvertise later switches these.
            binding.chatAdsView.visibility = View.GONE
            binding.view.visibility = View.VISIBLE
            binding.adsLoadingTextView.visibility = View.VISIBLE
            // lifecycleScope ties this coroutine to the activity, so it is cancelled when the
            // activity is destroyed. It runs on the main dispatcher, and that includes the
            // database calls.
            lifecycleScope.launch {
                advertises = arrayListOf()
                var typeText: String? = null
                val type = AdvertisementType.fromId(9)
                type?.let {
                    // typeText stays null if fromId(9) returns null. The typeText!! below then
                    // throws, the catch only logs it, and the placeholder stays on screen.
                    typeText = it.typeText
                }
                try {
                    // Open the database
                    dataAdapter.openDatabase()

                    // Fetch IBW ads
                    val selected = dataAdapter.getAdvertisements(9, typeText!!)
                    advertises = selected

                    val list = advertises

                    // The list must be non-null and non-empty. In the empty case only binding.view
                    // is hidden, and adsLoadingTextView keeps the VISIBLE state set above.
                    if (list != null && list.isNotEmpty()) {
                        // Pick an advertisement to show
                        val randomAd = ImageShuffler(this@IBW)
                            .getRandomImage(list, typeText!!, "0")

                        if (randomAd != null) {
                            showAdvertise(this@IBW, randomAd)
                        } else {
                            // If no shuffle result, fallback to a random entry
                            val fallback = list.random()
                            showAdvertise(this@IBW, fallback)
                        }

                    } else {
                        // If no ads for IBW are available, hide ad view
                        binding.view.visibility = View.GONE
                    }

                } catch (e: Exception) {
                    Log.d("DrugByBrandSimple", "onCreate: ${e.message}")
                } finally {
                    // dataAdapter is closed whether the fetch succeeded or threw. showAdvertise
                    // opens dbAdapter on its own, so it does not rely on dataAdapter staying open.
                    dataAdapter.closeDatabase()
                }
            }
        }
    }

    suspend fun calculateWeight(inches: String, feet: String, ibw: IBW) {
        val dWeight: Double = inches.toDouble()
        val dMeter: Double = feet.toDouble()
        val num = dMeter * 12 + dWeight
        var ibw = 0.0
        ibw = if (gender == "Male") {
            50 + (num - 60) * 2.3
        } else {
            45.5 + (num - 60) * 2.3
        }
        // The pattern always prints two decimals but no leading zero, so 0.5 prints as ".50". Its
        // separator symbols follow the default locale.
        val df: NumberFormat = DecimalFormat("###.00")

        val result = if (useMetric) {
            df.format(ibw).toString() + " kg"
        } else {
            // Each character of the formatted number, including the separator, is passed
            // separately through TextHelper.englishToBengali, and the results are joined in order.
            var bn = ""
            val rNum = df.format(ibw).toString()
            for (i in 0 until rNum.length) {
                val t = TextHelper.englishToBengali(rNum[i].toString())
                bn += t
            }
            "$bn " + resources.getString(R.string.weight_unit)
        }

        // Only the UI work switches to the main thread, so the calculation itself can be called
        // from any dispatcher. The keyboard is hidden after the result text is set.
        withContext(Dispatchers.Main) {
            resultText?.text = result
            val view = this@IBW.currentFocus
            if (view != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * Only the toolbar up button is handled here; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val intent = Intent(this, ChartFragment::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("activity", activityName)
            this.startActivity(intent)
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * After starting ChartFragment and finishing, the key event still goes to super.onKeyDown, so
     * the default back handling runs as well.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, ChartFragment::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("activity", activityName)
            this.startActivity(intent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, and then ChartFragment is started with the same
        // CLEAR_TOP intent that the up button uses.
        super.onBackPressed()
        val intent = Intent(this, ChartFragment::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("activity", activityName)
        this.startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Analytics: screen view
        AnalyticsLogger.logScreenView("Calculator IBW")
    }

    companion object {
        /**
         * The work runs in a new Main-dispatcher scope that is not tied to the activity's
         * lifecycle, so this function returns before the banner is filled. The Bengali name and
         * image are preferred, with the English ones as fallbacks; if either value is null or
         * empty, the banner and its container are hidden. Otherwise the function looks up the
         * generic and company names, loads the image into chatAdsView, logs an ad view on success,
         * and installs the sponsored-link click listener whether or not the image loaded.
         */
        fun showAdvertise(ibw: IBW, advertise: Advertise) {
            try {
                ibw.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                val scope =
                    CoroutineScope(Dispatchers.Main)
                scope.launch {
                    val imageName =
                        advertise.bngName ?: advertise.engName
                    val imageUrl =
                        advertise.banglaImage ?: advertise.englishImage

                    val videoUrl = advertise.url
                    val type = advertise.type

                    // Validate inputs
                    if (imageName.isNullOrEmpty() || imageUrl.isNullOrEmpty()) {
                        Log.e("ChartFragment", "Image name or URL is missing.")
                        ibw.binding.chatAdsView.visibility = View.GONE
                        ibw.binding.view.visibility = View.GONE
                    } else {
                        Log.d("ChartFragment", "imageName: $imageName")
                        Log.d("ChartFragment", "imageUrl: $imageUrl")

                        var genID: Pair<String?, String?>? = null
                        try {
                            // Look up generic and company names for the advertisement
                            ibw.dbAdapter.openDatabase()
                            genID = ibw.dbAdapter.getCompanyAndGenericName(
                                advertise.companyId,
                                advertise.genericId
                            )
                            // The pair's first element is read as the generic name and its second
                            // as the company name; the analytics call below reads them in the same
                            // order.
                            genID?.let { (generic_name, company_name) ->
                                Log.d(
                                    "ChartFragment",
                                    "Generic Name: $generic_name, Company Name: $company_name"
                                )
                            } ?: run {
                                Log.d(
                                    "ChartFragment",
                                    "No data found for genericID: ${advertise.genericId!!} and companyID: ${advertise.companyId!!}"
                                )
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // The adapter is closed even when the lookup throws. In that case
                            // genID stays null, so analytics receives "" for the generic name and
                            // "N/A" for the company.
                            ibw.dbAdapter.closeDatabase()
                        }

                        // Load and store image
                        try {
                            val bitmap =
                                loadPhotoFromInternalStorage(
                                    ibw,
                                    imageName,
                                    ibw.binding.chatAdsView,
                                    imageUrl
                                )

                            // Any result other than false counts as loaded. The banner is then
                            // shown, the container goes INVISIBLE and keeps its space, and the
                            // placeholder text is removed.
                            if (bitmap != false) {
                                ibw.binding.chatAdsView.visibility = View.VISIBLE
                                ibw.binding.view.visibility = View.INVISIBLE
                                ibw.binding.adsLoadingTextView.visibility = View.GONE

                                // Everything from the first digit to the end is dropped, then
                                // underscores become spaces; for example, "pain_relief20x" becomes
                                // "pain relief".
                                val sanitizedPhoto = imageName.replace(Regex("\\d+.*$"), "").replace("_" , " ")

                                AnalyticsLogger.logAdView(
                                    sanitizedPhoto,
                                    advertise.typeText ?: "",
                                    genID?.first ?: "",
                                    genID?.second ?: "N/A",
                                    advertise.campaign
                                )
                            } else {
                                ibw.binding.chatAdsView.visibility = View.GONE
                                ibw.binding.view.visibility = View.GONE
                                ibw.binding.adsLoadingTextView.visibility = View.GONE
                                Log.d("DrugByBrandSimple", "photo is null1")
                            }

                        } catch (e: Exception) {
                            // Any exception while loading the image hides all three ad views, just
                            // as a false result does.
                            ibw.binding.chatAdsView.visibility = View.GONE
                            ibw.binding.view.visibility = View.GONE
                            ibw.binding.adsLoadingTextView.visibility = View.GONE
                            e.printStackTrace()
                        }

                        // Set click listener for banner
                        ibw.binding.chatAdsView.setOnClickListener(
                            SponsoredLinkClickListener(
                                imageName,
                                videoUrl,
                                advertise,
                                kotlin.jvm.internal.Ref.ObjectRef<Pair<String?, String?>?>().apply { element = genID },
                                ibw,
                                4
                            )
                        )
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
