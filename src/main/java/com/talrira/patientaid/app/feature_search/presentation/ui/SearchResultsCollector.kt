/*
 * Fills the fragment's drug list with either brand or generic search results, chosen by the view
 * model's isEnabled flag. The three flows are combined, so a change in any of them re-evaluates
 * the chosen result. collectLatest drops any unfinished handling of an outdated combination.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import app.drug.model.DrugModel
import app.drug.model.GenericModel
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class SearchResultsCollector(private val fragment: SearchDrugFragment) {

    suspend fun collectSearchResults() {
        combine(
            fragment.searchViewModel.brandResults,
            fragment.searchViewModel.genericResults,
            fragment.searchViewModel.isEnabled
        ) { brand, generic, isEnabled ->
            Triple(brand, generic, isEnabled)
        }.collectLatest { (brandResult, genericResult, isEnabled) ->
            val result = if (isEnabled) brandResult else genericResult

            // Empty and Error both call updateNoResultText(false). Loading leaves the current list
            // and text unchanged.
            when (result) {
                is DataState.Loading -> {
                    // No action needed
                }

                is DataState.Empty -> {
                    fragment.updateNoResultText(false)
                }

                is DataState.Error -> {
                    fragment.updateNoResultText(false)
                }

                is DataState.Success -> {
                    val data = result.result
                    // Only elements of the matching model type are kept, and the other list is
                    // passed empty. For example, with isEnabled true, a Success holding three
                    // DrugModel items submits those three and no generics.
                    if (isEnabled)
                        fragment.submitDrugList(data.filterIsInstance<DrugModel>(), emptyList())
                    else
                        fragment.submitDrugList(emptyList(), data.filterIsInstance<GenericModel>())
                }
            }
        }

    }
}
