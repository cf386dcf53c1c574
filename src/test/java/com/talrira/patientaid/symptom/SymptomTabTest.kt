package com.talrira.patientaid.symptom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.viewpager2.widget.ViewPager2
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_symptom.SymptomBangleSpeciality
import com.talrira.patientaid.app.feature_symptom.SymptomDetails
import com.talrira.patientaid.app.feature_symptom.SymptomDoctorDetailsActivity
import com.talrira.patientaid.app.feature_symptom.SymptomEnglishSpeciality
import com.talrira.patientaid.app.feature_symptom.SymptomListBangle
import com.talrira.patientaid.app.feature_symptom.SymptomListEnglish
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.idle
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.tap
import com.talrira.patientaid.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Symptoms tab -> a category -> a symptom -> its speciality's doctors -> a doctor's details (shipped main.sql). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SymptomTabTest {
    private fun <T : Activity> open(cls: Class<T>, i: Intent): T =
        Robolectric.buildActivity(cls, i).setup().get().also { idle() }

    /** From the Symptoms tab: [tab] language toggle (null: as shown), [category] layout, the first symptom, its first speciality's first doctor. */
    private fun walk(tab: Int?, category: Int, list: Class<out Activity>, rows: Int, spec: Class<out Activity>, docs: Int, doctor: String) {
        val main = start(MainActivity::class.java)
        fun symptomsTab(): View {
            main.findViewById<ViewPager2>(R.id.pager).currentItem = 2
            waitFor { main.findViewById<View>(R.id.imgSympyom)?.isAttachedToWindow == true }
            return main.findViewById(R.id.imgSympyom)
        }
        val old = symptomsTab()
        tab?.let { main.findViewById<View>(it).performClick(); waitFor { symptomsTab() !== old } }
        symptomsTab().performClick()
        val details = open(SymptomDetails::class.java, started(main, SymptomDetails::class.java))
        assertTrue(onScreen(details.findViewById(category)))
        details.findViewById<View>(category).performClick()
        val l = open(list, started(details, list))
        val symptoms = l.findViewById<ListView>(rows)
        assertEquals(1, symptoms.adapter.count)
        assertTrue(onScreen(symptoms))
        tap(symptoms, 0)
        val s = open(spec, started(l, spec))
        val doctors = s.findViewById<ListView>(docs)
        assertEquals(1, doctors.adapter.count)
        assertTrue(onScreen(doctors))
        tap(doctors, 0)
        val d = open(SymptomDoctorDetailsActivity::class.java, started(s, SymptomDoctorDetailsActivity::class.java))
        assertTrue(d.nameText!!.text.contains(doctor))
        assertTrue(onScreen(d.phoneText!!) && onScreen(d.findViewById(R.id.bookmarkIconView)) && onScreen(d.findViewById(R.id.mapIconView)))
    }

    @Test
    fun englishGeneralFeverLeadsToItsDoctor() = walk(null, R.id.diffLayout, SymptomListEnglish::class.java, R.id.listView,
        SymptomEnglishSpeciality::class.java, R.id.lvDoctor, "Test Doctor Rahim")

    @Test
    fun banglaChildrenCoughLeadsToItsDoctor() = walk(R.id.toggleBangla, R.id.childrenLayout, SymptomListBangle::class.java,
        R.id.listcategory, SymptomBangleSpeciality::class.java, R.id.lv_doctor, "Test Doctor Hasan")
}
