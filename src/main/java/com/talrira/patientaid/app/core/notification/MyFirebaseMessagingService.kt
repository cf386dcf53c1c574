/*
 * Receives push messages, stores each one in the local notification table and shows it as a system
 * notification whose tap and action button lead into the app. onCreate registers the
 * "admin_channel" channel that the builder targets, so it must run before onMessageReceived posts
 * anything. For each message, onMessageReceived logs it, starts a background insert through the
 * companion's insertNotificationToDb, and picks title, body, button text and image from the data
 * keys according to prefManager.togg. It then downloads the image on an IO coroutine and switches
 * to the main thread to map the link prefix to a screen and post the notification. The shared
 * atomic counter gives each message its notification id and the request codes of its pending
 * intents, and onNewToken saves a refreshed token and reruns FCM initialization.
 */
package com.talrira.patientaid.app.core.notification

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
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import app.analytics.AnalyticsLogger
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.firebase.fcm.domain.InitFcmUseCase
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_ambulance.AmbulanceDetailsActivity
import com.talrira.patientaid.app.feature_blood_bank.BloodDetailsActivity
import com.talrira.patientaid.app.feature_calculator.ChartFragment
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity
import com.talrira.patientaid.app.feature_hospital.HospitalDetailsActivity
import com.talrira.patientaid.app.feature_notification.NotificationActivity
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreDetailsActivity
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.DrugSource
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    /**
     * Run again from onNewToken on a background coroutine whenever the messaging token changes.
     */
    @Inject
    lateinit var initFcmUseCase: InitFcmUseCase
    /**
     * Holds the timestamp id of the most recent message; it is only assigned in onMessageReceived,
     * so reading it before the first message arrives throws.
     */
    lateinit var notificationSerial: String

    /**
     * Its togg flag decides which language keys of the payload are preferred, and its fcm property
     * receives each new token.
     */
    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Assigned in onCreate and used both to register the channel and to post every notification.
     */
    lateinit var notificationManager: NotificationManager

    /**
     * Creates the channel once per service instance; creating a channel that already exists does
     * not add a second one.
     */
    override fun onCreate() {
        super.onCreate()

        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The id "admin_channel" must match the id given to NotificationCompat.Builder below,
        // otherwise the notification is posted to a channel that was never created. High
        // importance lets it appear as a heads-up alert.
        val channel = NotificationChannel(
            "admin_channel",
            "Notifications",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "I am here to say something"
            enableLights(true)
            lightColor = Color.RED
            enableVibration(true)
        }

        // Channel creation is needed before posting notifications on Android versions that require
        // channels.
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Runs for each incoming message; the heavy work (database insert, image download) is moved to
     * IO coroutines so this callback returns quickly, and the notification is posted later from
     * the main thread.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val analyticsLogger = AnalyticsLogger.analytics
        val titleBng = remoteMessage.data["title_bng"]
        // Analytics failures are caught and printed so that they never stop the message from being
        // stored or shown; the event carries the title_bng value, which may be null.
        try {
            val firebaseAnalytics = Firebase.analytics
            val params = Bundle().apply {
                putString("title", titleBng)
            }
            firebaseAnalytics.logEvent("notification_received", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each payload field and the notification part are logged one by one for debugging;
        // missing keys print as "null".
        AppLog.tag("FIREBASE_MESSAGING").debug(
            "Notification Received " + remoteMessage.data["image-url"]
        )
        AppLog.tag("FIREBASE_MESSAGING").debug(
            "Notification Received " + remoteMessage.data["image-url-bng"]
        )
        AppLog.tag("FIREBASE_MESSAGING").debug(
            "Notification Received " + remoteMessage.data["message"]
        )
        AppLog.tag("FIREBASE_MESSAGING").debug(
            "Notification Received -> lINK IS " + remoteMessage.data["link"]
        )
        AppLog.tag("FIREBASE_MESSAGING").debug(
            "Notification Received -> lINK IS " + remoteMessage.notification?.title
        )
        AppLog.tag("FIREBASE_MESSAGING").debug(
            "Notification Received -> lINK IS " + remoteMessage.notification?.body
        )
        AppLog.tag("FIREBASE_MESSAGING").debug(
            "Notification Received -> lINK IS " + remoteMessage.notification?.imageUrl
        )

        // The pattern gives twelve digits: day, month, two-digit year, hour, minute, second, so
        // two messages in the same second get the same value.
        val notificationId = LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMyyHHmmss"))

        AppLog.tag("time").debug(notificationId)
        // Stored on the instance so the later main-thread block can read the id of the latest
        // message.
        notificationSerial = notificationId

        // Insert to DB asynchronously
        CoroutineScope(Dispatchers.IO).launch {
            // Any failure in the insert is logged here, so a database problem never cancels the
            // notification display that follows.
            try {
                // The serial is formatted again inside the coroutine, so it can differ by a second
                // from notificationId when the coroutine starts just after a second boundary.
                val serial = LocalDateTime.now().format(DateTimeFormatter.ofPattern("ddMMyyHHmmss"))
                AppLog.tag("time").debug(serial)
                insertNotificationToDb(
                    this@MyFirebaseMessagingService,
                    serial,
                    remoteMessage.data,
                    remoteMessage.notification
                )
            } catch (e: Exception) {
                AppLog.tag("Notification")
                    .error("Failed to insert notification: ${e.localizedMessage}")
            }
        }

        // getAndIncrement returns the old value, so the first message in a process gets 0, the
        // next 1, and so on; this number is both the notification id and the content intent's
        // request code.
        val notificationNumber = notificationCounter.getAndIncrement()

        // When togg is true the plain keys are tried first and the "_bng" keys are the fallback;
        // when false the order is reversed.
        val enToggle = prefManager.togg

        // Only the first key is checked for blank text; the second is used even when empty. With
        // togg true, title "" and title_bng "X" gives "X"; title absent and title_bng absent falls
        // to the notification title, then "No Title".
        val title = if (enToggle) {
            remoteMessage.data["title"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["title_bng"]
                ?: remoteMessage.notification?.title
                ?: "No Title"
        } else {
            remoteMessage.data["title_bng"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["title"]
                ?: remoteMessage.notification?.title
                ?: "No Title"
        }

        // Same order as the title, but the last fallback is an empty string, so the notification
        // may show no body text.
        val body = if (enToggle) {
            remoteMessage.data["message"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["message_bng"]
                ?: remoteMessage.notification?.body
                ?: ""
        } else {
            remoteMessage.data["message_bng"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["message"]
                ?: remoteMessage.notification?.body
                ?: ""
        }

        // Button text never comes from the notification part of the message; with neither key
        // present the button reads "Open".
        val buttonText = if (enToggle) {
            remoteMessage.data["button_string"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["button_string_bng"]
                ?: "Open" // fallback
        } else {
            remoteMessage.data["button_string_bng"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["button_string"]
                ?: "Open" // fallback
        }

        // Unlike the other fields there is no default, so imageUrl stays null when no key and no
        // notification image exist, which skips the download below.
        val imageUrl = if (enToggle) {
            remoteMessage.data["image-url"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["image-url-bng"]
                ?: remoteMessage.notification?.imageUrl?.toString()
        } else {
            remoteMessage.data["image-url-bng"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["image-url"]
                ?: remoteMessage.notification?.imageUrl?.toString()
        }

        // Load bitmap from URL if available
        CoroutineScope(Dispatchers.IO).launch {
            // Blank or null URLs yield a null bitmap without opening a connection; the
            // notification is then posted without a picture.
            val bitmap: Bitmap? = imageUrl?.takeIf { it.isNotBlank() }?.let { url ->
                try {
                    // Connect and read timeouts are each 10 seconds, so a slow image host can
                    // delay the notification by up to about 20 seconds.
                    with(URL(url)) {
                        (openConnection() as HttpURLConnection).apply {
                            connectTimeout = 10000
                            readTimeout = 10000
                            doInput = true
                        }
                    }.let { connection ->
                        connection.connect()
                        val inputStream = connection.getInputStream()
                        // decodeStream returns null for data that is not a decodable image, which
                        // also leads to a picture-less notification.
                        val decoded = BitmapFactory.decodeStream(inputStream)
                        inputStream.close()
                        decoded
                    }
                } catch (e: Exception) {
                    // Network or decode exceptions are logged with the URL and turned into null,
                    // so a bad image never prevents the notification.
                    AppLog.error("Failed to load bitmap from URL: $url", emptyArray(), e)
                    null
                }
            }

            // Intent building and posting run on the main thread after the download finishes, so
            // the notification always waits for the image attempt.
            withContext(Dispatchers.Main) {
                // The tap target opens the main screen with tab_pos 3 and the notification source,
                // whatever link the message carries.
                val dashboardParams =
                    mapOf<String, Any>("tab_pos" to 3, "source" to DrugSource.NOTIFICATION)
                val dashboardIntent = AppUtils.buildMainIntent(
                    this@MyFirebaseMessagingService,
                    R.id.mainActivity,
                    dashboardParams
                )
                // Using notificationNumber as the request code keeps each message's content intent
                // separate; with FLAG_UPDATE_CURRENT a matching earlier PendingIntent would
                // otherwise have its extras replaced.
                val pendingIntent = PendingIntent.getActivity(
                    this@MyFirebaseMessagingService,
                    notificationNumber,
                    dashboardIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // The action button's request code is offset by 10000 so it differs from the
                // content intent's code; for message number 3 they are 3 and 10003.
                val newReqId = notificationNumber + 10000

                // A missing link becomes an empty string, which later falls through to the
                // dashboard fallback.
                val rawLink = remoteMessage.data["link"].orEmpty()
                // Read from the field, so it holds the id of the latest message when this block
                // runs, which may be a newer message than the one being built.
                val currentSerial = notificationSerial
                // togg is read again here, so a change between receipt and display affects the
                // title passed to target screens but not the displayed title.
                val enToggle = prefManager.togg
                val notificationTitle = if (enToggle) {
                    remoteMessage.data["title"]?.takeIf { it.isNotBlank() }
                        ?: remoteMessage.data["title_bng"]
                } else {
                    remoteMessage.data["title_bng"]?.takeIf { it.isNotBlank() }
                        ?: remoteMessage.data["title"]
                }

                // Links look like "pa://xx?=<value>": an 8-character prefix and the quoted value after '='
                val (prefix, data) = try {
                    // substring throws for links shorter than 8 characters; the catch below then
                    // keeps what there is and leaves data empty.
                    val linkPrefix = rawLink.substring(0, 8)
                    if (!rawLink.contains("=")) {
                        linkPrefix to ""
                    } else {
                        val parts = rawLink.split("=", limit = 2)
                        linkPrefix to parts[1].trim('"')
                    }
                } catch (e: Exception) {
                    rawLink.take(8) to ""
                }

                AppLog.tag("Param").debug("Param Data " + rawLink + " -> " + prefix + " " + data)

                val actionIntent: PendingIntent? = when (prefix.lowercase(Locale.ROOT)) {

                    "pa://fd?" -> {
                        // The same value is passed as both generic_id and id, with fixed root
                        // markers telling the target screen where it was opened from.
                        val intent = Intent(
                            this@MyFirebaseMessagingService,
                            DrugStoreDetailsActivity::class.java
                        ).apply {
                            putExtra("generic_id", data)
                            putExtra("id", data)
                            putExtra("root", "notification")
                            putExtra("m_root", "")
                            putExtra("COMES_FROM_NOTIFICATION", true)
                            putExtra("NOTIFICATION_TITLE", notificationTitle)
                        }

                        // Each branch hands its target Intent and newReqId to
                        // NotificationActivity.createActivityIntent, and the PendingIntent it
                        // returns becomes the action button.
                        NotificationActivity.createActivityIntent(
                            this@MyFirebaseMessagingService,
                            newReqId,
                            intent
                        )
                    }

                    "pa://dd?" -> {
                        // This branch logs its parsed link a second time before building the
                        // intent.
                        AppLog.tag("Param").debug("Param Data1 " + rawLink + " -> " + prefix + " " + data)

                        // Instead of a dedicated activity, the main intent is built with the drug
                        // details destination and the parsed value as brandId.
                        val dashboardParams =
                            mapOf<String, Any>("brandId" to data, "source" to DrugSource.NOTIFICATION)
                        val dashboardIntent = AppUtils.buildMainIntent(
                            this@MyFirebaseMessagingService,
                            R.id.drugDetailsFragment,
                            dashboardParams
                        )

                        NotificationActivity.createActivityIntent(
                            this@MyFirebaseMessagingService,
                            newReqId, dashboardIntent
                        )
                    }

                    "pa://cc?" -> {
                        // The chart target receives "activity" set to "0" and no id, so the link
                        // value is ignored for this prefix.
                        val intent = Intent(
                            this@MyFirebaseMessagingService,
                            ChartFragment::class.java
                        ).apply {
                            putExtra("activity", "0")
                            putExtra("COMES_FROM_NOTIFICATION", true)
                            putExtra("NOTIFICATION_TITLE", notificationTitle)
                        }

                        NotificationActivity.createActivityIntent(
                            this@MyFirebaseMessagingService,
                            newReqId,
                            intent
                        )
                    }

                    "pa://ad?" -> {
                        // Ambulance details receive the parsed value as id with the notification
                        // root marker.
                        val intent = Intent(
                            this@MyFirebaseMessagingService,
                            AmbulanceDetailsActivity::class.java
                        ).apply {
                            putExtra("id", data)
                            putExtra("root", "notification")
                            putExtra("COMES_FROM_NOTIFICATION", true)
                            putExtra("NOTIFICATION_TITLE", notificationTitle)
                        }

                        NotificationActivity.createActivityIntent(
                            this@MyFirebaseMessagingService,
                            newReqId,
                            intent
                        )
                    }

                    "pa://bd?" -> {
                        // Blood details get the same id and root extras as the other detail
                        // screens, plus an empty m_root.
                        val intent = Intent(
                            this@MyFirebaseMessagingService,
                            BloodDetailsActivity::class.java
                        ).apply {
                            putExtra("id", data)
                            putExtra("root", "notification")
                            putExtra("m_root", "")
                            putExtra("COMES_FROM_NOTIFICATION", true)
                            putExtra("NOTIFICATION_TITLE", notificationTitle)
                        }

                        NotificationActivity.createActivityIntent(
                            this@MyFirebaseMessagingService,
                            newReqId,
                            intent
                        )
                    }

                    "pa://ht?" -> {

                        // The value is passed both as generic_id and as searchKey for the category
                        // screen.
                        val intent = Intent(
                            this@MyFirebaseMessagingService,
                            PostCategoryActivity::class.java
                        ).apply {
                            putExtra("generic_id", data)
                            putExtra("searchKey", data)
                            putExtra("root", "notification")
                            putExtra("m_root", "")
                            putExtra("COMES_FROM_NOTIFICATION", true)
                            putExtra("NOTIFICATION_TITLE", notificationTitle)
                        }

                        NotificationActivity.createActivityIntent(
                            this@MyFirebaseMessagingService,
                            newReqId,
                            intent
                        )
                    }

                    "pa://hl?" -> {
                        // Like the chart branch, only fixed extras are sent; "activity" is "1"
                        // here.
                        val intent = Intent(
                            this@MyFirebaseMessagingService,
                            PostHealthTipsActivity::class.java
                        ).apply {
                            putExtra("activity", "1")
                            putExtra("COMES_FROM_NOTIFICATION", true)
                            putExtra("NOTIFICATION_TITLE", notificationTitle)
                        }

                        NotificationActivity.createActivityIntent(
                            this@MyFirebaseMessagingService,
                            newReqId,
                            intent
                        )
                    }

                    "pa://hd?" -> {
                        // This is the only detail branch that sets task flags and the
                        // NOTIFICATION_ID extra.
                        val intent = Intent(
                            this@MyFirebaseMessagingService,
                            HospitalDetailsActivity::class.java
                        ).apply {
                            // CLEAR_TASK together with NEW_TASK starts the hospital screen in a
                            // fresh task, removing the activities already in it.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            // The extra carries the action button's request code, not the posted
                            // notification id.
                            putExtra("NOTIFICATION_ID", newReqId)
                            putExtra("id", data)
                            putExtra("root", "notification")
                            putExtra("COMES_FROM_NOTIFICATION", true)
                            putExtra("NOTIFICATION_TITLE", notificationTitle)
                        }

                        NotificationActivity.createActivityIntent(
                            this@MyFirebaseMessagingService,
                            newReqId,
                            intent
                        )
                    }

                    "pa://wb?" -> {
                        // Any value not starting with "fb" is opened as a URI in whatever app
                        // handles ACTION_VIEW for it.
                        if (!data.startsWith("fb")) {
                            val uri = data.toUri()
                            val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                            NotificationActivity.createActivityIntent(
                                this@MyFirebaseMessagingService,
                                newReqId,
                                browserIntent
                            )
                        } else {
                            if (data.startsWith("fb")) {
                                // The page id is the text after the last '/'; with no '/' it is
                                // empty. For "fb/somepage" the id is somepage.
                                val fbId = data.substringAfterLast('/', "")
                                val fbUrl = "fb://page/$fbId"
                                val webUrl = "https://www.facebook.com/$fbId"
                                val facebookIntent = Intent(Intent.ACTION_VIEW)
                                // getPackageInfo throws when the package is not installed, which
                                // the catch turns into false.
                                val isFacebookInstalled = try {
                                    packageManager.getPackageInfo("com.facebook.katana", 0)
                                    true
                                } catch (e: Exception) {
                                    false
                                }
                                // The app scheme is used when the package is present, otherwise
                                // the web address, so the link opens either way.
                                val facebookUri = if (isFacebookInstalled) {
                                    Uri.parse(fbUrl)
                                } else {
                                    Uri.parse(webUrl)
                                }
                                facebookIntent.data = facebookUri
                                // Assigning flags replaces any existing flags with NEW_TASK only.
                                facebookIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                NotificationActivity.createActivityIntent(
                                    this@MyFirebaseMessagingService,
                                    newReqId,
                                    facebookIntent
                                )
                            } else {
                                null
                            }
                        }
                    }

                    "pa://dc?" -> {
                        // Doctor details receive the value as id and the fixed string
                        // "notification" as englishSymptom.
                        val intent = Intent(
                            this@MyFirebaseMessagingService,
                            DoctorDetailsActivity::class.java
                        ).apply {
                            putExtra("id", data)
                            putExtra("englishSymptom", "notification")
                            putExtra("COMES_FROM_NOTIFICATION", true)
                            putExtra("NOTIFICATION_TITLE", notificationTitle)
                        }
                        NotificationActivity.createActivityIntent(
                            this@MyFirebaseMessagingService,
                            newReqId,
                            intent
                        )
                    }

                    else -> {
                        // fallback logic if prefix is unknown
                        if (rawLink.startsWith("http://") || rawLink.startsWith("https://")) {
                            // Only full http or https links reach this path; they open in an
                            // external viewer in a new task.
                            val fullDeepLinkIntent = Intent(Intent.ACTION_VIEW, rawLink.toUri())
                                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                            NotificationActivity.createActivityIntent(
                                this@MyFirebaseMessagingService,
                                newReqId,
                                fullDeepLinkIntent
                            )
                        } else {
                            // fallback if url is invalid or missing

                            val dashboardParams =
                                mapOf<String, Any>(
                                    "tab_pos" to 3,
                                    "source" to DrugSource.NOTIFICATION
                                )
                            // With no usable link the action button leads to the same dashboard
                            // tab as tapping the notification.
                            val dashboardIntent = AppUtils.buildMainIntent(
                                this@MyFirebaseMessagingService,
                                R.id.mainActivity,
                                dashboardParams
                            )
                            // The request code newReqId + 1000 keeps this PendingIntent apart from
                            // both the content intent and the other action intents; for message
                            // number 3 it is 11003.
                            val pendingIntent = PendingIntent.getActivity(
                                this@MyFirebaseMessagingService,
                                newReqId + 1000,
                                dashboardIntent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )

                            pendingIntent
                        }
                    }
                }

                // Play default notification sound
                val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // Build notification
                val builder = NotificationCompat.Builder(
                    this@MyFirebaseMessagingService,
                    "admin_channel"
                ).setSmallIcon(R.mipmap.meditus)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(defaultSound)
                    .setContentIntent(pendingIntent)
                    .addAction(
                        0,
                        buttonText,
                        actionIntent
                    )

                // If image available, add as style
                bitmap?.let {
                    // The big picture style shows the image when expanded and repeats the body as
                    // summary text, because the expanded view hides the normal content text.
                    builder.setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(it)
                            .setSummaryText(body)
                    )
                    // The same bitmap also serves as the large icon in the collapsed view.
                    builder.setLargeIcon(bitmap)
                }

                // Display notification
                notificationManager.notify(notificationNumber, builder.build())
            }
        }
    }

    /**
     * Called when the messaging token is issued or refreshed.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLog.tag("FcmDebug").debug("onNewToken received: $token")
        // The token is saved before initialization starts, so the stored value is already current
        // when the use case runs.
        prefManager.fcm = token

        // Initialization runs off the calling thread; catching Throwable means any failure is only
        // logged and the service keeps running.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                initFcmUseCase.initialize()
            } catch (e: Throwable) {
                AppLog.tag("FcmDebug").error("FCM init failed", emptyArray(), e)
            }
        }
    }

    /**
     * Members here belong to the class rather than an instance, so the counter is shared by every
     * service instance in the process.
     */
    companion object {
        /**
         * Starts at 0 in each new process, so ids restart after the process is killed; posting
         * with an id already on screen replaces that notification.
         */
        val notificationCounter = AtomicInteger(0)

        /**
         * Copies one message into the notification table; every field defaults to an empty string
         * when its key is missing, so the insert never receives null.
         */
        suspend fun insertNotificationToDb(
            service: MyFirebaseMessagingService,
            notificationSerial: String,
            data: Map<String, String>,
            notification: RemoteMessage.Notification?
        ) {
            try {
                // A new adapter is created and opened for each message, and closed after the
                // single insert.
                val dataHelper = DataAdapter(service)
                dataHelper.openDatabase()

                val date = DateUtils.getDateString()
                // The fallbacks cross over: message falls back to the notification title and
                // message_bng to the notification body, while the titles have no fallback.
                val message = data["message"] ?: notification?.title ?: ""
                val messageBng = data["message_bng"] ?: notification?.body ?: ""
                val title = data["title"] ?: ""
                val titleBng = data["title_bng"] ?: ""
                // Both image columns fall back to the same notification image URL when their own
                // data key is missing.
                val englishImgUrl =
                    data["image-url"] ?: notification?.imageUrl?.toString() ?: ""
                val banglaImgUrl =
                    data["image-url-bng"] ?: notification?.imageUrl?.toString() ?: ""
                val link = data["link"] ?: ""
                val buttonString = data["button_string"] ?: ""
                val buttonStringBng = data["button_string_bng"] ?: ""
                val expiryDate = data["expiry_date"] ?: ""

                // Arguments are positional, so their order must match insertNotification's
                // parameter list; the serial sits between the image URLs and the link.
                dataHelper.insertNotification(
                    date,
                    message,
                    messageBng,
                    title,
                    titleBng,
                    englishImgUrl,
                    banglaImgUrl,
                    notificationSerial,
                    link,
                    buttonString,
                    buttonStringBng,
                    expiryDate
                )

                // Runs only after a successful insert; an exception jumps straight to the catch.
                dataHelper.closeDatabase()
            } catch (e: Exception) {
                // Failures are logged and sent to Crashlytics and then swallowed, so the caller's
                // own catch only sees errors thrown outside this block.
                AppLog.tag("FIREBASE_MESSAGING")
                    .error("notification Insert: ${e.localizedMessage}")
                Firebase.crashlytics.recordException(e)
            }
        }
    }

}
