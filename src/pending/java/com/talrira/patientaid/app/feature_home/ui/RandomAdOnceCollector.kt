/*
 * Combines randomAds with hasShownPopupAd from the sponsored view model through
 * RandomAdPairCombiner(3), and passes each combined value to RandomAdPopupCollector.
 */
package com.talrira.patientaid.app.feature_home.ui

import kotlinx.coroutines.flow.combine

class RandomAdOnceCollector(
    private val fragment: HomeFragment
) {
    suspend fun invokeSuspend() {
        fragment.getSponsoredViewModel().randomAds
            .combine(fragment.getSponsoredViewModel().hasShownPopupAd, RandomAdPairCombiner(3))
            .collect(RandomAdPopupCollector(fragment))
    }
}
