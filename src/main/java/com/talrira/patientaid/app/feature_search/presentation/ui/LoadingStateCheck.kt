/*
 * True only for a Loading DataState; any other state gives false.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import com.talrira.patientaid.app.core_utils.DataState

class LoadingStateCheck {
    fun isLoading(state: DataState<*>): Boolean = state is DataState.Loading<*>
}
