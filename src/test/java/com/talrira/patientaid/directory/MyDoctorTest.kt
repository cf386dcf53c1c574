package com.talrira.patientaid.directory

import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.AddDoctorInfo
import com.talrira.patientaid.activities.DoctorInfo
import com.talrira.patientaid.activities.details.DoctorInfoDetails
import com.talrira.patientaid.idle
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.tap
import com.talrira.patientaid.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The older My Doctor screens: a doctor is added (name from the directory search), listed, given an alarm and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyDoctorTest {
    private fun rows(a: DoctorInfo): ListView = a.findViewById(R.id.listView)

    @Test
    fun addedDoctorIsListedGetsAnAlarmAndIsDeleted() {
        val empty = start(DoctorInfo::class.java)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.sss).visibility)
        empty.findViewById<View>(R.id.fab).performClick()
        val search = start(AddDoctorInfo::class.java, started(empty, AddDoctorInfo::class.java))
        // The name field searches the directory; picking a doctor reopens the form with its values.
        search.findViewById<View>(R.id.etName).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etSearch).setText("Rahim")
        val found = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView)
        found.performItemClick(null, 0, 0)
        val form = start(AddDoctorInfo::class.java, started(search, AddDoctorInfo::class.java))
        assertEquals("Medicine", form.specialtyEdit.text.toString())
        form.findViewById<EditText>(R.id.etTime).performClick()
        ShadowDialog.getLatestDialog().dismiss()
        form.timeSetListener.onTimeSet(null, 15, 30)
        form.findViewById<View>(R.id.btnSave).performClick()

        val list = start(DoctorInfo::class.java, started(form, DoctorInfo::class.java))
        assertEquals(1, rows(list).adapter.count)
        val row = rows(list).adapter.getView(0, null, rows(list))
        assertEquals("Test Doctor Rahim", text(row, R.id.tvName))
        // The alarm icon turns the meeting alarm on; the list shows it on when read again.
        row.findViewById<View>(R.id.ivAlarm).performClick()
        val again = start(DoctorInfo::class.java)
        val row2 = rows(again).adapter.getView(0, null, rows(again))
        assertEquals(View.VISIBLE, row2.findViewById<View>(R.id.textView13).visibility)

        tap(rows(again), 0)
        val details = start(DoctorInfoDetails::class.java, started(again, DoctorInfoDetails::class.java))
        assertEquals("3:30 PM", text(details.window.decorView, R.id.etTime))
        details.onOptionsItemSelected(RoboMenuItem(R.id.delete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val after = start(DoctorInfo::class.java, started(details, DoctorInfo::class.java))
        assertEquals(0, rows(after).adapter.count)
        assertEquals(View.VISIBLE, after.findViewById<View>(R.id.sss).visibility)
    }

    @Test
    fun doctorSearchWithNoMatchAddsTheTypedName() {
        val search = start(AddDoctorInfo::class.java)
        search.findViewById<View>(R.id.etName).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvNoRes).visibility)
        dialog.findViewById<EditText>(R.id.etSearch).setText("Dr Nobody")
        assertEquals("Add with this name", text(dialog.window!!.decorView, R.id.tvNoRes))
        dialog.findViewById<View>(R.id.tvNoRes).performClick()
        val form = start(AddDoctorInfo::class.java, started(search, AddDoctorInfo::class.java))
        assertEquals("Dr Nobody", form.findViewById<EditText>(R.id.etName).text.toString())
    }
}
