/*
 * Runs a screen that measures how far a chosen date lies from yesterday, in whole weeks and days,
 * and shows a sponsored banner to users who are not premium. onCreate reads a theme flag and a
 * language flag from preferences, binds the views, fills the day spinner and wires click and date
 * listeners that are told apart by integer codes. It then reads ads through dataAdapter on the
 * lifecycle scope and passes one of them to loadAdvertise. loadAdvertise looks up names through
 * dbAdapter, loads the banner image, logs a view and attaches the click handler. Back, the Up
 * button and the back key each return to ChartFragment, passing along the received "activity"
 * extra.
 */
package com.talrira.patientaid.app.feature_calculator

import app.analytics.AnalyticsLogger
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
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
import com.talrira.patientaid.databinding.ActivityEddBinding
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State lives in public mutable fields, and every listener object built below receives this
 * activity as its first argument.
 */
class EDD : AppCompatActivity() {

    /**
     * onCreate sets these three to today's date, and onCreateDialog reads them as the picker's
     * starting date.
     */
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0
    var dueYear = 0
    var dueMonth = 0
    var dueDay = 0
    /**
     * updateResult uses this as scratch space. After a call it holds only the sub-day remainder,
     * which is 0 when both dates fall on midnight.
     */
    var difference: Long = 0
    /**
     * Roboto-Regular is loaded in onCreate and applied to the labels, the buttons and resultText
     * after every update.
     */
    lateinit var typeface: Typeface

    /**
     * dbAdapter serves the company and generic lookup in loadAdvertise, while dataAdapter serves
     * the ad list in onCreate. Each one is opened and closed around its own use.
     */
    lateinit var dbAdapter: DatabaseAdapter
    lateinit var dataAdapter: DataAdapter

    /**
     * This stays null until the ad coroutine runs. It is replaced with a fresh list before the
     * query.
     */
    var adList: ArrayList<Advertise>? = null
    /**
     * Holds the spinner's selected text rather than its index. In Bengali mode it therefore holds
     * a daysBn entry and not "28".
     */
    var defaultDay = "28"


    var navigatonValue = 0
    /**
     * When true, the code uses the plain string resources, englishDays and ASCII digits in
     * updateResult. When false, it uses the _bd or _bn resources, daysBn and Bengali digits.
     */
    var toggleOn = false
    var titleText: String? = null
    /**
     * This is the "activity" extra from the launching intent. Each navigation back to
     * ChartFragment passes it on unchanged.
     */
    var activity: String? = null

    lateinit var calendar: Calendar
    lateinit var txHeader1: TextView
    lateinit var txHeader2: TextView
    lateinit var btnCal: Button
    lateinit var btnReset: Button
    lateinit var dateText: TextView
    lateinit var txtDays: TextView
    lateinit var resultLabel: TextView
    lateinit var resultText: TextView
    lateinit var txtSelectDate: TextView
    lateinit var txtDays1: TextView

    lateinit var imbtnSelectDate: ImageView

    lateinit var llSelectDate: LinearLayout
    lateinit var llDays: LinearLayout
    lateinit var takingPart: LinearLayout
    lateinit var resultPart: LinearLayout

    lateinit var binding: ActivityEddBinding

    lateinit var spinnerDay: Spinner
    lateinit var spinnerAdapter: ArrayAdapter<String?>
    lateinit var prefManager: PrefManager

    lateinit var toolbar: Toolbar
    /**
     * This listener is built with code 0 and serves the dialog from onCreateDialog. showDatePicker
     * builds its own listener with code 1.
     */
    internal val dateSetListener = DateSetListener(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // PrefManager must be read before super.onCreate because setTheme only affects views
        // inflated after it runs.
        prefManager = PrefManager(this)
        if (prefManager.isDarkThemeEnabled) {
            setTheme(R.style.AppThemeDark)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityEddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! cannot fail here, since setSupportActionBar was called on the line above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // loadAdvertise opens the same "PatientAid" preferences file.
        val sharedPref = getSharedPreferences("PatientAid", MODE_PRIVATE)
        // When the key is missing this defaults to true, which selects the strings without the _bd
        // suffix and englishDays.
        toggleOn = sharedPref.getBoolean("togg", true)
        if (toggleOn) {
            titleText =
                resources.getString(R.string.formula_text) + " " + resources.getString(R.string.woman_string)
        } else {
            titleText =
                resources.getString(R.string.formula_text_bd) + " " + resources.getString(R.string.woman_string_bd)
        }

        dataAdapter = DataAdapter(this)
        dbAdapter = DatabaseAdapter(this)


        val intent = intent
        activity = intent.getStringExtra("activity")

        typeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        val oottfw: Typeface = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        resultLabel = findViewById(R.id.txresult)
        resultText = findViewById(R.id.txresult2)
        txtSelectDate = findViewById(R.id.txtSelectDate)
        dateText = findViewById(R.id.etDate)
        btnReset = findViewById(R.id.btnReset)
        btnCal = findViewById(R.id.btnCal)
        txtDays = findViewById(R.id.txtDays)
        imbtnSelectDate = findViewById(R.id.imbtnSelectDate)
        llSelectDate = findViewById(R.id.llSelectDate)
        llDays = findViewById(R.id.llDays)
        // These two views come from binding and the rest from findViewById. Both paths reach the
        // same hierarchy, because binding.root is the content view.
        takingPart = binding.takingPart
        resultPart = binding.resultPart
        spinnerDay = findViewById(R.id.spDays)
        txtDays1 = findViewById(R.id.txtDays1)
        txHeader1 = findViewById(R.id.txtHeader1)
        txHeader2 = findViewById(R.id.txtHeader2)
        val txtTitle = findViewById<TextView>(R.id.txtTitle)
        txtTitle.text = titleText

        txtSelectDate.typeface = typeface
        btnCal.typeface = typeface
        btnReset.typeface = typeface
        txtDays1.typeface = typeface

        calendar = Calendar.getInstance()
        selectedYear = calendar.get(Calendar.YEAR)
        selectedMonth = calendar.get(Calendar.MONTH)
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH)

        // With focus disabled, the first tap on dateText fires its click listener (code 3) instead
        // of only taking focus.
        dateText.isFocusable = false

        dateText.setOnClickListener(ButtonClickListener(this, 3))

        if (toggleOn) {
            txHeader1.text = resources.getString(R.string.first_date)
            txHeader2.text = resources.getString(R.string.last_date)
            btnCal.text = resources.getString(R.string.calculate)
            // The placeholder is assigned as real text, not as a hint. updateResult parses
            // whatever text dateText holds, so this placeholder is what gets parsed if no date has
            // been chosen.
            dateText.text = resources.getString(R.string.hint_dd_mm_yy)
            txtDays.text = resources.getString(R.string.days)
            txtDays1.text = resources.getString(R.string.days_56)
            txtSelectDate.text = resources.getString(R.string.select_date)
            btnReset.text = resources.getString(R.string.reset)
        } else {
            txHeader1.text = resources.getString(R.string.first_date_bd)
            txHeader2.text = resources.getString(R.string.last_date_bd)
            btnCal.text = resources.getString(R.string.calculate_bd)
            dateText.text = resources.getString(R.string.hint_dd_mm_yy_bd)
            txtDays.text = resources.getString(R.string.days_bd)
            txtDays1.text = resources.getString(R.string.days_56_bd)
            txtSelectDate.text = resources.getString(R.string.select_date_bd)
            btnReset.text = resources.getString(R.string.reset_bn)
        }

        // Both lists have 16 entries, so a given spinner position means the same entry in either
        // language.
        if (toggleOn) {
            spinnerAdapter = ArrayAdapter(
                this, android.R.layout.simple_dropdown_item_1line,
                englishDays
            )
        } else {
            spinnerAdapter = ArrayAdapter(
                this, android.R.layout.simple_dropdown_item_1line,
                daysBn
            )
        }

        // Only dark mode repaints these views. Light mode keeps the colours and backgrounds
        // defined in the layout.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, toolbar)

            binding.scrollView1.setBackgroundColor(this.getColor(R.color.constrain_back))
            binding.myActivity.setBackgroundColor(this.getColor(R.color.scroll_back))
            binding.llSelectDate.setBackgroundColor(this.getColor(R.color.buttn_back))
            binding.llDays.setBackgroundColor(this.getColor(R.color.buttn_back))
            binding.txresult.setTextColor(this.getColor(R.color.date_color))
            binding.txresult2.setTextColor(this.getColor(R.color.date_color))
            binding.txtDays.setTextColor(this.getColor(R.color.popup_title))
            binding.etDate.setTextColor(this.getColor(R.color.popup_title))
            binding.txtHeader1.setTextColor(this.getColor(R.color.popup_title))
            binding.txtHeader2.setTextColor(this.getColor(R.color.popup_title))
            binding.btnCal.setTextColor(this.getColor(R.color.popup_title))

            binding.btnCal.background = getDrawable(R.drawable.button_dark)
            binding.btnReset.background = getDrawable(R.drawable.button_dark)
        }


        // Enable edge-to-edge content
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Apply insets padding to the root layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.myActivity, InsetsPaddingListener(10))


        // The closed spinner always uses the platform item layout. Only the dropdown rows switch
        // to the night layout.
        if (prefManager.isDarkThemeEnabled) {
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_night)
        } else {
            spinnerAdapter.setDropDownViewResource(
                android.R.layout.simple_dropdown_item_1line
            )
        }
        spinnerDay.setAdapter(spinnerAdapter)

        spinnerDay.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // defaultDay keeps the spinner's text, not its index, and is also set when the
                // adapter first reports its initial selection.
                defaultDay = spinnerDay.getSelectedItem().toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
        // Both day lists share the same order, so the index of "28" in englishDays selects the
        // same entry in either adapter.
        val defaultSelected = englishDays.indexOf("28")
        // "28" is at index 8 of englishDays. Selecting it makes the listener above fire and set
        // defaultDay.
        spinnerDay.setSelection(defaultSelected)

        // The codes are 0 for the calendar icon, 1 for Calculate, 2 for Reset and 3 for the date
        // text.
        imbtnSelectDate.setOnClickListener(ButtonClickListener(this, 0))

        btnCal.setOnClickListener(ButtonClickListener(this, 1))

        btnReset.setOnClickListener(ButtonClickListener(this, 2))

        // Load sponsored advertisement
        val isPremium = SubscriptionUtil.isPremiumUserSsl(this)
        // Premium users skip this whole block, so the loading view keeps its layout visibility and
        // no ad query runs.
        if (!isPremium) {
            binding.adsLoadingTextView.text =
                getString(if (toggleOn) R.string.ads_loading_text else R.string.ads_loading_bn)

            // The loading placeholder is shown and the banner is hidden until loadAdvertise
            // succeeds in loading an image.
            binding.view.visibility = View.VISIBLE
            binding.chatAdsView.visibility = View.GONE

            // lifecycleScope launches on the main dispatcher, so the database read and the view
            // changes below run on the UI thread without switching threads.
            lifecycleScope.launch {
                try {
                    adList = ArrayList()

                    // Fetch advertisements from the adapter
                    val addType = AdvertisementType.fromId(9)
                    val addText = addType?.typeText
                    dataAdapter.openDatabase()
                    // If fromId returns null, addText!! throws. The catch only prints the
                    // exception, which leaves the loading view visible.
                    adList = dataAdapter.getAdvertisements(9, addText!!)

                    // Debugging logs
                    Log.d("DrugByBrandSimple", "onCreate: AdLIST Size: $addText")
                    Log.d("DrugByBrandSimple", "onCreate: AdLIST Size: ${adList?.size}")
                    Log.d("DrugByBrandSimple", "onCreate: AdLIST Size: $adList")

                    // Check if the ad list is not null or empty
                    if (adList != null && adList!!.size > 0) {
                        // getRandomImage may return null, and in that case any element of the
                        // non-empty list is used. The random() call cannot throw because the size
                        // check above has already passed.
                        val randomAd = ImageShuffler(this@EDD).getRandomImage(
                            adList!!,
                            addText,
                            "0"
                        )

                        // Load the ad or a random one if null
                        if (randomAd != null) {
                            loadAdvertise(randomAd)
                        } else {
                            loadAdvertise(adList!!.random())
                        }
                    } else {
                        // Hide the ad area when the ad list is empty
                        binding.view.visibility = View.GONE
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // loadAdvertise returns at once after launching its own coroutine, so
                    // dataAdapter closes here. Its work continues through dbAdapter instead.
                    dataAdapter.closeDatabase()
                }
            }
        }
    }


    /**
     * Shows one ad in chatAdsView. The coroutine checks the image fields, looks up company and
     * generic names, and loads the image. On success it logs an analytics view. It then attaches
     * the click handler. Any failure hides both the banner and the loading view. The outer try
     * only catches IOException thrown while launching.
     */
    private fun loadAdvertise(advertise: Advertise) {
        try {
            val prefs = getSharedPreferences("PatientAid", MODE_PRIVATE)

            CoroutineScope(Dispatchers.Main).launch {
                // The Bengali fields win whenever they are non-null, even if empty. An empty
                // bngName is therefore not replaced by engName, and the check below then hides the
                // ad.
                val imageName = advertise.bngName ?: advertise.engName
                val imageUrl = advertise.banglaImage ?: advertise.englishImage
                val imageLink = advertise.url
                val addstype = advertise.type

                if (imageName == null || imageName.isEmpty() || imageUrl == null || imageUrl.isEmpty()) {
                    Log.e("ChartFragment", "Image name or URL is missing.")
                    binding.chatAdsView.visibility = View.GONE
                    binding.view.visibility = View.GONE
                    return@launch
                }

                Log.d("ChartFragment", "imageName: $imageName")
                Log.d("ChartFragment", "imageUrl: $imageUrl")

                // Fetch company and generic data
                val result = Ref.ObjectRef<Pair<String?, String?>?>()
                try {
                    dbAdapter.openDatabase()

                    val companyID = advertise.companyId
                    val genericID = advertise.genericId

                    // A null companyId or genericId throws here. The exception is caught below,
                    // which leaves result.element null, and the analytics fall back to "" and
                    // "N/A".
                    result.element = dbAdapter.getCompanyAndGenericName(companyID!!, genericID!!)
                    val companyAndGeneric = result.element
                    if (companyAndGeneric != null) {
                        Log.d(
                            "ChartFragment",
                            "Generic Name: ${companyAndGeneric.first}, Company Name: ${companyAndGeneric.second}"
                        )
                    } else {
                        Log.d("ChartFragment", "No data found for genericID: $genericID and companyID: $companyID")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    dbAdapter.closeDatabase()
                }

                // Try loading the image from file or URL
                try {
                    // The Boolean returned here alone decides whether the banner is shown.
                    // imageUrl is passed along together with the local name.
                    val photoExists = loadPhotoFromInternalStorage(
                        this@EDD,
                        imageName,
                        binding.chatAdsView,
                        imageUrl
                    )
                    if (photoExists) {
                        // INVISIBLE, unlike GONE, keeps the placeholder's space in the layout.
                        binding.view.visibility = View.INVISIBLE
                        binding.chatAdsView.visibility = View.VISIBLE

                        Log.d("DrugByBrandSimple", "photo is not null1")
                        val analytics = AnalyticsLogger.analytics
                        // This strips everything from the first run of digits to the end, then
                        // turns underscores into spaces. For example, "brand_x12.png" becomes
                        // "brand x".
                        val cleanedName = imageName.replace(Regex("\\d+.*$"), "").replace("_", " ")
                        val addsType = advertise.typeText ?: ""
                        val genericNameForAnalytics = result.element?.first ?: ""
                        val companyNameForAnalytics = result.element?.second ?: "N/A"
                        val addUrl = advertise.campaign

                        AnalyticsLogger.logAdView(
                            cleanedName,
                            addsType,
                            genericNameForAnalytics,
                            companyNameForAnalytics,
                            addUrl
                        )
                    } else {
                        binding.chatAdsView.visibility = View.GONE
                        binding.view.visibility = View.GONE
                        Log.d("DrugByBrandSimple", "photo is null1")
                    }
                } catch (e: Exception) {
                    binding.chatAdsView.visibility = View.GONE
                    binding.view.visibility = View.GONE
                    e.printStackTrace()
                }

                // Attach a click listener
                binding.chatAdsView.setOnClickListener(
                    ExternalLinkClickListener(
                        imageName,
                        advertise,
                        result,
                        this@EDD
                    )
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Measures the gap between the date in dateText and yesterday, not today, and shows it as whole
     * weeks plus leftover days. Example: entered 01/01/2023, yesterday 11/04/2023, which is 100
     * days, shows "14 Weeks, 2 Days".
     */
    fun updateResult() {
        val cal = Calendar.getInstance()
        // The reference date is yesterday. An entry equal to yesterday yields "0 Weeks, 0 Days",
        // and an entry of today yields "0 Weeks, 1 Days".
        cal.add(Calendar.DATE, -1)
        // SimpleDateFormat is built with the default locale. Both dates go through this same
        // pattern, so dateText must hold dd/MM/yyyy text.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        // Formatting yesterday and parsing it back drops the time of day, so both dates are
        // compared at midnight.
        val dateString = dateFormat.format(cal.time)
        // Throws ParseException when dateText holds text that does not match dd/MM/yyyy. parse never
        // returns null otherwise, so the d1!! checks below cannot fail once this line succeeds.
        val d1 = dateFormat.parse(dateText.text.toString())
        Log.e("d1", "$d1<- value of d1")

        val d2 = dateFormat.parse(dateString)
        Log.e("d2", "$d2<- value of d2")
        // The absolute gap is taken, so a future date is measured the same way. For example, an
        // entry of 20/04/2023 against a yesterday of 11/04/2023 gives 9 days, shown as "1 Weeks, 2
        // Days".
        if (d2.time > d1!!.time) {
            difference = d2.time - d1!!.time
            Log.e("EDD", "$difference<- value of diff1")
        } else {
            difference = d1!!.time - d2.time
            Log.e("EDD", "$difference<- value of diff2")
        }
        // One day is 86,400,000 ms and one week is 604,800,000 ms. The calculation takes whole
        // weeks first, then whole days from the remainder.
        val daysInMilli = (1000 * 60 * 60 * 24).toLong()
        val weeksInMilli = daysInMilli * 7
        val elapsedWeeks = difference / weeksInMilli
        difference = difference % weeksInMilli
        val elapsedDays = difference / daysInMilli
        difference = difference % daysInMilli
        if (toggleOn) {
            resultText.text = elapsedWeeks.toString() + " Weeks, " + elapsedDays + " Days"
        } else {
            val numberWeeks = elapsedWeeks.toString() + ""
            var d = ""
            // Convert digit by digit to Bengali numerals
            for (s in numberWeeks.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                d += TextHelper.englishToBengali(s)
            }
            var f = ""
            for (s in (elapsedDays.toString() + "").split("".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()) {
                f += TextHelper.englishToBengali(s)
            }
            // Bengali mode uses the R.string.week and days_bd resources instead of the literal
            // "Weeks" and "Days".
            resultText.text =
                d + " " + resources.getString(R.string.week) + " " + f + " " + resources.getString(
                    R.string.days_bd
                )
        }
        resultText.typeface = typeface
    }

    /**
     * The picker reports back through a DateSetListener with code 1 and uses the device default
     * dark theme whatever the app theme is.
     */
    fun showDatePicker() {
        val cal = Calendar.getInstance()
        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // The picker opens on today's date, not the date already shown in dateText.
        val datePickerDialog = DatePickerDialog(
            this,
            AlertDialog.THEME_DEVICE_DEFAULT_DARK, DateSetListener(this, 1), y, m, day
        )
        datePickerDialog.show()
    }

    /**
     * The navigation happens after the default back handling runs. The new intent reuses an
     * existing ChartFragment on the task stack because of FLAG_ACTIVITY_CLEAR_TOP.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@EDD, ChartFragment::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("activity", activity)
        startActivity(intent)
        finish()
    }

    /**
     * The picker is returned only for dialog id 998, starting on the selected fields and reporting
     * through dateSetListener. Any other id gives null.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        when (id) {
            998 -> return DatePickerDialog(
                this, dateSetListener,
                selectedYear, selectedMonth, selectedDay
            )
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        val analytics = AnalyticsLogger.analytics
        // A screen view is logged each time the activity resumes, not only when it is first
        // created.
        AnalyticsLogger.logScreenView("Calculator EDD")
    }


    /**
     * The return to ChartFragment starts for the back key, and the event is still passed to
     * super.onKeyDown afterwards.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this@EDD, ChartFragment::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("activity", activity)
            startActivity(intent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // app icon in action bar clicked; goto parent activity.
                val intent = Intent(this@EDD, ChartFragment::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("activity", activity)
                startActivity(intent)
                finish()
                // The method returns false even though the Up press has been handled here.
                return false
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * There are 16 entries, "20" to "35" in order. onCreate reads this list for the default
         * index even in Bengali mode.
         */
        val englishDays: Array<String?> = arrayOf(
            "20",
            "21",
            "22",
            "23",
            "24",
            "25",
            "26",
            "27",
            "28",
            "29",
            "30",
            "31",
            "32",
            "33",
            "34",
            "35"
        )

        /**
         * These entries run in the same order as englishDays, so a position in one list maps to
         * the same position in the other.
         */
        private val daysBn: Array<String?> = arrayOf(
            "\u09e8\u09e6",
            "\u09e8\u09e7",
            "\u09e8\u09e8",
            "\u09e8\u09e9",
            "\u09e8\u09ea",
            "\u09e8\u09eb",
            "\u09e8\u09ec",
            "\u09e8\u09ed",
            "\u09e8\u09ee",
            "\u09e8\u09ef",
            "\u09e9\u09e6",
            "\u09e9\u09e7",
            "\u09e9\u09e8",
            "\u09e9\u09e9",
            "\u09e9\u09ea",
            "\u09e9\u09eb"
        )
    }
}
