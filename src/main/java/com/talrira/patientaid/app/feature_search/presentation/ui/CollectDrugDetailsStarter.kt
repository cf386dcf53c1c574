/*
 * Forwards each drugDetailsState emission to the fragment; collectLatest cancels a still-running
 * handler once a newer state arrives.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import kotlinx.coroutines.flow.collectLatest

class CollectDrugDetailsStarter(private val fragment: SearchDrugDetailsFragment) {
    suspend fun run() {
        fragment.searchDrugDetailsViewModel.drugDetailsState.collectLatest { state ->
            fragment.collectDrugDataDetailsState(state)
        }
    }
}
