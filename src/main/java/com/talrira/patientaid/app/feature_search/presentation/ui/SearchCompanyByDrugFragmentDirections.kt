package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.navigation.NavDirections
import com.talrira.patientaid.app.main.utils.DrugSource

/**
 * Actions from a company's drug list.
 */
class SearchCompanyByDrugFragmentDirections private constructor() {
    companion object {
        fun actionSearchCompanyByDrugFragmentToBrandDetails(
            brandId: String?,
            source: DrugSource = DrugSource.HOME,
            searchKey: String? = null
        ): NavDirections = CompanyByDrugToDrugDetailsAction(brandId, source, searchKey)
    }
}
