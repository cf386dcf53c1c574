/*
 * Builds a drug list for the saved favourites by looking each one up in the local database by
 * brand id, keeping the favourites' order.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import app.drug.model.DrugModel
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import logging.AppLog

suspend fun BookmarkProfileRepository.fetchFavouriteDrugCosts(
    mActivity: MyMedicineActivity
): MutableList<DrugModel> {
    val drugs = mutableListOf<DrugModel>()

    for (model in mActivity.favouriteDrugs) {
        try {
            mActivity.patientAidDatabase.searchDrugsByBrandId(model.id).let { d ->
                if (d.isNotEmpty()) {
                    // Only the first match for a brand id is kept, and a brand id with no match
                    // adds nothing.
                    drugs.add(d[0])
                }
            }

        } catch (e: Exception) {
            // A failed lookup skips just that favourite, and the loop goes on to the next one.
            e.printStackTrace()
            AppLog.tag("DrugCost")
                .error("Database might be outdated or this drug is missing.")
        }
    }
    return drugs
}
