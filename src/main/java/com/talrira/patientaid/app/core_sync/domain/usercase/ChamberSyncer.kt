package com.talrira.patientaid.app.core_sync.domain.usercase

import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.RemoteSyncRepositoryImpl
import com.talrira.patientaid.app.core_sync.worker.SyncKeyStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import logging.AppLog

/**
 * Sync task for chamber data, fetched ten records per page. Progress is kept in
 * DATA_CHAMBER_PAGE_NUMBER, so a failed or cancelled run picks up from the saved page.
 */
class ChamberSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {

    override val name: String
        get() = "DataChamber"

    // Perform data sync by fetching paginated chamber data from the server
    override suspend fun run(): Boolean {

        // Flag  to detect whether pagination is done (no more pages)
        val exhausted = Ref.BooleanRef()

        exhausted.element = false // Start with assumption there are more pages

        // Loop until all pages are fetched or failure occurs
        loop@ while (!exhausted.element) {

            // Check for cooperative cancellation before launching new jobs
            currentCoroutineContext().ensureActive()

            // Reference to keep track of current page number
            val pageNumber = Ref.IntRef()
            // The Ref is created fresh on each pass, so the page carried between passes comes only
            // from this preference, which the collector advances.
            pageNumber.element = prefManager.DATA_CHAMBER_PAGE_NUMBER

            // Request the current page of chamber data
            val flow = remoteRepository.getChamber(
                10,
                pageNumber.element,
                keyManager.getSyncKey()!!,
                prefManager.CHAMBER_DATE
            )

            // Set by the collector once the page has been handled
            val completed = Ref.BooleanRef()
            try {

                flow.collect(
                    ChamberPageCollector(
                        pageCounter = pageNumber,
                        exhausted = exhausted,
                        syncer = this,
                        completed = completed
                    )
                )

            } catch (e: kotlinx.coroutines.CancellationException) {
                // Allow cancellation to propagate cleanly
                AppLog.tag("RemoteChamberSync")
                // This catch must come before the Exception catch. CancellationException is an
                // Exception and would otherwise be swallowed by the break.
                AppLog.warn("Cancelled during advertisement sync.")
                throw e
            } catch (e: Exception) {
                // Log failure with current page and exit
                AppLog.tag("RemoteChamberSync")
                AppLog.error("❌ Chamber fetch failed at page ${pageNumber.element}: ${e.message}")
                // The page preference is left as it is, so the next run retries this page. run()
                // then returns the current exhausted value.
                break@loop
            }

            // Stop when the page was not handled
            if (!completed.element) {
                // The flow ended without a Success or Empty state. Returning here keeps the loop
                // from requesting the same page endlessly.
                return exhausted.element
            }
        }

        // This is true only after the collector saw an empty page, a page past last_page, or an
        // Empty state.
        return exhausted.element
    }

    override fun isReady(): Boolean = true

    companion object

}
