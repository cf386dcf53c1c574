/*
 * Sealed root of BangleDetailsViewModel's events, where ShowLimitWarning carries the remaining
 * count.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd

sealed class UiEvent{
    data class ShowLimitWarning(val remaining: Int) : UiEvent()

}
