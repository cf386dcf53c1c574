/*
 * Runs the symptom category sync as a Task, asking the remote repository for one page on each pass
 * of a loop and handing the returned flow to a new SymptomCategoryCollector. The collector shares
 * the finished flag, the page counter and the guard flag with the loop through Ref objects, and it
 * stores rows and the next page number itself. run() returns true only after the collector has
 * marked the sync finished.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.app.core.preferences.PrefManager
import kotlin.coroutines.coroutineContext
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import logging.AppLog
import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task

class SymptomCategorySyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {

    override val name = "SymptomCategory"

    // Fetches page by page until the collector marks the sync as finished
    // or a page yields no handled state.
    override suspend fun run(): Boolean {
        val finished = Ref.BooleanRef()
        val collectorTinkerGuard = Ref.BooleanRef()

        while (!finished.element) {
            coroutineContext.ensureActive()

            // The page is read from preferences on each pass, which picks up the number the
            // collector saved, so an interrupted sync resumes at that page.
            val currentPage = Ref.IntRef().apply { element = prefManager.SYMPTOM_CATEGORY_PAGE_NUMBER }
            // A null key throws here, outside the try, so it escapes run().
            val key = keyManager.getSyncKey()!!
            val date = prefManager.SYMPTOM_CATEGORY_DATE

            val flow = remoteRepository.getSymptomCategory(currentPage.element, key, date)

            collectorTinkerGuard.element = false
            val collector = SymptomCategoryCollector(
                pageCounter = currentPage,
                finished = finished,
                syncer = this,
                collectorTinkerGuard
            )

            try {
                flow.collect(collector)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops, instead of being logged as a
                // failed fetch.
                throw e
            } catch (e: Exception) {
                AppLog.tag(TAG)
                AppLog.error("❌ Symptom category fetch failed at page ${currentPage.element}: ${e.message}")
                return finished.element
            }

            // The guard is cleared before each collection, so only a collection that sets it lets
            // the loop ask for another page.
            if (!collectorTinkerGuard.element) break
        }

        return finished.element
    }

    override fun isReady(): Boolean = true

    private companion object {
        const val TAG = "RemoteSymptomCategorySync"
    }
}
