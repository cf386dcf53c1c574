package com.talrira.patientaid.app.core.notification.scheduledNotification

import Q.A_2
import Q.Y
import Q.s_2
import Q.t_2
import S.c_2
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_calculator.ChartFragment
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.DrugSource
import u5.d_2
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.random.Random

class NotificationUtil {

    @Suppress("DEPRECATION")
    suspend fun sendNotification(
        context: Context,
        content: NotificationContent,
        notificationManager: NotificationManager,
    ) {
        val prefManager = PrefManager(context)

        // Id "10" is shown but never stored in the notification table; every other id is stored
        // before the notification is built.
        if (content.id != "10") {
            // Gives 12 digits: day, month, two-digit year, hour on the 12-hour clock (01–12, no
            // AM/PM marker), minute and second.
            val notificationTime =
                SimpleDateFormat("ddMMyyhhmmss").format(Calendar.getInstance().time)
            d_2.a.l("time")
            d_2.a.c(notificationTime)
            val currentDate =
                com.talrira.patientaid.activities.utils.AppUtils.getCurrentDate()

            // content.link fills both link slots, content.category fills both the category and id
            // slots, and the current date goes into the expiry slot.
            insertNotification(
                context,
                notificationTime,
                content.bodyEng,
                content.bodyAlt,
                content.link,
                content.link,
                content.category,
                content.subtitle,
                content.titleEng,
                content.titleAlt,
                content.category,
                currentDate
            )
        }


        // Unknown ids open the same destination as "0".
        val intent: Intent = when (content.id) {
            "0" -> {
                AppUtils.buildMainIntent(
                    context,
                    R.id.myFragment,
                    mapOf("tab_pos" to 3, "source" to DrugSource.NOTIFICATION)
                )
            }
            "3" ->
                Intent(context, MyMedicineActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            "6" ->
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.talrira.patientaid")
                )
            "10" -> {
                AppUtils.buildMainIntent(
                    context,
                    2131363081,
                    mapOf("tab_pos" to 3, "source" to DrugSource.NOTIFICATION)
                )
            }
            "15" ->
                Intent(context, ChartFragment::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            else ->
                AppUtils.buildMainIntent(
                    context,
                    R.id.myFragment,
                    mapOf("tab_pos" to 3, "source" to DrugSource.NOTIFICATION)
                )
        }

        // Every call uses request code 0. Android reuses an existing PendingIntent whose intent
        // matches apart from extras, and without FLAG_UPDATE_CURRENT that earlier one keeps its
        // old extras. FLAG_IMMUTABLE satisfies the mutability flag that Android 12 and later
        // require.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification = A_2(context, "1").apply {
            M.icon = 2131755023
            // prefManager.togg chooses the English text over the nullable Alt text. The same
            // choice is repeated for the body and both big-text fields.
            e = A_2.b((if (prefManager.togg) content.titleEng else content.titleAlt))
            f = A_2.b((if (prefManager.togg) content.bodyEng else content.bodyAlt))
            l = 0
            g = pendingIntent
            h = pendingIntent
            d(128, true)
            d(16, true)

            val bigTextStyle = t_2()
            bigTextStyle.c = A_2.b((if (prefManager.togg) content.bodyEng else content.bodyAlt))
            bigTextStyle.d = true
            bigTextStyle.e = A_2.b((if (prefManager.togg) content.bodyEng else content.bodyAlt))
            g(bigTextStyle)

            val bigPictureStyle = s_2()
            // Ids with no picture of their own reuse the "6" picture.
            val picturePath = when (content.id) {
                "0" -> "sn/sn0.webp"
                "3" -> "sn/sn3.webp"
                "6" -> "sn/sn6.webp"
                "10" -> "sn/sn10.webp"
                "15" -> "sn/sn15.webp"
                else -> "sn/sn6.webp"
            }

            var bmp: Bitmap? = null
            var inputStream: InputStream? = null
            // If the asset cannot be opened or decoded, bmp stays null.
            try {
                inputStream = context.assets.open(picturePath)
                bmp = BitmapFactory.decodeStream(inputStream)
            } catch (e: IOException) {
                // the picture stays empty when the asset cannot be read
            }

            bigPictureStyle.i(bmp)
            g(bigPictureStyle)
        }

        // The id "1" must match the channel id given at 113. Re-creating an existing channel
        // updates only its name and description; its importance stays as first created.
        val channel =
            NotificationChannel("1", "Jordan's Channel", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Jordan's Channel Description"
            }
        notificationManager.createNotificationChannel(channel)

        val notificationManagerCompat = Y(context)

        // Track completion before notifying
        try {

            // Completion is recorded before the permission check, so a notification skipped below
            // still counts as completed. Id "0" stores no completion time.
            when(content.id){

                "0" -> { prefManager.sN0Completed = true }
                "3" -> { prefManager.sN3Completed = true
                    prefManager.sN3CompletedTime = System.currentTimeMillis() }
                "6" -> { prefManager.sN6Completed = true
                    prefManager.sN6CompletedTime = System.currentTimeMillis() }
                "10" -> { prefManager.sN10Completed = true
                    prefManager.sN10CompletedTime = System.currentTimeMillis() }
                "15" -> { prefManager.sN15Completed = true
                    prefManager.sN15CompletedTime = System.currentTimeMillis() }

            }
            val notificationManagerCompat1 = Y(context)
            // Ensure runtime permission on Android 13+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val granted = c_2.a(
                    context,
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
                if (granted != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    d_2.a.l("TAG")
                    d_2.a.k("Notification permission not granted, skipping notify()")
                    return
                }
            }
            try {
                d_2.a.l("TAG")
                d_2.a.b("Showing notification")
                // A random id in 0–59999 normally gives each notification its own slot. Two calls
                // that draw the same id replace one another.
                notificationManagerCompat1.a(Random.nextInt(60000), notification.a())
            } catch (e: Exception) {
                e.printStackTrace()
                d_2.a.l("TAG")
                d_2.a.b("Failed to show notification")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            d_2.a.l("tag")
            d_2.a.b("Failed to show notification")
        }


    }




    companion object {
        /**
         * Null text arguments are stored as empty strings, except notificationTime, which is
         * passed through unchanged.
         */
        suspend fun insertNotification(
            context: Context,
            notificationTime: String?,
            notificationBody: String?,
            notificationBodyAlt: String?,
            notificationLink: String?,
            notificationLinkAlt: String?,
            notificationCategory: String?,
            notificationTitle: String?,
            notificationTitleEng: String?,
            notificationTitleAlt: String?,
            notificationId: String?,
            notificationExpiryDate: String?
        ) {
            val dbHelper = DataAdapter(context)
            d_2.a.l("TAG")
            d_2.a.b("Notification inserting into database")
            d_2.a.l("TAG")
            d_2.a.b("Notification Expiry Date = $notificationExpiryDate")
            // open() runs outside the try, so a failure here propagates and close() is not
            // reached.
            dbHelper.open()
            try {
                val notificationDate = DateUtils.getDateString()
                dbHelper.insertNotificationRow(
                    notificationDate,
                    notificationBody ?: "",
                    notificationBodyAlt ?: "",
                    notificationTitleEng ?: "",
                    notificationTitleAlt ?: "",
                    notificationLink ?: "",
                    notificationLinkAlt ?: "",
                    notificationTime,
                    notificationTitle ?: "",
                    notificationCategory ?: "",
                    notificationId ?: "",
                    notificationExpiryDate ?: ""
                )
            } catch (E: Exception) {
                d_2.a.l("Notification")
                d_2.a.c("notificationInsertation: ${E.localizedMessage}")
                Firebase.crashlytics.recordException(E)
            } finally {
                dbHelper.close()
            }
        }


    }



}
