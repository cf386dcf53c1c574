package com.talrira.patientaid.app.core.notification.scheduledNotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.notification.scheduledNotification.NotificationContent
import com.talrira.patientaid.app.core.notification.scheduledNotification.NotificationUtil as ScheduledNotificationUtil
import com.talrira.patientaid.app.core_sync.worker.SyncReason
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Records a sync-complete message in the stored notification list, then posts it as a system
 * notification.
 */
object NotificationUtil {
    suspend fun insertAndShowComplete(
        context: Context,
        reason: SyncReason,
    ) {
        withContext(Dispatchers.IO) {
            // Destructuring works because List provides component1 to component5. A sixth value
            // would need a different holder. Both branches use the same image asset.
            val (titleEn, titleBn, syncBodyEn, syncBodyBn, notificationImageRes) = if (reason == SyncReason.AUTO_SYNC) {
                 listOf(
                    "Auto Sync Complete",
                    "\u09b8\u09cd\u09ac\u09af\u09bc\u0982\u0995\u09cd\u09b0\u09bf\u09af\u09bc \u09b8\u09bf\u0999\u09cd\u0995 \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
                    "Your offline data has been successfully updated automatically.",
                    "\u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09ab\u09b2\u09be\u0987\u09a8 \u09a1\u09c7\u099f\u09be \u09b8\u09cd\u09ac\u09af\u09bc\u0982\u0995\u09cd\u09b0\u09bf\u09af\u09bc\u09ad\u09be\u09ac\u09c7 \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964",
                    "sn/sn0.webp"
                )
            } else {
                 listOf(
                    "Offline Data Sync Complete",
                    "\u0985\u09ab\u09b2\u09be\u0987\u09a8\u09c7 \u09a1\u09c7\u099f\u09be \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
                    "Your offline data has been successfully downloaded. You can now access updated drug prices and Bengali information.",
                    "\u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09ab\u09b2\u09be\u0987\u09a8 \u09a1\u09c7\u099f\u09be \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964 \u098f\u0996\u09a8 \u0986\u09aa\u09a8\u09bf \u0986\u09aa\u09a1\u09c7\u099f\u09c7\u09a1 \u0994\u09b7\u09a7\u09c7\u09b0 \u09a6\u09be\u09ae \u0993 \u09ac\u09be\u0982\u09b2\u09be \u09a4\u09a5\u09cd\u09af \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8\u0964",
                    "sn/sn0.webp"
                )
            }
            val notification = NotificationContent(
                notificationID = "0",
                data = titleEn,
                dataAlt = titleBn,
                body = syncBodyEn,
                bodyAlt = syncBodyBn,
                category = "",
                subTitle = "",
                link = notificationImageRes,
            )
            // The entry is stored before anything is posted, so an exception while building or
            // posting leaves it in place.
            ScheduledNotificationUtil.insertNotification(
                context,
                "0",
                notification.body,
                notification.bodyAlt,
                notification.link,
                notification.link,
                notification.subTitle,
                notification.category,
                notification.data,
                notification.dataAlt,
                notification.subTitle,
                DateUtils.getDateString(),
            )
            val appContext = context.applicationContext
            val notificationManager =
                appContext.getSystemService(NotificationManager::class.java)
            val channelId = "com.patientaid.sync_service_channel"
            // An existing channel is left unchanged. Re-creating it cannot raise its importance,
            // and users may have changed its settings.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(
                    channelId,
                    "Sync Notifications",
                    NotificationManager.IMPORTANCE_HIGH,
                )
                channel.description = "Notifications for data sync status"
                notificationManager.createNotificationChannel(channel)
            }
            // Load image from assets
            val imagePath = notification.link
            // A missing asset throws IOException and gives null. decodeStream also returns null
            // for data it cannot decode. In both cases the text style below is used.
            val bitmap = if (imagePath != null) {
                try {
                    val assetManager = appContext.assets
                    assetManager.open(imagePath).use { inputStream ->
                        BitmapFactory.decodeStream(inputStream)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

            // PendingIntent for tapping the notification
            val pendingIntent = SyncViewModel.Companion.createPendingIntent(appContext)

            // Build notification
            val builder = NotificationCompat.Builder(appContext, channelId)
                .setSmallIcon(R.drawable.ic_notification_image)
                .setContentTitle(titleEn)
                .setContentText(syncBodyEn)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(1)

            // The big picture's summary shows the body when expanded. Without an image, the full
            // body is shown as expandable text.
            if (bitmap != null) {
                val bigPicStyle = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                bigPicStyle.setSummaryText(syncBodyEn)
                builder.setStyle(bigPicStyle)
            } else {
                val bigTextStyle = NotificationCompat.BigTextStyle().bigText(syncBodyEn)
                bigTextStyle.setSummaryText(titleEn)
                builder.setStyle(bigTextStyle)
            }

            val notificationManagerCompat =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Because this ID is fixed, each sync completion replaces the previous notification
            // instead of adding another.
            val notificationId = 1001
            notificationManagerCompat.notify(notificationId, builder.build())
        }
    }
}
