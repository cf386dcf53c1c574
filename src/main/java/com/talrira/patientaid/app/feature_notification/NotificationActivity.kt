/*
 * Closes the notification that was tapped: onCreate cancels the notification whose id arrives in
 * the NOTIFICATION_ID extra and then finishes at once. The companion wraps an intent in the
 * PendingIntent that starts an activity from a notification.
 */
package com.talrira.patientaid.app.feature_notification

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsLogger

class NotificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With no NOTIFICATION_ID extra, -1 is passed to cancel as the id.
        notificationManager.cancel(intent.getIntExtra("NOTIFICATION_ID", -1))

        finish()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("Notification")
    }

    companion object {
        fun createActivityIntent(
            context: Context,
            requestCode: Int,
            intent: Intent
        ): PendingIntent {
            // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's
            // extras, and FLAG_IMMUTABLE stops the receiver from changing them.
            return PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
