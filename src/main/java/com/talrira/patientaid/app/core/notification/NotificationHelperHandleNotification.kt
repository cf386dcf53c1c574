package com.talrira.patientaid.app.core.notification

import kotlinx.coroutines.CoroutineScope
import logging.AppLog

/**
 * Handles a received notification and logs any failure.
 * */
internal suspend fun CoroutineScope.handleNotification() {

    try {
    } catch (e: Exception) {
        // The failure is only logged under the "Notification" tag. It is not rethrown to the
        // caller.
        AppLog.tag("Notification")
        AppLog.error("Failed to insert: ${e.localizedMessage}")
    }

}
