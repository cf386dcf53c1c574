package com.talrira.patientaid.mymed

import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import com.talrira.patientaid.R
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.resetRoom
import com.talrira.patientaid.start
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.waitClock
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostFragment
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My medicine and Medicine cost on a 360x640dp phone: what each job needs is on screen, and a tap on it works. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MedicineScreensTest {
    @Before
    fun emptyRoom() = resetRoom()

    @Test
    fun myMedicineShowsAddProfileListAndShare() {
        var a = start(MyMedicineActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyMedicineActivity::class.java).putExtra("alarm", false))
        tapOn(a.binding.txAdd)
        assertTrue("add dialog", a.addDrugDialog.isShowing)
        assertTrue("its search field", onScreen(a.addDrugDialog.findViewById(R.id.etSearch)!!))
        a.addDrugDialog.dismiss()
        a = add(a, "fever", "Feverol 500")
        val lists = listOf(a.binding.listView, a.findViewById<ListView>(R.id.listview))
        waitClock("row") { lists.any { it.childCount > 0 } }
        assertTrue("row on screen", onScreen(lists.first { it.childCount > 0 }.getChildAt(0)))
        tapOn(a.binding.tvProfile)
        assertTrue("profile dialog", ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        tapOn(a.binding.txShare)
        assertEquals(Intent.ACTION_SEND, shadowOf(a).nextStartedActivity.action)
    }

    @Test
    fun medicineCostShowsSearchImportTotalAndList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyDrugCostFragment::class.java).putExtra("root", "main")
        var a = start(MyDrugCostFragment::class.java, intent)
        assertTrue("total on screen", onScreen(a.totalPriceText!!))
        tapOn(a.findViewById(R.id.t2))
        assertEquals("My drug is empty", ShadowToast.getTextOfLatestToast())
        a.progressThread!!.join(1000) // the import's poll thread posts every 500 ms while it runs
        tapOn(a.findViewById(R.id.t1))
        val d = a.medicineAddDialog
        d.findViewById<EditText>(R.id.search_box)!!.setText("omepra")
        val found = d.findViewById<ListView>(R.id.fav_container_list)!!
        waitClock("found") { (found.adapter?.count ?: 0) > 0 && found.childCount > 0 }
        assertTrue("result on screen", onScreen(found.getChildAt(0)))
        tapOn(found.getChildAt(0))
        waitClock("added") { a.isFinishing }
        a = start(MyDrugCostFragment::class.java, shadowOf(a).nextStartedActivity!!)
        waitClock("row") { a.drugListView!!.childCount > 0 }
        assertTrue("row on screen", onScreen(a.drugListView!!.getChildAt(0)))
    }
}
