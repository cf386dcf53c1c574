package com.talrira.patientaid.alarm

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.AlarmCancel
import com.talrira.patientaid.app.feature_alarm.AddDrugList
import com.talrira.patientaid.app.feature_alarm.AlarmDialogActivity
import com.talrira.patientaid.app.feature_alarm.AlarmService
import com.talrira.patientaid.app.feature_alarm.MyDrugAlarm
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.idle
import com.talrira.patientaid.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration
import java.util.Calendar

/** P04: a medicine reminder at its time: notification, ringing service, alarm screen; the next day's alarm is set; snooze. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlarmTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val am get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val nm get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The reminder as a save schedules it: 08:00 AM (or [hour]), every day, from today. */
    private fun schedule(name: String = "Feverol 500", id: String = "120", brand: String = "1", hour: String = "08") {
        start(MainActivity::class.java)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val now = Calendar.getInstance()
        val today = "${now[Calendar.DAY_OF_MONTH]}/${now[Calendar.MONTH] + 1}/${now[Calendar.YEAR]}"
        AddDrugList.scheduleNormalAlarm(app, name, "${now[Calendar.MONTH] + 1}", "${now[Calendar.YEAR]}",
            "${now[Calendar.DAY_OF_MONTH]}", hour, "00", "AM", id, "$hour:00 AM", brand, today, today, 1, 0)
    }

    @Test
    fun dailyReminderRingsShowsAlarmScreenAndRepeats() {
        schedule()
        val first = am.peekNextScheduledAlarm()!!
        val at = Calendar.getInstance().apply { timeInMillis = first.triggerAtTime }
        assertEquals(8, at[Calendar.HOUR_OF_DAY])
        assertTrue(first.triggerAtTime > System.currentTimeMillis())
        // The alarm goes off.
        am.fireAlarm(first)
        idle()
        val n = nm.getNotification(120)!!
        assertEquals("You need to take Feverol 500 now", n.extras.getCharSequence("android.text").toString())
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The next alarm is the same time a day later.
        val next = am.scheduledAlarms.single { it.triggerAtTime != first.triggerAtTime }
        assertEquals(24 * 3600_000L, next.triggerAtTime - first.triggerAtTime)
        // Swiping the notification away silences the alarm.
        n.deleteIntent.send()
        idle()
        assertNull(nm.getNotification(120))
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Tapping it instead opens the alarm screen; "Take" silences it and closes the screen.
        val screen = Robolectric.buildActivity(AlarmDialogActivity::class.java, shadowOf(n.contentIntent).savedIntent).setup().get()
        screen.takeDrug.performClick()
        idle()
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(screen.isFinishing)
        assertEquals(listOf(next.triggerAtTime), am.scheduledAlarms.map { it.triggerAtTime }) // tomorrow's stays set
    }

    /** Tapping the upcoming alarm in the system UI opens the medicine alarms screen; it does not fire the alarm. */
    @Test
    fun alarmClockEntryOpensTheAlarmsScreen() {
        schedule()
        val show = shadowOf(am.peekNextScheduledAlarm()!!.alarmClockInfo!!.showIntent)
        assertTrue(show.isActivity)
        assertEquals(MyDrugAlarm::class.java.name, show.savedIntent.component!!.className)
    }

    /** "Delay", and no answer for 50 s, each set the delay alarm ten minutes on; it rings again; "Take" ends it. */
    @Test
    fun delayAndUnansweredAlarmSnoozeTenMinutes() {
        schedule()
        am.fireAlarm(am.peekNextScheduledAlarm()!!)
        idle()
        val tomorrow = am.peekNextScheduledAlarm()!!.triggerAtTime
        val open = { Robolectric.buildActivity(AlarmDialogActivity::class.java, shadowOf(nm.getNotification(120)!!.contentIntent).savedIntent).setup().get() }
        val delays = { am.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("alarm_type") == "alarm_type_delay" } }
        var screen = open()
        screen.delayDrug.performClick()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(screen.calendar.timeInMillis + 600_000, delays().single().triggerAtTime)
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(120)
        am.fireAlarm(delays().single())
        idle()
        assertEquals("You need to take Feverol 500 now", nm.getNotification(120)!!.extras.getCharSequence("android.text").toString())
        screen = open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
        assertTrue(screen.isFinishing)
        assertEquals(screen.calendar.timeInMillis + 600_000, delays().single().triggerAtTime)
        val taken = Robolectric.buildActivity(AlarmDialogActivity::class.java, shadowOf(nm.getNotification(120)!!.contentIntent).savedIntent).setup()
        taken.get().takeDrug.performClick()
        taken.pause().stop().destroy() // the finished screen goes; no snooze after
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
        assertEquals(listOf(tomorrow), am.scheduledAlarms.map { it.triggerAtTime })
    }

    /** Two medicines' reminders ring: each notification, tapped or by its button, opens the alarm screen for its own medicine. */
    @Test
    fun eachNotificationOpensItsOwnMedicine() {
        schedule()
        schedule("Napa 500", "130", "2", "09")
        am.scheduledAlarms.sortedBy { it.triggerAtTime }.forEach { am.fireAlarm(it) }
        idle()
        for ((id, name) in listOf(120 to "Feverol 500", 130 to "Napa 500")) {
            val n = nm.getNotification(id)!!
            for (open in listOf(n.contentIntent, n.actions[0].actionIntent))
                assertEquals(name, Robolectric.buildActivity(AlarmDialogActivity::class.java, shadowOf(open).savedIntent).setup().get().drugName)
        }
    }

    @Test
    fun alarmCancelStopStopsTheRingingService() {
        val a = start(AlarmCancel::class.java)
        a.findViewById<View>(R.id.btn_stop).performClick()
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(a.isFinishing)
    }
}
