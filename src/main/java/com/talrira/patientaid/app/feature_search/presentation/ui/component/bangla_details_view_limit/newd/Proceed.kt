/*
 * Stateless UiEvent that BangleDetailsViewModel emits when the check returns LimitBlocked.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd

object Proceed : UiEvent()
