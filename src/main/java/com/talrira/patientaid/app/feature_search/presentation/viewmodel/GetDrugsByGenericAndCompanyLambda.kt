/*
 * Loads drugs matching a generic name and a company name into drugsByGenericState. The state moves
 * from Loading to one of Empty, Success or Error.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_search.data.repositories.DrugSearchDetailsRepositoryImpl

suspend fun getDrugsByGenericAndCompanyLambda(viewModel: SearchDrugDetailsViewModel, genericName: String, companyName: String) {
    // Loading is set before the query; every path below replaces it with exactly one final state.
    viewModel.drugsByGenericState.value = DataState.Loading()
    try {
        val drugs = (viewModel.repository as DrugSearchDetailsRepositoryImpl).getDrugsByGenericAndCompany(genericName, companyName)
        if (drugs.isEmpty()) {
            viewModel.drugsByGenericState.value = DataState.Empty()
        } else {
            viewModel.drugsByGenericState.value = DataState.Success(drugs)
        }
    } catch (e: Exception) {
        // Any Exception from the cast or the query ends as Error holding that exception.
        viewModel.drugsByGenericState.value = DataState.Error(e)
    }
}
