/*
 * Lets the user add or edit a medicine reminder: name, dose times, how long, and on which days.
 * onCreate reads the launch extras into mutable fields and picks English or Bangla texts from the
 * "togg" preference. It fills the dose list from the "time" extra or the database, then attaches
 * listeners. Those listeners are helper classes given this activity and a numeric code, and they
 * reach its state through the public fields and getters at the end. On save, saveAlarms builds one
 * AlarmTimeID per dose row, blocks while an IO coroutine checks the stored alarms, and hands the
 * result to a callback before moving to MyDrugAlarm; saveAlarm either rewrites an existing
 * reminder in place or deletes it and saves it anew. The companion object turns a date and a
 * 12-hour time into a Calendar and registers a broadcast PendingIntent for MyAlarmReceiver with
 * AlarmManager.
 */
package com.talrira.patientaid.app.feature_alarm

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talrira.patientaid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.talrira.patientaid.app.core.preferences.PrefManager
import theme.ThemeHelper
import android.widget.Toast
import app.drug.model.DrugModel
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.database.PatientAidDatabaseAdapter
import com.talrira.patientaid.app.core.model.AlarmTextConvertation
import com.talrira.patientaid.app.feature_alarm.receiver.MyAlarmReceiver
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.main.PatientAid
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Screen for entering or updating a medicine reminder. It reads the current values from intent
 * extras, shows them in English or Bangla, lists dose times, and on save returns to MyDrugAlarm. The
 * companion object holds the AlarmManager scheduling.
 */
class AddDrugList : AppCompatActivity() {

        var brandList: ArrayList<DrugModel>? = null
        /**
         * Backs OptionAdapter, which reads this list at the same position as its own items, so it
         * must be at least as long.
         */
        var optionItems: ArrayList<IdName>? = null
        var brandAdapter: MedicineIconAdapter? = null
        var drugAdapter: DrugAdapter? = null
        /**
         * Created fresh in saveAlarm's replace branch just for deleting the old row.
         */
        var alarmDb: DataAdapter? = null
        /**
         * Assigned in onCreate; saveAlarm opens it only around updateAlarm.
         */
        lateinit var dbHelperAlt: DataAdapter
        @get:JvmName("datepickerDialogProp") lateinit var datepickerDialog: Dialog
        /**
         * Assigned in onCreate; each read of dose times opens it and closes it again straight
         * after.
         */
        var dbHelper: DatabaseAdapter? = null
        @get:JvmName("activityContextProp") lateinit var activityContext: Context
        @get:JvmName("dateSelectionDialogProp") lateinit var dateSelectionDialog: Dialog
        var formName: String? = null
        var formId: String? = null
        var type: String? = null
        /**
         * Read from the "doses_times_in_a_day" extra only in update mode, so it stays null for a
         * new reminder.
         */
        var dosesTimesInADay:String? = null
        /**
         * The "etkey" extra shown in the brand field; saveAlarms refuses to save while it is null
         * or empty.
         */
        var medicineKey: String? = null
        lateinit var alertDialog: AlertDialog
        lateinit var toolbar: Toolbar
        /**
         * Both accessors are renamed so this property does not override Activity's getIntent or
         * setIntent; it only holds what onCreate assigns to it.
         */
        @get:JvmName("intentProp") @set:JvmName("intentPropSet") lateinit var intent: Intent
        @get:JvmName("saveButtonProp") lateinit var saveButton: Button
        @get:JvmName("everyRadioProp") lateinit var everyRadio: RadioButton
        @get:JvmName("daysRadioProp") lateinit var daysRadio: RadioButton
        @get:JvmName("continuousRadioProp") lateinit var continuousRadio: RadioButton
        lateinit var etkeyView: TextView
        @get:JvmName("idNamesProp") lateinit var idNames: ArrayList<IdName>
        /**
         * Today's date as yyyy-MM-dd, fixed when the activity object is constructed, and passed as
         * the last AlarmTimeID argument for every alarm built on save.
         */
        val activityTag = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
        /**
         * Set in onCreate to today's date as day/month/year without zero padding, and written into
         * the alarm row by saveAlarm.
         */
        var startDate: String? = null
        /**
         * Empty at creation; saveAlarms appends each dose row to it and saveAlarm stores the
         * result in the alarm row.
         */
        var selectedIds: String = ""
        var currentId: String = ""
        lateinit var timeInput: EditText
        /**
         * The dose rows shown in the list, each holding the time in id1 and the dose in name.
         * onCreate always sets it to a non-null list before saveAlarms reads it.
         */
        var selectedDrugs: ArrayList<IdName>? = null
        lateinit var medecineSearchDialog: Dialog
        lateinit var drugListView: ListView
        /**
         * The "from" extra; "home" in any case sends back and up to MyDrugAlarm, and it is
         * forwarded to whichever screen comes next.
         */
        var fromScreen: String? = null
        /**
         * The "number" extra; 0, which is also the value when the extra is missing, leaves the
         * duration radios as they are.
         */
        var durationDays: Int = 0
        @get:JvmName("daySelectionDialogProp") lateinit var daySelectionDialog: Dialog
        @get:JvmName("faceTypefaceProp") lateinit var faceTypeface: Typeface
        lateinit var medicineNameLabel: TextView
        lateinit var reminderTimesLabel: TextView
        lateinit var scheduleLabel: TextView
        lateinit var startDateLabel: TextView
        lateinit var durationLabel: TextView
        lateinit var daysLabel: TextView
        @get:JvmName("startDateViewProp") lateinit var startDateView: TextView
        @get:JvmName("calendarProp") lateinit var calendar: Calendar
        @get:JvmName("specificRadioProp") lateinit var specificRadio: RadioButton
        @get:JvmName("intervalRadioProp") lateinit var intervalRadio: RadioButton
        /**
         * The "number1" extra, 1 by default; only values above 1 select the interval option in
         * onCreate.
         */
        var intervalDays = 1
        lateinit var radioDuration: RadioGroup
        lateinit var radioDays: RadioGroup
        /**
         * Comma-separated day names, read from "days_names" or "list"; a null value yields an
         * empty selectedDays.
         */
        var daysNames: String? = null
        var formType: String? = null
        /**
         * Set from the "togg" preference, true by default; true selects the English texts and
         * false the Bangla ones throughout this screen.
         */
        var banglaMode: Boolean = false
        /**
         * Set in onCreate in the chosen language; used as the button text of the missing-name
         * alert in saveAlarms.
         */
        var positiveButtonText: String? = null
        var negativeButtonText: String? = null
        var day1: String? = null
        /**
         * Assigned only in update mode, from the same "id1" extra as medicineId, so a new reminder
         * leaves it null.
         */
        var currentId1: String? = null
        @get:JvmName("reminderDialogProp") lateinit var reminderDialog: Dialog
        var reminderText: String? = null
        var duration: String? = null
        /**
         * The "id1" extra; saveAlarms uses it as the base of every alarm id, and saveAlarm
         * requires it to be non-null.
         */
        var medicineId: String? = null
        lateinit var prefManager: PrefManager
        /**
         * Splits daysNames on commas each time it is read, so "a,b" gives [a, b] and a null
         * daysNames gives an empty list.
         */
        @get:JvmName("selectedDaysProp") val selectedDays: List<String> get() = daysNames?.split(",").orEmpty()
        /**
         * lateinit, so getDiseaseIdList throws until something assigns it.
         */
        lateinit var disIdList: ArrayList<String>
        /**
         * The "key" extra; saveAlarms writes only for "new" or "update", and saveAlarm switches it
         * to "new" before re-saving.
         */
        var alarmAction: String? = null
        var extraText: String? = null
        var pendingAmount: Double = 0.0
        var selectedHour: Int = 0
        var selectedMinute: Int = 0
        /** Day names ticked in the day picker. */
        var selectedDrugList: ArrayList<String> = ArrayList()
        /** Time picker state: hour, minute, AM/PM and the resulting "h:mm AM" text. */
        var pendingCount: Int = 0
        var pendingIndex: Int = 0
        var pendingDate: String? = null
        var pendingStatus: String? = null
        /** Brand names found for searchKey in the medicine search dialog. */
        var drugItems: ArrayList<DrugModel>? = null
        var searchKey: String = ""
        var alarmType: String = ""
        /**
         * lazy, so application is read on first access, after the activity has been attached, and
         * not while the object is being constructed.
         */
        val patientAidDatabaseAdapter by lazy { PatientAidDatabaseAdapter(application) }
        /** The "key" extra ("new" or "update") under the name the listeners pass on. */
        val mode: String? get() = alarmAction

        /**
         * Same list as selectedDays, under the plain getter name that the JvmName above frees up.
         */
        fun getSelectedDays(): List<String> = selectedDays

    /**
     * The order of steps matters: views and the typeface are bound before any label is styled, the
     * language is read before texts are set, and extras are read before the radios and dose list
     * are filled. Listeners are attached last, so the programmatic isChecked changes below do not
     * trigger them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_drug_list)
        toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        // The !! calls need setSupportActionBar to have run first; the up arrow enabled here
        // arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)

        prefManager = PrefManager(this@AddDrugList)
        // Copies the launch intent into the property above; getStoredIntent returns this object
        // even if setIntent is later called on the activity.
        intent = getIntent()
        fromScreen = intent.getStringExtra("from")
        Log.e("time", "${intent.getStringExtra("time")}<-time")
        val prefs: SharedPreferences = getSharedPreferences("PatientAid", MODE_PRIVATE)
        val title = findViewById<TextView>(R.id.title)
        // The title just below shows the pattern used across the screen: true gives English text,
        // false the Bangla string resource.
        banglaMode = prefs.getBoolean("togg", true)

        if (banglaMode)
            title.text = "Add Reminder Details"
        else
            title.text = resources.getString(R.string.add_reminder_details_bangla)

        // Loaded before the first faceTypeface call below. typeface is lateinit, and reading it
        // earlier throws.
        faceTypeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")

        radioDays = findViewById(R.id.radioDays)
        everyRadio = findViewById(R.id.r_every)
        specificRadio = findViewById(R.id.r_specific)
        intervalRadio = findViewById(R.id.r_interval)
        medicineNameLabel = findViewById(R.id.textView3)
        reminderTimesLabel = findViewById(R.id.textView31)
        scheduleLabel = findViewById(R.id.txSchedule)
        startDateLabel = findViewById(R.id.txStartDate)
        durationLabel = findViewById(R.id.txDuration)
        daysLabel = findViewById(R.id.txDays)
        timeInput = findViewById(R.id.etTime)
        etkeyView = findViewById(R.id.etBrand)
        saveButton = findViewById(R.id.button)
        startDateView = findViewById(R.id.txStartDate1)

        radioDuration = findViewById(R.id.radioDuration)
        continuousRadio = findViewById(R.id.r_continuous)
        daysRadio = findViewById(R.id.r_days)


        medicineNameLabel.setTypeface(faceTypeface)
        reminderTimesLabel.setTypeface(faceTypeface)
        durationLabel.setTypeface(faceTypeface)
        scheduleLabel.setTypeface(faceTypeface)
        startDateLabel.setTypeface(faceTypeface)
        daysLabel.setTypeface(faceTypeface)

        // Dark mode only recolours views; with it off, the layout's own colours stay in place.
        if (prefManager.isDarkMode()) {
            ThemeHelper.applyDarkToolbar(this@AddDrugList, this, toolbar)
            findViewById<RelativeLayout>(R.id.mainLayout).setBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_surface))
            findViewById<CardView>(R.id.card_view4).setCardBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_card1))
            findViewById<LinearLayout>(R.id.ll_startDate).setBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_card1))
            findViewById<LinearLayout>(R.id.ll_duration).setBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_card1))
            findViewById<TextView>(R.id.txDays).setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
            findViewById<TextView>(R.id.txDuration).setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
            findViewById<TextView>(R.id.txStartDate).setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
            findViewById<TextView>(R.id.txStartDate1).setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
            findViewById<CardView>(R.id.card_view1).setCardBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_card1))
            findViewById<LinearLayout>(R.id.ll_reminderTime).setBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_card1))
            findViewById<ListView>(R.id.listView2).setBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_card1))
            timeInput.setHintTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor5))
            timeInput.setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
            timeInput.background = ContextCompat.getDrawable(this@AddDrugList, R.drawable.dark_border_bottom1)
            findViewById<CardView>(R.id.card_view).setBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_card1))
            findViewById<TextView>(R.id.etBrand).background = ContextCompat.getDrawable(this@AddDrugList, R.drawable.dark_border_bottom1)
            saveButton.setBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.primary))
            saveButton.setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor3))
            etkeyView.setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
            etkeyView.setHintTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4_5))
            everyRadio.setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
            continuousRadio.setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
            daysRadio.setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
            intervalRadio.setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
            specificRadio.setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
        }

        etkeyView.setTypeface(faceTypeface)
        timeInput.setTypeface(faceTypeface)
        timeInput.setTypeface(faceTypeface)
        continuousRadio.setTypeface(faceTypeface)
        daysRadio.setTypeface(faceTypeface)
        everyRadio.setTypeface(faceTypeface)
        specificRadio.setTypeface(faceTypeface)
        intervalRadio.setTypeface(faceTypeface)

        // Bound here because the dose-list block below sets its adapter and measures its height.
        drugListView = findViewById(R.id.listView2)

        // Sets the default labels and dialog button texts. The blocks that read the extras later
        // overwrite some radio texts, so this has to come first.
        if (banglaMode) {
            medicineNameLabel.text = resources.getString(R.string.medicine_name_english)
            saveButton.text = resources.getString(R.string.save_english)
            reminderTimesLabel.text = resources.getString(R.string.reminder_times_english)
            scheduleLabel.text = resources.getString(R.string.schedule_english)
            startDateLabel.text = resources.getString(R.string.start_date_english)
            durationLabel.text = resources.getString(R.string.duration_english)
            continuousRadio.text = resources.getString(R.string.continuous_english)
            daysRadio.setText(resources.getString(R.string.number_of_days_english))
            daysLabel.text = resources.getString(R.string.days_english)
            specificRadio.text = resources.getString(R.string.specific_day_of_week_english)
            everyRadio.text = resources.getString(R.string.everyday)
            intervalRadio.text = resources.getString(R.string.days_interval_english)
            positiveButtonText = resources.getString(R.string.ok_english)
            negativeButtonText = resources.getString(R.string.cancel_english)
        } else {
            medicineNameLabel.text = resources.getString(R.string.medicine_name_bangla)
            saveButton.text = resources.getString(R.string.save_bangla)
            reminderTimesLabel.text = resources.getString(R.string.reminder_times_bangla)
            scheduleLabel.text = resources.getString(R.string.schedule_bangla)
            startDateLabel.text = resources.getString(R.string.start_date_bangla)
            durationLabel.text = resources.getString(R.string.duration_bangla)
            continuousRadio.text = resources.getString(R.string.continuous_bangla)
            daysRadio.text = resources.getString(R.string.number_of_days_bangla)
            daysLabel.text = resources.getString(R.string.days_bangla)
            specificRadio.text = resources.getString(R.string.specific_day_of_week_bangla)
            everyRadio.text = resources.getString(R.string.every_day_bangla)
            intervalRadio.text = resources.getString(R.string.days_interval_bangla)
            positiveButtonText = resources.getString(R.string.ok_bangla)
            negativeButtonText = resources.getString(R.string.cancel_bangla)
        }

        // Both databases must exist before the dose-list code below opens dbHelper.
        dbHelper = DatabaseAdapter(this@AddDrugList)
        dbHelperAlt = DataAdapter(this@AddDrugList)
        brandList = ArrayList()
        optionItems = ArrayList()
        selectedDrugs = ArrayList()
        // Stored so that getActivityContext can hand this activity to the helper classes.
        activityContext = this@AddDrugList
        idNames = ArrayList()

        // The same launch intent already stored in the intent property.
        val rs = getIntent()
        formId = rs.getStringExtra("f_id")
        formName = rs.getStringExtra("f_name")
        medicineKey = rs.getStringExtra("etkey")
        medicineId = rs.getStringExtra("id1")
        alarmAction = rs.getStringExtra("key")
        type =  rs.getStringExtra("type")
        duration = rs.getStringExtra("duration1")
        rs.getStringExtra("page")
        Log.d("ADD_DRUG_LIST","Duration1 is $duration")
        // Update mode requires "id1". It is read both as currentId1 and as medicineId, which
        // saveAlarm compares.
        if (alarmAction == "update") {
            currentId1 = rs.getStringExtra("id1")!!
            dosesTimesInADay = rs.getStringExtra("doses_times_in_a_day")
        }
        // Days come as "days_names" from the details screen and as "list" when a frequency pick
        // restarts this screen.
        daysNames = rs.getStringExtra("days_names") ?: rs.getStringExtra("list")

        // A missing "number" extra yields 0, which skips the whole block below.
        durationDays = rs.getIntExtra("number", 0)

        if (durationDays != 0) {
            if (banglaMode)
                daysRadio.text = "number of days : $durationDays"
            else {
                // Splitting on the empty string gives a leading empty piece and one piece per
                // character, so 14 gives "", "1", "4", and joining them gives "14" again.
                val digits = "$durationDays".split("").dropLastWhile { it.isEmpty() }.toTypedArray()
                var daysText = ""
                for (i in digits.indices) {
                    daysText += digits[i]
                }
                // The Bangla label is the converted number-of-days title followed directly by the
                // digits.
                daysRadio.text = AlarmTextConvertation.getAlarmText(this@AddDrugList, resources.getString(R.string.number_of_days_english)) + daysText
            }

            // Checks the number-of-days option and unchecks continuous before radioDuration has
            // its listener, so this change triggers nothing.
            daysRadio.isChecked = true
            continuousRadio.isChecked = false
            daysRadio.setTypeface(faceTypeface)
        }

        Log.d("ADD_DRUG_LIST","Duration Days "+durationDays)
        intervalDays = rs.getIntExtra("number1", 1)
        if (intervalDays > 1) {
            if (banglaMode)
                // English form, e.g. 3 gives "days  interval : every 3 days".
                intervalRadio.text = "days  interval : every $intervalDays days"
            else {
                val digits = "$intervalDays".split("").dropLastWhile { it.isEmpty() }.toTypedArray()
                var intervalText = ""
                for (i in digits.indices) {
                    intervalText += digits[i]
                }
                // Builds the Bangla counterpart of the English text above from the converted
                // interval title, the digits and fixed Bangla words.
                intervalRadio.text = AlarmTextConvertation.getAlarmText(this@AddDrugList, resources.getString(R.string.days_interval_english)) + " : প্রতি " + intervalText + " দিন"
            }

            // Interval replaces every-day as the checked option; radioDays has no listener yet at
            // this point.
            intervalRadio.isChecked = true
            everyRadio.isChecked = false
            intervalRadio.setTypeface(faceTypeface)
        }

        // Reads the same "duration1" extra as before, so duration keeps the same value.
        duration = rs.getStringExtra("duration1")
        day1 = rs.getStringExtra("day1")
        Log.d("ADD_DRUG_LIST","Day1 "+day1)
        Log.d("ADD_DRUG_LIST","Day1 Interval "+intervalDays)
        // Any day names select the specific-day option, whatever the interval block above checked.
        if (!daysNames.isNullOrEmpty()) {
            if (banglaMode)
                specificRadio.text = "specific day of week : " + daysNames!!
            else {
                // Each name is converted on its own and rejoined with commas; dropLastWhile
                // removes trailing empty pieces, so a trailing comma adds no empty name.
                val names = daysNames!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                var namesText = ""
                for (i in names.indices) {
                    namesText += AlarmTextConvertation.getAlarmText(this@AddDrugList, names[i])
                    if (i != names.size - 1) {
                        namesText += ','
                    }
                }
                specificRadio.text = resources.getString(R.string.specific_day_of_week_bangla) + " : " + namesText
            }

            specificRadio.isChecked = true
            specificRadio.setTypeface(faceTypeface)
        }

        // The medicine name from the "etkey" extra is shown in the brand field.
        if (!medicineKey.isNullOrEmpty()) {
            etkeyView.text = medicineKey
            etkeyView.setTypeface(faceTypeface)
        }

        // When a form name is given, the time field shows it and this branch builds no dose list.
        if (!formName.isNullOrEmpty()) {
            if (banglaMode)
                timeInput.setText(formName)
            else
                timeInput.setText(AlarmTextConvertation.getAlarmText(this@AddDrugList, formName!!))

            timeInput.setTypeface(faceTypeface)
        }
        else{

            if (banglaMode)
                // The English text is "Once a day" unless dosesTimesInADay is set, e.g. "3" gives
                // "3 time in a day "; the Bangla branch always shows the converted once-a-day
                // text.
                if (dosesTimesInADay.isNullOrEmpty()) timeInput.setText("Once a day") else timeInput.setText("$dosesTimesInADay time in a day ")
            else
                timeInput.setText(AlarmTextConvertation.getAlarmText(this@AddDrugList, resources.getString(R.string.once_a_day_english)))
            // Opened before both branches and closed after both, although only the else branch
            // reads from it.
            dbHelper!!.openDatabase()

            // A "time" extra takes the place of the stored default rows; it is a comma-separated
            // list of time(dose) items.
            if (intent.getStringExtra("time") != null) {
                Log.e("in_time", "time->${intent.getStringExtra("time")}")
                val dList = ArrayList<IdName>()
                val times = intent.getStringExtra("time")!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                Log.e("value_l", "${times.size}-< length")
                for (index in times.indices) {
                    Log.e("val_t", "$index value-> ${times[index]}")
                    // Splits on the letter M, so "08:00 AM(1)" gives "08:00 A" and "(1)"; the M is
                    // added back to the time and the brackets are stripped from the dose, leaving
                    // "1". An item without a dose after the M has no second piece and throws.
                    val timeTaken = times[index].split("M").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val time: String? = timeTaken[0] + 'M'
                    val dose: String? = timeTaken[1]
                    Log.e("dd", "$time and $dose")
                    if (time != null && dose != null) {
                        val doseValue = dose.replace("(", "").replace(")", "")
                        dList.add(IdName("", time, doseValue, ""))
                    }
                }
                // Replaces the empty list created earlier, so the adapter below shows these rows.
                selectedDrugs = dList
            } else {
                // Without a "time" extra, the dose times stored under "1" are loaded.
                selectedDrugs = dbHelper!!.getDoseTime("1")
            }
            dbHelper!!.closeDatabase()

            // The adapter keeps the same list object as selectedDrugs, until selectedDrugs is
            // pointed at another list.
            drugAdapter = DrugAdapter(this@AddDrugList, R.layout.does_time, R.id.tvName, selectedDrugs!!)
            drugListView.adapter = drugAdapter
            drugListView.visibility = View.VISIBLE
            // Called after the adapter is set, because setListViewHeight returns early when the
            // list has no adapter.
            setListViewHeight(drugListView)

            // Rows built here click with mode 0; rows reloaded for a form id below use mode 3.
            drugListView.onItemClickListener = DrugListItemClickListener(this, 0)
        }

        // Must be assigned before getCalendar is read on the next line, since calendar is
        // lateinit.
        calendar = Calendar.getInstance()
        val dateString =
            "${getCalendar().get(Calendar.DAY_OF_MONTH)}/${getCalendar().get(Calendar.MONTH) + 1}/${getCalendar().get(
                Calendar.YEAR)}"
        startDate = dateString
        if (banglaMode)
            startDateView.text = startDate
        else {
            // The same per-character split and join as above, so the text is unchanged; the Bangla
            // branch only adds a leading space.
            val dateChars = dateString.split("").dropLastWhile { it.isEmpty() }.toTypedArray()
            var dateText = ""
            for (i in dateChars.indices) {
                dateText += dateChars[i]
            }
            startDateView.text = " $dateText"
        }

        startDateView.setTypeface(faceTypeface)

        // Each view gets its own DrugListClickHandler code: 4 for the brand field, 6 for the time
        // field, 7 for number of days, 8 for specific days, 9 for interval, and 0 for save.
        etkeyView.setOnClickListener(DrugListClickHandler(this, 4))

        // A non-focusable EditText opens no keyboard, so a tap goes to the click listener instead
        // of allowing typing.
        timeInput.isFocusable = false
        timeInput.setOnClickListener(DrugListClickHandler(this, 6))

        // A form id reloads the dose rows for that id, replacing any list and adapter set above,
        // and its rows click with mode 3.
        if (!formId.isNullOrEmpty()) {
            drugListView.visibility = View.VISIBLE
            dbHelper!!.openDatabase()
            selectedDrugs = dbHelper!!.getDoseTime(formId!!)
            dbHelper!!.closeDatabase()
            drugAdapter = DrugAdapter(this@AddDrugList, R.layout.does_time, R.id.tvName, selectedDrugs!!)
            drugListView.adapter = drugAdapter

            setListViewHeight(drugListView)
            drugListView.onItemClickListener = DrugListItemClickListener(this, 3)
        }

        daysRadio.setOnClickListener(DrugListClickHandler(this, 7))

        // radioDuration uses RadioCheckListener code 0; radioDays below uses code 1.
        radioDuration.setOnCheckedChangeListener(RadioCheckListener(this, 0))

        specificRadio.setOnClickListener(DrugListClickHandler(this, 8))

        intervalRadio.setOnClickListener(DrugListClickHandler(this, 9))

        // Choosing every day resets intervalDays to 1; other choices keep the current value.
        radioDays.setOnCheckedChangeListener(RadioCheckListener(this, 1))

        saveButton.setOnClickListener(DrugListClickHandler(this, 0))
    }

    /**
     * Requires a non-null medicineId. When currentId1 matches it, one alarm row is stored from
     * the current fields, and a null time only shows a toast. Otherwise the row under currentId1
     * is deleted and the save runs again as a new reminder; that branch needs a non-null
     * currentId1.
     */
    fun saveAlarm(items: List<AlarmTimeID>, time: String?) {
        // medicineId!! throws when the id is missing; equal ids mean the reminder keeps its id and
        // is rewritten in place.
        if (currentId1 == medicineId!!) {
            Log.d("ADD_DRUG_LIST", "onCreate: Time: " + time + " :: Date: " + startDate + " :: Drug: " + medicineKey + " :: ID: " + medicineId)
            if (time != null) {
                // The job runs stopOldAlarms on an IO thread; its handle is passed to
                // updateAlarmData below.
                val job = CoroutineScope(Dispatchers.IO).launch {
                    Log.d("ADD_DRUG_LIST", "saveReminder: updating reminder $medicineId")
                    stopOldAlarms(this@AddDrugList)
                }
                // runBlocking waits for the IO job (the old alarms cancelled), blocking the calling
                // thread, then schedules the new times before the row below is rewritten.
                runBlocking {
                    updateAlarmData(job, this@AddDrugList, ArrayList(items))
                    Log.d("ADD_DRUG_LIST", "saveReminder: ${items.size} reminder times")
                }
                dbHelperAlt.openDatabase()
                // The finally block closes the database even when updateAlarm throws.
                try {
                    dbHelperAlt.updateAlarm(medicineId, medicineKey, type, selectedIds, startDate, duration, durationDays, day1, daysNames, intervalDays, "1", "")
                } finally {
                    dbHelperAlt.closeDatabase()
                }
            } else {
                // Nothing is scheduled or written when time is null; the screen stays open.
                Toast.makeText(this, "Sorry! Alarm can't set now, try again later", Toast.LENGTH_SHORT).show()
            }
        } else {
            val oldId = currentId1!!
            Log.d("ALARM", "STOP: TRIGGERED!!")
            // A fresh DataAdapter is opened only for the delete and closed straight away, so the
            // old row is gone before saveAlarms writes the new one.
            alarmDb = DataAdapter(this)
            alarmDb!!.openDatabase()
            alarmDb!!.deleteAlarm(oldId)
            alarmDb!!.closeDatabase()
            var alarms = ArrayList<AlarmTimeID>()
            val job = CoroutineScope(Dispatchers.IO).launch {
                alarms = ArrayList()
            }
            runBlocking {
                job.join()
                Log.d("ADD_DRUG_LIST", "saveReminder: stopped ${alarms.size} alarms of $oldId")
            }
            // Set before calling saveAlarms so that it takes the "new" branch.
            alarmAction = "new"
            saveAlarms()
        }
    }

    /**
     * Needs a non-empty medicineKey. Otherwise only the alert below is shown and the screen stays
     * open. On success it goes to MyDrugAlarm and finishes this activity, so back does not return
     * here.
     */
    fun saveAlarms() {
        // Copied to a local val so the null and empty check applies to the value used; the var
        // field itself cannot be smart-cast.
        val medicineName = medicineKey
        if (medicineName != null && medicineName.isNotEmpty()) {
            val alarmList = ArrayList<AlarmTimeID>()
            // Ends as the time of the last row, or stays null when selectedDrugs is empty; an
            // empty list still navigates but builds no alarms.
            var lastTime: String? = null
            for (i in 0 until selectedDrugs!!.size) {
                // Appends "time(dose)," per selected item to the selectedIds field, which keeps
                // whatever it held before this call. Items "08:00 AM"/"1" and "08:00 PM"/"1/2" add
                // "08:00 AM(1),08:00 PM(1/2),". Every item needs a non-null time.
                selectedIds = selectedIds + selectedDrugs!![i].id1!! + '(' + selectedDrugs!![i].name + "),"
                lastTime = selectedDrugs!![i].id1
                // Each alarm id is medicineId with the item index appended as text, so base "12"
                // gives "120", "121", "122".
                alarmList.add(
                    AlarmTimeID(
                        selectedDrugs!![i].id1!!,
                        medicineId + i,
                        durationDays.toString(),
                        intervalDays.toString(),
                        activityTag
                    )
                )
            }
            // Forwards fromScreen so that MyDrugAlarm sees the same entry point as this screen.
            val intent = Intent(this, MyDrugAlarm::class.java).putExtra("from", fromScreen)
            if (alarmAction == "new") {
                // loadAlarms runs its callback before returning; the callback posts the write and
                // scheduling (AddDrugAlarmTask) to the main thread, so they run after this click.
                // Action values other than "new" and "update" skip this and still navigate.
                loadAlarms(AlarmResultCallback(this, lastTime, alarmList))
            } else if (alarmAction == "update") {
                loadAlarms(AlarmResultCallback(this, alarmList, lastTime))
            }
            startActivity(intent)
            finish()
            return
        }
        // Reached only when medicineKey is null or empty.
        val builder = AlertDialog.Builder(this)
        if (banglaMode) {
            // As elsewhere on this screen, a true banglaMode selects the English message.
            builder.setMessage("Please select medicine name")
        } else {
            val message = resources.getString(R.string.please_select_medicine_name_bangla)
            builder.setMessage(message)
        }
        // alertDialog is assigned and shown before the button can be pressed, so the lambda finds
        // the lateinit field set.
        builder.setPositiveButton(positiveButtonText) { _, _ -> alertDialog.dismiss() }
        alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Starts an IO job and blocks the calling thread in runBlocking until it completes. It then
     * calls onLoaded on the calling thread with whether alarms of medicineId are stored already.
     */
    fun loadAlarms(onLoaded: (Boolean) -> Unit) {
        // ObjectRef is a mutable box. The IO job and the check get the same box, so whatever
        // loadMatchingAlarms puts in element is what checkIfAlarmAlreadyExists reads.
        val alarms = kotlin.jvm.internal.Ref.ObjectRef<List<*>>()
        alarms.element = ArrayList<AlarmTimeID>()
        // The scope is created on the spot and is not tied to the activity's lifecycle;
        // runBlocking below keeps the call synchronous.
        val job = CoroutineScope(Dispatchers.IO).launch {
            loadMatchingAlarms(alarms, this@AddDrugList)
        }
        runBlocking {
            checkIfAlarmAlreadyExists(job, alarms, onLoaded)
        }
    }

    /**
     * Up goes to MyDrugAlarm when fromScreen is "home" in any case, and to MyMedicineActivity
     * otherwise, including when fromScreen is null. CLEAR_TOP closes activities above an existing
     * instance of the target.
     * fromScreen is forwarded so the target sees the same entry point.
     */
    override  fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (fromScreen.equals("home", ignoreCase = true)) {
                val intent = Intent(this@AddDrugList, MyDrugAlarm::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("from", fromScreen)
                startActivity(intent)
                // overridePendingTransition is called right after startActivity so the slide
                // animation applies to this change of screen.
                overridePendingTransition(R.anim.slide_in_left, R.anim.left_out)
                finish()
            } else {
                val intent = Intent(this@AddDrugList, MyMedicineActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("from", fromScreen)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_left, R.anim.left_out)
                finish()
            }
            return false

        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Back mirrors the up arrow: "home" in any case goes to MyDrugAlarm, and anything else, null
     * included, goes to MyMedicineActivity. Other keys get the default handling.
     */
    override  fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromScreen.equals("home", ignoreCase = true)) {
                val intent = Intent(this@AddDrugList, MyDrugAlarm::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("from", fromScreen)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_left, R.anim.left_out)
                finish()
            } else {
                val intent = Intent(this@AddDrugList, MyMedicineActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("from", fromScreen)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_left, R.anim.left_out)
                finish()
            }
            return true // Consume the event
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * An inner class so it can read banglaMode, faceTypeface, prefManager and layoutInflater of
     * the activity; prefManager must be set before the adapter is built, because darkMode is read
     * once at construction.
     */
    inner class DrugAdapter(private val adapterContext: Context, resource: Int, textViewResourceId: Int, private val items: ArrayList<IdName>):
        ArrayAdapter<IdName>(adapterContext, resource, textViewResourceId, items) {

        val darkMode = prefManager.isDarkMode()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses convertView when the list offers one, so a row is inflated only when no
            // recycled view is available.
            val itemView = convertView ?: layoutInflater.inflate(R.layout.does_time, parent, false)
            val cardView = itemView.findViewById<CardView>(R.id.mainLayout)
            val nameView = itemView.findViewById<TextView>(R.id.tvName)
            val strengthView = itemView.findViewById<TextView>(R.id.tvStrength)

            // Dark colours are applied to every row while darkMode is true, reused rows included.
            if (darkMode) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_card2))
                nameView.setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor4))
                strengthView.setTextColor(ContextCompat.getColor(this@AddDrugList,  R.color.dark_textColor4))
            }

            val currentItem = items[position]

            val tvName: TextView = itemView.findViewById(R.id.tvName)
            val tvStrength: TextView = itemView.findViewById(R.id.tvStrength)

            // English shows time and dose as stored. Bangla passes the hour and the AM/PM part to
            // TextHelper.getTimeLabel. A time without a space, or a null time or dose,
            // throws.
            if (banglaMode) {
                // English shows the stored time, e.g. "08:00 AM", and the dose as "(take : 1)".
                tvName.text = currentItem.id1
                tvStrength.text = "(take : " + currentItem.name + ")"
            } else {
                Log.e("value", currentItem.id1!! + "<- id")
                // time is stored as "hh:mm AM"
                val timeParts = currentItem.id1!!.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                val clock = timeParts[0]
                var doseText = ""
                // The per-character split and join leaves the clock text unchanged.
                val clockChars = clock.split("").dropLastWhile { it.isEmpty() }.toTypedArray()
                var clockText = ""
                for (i in clockChars.indices) {
                    clockText += clockChars[i]
                }
                val hourParts = timeParts[0].split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                tvName.text = TextHelper.getTimeLabel(adapterContext, hourParts[0], timeParts[1]) + " " + clockText
                val doseChars = currentItem.name!!.split("").dropLastWhile { it.isEmpty() }.toTypedArray()
                Log.e("val", currentItem.name!! + "<- name")
                for (i in doseChars.indices) {
                    doseText += doseChars[i]
                }
                tvStrength.text = "( পরিমাণ : " + doseText + " )"
            }

            // The typeface is set on each bind, so recycled rows keep it too.
            tvName.setTypeface(faceTypeface)
            tvStrength.typeface = faceTypeface

            return itemView
        }
    }

    /**
     * Reads optionItems at the same position as items, so optionItems must be non-null and
     * at least as long.
     */
    inner class OptionAdapter(private val adapterContext: Context, resource: Int, textViewResourceId: Int, private val items: ArrayList<IdName>):
        ArrayAdapter<IdName>(adapterContext, resource, textViewResourceId, items) {

        /**
         * Read once when the adapter is built; a later theme change shows only in a new adapter.
         */
        val darkMode = prefManager.isDarkMode()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Inflate the view if it's null
            val view = convertView ?: layoutInflater.inflate(R.layout.spinner_item, null, false)
            val txSymptom1 = view.findViewById<TextView>(R.id.txSymptom)

            if (darkMode) {
                view.findViewById<CardView>(R.id.main_layout_spinner).setCardBackgroundColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_card1))
                txSymptom1.setTextColor(ContextCompat.getColor(this@AddDrugList,  R.color.dark_textColor4))
            }

            val currentItem = items[position]

            if (banglaMode) {
                txSymptom1.text = currentItem.name
            } else {
                // Bangla rows pass the item name through AlarmTextConvertation; a null name
                // throws.
                txSymptom1.text = AlarmTextConvertation.getAlarmText(adapterContext, currentItem.name!!)
            }
            txSymptom1.setTypeface(faceTypeface)

            // The header check reads optionItems, not items; rows named "Frequency" or "Intervals"
            // in any case get dark_textColor3 in both themes.
            val text = optionItems!![position].name!!

            if (text.equals("Frequency", ignoreCase = true)) {
                txSymptom1.setTextColor(ContextCompat.getColor(this@AddDrugList,  R.color.dark_textColor3))
            } else {
                val intervalText = optionItems!![position].name!!
                if (intervalText.equals("Intervals", ignoreCase = true)) {
                    txSymptom1.setTextColor(ContextCompat.getColor(this@AddDrugList, R.color.dark_textColor3))
                }
            }

            return view
        }
    }

    /**
     * Keeps no state of its own: each scheduling function takes everything as arguments, and only
     * requestExactAlarmPermission uses PatientAid's app context.
     */
    companion object AlarmScheduler {
        /**
         * this is the companion instance itself, exposed as a static field for callers that use it
         * as an object.
         */
        @JvmField val helper = this

        /** The alarm clock entry's show intent: tapping the upcoming alarm in the system UI opens the medicine alarms screen. */
        fun alarmScreenIntent(context: Context): PendingIntent =
            PendingIntent.getActivity(context, 0, Intent(context, MyDrugAlarm::class.java), PendingIntent.FLAG_IMMUTABLE)

        /**
         * Schedules a one-off alarm at delayCal through setAlarmClock, tagged "alarm_type_delay".
         * delayAlarmId is the request code and must parse as an Int. A delayCal that is not after
         * now schedules nothing, and failures are logged and reported to Crashlytics, not thrown.
         */
        fun scheduleDelayedAlarm(context: Context, drugName: String?, alarmID: String?, alarmTime: String?, brandID: String?, date: String?, dateStartAlarm: String?, cal: Calendar, delayCal: Calendar, delayAlarmId: String?) {

            Log.d("ADD_DRUG_LIST","Re-Normal Delayed alard Called")
            Log.e("ADD_DRUG_LIST",
                "My alarm starting -> " + delayCal.get(Calendar.MONTH) + " " + delayCal.get(Calendar.YEAR) + " " + delayCal.get(Calendar.DAY_OF_MONTH)
                        + " and time " + delayCal.get(Calendar.HOUR_OF_DAY) + " " + delayCal.get(Calendar.MINUTE) + " " + delayCal.get(Calendar.AM_PM)
                        + " ::: alarm id is " + delayAlarmId + " ::: duration  :: interval ")
            // Calendar is Serializable, so cal and delayCal go in as serializable extras for the
            // receiver.
            val intentAlarm = Intent(context, MyAlarmReceiver::class.java).putExtra("id", alarmID.toString())
                .putExtra("brandID", brandID).putExtra("drug_name", drugName).putExtra("alarm_time", alarmTime).putExtra("date", date)
                .putExtra("date_start_alarm", dateStartAlarm).putExtra("cal", cal).putExtra("delay_alarm_cal", delayCal)
                .putExtra("delay_alarm_id", delayAlarmId).putExtra("alarm_type", "alarm_type_delay")
            // Extras do not count when PendingIntents are matched, so the request code is what
            // keeps this alarm apart from others for the same receiver.
            val alarmPendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(delayAlarmId), intentAlarm, PendingIntent.FLAG_IMMUTABLE)

            if (delayCal.timeInMillis > System.currentTimeMillis()) {
                try {
                    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    am.setAlarmClock(AlarmManager.AlarmClockInfo(delayCal.timeInMillis, alarmScreenIntent(context)), alarmPendingIntent)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e("ADD_DRUG_LIST","scheduleAlarm: Exception while setting alarm: ${exception.localizedMessage}")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }

        /**
         * Same as scheduleDelayedAlarm, but it also carries day_code, is tagged
         * "alarm_type_normal", and fires through setExactAndAllowWhileIdle with RTC_WAKEUP, so it
         * can go off while the device is idle.
         */
        fun scheduleDelayedExactAlarm(context: Context, drugName: String?, alarmID: String?, dayCode: String?, alarmTime: String?, brandID: String?, date: String?, dateStartAlarm: String?, cal: Calendar, delayCal: Calendar, delayAlarmId: String?) {

            Log.d("ADD_DRUG_LIST","ReSpecific Delayed Called")
            Log.e("ADD_DRUG_LIST",
                "My alarm starting -> " + delayCal.get(Calendar.MONTH) + " " + delayCal.get(Calendar.YEAR) + " " + delayCal.get(Calendar.DAY_OF_MONTH)
                        + " and time " + delayCal.get(Calendar.HOUR_OF_DAY) + " " + delayCal.get(Calendar.MINUTE) + " " + delayCal.get(Calendar.AM_PM)
                        + " ::: alarm id is " + delayCal + " ::: duration  :: interval dayCode = " + dayCode + " CAlender Day "
                        + cal.get(Calendar.DAY_OF_WEEK) + " ")
            val intentAlarm = Intent(context, MyAlarmReceiver::class.java).putExtra("id", alarmID.toString())
                .putExtra("brandID", brandID).putExtra("drug_name", drugName).putExtra("alarm_time", alarmTime).putExtra("date", date)
                .putExtra("day_code", dayCode).putExtra("date_start_alarm", dateStartAlarm).putExtra("cal", cal)
                .putExtra("delay_alarm_cal", delayCal).putExtra("delay_alarm_id", delayAlarmId)
                .putExtra("alarm_type", "alarm_type_normal")
            val alarmPendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(delayAlarmId), intentAlarm, PendingIntent.FLAG_IMMUTABLE)

            if (delayCal.timeInMillis > System.currentTimeMillis()) {
                try {
                    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                    try {
                        // A SecurityException, which exact alarms raise when the app is not
                        // allowed them, is only logged here and not reported to Crashlytics.
                        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, delayCal.timeInMillis, alarmPendingIntent)
                    } catch (e: SecurityException) {
                        Log.e("ADD_DRUG_LIST","SecurityException: ${e.message}")
                    }

                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e("ADD_DRUG_LIST","scheduleAlarm: Exception while setting alarm: ${exception.localizedMessage}")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }

        /**
         * Acts only on Android 12 (S) and later, where this settings screen exists, and opens it
         * for this package. NEW_TASK is required because the start comes from the application
         * context and not from an activity.
         */
        fun requestExactAlarmPermission() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                    data = Uri.parse("package:${PatientAid.getAppContext().packageName}")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                PatientAid.getAppContext().startActivity(intent)
            }
        }

        /**
         * Builds the trigger time from the date parts and the 12-hour time, moves it one day ahead
         * if it has passed, and sets an alarm clock whose broadcast carries the ids, names, dates,
         * both calendars and the interval. alarmID must parse as an Int, since it becomes the
         * request code.
         */
        fun scheduleNormalAlarm(context: Context, drugName: String?, month: String?, year: String?, day: String?, hour: String?, minute: String?, amPm: String?, alarmID: String?, alarmTime: String?, brandID: String?, date: String?, dateStart: String, daysInterval: Int, duration: Int) {
            val cal = Calendar.getInstance()
            Log.d("ADD_DRUG_LIST","Normal alard Called")
            Log.d("ADD_DRUG_LIST", "Date: $day/$month/$year ::: Time: $hour:$minute $amPm")
            // "12" AM leaves 0, other AM hours are used as given, "12" PM gives 12 and other PM
            // hours get 12 added, so "7" PM gives 19. Any amPm other than "AM", null included,
            // takes the PM branch.
            var hour24 = 0
            if (amPm == "AM") {
                if (Integer.parseInt(hour!!) != 12) {
                    hour24 = Integer.parseInt(hour)
                }
            } else {
                hour24 = if (hour != null && Integer.parseInt(hour) == 12) 12 else hour?.toInt()!! + 12
            }
            Log.d("ADD_DRUG_LIST", "scheduleAlarm: 12H Time: $hour24::$minute")
            // The month string is 1-based, so "3" sets index 2. SECOND and MILLISECOND keep the
            // values taken from getInstance.
            cal.set(Calendar.MONTH, Integer.parseInt(month!!) - 1)
            cal.set(Calendar.YEAR, Integer.parseInt(year!!))
            cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day!!))
            cal.set(Calendar.HOUR_OF_DAY, hour24)
            cal.set(Calendar.MINUTE, Integer.parseInt(minute!!))
            cal.get(Calendar.DAY_OF_WEEK)
            Log.d("ADD_DRUG_LIST", cal.timeInMillis.toString())
            Log.d("ADD_DRUG_LIST", Calendar.getInstance().timeInMillis.toString())
            // A time already passed moves one day ahead, e.g. 8:00 today checked at 9:00 becomes
            // 8:00 tomorrow.
            if (cal.timeInMillis < Calendar.getInstance().timeInMillis) {
                cal.add(Calendar.DAY_OF_MONTH, 1)
                Log.d("ADD_DRUG_LIST", "day added in calender")
            }
            // Appends the digit 1 as text, so "120" gives "1201"; the receiver gets it as
            // delay_alarm_id.
            val delayAlarmId = alarmID + '1'
            Log.e("ADD_DRUG_LIST",
                "My alarm starting -> ${cal.get(Calendar.MONTH)} ${cal.get(Calendar.YEAR)} ${cal.get(Calendar.DAY_OF_MONTH)} and time ${cal.get(Calendar.HOUR_OF_DAY)} ${cal.get(Calendar.MINUTE)} ${cal.get(Calendar.AM_PM)} ::: alarm id is $alarmID ::: duration $duration :: interval $daysInterval")
            val intentAlarm = Intent(context, MyAlarmReceiver::class.java).putExtra("id", alarmID.toString())
                .putExtra("brandID", brandID).putExtra("drug_name", drugName).putExtra("alarm_time", alarmTime).putExtra("date", date)
                .putExtra("date_start_alarm", dateStart).putExtra("cal", cal)
                .putExtra("delay_alarm_cal", cal).putExtra("delay_alarm_id", delayAlarmId)
                .putExtra("alarm_type", "alarm_type_normal").putExtra("alarm_interval", daysInterval.toString())
            val sdkInt = Build.VERSION.SDK_INT
            // alarmID "120" gives request code 120, and a non-numeric id throws here before
            // anything is scheduled.
            val alarmPendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(alarmID!!), intentAlarm, PendingIntent.FLAG_IMMUTABLE)
            if (cal.timeInMillis > System.currentTimeMillis()) {
                try {
                    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // From Android 12 on, the alarm is set only when canScheduleExactAlarms is
                    // true; otherwise nothing is scheduled and the permission screen is opened.
                    if (sdkInt >= Build.VERSION_CODES.S) {
                        if (am.canScheduleExactAlarms()) {
                            am.setAlarmClock(AlarmManager.AlarmClockInfo(cal.timeInMillis, alarmScreenIntent(context)), alarmPendingIntent)
                            Log.d("ADD_DRUG_LIST", "Try scheduling alarm success")
                        } else {
                            Log.e("ADD_DRUG_LIST", "App cannot schedule exact alarms. Request permission from user.")
                            requestExactAlarmPermission()
                        }
                    } else {
                        am.setAlarmClock(AlarmManager.AlarmClockInfo(cal.timeInMillis, alarmScreenIntent(context)), alarmPendingIntent)
                        Log.d("ADD_DRUG_LIST", "Try scheduling alarm success")
                    }
                } catch (e: SecurityException) {
                    Log.e("ADD_DRUG_LIST", "scheduleAlarm: SecurityException while setting alarm: ${e.message}")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    requestExactAlarmPermission()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e("ADD_DRUG_LIST","scheduleAlarm: Exception while setting alarm: ${exception.message}")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }

        /**
         * Same flow as scheduleNormalAlarm, but for a weekday: dayCode is applied as
         * Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, and a passed time moves seven
         * days ahead.
         */
        fun scheduleSpecificDayAlarm(context: Context, drugName: String?, month: String?, year: String?, dayCode: String?, hour: String?, minute: String?, amPm: String?, alarmID: String?, alarmTime: String?, brandID: String?, date: String?, dateStart: String, daysInterval: Int, duration: Int) {
            val cal = Calendar.getInstance()
            Log.d("ADD_DRUG_LIST", "Specific Called")
            Log.d("ADD_DRUG_LIST", "Date: $dayCode/$month/$year ::: Time: $hour:$minute $amPm")
            // "12" AM gives 0, and PM hours other than 12 get 12 added, so "7" PM gives 19. A null
            // hour in the PM branch throws.
            val hour24: Int? = if (amPm == "AM") {
                hour?.toInt()?.rem(12)
            } else {
                if (hour != null && Integer.parseInt(hour) == 12) 12 else hour?.toInt()!! + 12
            }
            Log.d("ADD_DRUG_LIST", "scheduleAlarm: 12H Time: $hour24::$minute")
            cal.set(Calendar.MONTH, Integer.parseInt(month!!) - 1)
            cal.set(Calendar.YEAR, Integer.parseInt(year!!))
            // dayCode must parse as an Int; it replaces the day of the month, which is never set
            // in this function.
            cal.set(Calendar.DAY_OF_WEEK, Integer.parseInt(dayCode))
            cal.set(Calendar.HOUR_OF_DAY, hour24!!)
            cal.set(Calendar.MINUTE, Integer.parseInt(minute!!))
            Log.d("ADD_DRUG_LIST", " current time is " + Calendar.getInstance().timeInMillis)
            Log.d("ADD_DRUG_LIST", " cal time is " + cal.timeInMillis)
            if (cal.timeInMillis < Calendar.getInstance().timeInMillis) {
                cal.add(Calendar.DAY_OF_MONTH, 7)
                Log.d("ADD_DRUG_LIST", " cal time is smaller than current time")
            }
            // The delay id is built the same way as in scheduleNormalAlarm, e.g. "120" gives
            // "1201".
            val delayAlarmId = alarmID + '1'
            Log.e("ADD_DRUG_LIST",
                "My alarm starting -> ${cal.get(Calendar.MONTH)} ${cal.get(Calendar.YEAR)} ${cal.get(Calendar.DAY_OF_MONTH)} and time ${cal.get(Calendar.HOUR_OF_DAY)} ${cal.get(Calendar.MINUTE)} ${cal.get(Calendar.AM_PM)} ::: alarm id is $alarmID ::: duration $duration :: interval $daysInterval :: DayCode $dayCode :: Calender Day ${cal.get(Calendar.DAY_OF_WEEK)}")
            val intentAlarm = Intent(context, MyAlarmReceiver::class.java).putExtra("id", alarmID.toString())
                .putExtra("brandID", brandID).putExtra("drug_name", drugName).putExtra("alarm_time", alarmTime).putExtra("date", date)
                .putExtra("day_code", dayCode).putExtra("date_start_alarm", dateStart).putExtra("cal", cal)
                .putExtra("delay_alarm_cal", cal).putExtra("delay_alarm_id", delayAlarmId)
                .putExtra("alarm_type", "alarm_type_normal")
            val alarmPendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(alarmID!!), intentAlarm, PendingIntent.FLAG_IMMUTABLE)
            if (cal.timeInMillis > System.currentTimeMillis()) {
                try {
                    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // Unlike scheduleNormalAlarm, this makes no canScheduleExactAlarms check
                    // before setAlarmClock.
                    am.setAlarmClock(AlarmManager.AlarmClockInfo(cal.timeInMillis, alarmScreenIntent(context)), alarmPendingIntent)
                    Log.d("Alarm", "ForeGround Servoce Started2")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e("ADD_DRUG_LIST","scheduleAlarm: Exception while setting alarm: ${exception.localizedMessage}")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }

        /**
         * Gives the list a fixed height equal to all of its rows plus dividers, so it shows every
         * row without scrolling on its own.
         */
        fun setListViewHeight(drugListView: ListView) {
            val adapter = drugListView.adapter ?: return

            // Items are measured with the list's width and an unspecified height
            val desiredWidth = View.MeasureSpec.makeMeasureSpec(drugListView.width, View.MeasureSpec.UNSPECIFIED)

            var view: View? = null
            var totalHeight = 0

            for (position in 0 until adapter.count) {
                // The previous row view is passed back as convertView, so the adapter can reuse
                // one view to measure each position.
                view = adapter.getView(position, view, drugListView)

                if (position == 0) {
                    // Only the first view gets layout params; reused views keep them for the later
                    // measurements.
                    view!!.layoutParams = ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                // Measure the item view
                view!!.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                totalHeight += view.measuredHeight
            }

            // Get the ListView layout parameters
            val params = drugListView.layoutParams
            val dividerHeight = drugListView.dividerHeight

            // Adjust the ListView height including dividers
            params.height = (adapter.count - 1) * dividerHeight + totalHeight
            drugListView.layoutParams = params
        }
    }

    /**
     * Returns the parsed day names, the same list as getSelectedDays.
     */
    fun getSelectedDrugList(): List<String> = selectedDays

    /**
     * Throws UninitializedPropertyAccessException until disIdList has been assigned.
     */
    fun getDiseaseIdList(): List<String> = disIdList
    /**
     * These accessors expose the lateinit fields to the helper classes; each one throws
     * UninitializedPropertyAccessException if its field is read before it is assigned.
     */
    fun getActivityContext(): Context = activityContext

    fun getStartDateView(): TextView = startDateView

    fun getCalendar(): Calendar = calendar

    fun getIntervalRadio(): RadioButton = intervalRadio

    fun getContinuousRadio(): RadioButton = continuousRadio

    fun getDaysRadio(): RadioButton = daysRadio

    fun getEveryRadio(): RadioButton = everyRadio

    fun getSpecificRadio(): RadioButton = specificRadio

    /**
     * The dialog getters return whatever dialog has been assigned to the field, so each dialog has
     * to be created before its getter is called.
     */
    fun getReminderDialog(): Dialog = reminderDialog

    fun getFaceTypeface(): Typeface = faceTypeface

    fun getSaveButton():Button = saveButton
    fun getDaySelectionDialog(): Dialog = daySelectionDialog
    fun getMedicineSearchDialog(): Dialog = medecineSearchDialog
    fun getDateSelectionDialog(): Dialog = dateSelectionDialog
    fun getDatepickerDialog(): Dialog = datepickerDialog
    fun getIdNames(): ArrayList<IdName> = idNames
    /**
     * Returns the launch intent stored in onCreate, not whatever Activity.getIntent returns later.
     */
    fun getStoredIntent(): Intent = intent


}
