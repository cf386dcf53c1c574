/*
 * Runs setupSearchInputListener and onViewCreatedCoroutine as two concurrent coroutines while the
 * view is started, cancelling them on stop.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

private suspend fun SearchDrugFragment.onViewCreatedLifecycleBlock() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Separate launches keep either suspending call from holding up the other.
        launch {
            setupSearchInputListener()
        }
        launch {
            onViewCreatedCoroutine()
        }
    }
}
