package com.talrira.patientaid.app.feature_home.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the randomized ads for the HomeSlider from the [SponsoredViewModel].
 *
 * This function observes the flow of [DataState] returned by
 * [sponsoredViewModel.randomAdsList] and passes each emitted value to
 * [handleSliderAdState] for processing and UI update.
 *
 * This collector is intended to be used within a lifecycle-aware coroutine,
 * e.g., inside [repeatOnLifecycle], so it automatically
 * stops when the fragment is in the background.
 *
 * @see SponsoredViewModel.randomAdsList
 * @see handleSliderAdState
 */
suspend fun HomeFragment.collectRandomAdsForSlider() {
    // handleSliderAdState does not suspend, so each emitted state is handled in full before the
    // next one is taken.
    sponsoredViewModel.randomAdsList.collectLatest {
        handleSliderAdState(it)
    }
}
