/*
 * Posts a notification built from a NotificationModel and first saves the same content into the
 * local database. sendNotification stores the model through notificationInsertation, picks a
 * destination Intent from model.link and wraps it in a PendingIntent. It then builds the
 * notification with titles and text chosen by the togg preference, an optional action button and
 * an optional picture. The picture is downloaded via downloadBitmap and calculateInSampleSize, or
 * read from assets. On Android O and later it makes sure channel "2" exists, and on Android 13 and
 * later it stops if notification permission is missing. Before posting, it writes activity
 * timestamps through UserActivityTracker.
 */
package com.talrira.patientaid.app.core.notification.periodicNotificationWorker

import androidx.core.content.ContextCompat
import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_calculator.BMI
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.DrugSource
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

// Records the current time as the user's last activity.
private fun saveLastActivityTimestamp(tracker: UserActivityTracker) {
    // The core-ktx edit block commits with apply() by default, so the write finishes in the
    // background.
    tracker.sharedPreferences.edit {
        putLong("last_activity_timestamp", System.currentTimeMillis())
    }
}

class PeriodicNotificationUtil {
    /**
     * Returns null on any exception, such as a malformed URL, a failed connection or a failed
     * decode. The image is requested twice: once to read its size and once to decode it
     * downsampled.
     */
    fun downloadBitmap(url: String?): Bitmap? {
        try {
            //open a URL connection
            val url = URL(url)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream

            //create inputOption from the url using inputStream
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
            // returns no bitmap, so this pass allocates no pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(input, null, options)
            input.close()

            //allocate sample size to inputOption to reduce the input
            options.inSampleSize = calculateInSampleSize(options)
            options.inJustDecodeBounds = false

            //re-open the connection and extract the image
            val connection2 = url.openConnection() as HttpURLConnection
            connection2.doInput = true
            connection2.connect()
            val input2 = connection2.inputStream
            val bitmap = BitmapFactory.decodeStream(input2, null, options)
            input2.close()
            return bitmap

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Doubles the factor while both halved sides still reach 512. Example: 2000x1500 gives halves
     * 1000 and 750. At factor 1 both are at least 512, so the factor becomes 2. At factor 2,
     * 750/2=375 fails, so it returns 2 and the decode is about 1000x750. For 600x600 the halves
     * are 300, so it returns 1. Unknown bounds (-1) also give 1.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options): Int {
        val REQUIRED_SIZE = 512
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > REQUIRED_SIZE || width > REQUIRED_SIZE) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate inSampleSize, which is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= REQUIRED_SIZE && halfWidth / inSampleSize >= REQUIRED_SIZE) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    suspend fun sendNotification(
        applicationContext: Context,model :NotificationModel,mNotificationManager : NotificationManager
    ) {
        val activityTracker = UserActivityTracker(applicationContext)
        val prefManager = PrefManager(applicationContext)
        try {
            // This formatted time is passed as the notificationId column value, not as the id used
            // when posting.
            val date = SimpleDateFormat("ddMMyyhhmmss")
                .format(Calendar.getInstance().time)
            AppLog.tag("time")
            AppLog.error(date)

            // model.image fills both image columns, and model.button fills both the button and
            // payload columns. The current date is passed as the expiry date. A failure here is
            // caught below, so the notification is still shown.
            notificationInsertation(
                applicationContext,date,
                model.bodyEng, model.bodyBng,
                model.image, model.image,
                model.button, model.link,
                model.titleEng,model.titleBng, model.button,
                com.talrira.patientaid.activities.utils.AppUtils.getCurrentDate()
            )
            AppLog.tag("TAG")
            AppLog.debug( "Notification inserted into database")
        }catch (e : Exception){
            AppLog.tag("TAG")
            AppLog.debug( "Notification not inserted into database")
            Firebase.crashlytics.recordException(e)
        }
        // A null link becomes "" and falls to the else branch, which opens the notification
        // screen. Any other text that is not exactly one of the three labels also lands there.
        val intent: Intent = when (model.link.orEmpty()) {
            "Symptom checker" -> AppUtils.startMainActivity(
                applicationContext, R.id.nav_symptom, mapOf("navigateToFragment" to "SymptomFragment"), false
            )
            
            "Drug Search" -> AppUtils.startMainActivity(
                applicationContext, R.id.nav_medicine, mapOf("navigateToFragment" to "SymptomFragment"), false
            )
            
            "BMI Calculator" -> Intent(
                applicationContext, BMI::class.java
            ).apply { 
                // NEW_TASK is needed because the activity starts from a non-activity context, and
                // CLEAR_TASK drops any existing task stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            else -> AppUtils.startMainActivity(
                applicationContext, R.id.nav_notification, 
                mapOf("tab_pos" to 3, "source" to DrugSource.NOTIFICATION)
            )
        }
        AppLog.tag("TAG")
        AppLog.debug( "Notification dismissed")
        // Fire-and-forget: the save runs on its own IO scope, is not awaited, and happens even if
        // the permission check later returns early.
        CoroutineScope(Dispatchers.IO).launch {
            saveLastActivityTimestamp(activityTracker)
        }
        // Request code 0 is used with FLAG_UPDATE_CURRENT. If a matching PendingIntent already
        // exists, its extras are replaced with the current ones.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(applicationContext,
            0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The channel id "2" must match mChannelID below, or the notification would target a
        // channel that was never created.
        val mBuilder = NotificationCompat.Builder(applicationContext, "2")
        mBuilder.setSmallIcon(R.drawable.ic_notificationicon)
        // togg true selects the titleEng/bodyEng fields; otherwise the titleBng/bodyBng fields are
        // used, for title, text and expanded text alike.
        val text = if(prefManager.togg){model.bodyEng}else{model.bodyBng}
        if(prefManager.togg){
            mBuilder.setContentTitle(model.titleEng)}else{
            mBuilder.setContentTitle(model.titleBng)}
        if(prefManager.togg){
            mBuilder.setContentText(model.bodyEng)}else{
            mBuilder.setContentText(model.bodyBng)}
        // Priority only matters before Android O; from O on, the channel importance decides.
        mBuilder.priority = Notification.PRIORITY_DEFAULT
        mBuilder.setContentIntent(pendingIntent)
        // The same PendingIntent serves as the content intent, the full-screen intent and the
        // button action, so every tap opens the same destination.
        mBuilder.setFullScreenIntent(pendingIntent, false)
        mBuilder.setAutoCancel(true)
        // This expanded-text style stays only if no image loads; a loaded image replaces it with
        // BigPictureStyle.
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setSummaryText(text)
        bigTextStyle.bigText(text)
        mBuilder.setStyle(bigTextStyle)
        val button: String? = model.button

        try{

            AppLog.tag("TAG")
            AppLog.debug("Button1: $button")
            // An empty string adds no button; any other value adds an action that reuses
            // pendingIntent.
            if (button != "") {
                mBuilder.addAction(
                    NotificationCompat.Action(R.drawable.ic_notificationicon, button, pendingIntent)
                )
                AppLog.tag("TAG")
                AppLog.debug("Button2: $button")
            }
        }catch (e: Exception){
            AppLog.tag("TAG")
            AppLog.debug( "Failed to show button")
            Firebase.crashlytics.recordException(e)
        }

            if (model.image != null) {
                try {
                    var image: Bitmap? = null
                    if (model.image!!.length != 0 && model.image != "") {
                        // Any value starting with "http" (which includes "https") is downloaded.
                        // Anything else is treated as a path inside the app assets, and a missing
                        // asset just leaves image null.
                        if (model.image!!.startsWith("http") || model.image!!.startsWith("https")) {
                            image = downloadBitmap(model.image)
                        } else {
                            try {
                                val assets = applicationContext.assets
                                val imageStream = assets.open(model.image!!)
                                image = BitmapFactory.decodeStream(imageStream)
                            } catch (ex: IOException) {
                            }

                        }
                        if (image != null) {
                            mBuilder.setLargeIcon(image)
                            val bigPictureStyle = NotificationCompat.BigPictureStyle()
                            bigPictureStyle.setSummaryText(model.bodyBng)
                            bigPictureStyle.bigPicture(image)
                            // Clearing the large icon in the expanded view keeps the picture from
                            // showing twice when the notification is opened.
                            bigPictureStyle.bigLargeIcon(null as Bitmap?)
                            mBuilder.setStyle(bigPictureStyle)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppLog.tag("TAG")
                    AppLog.debug("Failed to show image")
                }

            }
            // A random id in 0 until 60000 lets several notifications stay visible. A repeated id
            // replaces the earlier notification.
            val notificationId = Random.nextInt(60000)
            // Creating a channel that already exists does not change its importance, so running
            // this on every send only ensures the channel is there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The user-visible name of the channel.
                val name = "12 Notification Channel"
                val description = "12 Notification Channel Description"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val mChannelID = "2"
                val channel= NotificationChannel(mChannelID, name, importance)
                channel.description = description
                mNotificationManager.createNotificationChannel(channel)

            }
            val mNotification = NotificationManagerCompat.from(applicationContext)
            // On Android 13 and later, posting without POST_NOTIFICATIONS is not allowed.
            // Returning here skips the send-time record, but the database row and the activity
            // timestamp were already written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    AppLog.tag("TAG")
                    AppLog.debug("Notification permission not granted, skipping notify()")
                    // Stop here if the permission is denied.
                    return
                }
            }

                try {
                    // The send time is recorded before notify, so it is saved even if posting then
                    // throws.
                    activityTracker.setLastInActiveUserSendNotificationTime()
                    AppLog.tag("TAG")
                    AppLog.debug("Showing notification")
                    // FLAG_HIGH_PRIORITY is OR'd into the built notification's existing flags
                    // rather than replacing them.
                    mNotification.notify(notificationId, mBuilder.build().apply { flags = flags or Notification.FLAG_HIGH_PRIORITY })
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppLog.tag("TAG")
                    AppLog.debug("Failed to show notification")
                }
    }

    companion object {
        /**
         * Null fields are stored as "". openDatabase sits outside the try, so an open failure
         * reaches the caller's catch in sendNotification. Once the database is open, the finally
         * block closes it whether the insert succeeds or not.
         */
        private suspend fun notificationInsertation(
            applicationContext: Context,
            notificationId: String,
            subTitle: String?,
            subTitleBangla: String?,
            imageSlide: String?,
            imageIcon: String?,
            button: String?,
            link: String?,
            title: String?,
            titleBangla: String?,
            payload: String?,
            expiryDate: String?
        ) {
            val notificationDbHelper = DataAdapter(applicationContext)
            AppLog.tag("TAG")
            AppLog.debug("Notification inserting into database")
            AppLog.tag("TAG")
            AppLog.debug("Notification Expiry Date = $expiryDate")
            notificationDbHelper.openDatabase()
            try {
                // The insert date comes from DateUtils and is stored separately from the
                // expiryDate argument.
                val currentDate = DateUtils.getDateString()
                notificationDbHelper.insertNotification(
                    currentDate,
                    subTitle ?: "",
                    subTitleBangla ?: "",
                    title ?: "",
                    titleBangla ?: "",
                    imageSlide ?: "",
                    imageIcon ?: "",
                    notificationId,
                    link ?: "",
                    button ?: "",
                    payload ?: "",
                    expiryDate ?: ""
                )
            } catch (e: Exception) {
                AppLog.tag("Notification")
                AppLog.error("notificationInsertation: ${e.localizedMessage}")
                Firebase.crashlytics.recordException(e)
            } finally {
                notificationDbHelper.closeDatabase()
            }
        }
    }
}
