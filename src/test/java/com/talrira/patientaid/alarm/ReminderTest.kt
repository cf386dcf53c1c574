package com.talrira.patientaid.alarm

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_alarm.AddDrugList
import com.talrira.patientaid.app.feature_alarm.MyDrugAlarm
import com.talrira.patientaid.app.feature_alarm.MyDrugDetails
import com.talrira.patientaid.directory.idle
import com.talrira.patientaid.directory.start
import com.talrira.patientaid.directory.started
import com.talrira.patientaid.directory.tap
import com.talrira.patientaid.directory.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration
import java.util.Calendar

/** P04: a reminder set from the Menu tab's "set alarm" screen, then listed, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReminderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val am get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private fun hours() = am.scheduledAlarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }[Calendar.HOUR_OF_DAY] }.sorted()

    /** The tile's screen, "+", a medicine from the search, "Twice daily", 5 days, Save; returns the list shown after. */
    private fun setReminder(): MyDrugAlarm {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val list = start(MyDrugAlarm::class.java, Intent(app, MyDrugAlarm::class.java).putExtra("from", "home"))
        assertEquals(View.VISIBLE, list.sss!!.visibility)
        list.fab!!.performClick()
        var add = start(AddDrugList::class.java, started(list, AddDrugList::class.java))
        add.etkeyView.performClick()
        add.medecineSearchDialog.findViewById<EditText>(R.id.medecine_searchText)!!.setText("Feverol 500")
        val found = add.medecineSearchDialog.findViewById<ListView>(R.id.medecine_search_results)!!
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); (found.adapter?.count ?: 0) > 0 }
        tap(found, 0)
        add = frequency(add, 1) // "Twice daily"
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
    fun setReminderStoresListsAndSchedulesEachTime() {
        val list = setReminder()
        assertEquals(listOf(8, 20), hours())
        val row = list.drugList!!.single()
        assertEquals("Feverol 500 (500 mg)", row.drug_name)
        assertEquals("08:00 AM(1),08:00 PM(1),", row.reminder_time)
        assertEquals(5, row.duration2)
        val d = details(list)
        assertEquals("number of days : 5", d.tvDuration1.text.toString())
        assertEquals(2, d.listView4.adapter.count)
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
}
