/*
 * Writes an Int alert status for a brand through the repository; checkAntibioticStatusFlow later
 * treats only 1 as active.
 */
package com.talrira.patientaid.app.feature_search.presentation.viewmodel

import com.talrira.patientaid.app.feature_search.data.repositories.DrugSearchDetailsRepositoryImpl

suspend fun updateAlertStatusLambda(viewModel: SearchDrugDetailsViewModel, brandId: Int, alertActive: Int) {
    (viewModel.repository as DrugSearchDetailsRepositoryImpl).updateAlertStatus(brandId, alertActive)
}
