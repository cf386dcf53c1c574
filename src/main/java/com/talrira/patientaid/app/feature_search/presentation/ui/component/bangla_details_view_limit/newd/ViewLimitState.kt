/*
 * Sealed base extended by the Blocked, Unlimited and Warning objects.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd

sealed class ViewLimitState
