package com.talrira.patientaid.app.feature_search.presentation.ui

import com.google.android.gms.ads.nativead.NativeAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback

internal suspend fun SearchDrugDetailsFragment.showNativeAd(adUnitId:String,adTag: String,callback: DrugDetailsAdCallback) {
    // The ad is drawn into binding!!.myTemplate, so the view binding must exist.
    nativeAdManager.showNativeAdd(
        adUnitId,
        3L,
        adTag,
        binding!!.myTemplate,
        callback as AdLoadCallback<NativeAd>
    )
}
