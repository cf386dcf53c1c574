package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.navigation.NavDirections
import com.talrira.patientaid.app.main.utils.DrugSource

/**
 * Actions from the antibiotics screen.
 */
class SearchAntibioticsFragmentDirections private constructor() {
    companion object {
        fun actionSearchAntibioticsFragmentToDrugDetailsFragment(
            brandId: String?,
            source: DrugSource = DrugSource.HOME,
            searchKey: String? = null
        ): NavDirections = ActionSearchAntibioticsToDrugDetails(brandId, source, searchKey)
    }
}
