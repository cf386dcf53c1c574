package com.talrira.patientaid.directory

import com.talrira.patientaid.idle
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.tap
import com.talrira.patientaid.text
import com.talrira.patientaid.texts
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** P05: find a doctor in the directory, open the details, call the chamber. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DoctorDirectoryTest {
    @Test
    fun findDoctorOpenDetailsAndCall() {
        val search = start(DoctorSearchActivity::class.java)
        // One title: the toolbar's own title is blank, so the activity label is not added beside the title view.
        assertEquals(listOf("Patient Aid | Doctor directory"), texts(search.findViewById<View>(R.id.toolbar)).filter { it.isNotBlank() })
        val list = search.findViewById<ListView>(R.id.result)
        assertEquals(6, list.adapter.count)
        search.findViewById<EditText>(R.id.search).setText("karima")
        assertEquals(listOf("Dr. Test Doctor Karima"), names(list))
        tap(list, 0)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val details = start(DoctorDetailsActivity::class.java, started(search, DoctorDetailsActivity::class.java))
        assertEquals("Dr. Test Doctor Karima", text(details.window.decorView, R.id.txTitle1))
        val chambers = details.findViewById<ListView>(R.id.chamberlist)
        chambers.adapter.getView(0, null, chambers).findViewById<View>(R.id.btn_add).performClick()
        idle()
        tap(details.phoneListView!!, 0)
        val call = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:01700000102", call.dataString)
    }

    @Test
    fun advancedSearchFiltersBySpecialtyDistrictAndGender() {
        val search = start(DoctorSearchActivity::class.java)
        assertTrue(onScreen(search.findViewById(R.id.result)))
        assertFalse(search.findViewById<View>(R.id.etSpecialty).isShown)
        search.findViewById<View>(R.id.advanceSearch).performClick()
        idle()
        assertTrue(onScreen(search.findViewById(R.id.advanceSearchButton)))
        pick(search, R.id.etSpecialty, "Cardiologist")
        pick(search, R.id.etDistrict, "Dhaka")
        search.findViewById<View>(R.id.radio_female).performClick()
        search.findViewById<View>(R.id.advanceSearchButton).performClick()
        val list = search.findViewById<ListView>(R.id.result)
        assertEquals(listOf("Dr. Test Doctor Karima"), names(list))
        tap(list, 0)
        val details = start(DoctorDetailsActivity::class.java, started(search, DoctorDetailsActivity::class.java))
        assertEquals("Dr. Test Doctor Karima", text(details.window.decorView, R.id.txTitle1))
    }

    @Test
    fun anyDistrictThenAreaStillListsHospitals() {
        val search = start(DoctorSearchActivity::class.java)
        search.findViewById<View>(R.id.advanceSearch).performClick()
        idle()
        pick(search, R.id.etDistrict, "Any District")
        pick(search, R.id.etArea, "Any Area")
        search.findViewById<View>(R.id.etChamber).performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listDistrict)
        // "Any Hospital" and every chamber, not only "Any Hospital".
        assertTrue(rows.count > 1)
    }

    private fun names(list: ListView) = (0 until list.adapter.count).map { text(list.adapter.getView(it, null, list), R.id.name) }

    /** Opens the picker behind [field] and taps the row that shows [label]. */
    private fun pick(search: DoctorSearchActivity, field: Int, label: String) {
        search.findViewById<View>(field).performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listDistrict)
        tap(rows, (0 until rows.count).first { (rows.adapter.getItem(it) as IdName).let { r -> r.id == label || r.name == label } })
        assertEquals(label, search.findViewById<EditText>(field).text.toString())
    }
}
