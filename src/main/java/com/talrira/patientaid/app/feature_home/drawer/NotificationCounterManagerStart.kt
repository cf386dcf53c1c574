package com.talrira.patientaid.app.feature_home.drawer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun notificationCounterStart(scope:CoroutineScope) {
    // Poll once per second while the scope is active
    while (scope.isActive) {
        notificationCounterStartInner()
        // Each pass waits one second after the inner call finishes.
        delay(1000L)
    }
}
