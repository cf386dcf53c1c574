/*
 * Collects the search view model's add-drug state into a DrugSearchEventCollector for the
 * fragment.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class AddMissingDrugResultObserver(
    private val fragment: SearchDrugFragment
) {
    suspend fun observe() {
        // Collection runs only while the view is at least STARTED. It is cancelled below that
        // state and restarted on return.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.searchViewModel.addDrugState.collect(
                DrugSearchEventCollector(fragment)
            )
        }
    }
}
