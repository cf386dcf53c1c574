package com.talrira.patientaid.app.feature_hospital

/**
 * Reruns the search with whatever query the activity currently holds.
 */
internal suspend fun HospitalSearch.searchQueryTextChange() {
    // Repeat the hospital search with the current query
    setUpObservers(query)
}
