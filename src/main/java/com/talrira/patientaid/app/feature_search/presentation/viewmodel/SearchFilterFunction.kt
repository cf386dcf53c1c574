package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import android.util.Log

/**
 * Observer body of SearchCompanyViewModel.searchQuery: an empty query keeps all records, any other
 * query filters the antibiotics by generic name.
 */
class SearchFilterFunction(private val viewModel: SearchCompanyViewModel) : (Any?) -> Any {
    override fun invoke(t: Any?): Any {
        val query = t as String?
        if (query.isNullOrEmpty()) {
            Log.d("SearchDrugViewModel", "Filter query is empty, showing all records")
        } else {
            viewModel.filterAntibiotics(query)
        }
        return Unit
    }
}
