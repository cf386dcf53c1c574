package com.talrira.patientaid.app.feature_search.presentation.ui

private suspend fun SearchDrugDetailsFragment.showNativeAd(adUnitId:String,adTag: String,callback: DrugDetailsAdCallback) {
    // The ad is drawn into binding.myTemplate, so the view binding must exist.
    nativeAdManager.showNativeAdd(
        adUnitId,
        3L,
        adTag,
        binding.myTemplate,
        callback
    )
}
