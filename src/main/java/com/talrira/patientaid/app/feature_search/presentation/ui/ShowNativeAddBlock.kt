package com.talrira.patientaid.app.feature_search.presentation.ui

import com.google.android.gms.ads.nativead.NativeAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback

/**
 * Renders into binding!!.myTemplate, so the view binding must exist when called.
 */
internal fun SearchDrugFragment.showNativeAddBlock(storageId: String, tag: String, listener: AdLoadCallback<NativeAd>) {
    nativeAdManager.showNativeAdd(
        storageId,
        3L,
        tag,
        binding!!.myTemplate,
        listener
    )
}
