/*
 * Emits exactly one antibiotic state for a brand into the calling flow. It checks the generic
 * first and reads the alert status only for antibiotic brands.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import com.talrira.patientaid.app.feature_search.data.repositories.DrugSearchDetailsRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import state.AntibioticState
import state.NotAntibiotic

// Emits NotAntibiotic for non-antibiotic brands, otherwise whether the brand's alert is active.
suspend fun FlowCollector<AntibioticState>.checkAntibioticStatusFlow(viewModel: SearchDrugDetailsViewModel, brandId: Int) {
    val repo = viewModel.repository as DrugSearchDetailsRepositoryImpl
    if (!repo.isAntibioticGeneric(brandId)) {
        emit(NotAntibiotic)
    } else {
        // Only a stored status of exactly 1 counts as active; 0 or any other value yields false.
        val alertActive = repo.getAlertStatus(brandId) == 1
        emit(AntibioticState.AntibioticStatusValue(alertActive))
    }
}
