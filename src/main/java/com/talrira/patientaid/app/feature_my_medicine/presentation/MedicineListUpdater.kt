/*
 * Rebuilds the drug list adapter for the current filteredDrugs, choosing the dark or light row
 * layout by isDarkTheme, then hides the progress bar and installs the adapter. On the non-null
 * path it leaves the visibility of listView and txNoMedicine unchanged, so a list that was hidden
 * earlier stays hidden.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.view.View
import com.talrira.patientaid.R

/**
 * Rebuilds the drug adapter from the activity's lists. A null filteredDrugs only shows txNoMedicine
 * and leaves the previous adapter in place.
 */
class MedicineListUpdater(val activity: MyMedicineActivity) : Runnable {
    override fun run() {
        run {
            if (activity.filteredDrugs!=null) {
                if (activity.isDarkTheme) {
                    activity.drugListAdapter = activity.DrugListAdapter(
                        activity.applicationContext, R.layout.drug_list_item_dark, R.id.drug_name,
                        activity.filteredDrugs!!, activity.filteredFavourites, null
                    )
                } else {
                    activity.drugListAdapter = activity.DrugListAdapter(
                        activity.applicationContext, R.layout.drug_list_item, R.id.drug_name,
                        activity.filteredDrugs!!, activity.filteredFavourites, null
                    )
                }
                // The progress bar is hidden only on this non-null path.
                activity.binding.progress.visibility = View.GONE
                activity.binding.listView.setAdapter(activity.drugListAdapter)
                activity.drugListAdapter?.notifyDataSetChanged()
            } else activity.binding.txNoMedicine.visibility = View.VISIBLE
        }
    }
}
