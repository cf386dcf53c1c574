package com.talrira.patientaid.symptom

import android.app.Activity
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_hospital.AdvanceSearchActivity
import com.talrira.patientaid.app.feature_symptom.SymptomDetails
import com.talrira.patientaid.app.feature_symptom.SymptomDoctorDetailsActivity
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import android.Manifest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import com.talrira.patientaid.app.feature_symptom.SymptomBangleSpeciality
import com.talrira.patientaid.app.feature_symptom.SymptomEnglishSpeciality
import com.talrira.patientaid.app.feature_symptom.SymptomListBangle
import com.talrira.patientaid.app.feature_symptom.SymptomListEnglish
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** P08: Symptoms tab -> General -> Fever -> its speciality's doctors: filter by district and area; a doctor's details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SymptomDoctorsTest {
    private fun pick(adv: AdvanceSearchActivity, field: Int, names: List<String>, name: String) {
        adv.findViewById<View>(field).performClick()
        row(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.search_list), names.indexOf(name)).performClick()
    }

    private fun doctors(s: SymptomEnglishSpeciality): List<String> {
        val l = s.findViewById<ListView>(R.id.lvDoctor)
        return if (l.visibility != View.VISIBLE) emptyList() else (0 until l.adapter.count).map { text(l.adapter.getView(it, null, l), R.id.tvName) }
    }

    /** From the Symptoms tab to Fever's speciality screen. */
    private fun fever(): SymptomEnglishSpeciality {
        val main = start(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.pager).currentItem = 2
        waitFor { main.findViewById<View>(R.id.imgSympyom)?.isAttachedToWindow == true }
        main.findViewById<View>(R.id.imgSympyom).performClick()
        val details = start(SymptomDetails::class.java, started(main, SymptomDetails::class.java))
        details.findViewById<View>(R.id.diffLayout).performClick()
        val list = start(SymptomListEnglish::class.java, started(details, SymptomListEnglish::class.java))
        // One title: the toolbar's own title is blank, so the activity label ("Patient Aid") is not added beside it.
        assertEquals(listOf(" Symptoms | Different body parts"), texts(list.findViewById<View>(R.id.toolbar)).filter { it.isNotBlank() })
        tap(list.findViewById(R.id.listView), 0)
        return start(SymptomEnglishSpeciality::class.java, started(list, SymptomEnglishSpeciality::class.java))
    }

    /** The first Fever doctor's details screen. */
    private fun feverDoctorDetails(): SymptomDoctorDetailsActivity {
        val spec = fever()
        tap(spec.findViewById(R.id.lvDoctor), 0)
        return start(SymptomDoctorDetailsActivity::class.java, started(spec, SymptomDoctorDetailsActivity::class.java))
    }

    /** The speciality screen [spec] again, after its advanced search (button [adv]) picked [district] (Dhaka) and [area]. */
    private fun <T : Activity> inDhaka(spec: T, adv: Int, area: String, district: String = "Dhaka"): T {
        spec.findViewById<View>(adv).performClick()
        val search = start(AdvanceSearchActivity::class.java, started(spec, AdvanceSearchActivity::class.java))
        pick(search, R.id.et_district, search.districtList.map { it.name }, district)
        pick(search, R.id.et_area, search.areaList.map { it.name }, area)
        search.findViewById<View>(R.id.advanceSearchButton).performClick()
        return start(spec.javaClass, started(search, spec.javaClass))
    }

    /** The district and area chosen in the advanced search narrow the doctors; clearing the area chip widens them again. */
    @Test
    fun feverDoctorsFilteredByDistrictAndArea() {
        var spec = fever()
        for ((area, expected) in listOf("Mirpur" to emptyList(), "Dhanmondi" to listOf("Dr. Test Doctor Rahim"))) {
            spec = inDhaka(spec, R.id.iv_adv, area)
            assertEquals(area, expected, doctors(spec))
            if (expected.isEmpty()) assertTrue(area, spec.binding.tvNoResult.isShown && spec.binding.tvNoResult.text.toString() == "No doctor found")
        }
        spec.binding.areaTag.performClick()
        spec = start(SymptomEnglishSpeciality::class.java, started(spec, SymptomEnglishSpeciality::class.java))
        assertEquals(listOf("Dr. Test Doctor Rahim"), doctors(spec))
    }

    /** A district whose name has an apostrophe (Dhaka's row renamed Cox's Bazar) lists its doctors too. */
    @Test
    fun feverDoctorsInADistrictWithAnApostrophe() {
        val spec = fever()
        val db = DatabaseAdapter(spec)
        db.openDatabase()
        db.database.execSQL("UPDATE data_district SET name = ? WHERE id = 1", arrayOf("Cox's Bazar"))
        try {
            assertEquals(listOf("Dr. Test Doctor Rahim"), doctors(inDhaka(spec, R.id.iv_adv, "Dhanmondi", "Cox's Bazar")))
        } finally {
            db.openDatabase()
            db.database.execSQL("UPDATE data_district SET name = 'Dhaka' WHERE id = 1")
        }
    }

    /** In Bangla (the Symptoms tab's toggle), Fever's doctors in Dhaka, Mirpur (none there) say in Bangla that no doctor was found. */
    @Test
    fun banglaFeverInMirpurSaysNoDoctor() {
        val main = start(MainActivity::class.java)
        val tab = { main.findViewById<ViewPager2>(R.id.pager).currentItem = 2
            waitFor { main.findViewById<View>(R.id.imgSympyom)?.isAttachedToWindow == true }
            main.findViewById<View>(R.id.imgSympyom) }
        val english = tab()
        main.findViewById<View>(R.id.toggleBangla).performClick()
        waitFor { tab() !== english }
        tab().performClick()
        val details = start(SymptomDetails::class.java, started(main, SymptomDetails::class.java))
        details.findViewById<View>(R.id.diffLayout).performClick()
        val list = start(SymptomListBangle::class.java, started(details, SymptomListBangle::class.java))
        assertEquals(listOf("উপসর্গ | শরীরের বিভিন্ন অংশ"), texts(list.findViewById<View>(R.id.toolbar)).filter { it.isNotBlank() })
        tap(list.findViewById(R.id.listcategory), 0)
        val spec = inDhaka(start(SymptomBangleSpeciality::class.java, started(list, SymptomBangleSpeciality::class.java)), R.id.ivAdv, "Mirpur")
        assertTrue(spec.binding.tvNoResult.isShown)
        assertEquals("কোনো ডাক্তার পাওয়া যায়নি", spec.binding.tvNoResult.text.toString())
    }

    /** A doctor's details: bookmark (listed on the bookmarks screen's doctor tab), call the chamber, map. */
    @Test
    fun doctorDetailsBookmarkCallAndMap() {
        val d = feverDoctorDetails()
        assertEquals("Doctor details | Patient Aid", text(d.window.decorView, R.id.title))
        // The chamber lists its visiting days, each with its time.
        val chambers = d.findViewById<ListView>(R.id.chamberListView)
        val chamber = chambers.adapter.getView(0, null, chambers)
        assertEquals(listOf("Sat", "5 pm - 9 pm", "Sun", "5 pm - 9 pm"),
            listOf(R.id.day1, R.id.day1Value, R.id.day2, R.id.day2Value).map { text(chamber, it) })
        d.findViewById<View>(R.id.bookmarkIconView).performClick()
        DatabaseAdapter(d).run { openDatabase(); assertTrue(isBookmarked(BookmarkType.doctor, "1")); closeDatabase() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        d.phoneText!!.performClick()
        tap(d.phoneListView!!, 0)
        assertEquals("tel:01700000101", shadowOf(d).nextStartedActivity.dataString)
        d.findViewById<View>(R.id.mapIconView).performClick()
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.mapLayout).visibility)
    }

    /** A chamber row reused for a chamber with fewer visiting days keeps none of the earlier chamber's extra days. */
    @Test
    fun reusedChamberRowShowsOnlyItsOwnDays() {
        val d = feverDoctorDetails()
        val chambers = d.findViewById<ListView>(R.id.chamberListView)
        val row = chambers.adapter.getView(0, null, chambers)
        d.chamberList[0].run { visiting_day = "Mon"; visiting_time = "4 pm" }
        chambers.adapter.getView(0, row, chambers)
        assertEquals(listOf("Mon", "4 pm", "", ""), listOf(R.id.day1, R.id.day1Value, R.id.day2, R.id.day2Value).map { text(row, it) })
    }

    /** A call-permission request that comes back empty (interrupted) opens no number list. */
    @Test
    fun interruptedCallPermissionOpensNoNumbers() {
        val d = feverDoctorDetails()
        d.phoneText!!.performClick()
        val asked = shadowOf(d).lastRequestedPermission
        d.onRequestPermissionsResult(asked.requestCode, emptyArray(), IntArray(0))
        idle()
        assertEquals(null, d.phoneListView)
    }

    /** A chamber with coordinates offers its own map icon, which opens the map on that chamber. */
    @Test
    fun chamberMapOpensOnItsCoordinates() {
        val d = feverDoctorDetails()
        val chambers = d.findViewById<ListView>(R.id.chamberListView)
        val map = chambers.adapter.getView(0, null, chambers).findViewById<View>(R.id.mapIconView2)
        assertEquals(View.VISIBLE, map.visibility)
        map.performClick()
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.mapLayout).visibility)
        assertEquals(listOf(23.7465, 90.3760), listOf(d.latitude, d.longitude))
    }
}
