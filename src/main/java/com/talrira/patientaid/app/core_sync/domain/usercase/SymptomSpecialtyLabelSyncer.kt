/*
 * Runs the symptom specialty label sync as a Task, using the same page loop as the symptom
 * category sync. Each pass reads the saved page number, the sync key and the date, requests that
 * page and collects the flow with a new SymptomSpecialtyLabelCollector. The loop's state lives in
 * two Ref flags shared with that collector. run() returns the finished flag whether the loop ends
 * normally, breaks or hits an exception.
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

class SymptomSpecialtyLabelSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {

    override val name = "SymptomSpecialtyLabelData"

    // Fetches page by page until the collector marks the sync as finished
    // or a page yields no handled state.
    override suspend fun run(): Boolean {
        val finished = Ref.BooleanRef()
        val collectorTinkerGuard = Ref.BooleanRef()

        while (!finished.element) {
            coroutineContext.ensureActive()

            val currentPage = Ref.IntRef().apply { element = prefManager.SYMPTOM_SPECIALITY_LABEL_PAGE_NUMBER }
            // A null key throws here, outside the try, and escapes run().
            val key = keyManager.getSyncKey()!!
            val date = prefManager.SYMPTOM_SPECIALTY_LABEL_DATE

            val flow = remoteRepository.getSymptomSpecialtyLabelData(currentPage.element, key, date)

            collectorTinkerGuard.element = false
            // The loop's own finished flag is passed as completed and the guard as finished. The
            // while condition therefore follows the flag named completed here, while the flag
            // named finished decides whether the loop goes on.
            val collector = SymptomSpecialtyLabelCollector(
                pageCounter = currentPage,
                completed = finished,
                syncer = this,
                finished = collectorTinkerGuard
            )

            try {
                flow.collect(collector)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.tag(TAG)
                AppLog.error("❌ SymptomSpecialtyLabel fetch failed at page ${currentPage.element}: ${e.message}")
                // A failed page returns false unless an earlier page had already marked the sync
                // finished.
                return finished.element
            }

            // The guard is set to false before each collection, so the loop fetches another page
            // only if this collection set it to true.
            if (!collectorTinkerGuard.element) break
        }

        return finished.element
    }

    override fun isReady(): Boolean = true

    private companion object {
        const val TAG = "RemoteSymptomSpecialtyLabelDataSync"
    }
}
