package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects the view model's tab state while the view is at least started.
internal suspend fun SearchDrugFragment.updateSearchTabUI(): Unit =
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection is cancelled when the view drops below STARTED and restarts on the next
        // start.
        searchViewModel.isEnabled.collect(TabSelectionCollector(this@updateSearchTabUI))
    }
