package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.drug.model.DrugModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class CompanyFilterSelector(private val company: String,private val activity: MyMedicineActivity) {

    suspend fun execute() {
        var filteredList = ArrayList<DrugModel> ()

        AppLog.tag("tag")
        AppLog.debug("$company selected")

        // Launched, not awaited, so the spinner may appear after filtering has begun.
        activity.lifecycleScope.launch(Dispatchers.Main) { activity.binding.progress.visibility = View.VISIBLE }

        // These two labels are exactly the clear entries the company dialog appends; choosing
        // either restores the full list instead of filtering.
        if (company != "--Clear Filter--" && company != "--\u0995\u09cd\u09b2\u09bf\u09df\u09be\u09b0 \u09ab\u09bf\u09b2\u09cd\u099f\u09be\u09b0--"){
            // A null allDrugs leaves filteredList empty, so the shown list becomes empty.
            activity.allDrugs?.let { companyList ->
                filteredList = ArrayList(companyList.filter { it.company_name == company })
            }
            // filteredDrugs is refilled in place, so anything holding that same list sees the
            // change.
            activity.filteredDrugs?.clear()
            activity.filteredDrugs?.addAll(filteredList)
            // The share sends what is shown: these drugs, with the favourites (notes) they pair with.
            activity.searchQuery = company
            activity.filteredFavourites = ArrayList(filteredList.map { d -> activity.favouriteDrugs.first { it.id == d.brand_id } })
            Handler(Looper.getMainLooper()).post(MedicineListLoadedUpdater(activity))
        }else{
            activity.filteredDrugs?.clear()
            activity.allDrugs?.let { original -> activity.filteredDrugs?.addAll(original) }
            activity.searchQuery = null
            activity.filteredFavourites = ArrayList(activity.favouriteDrugs)
            Handler(Looper.getMainLooper()).post(MedicineListUpdater(activity))
        }
    }
}
