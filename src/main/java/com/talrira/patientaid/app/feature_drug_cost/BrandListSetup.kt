/*
 * Runs the brand search on the IO dispatcher and stores the result in tempList. It then refreshes
 * the list views on the main dispatcher, where view changes must happen.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.widget.ListView
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyDrugCostFragment.setupBrandList(listView: ListView, emptyView: TextView) {
    tempList = withContext(Dispatchers.IO) {
        searchBrandList()
    }
    withContext(Dispatchers.Main) {
        updateBrandList(listView, emptyView)
    }
}
