package com.talrira.patientaid.app.core.notification.periodicNotificationWorker

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import logging.AppLog

class ScheduledNotificationManager(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    companion object {
        const val defaultValue = 0
    }

    private val userActivityTracker = UserActivityTracker(applicationContext)
    private val notificationSender = PeriodicNotificationUtil()
    private val notificationManager = applicationContext
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

	/// Worker Logic
    override suspend fun doWork(): Result {
        // Any exception ends this run with failure, not retry.
        return try {

            handleNotificationScheduling()
            Result.success()
        } catch (e: Exception) {

	        AppLog.tag("ScheduledNotificationManager")
	        AppLog.error("Error in notification scheduling", e)
            Result.failure()
        }
    }

	/// Determines and sends the appropriate notification based on the user's activity status.
	private suspend fun handleNotificationScheduling() {
		when {
			// The inactivity check runs first, so a run sends at most one notification, and the
			// inactivity message wins when both checks would pass.
			shouldSendInactivityNotification() -> {
                sendInactivityNotification()
            }
			shouldSendActiveUserNotification() -> {
                sendActiveUserNotification()
            }
			else -> {
				AppLog.tag("ScheduledNotificationManager")
				AppLog.info("No notification needed at this time")
			}
		}
	}

	/// Prepares and sends a notification to users who are currently active.
    private suspend fun sendActiveUserNotification() {
        val currentIndex = userActivityTracker.getActiveMessageIndex()
        val messages = NotificationMessageCatalog.messages

        // Handle out-of-bounds index
        val currentMessage = if (currentIndex < messages.size) {
            messages[currentIndex]
        } else {
            messages[defaultValue] // Use first message as fallback
        }

	    AppLog.tag("ScheduledNotificationManager")
	    AppLog.info("Sending active user notification: index=$currentIndex")

        notificationSender.sendNotification(
            applicationContext,
            currentMessage,
            notificationManager
        )
        // Runs only after sendNotification returns. If sending throws, neither the time nor the
        // index is saved.
        userActivityTracker.setLast10DaysActivity()

        // Calculate next index, reset to 0 if we reach the end
	    val nextIndex = if (currentIndex < messages.size - 1) currentIndex + 1 else 0
        userActivityTracker.saveActiveMessageIndex(nextIndex)
    }

	/// Prepares and sends a notification to users who have been inactive.
    private suspend fun sendInactivityNotification() {
        val currentIndex = userActivityTracker.getLastMessageIndex()
        val messages = NotificationMessageCatalog.messages

        // Handle out-of-bounds index
        val currentMessage = if (currentIndex < messages.size) {
            messages[currentIndex]
        } else {
            messages[defaultValue] // Use first message as fallback
        }

	    AppLog.tag("ScheduledNotificationManager")
	    AppLog.info("Sending inactivity notification: index=$currentIndex")

        notificationSender.sendNotification(
            applicationContext,
            currentMessage,
            notificationManager
        )
        userActivityTracker.setLastInActiveUserSendNotificationTime()

        // Calculate next index, reset to 0 if we reach the end
	    val nextIndex = if (currentIndex < messages.size - 1) currentIndex + 1 else 0
        userActivityTracker.saveLastMessageIndex(nextIndex)
    }

	/// Checks if active user notification should be sent based on inactivity thresholds.
    private suspend fun shouldSendActiveUserNotification(): Boolean {
	    val shouldSend = when {
            // The active-user message goes out only when isInactiveForFiveDays is false and
            // isInactiveForTenDays is true. Any run where the five-day check is true returns false
            // here.
            userActivityTracker.isInactiveForFiveDays() -> false
            userActivityTracker.isInactiveForTenDays() -> true
            else -> false
        }

	    AppLog.tag("ScheduledNotificationManager")
	    AppLog.info("Active user notification check: shouldSend=$shouldSend")

	    return shouldSend
    }

	/// Checks if inactivity notification should be sent based on inactivity thresholds.
    private suspend fun shouldSendInactivityNotification(): Boolean {
        val currentIndex = userActivityTracker.getLastMessageIndex()
	    val shouldSend = when {
            userActivityTracker.isInactiveForFiveDays() -> {
                // Passes the next position (stored index + 1), not the stored index.
                userActivityTracker.shouldSendInactivityNotification(currentIndex + 1)
            }
            else -> false
        }

	    AppLog.tag("ScheduledNotificationManager")
	    AppLog.info("Inactivity notification check: lastIndex=$currentIndex, shouldSend=$shouldSend")

	    return shouldSend
    }
}

/**
 * Active means some activity was recorded within the last five days.
 */
suspend fun UserActivityTracker.isActiveUser(): Boolean =
    !isInactiveForFiveDays()
