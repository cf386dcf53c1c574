/*
 * Enqueues a one-time data sync through WorkManager as unique work, after checking connectivity
 * and whether sync work is already running or enqueued. While work is active, a non-manual request
 * is dropped. A manual request is dropped with a toast only if the stored last-sync time is under
 * 20 minutes old; otherwise it replaces the active work. The request carries the reason as input
 * data, needs a connected network and retries with exponential backoff.
 */
package com.talrira.patientaid.app.core_sync.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import logging.AppLog
import android.widget.Toast
import androidx.work.BackoffPolicy
import java.util.concurrent.TimeUnit

class WorkSyncController(
    @ApplicationContext private val context:Context,
    private val workManager: WorkManager,
    private val prefManager: PrefManager
) {

    fun startOneTimeSync(reason: SyncReason) {

        if (!NetworkCheckUtils.isConnect(context)) {
            Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show()
            return
        }

        val isRunning = isSyncRunning()

        if (isRunning && reason != SyncReason.MANUAL) {
            AppLog.tag("SyncController").debug("Sync already running, skipping [$reason]")
            return
        }
        if (isSyncRunning() && reason == SyncReason.MANUAL) {


            val millisSinceLastStart = System.currentTimeMillis() - prefManager.lastManualSyncTime


            // 1200000 ms is 20 minutes. A manual request 5 minutes after the stored time is
            // dropped, while one 25 minutes after goes on.
            if (millisSinceLastStart < 1200000L) {
                AppLog.tag("SyncController").debug("Sync already running, skipping [$reason]")

                Toast.makeText(context, "Please try again after a few minutes.", Toast.LENGTH_SHORT).show()
                return
            }
        }
        // Every reason that gets this far writes the timestamp, not only MANUAL, so an automatic
        // sync also restarts the 20-minute window for manual requests.
        prefManager.lastManualSyncTime = System.currentTimeMillis()


        val request = OneTimeWorkRequestBuilder<DataSyncWorker>()
            .setInputData(workDataOf("REASON" to reason.name))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("DataSyncWorker")
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5L, TimeUnit.MINUTES)
            .build()

        // REPLACE cancels any active work under the same name in favour of this request. KEEP
        // leaves active work in place, so the new request is dropped when one exists.
        val policy = when (reason) {
            SyncReason.MANUAL -> ExistingWorkPolicy.REPLACE
            else -> ExistingWorkPolicy.KEEP
        }

        workManager.beginUniqueWork(
            "com.talrira.patientaid.app.core.sync",
            policy,
            request
        ).enqueue()

        AppLog.tag("SyncController").debug("startOneTimeSync enqueued [$reason], policy=$policy")
    }

    fun isSyncRunning(): Boolean {
        // get() blocks the calling thread until WorkManager returns the list.
        val workInfos = workManager.getWorkInfosForUniqueWork("com.talrira.patientaid.app.core.sync").get()
        return workInfos.any { info ->
            info.state == WorkInfo.State.RUNNING ||
                    info.state == WorkInfo.State.ENQUEUED
        }
    }

}
