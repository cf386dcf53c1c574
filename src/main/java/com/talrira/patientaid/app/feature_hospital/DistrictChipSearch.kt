package com.talrira.patientaid.app.feature_hospital

/**
 * Reruns the search; district and area come from the activity fields.
 */
internal suspend fun HospitalSearch.searchDistrictChip() {
    // Repeat the hospital search with the current query
    setUpObservers(query)
}
