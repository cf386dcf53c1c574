/*
 * Mirrors a Boolean flow onto the tab row: true selects tab 0 and false selects tab 1. A missing
 * tab is skipped.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import kotlinx.coroutines.flow.FlowCollector

class TabSelectionCollector(
    private val fragment: SearchDrugFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(isBrand: Boolean) {

        val index = if (isBrand) 0 else 1

        fragment.binding!!.selectTab.getTabAt(index)?.select()
    }
}
