/*
 * Handles each drug alarm broadcast. It copies the intent extras into shared companion fields.
 * When a "cal" calendar is present, it vibrates, restarts the alarm tone and posts a notification
 * whose tap opens AlarmDialogActivity. For "alarm_type_normal" it re-arms itself through
 * AlarmManager.setAlarmClock: 7 days later when a "day_code" extra is present, otherwise after
 * "alarm_interval" days. It then arms a follow-up 10 minutes past the delay calendar through
 * AddDrugList and deletes the alarm once its stored duration in days has passed. For
 * "alarm_type_delay" it only advances and re-arms the follow-up.
 */
package com.talrira.patientaid.background.receiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.annotation.RequiresApi
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.AddDrugList
import com.talrira.patientaid.activities.AlarmDialogActivity
import com.talrira.patientaid.app.feature_alarm.MyDrugAlarm
import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import f0.n_2
import f0.p_2
import f0.q
import f0.z_2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.AlarmTime
import z7.g_2

class MyAlarmReceiver : BroadcastReceiver() {

    /**
     * These fields are process-wide and hold the extras of the most recent broadcast, so anything
     * reading them later sees the latest alarm. The string fields are overwritten on every call.
     * alarmCalendar and delayAlarmCalendar are only assigned when their extra is present, so
     * without it they keep the previous broadcast's value.
     */
    companion object {
        var alarmTime: String? = null
        var drugName: String? = null
        var alarmId: String? = null
        var brandId: String? = null
        var alarmDate: String? = null
        var dateStartAlarm: String? = null
        var alarmCalendar: Calendar? = null
        var delayAlarmCalendar: Calendar? = null
        var delayAlarmId: String? = null
        var alarmType: String? = null
        var dayCode: String? = null
    }

    /**
     * API 26 is required because VibrationEffect and NotificationChannel are used unconditionally
     * below.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onReceive(context: Context, intent: Intent) {

        // Parse the current date and calendar-based date
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Today's date is formatted as yyyy-MM-dd and parsed back, which gives midnight of the
        // current day in the default time zone. Because both this and the start date are
        // midnights, the day count further down comes out in whole days. If parsing fails, this
        // stays null and the elapsed-day count stays 0, so the duration check never deletes the
        // alarm.
        var currentDate: Date? = null

        try {
            val calander = Calendar.getInstance()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dateTime = simpleDateFormat.format(calander.time)
            currentDate = sdf.parse(dateTime)
        } catch (e: ParseException) {
            Log.e("ALARM_RECEIVER", "Error parsing date: ${Calendar.getInstance().let {
                SimpleDateFormat("yyyy-MM-dd").format(it.time)
            }}", e)
        }

        // Retrieve SharedPreferences and shared settings
        val settings = context.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)

        alarmId =  intent.getStringExtra("id")
        drugName =  intent.getStringExtra("drug_name")
        alarmTime =  intent.getStringExtra("alarm_time")
        brandId =  intent.getStringExtra("brandID")
        alarmDate =  intent.getStringExtra("date")
        // toString() on a missing extra yields the text "null" rather than null. So the later
        // non-null assertions pass, but parsing it in the duration check throws ParseException,
        // which is caught and logged there.
        dateStartAlarm =  intent.getStringExtra("date_start_alarm").toString()
        delayAlarmId = intent.getStringExtra("delay_alarm_id")
        alarmType =  intent.getStringExtra("alarm_type")

        if (intent.hasExtra("cal")) {
            // as? leaves the field null when the extra holds something other than a Calendar,
            // which then skips the whole alarm below.
            alarmCalendar = intent.getSerializableExtra("cal") as? Calendar
        }

        if (intent.hasExtra("delay_alarm_cal")) {
            delayAlarmCalendar = intent.getSerializableExtra("delay_alarm_cal") as? Calendar
        }

        // Everything the alarm does, from vibration to notification to rescheduling, depends on a
        // calendar being available. Without one, the receiver only stores the extras.
        if (alarmCalendar != null){

            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // The timings alternate off and on, starting with off: 100 ms off, 500 ms on, 1000 ms
            // off, 2000 ms on. Repeat index 3 makes the pattern loop from the 2000 ms on-segment
            // until the vibrator is cancelled.
            vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(100, 500, 1000, 2000), 3))
            Log.d("ALARM_RECEIVER", "onReceive: Alarm Received at :$alarmTime")

            // Create intents for alarm dialog actions
            val alarmDialogIntent : Intent = Intent(
                context, AlarmDialogActivity::class.java
            ).putExtra("alarm_time", alarmTime)
                .putExtra("drug_name", drugName)
                .putExtra("id", alarmId)
                .putExtra("brandID", brandId)
                .putExtra("date", alarmDate)
                .putExtra("cal", alarmCalendar)
                .putExtra("delay_alarm_cal", delayAlarmCalendar)
                .putExtra("delay_alarm_id", delayAlarmId)
                .putExtra("alarm_type", alarmType)

            // CLEAR_TOP makes an already running AlarmDialogActivity come to the top and receive
            // this intent instead of stacking a second copy on top of it.
            alarmDialogIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            alarmDialogIntent.action = "Dismiss"
            // The alarm id (also the notification id) plus action "Dismiss" identify this
            // PendingIntent, so each drug's notification keeps its own extras.
            val contentIntent = PendingIntent.getActivity(context, alarmId!!.toInt(), alarmDialogIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            val dialogIntent = Intent(
                context, StopNoResponseDelayAlarmReceiver::class.java
            )
                .putExtra("alarm_time", alarmTime)
                .putExtra("drug_name", drugName)
                .putExtra("id", alarmId)
                .putExtra("brandID", brandId)
                .putExtra("date", alarmDate)
                .putExtra("cal", alarmCalendar)
                .putExtra("delay_alarm_cal", delayAlarmCalendar)
                .putExtra("delay_alarm_id", delayAlarmId)
                .putExtra("alarm_type", alarmType)

            dialogIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            dialogIntent.action = "Dismiss"
            // The request code and the intent match the PendingIntent created for contentIntent,
            // because extras are not part of PendingIntent matching. getActivity therefore returns
            // that existing token, and the extras just written with FLAG_UPDATE_CURRENT stay in
            // place.
            val dismissIntent = PendingIntent.getActivity(context, alarmId!!.toInt(), alarmDialogIntent, PendingIntent.FLAG_IMMUTABLE)

            // All three texts read the same "togg" flag, so the title, summary and detail line are
            // always in the same language.
            val title: String = if (settings.getBoolean("togg", true)) {
                "Tap to Take Drug"
            } else {
                "ঔষধ নিতে ট্যাপ করুন"
            }

            val message = if (settings.getBoolean("togg", true)) {
                "Time to take your medicine"
            } else {
                " \u0986\u09aa\u09a8\u09be\u09b0 \u0994\u09b7\u09c1\u09a7 \u09a8\u09c7\u09df\u09be\u09b0 \u09b8\u09ae\u09df \u09b9\u09df\u09c7\u099b\u09c7"
            }

            val msg: String = if (settings.getBoolean("togg", true)) {
                "You need to take $drugName now"
            } else {
                " আপনার  এখনি $drugName সেবন করতে হবে"
            }

            // Notification setup
            val b = Bundle()
            // actionTitle is derived from the title and goes, together with dismissIntent and the
            // empty bundle, into the n_2 value built below.
            val actionTitle: CharSequence? = q.c(title)

            // The channel id passed here must match the NotificationChannel created further down,
            // or the notification would not be shown on API 26 and up.
            val notificationBuilder = q(context, "notification_id_102")

            notificationBuilder.t.icon = R.drawable.set_alarm_icon_home
            notificationBuilder.f(message)
            notificationBuilder.e(msg)
            notificationBuilder.h(Notification.FLAG_AUTO_CANCEL, true)

            val bigTextStyle = p_2()
            // msg is used both as the short text and as the expanded text, so the full "take the
            // drug now" sentence is visible when the notification is expanded.
            bigTextStyle.d(msg)

            notificationBuilder.k(bigTextStyle)

            val actionsBuilder = ArrayList<z_2>()
            val actions2Builder = ArrayList<z_2>()

            // Both lists are created empty and never filled, so actionVal and actions2Val are
            // always null here.
            val actionVal: Array<z_2>? = if (actionsBuilder.isEmpty()) null else actionsBuilder.toTypedArray()
            val actions2Val: Array<z_2>? = if (actions2Builder.isEmpty()) null else actions2Builder.toTypedArray()

            val notificationActionBuilder = n_2(
                null,
                actionTitle,
                dismissIntent,
                b,
                actions2Val,
                actionVal,
                true,
                0,
                true,
                false,
                false
            )

            notificationBuilder.b.add(notificationActionBuilder)


            notificationBuilder.h(Notification.FLAG_ONGOING_EVENT, true)
            notificationBuilder.g(Notification.DEFAULT_VIBRATE)
            notificationBuilder.g(Notification.DEFAULT_LIGHTS)
            val longArray = longArrayOf(100, 500, 1000,2000)
            // The same four-value pattern is used for the vibrator and the channel. On API 26 and
            // up, the channel's own settings decide vibration.
            notificationBuilder.t.vibrate = longArray
            notificationBuilder.g = contentIntent
            notificationBuilder.k = 2

            val notification: Notification = notificationBuilder.b()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The resource id is used here as an unexplained numeric literal, so the URI points at
            // a resource only as long as that id stays assigned to it.
            val uriSound = Uri.parse("android.resource://" + context.packageName + "/2131820545")
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()

            // The channel is created before notify() posts the notification. Re-creating an
            // existing channel id only updates its name and description, so importance, lights and
            // vibration keep whatever values the channel had when it was first created on the
            // device.
            val channel = NotificationChannel("notification_id_102", "Drug Alarm", NotificationManager.IMPORTANCE_HIGH)
            channel.description = "I will notify you when you need to take a drug"
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.lightColor = Color.BLUE
            channel.vibrationPattern =  longArrayOf(100, 500, 1000,2000)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)

            // A single MediaPlayer is shared through AlarmDialogActivity.mediaPlayer. In both
            // branches the old instance is released and a fresh one is started, so a new alarm
            // always restarts the tone from the beginning. If MediaPlayer.create returns null, the
            // !! throws and the catch below absorbs it, leaving the notification and rescheduling
            // to continue without sound.
            try {
                if (AlarmDialogActivity.mediaPlayer == null) {
                    AlarmDialogActivity.mediaPlayer = MediaPlayer.create(context, R.raw.alarm_tone)
                }

                if (AlarmDialogActivity.mediaPlayer!!.isPlaying) {
                    AlarmDialogActivity.mediaPlayer!!.stop()
                    AlarmDialogActivity.mediaPlayer!!.release()
                    AlarmDialogActivity.mediaPlayer = MediaPlayer.create(context, R.raw.alarm_tone)
                    AlarmDialogActivity.mediaPlayer!!.start()
                } else {
                    AlarmDialogActivity.mediaPlayer!!.release()
                    AlarmDialogActivity.mediaPlayer = MediaPlayer.create(context, R.raw.alarm_tone)
                    AlarmDialogActivity.mediaPlayer!!.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val handler = Handler(Looper.getMainLooper())
            // 50,000 ms means the tone rings for 50 seconds. The runnable only stops the player;
            // a later alarm replaces it with a new instance.
            val delayMillis = 50000L

            // The runnable is posted to the main looper and checks the shared player when it runs.
            // So it stops whichever instance is current 50 seconds later, even if a newer alarm
            // replaced it in the meantime.
            handler.postDelayed({
                // Stop the alarm tone once the ring time is over
                if (AlarmDialogActivity.mediaPlayer?.isPlaying == true) {
                    AlarmDialogActivity.mediaPlayer?.stop()
                }
            }, delayMillis)

            // alarmId must parse as an Int for this and the PendingIntent request codes; a null or
            // non-numeric id throws. Using it as the notification id means a later alarm with the
            // same id replaces this notification instead of adding another.
            notificationManager.notify( alarmId!!.toInt(), notification)

            // Only a normal alarm reschedules its next occurrence and checks its duration. A delay
            // alarm only re-arms the follow-up.
            if(alarmType=="alarm_type_normal") {
                if (intent.hasExtra("day_code")) {
                    dayCode = intent.getStringExtra("day_code")
                    // A weekly alarm keeps its weekday and time, so for example Monday 08:00
                    // becomes the following Monday 08:00. The shared calendar is changed in place
                    // before it is put into the new intent.
                    alarmCalendar!!.add(Calendar.DATE,7)

                    Log.d("ADD_DRUG_LIST", "ReSpecific Called")
                    Log.e("ADD_DRUG_LIST", "My alarm starting -> " + alarmCalendar!!.get(Calendar.MONTH) + " " + alarmCalendar!!.get(Calendar.YEAR) + " " + alarmCalendar!!.get(Calendar.DATE) + " and time " + alarmCalendar!!.get(Calendar.HOUR_OF_DAY) + " " + alarmCalendar!!.get(Calendar.MINUTE) + " " + alarmCalendar!!.get(Calendar.AM_PM) + " ::: alarm id is " + alarmId + " ::: duration  :: interval " + "dayCode = " + dayCode + " CAlender Day " + alarmCalendar!!.get(Calendar.DAY_OF_WEEK) + " ")


                    // This local intent shadows the received one inside the branch. Because it
                    // carries "day_code" again, the next firing takes this same weekly path.
                    val intent = Intent(context, MyAlarmReceiver::class.java)
                        .putExtra("id", alarmId.toString())
                        .putExtra("brandID", brandId!!)
                        .putExtra("drug_name", drugName)
                        .putExtra("alarm_time", alarmTime)
                        .putExtra("date", alarmDate!!)
                        .putExtra("day_code", dayCode!!)
                        .putExtra("date_start_alarm", dateStartAlarm!!)
                        .putExtra("cal", alarmCalendar)
                        .putExtra("delay_alarm_cal", delayAlarmCalendar!!)
                        .putExtra("delay_alarm_id", delayAlarmId!!)
                        .putExtra("alarm_type", "alarm_type_normal")
                    // The request code is alarmId and the target is this receiver again, so this
                    // matches any PendingIntent already set for the alarm. FLAG_UPDATE_CURRENT
                    // refreshes its extras, and setting an alarm with a matching PendingIntent
                    // replaces the earlier one rather than adding a second.
                    val pendingIntent =
                        PendingIntent.getBroadcast(context, alarmId!!.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                    // If the alarm fired late enough that the new time is still past, for example
                    // 10 days late with 7 added, nothing is scheduled and this alarm stops
                    // repeating.
                    if (alarmCalendar!!.timeInMillis > System.currentTimeMillis()) {
                        // Set the alarm using setAlarmClock
                        try {
                            val alarmManager =
                                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            // The show intent uses request code 0 for every alarm, so all alarm
                            // clocks share one PendingIntent that opens MyDrugAlarm.
                            val alarmClockInfo =
                                AlarmManager.AlarmClockInfo(alarmCalendar!!.timeInMillis, PendingIntent.getActivity(context, 0, Intent(context, MyDrugAlarm::class.java), PendingIntent.FLAG_IMMUTABLE))
                            // setAlarmClock fires at the exact time even in idle mode. The clock's
                            // show intent opens the medicine alarms screen.
                            alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e(
                                "ADD_DRUG_LIST",
                                "scheduleAlarm: Exception while setting alarm: ${e.localizedMessage}"
                            )
                            g_2.a().b(e)
                        }
                    }
                }else{
                    // The interval is read as a string and converted with toInt(). A missing or
                    // non-numeric value throws here. For example, "2" moves the alarm two days
                    // ahead at the same time of day.
                    val intervalLong = intent.getStringExtra("alarm_interval")
                    alarmCalendar!!.add(Calendar.DATE, intervalLong!!.toInt())

                    Log.d("ADD_DRUG_LIST", "Re-Normal alard Called")
                    Log.e("ADD_DRUG_LIST", "My alarm starting -> " + alarmCalendar!!.get(Calendar.MONTH) + " " + alarmCalendar!!.get(Calendar.YEAR) + " " + alarmCalendar!!.get(Calendar.DATE) + " and time " + alarmCalendar!!.get(Calendar.HOUR_OF_DAY) + " " + alarmCalendar!!.get(Calendar.MINUTE) + " " + alarmCalendar!!.get(Calendar.AM_PM) + " ::: alarm id is " + alarmId + " ::: duration  :: interval " )


                    // No "day_code" is added and "alarm_interval" is carried forward, so the next
                    // firing comes back to this interval branch with the same step.
                    val intent = Intent(context, MyAlarmReceiver::class.java)
                        .putExtra("id", alarmId.toString())
                        .putExtra("brandID", brandId!!)
                        .putExtra("drug_name", drugName)
                        .putExtra("alarm_time", alarmTime)
                        .putExtra("date", alarmDate!!)
                        .putExtra("date_start_alarm", dateStartAlarm!!)
                        .putExtra("cal", alarmCalendar)
                        .putExtra("delay_alarm_cal", delayAlarmCalendar!!)
                        .putExtra("delay_alarm_id", delayAlarmId!!)
                        .putExtra("alarm_type", "alarm_type_normal")
                        .putExtra("alarm_interval", intervalLong)
                    val pendingIntent =
                        PendingIntent.getBroadcast(context, alarmId!!.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                    if (alarmCalendar!!.timeInMillis > System.currentTimeMillis()) {
                        // Set the alarm using setAlarmClock
                        try {
                            val alarmManager =
                                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            val alarmClockInfo =
                                AlarmManager.AlarmClockInfo(alarmCalendar!!.timeInMillis, PendingIntent.getActivity(context, 0, Intent(context, MyDrugAlarm::class.java), PendingIntent.FLAG_IMMUTABLE))
                            alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e(
                                "ADD_DRUG_LIST",
                                "scheduleAlarm: Exception while setting alarm: ${e.localizedMessage}"
                            )
                            g_2.a().b(e)
                        }
                    }
                }


                // The follow-up moves 10 minutes past its previous time, for example 08:00 to
                // 08:10, before it is handed to AddDrugList with delayAlarmId.
                delayAlarmCalendar!!.add(Calendar.MINUTE,10)

                // This is the received broadcast again, since the rebuilt intents were scoped to
                // the branches above. So the weekly or interval choice follows the incoming
                // extras.
                if(intent.hasExtra("day_code")){
                    dayCode = intent.getStringExtra("day_code")
                    AddDrugList.scheduleDelayedExactAlarm(context,drugName,delayAlarmId,dayCode!!,alarmTime,brandId!!,alarmDate!!,dateStartAlarm!!,
                        alarmCalendar!!,delayAlarmCalendar!!,delayAlarmId!!
                    )

                }else{
                    AddDrugList.scheduleDelayedAlarm(context,drugName,delayAlarmId,alarmTime,brandId!!,alarmDate!!,dateStartAlarm!!,
                        alarmCalendar!!,delayAlarmCalendar!!,delayAlarmId!!
                    )
                }

                // Stop the alarm once its configured duration in days has passed
                try {

                    // The query runs on the IO dispatcher, and runBlocking then waits for it with
                    // join(). This blocks the thread running onReceive until all AlarmTime rows
                    // are loaded, and join() also makes the list assigned inside the coroutine
                    // visible here.
                    var itMedicineTypeRooms4: List<AlarmTime> = ArrayList()
                    val job = CoroutineScope(Dispatchers.IO).launch {
                        itMedicineTypeRooms4 = DrugsDBRoom.getInstance(context.applicationContext).alarmTimeDao().getAllAlarmTimes()
                    }

                    runBlocking {
                        job.join()

                        for (i in 0 until itMedicineTypeRooms4.size) {
                            val idrelValue = itMedicineTypeRooms4[i].alarmId
                            // Rows are matched on the alarm id string. A duration of 0 or less
                            // skips the check, so such alarms never expire here.
                            if (idrelValue == alarmId && itMedicineTypeRooms4[i].duration.toInt() > 0) {

                                try {
                                    // Parse the dateStart string
                                    var startDate: Date? = null

                                    if (dateStartAlarm!=null) {
                                        startDate = sdf.parse(dateStartAlarm)
                                    }

                                    if (startDate != null) {

                                        // Calculate the difference in days
                                        var daysPassed = 0
                                        val today = currentDate
                                        if (today != null) {
                                            // Whole days are counted by integer division of the
                                            // millisecond gap by 86,400,000. A start date 10 days
                                            // before today gives 10.
                                            daysPassed = ((today.time - startDate.time) / (24 * 60 * 60 * 1000)).toInt()
                                        }

                                        // The comparison is strict. With a duration of 10, the
                                        // alarm still fires on day 10 and is only deleted when day
                                        // 11 is reached.
                                        if (daysPassed > itMedicineTypeRooms4[i].duration.toInt()) {
                                            // This runs after the next occurrence and the
                                            // follow-up have already been scheduled above. Removal
                                            // is keyed by brandId rather than by the alarm id.
                                            AlarmDialogActivity.stopAlarmAndDeleteAlarm(context, brandId!!)
                                        }
                                    } else {
                                        Log.e("ALARM_RECEIVER", "Error parsing dateStart: $dateStartAlarm")
                                    }
                                } catch (e: ParseException) {
                                    Log.e("ALARM_RECEIVER", "Error parsing dateStart: $dateStartAlarm", e)
                                }

                            }
                        }
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    Log.e("ALARM_RECEIVER", "alarm details is maybe null")
                }

            }
            else if(alarmType=="alarm_type_delay"){
                // A follow-up firing only pushes the delay calendar another 10 minutes ahead, for
                // example 08:10 to 08:20, and re-arms it. The main alarm calendar is passed along
                // unchanged.
                delayAlarmCalendar!!.add(Calendar.MINUTE,10)

                if(intent.hasExtra("day_code")){
                    dayCode = intent.getStringExtra("day_code")
                    AddDrugList.scheduleDelayedExactAlarm(context,drugName,delayAlarmId,dayCode!!,alarmTime,brandId!!,alarmDate!!,dateStartAlarm!!,
                        alarmCalendar!!,delayAlarmCalendar!!,delayAlarmId!!
                    )

                }else{
                    AddDrugList.scheduleDelayedAlarm(context,drugName,delayAlarmId,alarmTime,brandId!!,alarmDate!!,dateStartAlarm!!,
                        alarmCalendar!!,delayAlarmCalendar!!,delayAlarmId!!
                    )
                }


            }

        }

    }
}
