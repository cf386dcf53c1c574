package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.navigation.NavDirections
import com.talrira.patientaid.app.main.utils.DrugSource

/**
 * Actions from the drug search screen.
 */
class SearchDrugFragmentDirections private constructor() {
    companion object {
        fun actionSearchDrugFragmentToDrugDetailsFragment(
            brandId: String?,
            source: DrugSource = DrugSource.HOME,
            searchKey: String? = null
        ): NavDirections = ActionSearchDrugToDrugDetails(brandId, source, searchKey)

        fun actionSearchDrugFragment2ToBrandedByGenericDrugFragment(
            genericId: String,
            genericName: String,
            searchKey: String? = null
        ): NavDirections = ActionSearchDrugToOtherBrand(genericId, genericName, searchKey)
    }
}
