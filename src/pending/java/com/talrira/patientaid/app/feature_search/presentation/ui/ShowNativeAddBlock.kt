package com.talrira.patientaid.app.feature_search.presentation.ui

import com.google.android.gms.internal.measurement.c2_2

/**
 * Renders into binding.myTemplate, so the view binding must exist when called.
 */
private fun SearchDrugFragment.showNativeAddBlock(storageId: String, tag: String, listener: c2_2) {
    nativeAdManager.showNativeAdd(
        storageId,
        3L,
        tag,
        binding.myTemplate,
        listener
    )
}
