/*
 * Acts on the item chosen in the drug search screen, and `branch` decides what the chosen value is
 * and what happens to it. Branches 0 and 1 send a missing-drug request. Branch 2 records the
 * chosen brand in search history and then opens its details. Branch 3 opens the brands for a
 * generic. Any other branch treats the value as a drug id and opens its details. Every branch
 * returns Unit and reads its state and view models from the fragment.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel.AddMissingDrugRequestModel
import com.talrira.patientaid.app.feature_search.data.models.HistoryBrandEntity
import app.drug.model.DrugModel
import app.drug.model.GenericModel
import logging.AppLog

class SearchDrugResultHandler(
    val fragment: SearchDrugFragment,
    val branch: Int,
) : (Any?) -> Any {
    /**
     * `value` is cast to the type the branch expects with no check, so a mismatched value throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (branch) {
            0 -> {
                val missingDrugRequest = value as AddMissingDrugRequestModel
                val userId = fragment.prefManager.key
                // With no stored user key, nothing is sent and the request is dropped without
                // notice.
                userId?.let { fragment.searchViewModel.addMissingDrug(it, missingDrugRequest) }
                return Unit
            }
            // Branch 1 runs the same steps as branch 0.
            1 -> {
                val missingDrugRequest = value as AddMissingDrugRequestModel
                val userId = fragment.prefManager.key
                userId?.let { fragment.searchViewModel.addMissingDrug(it, missingDrugRequest) }
                return Unit
            }
            2 -> {
                val selectedDrug = value as DrugModel
                val TAG = "History"
                val brandId = selectedDrug.brand_id
                val brandName = selectedDrug.brand_name
                val genericId = selectedDrug.generic_id
                val genericName = selectedDrug.generic_name
                val companyName = selectedDrug.company_name
                // Strength and form are optional. Missing values are stored as "N/A" and do not
                // block the save, unlike the five fields checked below.
                val strength = selectedDrug.strength ?: "N/A"
                val form = selectedDrug.form ?: "N/A"

                // If any required id, name or company is null or empty, the save is skipped and
                // only logged.
                if (brandId.isNullOrEmpty() || brandName.isNullOrEmpty() || genericId.isNullOrEmpty() || genericName.isNullOrEmpty() || companyName.isNullOrEmpty()) {
                    AppLog.tag(TAG)
                    AppLog.error("Required fields are null or empty! Aborting save operation.")
                } else {
                    try {
                        val entity = HistoryBrandEntity(
                            brandId = brandId,
                            brandName = brandName,
                            strength = strength,
                            form = form,
                            genericName = genericName,
                            companyName = companyName,
                            searchString = fragment.searchQuery.toString(),
                            genericID = genericId
                        )
                        // A failure while building or saving the entity is caught and logged, so
                        // it never stops the navigation below.
                        fragment.historyViewModel.saveBrandSearchHistory(entity)
                    } catch (ex: Exception) {
                        AppLog.tag(TAG)
                        AppLog.error("Error saving brand as search history: ${ex.message}", emptyArray<Any>(), ex)
                    }
                }
                // Navigation runs whether the history save succeeded, failed or was skipped.
                fragment.navigateToDrugDetails(selectedDrug.brand_id)
                return Unit
            }
            3 -> {
                val selectedGeneric = value as GenericModel

                // The keyboard is hidden before the checks, so it closes even when the information
                // is missing and the user stays on this screen.
                fragment.hideKeyboard()

                val genericId = selectedGeneric.genericId

                val genericName = selectedGeneric.genericName
                if (genericId.isNullOrEmpty() || genericName.isNullOrEmpty()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Required information missing, please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    // Navigation happens only when both the generic id and name are present.
                    // Otherwise the user sees a short toast and stays on this screen.
                    val action = SearchDrugFragmentDirections.actionSearchDrugFragment2ToBrandedByGenericDrugFragment(
                        genericId = genericId,
                        genericName = genericName
                    )
                    fragment.findNavController()
                        .navigate(action)
                }
                return Unit
            }
            else -> {
                // The fallback branch expects the value to be the drug id string itself.
                val drugId = value as String
                fragment.navigateToDrugDetails(drugId)
                return Unit
            }
        }
    }
}
