/*
 * Runs the area sync as a Task, fetching pages in a loop and letting an AreaSyncCollector process
 * each flow with the shared counter and both flags. Unlike the antibiotics syncer, the page
 * counter is created once and carries across loop turns rather than being re-read from preferences
 * on each turn.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import android.util.Log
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

class AreaSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager

) : Task {
    override val name: String = "Area"
    override fun isReady(): Boolean {
        return true
    }

    override suspend fun run(): Boolean {

        // doneFlag ends the whole sync; finished tells whether the current page was handled
        var doneFlag  = Ref.BooleanRef()
        // The counter is read once before the loop; later turns use whatever value the collector
        // leaves in this reference.
        val pageCounter = Ref.IntRef()
        pageCounter.element = prefManager.AREA_PAGE_NUMBER

        while (!doneFlag.element) {
            currentCoroutineContext().ensureActive()

            val syncKey = keyManager.getSyncKey()!!
            val areaDate = prefManager.AREA_DATE

            val flow = remoteRepository.getArea(10, pageCounter.element, syncKey, areaDate)

            val finished  = Ref.BooleanRef()
            try {
                flow.collect(
                    AreaSyncCollector(
                        pageCounter,
                        doneFlag,
                        this,
                        finished
                    )
                )
            }catch (e : CancellationException) {
                // Caught before the generic handler so that cancelling the coroutine stops the
                // sync instead of being logged as an area error.
                throw e
            }catch (e : Exception) {
                Log.e("RemoteAreaSync", "❌ Area fetch failed at page ${pageCounter.element}: ${e.message}")
                // A failed page ends the run, which then returns doneFlag: false unless it was
                // already set.
                break
            }

            if (!finished.element) break
        }
        return doneFlag.element
    }

    companion object
}
