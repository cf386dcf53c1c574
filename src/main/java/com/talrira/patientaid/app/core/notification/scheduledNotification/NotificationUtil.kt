/*
 * Builds, records and posts local notifications. sendNotification takes a NotificationContent and
 * saves it to the notification table through insertNotification unless its id is "10". It then
 * picks a tap target and an asset picture by id, sets matching PrefManager completion flags, and
 * posts on channel "1" if notification permission allows. insertAndShowComplete builds a fixed
 * sync-complete message from a SyncReason, stores it the same way and posts it under a fixed id on
 * its own channel. insertNotification is the shared database step: it opens a DataAdapter, writes
 * one row with nulls turned into empty strings, and closes the adapter in a finally block.
 */
package com.talrira.patientaid.app.core.notification.scheduledNotification

import androidx.core.content.ContextCompat
import android.app.Notification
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
import logging.AppLog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.talrira.patientaid.app.core_sync.worker.SyncReason
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.random.Random

/**
 * Holds no state; each call makes its own PrefManager, DataAdapter and notification objects from
 * the given Context.
 */
class NotificationUtil {

    /**
     * Stores, then shows, one notification described by content, in the text the user's setting
     * selects. Ids "0", "3", "6", "10" and "15" each pick a tap target, a picture under sn/ and a
     * completion flag; any other id opens the main screen, shows sn/sn6.webp and sets no flag.
     * Example: id "3" is stored, opens MyMedicineActivity in a fresh task, shows sn/sn3.webp and
     * sets isSN3Completed with the current time. Failures from the flag writes onward are logged,
     * not thrown.
     */
    @Suppress("DEPRECATION")
    suspend fun sendNotification(
        context: Context,
        content: NotificationContent,
        notificationManager: NotificationManager,
    ) {
        // Read several times below: togg selects the English fields when true and the Alt fields
        // otherwise, and the completion flags are written through it.
        val prefManager = PrefManager(context)

        // Id "10" is shown but never stored in the notification table; every other id, unknown
        // ones included, is stored before anything is shown.
        if (content.id != "10") {
            // Twelve characters: two digits each for day, month, year, hour, minute and second,
            // stored as the row's notification time.
            val notificationTime =
                SimpleDateFormat("ddMMyyhhmmss").format(Calendar.getInstance().time)
            AppLog.tag("time")
            AppLog.error(notificationTime)
            // Passed below as the expiry date argument of insertNotification.
            val currentDate =
                com.talrira.patientaid.activities.utils.AppUtils.getCurrentDate()

            // Arguments are positional: link fills both link slots, category fills both the
            // category and the id slots, and subtitle fills the title slot ahead of the English
            // and Alt titles.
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


        // Chooses the screen opened on tap; id "0" and unknown ids get the same main intent, "10"
        // differs only by targeting reminderFragment, and "6" opens the app's store listing
        // through a market: URI.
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
                    // NEW_TASK together with CLEAR_TASK starts the activity as the root of a new
                    // task, clearing any task it already had.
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
                    R.id.reminderFragment,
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
        // matches apart from extras; FLAG_UPDATE_CURRENT replaces its extras with the current
        // ones. FLAG_IMMUTABLE satisfies the mutability flag that Android 12 and later require.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Title and text follow togg, so they are null when togg is false and the Alt fields are
        // null.
        val notification = NotificationCompat.Builder(context, "1").apply {
            setSmallIcon(R.drawable.ic_notification_image)
            setContentTitle((if (prefManager.togg) content.titleEng else content.titleAlt))
            setContentText((if (prefManager.togg) content.bodyEng else content.bodyAlt))
            priority = NotificationCompat.PRIORITY_DEFAULT
            setContentIntent(pendingIntent)
            // Reuses the tap PendingIntent; false means the full-screen intent is not given high
            // priority.
            setFullScreenIntent(pendingIntent, false)
            // The notification is dismissed when the user taps it.
            setAutoCancel(true)

            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setSummaryText((if (prefManager.togg) content.bodyEng else content.bodyAlt))
            bigTextStyle.bigText((if (prefManager.togg) content.bodyEng else content.bodyAlt))
            setStyle(bigTextStyle)

            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            // The picture follows the id just as the tap target does; unknown ids reuse
            // sn/sn6.webp.
            val picturePath = when (content.id) {
                "0" -> "sn/sn0.webp"
                "3" -> "sn/sn3.webp"
                "6" -> "sn/sn6.webp"
                "10" -> "sn/sn10.webp"
                "15" -> "sn/sn15.webp"
                else -> "sn/sn6.webp"
            }

            // bmp stays null when the asset cannot be opened, and decodeStream also returns null
            // for data it cannot decode; bigPicture then receives null.
            var bmp: Bitmap? = null
            var inputStream: InputStream? = null
            try {
                inputStream = context.assets.open(picturePath)
                bmp = BitmapFactory.decodeStream(inputStream)
            } catch (e: IOException) {
                // the picture stays empty when the asset cannot be read
            }

            bigPictureStyle.bigPicture(bmp)
            setStyle(bigPictureStyle)
        }

        // The id "1" must match the channel id given to the builder above. Re-creating an existing
        // channel updates only its name and description; its importance stays as first created.
        val channel =
            NotificationChannel("1", "Jordan's Channel", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Jordan's Channel Description"
            }
        // Runs on every call, before posting, so the channel exists by the time notify is reached.
        notificationManager.createNotificationChannel(channel)

        // Track completion before notifying
        try {

            // Flags are written before the permission check, so a notification skipped for lack of
            // permission still counts as completed. Id "0" records no time, and unknown ids set
            // nothing.
            when(content.id){

                "0" -> { prefManager.isSN0Completed = true }
                "3" -> { prefManager.isSN3Completed = true
                    prefManager.sN3CompletedTime = System.currentTimeMillis() }
                "6" -> { prefManager.isSN6Completed = true
                    prefManager.sN6CompletedTime = System.currentTimeMillis() }
                "10" -> { prefManager.isSN10Completed = true
                    prefManager.sN10CompletedTime = System.currentTimeMillis() }
                "15" -> { prefManager.isSN15Completed = true
                    prefManager.sN15CompletedTime = System.currentTimeMillis() }

            }
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // Ensure runtime permission on Android 13+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val granted = ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
                if (granted != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    AppLog.tag("TAG")
                    AppLog.debug("Notification permission not granted, skipping notify()")
                    // Returning here skips only notify; the database row and the flags written
                    // above remain.
                    return
                }
            }
            try {
                AppLog.tag("TAG")
                AppLog.debug("Showing notification")
                // The id is random in 0 until 60000, so successive calls usually add separate
                // notifications. Two calls can draw the same id, and the later one then replaces
                // the earlier. FLAG_HIGH_PRIORITY is ORed into the built Notification's flags.
                notificationManagerCompat.notify(Random.nextInt(60000), notification.build().apply { flags = flags or Notification.FLAG_HIGH_PRIORITY })
            } catch (e: Exception) {
                // Only logged; this inner catch keeps a failed build or notify from reaching the
                // outer handler.
                e.printStackTrace()
                AppLog.tag("TAG")
                AppLog.debug("Failed to show notification")
            }
        } catch (e: Exception) {
            // Catches failures from the flag writes and from NotificationManagerCompat.from;
            // nothing is rethrown.
            e.printStackTrace()
            AppLog.tag("tag")
            AppLog.debug("Failed to show notification")
        }


    }




    /**
     * Entry points that need only a Context and can be called without an instance.
     */
    companion object {

        /**
         * Records a sync-complete notification in the notification table and posts it, all on
         * Dispatchers.IO. SyncReason.AUTO selects the auto-sync texts, and every other reason
         * selects the offline-download texts. Both use the picture sn/sn0.webp.
         */
        suspend fun insertAndShowComplete(
            context: Context,
            reason: SyncReason,
        ) {
            withContext(Dispatchers.IO) {
                // Destructures a five-element List<String> by position: English title, Alt title,
                // English body, Alt body, then the asset path.
                val (titleEn, titleBn, syncBodyEn, syncBodyBn, notificationImageRes) = if (reason == SyncReason.AUTO) {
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
                // Built with id "0" but never passed to sendNotification; it only gathers the
                // fields used by insertNotification and the picture path below.
                val notification = NotificationContent(
                    id = "0",
                    titleEng = titleEn,
                    titleAlt = titleBn,
                    bodyEng = syncBodyEn,
                    bodyAlt = syncBodyBn,
                    category = "",
                    subtitle = "",
                    link = notificationImageRes,
                )
                // Positional: "0" is the time, subtitle fills both the category and id slots,
                // category fills the title slot, and the expiry is the date string from DateUtils.
                insertNotification(
                    context,
                    "0",
                    notification.bodyEng,
                    notification.bodyAlt,
                    notification.link,
                    notification.link,
                    notification.subtitle,
                    notification.category,
                    notification.titleEng,
                    notification.titleAlt,
                    notification.subtitle,
                    DateUtils.getDateString(),
                )
                // Every later lookup in this block, including the PendingIntent, uses the
                // application context.
                val appContext = context.applicationContext
                val notificationManager =
                    appContext.getSystemService(NotificationManager::class.java)
                val channelId = "com.patientaid.sync_service_channel"
                // Creates the channel only when it is absent, so its HIGH importance is set once
                // and not touched on later calls.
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
                // use closes the asset stream even when decoding fails; an IOException is printed
                // and leaves bitmap null.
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
                val pendingIntent = SyncViewModel.createPendingIntent(appContext)

                // Build notification
                val builder = NotificationCompat.Builder(appContext, channelId)
                    .setSmallIcon(R.drawable.ic_notification_image)
                    .setContentTitle(titleEn)
                    .setContentText(syncBodyEn)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)

                // A decoded picture gets the big-picture style with the body as summary; otherwise
                // the body is shown as big text with the title as summary.
                if (bitmap != null) {
                    val bigPicStyle = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                    bigPicStyle.setSummaryText(syncBodyEn)
                    builder.setStyle(bigPicStyle)
                } else {
                    val bigTextStyle = NotificationCompat.BigTextStyle().bigText(syncBodyEn)
                    bigTextStyle.setSummaryText(titleEn)
                    builder.setStyle(bigTextStyle)
                }

                // Despite its name, this is the platform NotificationManager, the same service
                // fetched above as notificationManager.
                val notificationManagerCompat =
                    appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // A fixed id, so a later sync completion replaces the previous sync notification
                // instead of stacking. The posted title and text are always the English strings;
                // the Alt strings go only to the database.
                val notificationId = 1001
                notificationManagerCompat.notify(notificationId, builder.build())
            }
        }
        /**
         * Writes one notification row through DataAdapter. Null strings are stored as "", except
         * notificationTime, which is passed as given. The row's date comes from
         * DateUtils.getDateString() at insert time. Insert failures are logged and reported to
         * Crashlytics rather than thrown, and closeDatabase runs whether or not the insert
         * succeeds.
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
            AppLog.tag("TAG")
            AppLog.debug("Notification inserting into database")
            AppLog.tag("TAG")
            AppLog.debug("Notification Expiry Date = $notificationExpiryDate")
            // Opened before the try, so a failure here reaches the caller and closeDatabase is not
            // called.
            dbHelper.openDatabase()
            try {
                val notificationDate = DateUtils.getDateString()
                dbHelper.insertNotification(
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
                AppLog.tag("Notification")
                AppLog.error("notificationInsertation: ${E.localizedMessage}")
                Firebase.crashlytics.recordException(E)
            } finally {
                dbHelper.closeDatabase()
            }
        }


    }



}
