/*
 * Singleton ViewLimitState case named Warning, which, unlike ShowLimitWarning, holds no count.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd

object Warning : ViewLimitState()
