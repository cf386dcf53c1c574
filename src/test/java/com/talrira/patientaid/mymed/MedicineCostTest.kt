package com.talrira.patientaid.mymed

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostFragment
import com.talrira.patientaid.start
import com.talrira.patientaid.waitClock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** P03: medicine cost, opened as the home Menu tab's medicine-cost shortcut opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MedicineCostTest {
    /** The screen restarts itself after each save: follow it. */
    private fun restarted(a: MyDrugCostFragment): MyDrugCostFragment =
        start(MyDrugCostFragment::class.java, shadowOf(a).nextStartedActivity!!)

    @Test
    fun addedDrugWithQuantityShowsUnitPriceAndTotal() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyDrugCostFragment::class.java).putExtra("root", "main")
        var a = start(MyDrugCostFragment::class.java, intent)
        assertEquals("0.00 taka", a.totalPriceText!!.text.toString())
        assertEquals("Patient Aid", a.findViewById<TextView>(R.id.header_bijoy_text).text.toString())
        assertEquals("Form", a.findViewById<TextView>(R.id.form).text.toString())
        a.searchCard!!.performClick()
        val d = a.medicineAddDialog
        d.findViewById<EditText>(R.id.search_box)!!.setText("omepra")
        val list = d.findViewById<ListView>(R.id.fav_container_list)!!
        waitClock { list.adapter != null && list.adapter.count > 0 }
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        a = restarted(a)
        val rows = a.drugListView!!
        assertEquals(1, rows.adapter.count)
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
}
