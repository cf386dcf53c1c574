/*
 * Runs the antibiotics sync as a Task, requesting one page per loop turn and handing each flow to
 * an AntibioticsPageCollector that stores the data and advances the saved page. Each turn re-reads
 * the page number and date from preferences, which the collector updated on the previous turn. The
 * result is true only when the collector reported that paging reached its end.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.worker.SyncKeyStore
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import logging.AppLog

class AntibioticsSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {
    override val name: String = "Antibiotics"
    override fun isReady(): Boolean {
        return true
    }

    override suspend fun run(): Boolean {
        // finished ends the whole sync; doneFlag tells whether the current page was handled
        var finished  = Ref.BooleanRef()

        while (!finished.element) {
            currentCoroutineContext().ensureActive()
            // A fresh counter is seeded from preferences on every turn, so the resume point is
            // whatever page the collector last persisted.
            val pageCounter = Ref.IntRef()
            pageCounter.element = prefManager.ANTIBIOTICS_PAGE_NUMBER

            val syncKey = keyManager.getSyncKey()!!
            val antibioticDate = prefManager.ANTIBIOTIC_DATE

            val flow = remoteRepository.getAntibiotics(10, pageCounter.element, syncKey, antibioticDate)

            val doneFlag  = Ref.BooleanRef()
            try {
                flow.collect(
                    AntibioticsPageCollector(
                        pageCounter,
                        finished,
                        this,
                        doneFlag
                    )
                )

            } catch (e : CancellationException) {
                // Cancellation is an Exception subclass, so it is caught first and rethrown to
                // keep the coroutine cancellable instead of logging it as a fetch failure.
                throw e
            } catch (e : Exception) {
                AppLog.tag("RemoteAntibioticsSync")
                AppLog.error("❌ Antibiotics fetch failed at page ${pageCounter.element}: ${e.message}")
                break
            }
            // If no page outcome was handled, the next turn would send the same request again, so
            // the loop stops here.
            if (!doneFlag.element) break
        }
        return finished.element
    }

    companion object

}
