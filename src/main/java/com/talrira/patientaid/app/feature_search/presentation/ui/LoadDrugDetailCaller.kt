/*
 * Logs the fragment's brandId, then passes the fragment and that id to loadDrugDetail, suspending
 * until it returns.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import logging.AppLog

class LoadDrugDetailCaller(private val fragment: SearchDrugDetailsFragment) {
    suspend fun run() {
        AppLog.tag("DrugDetailFragment")
        AppLog.debug("Calling loadDrugDetail(brand_id=${fragment.brandId})")
        SearchDrugDetailsFragment.loadDrugDetail(fragment, fragment.brandId)
    }
}
