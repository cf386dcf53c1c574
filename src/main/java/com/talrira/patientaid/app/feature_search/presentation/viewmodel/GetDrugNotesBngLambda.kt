/*
 * Returns the repository's getDrugNotesBng result for one drug name unchanged, sets no view model
 * state and lets exceptions reach the caller.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import com.talrira.patientaid.app.feature_search.data.repositories.DrugSearchDetailsRepositoryImpl

suspend fun getDrugNotesBngLambda(viewModel: SearchDrugDetailsViewModel, drugName: String) =
    (viewModel.repository as DrugSearchDetailsRepositoryImpl).getDrugNotesBng(drugName)
