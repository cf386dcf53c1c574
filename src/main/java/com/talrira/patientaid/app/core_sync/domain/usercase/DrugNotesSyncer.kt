/*
 * Downloads drug notes page by page, ten per page, handing each remote response to a
 * DrugNotesPageCollector along with this loop's Ref holders. Every pass rereads the page number
 * and sync date from PrefManager, so any page number saved there between passes decides the next
 * request. The loop ends when done is set, when a page's completion flag is left false, or when
 * the fetch throws. In each case run returns the done flag.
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

class DrugNotesSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {

    override val name: String = "DrugNotes"
    override fun isReady(): Boolean = true

    override suspend fun run(): Boolean {
        val done = Ref.BooleanRef()

        while (!done.element) {
            // Stops between pages with CancellationException once the coroutine is cancelled.
            coroutineContext.ensureActive()
            val page = Ref.IntRef()
            page.element = prefManager.DRUGNOTES_PAGE_NUMBER

            // A null key throws before the try, so the failure leaves run() rather than being
            // logged here.
            val syncKey = keyManager.getSyncKey()!!
            val syncDate = prefManager.DRUG_NOTES_DATE

            val pageCompletedSuccessfully = Ref.BooleanRef()

            try {
                remoteRepository.getDrugNotes(
                    pageNumber = page.element,
                    pageSize = 10,
                    syncDate = syncDate,
                    syncKey = syncKey
                ).collect(DrugNotesPageCollector(
                    pageCounter = page,
                    completed = done,
                    finished = pageCompletedSuccessfully,
                    syncer = this@DrugNotesSyncer
                ))
            } catch (e: CancellationException) {
                // Rethrows cancellation so that the broader Exception catch below does not log it
                // and swallow it.
                throw e
            } catch (e: Exception) {
                AppLog.tag("RemoteDrugNotesSync")
                    .error("❌ Drug notes fetch failed at page ${page.element}: ${e.message}")
                // After a logged failure, the loop stops and run returns the done flag as it
                // stands.
                break // Stop on any failure
            }

            // A page that did not complete ends the sync
            if (!pageCompletedSuccessfully.element) return done.element
        }

        return done.element
    }
}
