/*
 * Groups a PrefManager, register and login callbacks and a HomeComponentMarker into one immutable
 * value.
 */
package com.talrira.patientaid.app.feature_home.component

import com.talrira.patientaid.app.core.preferences.PrefManager

class TrialExpiredConfig(
    val prefManager: PrefManager,
    val onRegister: () -> Unit,
    val onLogin: () -> Unit,
    val dialogFactory: HomeComponentMarker
)
