/*
 * Runs the chart and calculator menu screen. onCreate reads the language and dark-mode settings,
 * binds every card view, fills the labels in English or Bangla, and gives each card its own click
 * listener. Each onStart asks NativeAdPolicy whether a native ad may be shown, then either loads
 * one into the template inside the R.id.view container or destroys it and, for users not marked
 * subscribed, launches a subscription check. The back key and the toolbar home button both route
 * on the "activity" intent extra, either finishing or opening MainActivity with a slide animation.
 * Companion helpers download an image on the IO dispatcher, show or hide the chatAdsView image,
 * and log ad events for a given instance.
 */
package com.talrira.patientaid.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.app.core.preferences.PrefManager
import cb.AddButtonClickListener
import cb.AdvanceSearchClickListener
import cb.AdvanceSearchIconClickListener
import cb.BhtClickListener
import cb.BmiClickListener
import cb.CheckSubscriptionBlock
import cb.CloseClickListener3
import cb.DistrictFieldClickListener
import cb.NativeAdCallback
import cb.TagAreaClickListener
import cb.TagDistrictClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import nd.AdItem2
import nd.DataAdapter
import nd.DatabaseHelper
import ed.NativeAdLoader
import ed.NativeAdPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.AnalyticsTracker
import yd.ImageDownloadTask
import theme.ThemeHelper

class ChartFragment : AppCompatActivity() {

    /**
     * Created on the main looper in onCreate and emptied in onDestroy, so any work posted to it
     * runs on the UI thread and cannot run after the activity is destroyed.
     */
    var uiHandler: Handler? = null

    /**
     * Holds the "activity" intent extra, which picks the navigation branch on back or home. A
     * missing extra leaves it null, which matches neither "0" nor "1" and so falls to the last
     * branch.
     */
    var activityType: String? = null

    var adPending = false
    /**
     * Points at the same R.id.view container that destroyNativeAd and the companion helpers look
     * up again by id, so changing its visibility here and there affects one view.
     */
    lateinit var emptyAdView: View

    /**
     * Read from the "togg" preference, which defaults to true, so a fresh install shows English.
     * It picks both the labels in onCreate and the ad-loading text in onStart.
     */
    var isEnglish = false
    lateinit var titleText: String
    lateinit var prefManager: PrefManager

    lateinit var titleView: TextView
    lateinit var listAdapter: DataAdapter
    lateinit var dbAdapter: DatabaseHelper

    lateinit var toolbar: Toolbar
    lateinit var calculatorText: TextView
    lateinit var weightListText: TextView
    lateinit var vaccineListText: TextView
    lateinit var foodListText: TextView
    lateinit var txtIbw: TextView
    lateinit var txtBmi: TextView
    lateinit var txtEdd: TextView
    lateinit var txtChildImm: TextView
    lateinit var txtWomenImm: TextView
    lateinit var txtFoodList: TextView
    lateinit var txtMaleWeight: TextView
    lateinit var txtFemaleWeight: TextView

    lateinit var ibwLayout: LinearLayout
    lateinit var bmiLayout: LinearLayout
    lateinit var eddLayout: LinearLayout
    lateinit var bhtLayout: LinearLayout
    lateinit var childImmLayout: LinearLayout
    lateinit var womenImmLayout: LinearLayout
    lateinit var foodListLayout: LinearLayout
    lateinit var maleWeightLayout: LinearLayout
    lateinit var femaleWeightLayout: LinearLayout

    /**
     * These five titles are assigned only in onCreate's language branch, so reading one before
     * onCreate finishes throws for an uninitialized lateinit.
     */
    lateinit var childImmunizationTitle: String
    lateinit var womenImmunizationTitle: String
    lateinit var childFoodListTitle: String
    lateinit var maleWeightChartTitle: String
    lateinit var femaleWeightChartTitle: String

    /**
     * Looks up the template inside the R.id.view container and destroys its ad, then hides both
     * views. Any exception is caught and logged, so callers such as onDestroy and onStart go on
     * even when the views are missing or emptyAdView was never assigned.
     */
    fun destroyNativeAd() {
        try {
            val adParentView = findViewById<View>(R.id.view)
            val templateView = adParentView?.findViewById<TemplateView>(R.id.my_template)
            templateView?.destroyNativeAd()
            emptyAdView.visibility = View.GONE
            templateView?.visibility = View.GONE
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad", e)
            e.printStackTrace()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart_fragment)

        // The same "PatientAid" preferences file is read again in onStart for the subscription
        // flag.
        val sharedPreferences = getSharedPreferences("PatientAid", MODE_PRIVATE)
        isEnglish = sharedPreferences.getBoolean("togg", true)
        // Appends the app name to the localized screen title. For example, English gives the
        // calculator string, then " | Patient Aid", while Bangla uses the Bangla app-name resource
        // in place of the literal.
        titleText = if (isEnglish) {
            resources.getString(R.string.chart_and_calculator_english) + " | " + "Patient Aid"
        } else {
            resources.getString(R.string.chart_and_calculator_bangla) + " | " + resources.getString(R.string.patient_aid_bangla)
        }
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.m(true)
        getSupportActionBar()!!.n()
        getSupportActionBar()!!.o(false)

        // This must be read before any back or home event, because both handlers branch on it.
        activityType = intent.getStringExtra("activity")
        prefManager = PrefManager(this)
        // The ad container is bound before the dark-mode block, because that block recolours it.
        emptyAdView = findViewById(R.id.view)

        calculatorText = findViewById(R.id.calculator)
        vaccineListText = findViewById(R.id.vaccine_list)
        foodListText = findViewById(R.id.food)
        weightListText = findViewById(R.id.weight_list)
        txtIbw = findViewById(R.id.txt_ibw)
        txtBmi = findViewById(R.id.txt_bmi)
        txtEdd = findViewById(R.id.txt_edd)
        txtChildImm = findViewById(R.id.txt_child_imm)
        txtWomenImm = findViewById(R.id.txt_women_imm)
        txtFoodList = findViewById(R.id.txt_food_list)
        txtMaleWeight = findViewById(R.id.txt_weight_male)
        txtFemaleWeight = findViewById(R.id.txt_weight_female)

        ibwLayout = findViewById(R.id.ibw)
        bmiLayout = findViewById(R.id.bmi)
        eddLayout = findViewById(R.id.edd)
        bhtLayout = findViewById(R.id.bht)
        childImmLayout = findViewById(R.id.child_imm)
        womenImmLayout = findViewById(R.id.women_imm)
        foodListLayout = findViewById(R.id.food_list)
        maleWeightLayout = findViewById(R.id.weight_male)
        femaleWeightLayout = findViewById(R.id.weight_female)

        titleView = findViewById(R.id.title)
        uiHandler = Handler(Looper.getMainLooper())
        listAdapter = DataAdapter(this)
        dbAdapter = DatabaseHelper(this)

        //Reporting
        AnalyticsTracker.trackIntent(intent)
        // In dark mode, this block recolours only the surface, six cards and their text, the two
        // section headers and five icons. The vaccine and food cards keep their light styling.
        if (prefManager.isDarkMode()) {
            ThemeHelper.applyDarkToolbar(this, this, toolbar)

            //Layout Colour
            val llMainLayout = findViewById<ConstraintLayout>(R.id.llMainLayout)
            llMainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))

            val ivIBW = findViewById<ImageView>(R.id.ivIBW)
            val ivBMI = findViewById<ImageView>(R.id.ivBMI)
            val ivEDD = findViewById<ImageView>(R.id.ivEDD)
            val ivWeightMale = findViewById<ImageView>(R.id.ivWeightMale)
            val ivWeightFemale = findViewById<ImageView>(R.id.ivWeightFemale)

            //Card Background
            ibwLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            bmiLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            eddLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            bhtLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            maleWeightLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            femaleWeightLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

            //Card Text
            txtIbw.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            txtBmi.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            txtEdd.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            // The BHT label has no field, so it is looked up again here and in each language
            // branch.
            val txtBht = findViewById<TextView>(R.id.txt_bht)
            txtBht.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            txtMaleWeight.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            txtFemaleWeight.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))

            calculatorText.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor))
            weightListText.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor))

            // Card UI Change
            ivIBW.setImageResource(R.drawable.dark_ibw_new)
            ivBMI.setImageResource(R.drawable.dark_bmi_new)
            ivEDD.setImageResource(R.drawable.dark_edd_new)
            ivWeightMale.setImageResource(R.drawable.dark_weight_male)
            ivWeightFemale.setImageResource(R.drawable.dark_weight_female)

            //Layout Ads Background
            emptyAdView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
        }
        titleView.text = titleText

        // Each branch sets the same visible labels and the five titles, so whichever language is
        // active, every lateinit title is initialized before any card can be tapped.
        if (isEnglish) {
            calculatorText.text = resources.getString(R.string.calculator_english)
            vaccineListText.text = resources.getString(R.string.vaccination_list_english)
            foodListText.text = resources.getString(R.string.food_list_english)
            weightListText.text = resources.getString(R.string.weight_list_english)
            txtIbw.text = resources.getString(R.string.ibw_english)
            txtBmi.text = resources.getString(R.string.bmi_english)
            txtEdd.text = resources.getString(R.string.edd_english)
            val txtBht = findViewById<TextView>(R.id.txt_bht)
            txtBht.text = resources.getString(R.string.bht_english)
            txtChildImm.text = resources.getString(R.string.child_immunization_schedule_english)
            txtWomenImm.text = resources.getString(R.string.women_immunization_schedule_english)
            txtFoodList.text = resources.getString(R.string.food_list_english)
            txtMaleWeight.text = resources.getString(R.string.male_weight_chart_english)
            txtFemaleWeight.text = resources.getString(R.string.female_weight_chart_english)

            childImmunizationTitle = resources.getString(R.string.child_immunization_schedule_english)
            womenImmunizationTitle = resources.getString(R.string.women_immunization_schedule_english)
            childFoodListTitle = resources.getString(R.string.child_food_list_english)
            maleWeightChartTitle = resources.getString(R.string.male_weight_chart_english)
            femaleWeightChartTitle = resources.getString(R.string.female_weight_chart_english)
        } else {
            calculatorText.text = resources.getString(R.string.calculator_bangla)
            vaccineListText.text = resources.getString(R.string.vaccination_list_bangla)
            foodListText.text = resources.getString(R.string.food_list_bangla)
            weightListText.text = resources.getString(R.string.weight_list_bangla)
            txtIbw.text = resources.getString(R.string.ibw_bangla)
            val txtBht = findViewById<TextView>(R.id.txt_bht)
            txtBht.text = resources.getString(R.string.bht_bangla)
            txtBmi.text = resources.getString(R.string.bmi_bangla)
            txtEdd.text = resources.getString(R.string.edd_bangla)
            txtChildImm.text = resources.getString(R.string.child_immunization_schedule_bangla)
            txtWomenImm.text = resources.getString(R.string.women_immunization_schedule_bangla)
            txtFoodList.text = resources.getString(R.string.food_list_bangla)
            txtMaleWeight.text = resources.getString(R.string.male_weight_chart_bangla)
            txtFemaleWeight.text = resources.getString(R.string.female_weight_chart_bangla)

            childImmunizationTitle = resources.getString(R.string.child_immunization_schedule_bangla)
            womenImmunizationTitle = resources.getString(R.string.women_immunization_schedule_bangla)
            childFoodListTitle = resources.getString(R.string.child_food_list_bangla)
            maleWeightChartTitle = resources.getString(R.string.male_weight_chart_bangla)
            femaleWeightChartTitle = resources.getString(R.string.female_weight_chart_bangla)
        }

        // Each card gets its own listener object built with this activity and an int argument. The
        // listener class decides what the tap opens.
        ibwLayout.setOnClickListener(CloseClickListener3(this, 0))
        bhtLayout.setOnClickListener(BhtClickListener(this@ChartFragment, 1))
        bmiLayout.setOnClickListener(BmiClickListener(this, 0))
        eddLayout.setOnClickListener(TagDistrictClickListener(this, 0))
        childImmLayout.setOnClickListener(TagAreaClickListener(this@ChartFragment, 1))
        womenImmLayout.setOnClickListener(DistrictFieldClickListener(this, 0))
        foodListLayout.setOnClickListener(AddButtonClickListener(this, 0))
        maleWeightLayout.setOnClickListener(AdvanceSearchClickListener(this, 0))
        femaleWeightLayout.setOnClickListener(AdvanceSearchIconClickListener(this, 0))

        val typeface = Typeface.createFromAsset(this.assets, "fonts/Roboto-Regular.ttf")
        val fontAwesome = Typeface.createFromAsset(this.assets, "fonts/fontawesome-webfont.ttf")
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this handler, not just those
        // tagged with one token.
        uiHandler?.removeCallbacksAndMessages(null)
        // Destroying the native ad here releases the loaded ad together with the activity. Any
        // failure is swallowed inside destroyNativeAd.
        destroyNativeAd()
    }

    /**
     * The back key is routed on activityType. "0" only finishes. "1" brings up MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, so an existing instance below is reused and the activities above it
     * are cleared. Any other value, including null, starts MainActivity without that flag. Each
     * path that leaves plays the left_in/left_out transition.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activityType == "0") {
                finish()
            } else if (activityType == "1") {
                val i = Intent(this@ChartFragment, MainActivity::class.java)
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else {
                val i = Intent(this@ChartFragment, MainActivity::class.java)
                Log.d("anim", "activity->1")
                startActivity(i)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
        }
        // Every key, including back after finish() has been requested, is still passed on to the
        // superclass.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the toolbar home item is handled here. The "1" and fallback branches are identical and
     * neither sets FLAG_ACTIVITY_CLEAR_TOP, unlike the back-key path. Returning false after
     * finish() leaves the event marked as not consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (activityType == "0") {
                    finish()
                } else if (activityType == "1") {
                    val i = Intent(this@ChartFragment, MainActivity::class.java)
                    Log.d("anim", "activity->1")
                    startActivity(i)
                    overridePendingTransition(R.anim.left_in, R.anim.left_out)
                    finish()
                } else {
                    val i = Intent(this@ChartFragment, MainActivity::class.java)
                    Log.d("anim", "activity->1")
                    startActivity(i)
                    overridePendingTransition(R.anim.left_in, R.anim.left_out)
                    finish()
                }
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is reported again, not only the
        // first open.
        AnalyticsTracker.trackScreen("Chart")
    }

    /**
     * This runs on every start, so the ad decision is made again each time the activity returns to
     * the foreground.
     */
    public override fun onStart() {
        super.onStart()

        // The "NATIVE_LAST_SHOWN_CF" key defaults to an empty string when no ad has been recorded,
        // and that value is handed straight to NativeAdPolicy.shouldShowAd.
        val lastShown = prefManager.preferences.getString("NATIVE_LAST_SHOWN_CF", "")!!
        val template = findViewById<TemplateView>(R.id.my_template)

        // The loading text is set before the ad decision, so it is in place whether or not the
        // container becomes visible.
        val loadingTextId = if (isEnglish) R.string.ads_loading_eng else R.string.ads_loading_bng
        findViewById<TextView>(R.id.adsLoadingTextView).text = getString(loadingTextId)
        // When an ad is allowed, the container is made visible before loading starts, so the
        // loading text shows until NativeAdCallback receives the result for this template.
        if (NativeAdPolicy.shouldShowAd(this, lastShown)) {
            emptyAdView.visibility = View.VISIBLE
            val adLoader = NativeAdLoader(this)
            val adUnitId = resources.getString(R.string.chart_and_calculator_native)
            adLoader.loadAd(this, template, adUnitId, NativeAdCallback(this, template))
        } else {
            // When no ad is allowed, any earlier ad is torn down first. Then, unless
            // "sslIsSubscribed" is true (it defaults to false), a subscription check is launched
            // in lifecycleScope, which is cancelled when the activity is destroyed.
            destroyNativeAd()
            val pref = this.getSharedPreferences("PatientAid", MODE_PRIVATE)
            val editor = pref.edit()
            val isSubscribed = pref.getBoolean("sslIsSubscribed", false)
            if (!isSubscribed) {
                lifecycleScope.launch(block = CheckSubscriptionBlock(this))
            }
        }
    }

    public override fun onStop() {
        super.onStop()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        suspend fun downloadAndSaveImage(fragment: ChartFragment, imageUrl: String, fileName: String): Boolean {
            return try {
                withContext(Dispatchers.IO, ImageDownloadTask(1000L, 3, fileName, fragment, imageUrl, 5000L))
            } catch (e: Exception) {
                Log.e("ChartFragment", "Error downloading and saving image", e)
                false
            }
        }

        @JvmStatic
        fun onImageLoadFailed(fragment: ChartFragment) {
            fragment.findViewById<ImageView>(R.id.chatAdsView).visibility = View.GONE
            fragment.findViewById<View>(R.id.view).visibility = View.GONE
            Log.d("DrugByBrandSimple", "Image loading failed.")
        }

        @JvmStatic
        fun bindAdContent(fragment: ChartFragment, adItem: AdItem2, extras: Pair<String?, String?>?) {
            fragment.findViewById<View>(R.id.view).visibility = View.INVISIBLE
            fragment.findViewById<ImageView>(R.id.chatAdsView).visibility = View.VISIBLE

            // Strip the trailing number suffix and turn underscores into spaces
            val rawTag = adItem.tag
            val adType = rawTag?.let {
                // Removes everything from the first run of digits to the end, then turns
                // underscores into spaces. For example, "chart_native2_b" becomes "chart_native"
                // and then "chart native". A tag with no digits keeps all of its text, and a null
                // tag stays null.
                it.replace(Regex("\\d+.*\$"), "").replace("_", " ")
            }

            // Missing values are filled with defaults before logging. A null url or null first
            // extra becomes an empty string, and a null extras pair or null second value becomes
            // "N/A".
            val adUrl = adItem.url ?: ""
            val subAdType = extras?.first ?: ""
            val adId = extras?.second ?: "N/A"

            AnalyticsTracker.logAdEvent(adType, adUrl, subAdType, adId, adItem.id)
        }
    }
}
