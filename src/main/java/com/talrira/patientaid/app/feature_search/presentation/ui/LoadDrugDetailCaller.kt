package com.talrira.patientaid.app.feature_search.presentation.ui

import logging.AppLog

class LoadDrugDetailCaller(private val fragment: SearchDrugDetailsFragment) {
    suspend fun run() {
        AppLog.setTag("DrugDetailFragment")
        // Logs the brand id just before the load request that uses it.
        AppLog.log("Calling loadDrugDetail(brand_id=${fragment.brandId})")
        SearchDrugDetailsFragment.loadDrugDetail(fragment, fragment.brandId)
    }
}
