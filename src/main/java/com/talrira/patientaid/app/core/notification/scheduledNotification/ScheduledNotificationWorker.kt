/*
 * Runs a periodic background job that posts a fixed chain of reminder notifications, each timed
 * from install or from when the previous stage was recorded as completed. Each run builds a
 * PrefManager and checks the stages in order SN3, SN6, SN10, SN15, handing any due
 * NotificationContent to NotificationUtil.sendNotification. Stages advance only through stored
 * completed flags and times, so a due stage is posted again on later runs until its flag is set.
 * Once isAllScheduledNotificationSent is stored, after SN15 or 90 days from install, the next run
 * cancels all WorkManager work.
 */
package com.talrira.patientaid.app.core.notification.scheduledNotification

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters


import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.TimeUtils
import logging.AppLog

/**
 * A CoroutineWorker, so doWork runs as a suspend function and the Result it returns is reported
 * back to WorkManager.
 */
class ScheduledNotificationWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {


    override suspend fun doWork(): Result {
        // A fresh PrefManager is built on each run; all stage flags and timestamps live in it
        // rather than in the worker, which is how progress carries over between runs.
        val prefManager = PrefManager(this.applicationContext)

        // if all scheduled notification has been shown then we going to force canceled here worker manager.
        try {
            // cancelAllWork cancels every request enqueued in this app's WorkManager, not only
            // this worker, and the method still goes through the checks below during this run. Any
            // exception here is caught and only its stack trace is printed.
            if (prefManager.isAllScheduledNotificationSent) {
                WorkManager.getInstance(applicationContext).cancelAllWork()

                AppLog.tag("tag")
                AppLog.debug("Scheduled Notification Worker Has Been Canceled")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Check if it's time to send SN3 notification
        val currentTimeMillis = System.currentTimeMillis()
        // Elapsed time for SN3 and for the 90-day cutoff is measured from the value
        // TimeUtils.updateAppFirstInstallTimeIfNeeded returns for the stored installedAt.
        val installedAtMillis =

            TimeUtils.updateAppFirstInstallTimeIfNeeded(prefManager.installedAt)

        // 3 days in milliseconds: 3 × 86,400,000 = 259,200,000, which fits in Int; Kotlin compares
        // it with the Long difference directly.
        val daysForSN3 =
            3 * 24 * 60 * 60 * 1000

        // Fires on any run at least 3 days after install while isSN3Completed is false; installed
        // on day 0, a run on day 2 skips and a run on day 3 sends.
        if (currentTimeMillis - installedAtMillis >= daysForSN3 && !prefManager.isSN3Completed) {
            // Schedule SN3 notification
            val notificationData = NotificationContent(
                "3",
                "\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u0994\u09b7\u09a7 \u0997\u09c1\u09b2\u09cb \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09ad\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c1\u09a8\u0964",
                "\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u0994\u09b7\u09a7 \u0997\u09c1\u09b2\u09cb \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09ad\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c1\u09a8\u0964",
                "\u0986\u09aa\u09a8\u09bf \u09b8\u09b9\u099c\u09c7\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u0994\u09b7\u09a7 \u0997\u09c1\u09b2\u09cb \u09a4\u09be\u09b2\u09bf\u0995\u09be \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8 \u0986\u09ae\u09be\u09b0 \u0994\u09b7\u09a7 \u0985\u09aa\u09b6\u09a8\u09c7\u0964",
                "\u0986\u09aa\u09a8\u09bf \u09b8\u09b9\u099c\u09c7\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u0994\u09b7\u09a7 \u0997\u09c1\u09b2\u09cb \u09a4\u09be\u09b2\u09bf\u0995\u09be \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8 \u0986\u09ae\u09be\u09b0 \u0994\u09b7\u09a7 \u0985\u09aa\u09b6\u09a8\u09c7\u0964",
                "activity_drug_cost",
                "My Drugs",
                "https://images.example/cib-push/my+medicine.jpg"

            )
            // Each stage uses this same call, passing the system NotificationManager obtained from
            // the application context.
            NotificationUtil().sendNotification(
                this.applicationContext,
                notificationData,
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            )
        }

        // Check if it's time to send SN6 notification for users who have completed SN3
        if (prefManager.isSN3Completed && prefManager.sN3CompletedTime != 0L) {
            // Check if it's time to send SN6 notification
            val SN3CompletedTime = prefManager.sN3CompletedTime
            // The SN6 window counts from sN3CompletedTime, not from install; the zero check above
            // matters because with a zero time the difference would be the full current epoch time
            // and always pass.
            val daysForSN6 =
                3 * 24 * 60 * 60 * 1000
            if (System.currentTimeMillis() - SN3CompletedTime >= daysForSN6 && !prefManager.isSN6Completed) {
                // Schedule SN6 notification
                val notificationData = NotificationContent(
                    "6",
                    "Your feedback matters.",
                    "Your feedback matters.",
                    "If you liked Patient Aid, do not forget to rate us on google play.",
                    "If you liked Patient Aid, do not forget to rate us on google play.",
                    "go_to_play_store",
                    "Feedback",
                    "https://images.example/cib-push/rating+us+google+play2.jpg"

                )
                NotificationUtil().sendNotification(
                    this.applicationContext,
                    notificationData,
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                )

            }
        }

        //Check if it's time to send SN10 notification
        if (prefManager.isSN6Completed && prefManager.sN6CompletedTime != 0L) {
            val SN6CompletedTime = prefManager.sN6CompletedTime
            val daysForSN10 =
                4 * 24 * 60 * 60 * 1000
            // Four days after sN6CompletedTime is 345,600,000 ms; if SN6 completed on day 6, SN10
            // is due from day 10.
            if (System.currentTimeMillis() - SN6CompletedTime >= daysForSN10 && !prefManager.isSN10Completed) {
                // Schedule SN10 notification only for users who are not logged in
                if (!prefManager.isLoginUser) {
                    // Only users whose isLoginUser is false get this notification; its two empty
                    // strings fill the slots that hold non-empty strings in the other stages.
                    val notificationData = NotificationContent(
                        "10",
                        "\u09b8\u09be\u0987\u09a8 \u0986\u09aa \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u0964",
                        "\u09b8\u09be\u0987\u09a8 \u0986\u09aa \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u0964",
                        "\u0986\u09ae\u09b0\u09be \u09b8\u09be\u0987\u09a8 \u0986\u09aa \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0995\u09b0\u099b\u09bf, \u09b8\u0995\u09b2 \u09ab\u09bf\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u09be\u0987\u09a8 \u0986\u09aa \u0995\u09b0\u09a4\u09c7 \u09b9\u09ac\u09c7\u0964",
                        "\u0986\u09ae\u09b0\u09be \u09b8\u09be\u0987\u09a8 \u0986\u09aa \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0995\u09b0\u099b\u09bf, \u09b8\u0995\u09b2 \u09ab\u09bf\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u09be\u0987\u09a8 \u0986\u09aa \u0995\u09b0\u09a4\u09c7 \u09b9\u09ac\u09c7\u0964",
                        "",
                        "",
                        "https://images.example/signup1.jpg"
                    )
                    NotificationUtil().sendNotification(
                        this.applicationContext,
                        notificationData,
                        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    )
                } else {
                    // The flag and SN10CompletedTime are both set here, since the SN15 check
                    // also needs that time to be non-zero.
                    prefManager.isSN10Completed = true
                    // Because this timestamp is the current time, the SN15 check later in this
                    // same run sees an elapsed time near zero, so SN15 waits at least 5 more days.
                    prefManager.sN10CompletedTime = System.currentTimeMillis()
                }
            }
        }

        //Check if it's time to send SN15 notification
        if (prefManager.isSN10Completed && prefManager.sN10CompletedTime != 0L) {
            val SN10CompletedTime = prefManager.sN10CompletedTime
            // 5 days is 432,000,000 ms after sN10CompletedTime; with SN10 completed on day 10,
            // SN15 is due from day 15.
            val daysForSN15 =
                5 * 24 * 60 * 60 * 1000
            if (System.currentTimeMillis() - SN10CompletedTime >= daysForSN15 && !prefManager.isSN15Completed) {
                // Schedule SN15 notification
                val notificationData = NotificationContent(
                    "15",
                    "\u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af \u099d\u09c1\u0981\u0995\u09bf \u098f\u09a1\u09bc\u09be\u09a4\u09c7 \u0993\u099c\u09a8 \u09a8\u09bf\u09af\u09bc\u09a8\u09cd\u09a4\u09cd\u09b0\u09a3 \u0995\u09b0\u09c1\u09a8\u0964",
                    "\u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af \u099d\u09c1\u0981\u0995\u09bf \u098f\u09a1\u09bc\u09be\u09a4\u09c7 \u0993\u099c\u09a8 \u09a8\u09bf\u09af\u09bc\u09a8\u09cd\u09a4\u09cd\u09b0\u09a3 \u0995\u09b0\u09c1\u09a8\u0964",
                    "",
                    "",
                    "activity_chart_fragment",
                    "Weight",
                    "https://images.example/cib-push/BMI+cal.jpg"
                )
                NotificationUtil().sendNotification(
                    this.applicationContext,
                    notificationData,
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                )

                 // Stored only after SN15 is posted; the cancellation at the top of doWork acts on
                 // it at the next run, not this one.
                 prefManager.isAllScheduledNotificationSent = true
            }
        }

        // The L suffix keeps this in Long: 90 days is 7,776,000,000 ms, more than Int's maximum of
        // 2,147,483,647.
        val daysForForceCancelWorker =
            90L * 24 * 60 * 60 * 1000
        // A cutoff separate from the stage chain: once 90 days have passed since install, the flag
        // is stored whatever stage has been reached.
        if (System.currentTimeMillis() - TimeUtils.updateAppFirstInstallTimeIfNeeded(prefManager.installedAt) >= daysForForceCancelWorker) {
            // Mark everything as sent so the next run cancels the worker
            prefManager.isAllScheduledNotificationSent = true
        }

        // Success is returned on every path that reaches here, whether or not any notification was
        // sent.
        return Result.success()
    }

}
