/*
 * Stateless UiEvent case whose single shared instance stands for the event.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd

object Hide : UiEvent()
