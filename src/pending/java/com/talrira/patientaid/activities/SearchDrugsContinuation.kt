/*
 * Shows the DAO loader, runs the query on IO, stores the result in tempList and redraws the list
 * on Main. The finally block hides the loader even when the query throws or the coroutine is
 * cancelled.
 */
package com.talrira.patientaid.activities

import android.widget.ListView
import android.widget.TextView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun searchDrugsContinuation(
    activity: MyDrugCost,
    m_listView: ListView,
    empty_txt: TextView
) {
    activity.rowDao!!.showLoader()
    try {
        val result = withContext(Dispatchers.IO) {
            fetchDrugsContinuation(activity)
        }
        activity.tempList = result
        // View changes must happen on the main thread.
        withContext(Dispatchers.Main) {
            updateDrugListContinuation(activity, m_listView, empty_txt)
        }
    } finally {
        activity.rowDao?.hideLoader()
    }
}
