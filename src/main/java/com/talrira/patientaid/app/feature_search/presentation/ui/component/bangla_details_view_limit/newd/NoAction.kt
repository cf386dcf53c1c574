/*
 * Stateless UiEvent emitted for LimitAllowed or any unmatched LimitCheck.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd

object NoAction : UiEvent()
