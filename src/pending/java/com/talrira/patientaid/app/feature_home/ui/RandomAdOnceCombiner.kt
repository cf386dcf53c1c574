package com.talrira.patientaid.app.feature_home.ui

import com.talrira.patientaid.app.core_utils.DataState

/**
 * Creates a tuple containing the latest [DataState] for ads and the internal
 * `hasShownThisSession` flag.
 *
 * This is typically used with `combine()` to react to changes in both ad data
 * and the one-time popup display flag.
 *
 * @param randomAdsState The latest [DataState] for the random ad request.
 * @param hasShownThisSession The flag indicating if ad popup was already shown.
 * @return A pair of `(randomAdsState, hasShownThisSession)` that can be processed
 * in a collector.
 */
fun HomeFragment.combineRandomAd(randomAdsState: DataState<Any?>, hasShownThisSession: Boolean) =
    Pair(randomAdsState, hasShownThisSession)
