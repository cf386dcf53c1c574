/*
 * Keeps timestamps of user activity and of the last inactivity notification, plus two message
 * indexes, in a private SharedPreferences file, and decides whether an inactivity notification is
 * due. shouldSendInactivityNotification branches on the day number: day 1 needs only five days
 * since the last activity, while later days also need a gap since the last recorded notification.
 * Missing keys read as 0, so an unset timestamp counts as the epoch and the checks pass. Every
 * read and write runs on Dispatchers.IO.
 */
package com.talrira.patientaid.app.core.notification.periodicNotificationWorker

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Tracker that stores and reads user activity timestamps
 * from SharedPreferences.
 */
class UserActivityTracker(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("user_activity_prefs", Context.MODE_PRIVATE)

    suspend fun shouldSendInactivityNotification(currentDay: Int): Boolean {
        return shouldSendInactivityNotificationForDay(currentDay)
    }

    private suspend fun shouldSendInactivityNotificationForDay(currentDay: Int): Boolean {
        return when (currentDay) {
            1 -> isInactiveForFiveDays() // Day 1, check 5 days
            else -> {
                // Days 2+, check 5 days AND gap
                val daysSince = getDaysSinceLastNotification()
                // Example: if currentDay is 3 and the last notification was 2 days ago, daysSince
                // is 2, which is less than 3, so this returns false without reading activity. At 3
                // or more days it goes on to the five-day check.
                if (daysSince >= currentDay) isInactiveForFiveDays() else false
            }
        }
    }

    suspend fun isInactiveForFiveDays(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastActivity = getLastActivityTime()
        // The threshold is 432,000,000 ms. If no activity was ever saved, lastActivity is 0, so
        // the difference is the whole epoch time and the user counts as inactive.
        val inactive = currentTime - lastActivity >= 5 * 24 * 60 * 60 * 1000L
        Timber.tag("ScheduledNotificationManager").d("5-day inactivity check: lastActivity=$lastActivity, timeSince=${currentTime - lastActivity}, inactive=$inactive")
        return inactive
    }

    suspend fun isInactiveForTenDays(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastActivity = getLast10DaysActivityTime()
        // This reads a key that only setLast10DaysActivity writes, so it is independent of the
        // five-day timestamp.
        val inactive = currentTime - lastActivity >= 10 * 24 * 60 * 60 * 1000L
        Timber.tag("ScheduledNotificationManager").d("10-day inactivity check: last10DaysActivity=$lastActivity, timeSince=${currentTime - lastActivity}, inactive=$inactive")
        return inactive
    }

    suspend fun getDaysSinceLastNotification(): Long {
        val currentTime = System.currentTimeMillis()
        val lastSent = getLastInActiveUserSendNotificationTime()
        // Integer division truncates, so 47 hours gives 1 day. If no notification was recorded,
        // lastSent is 0 and the result is days since the epoch, which passes any day gap.
        return (currentTime - lastSent) / (24 * 60 * 60 * 1000L)
    }

    suspend fun getActiveMessageIndex(): Int = withContext(Dispatchers.IO) {
        sharedPreferences.getInt("active_message_index", 0)
    }

    suspend fun getLast10DaysActivityTime(): Long = withContext(Dispatchers.IO) {
        sharedPreferences.getLong("last_10days_activity_timestamp", 0L)
    }

    suspend fun getLastActivityTime(): Long = withContext(Dispatchers.IO) {
        sharedPreferences.getLong("last_activity_timestamp", 0L)
    }

    suspend fun getLastInActiveUserSendNotificationTime(): Long = withContext(Dispatchers.IO) {
        sharedPreferences.getLong("last_inactive_user_send_notification_time", 0L)
    }

    suspend fun getLastMessageIndex(): Int = withContext(Dispatchers.IO) {
        sharedPreferences.getInt("last_message_index", 0)
    }

    suspend fun saveActiveMessageIndex(index: Int) {
        withContext(Dispatchers.IO) {
            sharedPreferences.edit {
                putInt("active_message_index", index).commit()
            }
        }
    }

    suspend fun saveLastMessageIndex(index: Int) {
        withContext(Dispatchers.IO) {
            sharedPreferences.edit {
                putInt("last_message_index", index).commit()
            }
        }
    }

    suspend fun setLast10DaysActivity() {
        withContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            sharedPreferences.edit {
                // edit without commit=true applies the change asynchronously. Later reads in this
                // process still see the new value at once.
                putLong("last_10days_activity_timestamp", now)
            }
        }
    }

    suspend fun setLastInActiveUserSendNotificationTime() {
        withContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            sharedPreferences.edit {
                putLong("last_inactive_user_send_notification_time", now)
            }
        }
    }

    companion object{
        /**
         * This equals the 0 default that the index getters return when nothing is saved.
         */
        const val INITIAL_STATE = 0
    }
}
