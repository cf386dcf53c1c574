/*
 * Downloads doctors page by page, ten per page, by collecting each remote response with a
 * DoctorPageCollector that shares this loop's Ref holders. Each pass reads the page cursor and
 * sync date from PrefManager, which the collector updates, so the loop advances and a later run
 * resumes where it stopped. A failed page, or one whose completion flag stays false, stops the
 * loop, and run returns the done flag as it stands.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task
import com.talrira.patientaid.app.core.preferences.PrefManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import logging.AppLog

class DoctorSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {

    override val name: String = "Doctors"
    override fun isReady(): Boolean = true

    override suspend fun run(): Boolean {
        val done = Ref.BooleanRef()

        while (!done.element) {
            // Throws CancellationException between pages if the coroutine was cancelled.
            coroutineContext.ensureActive()
            val page = Ref.IntRef()
            page.element = prefManager.DOCTORS_PAGE_NUMBER

            // A null key throws here, outside the try, so it escapes run() instead of ending the
            // loop.
            val syncKey = keyManager.getSyncKey()!!
            val syncDate = prefManager.DOCTORS_DATE

            val pageCompletedSuccessfully = Ref.BooleanRef()

            try {
                remoteRepository.getDoctors(
                    pageNumber = page.element,
                    pageSize = 10,
                    syncDate = syncDate,
                    syncKey = syncKey
                ).collect(DoctorPageCollector(
                    pageIndex = page,
                    doneFlag = done,
                    completedFlag = pageCompletedSuccessfully,
                    syncer = this@DoctorSyncer
                ))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the general Exception catch below does not log
                // it as a fetch failure and swallow it.
                throw e
            } catch (e: Exception) {
                AppLog.tag("RemoteDoctorSync")
                    .error("❌ DOCTORS fetch failed at page ${page.element}: ${e.message}")
                break // Stop the loop on any error
            }

            // A page that did not complete ends the sync
            if (!pageCompletedSuccessfully.element) return done.element
        }

        return done.element
    }
}
