/*
 * Fetches the specialty label index page by page until the server runs out of pages, resuming from
 * the page number saved in preferences. Each pass of the loop reads the saved page and date, then
 * requests ten items. It collects the result with a SpecialtyLabelIndexPageCollector that updates
 * the shared flags and persisted progress. The loop stops when the end is reached, when a fetch
 * fails, or when a collection finishes without a page being handled. run returns whether the end
 * was reached.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.RemoteSyncRepositoryImpl
import com.talrira.patientaid.app.core_sync.worker.SyncKeyStore
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import logging.AppLog
import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task

class SpecialtyLabelIndexSyncer(
    private val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    private val keyManager: KeyManager,
    val prefManager: PrefManager,
) : Task {
    override val name: String
        get() = "SpecialtyLabelIndex"

    /**
     * No precondition is checked, so this task is always reported ready.
     */
    override fun isReady(): Boolean {
        return true
    }


    override suspend fun run(): Boolean {

        val reachedEnd = Ref.BooleanRef()

        while (!reachedEnd.element) {
            // Throws if the coroutine was cancelled, so cancellation is honoured between page
            // requests.
            coroutineContext.ensureActive()
            val pageNumber = Ref.IntRef()
            // The page is re-read each pass because the collector saves the incremented number
            // there.
            pageNumber.element = prefManager.SPECIALITY_LABEL_INDEX_PAGE_NUMBER

            // A null key throws here, outside the try, so the exception leaves run.
            val syncKey = keyManager.getSyncKey()!!
            val date = prefManager.DOCTORS_SPECIALTY_INDEX_DATE

            val flow = remoteRepository
                .getSpecialtyLabelIndex(10, pageNumber.element, syncKey, date)

            // Set by the collector once a page was handled or the end was reached
            val completed = Ref.BooleanRef()
            try {
                flow.collect(
                    SpecialtyLabelIndexPageCollector(
                        pageNumber = pageNumber,
                        reachedEnd = reachedEnd,
                        syncer = this,
                        completed = completed
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown first so the general Exception handler below does not
                // swallow it.
                throw e
            } catch (e: Exception) {
                AppLog.tag("RemoteSpecialtyLabelIndexSync")
                AppLog.error("❌ Specialty Label Index fetch failed at page ${pageNumber.element}: ${e.message}")
                // reachedEnd stays false, so run returns false. The saved page number still points
                // at the failed page for a later run.
                break
            }

            // A flow that ended with no Success or Empty state stops the loop rather than
            // re-requesting the same page indefinitely.
            if (!completed.element) {
                break
            }
        }
        return reachedEnd.element
    }

}
