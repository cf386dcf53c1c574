package com.talrira.patientaid.app.core.notification.periodicNotificationWorker

import android.content.Context
import android.content.SharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class UserActivityTracker(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("user_activity_prefs", Context.MODE_PRIVATE)

    suspend fun isInactiveForFiveDays(): Boolean {
        val now = System.currentTimeMillis()
        val lastActivity = getLastActivityTime()
        val timeSince = now - lastActivity
        // 432,000,000 ms is 5 days (5 × 86,400,000). A missing key reads as 0, so timeSince spans
        // the whole epoch and this reports inactive.
        val inactive = timeSince >= 432_000_000
        Timber.tag("ScheduledNotificationManager").d("5-day inactivity check: lastActivity=$lastActivity, timeSince=$timeSince, inactive=$inactive")
        return inactive
    }

    suspend fun isInactiveForTenDays(): Boolean{
        val now = System.currentTimeMillis()
        val last10DaysActivity = getLast10DaysActivityTime()
        val timeSince = now - last10DaysActivity
        // 864,000,000 ms is 10 days, read from a separate key from the 5-day check. A missing key
        // likewise counts as inactive.
        val inactive = timeSince >= 864_000_000
        Timber.tag("ScheduledNotificationManager").d("10-day inactivity check: last10DaysActivity=$last10DaysActivity, timeSince=$timeSince, inactive=$inactive")
        return inactive
    }

    suspend fun getDaysSinceLastNotification(): Long {
        val now = System.currentTimeMillis()
        val lastNotificationTime = getLastInActiveUserSendNotificationTime()
        // Whole days, rounded down: 47 hours gives 1. A missing timestamp reads as 0, giving a
        // count far above any currentDay.
        val daysSince = (now - lastNotificationTime) / (24 * 60 * 60 * 1000)
        return daysSince
    }

    suspend fun shouldSendInactivityNotification(currentDay: Int): Boolean {
        return shouldSendInactivityNotificationForDay(currentDay)
    }

    private suspend fun shouldSendInactivityNotificationForDay(currentDay: Int): Boolean {
        return when (currentDay) {
            1 -> isInactiveForFiveDays() // Day 1, check 5 days
            else -> {
                // Days 2+, check 5 days AND gap
                val daysSince = getDaysSinceLastNotification()
                // The gap must be at least currentDay full days, e.g. day 3 needs 3. Only then is
                // 5-day inactivity checked.
                if (daysSince >= currentDay) isInactiveForFiveDays() else false
            }
        }
    }

    private suspend fun getLastActivityTime(): Long = withContext(Dispatchers.IO) {
        prefs.getLong("last_activity_time", 0L)
    }

    private suspend fun getLast10DaysActivityTime(): Long = withContext(Dispatchers.IO) {
        prefs.getLong("last_10_days_activity_time", 0L)
    }

    private suspend fun getLastInActiveUserSendNotificationTime(): Long = withContext(Dispatchers.IO) {
        prefs.getLong("last_inactive_user_send_notification_time", 0L)
    }

    companion object{
        const val INITIAL_STATE = 0
    }
}
