package com.talrira.patientaid.app.feature_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Starts collecting random ads for the HomeSlider when the fragment view
 * is in the started state.
 *
 * This function ensures that the HomeSlider automatically updates with
 * new ad data as long as the fragment view remains visible.
 *
 * It uses [repeatOnLifecycle] on the view lifecycle to safely collect
 * the flow from [collectRandomAdsForSlider], preventing unnecessary
 * background work when the fragment view is not in the STARTED state.
 *
 * @see collectRandomAdsForSlider
 */
suspend fun HomeFragment.startHomeSliderImage() {
    // This is tied to the view lifecycle, so collection stops when the view is destroyed. It
    // resumes once a new view reaches STARTED.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        collectRandomAdsForSlider()
    }
}
