package com.talrira.patientaid.app.core.notification.periodicNotificationWorker

import androidx.core.content.edit

// Records the current time as the user's last activity.
private fun saveLastActivityTimestamp(tracker: UserActivityTracker) {
    // KTX edit applies asynchronously, so the write may finish after return.
    tracker.sharedPreferences.edit {
        // Wall-clock epoch milliseconds, so changing the device clock shifts it.
        putLong("last_activity_timestamp", System.currentTimeMillis())
    }
}
