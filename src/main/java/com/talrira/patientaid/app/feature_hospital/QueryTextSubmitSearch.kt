package com.talrira.patientaid.app.feature_hospital

/**
 * Reruns the search with whatever query the activity currently holds.
 */
internal suspend fun HospitalSearch.searchQueryTextSubmit() {
    // Repeat the hospital search with the current query
    setUpObservers(query)
}
