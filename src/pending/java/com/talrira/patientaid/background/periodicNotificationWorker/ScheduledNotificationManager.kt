/*
 * Sends at most one notification per run from the shared NotificationMessages.messages list,
 * choosing between two rotating indexes kept in MessageStatusStore preferences. When the store
 * reports both inactivity over 5 days and that the next message is due, it uses
 * last_message_index, which holds the 0-based index of the next message to send. Otherwise it
 * sends from active_message_index, at most once per 10 days as tracked by
 * last_10days_activity_timestamp. Each index wraps to 0 after the final message, and any exception
 * is printed while the run still reports success.
 */
package com.talrira.patientaid.background.periodicNotificationWorker

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import messagestatus.MessageStatusStore
import periodicnotification.NotificationMessages
import periodicnotification.NotificationSender

class ScheduledNotificationManager (appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {

        try {
            val store = MessageStatusStore(applicationContext)
            var lastMessageIndex :Int = store.preferences.getInt("last_message_index",0)
            Log.d("ScheduledNotificationManager","lastMessageIndex ${lastMessageIndex}")
            Log.d("ScheduledNotificationManager","lastMessageIndex ${store.isInactiveFor5Days()}")

            // The stored value counts messages already sent, so after the increment it is 1-based:
            // a stored 0 becomes 1 and selects messages[0] below.
            lastMessageIndex += 1
            Log.d("ScheduledNotificationManager","lastMessageIndex $lastMessageIndex")
            Log.d("ScheduledNotificationManager","lastMessageIndex ${store.isMessageDue(lastMessageIndex)}")

            // If either check fails, control goes to the 10-day branch, even for an inactive user.
            if (store.isInactiveFor5Days() && store.isMessageDue(lastMessageIndex)) {
                Log.d("ScheduledNotificationManager", "User is not active in the last 5 days.")
                val notificationSender = NotificationSender()
                val  notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // With five messages and a stored 4, lastMessageIndex is 5, messages[4] is sent,
                // and the reset to 0 below fires because 5 - 1 == 5 - 1.
                notificationSender.send(applicationContext,NotificationMessages.messages[lastMessageIndex-1],notificationManager)
                // Start over from the first message once the last one has been sent
                if (lastMessageIndex - 1 == NotificationMessages.messages.size-1){
                    store.preferences.edit().putInt("last_message_index",0).apply()
                }else {
                    store.preferences.edit().putInt("last_message_index", lastMessageIndex)
                        .apply()
                }
            }
            else {
                Log.d("ScheduledNotificationManager", "UserStatus: User is active in the last 5 days.")
                val last10DaysActivityIndex : Int = store.preferences.getInt("active_message_index",0)
                // 10 days is 864,000,000 ms. A missing timestamp reads as 0, so the first run
                // through this branch always sends.
                if (System.currentTimeMillis() - store.preferences.getLong("last_10days_activity_timestamp",0) >= 10*24*60 * 60 * 1000L) {

                    // The timestamp is written before sending, so a send that throws still
                    // restarts the 10-day wait while active_message_index stays unchanged.
                    store.preferences.edit().putLong("last_10days_activity_timestamp",System.currentTimeMillis()).apply()

                    Log.d("ScheduledNotificationManager", "User is not active in the last 10 days.")
                    val notificationSender = NotificationSender()
                    val  notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationSender.send(applicationContext,NotificationMessages.messages[last10DaysActivityIndex],notificationManager)
                    if (last10DaysActivityIndex == NotificationMessages.messages.size-1){
                        store.preferences.edit().putInt("active_message_index",0).apply()
                    }else {
                        store.preferences.edit().putInt("active_message_index", last10DaysActivityIndex+1)
                            .apply()
                    }

                }
                else {
                    Log.d("ScheduledNotificationManager", "UserStatus: User is active in the last 10 days.")
                }
            }


        }catch (e : Exception){
            e.printStackTrace()
        }

       return Result.success()

    }

}
