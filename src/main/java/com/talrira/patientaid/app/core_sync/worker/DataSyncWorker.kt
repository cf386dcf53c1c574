/*
 * Runs a background data sync as a WorkManager coroutine worker shown with a foreground
 * notification. It first obtains sync keys, then runs each injected Task in turn, recording one
 * boolean per step in syncResults. Progress is published as a percentage in WorkManager progress
 * data, advances only on successful steps, and is forced to 100 at the end. The worker returns
 * success only when every step succeeded. Any failed step or a cancellation returns retry, and
 * other unexpected exceptions return failure. getForegroundInfo builds the notification, and
 * fetchKeys stores keys collected from the remote repository through the KeyManager.
 */
package com.talrira.patientaid.app.core_sync.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core.notification.scheduledNotification.NotificationUtil
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.yield
import app.task.KeyManager
import app.task.RemoteSyncRepository
import app.task.Task
import logging.AppLog

/**
 * The syncers set is supplied by dependency injection, and its iteration order is the order in
 * which doWork runs the tasks.
 */
@HiltWorker
class DataSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val syncers: Set<@JvmSuppressWildcards Task>,
    private val remoteRepository: RemoteSyncRepository,
    val keyManager: KeyManager,
    private val prefManager: PrefManager,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            // If foreground promotion throws, the error is only logged and the sync continues
            // without foreground status.
            setForeground(getForegroundInfo())
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.error("Failed to start foreground: ${e.message}")
        }

        // This lets a cancellation that arrived during foreground setup stop the worker before any
        // sync step starts.
        yield()
        currentCoroutineContext().ensureActive()

        val startTime = System.currentTimeMillis()
        // Keys count as one step, so with three syncers totalSteps is 4.
        val totalSteps = syncers.size + 1 // +1 for key sync
        val progressCounter = AtomicInteger(INITIAL_VALUE)
        val syncResults = mutableListOf<Boolean>()

        // Each call counts one more completed step and publishes the new percentage together with
        // the REASON taken from the worker input.
        suspend fun updateProgress() {
            yield()
            currentCoroutineContext().ensureActive()
            // With totalSteps 4, the counter goes 1, 2, 3, 4, giving 25, 50, 75 and 100. The cap
            // keeps the value at 100 even if more updates arrive than there are steps.
            val progress = ((progressCounter.incrementAndGet().toDouble() / totalSteps) * 100)
                .toInt()
                .coerceAtMost(100)
            // A failed progress publish is ignored, so it never turns a successful step into a
            // failed one.
            runCatching {
                setProgressAsync(
                    workDataOf(
                        PROGRESS to progress.toLong(),
                        REASON to (inputData.getString(REASON) ?: "AUTO")
                    )
                ).await()
            }
        }

        // Wraps one step so that an ordinary exception is logged and counted as false instead of
        // aborting the remaining steps.
        suspend fun syncWrapper(
            name: String, progressUpdate: suspend () -> Unit, operation: suspend () -> Boolean
        ): Boolean {
            var success = false
            try {
                success = operation()
                AppLog.tag(TAG)
                AppLog.info("$name sync result: $success")
            } catch (e: CancellationException) {
                AppLog.tag(TAG)
                AppLog.error("$name cancelled")
                // Rethrowing sends cancellation to the outer handler, which returns retry instead
                // of recording a plain failed step.
                throw e
            } catch (e: Exception) {
                AppLog.tag(TAG)
                AppLog.error("$name exception: ${e.message}")
            }
            // Progress moves only on success. If the second of four steps fails, the published
            // values are 25, 50 and 75, and then 100 from the final forced update.
            if (success) progressUpdate()
            return success
        }

        return try {
            yield()
            currentCoroutineContext().ensureActive()

            // Key sync; falls back to a cached key when fetching fails
            val keysSuccess = syncWrapper("Keys", ::updateProgress) {
                yield()
                currentCoroutineContext().ensureActive()
                try {
                    // The key step counts as successful if either a fresh fetch was saved or a
                    // previously stored key is still available.
                    fetchKeys() || keyManager.getSyncKey() != null
                } catch (e: Exception) {
                    AppLog.tag(TAG)
                    AppLog.debug("fetchKeys failed, using cached key if available")
                    keyManager.getSyncKey() != null
                }
            }
            if (!keysSuccess) {
                AppLog.tag(TAG)
                AppLog.error("Critical failure: could not fetch keys.")
            }
            // The key result counts toward the overall result, so a run with no usable key always
            // ends in retry.
            syncResults += keysSuccess
            if (!keysSuccess) {
                AppLog.tag(TAG)
                AppLog.debug("No key available, some syncers may be skipped")
            }

            // Other syncers
            syncers.forEach { syncer ->
                yield()
                currentCoroutineContext().ensureActive()
                val name = syncer.name
                val result = syncWrapper(name, ::updateProgress) {
                    yield()
                    currentCoroutineContext().ensureActive()
                    // A syncer is reported as false without running when it reports isReady and no
                    // sync key is held. Otherwise its run result is used.
                    if (syncer.isReady() && keyManager.getSyncKey() == null) {
                        AppLog.tag(TAG)
                        AppLog.debug("${syncer.name} skipped due to missing key")
                        false
                    } else {
                        syncer.run()
                    }
                }
                syncResults += result
                if (!result) {
                    AppLog.tag(TAG)
                    AppLog.debug("${syncer.name} failed, continuing...")
                }
            }

            // Progress is forced to 100 whatever the step outcomes were. This update carries no
            // REASON entry.
            runCatching { setProgressAsync(workDataOf(PROGRESS to 100L)).await() }

            val successCount = syncResults.count { it }
            // Success requires every step to succeed. A retry reruns all steps, including those
            // that already succeeded.
            if (successCount == syncResults.size) {
                // The full-update date is saved before the reason is parsed. If REASON is not a
                // SyncReason name, valueOf throws, the handler below returns failure, and the
                // saved date remains.
                prefManager.SYNC_FULL_UPDATE_DATE = DateUtils.getDateString()
                val syncType =
                    SyncReason.valueOf(inputData.getString(REASON) ?: SyncReason.AUTO.name)

                NotificationUtil.insertAndShowComplete(
                    applicationContext,
                    syncType
                )


                AppLog.tag(TAG)
                AppLog.info("Sync success (${successCount}/${syncResults.size}). DurationSec: ${(System.currentTimeMillis() - startTime) / 1000}")
                Result.success()
            } else {
                AppLog.tag(TAG)
                AppLog.debug("Partial sync failure (${successCount}/${syncResults.size}). Retrying.")
                Result.retry()
            }

        } catch (e: CancellationException) {
            AppLog.tag(TAG)
            AppLog.error("Cancelled: ${e.message}")
            // Cancellation of the worker's coroutine is reported as retry, so WorkManager may
            // schedule the work again.
            Result.retry()
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.error("Exception: ${e.message}")
            Result.failure()
        } finally {
            // The finally block runs on every exit path, so after any run this flag ends up true,
            // whatever the result.
            if (!prefManager.isFirstLaunchAfterUpdateDb) {
                prefManager.isFirstLaunchAfterUpdateDb = true
            }
        }
    }


    override suspend fun getForegroundInfo(): ForegroundInfo {
        val nm = applicationContext.getSystemService(NotificationManager::class.java)
        val channelId = "com.patientaid.sync_service_channel"
        // The channel is created only when it is missing, so an existing channel keeps the
        // settings it was first created with.
        if (nm.getNotificationChannel(channelId) == null) {
            val ch = NotificationChannel(
                channelId, "Sync Notifications", NotificationManager.IMPORTANCE_HIGH
            )
            ch.description = "Notifications for data sync status"
            nm.createNotificationChannel(ch)
        }

        // When prefManager.togg is true, the English texts are used. Otherwise the Bengali texts
        // are used.
        val (finalTitle, finalContent, finalBigText) = if (prefManager.togg) {
            Triple(
                "Offline Data Sync in Progress",
                "Syncing offline data...",
                "Please wait while offline data is being downloaded. \nYou’ll get updated prices and Bengali info soon."
            )
        } else {
            Triple(
                "অফলাইন ডেটা সিঙ্ক চলছে",
                "ডেটা সিঙ্ক করা হচ্ছে...",
                "অনুগ্রহ করে অপেক্ষা করুন, ডেটা ডাউনলোড হচ্ছে। \nকিছুক্ষণের মধ্যে দাম ও বাংলা তথ্য আপডেট হবে।"
            )
        }

        val pendingIntent = SyncViewModel.createPendingIntent(applicationContext)

        // A missing or undecodable asset yields null, and the notification then keeps the big-text
        // style.
        val bitmap: Bitmap? = try {
            applicationContext.assets.open("notification/patient_aid_feature.webp")
                .use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        val builder =
            NotificationCompat.Builder(applicationContext, channelId).setSmallIcon(R.drawable.tick)
                .setContentTitle(finalTitle).setContentText(finalContent).setOngoing(true)
                .setShowWhen(false) // নোটিফিকেশনের সাথে সময় দেখাবে না
                .setContentIntent(pendingIntent).setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // BigText Style (fallback)
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(finalBigText)
        builder.setStyle(bigTextStyle)

        // Big Picture Style (if image exists)
        if (bitmap != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                .bigLargeIcon(null as Bitmap?).setBigContentTitle(finalTitle)
                .setSummaryText(finalBigText)
            // setStyle replaces the big-text style, so when the image loads, only the picture
            // style is shown, with the long text as its summary.
            builder.setStyle(bigPictureStyle)
        }

        val notification = builder.build()

        // On Android Q and above, the foreground info also declares the data-sync service type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                2025, // unique notification ID
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            // fallback for Android 9 and below
            ForegroundInfo(2025, notification)
        }


    }

    /**
     * Collects the remote key stream and saves each emission through the KeyManager.
     */
    private suspend fun fetchKeys(): Boolean {
        var keyFetchSuccess = false
        try {
            remoteRepository.getKeys().collect {
                // Each emission overwrites the flag, so the result reflects only the last
                // emission. An empty stream leaves it false.
                keyFetchSuccess = keyManager.saveAutoGeneratedKeys(it)
                if (keyFetchSuccess) {
                    AppLog.tag(TAG)
                    AppLog.info("Keys fetched")
                } else {
                    AppLog.tag(TAG)
                    AppLog.error("Key save failed")
                }
            }
        } catch (e: Exception) {
            // Any exception from collecting or saving is logged under its own tag and reported as
            // false, so callers get a Boolean instead of an exception.
            AppLog.tag("fetchKeys")
            AppLog.error("getKeys() failed: ${e.message}")
            keyFetchSuccess = false
        }
        return keyFetchSuccess
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val PROGRESS = "PROGRESS"
        const val REASON = "REASON"
        private const val TAG = "DataSyncWorker"
    }
}
