package com.talrira.patientaid.app.feature_home.ui

import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core_utils.DataState
import timber.log.Timber

/**
 * Handles showing a one-time popup ad for this session.
 *
 * @param pair Pair of:
 *  - First: DataState of RandomAdRequest from sponsoredViewModel
 *  - Second: hasShownThisSession Boolean (true if ad was already shown)
 */
suspend fun HomeFragment.handlePopupAd(pair: Pair<DataState<Any?>, Boolean>) {
    // Destructure the pair immediately
    val randomAdsState = pair.first
    // This handler only reads the flag and never changes it.
    val hasShownThisSession = pair.second

    // Skip if already shown
    if (hasShownThisSession) return

    // Loading, Empty and Error show nothing. A later Success can still show the popup while the
    // flag is false.
    when (randomAdsState) {
        is DataState.Loading, is DataState.Empty -> Unit

        is DataState.Error -> {
            Timber.tag("AdError").e("Failed to load ad: ${randomAdsState.error}")
        }

        is DataState.Success<Any?> -> {
            val adsMap = randomAdsState.result as Map<*, *>
            // POPUP holds a single Advertise, unlike TOP, which holds a list. A missing key means
            // no popup.
            val popupAds =
                adsMap[SponsoredViewModel.AdPosition.POPUP] as Advertise?

            // Show popup if available
            popupAds?.let {
                showPopupAd(it)
            }
        }
    }
}
