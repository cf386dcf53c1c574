/*
 * On each start of the fragment's own lifecycle, requests a random top-position advertisement of
 * type 4. The request is skipped when that type or its text is missing.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel

internal suspend fun SearchDrugFragment.showFallbackImageBlock() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Returning only ends this run, and the next start tries again.
        val adType = AdvertisementType.fromId(4) ?: return@repeatOnLifecycle
        sponsoredViewModel.getRandomAdvertisement(
            4,
            adType.typeText ?: return@repeatOnLifecycle,
            null,
            SponsoredViewModel.AdPosition.TOP
        )
    }
}
