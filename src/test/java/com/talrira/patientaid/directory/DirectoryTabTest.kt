package com.talrira.patientaid.directory

import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.waitFor
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_ambulance.AmbulanceSearch
import com.talrira.patientaid.app.feature_blood_bank.BloodBankSearch
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import com.talrira.patientaid.app.feature_hospital.HospitalSearch
import com.talrira.patientaid.app.feature_pharmacy.PharmacySearch
import com.talrira.patientaid.app.main.MainActivity
import org.junit.Assert.assertTrue
import com.talrira.patientaid.text
import com.talrira.patientaid.app.core.preferences.PrefManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The home screen's Directory tab opens each directory search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DirectoryTabTest {
    private fun directoryTab(): MainActivity {
        val main = start(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        waitFor { main.findViewById<View>(R.id.btn_doctor)?.isAttachedToWindow == true }
        return main
    }

    private fun labels(main: MainActivity) = listOf(R.id.doctorText, R.id.hospitalText, R.id.ambulanceText, R.id.bloodBankText,
        R.id.pharmacyText, R.id.tv_tika).map { text(main.window.decorView, it) }

    /** In Bangla mode (togg off) the tiles read Bangla. */
    @Test
    fun banglaModeLabelsTheTilesInBangla() {
        PrefManager(RuntimeEnvironment.getApplication()).togg = false
        assertEquals(listOf("ডাক্তার", "হাসপাতাল", "অ্যাম্বুলেন্স", "ব্লাড ব্যাংক", "ফার্মেসি", "টিকা"), labels(directoryTab()))
    }

    @Test
    fun directoryButtonsOpenTheSearches() {
        val main = directoryTab()
        assertEquals(listOf("Doctor", "Hospital", "Ambulance", "Blood bank", "Pharmacy", "Vaccine"), labels(main))
        mapOf(
            R.id.btn_hospital to HospitalSearch::class.java, R.id.btn_blood_bank to BloodBankSearch::class.java,
            R.id.btn_ambulance to AmbulanceSearch::class.java, R.id.btn_pharmacy to PharmacySearch::class.java,
            R.id.btn_doctor to DoctorSearchActivity::class.java,
        ).forEach { (button, screen) ->
            // Each tile holds its icon and label and has a height to tap.
            val tile = main.findViewById<ViewGroup>(button)
            assertTrue(tile.height > 0 && tile.childCount == 2)
            main.findViewById<View>(button).performClick()
            started(main, screen)
        }
    }
}
