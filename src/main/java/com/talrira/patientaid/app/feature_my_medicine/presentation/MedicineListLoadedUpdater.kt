/*
 * Runnable that shows the drug list once loading ends. It reveals listView, hides the empty text
 * and the progress bar, and builds a new DrugListAdapter over filteredDrugs and
 * filteredFavourites. The dark or light row layout is chosen by isDarkTheme. It touches views, so
 * it has to run on the main thread.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.view.View
import com.talrira.patientaid.R

class MedicineListLoadedUpdater(val activity: MyMedicineActivity) : Runnable {
    override fun run() {
        run {
            // With a null filteredDrugs only txNoMedicine is made visible. listView and progress keep
            // their previous visibility.
            if (activity.filteredDrugs!=null) {
                activity.binding.listView.visibility = View.VISIBLE
                activity.binding.txNoMedicine.visibility = View.GONE
                activity.binding.progress.visibility = View.GONE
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
                // Each run installs a new adapter in place of any earlier one, so the list shows
                // the current filteredDrugs.
                activity.binding.listView.setAdapter(activity.drugListAdapter)
                activity.drugListAdapter?.notifyDataSetChanged()
            } else activity.binding.txNoMedicine.visibility = View.VISIBLE
        }
    }
}
