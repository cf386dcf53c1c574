/*
 * Searches drugs by brand for the search field's text after a 300 ms pause and stores the matches
 * on addDrugList. An empty field or no match hides the list; otherwise the list gets an adapter
 * for the current theme and an item click listener.
 */
package com.talrira.patientaid.app.feature_alarm

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.talrira.patientaid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.AppLog

 suspend fun searchDrugs(
    s: CharSequence,
    addDrugList: AddDrugList,
    searchView: EditText,
    drugListView: ListView
) {
    // Because delay is cancellable, a cancelled coroutine stops here before any query runs.
    delay(300L)

    Log.i("Search Key : ", s.toString())
    // The key comes from the field rather than from s, so it holds the text as it stands after the
    // pause.
    addDrugList.searchKey = searchView.text.toString()

     if (addDrugList.searchKey.equals("", ignoreCase = true)) {
         drugListView.visibility = View.GONE

     } else {
        searchView.typeface = addDrugList.faceTypeface
        AppLog.debug("Patient aid")
       AppLog.trace("here")
        // The adapter query runs on the IO dispatcher, and the UI updates below resume on the
        // caller's context.
        addDrugList.drugItems = withContext(Dispatchers.IO) {
             addDrugList.patientAidDatabaseAdapter.searchDrugsByBrand(addDrugList.searchKey).toCollection(ArrayList())
        }

        if (addDrugList.drugItems!!.size > 0) {
            drugListView.visibility = View.VISIBLE
            drugListView.adapter =
                if (addDrugList.prefManager.isDarkThemeEnabled) com.talrira.patientaid.app.feature_alarm.MedicineIconAdapter(
                    addDrugList,
                    R.layout.list_item_row_dark,
                    R.id.item_app,
                    addDrugList.drugItems!!
                ) else com.talrira.patientaid.app.feature_alarm.MedicineIconAdapter(
                    addDrugList,
                    R.layout.list_item_row,
                    R.id.item_app, addDrugList.drugItems!!
                )

            drugListView.onItemClickListener =
                DrugListItemClickListener(addDrugList, 4)
        } else {
            drugListView.visibility = View.GONE
        }
    }
}
