/*
 * Runs showFallbackImageBlock whenever the fragment's lifecycle is at least STARTED, suspending
 * until that lifecycle is destroyed.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun SearchDrugFragment.showFallbackImageWhenStarted() {
    // The block is cancelled when the lifecycle drops below STARTED and run again on the next
    // start.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        this@showFallbackImageWhenStarted.showFallbackImageBlock()
    }
}
