package com.talrira.patientaid.app.feature_search.presentation.ui

import app.analytics.AnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Logs the search term together with the user's occupation.
internal suspend fun SearchDrugFragment.trackSearchEvent(drugNameOrSymptom: String) {
    // The occupation lookup runs on the IO dispatcher, and logging resumes on the caller's
    // context.
    val occupation = withContext(Dispatchers.IO) { getOccupationName() }
    AnalyticsLogger.logButtonClick(drugNameOrSymptom, "DrugBySearch", occupation)
}
