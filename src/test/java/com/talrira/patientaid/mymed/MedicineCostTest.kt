package com.talrira.patientaid.mymed

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.resetRoom
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostFragment
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.start
import com.talrira.patientaid.waitClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** P03: medicine cost, opened as the home Menu tab's medicine-cost shortcut opens it, on a 360x640dp phone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MedicineCostTest {
    /** The screen restarts itself after each save: follow it. */
    private fun restarted(a: MyDrugCostFragment): MyDrugCostFragment =
        start(MyDrugCostFragment::class.java, shadowOf(a).nextStartedActivity!!)

    /** Import with no favourites says so; a search result tapped as a finger does is added, and its quantity gives the total. */
    @Test
    fun addedDrugWithQuantityShowsUnitPriceAndTotal() {
        resetRoom()
        val intent = Intent(RuntimeEnvironment.getApplication(), MyDrugCostFragment::class.java).putExtra("root", "main")
        var a = start(MyDrugCostFragment::class.java, intent)
        assertEquals("0.00 taka", a.totalPriceText!!.text.toString())
        assertTrue("total on screen", onScreen(a.totalPriceText!!))
        assertEquals("Patient Aid", a.findViewById<TextView>(R.id.header_bijoy_text).text.toString())
        assertEquals("Form", a.findViewById<TextView>(R.id.form).text.toString())
        tapOn(a.findViewById(R.id.t2))
        assertEquals("My drug is empty", ShadowToast.getTextOfLatestToast())
        a.progressThread!!.join(1000) // the import's poll thread posts every 500 ms while it runs
        tapOn(a.findViewById(R.id.t1))
        val d = a.medicineAddDialog
        d.findViewById<EditText>(R.id.search_box)!!.setText("omepra")
        val list = d.findViewById<ListView>(R.id.fav_container_list)!!
        waitClock { list.adapter != null && list.adapter.count > 0 && list.childCount > 0 }
        assertTrue("result on screen", onScreen(list.getChildAt(0)))
        tapOn(list.getChildAt(0))
        waitClock("added") { a.isFinishing }
        a = restarted(a)
        val rows = a.drugListView!!
        assertEquals(1, rows.adapter.count)
        waitClock("row") { rows.childCount > 0 }
        assertTrue("row on screen", onScreen(rows.getChildAt(0)))
        rows.performItemClick(rows.adapter.getView(0, null, rows), 0, 0)
        val q = a.medicineAddDialog
        q.findViewById<EditText>(R.id.etQuantity)!!.setText("3")
        q.findViewById<Button>(R.id.sgButtonOk)!!.performClick()
        a = restarted(a)
        val row = a.drugListView!!.adapter.getView(0, null, a.drugListView!!)
        assertEquals("Omepra 20", row.findViewById<TextView>(R.id.med_name).text.toString())
        assertEquals("3", row.findViewById<TextView>(R.id.qet_quant).text.toString())
        assertEquals("5.00", row.findViewById<TextView>(R.id.qet_cost).text.toString())
        assertEquals("15.0", row.findViewById<TextView>(R.id.total_price_on_my_drug_cost_text).text.toString())
        assertEquals("15.00 taka", a.totalPriceText!!.text.toString())
    }

    /** Importing My medicine brings each saved drug in with its own strength. */
    @Test
    fun importedFavouriteShowsItsStrength() {
        resetRoom()
        add(start(MyMedicineActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyMedicineActivity::class.java)
            .putExtra("alarm", false)), "omepra", "Omepra 20")
        val a = start(MyDrugCostFragment::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyDrugCostFragment::class.java).putExtra("root", "main"))
        tapOn(a.findViewById(R.id.t2))
        waitClock("imported") { a.isFinishing }
        val rows = restarted(a).drugListView!!
        assertEquals(1, rows.adapter.count)
        assertEquals("20 mg", rows.adapter.getView(0, null, rows).findViewById<TextView>(R.id.med_strength).text.toString())
    }

    /** My medicine's edit button brings each favourite of the older SQL list into the cost list with its own strength, not its pack size. */
    @Test
    fun myMedicineEditBringsFavouriteWithItsStrength() {
        resetRoom()
        DataAdapter(RuntimeEnvironment.getApplication()).run {
            openDatabase()
            data.execSQL("INSERT INTO favourite (brand_id, generic_id) VALUES ('3', '2')")
            closeDatabase()
        }
        val m = start(MyMedicineActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyMedicineActivity::class.java)
            .putExtra("alarm", false))
        tapOn(m.binding.ivEdit)
        var next: Intent? = null
        waitClock("imported") { next = shadowOf(m).nextStartedActivity; next != null }
        val rows = start(MyDrugCostFragment::class.java, next).drugListView!!
        assertEquals(1, rows.adapter.count)
        assertEquals("20 mg", rows.adapter.getView(0, null, rows).findViewById<TextView>(R.id.med_strength).text.toString())
    }
}
