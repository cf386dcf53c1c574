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
 * Synchronizer responsible for fetching and storing advertisement data from the remote server.
 */
class AdvertisementSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {

    // Task name
    override val name: String = "Advertisement"

    // Always ready to execute
    override fun isReady(): Boolean = true

    override suspend fun run(): Boolean {
        var pageRef = Ref.IntRef()
        var finished = Ref.BooleanRef()
        var exception: Exception? = null

        // Loop until all advertisement pages are fetched and processed
        while (!finished.element) {
            // Checked before each request so a cancelled job stops between pages.
            currentCoroutineContext().ensureActive()
            // A fresh holder each pass, seeded from the saved page number, which the collector
            // advances and saves after storing a page; for example, saved 3 requests page 3 and
            // then saves 4.
            pageRef = Ref.IntRef()
            pageRef.element = prefManager.ADVERTISEMENT_PAGE_NUMBER

            AppLog.tag("RemoteAdvertisementSync")
            AppLog.debug(keyManager.getSyncKey().toString())

            // Create a Flow for paginated API call
            val flow = remoteRepository.getAdvertisement(
                keyManager.getSyncKey()!!,
                pageRef.element,
                prefManager.ADVERTISEMENT_DATE,
                10
            )

            // Rethrowing cancellation keeps it propagating. Any other exception leaves the loop
            // with finished still false, so run returns false and the saved page lets a later run
            // resume there.
            try {
                // Collect each emitted DataState (Loading, Success, Error, Empty)
                flow.collect(AdvertisementPageCollector(pageRef, finished, this))
            } catch (e: CancellationException) {
                // Allow coroutine cancellation to propagate properly
                throw e
            } catch (e: Exception) {
                // Capture exception to log it below
                exception = e
                break
            }
        }

        // Log error message if syncing failed on any page
        exception?.let {
            AppLog.tag("RemoteAdvertisementSync")
            // pageRef is the last pass's holder and is not advanced on failure, so this shows the
            // page that failed.
            AppLog.error("❌ Advertisement fetch failed at page ${pageRef.element}: ${it.message}")
        }

        // Return true if the sync was fully completed
        return finished.element
    }
}
