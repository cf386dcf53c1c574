/*
 * Turns edits in the search field into queries. Text changes reported through
 * MedicineSearchWatcher wait for 400 ms of quiet, and repeated text is dropped. An empty query
 * shows the no-result text for the current brand mode, and any other text asks searchViewModel to
 * search in that mode.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talrira.patientaid.app.feature_my_medicine.presentation.MedicineSearchWatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun SearchDrugFragment.setupSearchInputListenerBlock() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Typing "a" then "ab" within 400 ms emits only "ab", and a pause that leaves the text
        // unchanged emits nothing new.
        queryTextChangeFlow(binding!!.etSearch)
            .debounce(400)
            .distinctUntilChanged()
            .collectLatest { query ->
                searchQuery = query
                // A cleared field skips the search call.
                if (query.isEmpty()) {
                    updateNoResultText(isBrandMode)
                } else {
                    searchViewModel.searchDrugsByQuery(query, isBrandMode)
                }
            }
    }
}

/** Emits the search text on every change; the watcher is removed when the flow closes. */
private fun SearchDrugFragment.queryTextChangeFlow(editText: EditText): Flow<String> = callbackFlow {
    val watcher = MedicineSearchWatcher(1, this, this@queryTextChangeFlow)
    editText.addTextChangedListener(watcher)
    // Stopping collection removes the watcher, so each restart attaches only one.
    awaitClose { editText.removeTextChangedListener(watcher) }
}
