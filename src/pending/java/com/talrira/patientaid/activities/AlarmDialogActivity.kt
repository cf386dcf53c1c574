/*
 * Runs the screen shown when a medication alarm fires. onCreate reads the alarm's ids and type
 * from the launching Intent. It loads every drug from DataAdapter into a ListView drawn by
 * DrugListAdapter, picks English or alternate labels from a shared preference, and hands the three
 * buttons and a 50-second auto-dismiss to outside listener classes. One MediaPlayer and one
 * Vibrator live in the companion object, so all instances share them, and dismissAlarm,
 * onBackPressed, onStop and onDestroy each silence them. Companion helpers cancel AlarmManager
 * broadcasts aimed at MyAlarmReceiver: stopAlarmAndDeleteAlarm clears a brand's alarms from both
 * the DataAdapter store and Room, and cancelDelayAlarm cancels one delay alarm.
 */
package com.talrira.patientaid.activities

import formatter.MessageFormatter
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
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
import com.talrira.patientaid.app.core.preferences.PrefManager
import listeners.AutoDismissRunnable
import listeners.BookmarkClickListener
import listeners.CancelClickListener
import listeners.StopAlarmListener
import com.talrira.patientaid.PatientAid
import com.talrira.patientaid.R
import com.talrira.patientaid.background.receiver.MyAlarmReceiver
import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import database.DataAdapter
import database.DrugAlarm
import model.AlarmTime

class AlarmDialogActivity : AppCompatActivity() {
    /**
     * onCreate fills these from the launching Intent's "date", "id", "brandID", "alarm_type" and
     * "drug_name" extras, and each is null when its extra is absent; dismissAlarm unwraps alarmId
     * and brandId with !!, so both must be present before it runs.
     */
    var date: String? = null
    var alarmId: String? = null
    var brandId: String? = null
    var alarmType: String? = null
    var drugName: String? = null
    /**
     * Loaded from the bundled Roboto asset in onCreate and applied by DrugListAdapter.getView to
     * every row's three text views.
     */
    lateinit var typeface: Typeface
    private lateinit var adapter: DrugListAdapter
    /**
     * Replaced in onCreate by the result of DataAdapter.getAllDrugs, and the same list object is
     * passed to DrugListAdapter as its backing data.
     */
    private var drugs: ArrayList<DrugAlarm> = arrayListOf()
    private lateinit var alarmRepository: DataAdapter
    private lateinit var listView: ListView
    lateinit var takeDrugButton: Button
    lateinit var delayDrugButton: Button
    lateinit var stopAlarmButton: Button
    private lateinit var reminderText: TextView
    /**
     * Created during construction, so it posts to the thread that builds the activity; onCreate
     * uses it only to schedule AutoDismissRunnable.
     */
    private var handler: Handler = Handler()

    /**
     * Hour of day (0 to 23) and minute taken from the Calendar when onCreate runs.
     */
    private var hour = 0
    private var minute = 0
    /**
     * Read from the "togg" key of the "PatientAid" preferences and true when the key is missing;
     * it chooses between the English and alternate labels here and in the adapter rows.
     */
    private var useEnglish = false
    /**
     * Comes from the "delay_alarm_id" extra; cancelDelayAlarm parses it with toInt as a
     * PendingIntent request code, so it must be a numeric string.
     */
    private var delayAlarmId: String? = null
    private lateinit var calendar: Calendar
    private lateinit var settings: PrefManager

    /**
     * The player and vibrator are static and shared by every instance and every companion call,
     * not owned by one activity.
     */
    companion object {
        lateinit var mediaPlayer: MediaPlayer
        lateinit var vibrator: Vibrator

        /**
         * Runs once, when the companion is first used, and builds the player from R.raw.alarm_tone
         * through the application context so no activity is kept alive by it.
         */
        init {
            val context = PatientAid.getContext()
            mediaPlayer = MediaPlayer.create(context, R.raw.alarm_tone)
            vibrator = context.getSystemService(VIBRATOR_SERVICE) as Vibrator
        }


        /**
         * Removes the brand from the DataAdapter store first, then reads from Room every AlarmTime
         * whose brand matches the SQL prefix pattern brandIdTemp followed by "%". For each match
         * it cancels the alarm broadcast and its paired delay alarm, then deletes that row from
         * Room. The caller's thread blocks until the Room query has finished.
         */
        fun stopAlarmAndDeleteAlarm(context: Context, brandIdTemp: String, ) {
            Log.d("ALARM", "STOP: TRIGGERED!!")
            val alarmRepository = DataAdapter(context)
            alarmRepository.open()
            alarmRepository.deleteAlarm(brandIdTemp)
            alarmRepository.close()
            var alarmTimes: List<AlarmTime> = arrayListOf()
            // alarmTimes is written inside the IO coroutine and read only after job.join returns,
            // which makes that write visible to the reading thread.
            val job: Job = CoroutineScope(Dispatchers.IO).launch {
                alarmTimes = DrugsDBRoom.getDatabase(context.applicationContext)
                        .alarmDao()
                        .findByBrandPrefix("$brandIdTemp%")


            }
            // runBlocking holds the calling thread here until the query job ends, so the loop
            // below always sees the finished result list.
            runBlocking {
                job.join()

                Log.e("ALARM_DIALOG", "AlarmSize is ${alarmTimes.size}")
                for (i in alarmTimes.indices) {
                    //stop alarm by cancel pending intent
                    val alarmManager = (context.getSystemService(Context.ALARM_SERVICE)) as AlarmManager
                    // The id must parse with toInt, because it becomes the request code and a
                    // non-numeric id throws NumberFormatException.
                    val alarmIdTemp = alarmTimes[i].id
                    val intent1 = Intent(context, MyAlarmReceiver::class.java)
                            .putExtra("brandID", brandIdTemp)
                            .putExtra("id", alarmIdTemp,)
                    // PendingIntent matching ignores extras and compares component, action, data
                    // and request code, so this cancels the broadcast that was registered with the
                    // same receiver and request code as alarmIdTemp.
                    val alarmIntent = PendingIntent.getBroadcast(context, alarmIdTemp.toInt(), intent1,
                            PendingIntent.FLAG_IMMUTABLE)
                    Log.d("ALARM_DIALOG", "amarm stoped, id is $alarmIdTemp")
                    alarmManager.cancel(alarmIntent)
                    Log.w("ALARM_DIALOG", "amarm stoped2, id is $alarmIdTemp")
                    // The delay id is the alarm id with "1" appended. For example, alarm id "42"
                    // gives delay id "421", and that string is parsed as the delay alarm's request
                    // code.
                    cancelDelayAlarm(context= context, alarmIdTemp = alarmIdTemp, brandIdTemp = brandIdTemp, delayAid = "${alarmIdTemp}1")
                    //delete alarm time from room db
                    try {
                        // The Room delete is launched and not awaited, so the loop moves to the
                        // next alarm before the row is gone; the catch covers only the launch
                        // itself.
                        CoroutineScope(Dispatchers.IO).launch {
                            DrugsDBRoom.getDatabase(context.applicationContext)
                                    .alarmDao()
                                    .deleteByAlarmId(alarmIdTemp)
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                }
            }


        }

        /**
         * Returns a 12-hour label for the given time plus 10 minutes. AM/PM is chosen from the
         * hour after the minutes are added. For example, 13:55 plus 10 minutes is 14:05, so the
         * result is "02:05 PM". 0:05 gives "12:15 AM".
         */
        fun formatTime(hour: Int, minute: Int): String {
            // Carries one hour when adding ten minutes passes 60, wrapping 23 to 0. It expects
            // minute in 0..59 so that a single carry is enough: 9:52 becomes hour 10.
            var hour = if (minute + 10 < 60) hour else (hour + 1) % 24
            val morning: String
            if (hour == 0) {
                morning = "AM"
                hour += 12
            } else if (hour == 12) {
                morning = "PM"
            } else if (hour > 12) {
                morning = "PM"
                hour -= 12
            } else {
                morning = "AM"
            }
            // Ten is added to the minute and 60 subtracted on overflow, so 52 gives "2". The next
            // steps pad it to "02", giving "10:02 AM" for 9:52.
            var min: String
            if (minute + 10 < 60) {
                min = (minute + 10).toString()
            } else {
                min = (minute + 10 - 60).toString()
            }
            // Both hour and minute are zero-padded to two digits so every result has the form
            // hh:mm followed by AM or PM.
            var houT = hour.toString()
            if (hour < 10)
                houT = "0$houT"
            if (min.length == 1)
                min = "0$min"
            return "$houT:$min $morning"
        }

        /**
         * Builds a PendingIntent for MyAlarmReceiver whose request code is delayAid parsed as an
         * Int and cancels it with AlarmManager. getBroadcast without FLAG_NO_CREATE returns a
         * PendingIntent even when none was scheduled, and cancelling an alarm that is not set does
         * nothing. A non-numeric delayAid throws from toInt before the try block is reached.
         */
        fun cancelDelayAlarm(context: Context, delayAid: String, alarmIdTemp: String,
                             brandIdTemp: String, ) {
            val alarmManager = (context.getSystemService(Context.ALARM_SERVICE)) as AlarmManager
            val intent = Intent(context, MyAlarmReceiver::class.java)
                    .putExtra("brandID", brandIdTemp)
                    .putExtra("id", alarmIdTemp)
                    .putExtra("delay_alarm_id", delayAid)
            Log.d("ALARM_DIALOG", "delay id is $delayAid Alarm temo id $alarmIdTemp brand id is $brandIdTemp")
            val alarmIntent = PendingIntent.getBroadcast(context, delayAid.toInt(), intent,
                    PendingIntent.FLAG_IMMUTABLE)
            try {
                // Any exception thrown by cancel is caught and logged, so the caller continues.
                alarmManager.cancel(alarmIntent)
                Log.e("ALARM_DIALOG", "delayAlarm Stopped, id is $delayAid}")
            } catch (ex: Exception) {
                Log.d("ALARM_DIALOG", "No Delay Alarm Scheduled")
            }

        }
    }

    /**
     * For the "alarm_type_normal" and "alarm_type_delay" types it cancels the delay alarm named by
     * delayAlarmId; any other or null type skips that step. It then stops vibration and sound,
     * removes the notification whose id is alarmId parsed as an Int, and closes the task's
     * activities with finishAffinity. delayAlarmId must be non-null for those two types.
     */
    fun dismissAlarm() {
        if (alarmType == "alarm_type_normal") {
            cancelDelayAlarm(this, delayAlarmId!!, alarmId!!, brandId!!)
        } else if (alarmType == "alarm_type_delay") {
            cancelDelayAlarm(this, delayAlarmId!!, alarmId!!, brandId!!)
        }
        vibrator.cancel()
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Uses the application context, so the notification is cancelled by id no matter which
        // activity instance is running.
        val notificationManager = PatientAid.getContext().getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(alarmId!!.toInt())
        finishAffinity()

    }


    /**
     * Silences the shared vibrator and player before the default back handling finishes the
     * activity; the player is stopped and released only if it is playing.
     */
    override fun onBackPressed() {

        vibrator.cancel()
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onBackPressed()
    }

    /**
     * Reads the alarm extras, loads and binds the drug list, schedules auto-dismiss, sets the
     * labels in the chosen language, and wires the buttons. The Intent fields must be set before
     * the listeners are attached, because dismissAlarm reads them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm_dialog)

        val localData = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        settings = PrefManager(this)
        useEnglish = localData.getBoolean("togg", true)

        alarmId = intent.getStringExtra("id")
        brandId = intent.getStringExtra("brandID")
        drugName = intent.getStringExtra("drug_name")
        intent.getStringExtra("alarm_time")
        date = intent.getStringExtra("date")
        delayAlarmId = intent.getStringExtra("delay_alarm_id")
        alarmType = intent.getStringExtra("alarm_type")
        listView = findViewById(R.id.listView5)
        drugs = ArrayList()
        alarmRepository = DataAdapter(this)
        // Posts AutoDismissRunnable with this activity to run 50 000 ms (50 seconds) after
        // onCreate.
        handler.postDelayed(AutoDismissRunnable(this, 0), 50000)
        // The DataAdapter connection is opened only around getAllDrugs and closed right after. The
        // list is every stored drug, not filtered by brandId here.
        alarmRepository.open()
        drugs = alarmRepository.getAllDrugs()
        alarmRepository.close()
        adapter = DrugListAdapter(this, drugs)
        listView.setAdapter(adapter)
        typeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")


        // Captures the current wall-clock time once; hour and minute stay fixed after that.
        calendar = Calendar.getInstance()

        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)

        takeDrugButton = findViewById(R.id.takeDrug)
        delayDrugButton = findViewById(R.id.delayDrug)
        stopAlarmButton = findViewById(R.id.stopAlarm)

        reminderText = findViewById(R.id.textView1)
        // Each label comes from the string resource chosen by useEnglish, except the stop button
        // text, which is written in literally.
        if (useEnglish) {
            reminderText!!.text = resources.getString(R.string.your_reminder_medicine_list_english)
            takeDrugButton!!.text = resources.getString(R.string.taken_english)
            delayDrugButton!!.text = resources.getString(R.string.delay_english)
            stopAlarmButton!!.text = "Stop Repeat"
        } else {
            reminderText!!.text = resources.getString(R.string.your_reminder_medicine_list_bangla)
            takeDrugButton!!.text = resources.getString(R.string.taken_bangla)
            delayDrugButton!!.text = resources.getString(R.string.delay_bangla)
            stopAlarmButton!!.text = "বন্ধ করুন"
        }

        // Each listener gets this activity and an integer argument; what a tap does is decided in
        // those listener classes.
        takeDrugButton.setOnClickListener(BookmarkClickListener(this, 0))
        delayDrugButton.setOnClickListener(CancelClickListener(this, 1))
        stopAlarmButton.setOnClickListener(StopAlarmListener(this, 0))
    }

    /**
     * Unlike dismissAlarm and onBackPressed, it releases the shared player even when it is not
     * playing. Exceptions from the player are caught so super.onDestroy still runs.
     */
    override fun onDestroy() {
        vibrator.cancel()
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.release()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Runs when the screen leaves view, so sound and vibration stop even without a button press,
     * and the shared player is released here as well.
     */
    override fun onStop() {
        vibrator.cancel()
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.release()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onStop()
    }

    /**
     * An inner class, so it reads the activity's useEnglish and typeface. getView inflates
     * R.layout.mydruglist itself rather than the layout passed to the superclass, and binds the
     * name, a form icon and a time label for each DrugAlarm.
     */
    private inner class DrugListAdapter(private val context: Context, private val drugList: ArrayList<DrugAlarm>) : ArrayAdapter<DrugAlarm?>(context, R.layout.myalarmdrug, R.id.tvName, drugList) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            // Inflates a new row only when the ListView gives no view to reuse. New rows are made
            // non-clickable and non-focusable.
            var internalConvertView = convertView
            if (internalConvertView == null) {
                val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                internalConvertView = inflater.inflate(R.layout.mydruglist, parent, false)
                internalConvertView!!.isClickable = false
                internalConvertView.isFocusable = false
            }
            val tv = internalConvertView.findViewById<TextView>(R.id.tvName)
            val im = internalConvertView.findViewById<ImageView>(R.id.ivForm)
            val tvi = internalConvertView.findViewById<TextView>(R.id.tvTime)
            val tvi1 = internalConvertView.findViewById<TextView>(R.id.tvTime1)
            val toggle = internalConvertView.findViewById<SwitchCompat>(R.id.view3)

            // Each view is rebound from drugList at this position, so a reused row's earlier
            // content is overwritten.
            val temp = drugList[position]

            // The switch is hidden, but its checked state is still set: a flag of "0" in any case
            // means off and any other value means on. A null flag throws because of !!.
            toggle.visibility = View.GONE
            if (temp.flag!!.equals("0", ignoreCase = true))
                toggle.isChecked = false
            else
                toggle.isChecked = true
            // The icon is cleared first so a reused row does not keep an earlier drug's image when
            // this form is empty or not listed.
            im.setImageResource(android.R.color.transparent)
            val form = temp.form
            if(!form.isNullOrEmpty()){
                // Matching is exact and case-sensitive, so spelling and case variants such as
                // "Oral suspension" and "Oral Suspension" each need their own branch. A form
                // missing from the list leaves the transparent image.
                when (form) {
                "Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "DR Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "D-R Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "ER Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Pr Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "DRTablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "XR Tablet" ->
                    im.setImageResource(R.mipmap.tablet)


                "SC Injection" ->
                    im.setImageResource(R.mipmap.injection)

                "PenSet injection" ->
                    im.setImageResource(R.mipmap.injection)

                "Injection" ->
                    im.setImageResource(R.mipmap.injection)

                "IM Injection" ->
                    im.setImageResource(R.mipmap.injection)

                "IM/IV Injection" ->
                    im.setImageResource(R.mipmap.injection)

                "IM/IV injection" ->
                    im.setImageResource(R.mipmap.injection)

                "IV Injection" ->
                    im.setImageResource(R.mipmap.injection)

                "Doriject Powder for IV Injection" ->
                    im.setImageResource(R.mipmap.injection)

                "Pre-filled Syringe Injection" ->
                    im.setImageResource(R.mipmap.injection)

                "IV/IM Injection" ->
                    im.setImageResource(R.mipmap.injection)

                "Subcutaneous Injection" ->
                    im.setImageResource(R.mipmap.injection)

                "SC/IM/IV Injection" ->
                    im.setImageResource(R.mipmap.injection)

                "injection" ->
                    im.setImageResource(R.mipmap.injection)

                "Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "DPI Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Timed Release Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Extented Release Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Vaginal Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Oral Drop" ->
                    im.setImageResource(R.mipmap.drop)

                "Powder for Paediatric Drops" ->
                    im.setImageResource(R.mipmap.drop)

                "Continued Release Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Orodispersible Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Oral suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Granules for suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Powder for suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Granules for Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Granules For Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Dry Powder for Syrup" ->
                    im.setImageResource(R.mipmap.syrup)

                "Dry Syrup" ->
                    im.setImageResource(R.mipmap.syrup)

                "Paedriatric Drops" ->
                    im.setImageResource(R.mipmap.drop)

                "Pediatric Drop" ->
                    im.setImageResource(R.mipmap.drop)

                "Kids syrup" ->
                    im.setImageResource(R.mipmap.syrup)

                "syrup" ->
                    im.setImageResource(R.mipmap.syrup)

                "Dry Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "DR Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Powder For Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Powder for Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Dry Powder for Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Intratracheal suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Powder Of Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Nebuliser Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Pellets For Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Oral Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Topical Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Pediatric Drops" ->
                    im.setImageResource(R.mipmap.drop)

                "Pediatric drops" ->
                    im.setImageResource(R.mipmap.drop)

                "Paediatric Drops" ->
                    im.setImageResource(R.mipmap.drop)

                "Paediatric Drop" ->
                    im.setImageResource(R.mipmap.drop)

                "Vaginal Cream" ->
                    im.setImageResource(R.mipmap.cream)

                "Rectal Cream" ->
                    im.setImageResource(R.mipmap.cream)

                "Obs. Cream" ->
                    im.setImageResource(R.mipmap.cream)

                "Eye Cream" ->
                    im.setImageResource(R.mipmap.cream)

                "Cream" ->
                    im.setImageResource(R.mipmap.cream)

                "Cream/Ointment" ->
                    im.setImageResource(R.mipmap.ointment)

                "Rectal Ointment" ->
                    im.setImageResource(R.mipmap.ointment)

                "Eye Ointment" ->
                    im.setImageResource(R.mipmap.ointment)

                "Scalp Ointment" ->
                    im.setImageResource(R.mipmap.ointment)

                "E/E Drops" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Eye Drops" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Eye drops" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Ear Drops" ->
                    im.setImageResource(R.drawable.eye_drop)

                "E/E Drop" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Nasal Drop" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Eye, Ear & Nasal Drops" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Eye Drop" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Eye/Ear Drops" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Eye/Ear Ointment" ->
                    im.setImageResource(R.mipmap.ointment)

                "Drops" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Drop" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Nasal Drops" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Ear Drop" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Paediatric Nasal Drops" ->
                    im.setImageResource(R.drawable.eye_drop)

                "Vaginal Gel" ->
                    im.setImageResource(R.mipmap.gel)

                "Dental Gel" ->
                    im.setImageResource(R.mipmap.gel)

                "Oro-dental Gel" ->
                    im.setImageResource(R.mipmap.gel)

                "Oral Gel" ->
                    im.setImageResource(R.mipmap.gel)

                "Eye Gel" ->
                    im.setImageResource(R.mipmap.gel)

                "Eye gel" ->
                    im.setImageResource(R.mipmap.gel)

                "Gel" ->
                    im.setImageResource(R.mipmap.gel)

                "Emulgel" ->
                    im.setImageResource(R.mipmap.gel)

                "Buccal Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Extended Release Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Retard Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Sustained Release Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "M R Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Dry Powder Inhaler" ->
                    im.setImageResource(R.mipmap.inhaler)

                "Rapid Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Dispersible Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Sublingual Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Inhaler" ->
                    im.setImageResource(R.mipmap.inhaler)

                "Dry powder inhalation capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Dry Powder Inhalation Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Sr Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Inhalation Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Er Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Xr Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Paediatric Suspension" ->
                    im.setImageResource(R.mipmap.syrup)

                "Sprinkle Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Soft gel Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Soft Gelatin Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Soft Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Soft Gelatin Vag Capsule" ->
                    im.setImageResource(R.mipmap.capsule)

                "Effervescent Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Ointment" ->
                    im.setImageResource(R.mipmap.ointment)

                "SR Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Chewable Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Film Coated Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Dr Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

                "Syrup" ->
                    im.setImageResource(R.mipmap.syrup)

                "Oral drops" ->
                    im.setImageResource(R.mipmap.drop)

                "Orally Dispersible Tablet" ->
                    im.setImageResource(R.mipmap.tablet)

            }

            }
            tv.text = temp.name

            // English rows show the stored time string unchanged, with an English "Time: " label.
            if (useEnglish) {
                tvi1.text = temp.time
                tvi.text = "Time: "
            } else {

                    // Expects time as "hh:mm PERIOD", such as "08:30 AM" or "08:30 PM(x)".
                    // Splitting on spaces gives ["08:30", "AM"]. An empty time gives an empty
                    // array after the trailing empties are dropped and takes the else branch,
                    // while a time with no space leaves totalDate[1] out of range.
                    val tempDate = temp.time
                    val totalDate = tempDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (totalDate.isNotEmpty()) {
                        // Splitting on an empty regex yields the single characters, and joining
                        // them back gives the same text again, so time equals totalDate[0], here
                        // "08:30".
                        val timeParts = totalDate[0].split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        var time = ""
                        for (part in timeParts) {
                            time += part
                        }
                        Log.e("al", tvi.text.toString())
                        // period is the text before any "(", so "PM(x)" gives "PM". hourMinute[0]
                        // is the hour, so "08:30" gives "08"; both go to
                        // MessageFormatter.getTimePeriod.
                        val period = totalDate[1].split("\\(".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val hourMinute = totalDate[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // hour and AM/PM give the prefix put before the time
                        var finalTime = MessageFormatter.getTimePeriod(hourMinute[0], period[0], context) + " " + time + " "
                        // Strips "AM" and "PM" and appends what remains, so "AM" adds nothing and
                        // "PM(x)" adds "(x)". The result is the prefix, then " 08:30 ", then that
                        // remainder.
                        val suffix = totalDate[1].replace("AM", "").replace("PM", "").split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (s in suffix) {
                            finalTime += s
                        }
                        tvi1.text = finalTime
                        // Non-English rows use this escaped label instead of "Time: ".
                        tvi.text = "\u09b8\u09ae\u09df: "
                    } else {
                        tvi1.text = temp.time
                        tvi.text = "Time: "
                    }

            }
            // Set on every bind, so recycled and new rows use the same font.
            tv.typeface = typeface
            tvi1.typeface = typeface
            tvi.typeface = typeface

            return internalConvertView
        }
    }

}
