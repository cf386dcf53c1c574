/*
 * Selects tab 0 of the fragment's selectTab for each true value and tab 1 for false. A tab that
 * does not exist is skipped.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import kotlinx.coroutines.flow.FlowCollector

class DrugHistoryTabCollector(
    private val fragment: SearchDrugHistoryFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val index = if (!value) 1 else 0
        fragment.binding!!.selectTab.getTabAt(index)?.select()
    }
}
