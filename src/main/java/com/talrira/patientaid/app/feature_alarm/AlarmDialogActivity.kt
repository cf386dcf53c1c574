/*
 * Shows a medication alarm as a dialog-style screen: onCreate reads the launching intent's string
 * extras and the "togg" language preference, loads alarm rows through DataAdapter and lists them
 * with DrugListAdapter, which picks an icon from each row's dosage-form text and formats the time
 * in English or Bengali. The three buttons share AlarmDialogClickListener and differ only by the
 * index 0, 1 or 2 they pass. A TaskDispatcher runnable is posted on handler to run 50 seconds
 * later; onDestroy removes it and stops AlarmService. The companion helpers need only a Context:
 * they cancel a brand's alarms by request code and cancel each one's delay alarm, whose id is the
 * alarm id with "1" appended, and stopAlarmAndDeleteAlarm also deletes the stored records.
 */
package com.talrira.patientaid.app.feature_alarm

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DrugList
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.receiver.MyAlarmReceiver

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import app.runtime.TaskDispatcher

/**
 * Takes its inputs from string extras on the launching intent; dismissAlarm parses "id" and
 * "delay_alarm_id" as Int, so both must be present and numeric for it to work.
 */
class AlarmDialogActivity : AppCompatActivity() {


    /**
     * True selects the English labels and time format, false the _bn resources and Bengali digits;
     * the inner adapter reads this same field for every row.
     */
    var toggle = false
    lateinit var calendar: Calendar
    /**
     * Set from the "id" extra; dismissAlarm parses it as the notification id to cancel.
     */
    var alarmId: String? = null
    var drugName: String? = null
    var brandId: String? = null
    var date: String? = null
    var hour = 0
    var minute = 0
    /**
     * Set in onCreate after setAdapter; getView reads it, so it has to be assigned before the
     * list's first layout pass draws a row.
     */
    lateinit var face: Typeface
    /**
     * Created when the activity is constructed and bound to that thread's Looper; it holds the
     * delayed runnable that onDestroy clears.
     */
    val handler = Handler()
    lateinit var listView: ListView
    /**
     * Starts empty and is then replaced by the list returned from getAlarms; the adapter keeps a
     * reference to that replacement.
     */
    var drugList: ArrayList<DrugList>? = null
    lateinit var dbHelper: DataAdapter
    lateinit var adapter: DrugListAdapter

    lateinit var takeDrug: Button
    lateinit var delayDrug: Button
    lateinit var stopAlarm: Button

    lateinit var prefManager: PrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alarm_dialog_activity)
        // Preference file "PatientAid", key "togg": when the key was never written the default
        // true picks English.
        val settings = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        prefManager = PrefManager(this@AlarmDialogActivity)
        toggle = settings.getBoolean("togg", true)
        alarmId = intent.getStringExtra("id")
        brandId = intent.getStringExtra("brandID")
        drugName = intent.getStringExtra("drug_name")
        val alarmTime = intent.getStringExtra("alarm_time")
        date = intent.getStringExtra("date")
        val alarmId2 = intent.getStringExtra("delay_alarm_id")
        val alarmType = intent.getStringExtra("alarm_type")
        listView = findViewById(R.id.list)
        drugList = ArrayList<DrugList>()
        dbHelper = DataAdapter(this@AlarmDialogActivity)
        // The runnable runs 50,000 ms later on handler's thread unless onDestroy removes it first.
        handler.postDelayed(TaskDispatcher(this@AlarmDialogActivity, 19), 50000)

        // The database is opened only around the getAlarms read and closed straight after, so
        // nothing stays open while the dialog is showing.
        dbHelper.openDatabase()
        drugList = dbHelper.getAlarms()
        dbHelper.closeDatabase()

        // The !! throws if getAlarms returned null. The adapter keeps this same list for
        // getView.
        adapter = DrugListAdapter(this@AlarmDialogActivity, R.layout.custom_drug_list,
            R.id.name, drugList!!)
        listView.setAdapter(adapter)
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        // hour and minute record the time the dialog was created and are never refreshed.
        calendar = Calendar.getInstance()
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        takeDrug = findViewById(R.id.btn_close)
        delayDrug = findViewById(R.id.btn_snooze)
        stopAlarm = findViewById(R.id.action_details)
        val medicineName = findViewById<TextView>(R.id.tv_drug_name)
        // The same toggle also decides how each list row formats its time inside the adapter.
        if (toggle) {
            medicineName.setText(resources.getString(R.string.drug_time))
            takeDrug.setText(resources.getString(R.string.take))
            delayDrug.setText(resources.getString(R.string.delay))
            stopAlarm.setText("Stop Repeat")
        } else {
            medicineName.setText(resources.getString(R.string.drug_time_bn))
            takeDrug.setText(resources.getString(R.string.take_bn))
            delayDrug.setText(resources.getString(R.string.delay_bn))
            stopAlarm.setText("বন্ধ করুন")
        }

        // Each button gets its own listener instance; the index tells them apart (0 for takeDrug,
        // 1 for delayDrug, 2 for stopAlarm).
        takeDrug.setOnClickListener(AlarmDialogClickListener(this, 0))
        delayDrug.setOnClickListener(AlarmDialogClickListener(this, 1))
        stopAlarm.setOnClickListener(AlarmDialogClickListener(this, 2))
    }

    /**
     * Inner class, so every row reads toggle and face from the enclosing activity; lists is the
     * same list that is passed to ArrayAdapter.
     */
    inner class DrugListAdapter(
        private val context: Context,
        resource: Int,
        textViewResourceId: Int,
        private val lists: ArrayList<DrugList>
    ) :
        ArrayAdapter<DrugList>(context, resource, textViewResourceId, lists) {
        /**
         * Builds one row: it reuses or inflates the view, resets and then sets the icon from the
         * dosage form, and writes the name and time in the active language.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled convertView is reused as is; a new row is inflated from
            // dialog_activity_list and made non-clickable and non-focusable, so taps reach the
            // ListView instead of the row.
            @SuppressLint("ViewHolder") val rowView = if (convertView == null) {
                @SuppressLint("ServiceCast") val layoutInflater =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                layoutInflater.inflate(R.layout.dialog_activity_list, parent, false).apply {
                    isClickable = false
                    isFocusable = false
                }
            } else {
                convertView
            }
            val drugName = rowView.findViewById<TextView>(R.id.name)
            val icon = rowView.findViewById<ImageView>(R.id.icon)
            val header = rowView.findViewById<TextView>(R.id.header)
            val time = rowView.findViewById<TextView>(R.id.time)
            val alarm = rowView.findViewById<SwitchCompat>(R.id.switch1)
            val l = lists[position]
            // The switch is hidden but still gets its checked state: any alarm_status other than
            // "0" (in any letter case) counts as on, and a null alarm_status throws at the !!.
            alarm.setVisibility(View.GONE)
            alarm.isChecked = !l.alarm_status!!.equals("0", ignoreCase = true)
            // Cleared first so that a recycled row whose new type matches no branch below does not
            // keep the previous drug's icon.
            icon.setImageResource(android.R.color.transparent)

            // A null or empty type skips the lookup, and the row keeps the transparent icon.
            if (l.type != null) {
                if (l.type!!.isNotEmpty()) {


                    val type = l.type
                    // Exact, case-sensitive match: "Syrup" and "syrup" each need their own branch,
                    // and any unlisted spelling keeps the transparent icon. Tablet forms map to
                    // effervescent, capsule forms to capsule, injections to injection,
                    // eye/ear/nasal drops and plain drops to eye_drops, oral and paediatric drops
                    // to ic_paedriatic_drops, syrups and suspensions to ic_syrup, creams to
                    // ic_cream, ointments to ointment, gels to ic_gel and inhalers to ic_inhaler.
                    when (type) {
                        "Effervescent Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Ointment" -> {
                            icon.setImageResource(R.drawable.ointment)
                        }
                        "SC Injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "E/E Drops" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Cream/Ointment" -> {
                            icon.setImageResource(R.drawable.ointment)
                        }
                        "SR Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Obs. Cream" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_cream)
                        }
                        "Extented Release Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Oral suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Granules for suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Vaginal Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "IM/IV Injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Chewable Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Oro-dental Gel" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_gel)
                        }
                        "Eye/Ear Drops" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Film Coated Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Dental Gel" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_gel)
                        }
                        "Timed Release Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "DPI Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "Eye Drop" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Powder for suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Dry Powder Inhalation Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "Sr Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "Pre-filled Syringe Injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Inhalation Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "Vaginal Cream" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_cream)
                        }
                        "Rectal Cream" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_cream)
                        }
                        "Soft Gelatin Vag Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "Granules For Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Eye, Ear & Nasal Drops" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Oral Drop" -> {
                            icon.setImageResource(R.drawable.ic_paedriatic_drops)
                        }
                        "Soft Gelatin Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "Pr Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Continued Release Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Ear Drop" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Sublingual Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Orodispersible Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Powder for Paediatric Drops" -> {
                            icon.setImageResource(R.drawable.ic_paedriatic_drops)
                        }
                        "Dr Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Inhaler" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_inhaler)
                        }
                        "Pellets For Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "DR Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "SC/IM/IV Injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Eye Ointment" -> {
                            icon.setImageResource(R.drawable.ointment)
                        }
                        "Dry Syrup" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "DR Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Nebuliser Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Dry Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Pediatric Drops" -> {
                            icon.setImageResource(R.drawable.ic_paedriatic_drops)
                        }
                        "Pediatric drops" -> {
                            icon.setImageResource(R.drawable.ic_paedriatic_drops)
                        }
                        "Powder For Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Dry Powder Inhaler" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_inhaler)
                        }
                        "Kids syrup" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Gel" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_gel)
                        }
                        "Drop" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Emulgel" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_gel)
                        }
                        "Oral Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Granules for Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Cream" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_cream)
                        }
                        "Drops" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Syrup" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "syrup" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "IM Injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Subcutaneous Injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Doriject Powder for IV Injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Dispersible Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Nasal Drop" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Topical Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Soft Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "Eye Gel" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_gel)
                        }
                        "Eye gel" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_gel)
                        }
                        "Ear Drops" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Scalp Ointment" -> {
                            icon.setImageResource(R.drawable.ointment)
                        }
                        "DRTablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Pediatric Drop" -> {
                            icon.setImageResource(R.drawable.ic_paedriatic_drops)
                        }
                        "Rectal Ointment" -> {
                            icon.setImageResource(R.drawable.ointment)
                        }
                        "IM/IV injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Paedriatic Drops" -> {
                            icon.setImageResource(R.drawable.ic_paedriatic_drops)
                        }
                        "Eye Cream" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_cream)
                        }
                        "Eye Drops" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Eye drops" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "E/E Drop" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Powder for Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Paediatric Drop" -> {
                            icon.setImageResource(R.drawable.ic_paedriatic_drops)
                        }
                        "Paediatric Nasal Drops" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Vaginal Gel" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_gel)
                        }
                        "Buccal Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Extended Release Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Retard Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "IV Injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Oral Gel" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_gel)
                        }
                        "Sustained Release Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "M R Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "IV/IM Injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Oral drops" -> {
                            icon.setImageResource(R.drawable.ic_paedriatic_drops)
                        }
                        "Rapid Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Paediatric Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Paediatric Drops" -> {
                            icon.setImageResource(R.drawable.ic_paedriatic_drops)
                        }
                        "Dry Powder for Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "PenSet injection" -> {
                            icon.setImageResource(R.drawable.injection)
                        }
                        "Er Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Orally Dispersible Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "D-R Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Xr Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Dry powder inhalation capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "ER Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "XR Tablet" -> {
                            icon.setImageResource(R.drawable.effervescent)
                        }
                        "Powder Of Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Nasal Drops" -> {
                            icon.setImageResource(R.drawable.eye_drops)
                        }
                        "Sprinkle Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "Intratracheal suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Soft gel Capsule" -> {
                            icon.setImageResource(R.drawable.capsule)
                        }
                        "Suspension" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                        "Eye/Ear Ointment" -> {
                            icon.setImageResource(R.drawable.ointment)
                        }
                        "Dry Powder for Syrup" -> {
                            icon.setImageResource(com.talrira.patientaid.R.drawable.ic_syrup)
                        }
                    }
                }
            }

            drugName.text = l.drug_name
            // English mode shows reminder_time exactly as it is stored.
            if (toggle) {
                time.text = l.reminder_time
                header.text = "Time: "
            } else {

                // Splits on single spaces and drops trailing empty tokens, e.g. "08:30 AM" gives
                // ["08:30", "AM"]; a null reminder_time throws at the !!.
                val aa = l.reminder_time!!.split(" ".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // The branch expects at least two tokens, because aa[1] is read below; an empty or
                // all-space reminder_time leaves no tokens and goes to the English fallback.
                if (aa.size > 0) {
                    // Splitting on the empty regex yields one string per character, e.g. "08:30"
                    // gives "0", "8", ":", "3", "0", and each piece goes through
                    // TextHelper.englishToBengali before the pieces are joined back together.
                    val s = aa[0].split("".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    var busshor = ""
                    for (x: String in s) {
                        busshor += TextHelper.englishToBengali(x)
                    }
                    Log.e("al", header.getText().toString())
                    // s1[0] is the second token up to any "(", e.g. "AM" stays "AM"; it is passed
                    // with the hour part fj[0] ("08") to TextHelper.getTimeLabel.
                    val s1 = aa[1].split("\\(".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val fj = aa[0].split(":".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // Result so far: the getTimeLabel text, a space, the converted clock digits
                    // and a trailing space.
                    busshor =
                        TextHelper.getTimeLabel(
                            context,
                            fj[0],
                            s1[0]
                        ) + " " + busshor + " "
                    // AM and PM are removed and whatever is left of the second token is converted
                    // character by character; for "AM" the remainder is empty, the split leaves no
                    // pieces and busspm stays "".
                    val a2 = aa[1].replace("AM", "").replace("PM", "")
                    val opa = a2.split("".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    var busspm = ""
                    for (y: String in opa) {
                        busspm += TextHelper.englishToBengali(y)
                    }
                    time.text = busshor + busspm
                    // Bengali header text, used in place of "Time: " whenever the converted form
                    // is shown.
                    header.text = "\u09b8\u09ae\u09df: "
                } else {
                    // Reached only when the split left no tokens, so the raw value is shown under
                    // the English header.
                    time.text = l.reminder_time
                    header.text = "Time: "
                }
            }


            drugName.typeface = face
            time.typeface = face
            header.typeface = face
            return rowView
        }
    }

    /**
     * The alarm service is stopped whenever this activity is destroyed, whichever way the dialog
     * was closed, and the pending 50-second auto-snooze is dropped.
     */
    public override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message on this handler, including the
        // delayed TaskDispatcher, so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        stopService(Intent(this@AlarmDialogActivity, AlarmService::class.java))
    }

    /**
     * Cancels this alarm's delay (snooze) alarm, stops the alarm sound service, removes its
     * notification and closes the task; the next regular alarm stays set. The order lets the
     * service and notification go before the activities finish.
     */
    fun dismissAlarm() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The "alarmID" extra plays no part in matching: PendingIntent and AlarmManager compare
        // intents with filterEquals, which ignores extras, so only the receiver component and the
        // request code identify the alarm.
        val intent = Intent(this@AlarmDialogActivity, MyAlarmReceiver::class.java)
        intent.putExtra("alarmID", alarmId)
        // The request code is the delay id; alarmId parsed as an Int cancels the notification
        // below. The !! throws if the launching intent had no "delay_alarm_id" or "id" extra.
        val pendingIntent = PendingIntent
            .getBroadcast(this@AlarmDialogActivity,
                getIntent().getStringExtra("delay_alarm_id")!!.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Without FLAG_NO_CREATE, getBroadcast returns the existing matching PendingIntent or
        // creates a new one (FLAG_UPDATE_CURRENT replaces its extras), so the cancel steps run
        // whether or not a delay alarm was ever set.
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent)
            // Cancelling the PendingIntent itself invalidates the token as well, so a later
            // FLAG_NO_CREATE lookup with the same request code no longer finds it.
            pendingIntent.cancel()
        }
        stopService(Intent(this@AlarmDialogActivity, AlarmService::class.java))
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(alarmId!!.toInt())
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity, and runs only after the service and the notification are gone.
        finishAffinity()
    }

    companion object {
        // Formats the time ten minutes after hour:minute as "hh:mm AM/PM"
        fun getDelayedTime(hourOfDay: Int, minute: Int): String {
            var hour = hourOfDay
            var timeLabel = "AM"
            // Converts from 24-hour to 12-hour time: 0 becomes 12 AM, 12 stays 12 PM, 13–23 become
            // 1–11 PM, and 1–11 stay AM.
            if (hour == 0) {
                hour += 12
            } else if (hour == 12) {
                timeLabel = "PM"
            } else if (hour > 12) {
                hour -= 12
                timeLabel = "PM"
            }
            // minute - 50 equals minute + 10 - 60, the minute after wrapping into the next hour,
            // e.g. 7:55 becomes hour 8, minute 5.
            var delayedMinute = minute + 10
            if (delayedMinute >= 60) {
                hour++
                delayedMinute = minute - 50
                // Reaching 12 flips the label: (11, 55) gives "12:05 PM" and (23, 55) gives "12:05
                // AM". Going from 12 to 13 wraps to 1 and keeps the label, so (12, 55) gives
                // "01:05 PM" and (0, 55) gives "01:05 AM".
                if (hour == 12) {
                    timeLabel = if (timeLabel == "AM") "PM" else "AM"
                } else if (hour == 13) {
                    hour = 1
                }
            }
            // Pads both parts to two digits, e.g. (9, 5) gives "09:15 AM"; hourOfDay is assumed to
            // be 0–23 and minute 0–59, since nothing checks the range.
            val minuteText = if (delayedMinute < 10) "0$delayedMinute" else delayedMinute.toString()
            val hourText = if (hour < 10) "0$hour" else hour.toString()
            return "$hourText:$minuteText $timeLabel"
        }

        /**
         * Removes a brand's alarm completely. It deletes the ALARM_TABLE row whose id equals
         * brandID, then loads the AlarmTimeID records for brandID followed by "%". For each record
         * it cancels the regular alarm and its delay alarm and starts a Room deletion. The
         * caller's thread blocks until the lookup finishes, but the deletions are not awaited.
         */
        fun stopAlarmAndDeleteAlarm(context: Context, brandID: String) {
            Log.d("ALARM", "STOP: TRIGGERED!!")

            //delete alarm from database
            val dbHelper = DataAdapter(context)
            dbHelper.openDatabase()
            val database: SQLiteDatabase = dbHelper.data
            // brandID is passed as a bound argument; when no row matches, delete removes nothing
            // and the steps below still run.
            database.delete(AppDatabase.ALARM_TABLE, "id = ?",
                arrayOf(brandID))
            dbHelper.closeDatabase()

            // Written on an IO thread by the coroutine below and read only after job.join, which
            // also makes that write visible to this thread.
            var alarmTimeIds: List<AlarmTimeID> = ArrayList()


            val job = CoroutineScope(Dispatchers.IO).launch {
                val db = DrugsDBRoom.getInstance(
                    context.applicationContext
                )
                alarmTimeIds = db.getSettingsDao().getById("$brandID%")
            }



            // runBlocking with join holds the calling thread until the Room query has finished; an
            // empty result makes the loop do nothing.
            runBlocking {
                job.join()

                Log.e("ALARM_DIALOG", "AlarmSize is " + alarmTimeIds.size)
                for (i in alarmTimeIds.indices) {
                    val alarmManager = context
                        .getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(context, MyAlarmReceiver::class.java)
                        .putExtra("brandID", brandID).putExtra("id", alarmTimeIds[i].id)
                    val id = alarmTimeIds[i].id
                    // Request code is id.toInt(), so a non-numeric id throws
                    // NumberFormatException. Because the flags lack FLAG_NO_CREATE, a
                    // PendingIntent is created when none exists, and cancel then matches any alarm
                    // set with this request code and this receiver, whatever its extras.
                    val pendingIntent = PendingIntent
                        .getBroadcast(context,
                            id.toInt(),
                            intent,
                            PendingIntent.FLAG_IMMUTABLE)
                    Log.d("ALARM_DIALOG", "amarm stoped, id is $id")
                    alarmManager.cancel(pendingIntent)
                    Log.d("ALARM_DIALOG", "amarm stoped2, id is $id")
                    // The delay id is the alarm id with "1" appended, e.g. "205" gives "2051".
                    // cancelDelayAlarm parses it outside its own try, and nothing here catches the
                    // failure, so a ten-digit id such as "2147483647" gives "21474836471", which
                    // is above Int.MAX_VALUE, and the NumberFormatException ends the loop.
                    cancelDelayAlarm(context, id + "1", id, brandID)

                    // The try covers only starting the coroutine. The deletion runs later on an IO
                    // thread, so this method can return before the records are removed, and an
                    // exception inside the coroutine body is not caught here.
                    try {
                        CoroutineScope(Dispatchers.IO).launch {
                            DrugsDBRoom.getInstance(
                                context.applicationContext
                            ).getSettingsDao().deleteByBrandId(id)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Cancels the brand's scheduled alarms and their delay alarms, keeping the stored alarm records
        fun stopAlarmAndDelayAlarmOnly(context: Context, brandID: String) {
            var alarmTimeIds: List<AlarmTimeID> = ArrayList()

            val job = CoroutineScope(Dispatchers.IO).launch {
                val db = DrugsDBRoom.getInstance(
                    context.applicationContext
                )
                alarmTimeIds = db.getSettingsDao().getById("$brandID%")
            }

            // Same blocking wait as in stopAlarmAndDeleteAlarm; the ALARM_TABLE row and the Room
            // records are left in place.
            runBlocking {
                job.join()
                for (i in alarmTimeIds.indices) {
                    Log.e("ALARM_DIALOG", "Alarm size is ${alarmTimeIds.size}")
                    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(context, MyAlarmReceiver::class.java)
                        .putExtra("brandID", brandID).putExtra("id", alarmTimeIds[i].id)
                    val id = alarmTimeIds[i].id

                    // Matches the regular alarm by request code id.toInt() and the MyAlarmReceiver
                    // component; the extras put on the intent are not compared.
                    am.cancel(
                        PendingIntent.getBroadcast(context, id.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
                    )
                    Log.e("ALARM_DIALOG", "alarm stoped, id is ${alarmTimeIds[i].id}")
                    // Here a NumberFormatException from parsing the appended delay id (for example
                    // a ten-digit id plus "1") is caught and logged as not found, and the loop
                    // moves on to the next id.
                    try {
                        cancelDelayAlarm(context, "${id}1", id, brandID)
                        Log.d("ALARM_DIALOG", "Delay Alarm Stopped ${id}1")
                    } catch (e: Exception) {
                        Log.d("ALARM_DIALOG", "Delay Alarm Not Found ${id}1")
                    }
                }
            }
        }


        /**
         * Cancels one delay alarm using delayAid as the request code. The brandID, id and
         * delay_alarm_id extras are set but do not take part in matching. delayAid.toInt() runs
         * before the try, so a non-numeric or overflowing delay id throws to the caller.
         */
        fun cancelDelayAlarm(
            context: Context,
            delayAid: String,
            alarmIdTemp: String,
            brandIdTemp: String,
        ) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, MyAlarmReceiver::class.java)
                .putExtra("brandID", brandIdTemp)
                .putExtra("id", alarmIdTemp)
                .putExtra("delay_alarm_id", delayAid)
            Log.d("ALARM_DIALOG",
                "delay id is $delayAid Alarm temo id $alarmIdTemp brand id is $brandIdTemp")
            val pendingIntent = PendingIntent.getBroadcast(context,
                delayAid.toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE)
            // AlarmManager.cancel does nothing when no alarm matches, so a missing delay alarm
            // still takes the "Stopped" log line; the catch runs only when cancel itself throws.
            try {
                alarmManager.cancel(pendingIntent)
                Log.e("ALARM_DIALOG", "delayAlarm Stopped, id is $delayAid}")
            } catch (e: Exception) {
                Log.d("ALARM_DIALOG", "No Delay Alarm Scheduled")
            }
        }
    }
}
