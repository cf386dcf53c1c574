/*
 * Singleton ViewLimitState case named Blocked, with no fields of its own.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd

object Blocked : ViewLimitState()
