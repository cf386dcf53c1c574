/*
 * Loads drug details for a generic id into drugsDetailsState, using the English or Bangla
 * repository query chosen by the language argument. The state moves from Loading to Empty, Success
 * or Error, like the by-company loader.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_search.data.repositories.DrugSearchDetailsRepositoryImpl

suspend fun getDrugsDetailsByGenericIdLambda(viewModel: SearchDrugDetailsViewModel, language: SearchDrugDetailsViewModel.Language, genericId: String) {
    viewModel.drugsDetailsState.value = DataState.Loading()
    try {
        // The when covers both Language values, so a new enum value would need its own branch
        // here.
        val drugs = when (language) {
            SearchDrugDetailsViewModel.Language.ENGLISH -> (viewModel.repository as DrugSearchDetailsRepositoryImpl).getDrugsDetailsEngByGenericId(genericId)
            SearchDrugDetailsViewModel.Language.BANGLA -> (viewModel.repository as DrugSearchDetailsRepositoryImpl).getDrugsDetailsBanByGenericId(genericId)
        }
        // A result with zero items becomes Empty instead of a Success holding nothing.
        if (drugs.isEmpty()) {
            viewModel.drugsDetailsState.value = DataState.Empty()
        } else {
            viewModel.drugsDetailsState.value = DataState.Success(drugs)
        }
    } catch (e: Exception) {
        // Errors from either language branch end up here as the same Error state.
        viewModel.drugsDetailsState.value = DataState.Error(e)
    }
}
