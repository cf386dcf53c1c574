package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.RemoteSyncRepositoryImpl
import com.talrira.patientaid.app.core_sync.worker.SyncKeyStore
import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task
import logging.AppLog
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Synchronizer responsible for fetching and storing ambulance-related data from the remote server.
 */
class AmbulanceSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {

    // Returns the task name for tracking/logging purposes
    override val name: String = "Ambulance"

    // Returns whether this task is ready to execute
    override fun isReady(): Boolean = true

    // Executes sync logic: fetches paginated ambulance data and saves to local database
    override suspend fun run(): Boolean {
        var pageRef = Ref.IntRef()         // Tracks current page
        var finished = Ref.BooleanRef()    // Tracks whether all pages are fetched
        var pageHandled: Ref.BooleanRef
        var exception: Exception? = null

        // Loop until all pages are fetched
        while (!finished.element) {
            currentCoroutineContext().ensureActive() // Handle coroutine cancellation
            // Each pass starts from the saved page number, which the collector is given through
            // pageRef and can move forward after a page is stored.
            pageRef = Ref.IntRef()
            pageRef.element = prefManager.AMBULANCE_PAGE_NUMBER

            // Perform paginated API call using safeApiCall
            val flow = remoteRepository.getAmbulance(
                10,
                pageRef.element,
                keyManager.getSyncKey()!!,
                prefManager.AMBULANCE_DATE
            )

            // A new flag each pass. If the collector leaves it false, the loop stops even with
            // finished false, so run returns false.
            pageHandled = Ref.BooleanRef()
            // Cancellation is rethrown so the coroutine stops. Any other error breaks out with
            // finished false and the saved page left for the next run.
            try {
                // Collect data from flow
                flow.collect(AmbulancePageCollector(pageRef, finished, this, pageHandled))
            } catch (e: CancellationException) {
                throw e // Rethrow cancellation to stop the coroutine properly
            } catch (e: Exception) {
                exception = e // Capture other exceptions for error handling
                break
            }

            // Stop if the collector handled no page
            if (!pageHandled.element) break
        }

        // Log any exceptions encountered during fetch
        exception?.let {
            AppLog.tag("RemoteAmbulanceSync")
            // pageRef holds the page of the last pass, which is the one that failed.
            AppLog.error("❌ Ambulance fetch failed at page ${pageRef.element}: ${it.message}")
        }

        // Return true if all ambulance pages are successfully fetched
        return finished.element
    }
}
