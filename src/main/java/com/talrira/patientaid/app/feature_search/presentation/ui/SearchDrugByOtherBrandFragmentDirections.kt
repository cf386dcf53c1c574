package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.navigation.NavDirections
import com.talrira.patientaid.app.main.utils.DrugSource

/**
 * Actions from the list of a generic's brands.
 */
class SearchDrugByOtherBrandFragmentDirections private constructor() {
    companion object {
        fun actionSearchDrugByOtherBrandToDrugDetails(
            brandId: String?,
            source: DrugSource = DrugSource.HOME,
            searchKey: String? = null
        ): NavDirections = ActionSearchDrugByOtherBrandFragmentToSearchDrugDetailsFragment(brandId, source, searchKey)
    }
}
