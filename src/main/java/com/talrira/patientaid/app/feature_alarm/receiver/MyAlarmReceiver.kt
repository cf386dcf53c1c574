/*
 * Reacts to a drug-alarm broadcast by showing a reminder notification and arming the next
 * broadcast to itself. Each call first copies the intent's alarm details into the shared companion
 * fields. It then drops a normal alarm whose duration has run out, using
 * AlarmDialogActivity.stopAlarmAndDeleteAlarm. Otherwise it starts AlarmService and posts a
 * notification: tapping it or its button opens AlarmDialogActivity, and dismissing it broadcasts
 * to StopNoResponseDelayAlarmReceiver, which cancels the notification and delay alarm and stops
 * AlarmService. Finally it reschedules: a normal alarm moves 7 days on with a day_code or
 * alarm_interval days on without one, and a delay alarm moves 10 minutes on.
 */
package com.talrira.patientaid.app.feature_alarm.receiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.AddDrugList
import com.talrira.patientaid.app.feature_alarm.AlarmDialogActivity
import com.talrira.patientaid.app.feature_alarm.AlarmService
import timber.log.Timber
import java.text.ParsePosition
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Target of every alarm broadcast it schedules, so each ring sets up the next one.
 */
class MyAlarmReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Process-wide state that onReceive overwrites on each broadcast and reads back later in
         * the same call; an absent string extra sets its field to null.
         */
        var alarmTime: String? = null
        var drugName: String? = null
        var alarmId: String? = null
        var brandId: String? = null
        var date: String? = null
        var dateStartAlarm: String? = null
        /**
         * Set only when the intent carries "cal"; otherwise a value left by an earlier broadcast
         * in the same process stays. Rescheduling adds days to this object in place.
         */
        var alarmCalendar: Calendar? = null
        /**
         * Set only when the intent carries "delay_alarm_cal"; delay rescheduling adds minutes to
         * this object in place.
         */
        var delayAlarmCalendar: Calendar? = null


        var delayAlarmId: String? = null
        var alarmType: String? = null
        /**
         * Assigned only on the two day_code rescheduling branches.
         */
        var dayCode: String? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Parse the date string provided by DateUtils
        val todayDate: Date? = try {
            // The result is midnight of that day; a failed parse leaves todayDate null, which
            // skips the duration check below.
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(DateUtils.getDateString())
        } catch (e: ParseException) {
            Timber.tag("ALARM_RECEIVER").d(e, "Error parsing date: ${DateUtils.getDateString()}")
            null
        }

        // Read only for its togg flag, which picks the notification language.
        val prefManager = PrefManager(context)

        // Extract data from intent
        alarmId = intent.getStringExtra("id")
        drugName = intent.getStringExtra("drug_name")
        alarmTime = intent.getStringExtra("alarm_time")
        brandId = intent.getStringExtra("brandID")
        date = intent.getStringExtra("date")
        // toString turns an absent extra into the text "null", which the parse with ParsePosition
        // below rejects by returning null rather than throwing.
        dateStartAlarm = intent.getStringExtra("date_start_alarm")
            .toString()

        delayAlarmId = intent.getStringExtra("delay_alarm_id")
        alarmType = intent.getStringExtra("alarm_type")

        // Get calendars from intent extras
        if (intent.hasExtra("cal")) {
            // The safe cast sets the field to null when the extra is not a Calendar, and then
            // nothing is posted or rescheduled.
            alarmCalendar = intent.getSerializableExtra("cal") as? Calendar
        }

        if (intent.hasExtra("delay_alarm_cal")) {
            delayAlarmCalendar = intent.getSerializableExtra("delay_alarm_cal") as? Calendar
        }

        // A normal alarm whose duration in days (0: no end) has passed since date_start_alarm is
        // deleted with its alarms and does not ring; with duration 5, days 0 to 5 still ring.
        val durationDays = runBlocking(Dispatchers.IO) {
            // runBlocking holds onReceive until the settings row is read on the IO dispatcher;
            // alarmId.toString() gives "null" when the id extra is absent. A missing row, a
            // missing daysDuration or a non-numeric one all give 0, meaning no end.
            DrugsDBRoom.getInstance(context.applicationContext).getSettingsDao().getById(alarmId.toString())
        }.firstOrNull()?.daysDuration?.toIntOrNull() ?: 0
        // dateStartAlarm is never null here because of the toString above, so the !! cannot throw;
        // an unparseable value gives a null startDate and skips the check.
        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateStartAlarm!!, ParsePosition(0))
        if (alarmType == "alarm_type_normal" && durationDays > 0 && todayDate != null && startDate != null &&
            (todayDate.time - startDate.time) / (24 * 60 * 60 * 1000) > durationDays) {
            // The return means this call neither notifies nor reschedules anything.
            AlarmDialogActivity.stopAlarmAndDeleteAlarm(context, brandId!!)
            return
        }

        // Process alarm if calendar is not null
        if (alarmCalendar != null) {
            val alarmServiceIntent = Intent(context, AlarmService::class.java)
            // Started before the notification is posted; StopNoResponseDelayAlarmReceiver stops it
            // when the notification is dismissed.
            context.startService(alarmServiceIntent)

            Timber.tag("ALARM_RECEIVER").d("onReceive: Alarm Received at :$alarmTime")

            // Create alarm dialog activity intent
            val intent1 = Intent(context, AlarmDialogActivity::class.java)
                .putExtra("alarm_time", alarmTime)
                .putExtra("drug_name", drugName)
                .putExtra("id", alarmId)
                .putExtra("brandID", brandId)
                .putExtra("date", date)
                .putExtra("date_start_alarm", dateStartAlarm)
                .putExtra("cal", alarmCalendar)
                .putExtra("delay_alarm_cal", delayAlarmCalendar)
                .putExtra("delay_alarm_id", delayAlarmId)
                .putExtra("alarm_type", alarmType)

            // With CLEAR_TOP, an AlarmDialogActivity already in the task is brought forward with
            // the activities above it closed, instead of being stacked again.
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent1.action = "Dismiss" // Use custom action for dismiss logic

            // The tap intent uses the alarm id as request code and the action "Dismiss". Extras are
            // not part of PendingIntent identity, so FLAG_UPDATE_CURRENT replaces them on each alarm.
            val pendingIntent = PendingIntent.getActivity(
                context,
                alarmId!!.toInt(),
                intent1,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Intent for StopNoResponseDelayAlarmReceiver carrying the alarm details
            val intentStop = Intent(context, StopNoResponseDelayAlarmReceiver::class.java)
                .putExtra("alarm_time", alarmTime)
                .putExtra("drug_name", drugName)
                .putExtra("id", alarmId)
                .putExtra("brandID", brandId)
                .putExtra("date", date)
                .putExtra("cal", alarmCalendar)
                .putExtra("delay_alarm_cal", delayAlarmCalendar)
                .putExtra("delay_alarm_id", delayAlarmId)
                .putExtra("alarm_type", alarmType)

            // intentStop carries the alarm id as "id", which StopNoResponseDelayAlarmReceiver uses
            // to cancel the notification posted below under that same id.
            intentStop.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intentStop.action = "Dismiss"

            // Built from intent1 with the same request code, action and component, so it matches
            // the tap PendingIntent and the button opens AlarmDialogActivity just as a tap does;
            // intentStop is used only by pendingIntentCancel.
            val pendingIntentStop = PendingIntent.getActivity(
                context,
                alarmId!!.toInt(),
                intent1,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Broadcast to StopNoResponseDelayAlarmReceiver when the notification is dismissed
            val intentStopCancel = Intent(context, StopNoResponseDelayAlarmReceiver::class.java)
            intentStopCancel.putExtra("alarm_id", alarmId)
                .putExtra("alarm_time", alarmTime)
                .putExtra("drug_name", drugName)

            // intentStop carries the keys StopNoResponseDelayAlarmReceiver reads ("id",
            // "delay_alarm_id", "brandID"); intentStopCancel's "alarm_id" is not one of them.
            val pendingIntentCancel = PendingIntent.getBroadcast(
                context,
                alarmId!!.toInt(),
                intentStop,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Set notification texts based on language preferences
            val contentTitle =
                if (prefManager.togg) "Tap to Take Drug" else "ঔষধ নিতে ট্যাপ করুন"
            // togg true selects the English texts, otherwise the Bengali ones.
            val contentText =
                if (prefManager.togg) "Time to take your medicine" else " আপনার ঔষুধ নেয়ার সময় হয়েছে"
            // drugName goes into the template as is, so an absent name shows as null.
            val bigText = if (prefManager.togg) "You need to take $drugName now" else
                " আপনার  এখনি $drugName সেবন করতে হবে"

            // The button is labelled with contentTitle, which appears nowhere else in the
            // notification.
            val action = NotificationCompat.Action.Builder(
                0,
                contentTitle,
                pendingIntentStop
            ).build()

            // This channel id must match the channel created below before notify is called; the
            // builder only records it.
            NotificationCompat.Builder(context, "notification_id_102").apply {
                setSmallIcon(R.drawable.ic_notification_icon)
                // contentText serves as the title and bigText as the body; BigTextStyle lets the
                // body expand past one line.
                setContentTitle(contentText)
                setContentText(bigText)
                setStyle(
                    NotificationCompat.BigTextStyle().bigText(bigText)
                )
                addAction(action)
                // On Android 8 and later the channel's own light, vibration and importance
                // settings apply, and these builder values and PRIORITY_MAX matter only on older
                // versions.
                setDefaults(
                    NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS
                )

                // Vibration pattern: delay, vibrate, pause, vibrate
                setVibrate(longArrayOf(100, 500, 1000, 2000))

                // Swiping the notification away broadcasts intentStop to
                // StopNoResponseDelayAlarmReceiver, which cancels the notification and the delay
                // alarm and stops AlarmService.
                setDeleteIntent(pendingIntentCancel)

                setAutoCancel(true)

                setContentIntent(pendingIntent) // Open the alarm dialog on tap

                setPriority(NotificationCompat.PRIORITY_MAX)
            }.also { builder ->
                val notification = builder.build()

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


                val importance = NotificationManager.IMPORTANCE_HIGH

                // Created again on every ring; when a channel with this id already exists, the
                // system keeps its importance, lights and vibration and updates only name and
                // description, so later changes here reach only devices where the channel does not
                // exist yet.
                val notificationChannel = NotificationChannel(
                    "notification_id_102", "Drug Alarm", importance
                )

                notificationChannel.apply {
                    description =
                        "I will notify you when you need to take a drug"
                    enableLights(true)
                    enableVibration(true)
                    lightColor = Color.BLUE
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    // Notifications on this channel play no sound.
                    setSound(null, null)
                }


                notificationManager.createNotificationChannel(notificationChannel)

                // alarmId must be a numeric string: it is converted here and at each request code,
                // and a missing or non-numeric id throws before any rescheduling. For delay
                // broadcasts it holds the delay id.
                notificationManager.notify(
                    alarmId!!.toInt(),
                    notification
                )


            }


            // Reschedule the alarm
            val alarmManager1 =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager


            // Only the two known alarm types are rescheduled; any other alarm_type ends the chain
            // with this notification.
            if (alarmType == "alarm_type_normal") {

                // A day_code marks a weekly alarm: the next ring is the same time 7 days on, so a
                // Monday 08:00 alarm moves to the next Monday 08:00.
                if (intent.hasExtra("day_code")) {
                    dayCode = intent.getStringExtra("day_code")
                    alarmCalendar!!.add(
                        Calendar.DAY_OF_MONTH, 7
                    )

                    val nextAlarmIntent = Intent(
                        context,
                        MyAlarmReceiver::class.java
                    )

                    // All incoming extras are copied, so the next broadcast keeps the same id,
                    // type, day_code and other details.
                    nextAlarmIntent.putExtras(
                        intent.extras!!
                    )
                    // Keyed by alarmId, so FLAG_UPDATE_CURRENT replaces any pending broadcast for
                    // this alarm; it stays apart from the delete intent with the same code because
                    // the target component differs.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        alarmId!!.toInt(),
                        nextAlarmIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // On Android 12 and later, without exact-alarm permission nothing is set
                        // and nothing else is tried, so the chain of broadcasts ends here.
                        if (alarmManager1.canScheduleExactAlarms()) {
                            alarmManager1.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                alarmCalendar!!.timeInMillis,
                                pendingIntent
                            )

                        }
                    } else {
                        alarmManager1.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            alarmCalendar!!.timeInMillis,
                            pendingIntent
                        )

                    }

                } else {


                    // Without day_code the next ring is alarm_interval days on: interval "2" moves
                    // 08:00 on day N to 08:00 on day N+2. A missing or non-numeric interval
                    // throws.
                    val interval =
                        intent.getStringExtra("alarm_interval")
                    alarmCalendar!!.add(
                        Calendar.DAY_OF_MONTH, interval!!
                            .toInt()
                    )

                    val nextAlarmIntent =
                        Intent(context, MyAlarmReceiver::class.java)

                    nextAlarmIntent.putExtras(
                        intent.extras!!
                    )
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        alarmId!!.toInt(),
                        nextAlarmIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Same permission check as the weekly branch: without it this alarm is not
                        // rearmed.
                        if (alarmManager1.canScheduleExactAlarms()) {
                            alarmManager1.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                alarmCalendar!!.timeInMillis,
                                pendingIntent
                            )

                        }
                    } else {
                        alarmManager1.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            alarmCalendar!!.timeInMillis,
                            pendingIntent
                        )

                    }


                }


            } else if (alarmType == "alarm_type_delay") {

                // Snoozes from the last delay time, not from now: 08:10 becomes 08:20. A null
                // delayAlarmCalendar throws here.
                delayAlarmCalendar!!.add(Calendar.MINUTE, 10)


                // This branch rebuilds the intent with day_code, so the next delay ring comes back
                // here and is scheduled with setExactAndAllowWhileIdle.
                if (intent.hasExtra("day_code")) {
                    dayCode = intent.getStringExtra("day_code")

                    val name = drugName
                    val idNo = delayAlarmId
                    // Each !! here throws when its extra was absent, before any alarm is set.
                    val brandId = brandId!!

                    val date = date!!

                    val dateStartAlarm = dateStartAlarm!!


                    val calendar = alarmCalendar!!
                    val delaycalendar = delayAlarmCalendar!!
                    val dayCode = dayCode!!
                    val id = delayAlarmId!!

                    val time = alarmTime


                    Log.d(
                        "ADD_DRUG_LIST", "ReSpecific Delayed Called"
                    )

                    // These values feed only the log line below; date2 holds the year, and MONTH
                    // is zero-based, so January logs as 0.
                    val month = delaycalendar[Calendar.MONTH]
                    val date2 = delaycalendar[Calendar.YEAR]
                    val date1 = delaycalendar[Calendar.DAY_OF_MONTH]
                    val hour = delaycalendar[Calendar.HOUR_OF_DAY]
                    val min = delaycalendar[Calendar.MINUTE]
                    val after = delaycalendar[Calendar.AM_PM]

                    val day = calendar[Calendar.DAY_OF_WEEK]

                    Log.e(
                        "ADD_DRUG_LIST",
                        "My alarm starting -> $month $date2 $date1 and time $hour $min $after" + " ::: alarm id is $delaycalendar ::: duration  :: interval dayCode = $dayCode CAlender Day $day "
                    )

                    // The rescheduled broadcast stays "alarm_type_delay". When it fires, it shows
                    // the notification again and snoozes another 10 minutes. "id" carries the
                    // delay id, so that notification uses the delay id.
                    val intent =
                        Intent(context, MyAlarmReceiver::class.java).putExtra("id", idNo.toString())
                            .putExtra("brandID", brandId).putExtra(
                                "drug_name", name
                            ).putExtra("alarm_time", time)
                            .putExtra("date", date)
                            .putExtra("day_code", dayCode)
                            .putExtra("date_start_alarm", dateStartAlarm)
                            .putExtra("cal", calendar)
                            .putExtra("delay_alarm_cal", delaycalendar)
                            .putExtra("delay_alarm_id", idNo)
                            .putExtra("alarm_type", "alarm_type_delay")


                    // Keyed by the delay id rather than alarmId, so only another broadcast for the
                    // same delay id replaces this one.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        id.toInt(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    // Set the alarm here.
                    if (delaycalendar.timeInMillis > System.currentTimeMillis()) {
                        // A delay time already in the past is not scheduled, which ends the delay
                        // chain.
                        try {

                            val alarmManager =
                                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            try {
                                // A SecurityException, such as a missing exact-alarm permission,
                                // is only logged; other failures reach the outer catch, which also
                                // reports them to Crashlytics.
                                alarmManager.setExactAndAllowWhileIdle(
                                    AlarmManager.RTC_WAKEUP,
                                    delaycalendar.timeInMillis,
                                    pendingIntent
                                )

                            } catch (e: SecurityException) {
                                Timber.tag("ADD_DRUG_LIST")

                                    .e("SecurityException: ${e.message}")

                            }


                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.tag("ADD_DRUG_LIST")
                                .e("scheduleAlarm: Exception while setting alarm: ${e.localizedMessage}")
                            Firebase.crashlytics.recordException(e)
                        }
                    }

                } else {

                    // The rebuilt intent here omits day_code, so every later delay ring returns to
                    // this branch and uses setAlarmClock.
                    val name = drugName
                    val brandId = brandId!!
                    // id may be null at this point, but id2 below throws first in that case, so
                    // the "id" extra always ends up holding the delay id.
                    val id = delayAlarmId


                    val date = date!!

                    val dateStartAlarm = dateStartAlarm!!


                    val calendar = alarmCalendar!!
                    val delaycalendar = delayAlarmCalendar!!

                    val id2 = delayAlarmId!!

                    val time = alarmTime

                    Log.d(
                        "ADD_DRUG_LIST", "Re-Normal Delayed alard Called"
                    )

                    val month = delaycalendar[Calendar.MONTH]
                    val date2 = delaycalendar[Calendar.YEAR]
                    val date1 = delaycalendar[Calendar.DAY_OF_MONTH]
                    val hour = delaycalendar[Calendar.HOUR_OF_DAY]
                    val min = delaycalendar[Calendar.MINUTE]
                    val after = delaycalendar[Calendar.AM_PM]



                    Log.e(
                        "ADD_DRUG_LIST",
                        "My alarm starting -> $month $date2 $date1 and time $hour $min $after" + " ::: alarm id is $id2 ::: duration  :: interval "
                    )

                    val intent = Intent(
                        context, MyAlarmReceiver::class.java
                    ).putExtra("id", id.toString())
                        .putExtra("brandID", brandId).putExtra("drug_name", name).putExtra(
                            "alarm_time", time
                        ).putExtra("date", date)
                        .putExtra("date_start_alarm", dateStartAlarm)
                        .putExtra("cal", calendar)
                        .putExtra("delay_alarm_cal", delaycalendar)
                        .putExtra("delay_alarm_id", id2).putExtra("alarm_type", "alarm_type_delay")


                    // Keyed by the delay id, as in the weekly delay branch.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context, id2.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )


                    // Only a future delay time is scheduled; a past one ends the chain.
                    if (delaycalendar.timeInMillis > System.currentTimeMillis()) {
                        try {
                            // Set the alarm here.


                            val alarmManager =
                                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                            // The system alarm-clock entry's "show" intent opens the medicine
                            // alarms screen. Any failure, including a missing permission, is
                            // logged and sent to Crashlytics, and no alarm is set.
                            alarmManager.setAlarmClock(
                                AlarmManager.AlarmClockInfo(
                                    delaycalendar.timeInMillis, AddDrugList.alarmScreenIntent(context)
                                ), pendingIntent
                            )


                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e(
                                "ADD_DRUG_LIST",
                                "scheduleAlarm: Exception while setting alarm: ${e.localizedMessage}"
                            )
                            Firebase.crashlytics.recordException(e)
                        }
                    }

                }


            }

        }
    }
}
