/*
 * Handles each incoming push data message in one pass. It logs an analytics event, saves the
 * message's fields as a row through DataAdapter, and turns the "link" field into the PendingIntent
 * a tap will fire. It then downloads both images and posts a high-priority notification. The link
 * is split into an eight-character prefix, which picks the target screen, and an id read after the
 * first "=", which becomes that screen's extras. prefManager chooses between the plain keys and
 * the "_bng" keys while the notification is built, so it must be set before that step; the fields
 * are reassigned on every message.
 */
package com.talrira.patientaid.notificationutils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.ChartFragment
import com.talrira.patientaid.activities.MainActivity
import com.talrira.patientaid.activities.askADoctor.AskDoctorList
import com.talrira.patientaid.activities.askADoctor.QuestionDetails
import com.talrira.patientaid.activities.details.AmbulanceDetailsActivity
import com.talrira.patientaid.activities.details.BloodDetailsActivity
import com.talrira.patientaid.activities.details.DoctorDetailsActivity
import com.talrira.patientaid.activities.details.DrugDetails
import com.talrira.patientaid.activities.details.DrugStoreDetailsActivity
import com.talrira.patientaid.activities.details.HospitalDetailsActivity
import com.talrira.patientaid.activities.healthTips.CategoryPostActivity
import com.talrira.patientaid.activities.healthTips.HealthTips
import common.MessageFormatter
import database.DataAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random

/**
 * Stores each incoming data message through DataAdapter, then posts a notification whose tap
 * target comes from the "link" field.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Assigned in onMessageReceived before the channel is created. The final notify call fetches
     * the service again instead of reading this field.
     */
    var notificationManager: NotificationManager? = null
    /**
     * The same id is passed to both the channel and NotificationCompat.Builder. If they differed,
     * the notification would be posted to a channel that was never created.
     */
    var channelId = "My Chanel ID"
    /**
     * lateinit, so reading it before onMessageReceived assigns it throws
     * UninitializedPropertyAccessException. It is rebuilt from applicationContext on every
     * message.
     */
    lateinit var prefManager: PrefManager
    /**
     * Overwritten on every message with the formatted time and then passed to insertNotification
     * as the row's serial.
     */
    lateinit var notificationSerial: String
    /**
     * A new adapter is created for each message and closed in the finally block, so it must not be
     * used after the insert.
     */
    lateinit var dataAdapter: DataAdapter


    /**
     * The body is empty, so a refreshed token is neither stored nor sent anywhere from this class.
     */
    override fun onNewToken(token: String) {

    }
    /**
     * The steps run in this order: analytics, serial, database insert, link parsing, image
     * download, then notification. A failure in analytics or in the insert is caught, and the
     * notification is still shown. Keys that are missing from remoteMessage.data read as null;
     * they are stored as "" but shown as null text.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationTitleBn = remoteMessage.data["title_bng"]
        Log.d("Analytics", "Notification Read Event Recording -> $notificationTitleBn")
        // Analytics failures are logged and swallowed, so storing and showing the notification
        // still go ahead.
        try {
            val analytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString("title", notificationTitleBn)
            analytics.logEvent("notification_received", bundle)
            Log.d("Analytics", "Notification_Received Recorded -> $notificationTitleBn")
        } catch (e: Exception) {
            Log.d("Analytics", "Failed in Notification_Received Recorded -> $notificationTitleBn")
            e.printStackTrace()
        }
        Log.d("tag", "Notification Received")
        Log.d("tag", "Notification Received ${remoteMessage.data["image-url"]}")
        Log.d("tag", "Notification Received ${remoteMessage.data["image-url-bng"]}")
        Log.d("tag", "Notification Received ${remoteMessage.data["message"]}")
        Log.d("tag", "Notification Received -> lINK IS ${remoteMessage.data["link"]}")

        // This must come before the isEnglish() calls further down, because prefManager is
        // lateinit.
        prefManager = PrefManager(applicationContext)

        val cal = Calendar.getInstance()
        // A twelve-digit serial, day first, with the hour on a 12-hour clock and no AM/PM marker.
        val sdf = SimpleDateFormat("ddMMyyhhmmss")
        val currentDate = sdf.format(cal.time)
        Log.e("time", currentDate)
        // The format stops at seconds, so two messages received in the same second get the same
        // serial.
        notificationSerial=currentDate

        dataAdapter = DataAdapter(this)

        // Each of these values is null when the sender left the key out; the insert below replaces
        // every null with "".
        val messageEn = remoteMessage.data["message"]
        val messageBn = remoteMessage.data["message_bng"]

        val imageUrl = remoteMessage.data["image-url"]
        val imageUrlBn = remoteMessage.data["image-url-bng"]
        val button_string = remoteMessage.data["button_string"]
        val link = remoteMessage.data["link"]
        val title_eng = remoteMessage.data["title"]
        val button_string_bng = remoteMessage.data["button_string_bng"]
        val expiry_date = remoteMessage.data["expiry_date"]

        Log.d("TAG", "Notification inserting into database")
        Log.d("TAG", "Notification Expiry Date = $expiry_date")

        val totalNotificationCount=dataAdapter.notificationCount
        try {
            // The first argument is the current local date as yyyy-MM-dd. It is read from a second
            // Calendar and is kept separate from the serial. The arguments are positional, so
            // their order must match insertNotification's parameter list.
            dataAdapter.insertNotification(
                (SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)).toString(),
                messageEn ?: "",
                messageBn ?: "",
                title_eng ?: "",
                remoteMessage.data["title_bng"] ?: "",
                imageUrl ?: "",
                imageUrlBn ?: "",
                notificationSerial, // Notification Serial
                link ?: "",
                button_string ?: "",
                button_string_bng ?: "",
                expiry_date ?: ""
            )
        }
        catch (e:Exception){
            // The error goes both to the log and to Crashlytics. The rest of the method carries
            // on, so the user still sees a notification that was never stored.
            Log.e("FIREBASE_MESSAGING","notificationInsertation: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        finally {
            // Runs whether or not the insert failed. A new DataAdapter is opened per message at
            // the line above.
            dataAdapter.close()
        }

        // Set as soon as the insert step ends, whether or not the insert succeeded.
        MessageFormatter.notified = true // Notification Received Variable
        val intentN: Intent = if (MainActivity.isAppRunning) {
            if (remoteMessage.data["message"].orEmpty()
                    .startsWith("", true)
            ) {
                Intent(this, MainActivity::class.java)
            } else Intent(this, MainActivity::class.java)
        } else {
            if (remoteMessage.data["message"].orEmpty()
                    .startsWith("", true)
            ) {
                Intent(this, MainActivity::class.java)
            } else Intent(this, MainActivity::class.java)
        }

        intentN.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A fresh id in 0..59999 per message, so earlier notifications are not replaced unless two
        // draws collide.
        val notificationId =
            Random().nextInt(60000) //id will be updated if there is a new notification to be shown
        // Range 1..60000. For example, a draw of 41999 gives 42000, which only the hospital branch
        // passes as NOTIFICATION_ID.
        val notificationIdN = notificationId + 1

        // Both language images are downloaded on every message, one after the other, although only
        // one is shown. onMessageReceived runs off the main thread, so the blocking network calls
        // are allowed here.
        var bitmap: Bitmap? = null
        // An absent "image-url" key gives a null url, so loadBitmap returns null and the
        // notification falls back to plain text.
        bitmap = loadBitmap(imageUrl)
        var bitmapBn: Bitmap? = null
        bitmapBn = loadBitmap(imageUrlBn)

        // Stays null when no branch assigns it. The action, full-screen and content intents below
        // then all receive null.
        var pendingIntentN: PendingIntent? = null
        // Set where no link-specific intent was chosen; the main screen is opened then
        var useDefaultIntent = false
        //setting click actions
        val ln = remoteMessage.data["link"] ?: ""

        var latest_Idlink = ""
        var latest_Qlink = ""
        try {
            latest_Idlink = ln.substring(0, 8)
            Log.d("URL", "fist substring -> $latest_Idlink")
            if (ln.contains("=")) {
                val idPart = ln.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                // The regex is one or more double quotes, so the id is cut at the first quote:
                // "1234\"x" gives "1234".
                latest_Qlink = idPart.split("\"+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            }
            Log.d("URL", "1: $latest_Idlink; 2: $ln 3: $latest_Qlink")
        } catch (e: Exception) {
            latest_Idlink = ln.take(8)
            e.printStackTrace()
            Log.d("URL3", "1: $latest_Idlink; 2: $ln 3: $latest_Qlink")
            e.printStackTrace()
        }

        if (!latest_Idlink.contains("http")) {


            if (latest_Idlink== "pa://wb?") {
                try {
                    val val0 = Intent(Intent.ACTION_VIEW, Uri.parse(latest_Qlink))
                    pendingIntentN = PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE)
                } catch (e: java.lang.Exception) {
                    var val0: Intent
                    // In the catch path, an id that starts with "fb" is turned into a web profile
                    // URL from the text after its first slash. For example, "fb/12345" gives the
                    // path "12345". Any other id leaves pendingIntentN null.
                    if (latest_Qlink.substring(0, 2) == "fb") {
                        val fbId = "" + latest_Qlink.substring(latest_Qlink.indexOf('/') + 1)
                        Log.e("Val", "val$fbId")
                        val0 = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/$fbId")
                        )
                        pendingIntentN =
                            PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE)
                    }
                    e.printStackTrace()
                }
            } else if (latest_Idlink== "pa://dd?") {

                // Intent.
                val val0 = Intent(this, DrugDetails::class.java)
                // The parsed id is sent as "brand_id", and "searchtype" marks the screen as opened
                // from a notification.
                val0.putExtra("brand_id", latest_Qlink)
                val0.putExtra("searchtype", "notification")
                val0.putExtra("COMES_FROM_NOTIFICATION", true)
                val0.putExtra("NOTIFICATION_TITLE", remoteMessage.data["title_bng"])
                // Every branch uses request code 0. Intents that differ only in extras resolve to
                // the same PendingIntent, and without FLAG_UPDATE_CURRENT the extras it already
                // holds are kept.
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            } else if (latest_Idlink== "pa://dc?") {
                // Intent.
                val val0 = Intent(this, DoctorDetailsActivity::class.java)

                // The doctor screen receives the id under "id" and the fixed marker under
                // "englishSymptom".
                val0.putExtra("id", latest_Qlink)
                val0.putExtra("englishSymptom", "notification")

                val0.putExtra("COMES_FROM_NOTIFICATION", true)
                val0.putExtra("NOTIFICATION_TITLE", remoteMessage.data["title_bng"])

                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else if (latest_Idlink== "pa://hd?") {
                // Intent.
                val val0 = Intent(this, HospitalDetailsActivity::class.java)
                // Only this branch clears the existing task before opening. It also passes
                // notificationIdN, which is one more than the id given to notify.
                val0.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                val0.putExtra("NOTIFICATION_ID", notificationIdN)

                // The same "id" and "root" pair is used by the ambulance, drug-store and blood
                // branches.
                val0.putExtra("id", latest_Qlink)
                val0.putExtra("root", "notification")
                val0.putExtra("COMES_FROM_NOTIFICATION", true)
                val0.putExtra("NOTIFICATION_TITLE", remoteMessage.data["title_bng"])
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else if (latest_Idlink== "pa://ad?") {
                // Intent.
                val val0 = Intent(this, AmbulanceDetailsActivity::class.java)
                val0.putExtra("id", latest_Qlink)
                val0.putExtra("root", "notification")
                val0.putExtra("COMES_FROM_NOTIFICATION", true)
                val0.putExtra("NOTIFICATION_TITLE", remoteMessage.data["title_bng"])
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else if (latest_Idlink== "pa://fd?") {
                // Intent.
                val val0 = Intent(this, DrugStoreDetailsActivity::class.java)
                // The drug-store screen gets the same id under both "generic_id" and "id", plus an
                // empty "m_root".
                val0.putExtra("generic_id", latest_Qlink)
                val0.putExtra("id", latest_Qlink)
                val0.putExtra("root", "notification")
                val0.putExtra("m_root", "")
                val0.putExtra("COMES_FROM_NOTIFICATION", true)
                val0.putExtra("NOTIFICATION_TITLE", remoteMessage.data["title_bng"])
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else if (latest_Idlink== "pa://bd?") {
                // Intent.
                val val0 = Intent(this, BloodDetailsActivity::class.java)
                // The blood screen gets the id, "root", an empty "m_root" and the notification
                // extras.
                val0.putExtra("id", latest_Qlink)
                val0.putExtra("root", "notification")
                val0.putExtra("m_root", "")
                val0.putExtra("COMES_FROM_NOTIFICATION", true)
                val0.putExtra("NOTIFICATION_TITLE", remoteMessage.data["title_bng"])
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else if (latest_Idlink== "pa://ht?") {
                // Intent.
                val val0 = Intent(this, CategoryPostActivity::class.java)
                // The health-tips category screen gets the id twice, as "post_category" and as
                // "searchKey".
                val0.putExtra("post_category", latest_Qlink)
                val0.putExtra("searchKey", latest_Qlink)
                val0.putExtra("root", "notification")
                val0.putExtra("m_root", "")
                val0.putExtra("COMES_FROM_NOTIFICATION", true)
                val0.putExtra("NOTIFICATION_TITLE", remoteMessage.data["title_bng"])
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else if (latest_Idlink.startsWith("pa://hl?", true)) {
                // Intent.
                val val0 = Intent(this, HealthTips::class.java)
                val0.putExtra("activity", "1")
                val0.putExtra("COMES_FROM_NOTIFICATION", true)
                val0.putExtra("NOTIFICATION_TITLE", remoteMessage.data["title_bng"])
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE)
            } else if (latest_Idlink.startsWith("pa://cc?", true)) {
                // Intent.
                val val0 = Intent(this, ChartFragment::class.java)
                // The chart screen gets "activity" set to "0", while health tips gets "1".
                val0.putExtra("activity", "0")
                val0.putExtra("COMES_FROM_NOTIFICATION", true)
                val0.putExtra("NOTIFICATION_TITLE", remoteMessage.data["title_bng"])
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE)
            } else if (latest_Idlink== "pa://nt?") {
                // Intent.
                val val0 = Intent(this, QuestionDetails::class.java)
                // Unlike the detail screens, the question screens get no COMES_FROM_NOTIFICATION
                // or NOTIFICATION_TITLE extras.
                val0.putExtra("type", "my_post")
                // The question screen receives the parsed id as "post_id", with "type" fixed to
                // "my_post".
                val0.putExtra("post_id", latest_Qlink)
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else if (latest_Idlink== "pa://aq?") {
                // Intent.
                val val0 = Intent(this, AskDoctorList::class.java)
                // The "aq" and "uq" branches open the same list screen and differ only in the
                // "type" extra. The id is not passed.
                val0.putExtra("type", "AQ")
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE)
            } else if (latest_Idlink== "pa://uq?") {
                // Intent.
                val val0 = Intent(this, AskDoctorList::class.java)
                val0.putExtra("type", "UQ")
                pendingIntentN =
                    PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE)
            } else {
                try {
                    // This starts the activity from the service at once rather than on tap, and
                    // the notification then falls back to the main screen.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(latest_Idlink)))
                    useDefaultIntent = true
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d("URL", "Exception is line 223")
                    if (ln == "pa://aq") {
                        val val0 = Intent(this, AskDoctorList::class.java)
                        val0.putExtra("type", "AQ")
                        pendingIntentN = PendingIntent.getActivity(
                            this,
                            0,
                            val0,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    } else if (ln == "pa://uq") {
                        val val0 = Intent(this, AskDoctorList::class.java)
                        val0.putExtra("type", "UQ")
                        pendingIntentN = PendingIntent.getActivity(
                            this,
                            0,
                            val0,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        // Any other link that fails to open falls back to the main screen.
                        Log.d("PUSH", "Not found")
                        useDefaultIntent = true
                    }
                }
            }
        } else {

            // In the web branch the whole link is parsed, not the eight-character prefix.
            Log.d("URL", "Else part, Link is -> $latest_Idlink")
            try {
                Log.d("URL", "HTTP Link found -> $ln")
                val val0 = Intent(Intent.ACTION_VIEW, Uri.parse(ln))
                pendingIntentN = PendingIntent.getActivity(this, 0, val0, PendingIntent.FLAG_IMMUTABLE)
            } catch (e: java.lang.Exception) {
                Log.e("PUSH", "Exception opening link: " + e.localizedMessage)
                useDefaultIntent = true
            }
        }
        // This runs last and replaces any PendingIntent a branch above already built.
        if (useDefaultIntent) {
            Log.d("URL", "Default part, Link is -> $latest_Idlink")
            // The main screen is opened in a cleared task, with "activity_from" marking the
            // notification as the source.
            val val1 = Intent(this, MainActivity::class.java)
            val1.putExtra("activity_from", "activity_notification")

            val1.putExtra("COMES_FROM_NOTIFICATION", true)
            val1.putExtra("NOTIFICATION_TITLE", remoteMessage.data["title_bng"])
            val1.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            pendingIntentN =
                PendingIntent.getActivity(this, 0, val1, PendingIntent.FLAG_IMMUTABLE)
        }

        // The default notification sound is set both here and through DEFAULT_SOUND on the
        // builder.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The system service is cast directly, so a null result would throw here rather than at
        // the channel call.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists keeps the user's settings for it; only its
        // name and description are refreshed.
        val notificationChannel =
            NotificationChannel(channelId, "Doe", NotificationManager.IMPORTANCE_HIGH)
        // IMPORTANCE_HIGH, lights and vibration apply only the first time this channel id is
        // created.
        notificationChannel.description = "I am here to say something"
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.RED
        notificationChannel.enableVibration(true)
        notificationManager?.createNotificationChannel(notificationChannel)

        Log.e("images", "${remoteMessage.data["image-url"]} and ${remoteMessage.data["image-url-bng"]}")

        // channelId must be the same value passed to the channel created above.
        val mBuilder = NotificationCompat.Builder(this, channelId)
        // Max priority together with the full-screen intent lets the system show the message as a
        // heads-up or full-screen alert.
        mBuilder.setPriority(Notification.PRIORITY_MAX)
        mBuilder.setDefaults(Notification.DEFAULT_SOUND)
        // The small icon is required for the notification to be posted.
        mBuilder.setSmallIcon(R.mipmap.ic_notification)
        // Title, text, button label and picture all follow the same isEnglish() choice. A missing
        // key gives null text.
        mBuilder.setContentTitle(
            if (prefManager.isEnglish()) remoteMessage.data["title"] else remoteMessage.data["title_bng"]
        )
        mBuilder.setContentText(
            if (prefManager.isEnglish()) remoteMessage.data["message"] else remoteMessage.data["message_bng"]
        )
        // Auto-cancel removes the notification once the content intent is tapped.
        mBuilder.setAutoCancel(true)
        // The action button uses icon 0 and fires the same PendingIntent as the content tap. If
        // pendingIntentN is still null, the button does nothing.
        mBuilder.addAction(
            0,
            if (prefManager.isEnglish()) remoteMessage.data["button_string"] else remoteMessage.data["button_string_bng"],
            pendingIntentN
        )
        // Passing true marks this as high priority, so the system may show it at once as a
        // heads-up or full-screen alert.
        mBuilder.setFullScreenIntent(pendingIntentN, true)
        mBuilder.setSound(defaultSoundUri)
        mBuilder.setContentIntent(pendingIntentN)

        // The big picture is used only when the image for the chosen language was downloaded.
        // Otherwise the notification keeps its plain title and text. notify then posts it under
        // notificationId, and the main screen's extras use notificationIdN.
        val bigPictureStyle = NotificationCompat.BigPictureStyle()

        //bigPicture
        if (prefManager.isEnglish()) {
            // If the English image failed, the other image is never used as a fallback, even when
            // it was downloaded.
            if (bitmap != null) {
                mBuilder.setLargeIcon(bitmap)
                bigPictureStyle.setSummaryText(remoteMessage.data["message"]) // changes made
                bigPictureStyle.bigPicture(bitmap)
                mBuilder.setStyle(bigPictureStyle)
            }
        } else {
            if (bitmapBn != null) {
                mBuilder.setLargeIcon(bitmapBn)
                // The summary text follows the same language as the picture.
                bigPictureStyle.setSummaryText(remoteMessage.data["message_bng"]) // changes made
                bigPictureStyle.bigPicture(bitmapBn)
                mBuilder.setStyle(bigPictureStyle)
            }
        }

        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(notificationId, mBuilder.build())
    }

    /**
     * Returns null on any failure, including a null or malformed url, a network error, or data
     * that BitmapFactory cannot decode.
     */
    fun loadBitmap(url: String?): Bitmap? {
        // Stays null until decodeStream succeeds. decodeStream itself also returns null for data
        // that is not an image.
        var bm: Bitmap? = null
        try {
            // A url with a non-HTTP scheme, such as file:, opens a connection that is not an
            // HttpURLConnection, so the cast throws and is caught.
            val aURL = URL(url)
            val conn = aURL.openConnection() as HttpURLConnection
            conn.doInput = true
            // The call blocks until the server answers. For an error response such as 404, getting
            // inputStream throws, and the catch makes the result null.
            conn.connect()
            val `is` = conn.inputStream
            bm = BitmapFactory.decodeStream(`is`)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The caller gets either a decoded bitmap or null. Exceptions never reach it.
        return bm
    }

}
