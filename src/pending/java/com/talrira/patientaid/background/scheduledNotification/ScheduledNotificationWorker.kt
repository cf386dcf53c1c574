/*
 * Drives a fixed four-step notification sequence from the "PatientAid" shared preferences,
 * checking every step in order on each run. Step 3 is due 3 days after appFirstInstalledTime, and
 * each later step is due a set number of days after the previous step's completion timestamp: 3
 * days for step 6, 4 for step 10 and 5 for step 15. A later step fires only when its predecessor's
 * flag is true, that timestamp is non-zero, the gap has passed and its own flag is still false.
 * Step 15, or 90 days since install, sets isAllScheduledNotificationSent, which enables the block
 * at the top on later runs.
 */
package com.talrira.patientaid.background.scheduledNotification

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import b2.k_2
import com.google.android.play.core.appupdate.e
import k2.c_2
import m2.b_2
import schedulednotification.NotificationData
import java.util.Objects

class ScheduledNotificationWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        val mSharedPreferences: SharedPreferences =
            context.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        val editor = mSharedPreferences.edit()

        // Only this block is guarded, and it runs only once isAllScheduledNotificationSent is
        // true; it does not return, so the steps below still execute. An exception in any step
        // below leaves doWork without reaching Result.success().
        try {
            if (mSharedPreferences.getBoolean(
                    "isAllScheduledNotificationSent",
                    false
                )
            ) {
                val workScheduler = k_2.k(applicationContext)
                Objects.requireNonNull(workScheduler)
                val cancelWorkTask =
                    c_2(workScheduler, "scheduled_notification_worker", true)
                (workScheduler.d as b_2).a(cancelWorkTask)
                Log.d("tag", "Scheduled Notification Worker Has Been Canceled")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Int arithmetic suffices here: 3 days is 259,200,000 ms, below Int.MAX_VALUE. A missing
        // appFirstInstalledTime reads as 0, making the difference the whole current epoch time, so
        // step 3 is due at once. This worker never writes isSN3Completed, so step 3 is sent again
        // on every run until that flag is set.
        if ((System.currentTimeMillis() - mSharedPreferences.getLong("appFirstInstalledTime", 0) >= (3 * 24 * 60 * 60 * 1000)) && !mSharedPreferences.getBoolean(
                "isSN3Completed", false
            )
        ) {
            val notificationData = NotificationData(
                "3",
                "\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u0994\u09b7\u09a7 \u0997\u09c1\u09b2\u09cb \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09ad\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c1\u09a8\u0964",
                "\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u0994\u09b7\u09a7 \u0997\u09c1\u09b2\u09cb \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09ad\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c1\u09a8\u0964",
                "\u0986\u09aa\u09a8\u09bf \u09b8\u09b9\u099c\u09c7\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u0994\u09b7\u09a7 \u0997\u09c1\u09b2\u09cb \u09a4\u09be\u09b2\u09bf\u0995\u09be \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8 \u0986\u09ae\u09be\u09b0 \u0994\u09b7\u09a7 \u0985\u09aa\u09b6\u09a8\u09c7\u0964",
                "\u0986\u09aa\u09a8\u09bf \u09b8\u09b9\u099c\u09c7\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u0994\u09b7\u09a7 \u0997\u09c1\u09b2\u09cb \u09a4\u09be\u09b2\u09bf\u0995\u09be \u0995\u09b0\u09c7 \u09b0\u09be\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8 \u0986\u09ae\u09be\u09b0 \u0994\u09b7\u09a7 \u0985\u09aa\u09b6\u09a8\u09c7\u0964",
                "activity_drug_cost",
                "My Drugs",
                "https://images.example/cib-push/my+medicine.jpg"
            )
            val notificationPoster = e()
            val mNotifyManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationPoster.Z(
                context,
                notificationData,
                mNotifyManager
            )
        }

        // Requiring sN3CompletedTime != 0 stops a flag stored without a timestamp from being
        // measured against the epoch and firing step 6 at once. The step labels 3, 6, 10 and 15
        // equal the running sums of the gaps: 3, 3+3, 6+4 and 10+5.
        if (mSharedPreferences.getBoolean(
                "isSN3Completed",
                false
            ) && mSharedPreferences.getLong(
                "sN3CompletedTime",
                0
            ) != 0L && System.currentTimeMillis() - mSharedPreferences.getLong(
                "sN3CompletedTime", 0
            ) >= 3 * 24 * 60 * 60 * 1000L && !mSharedPreferences.getBoolean("isSN6Completed", false)
        ) {
            val notificationData = NotificationData(
                "6",
                "Your feedback matters.",
                "Your feedback matters.",
                "If you liked Patient Aid, do not forget to rate us on google play.",
                "If you liked Patient Aid, do not forget to rate us on google play.",
                "go_to_play_store", "Feedback",
                "https://images.example/cib-push/rating+us+google+play2.jpg"
            )
            val notificationPoster = e()
            val mNotifyManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationPoster.Z(context, notificationData, mNotifyManager)
        }

        // 4 days is 345,600,000 ms. As with step 6, sN6CompletedTime must be non-zero.
        if (mSharedPreferences.getBoolean(
                "isSN6Completed",
                false
            ) && mSharedPreferences.getLong(
                "sN6CompletedTime",
                0
            ) != 0L && System.currentTimeMillis() - mSharedPreferences.getLong(
                "sN6CompletedTime", 0
            ) >= 4 * 24 * 60 * 60 * 1000L && !mSharedPreferences.getBoolean("isSN10Completed", false)
        ) {
            // For a user whose login_status is false, the step-10 notification is sent but
            // isSN10Completed is not written here, so the chain moves on only once that flag and
            // sN10CompletedTime are set.
            if (!mSharedPreferences.getBoolean("login_status", false)) {
                val notificationData = NotificationData("10", "\u09b8\u09be\u0987\u09a8 \u0986\u09aa \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u0964",
                    "\u09b8\u09be\u0987\u09a8 \u0986\u09aa \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u0964",
                    "\u0986\u09ae\u09b0\u09be \u09b8\u09be\u0987\u09a8 \u0986\u09aa \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0995\u09b0\u099b\u09bf, \u09b8\u0995\u09b2 \u09ab\u09bf\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u09be\u0987\u09a8 \u0986\u09aa \u0995\u09b0\u09a4\u09c7 \u09b9\u09ac\u09c7\u0964",
                    "\u0986\u09ae\u09b0\u09be \u09b8\u09be\u0987\u09a8 \u0986\u09aa \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0995\u09b0\u099b\u09bf, \u09b8\u0995\u09b2 \u09ab\u09bf\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u09be\u0987\u09a8 \u0986\u09aa \u0995\u09b0\u09a4\u09c7 \u09b9\u09ac\u09c7\u0964",
                    "", "",
                    "https://images.example/signup1.jpg"
                )
                val notificationPoster = e()
                val mNotifyManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationPoster.Z(context, notificationData, mNotifyManager)
            } else {
                // A logged-in user skips the sign-up step. The flag and sN10CompletedTime are
                // both written here, since step 15 below also needs that timestamp to be non-zero.
                editor.putBoolean("isSN10Completed", true)
                    .putLong("sN10CompletedTime", System.currentTimeMillis()).commit()
            }
        }

        // When the login branch above has just set sN10CompletedTime, the difference here is close
        // to 0, so step 15 waits for a later run at least 5 days (432,000,000 ms) on.
        if (mSharedPreferences.getBoolean(
                "isSN10Completed",
                false
            ) && mSharedPreferences.getLong(
                "sN10CompletedTime", 0
            ) != 0L && System.currentTimeMillis() - mSharedPreferences.getLong(
                "sN10CompletedTime", 0
            ) >= 5 * 24 * 60 * 60 * 1000L && !mSharedPreferences.getBoolean("isSN15Completed", false)
        ) {
            val notificationData = NotificationData(
                "15",
                "\u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af \u099d\u09c1\u0981\u0995\u09bf \u098f\u09a1\u09bc\u09be\u09a4\u09c7 \u0993\u099c\u09a8 \u09a8\u09bf\u09af\u09bc\u09a8\u09cd\u09a4\u09cd\u09b0\u09a3 \u0995\u09b0\u09c1\u09a8\u0964",
                "\u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af \u099d\u09c1\u0981\u0995\u09bf \u098f\u09a1\u09bc\u09be\u09a4\u09c7 \u0993\u099c\u09a8 \u09a8\u09bf\u09af\u09bc\u09a8\u09cd\u09a4\u09cd\u09b0\u09a3 \u0995\u09b0\u09c1\u09a8\u0964",
                "",
                "",
                "activity_chart_fragment", "Weight",
                "https://images.example/cib-push/BMI+cal.jpg"
            )
            val notificationPoster = e()
            val mNotifyManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationPoster.Z(context, notificationData, mNotifyManager)
            // commit() writes synchronously, so the flag is stored before the 90-day check below
            // and before the next run's top block reads it.
            editor.putBoolean("isAllScheduledNotificationSent", true).commit()
        }

        // Stop the scheduled notifications 90 days after the first install
        if (System.currentTimeMillis() - mSharedPreferences.getLong(
                "appFirstInstalledTime",
                0
            ) >= (90 * 24 * 60 * 60 * 1000L)
        ) {
            // 90 days is 7,776,000,000 ms, which is beyond Int range and needs the Long literal. A
            // missing install time, which makes step 3 due, also sets this flag on the same run.
            editor.putBoolean("isAllScheduledNotificationSent", true).commit()
        }

        return Result.success()
    }
}
