package com.talrira.patientaid.app.core.notification.periodicNotificationWorker

/**
 * Active means some activity was recorded within the last five days.
 */
suspend fun UserActivityTracker.isActiveUser(): Boolean =
    !isInactiveForFiveDays()
