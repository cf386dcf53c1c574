/*
 * Shows either the brand results or the empty view, depending on tempList. When there are results,
 * it attaches a DrugCardAdapter and a click listener.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R

fun MyDrugCostFragment.updateBrandList(listView: ListView, emptyView: TextView) {
    if (tempList != null && tempList!!.isNotEmpty()) {
        if (tempList!!.size > 0) {
            listView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            listView.adapter = DrugCardAdapter(
                this,
                R.layout.drug_cost_list_item,
                R.id.txtTitle,
                tempList!!
            )
            // Row clicks go to DrugCostItemClickListener with this fragment and the value 1.
            listView.onItemClickListener =
                DrugCostItemClickListener(this@updateBrandList, 1)
        } else {
            emptyView.visibility = View.VISIBLE
            listView.visibility = View.GONE
        }
    } else {
        // A null or empty tempList hides the list and shows the empty view instead.
        emptyView.visibility = View.VISIBLE
        listView.visibility = View.GONE
    }
}
