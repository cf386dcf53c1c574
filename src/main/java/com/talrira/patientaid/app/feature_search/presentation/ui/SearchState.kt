package com.talrira.patientaid.app.feature_search.presentation.ui

import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData

/**
 * Loading state of the company list.
 */
sealed class SearchState {
    object Loading : SearchState()
    data class Success(val data: List<CompanyInsertData>) : SearchState()
    data class Error(val error: Throwable) : SearchState()
}
