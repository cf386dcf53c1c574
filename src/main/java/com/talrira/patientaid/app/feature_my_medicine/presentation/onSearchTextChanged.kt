/*
 * Runs the delayed drug search for the search box and switches between the result list and the
 * empty-state text. It stores the text on the activity and loads allDrugs off the main thread. It
 * then rebuilds medicineListAdapter in the layout for the current theme and attaches the row click
 * handler.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.talrira.patientaid.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.AppLog

suspend fun onSearchTextChanged(activity: MyMedicineActivity, s: CharSequence, txtSearch: EditText, list_search: ListView, list_search_txt: TextView) {

    // If the coroutine is cancelled during this 300 ms wait, the whole search is skipped.
    delay(300)

    activity.searchText = s.toString()

    // An empty query returns before either view is touched, so the list keeps showing the previous
    // results.
    if (activity.searchText!!.equals("", ignoreCase = true)) {
        return
    }

    txtSearch.typeface = activity.face

    // If loading fails, the list is hidden and list_search_txt is shown instead.
    try {
        activity.allDrugs = withContext(Dispatchers.IO) {
            activity.searchBrandsForTextChange()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it ends the coroutine instead of being handled as a
        // failed load.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        list_search_txt.visibility = View.VISIBLE
        list_search.visibility = View.GONE
        return
    }

    AppLog.tag("DrugCost")
    AppLog.debug("druglistFromAddDrug1 " + activity.allDrugs)

    if (activity.allDrugs!!.isNotEmpty()) {

        list_search.visibility = View.VISIBLE
        list_search_txt.visibility = View.GONE

        // Both layouts share the same row view id
        activity.medicineListAdapter = if(activity.isDarkTheme) {
            activity.MedicineListAdapter(activity, R.layout.dark_row_bookmarked_drug, R.id.tvName, activity.allDrugs!!)
        } else {
            activity.MedicineListAdapter(activity, R.layout.row_bookmarked_drug, R.id.tvName, activity.allDrugs!!)
        }

        list_search.adapter = activity.medicineListAdapter
        activity.medicineListAdapter?.notifyDataSetChanged()

        list_search.onItemClickListener = MedicineItemClickListener(activity, 0)

    } else {
        list_search_txt.visibility = View.VISIBLE
        list_search.visibility = View.GONE
    }

}
