package com.talrira.patientaid.app.feature_calculator

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.ImageShuffler
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.file.loadPhotoFromInternalStorage
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityBmiBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Body mass index calculator: height in feet and inches, weight in kg. The calculation itself runs
 * in [CalculatorClickListener] (mode 3); this screen holds the views and the WHO ranges. The
 * "togg" preference picks English (true) or Bangla texts.
 */
class BMI : AppCompatActivity() {
    lateinit var binding: ActivityBmiBinding
    lateinit var prefManager: PrefManager
    lateinit var dataAdapter: DataAdapter
    lateinit var dbAdapter: DatabaseAdapter
    var activityName: String? = null
    var isEnglish = true

    var feetInput: EditText? = null
    var inchInput: EditText? = null
    var secondWeightInput: EditText? = null
    lateinit var card: CardView
    lateinit var noteText: TextView
    lateinit var bmiStatusIcon: ImageView
    lateinit var bmiDetailsIcon: ImageView

    var underweightTitle: TextView? = null
    var underweightRange: TextView? = null
    var normalTitle: TextView? = null
    var normalRange: TextView? = null
    var overweightTitle: TextView? = null
    var overweightRange: TextView? = null
    var obeseTitle: TextView? = null
    var obeseRange: TextView? = null

    /** Weight status heading, advice, health risk, the BMI value and the status line. */
    var titleView: TextView? = null
    var bmiResultTitle: TextView? = null
    var bmiValueView: TextView? = null
    var zeroRangeView: TextView? = null
    var bmiLabelView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        prefManager = PrefManager(this)
        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseAdapter(this)
        activityName = intent.getStringExtra("activity")
        isEnglish = prefManager.togg

        feetInput = binding.etFt
        inchInput = binding.etIn
        secondWeightInput = binding.etWeight
        card = binding.card
        noteText = binding.noteText
        bmiStatusIcon = binding.bmiStatusIcon
        bmiDetailsIcon = binding.bmiDetailsIcon
        underweightTitle = binding.underWeight
        underweightRange = binding.underWeightResult
        normalTitle = binding.healthy
        normalRange = binding.healthyResult
        overweightTitle = binding.overWeight
        overweightRange = binding.overWeightResult
        obeseTitle = binding.obese
        obeseRange = binding.obeseResult
        titleView = binding.tvRes
        bmiResultTitle = binding.bmiDetails
        bmiValueView = binding.bmiDet
        zeroRangeView = binding.bmiResult
        bmiLabelView = binding.bmiStatus

        binding.title.text = getString(if (isEnglish) R.string.menu_bmi_calculator else R.string.menu_bmi_calculator_bn)
        underweightTitle!!.text = if (isEnglish) "Underweight" else "কম ওজন"
        underweightRange!!.text = "< 18.5"
        normalTitle!!.text = if (isEnglish) "Normal" else "স্বাভাবিক"
        normalRange!!.text = "18.5 - 24.9"
        overweightTitle!!.text = if (isEnglish) "Overweight" else "অতিরিক্ত ওজন"
        overweightRange!!.text = "25 - 29.9"
        obeseTitle!!.text = if (isEnglish) "Obese" else "স্থূলতা"
        obeseRange!!.text = "≥ 30"
        card.visibility = View.GONE
        bmiStatusIcon.visibility = View.INVISIBLE
        bmiDetailsIcon.visibility = View.INVISIBLE

        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, binding.toolbar)
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout, InsetsPaddingListener(11))

        binding.btnCal.setOnClickListener(CalculatorClickListener(this, 3))
        binding.btnCalNew.setOnClickListener(CalculatorClickListener(this, 3))

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backToChart()
            }
        })

        // Premium users see no sponsored banner.
        if (!SubscriptionUtil.isPremiumUserSsl(this)) {
            binding.adsLoadingTextView.text =
                getString(if (isEnglish) R.string.place_holder_chart_msg_bmi_en else R.string.place_holder_chart_msg_bmi_b)
            binding.chatAdsView.visibility = View.GONE
            binding.adsLoadingTextView.visibility = View.VISIBLE
            loadAdvertise()
        } else {
            binding.adsProgressBar.visibility = View.GONE
        }
    }

    /**
     * WHO weight status for [bmi]; the matching range row is highlighted.
     */
    fun updateRangeLabel(bmi: Double): String {
        val (title, range, label) = when {
            bmi < 18.5 -> Triple(underweightTitle, underweightRange, if (isEnglish) "Underweight" else "কম ওজন")
            bmi < 25 -> Triple(normalTitle, normalRange, if (isEnglish) "Normal" else "স্বাভাবিক")
            bmi < 30 -> Triple(overweightTitle, overweightRange, if (isEnglish) "Overweight" else "অতিরিক্ত ওজন")
            else -> Triple(obeseTitle, obeseRange, if (isEnglish) "Obese" else "স্থূলতা")
        }
        val color = getColor(R.color.patientaid_primary)
        listOf(title, range).forEach {
            it?.setTextColor(color)
            it?.textSize = 20f
        }
        return label
    }

    /** Health risk of the weight status. */
    fun bmiCategory(bmi: Double): String = when {
        bmi < 18.5 -> if (isEnglish) "Malnutrition risk" else "অপুষ্টির ঝুঁকি"
        bmi < 25 -> if (isEnglish) "Low risk" else "কম ঝুঁকি"
        bmi < 30 -> if (isEnglish) "Enhanced risk" else "বর্ধিত ঝুঁকি"
        else -> if (isEnglish) "High risk" else "উচ্চ ঝুঁকি"
    }

    /**
     * Short advice for the weight status; empty when the value is not a usable BMI (zero height).
     */
    fun bmiAdvice(bmi: Double): String = when {
        bmi.isNaN() || bmi.isInfinite() || bmi <= 0 -> ""
        bmi < 18.5 -> if (isEnglish) "Your weight is below the healthy range." else "আপনার ওজন স্বাস্থ্যকর সীমার নিচে।"
        bmi < 25 -> if (isEnglish) "Your weight is in the healthy range." else "আপনার ওজন স্বাস্থ্যকর সীমার মধ্যে।"
        bmi < 30 -> if (isEnglish) "Your weight is above the healthy range." else "আপনার ওজন স্বাস্থ্যকর সীমার উপরে।"
        else -> if (isEnglish) "Your weight is well above the healthy range." else "আপনার ওজন স্বাস্থ্যকর সীমার অনেক উপরে।"
    }

    /**
     * Picks one sponsored banner of the calculator ad type (9) from the local database.
     */
    private fun loadAdvertise() {
        lifecycleScope.launch {
            try {
                val typeText = AdvertisementType.fromId(9)?.typeText
                dataAdapter.openDatabase()
                val list = dataAdapter.getAdvertisements(9, typeText!!)
                if (list.isNotEmpty()) {
                    showAdvertise(ImageShuffler(this@BMI).getRandomImage(list, typeText, "0") ?: list.random())
                } else {
                    binding.adsProgressBar.visibility = View.GONE
                }
            } catch (e: Exception) {
                Log.d("BMI", "loadAdvertise: ${e.message}")
            } finally {
                dataAdapter.closeDatabase()
            }
        }
    }

    private suspend fun showAdvertise(advertise: Advertise) {
        val imageName = advertise.bngName ?: advertise.engName
        val imageUrl = advertise.banglaImage ?: advertise.englishImage
        if (imageName.isNullOrEmpty() || imageUrl.isNullOrEmpty()) {
            binding.adsProgressBar.visibility = View.GONE
            return
        }
        val names = Ref.ObjectRef<Pair<String?, String?>?>()
        try {
            dbAdapter.openDatabase()
            names.element = dbAdapter.getCompanyAndGenericName(advertise.companyId, advertise.genericId)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            dbAdapter.closeDatabase()
        }
        if (loadPhotoFromInternalStorage(this, imageName, binding.chatAdsView, imageUrl)) {
            binding.chatAdsView.visibility = View.VISIBLE
            binding.adsProgressBar.visibility = View.GONE
            AnalyticsLogger.logAdView(
                imageName.replace(Regex("\\d+.*$"), "").replace("_", " "),
                advertise.typeText ?: "",
                names.element?.first ?: "",
                names.element?.second ?: "N/A",
                advertise.campaign
            )
            binding.chatAdsView.setOnClickListener(
                SponsoredLinkClickListener(imageName, advertise.url, advertise, names, this, 0)
            )
        } else {
            binding.chatAdsView.visibility = View.GONE
            binding.adsProgressBar.visibility = View.GONE
        }
    }

    /** Back and Up return to the calculator list with the "activity" extra this screen got. */
    private fun backToChart() {
        val intent = Intent(this, ChartFragment::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("activity", activityName)
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            backToChart()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("Calculator BMI")
    }
}
