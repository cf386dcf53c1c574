package com.talrira.patientaid.directory

import com.talrira.patientaid.idle
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.tap
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.text
import com.talrira.patientaid.waitFor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ListView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.OtherDoctorActivity
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** P05: a doctor's details: other doctors of the same hospital or speciality, report a problem. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DoctorDetailsTest {
    private fun karima(): DoctorDetailsActivity {
        val search = start(DoctorSearchActivity::class.java)
        search.findViewById<EditText>(R.id.search).setText("karima")
        tap(search.findViewById(R.id.result), 0)
        return start(DoctorDetailsActivity::class.java, started(search, DoctorDetailsActivity::class.java))
    }

    @Test
    fun otherDoctorsOfTheSameHospitalAndSpeciality() {
        for ((option, title) in listOf(R.id.day1 to "Mirpur Test Clinic", R.id.tue_day1 to "Cardiology")) {
            val d = karima()
            assertEquals("Other doctors", text(d.window.decorView, R.id.otherDoctor))
            tapOn(d.findViewById(R.id.otherDoctor))
            ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
            idle()
            val others = start(OtherDoctorActivity::class.java, started(d, OtherDoctorActivity::class.java))
            assertEquals(title, text(others.window.decorView, R.id.emptyText))
            val list = others.findViewById<ListView>(R.id.list)
            assertEquals(title, listOf("Dr. Test Doctor Karima"),
                (0 until list.adapter.count).map { text(list.adapter.getView(it, null, list), R.id.title) })
            tap(list, 0)
            val back = start(DoctorDetailsActivity::class.java, started(others, DoctorDetailsActivity::class.java))
            assertEquals("Dr. Test Doctor Karima", text(back.window.decorView, R.id.txTitle1))
        }
    }

    /** A call-permission request that comes back empty (interrupted) opens no number list. */
    @Test
    fun interruptedCallPermissionOpensNoNumbers() {
        val d = karima()
        val chambers = d.findViewById<ListView>(R.id.chamberlist)
        chambers.adapter.getView(0, null, chambers).findViewById<View>(R.id.btn_add).performClick()
        val asked = shadowOf(d).lastRequestedPermission
        d.onRequestPermissionsResult(asked.requestCode, emptyArray(), IntArray(0))
        idle()
        assertNull(d.phoneListView)
    }

    @Test
    fun reportAProblemWithTheDoctor() {
        val d = karima()
        d.findViewById<View>(R.id.mygroup).performClick()
        assertEquals("Report a problem", text(ShadowDialog.getLatestDialog().window!!.decorView, R.id.organizan_name_label))
        val complaints = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listComplain)
        assertEquals("Wrong chamber or visiting time", text(complaints.adapter.getView(0, null, complaints), R.id.txStatusHeader))
        tap(complaints, 0)
        val form = ShadowDialog.getLatestDialog()
        assertTrue(onScreen(form.findViewById(R.id.imgExit)))
        form.findViewById<EditText>(R.id.etEmail).setText("guest@example.com")
        assertEquals("Describe the problem", form.findViewById<EditText>(R.id.etSearch).hint.toString())
        form.findViewById<EditText>(R.id.etSearch).setText("chamber moved")
        form.findViewById<View>(R.id.imgExit).performClick()
        waitFor { StandInServer.shared().received.any { it.startsWith("report/guest") && "chamber moved" in it } }
        val sent = StandInServer.shared().received.last { it.startsWith("report/guest") }
        assertTrue(sent, "entryid=2" in sent && "email=guest@example.com" in sent)
        // The server's answer comes back on the main thread, as on the phone, and shows the confirmation.
        waitFor { ShadowDialog.getLatestDialog().let { it != form && it.findViewById<TextView>(R.id.title_tv)?.isShown == true } }
        assertEquals("OK", text(ShadowDialog.getLatestDialog().window!!.decorView, R.id.confirsm_message_tv))
    }
}
