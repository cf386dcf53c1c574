package com.talrira.patientaid.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.R
import com.talrira.patientaid.resetRoom
import com.talrira.patientaid.app.feature_alarm.AddDrugList
import com.talrira.patientaid.app.feature_alarm.MyDrugAlarm
import com.talrira.patientaid.app.feature_alarm.MyDrugDetails
import com.talrira.patientaid.idle
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.tap
import com.talrira.patientaid.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** P04: a reminder set from the Menu tab's "set alarm" screen, then listed, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReminderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val am get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    @Before
    fun emptyRoom() = resetRoom()

    private fun at(field: Int) = am.scheduledAlarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }[field] }.sorted()
    private fun hours() = at(Calendar.HOUR_OF_DAY)

    /** The tile's screen, "+", a medicine from the search, [days] ticked, "Twice daily" with the first dose moved to 00:30, 5 days, Save; returns the list shown after. */
    private fun setReminder(vararg days: Int): MyDrugAlarm {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val list = start(MyDrugAlarm::class.java, Intent(app, MyDrugAlarm::class.java).putExtra("from", "home"))
        assertEquals(View.VISIBLE, list.sss!!.visibility)
        list.fab!!.performClick()
        var add = start(AddDrugList::class.java, started(list, AddDrugList::class.java))
        add.etkeyView.performClick()
        add.medecineSearchDialog.findViewById<EditText>(R.id.medecine_searchText)!!.setText("Feverol 500")
        val found = add.medecineSearchDialog.findViewById<ListView>(R.id.medecine_search_results)!!
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); (found.adapter?.count ?: 0) > 0 }
        val row = found.getChildAt(0)
        val x = { id: Int -> IntArray(2).also { row.findViewById<View>(id).getLocationInWindow(it) }[0] }
        assertTrue("form beside the name", onScreen(row.findViewById(R.id.form_name)) && x(R.id.form_name) > x(R.id.tvName))
        tap(found, 0)
        if (days.isNotEmpty()) {
            add.specificRadio.performClick()
            val picker = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
            for (d in days) tap(picker.listView, d)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        add = frequency(add, 1) // "Twice daily"
        tap(add.drugListView, 0) // first dose at 00:30
        add.datepickerDialog.findViewById<TimePicker>(R.id.pending_time)!!.apply { hour = 0; minute = 30 }
        add.datepickerDialog.findViewById<View>(R.id.btn_positive)!!.performClick()
        add.daysRadio.performClick()
        add.daySelectionDialog.findViewById<EditText>(R.id.selectedDate)!!.setText("5")
        add.daySelectionDialog.findViewById<View>(R.id.OKBtn)!!.performClick()
        add.saveButton.performClick()
        idle()
        return start(MyDrugAlarm::class.java, started(add, MyDrugAlarm::class.java))
    }

    /** Taps the times-per-day field, picks row [pos]; the screen restarts with it. */
    private fun frequency(add: AddDrugList, pos: Int): AddDrugList {
        add.timeInput.performClick()
        tap(add.reminderDialog.findViewById(R.id.medecine_search_results)!!, pos)
        return start(AddDrugList::class.java, started(add, AddDrugList::class.java))
    }

    private fun details(list: MyDrugAlarm): MyDrugDetails {
        tap(list.listView!!, 0)
        return start(MyDrugDetails::class.java, started(list, MyDrugDetails::class.java))
    }

    @Test
    fun setReminderSchedulesEachTimeListsAndSwitchesOffAndOn() {
        val list = setReminder()
        assertEquals(listOf(0, 20), hours())
        val row = list.drugList!!.single()
        assertEquals("Feverol 500 (500 mg)", row.drug_name)
        assertEquals("12:30 AM(1.0),08:00 PM(1),", row.reminder_time)
        assertEquals(5, row.duration2)
        val switch = { list.adapter!!.getView(0, null, list.listView!!).findViewById<SwitchCompat>(R.id.view3).performClick() }
        switch() // off
        assertEquals(listOf<Int>(), hours())
        assertEquals("0", list.drugList!!.single().alarm_status)
        switch() // on again
        assertEquals(listOf(0, 20), hours())
        val d = details(list)
        assertEquals("number of days : 5", d.tvDuration1.text.toString())
        assertEquals(2, d.listView4.adapter.count)
    }

    /** Six days after a 5-day reminder was saved its alarm neither rings nor is set again; the reminder goes. */
    @Test
    fun reminderPastItsDurationStops() {
        setReminder()
        val sixDaysAgo = Calendar.getInstance().apply { add(Calendar.DATE, -6) }
        app.sendBroadcast(Intent(shadowOf(am.scheduledAlarms.first().operation).savedIntent)
            .putExtra("date_start_alarm", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(sixDaysAgo.time)))
        idle()
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertEquals(listOf<Int>(), hours())
        assertTrue(start(MyDrugAlarm::class.java).drugList!!.isEmpty())
    }

    /** The form's schedule and duration choices are each one group: a tap checks one and unchecks the rest, and reaches the group's listener (every day resets the interval, continuous the number of days). */
    @Test
    fun scheduleAndDurationChoicesCheckOneAtATime() {
        val list = start(MyDrugAlarm::class.java, Intent(app, MyDrugAlarm::class.java).putExtra("from", "home"))
        list.fab!!.performClick()
        val add = start(AddDrugList::class.java, started(list, AddDrugList::class.java))
        assertTrue(add.everyRadio.isChecked && add.continuousRadio.isChecked)
        add.intervalRadio.performClick()
        add.dateSelectionDialog.findViewById<View>(R.id.add)!!.performClick() // every 2 days
        add.dateSelectionDialog.findViewById<View>(R.id.OKBtn)!!.performClick()
        assertTrue(add.intervalRadio.isChecked && !add.everyRadio.isChecked)
        assertEquals(2, add.intervalDays)
        add.everyRadio.performClick()
        assertTrue(add.everyRadio.isChecked && !add.intervalRadio.isChecked && !add.specificRadio.isChecked)
        assertEquals(1, add.intervalDays)
        assertEquals("everyday", add.day1)
        add.daysRadio.performClick()
        add.daySelectionDialog.findViewById<EditText>(R.id.selectedDate)!!.setText("5")
        add.daySelectionDialog.findViewById<View>(R.id.OKBtn)!!.performClick()
        assertTrue(add.daysRadio.isChecked && !add.continuousRadio.isChecked)
        assertEquals(5, add.durationDays)
        add.continuousRadio.performClick()
        assertTrue(add.continuousRadio.isChecked && !add.daysRadio.isChecked)
        assertEquals(0, add.durationDays)
        assertEquals("Number of days", add.daysRadio.text.toString())
    }

    /** In Bangla the number of days typed in the days dialog becomes the reminder's duration. */
    @Test
    fun typedNumberOfDaysInBanglaIsTheDuration() {
        PrefManager(app).togg = false
        val list = start(MyDrugAlarm::class.java, Intent(app, MyDrugAlarm::class.java).putExtra("from", "home"))
        list.fab!!.performClick()
        val add = start(AddDrugList::class.java, started(list, AddDrugList::class.java))
        add.daysRadio.performClick()
        add.daySelectionDialog.findViewById<EditText>(R.id.selectedDate)!!.setText("5")
        add.daySelectionDialog.findViewById<View>(R.id.OKBtn)!!.performClick()
        assertEquals(5, add.durationDays)
    }

    /** In a dose time's dialog the step on the right of the dose (the plus) raises it by a quarter, the one on the left lowers it. */
    @Test
    fun doseStepOnTheRightRaisesTheDose() {
        val list = start(MyDrugAlarm::class.java, Intent(app, MyDrugAlarm::class.java).putExtra("from", "home"))
        list.fab!!.performClick()
        val add = start(AddDrugList::class.java, started(list, AddDrugList::class.java))
        tap(add.drugListView, 0)
        val d = add.datepickerDialog
        val (left, right) = listOf(R.id.step_plus, R.id.step_minus).map { d.findViewById<View>(it)!! }
            .sortedBy { IntArray(2).also { xy -> it.getLocationInWindow(xy) }[0] }
        right.performClick()
        assertEquals("1.25", d.findViewById<TextView>(R.id.pending_time_view)!!.text.toString())
        left.performClick()
        left.performClick()
        assertEquals("0.75", d.findViewById<TextView>(R.id.pending_time_view)!!.text.toString())
    }

    @Test
    fun specificDaysScheduleEachDayAndTime() {
        val row = setReminder(1, 3).drugList!!.single() // Mon, Wed
        assertEquals("Mon,Wed", row.days2)
        assertEquals(listOf(0, 0, 20, 20), hours())
        assertEquals(setOf(Calendar.MONDAY, Calendar.WEDNESDAY), at(Calendar.DAY_OF_WEEK).toSet())
    }

    @Test
    fun editReschedulesThenDeleteCancels() {
        var d = details(setReminder())
        d.ivEdit.performClick()
        val edit = frequency(start(AddDrugList::class.java, started(d, AddDrugList::class.java)), 2) // "Three times daily"
        edit.saveButton.performClick()
        idle()
        var list = start(MyDrugAlarm::class.java, started(edit, MyDrugAlarm::class.java))
        assertEquals("08:00 AM(1),02:00 PM(1),08:00 PM(1),", list.drugList!!.single().reminder_time)
        assertEquals(listOf(8, 14, 20), hours())
        d = details(list)
        d.ivDelete.performClick()
        d.deleteDialog.findViewById<TextView>(R.id.btnDeleteDialogRemove)!!.performClick()
        idle()
        list = start(MyDrugAlarm::class.java, started(d, MyDrugAlarm::class.java))
        assertTrue(list.drugList!!.isEmpty())
        assertEquals(listOf<Int>(), hours())
    }

    /** Dark theme on: the set-alarm screen's toolbar title (white) reads on the toolbar, which is dark, not near-white. */
    @Test
    fun darkThemeToolbarTitleReads() {
        PrefManager(app).isDarkThemeEnabled = true
        val bar = start(MyDrugAlarm::class.java, Intent(app, MyDrugAlarm::class.java).putExtra("from", "home")).findViewById<Toolbar>(R.id.toolbar)
        val title = bar.findViewById<TextView>(R.id.title)
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, (bar.background as ColorDrawable).color) >= 4.5)
    }
}
