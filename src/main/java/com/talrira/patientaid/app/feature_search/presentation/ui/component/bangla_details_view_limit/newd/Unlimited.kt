/*
 * Singleton ViewLimitState case named Unlimited, carrying no data.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd

object Unlimited : ViewLimitState()
