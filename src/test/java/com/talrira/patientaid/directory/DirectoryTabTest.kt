package com.talrira.patientaid.directory

import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.waitFor
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_ambulance.AmbulanceSearch
import com.talrira.patientaid.app.feature_blood_bank.BloodBankSearch
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import com.talrira.patientaid.app.feature_hospital.HospitalSearch
import com.talrira.patientaid.app.feature_pharmacy.PharmacySearch
import com.talrira.patientaid.app.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The home screen's Directory tab opens each directory search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DirectoryTabTest {
    @Test
    fun directoryButtonsOpenTheSearches() {
        val main = start(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        waitFor { main.findViewById<View>(R.id.btn_doctor)?.isAttachedToWindow == true }
        mapOf(
            R.id.btn_hospital to HospitalSearch::class.java, R.id.btn_blood_bank to BloodBankSearch::class.java,
            R.id.btn_ambulance to AmbulanceSearch::class.java, R.id.btn_pharmacy to PharmacySearch::class.java,
            R.id.btn_doctor to DoctorSearchActivity::class.java,
        ).forEach { (button, screen) ->
            main.findViewById<View>(button).performClick()
            started(main, screen)
        }
    }
}
