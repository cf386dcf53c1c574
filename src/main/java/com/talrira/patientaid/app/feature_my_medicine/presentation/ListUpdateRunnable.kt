/*
 * Runs a deferred list update in one of two modes. With action 0 or 1 it drops the row at position
 * from the adapter's favourites, drugs and filtered lists, refreshes the list and shows the
 * empty-state text when all three are empty. The profile constructor sets action 2 and reuses data
 * for the profile name and position for the profile id; run saves both, shows the name, tracks the
 * view and recreates the activity.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.view.View

class ListUpdateRunnable : Runnable {
    private var action = 0
    private var position = 0
    private var activity: MyMedicineActivity
    private var data: Any

    constructor(
        position: Int,
        data: MyMedicineActivity.DrugListAdapter,
        activity: MyMedicineActivity,
        action: Int
    ) {
        this.action = action
        this.position = position
        this.data = data
        this.activity = activity
    }

    constructor(activity: MyMedicineActivity, profileName: String, profileId: Int) {
        action = 2
        this.activity = activity
        this.data = profileName
        this.position = profileId
    }

    override fun run() {
        val data = data
        val position = position
        val activity = activity
        when (action) {
            0, 1 -> {
                val profileAdapter = data as MyMedicineActivity.DrugListAdapter
                val arrayList = profileAdapter.favourites
                // Each list is bounds-checked on its own, so a shorter list is skipped instead of
                // throwing.
                if (position < arrayList.size) arrayList.removeAt(position)
                val arrayList1 = profileAdapter.drugs
                if (arrayList1 != null) {
                    if (position < arrayList1.size) arrayList1.removeAt(position)
                }

                val arrayList2 = profileAdapter.filtered
                if (arrayList2 != null) {
                    if (position < arrayList2.size) arrayList2.removeAt(position)
                }
                activity.drugListAdapter?.notifyDataSetChanged()
                // A null filtered list keeps the empty-state hidden even if the other two lists
                // are empty.
                if (arrayList.isEmpty() && arrayList1.isEmpty() && arrayList2?.isEmpty() == true) {
                    activity.binding.txNoMedicine.visibility = View.VISIBLE
                    activity.binding.listView.visibility = View.GONE
                }

            }

            else -> {
                activity.prefManager.bookmarkProfileId = position
                activity.prefManager.bookmarkProfileName = data as String
                activity.binding.tvProfile.text = data
                activity.trackMedicineView()
                activity.recreate()
            }
        }

    }


}
