/*
 * Chooses between the empty message and the list from activity.tempList: null or empty shows the
 * message, otherwise a new AddListAdapter is built on every call and attached together with a
 * PhoneItemClickListener using code 0. Callers must invoke this on the main thread.
 */
package com.talrira.patientaid.activities

import android.view.View
import android.widget.ListView
import android.widget.TextView

import cb.PhoneItemClickListener

internal fun updateDrugListContinuation(
    activity: MyDrugCost,
    m_listView: ListView,
    empty_txt: TextView
) {
    if (activity.tempList.isNullOrEmpty() || activity.tempList!!.size <= 0) {
        empty_txt.visibility = View.VISIBLE
        m_listView.visibility = View.GONE
    } else {
        m_listView.visibility = View.VISIBLE
        empty_txt.visibility = View.GONE
        activity.customBrandAdapterDrugAdd = com.talrira.patientaid.activities.AddListAdapter(activity, activity.tempList!!)
        m_listView.adapter = activity.customBrandAdapterDrugAdd
        m_listView.onItemClickListener = PhoneItemClickListener(activity, 0)
    }
}
