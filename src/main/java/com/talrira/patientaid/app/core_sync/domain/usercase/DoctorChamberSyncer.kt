/*
 * Pulls doctor chambers page by page, ten per request, starting from DOCTOR_CHAMBER_PAGE_NUMBER
 * and sending DOCTOR_CHAMBER_INDEX_DATE as the last-synced date. Each page's flow goes to a
 * DoctorChamberPageCollector that is handed the shared page, end and completed boxes. The loop
 * stops when the end flag is set, a page leaves completed false, or collection throws, and the
 * result always equals the end flag at exit.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.SyncApiHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import logging.AppLog

class DoctorChamberSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager,
) : Task {

    override suspend fun run(): Boolean {
        var allPagesFetched = true
        val reachedEnd = Ref.BooleanRef()

        while (!reachedEnd.element) {
            coroutineContext.ensureActive()

            // Re-read on each pass, so the next request uses whatever page number was saved during
            // the previous collect.
            val currentPage = Ref.IntRef().apply {
                element = prefManager.DOCTOR_CHAMBER_PAGE_NUMBER
            }

            // A null key throws here, outside the try, and escapes run.
            val syncKey = keyManager.getSyncKey()!!
            val chamberLastSyncedDate = prefManager.DOCTOR_CHAMBER_INDEX_DATE
            val flow = (remoteRepository as SyncApiHolder).getDoctorChamber(
                10,
                currentPage.element,
                syncKey,
                chamberLastSyncedDate
            )

            val completed = Ref.BooleanRef()

            try {
                flow.collect(
                    DoctorChamberPageCollector(
                        syncer = this,
                        pageIndex = currentPage,
                        doneFlag = reachedEnd,
                        completedFlag = completed
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val page = currentPage.element
                AppLog.tag("RemoteDoctorChamberSync")
                AppLog.error("❌ Doctor Chamber fetch failed at page $page: ${e.message}")
                allPagesFetched = reachedEnd.element
                break
            }

            // Without this break, a pass that completed nothing would request the same saved page
            // again.
            if (!completed.element) {
                allPagesFetched = reachedEnd.element
                break
            }
        }

        return allPagesFetched
    }

    override val name: String get() = "DoctorChamber"

    override fun isReady(): Boolean = true

    companion object
}
