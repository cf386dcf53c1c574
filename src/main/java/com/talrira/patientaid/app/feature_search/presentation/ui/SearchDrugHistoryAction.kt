/*
 * A no-argument function object whose result depends on mode. Mode 0 creates and returns a
 * DialogHolder for the fragment's activity. Any other mode asks the history view model to delete
 * the search history, reporting to a SearchStateObserver built with mode 3, and returns Unit.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.DialogHolder
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugHistoryViewModel

internal class SearchDrugHistoryAction(
    private val fragment: SearchDrugHistoryFragment,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {

        0 -> DialogHolder(fragment.requireActivity())

        else -> {
            fragment.viewModelDelegate
                .deleteSearchHistory(SearchStateObserver(fragment, 3))
            Unit
        }
    }
}
