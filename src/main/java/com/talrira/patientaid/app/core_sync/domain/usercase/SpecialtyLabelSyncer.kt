/*
 * Downloads specialty labels one page per loop pass until SpecialtyLabelCollector sets finished.
 * Each pass reads the page number and date from PrefManager and requests that page with the sync
 * key. It then collects the flow with fresh page and success refs. Because the collector saves the
 * next page number, the following pass reads it back. run returns true only after the end of the
 * data was reached, and false when a pass handles no page or the request fails.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.SyncApiHolder
import com.talrira.patientaid.app.core_sync.worker.SyncKeyStore
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import logging.AppLog
import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task

class SpecialtyLabelSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {
    override val name: String = "SpecialtyLabel"
    override fun isReady(): Boolean = true

    override suspend fun run(): Boolean {
        val finished = Ref.BooleanRef()

        // Fetch page after page until the collector marks the sync as finished
        while (!finished.element) {
            // Checked at the start of each pass, so a cancelled coroutine stops between pages
            // instead of requesting another.
            currentCoroutineContext().ensureActive()

            val pageCounter = Ref.IntRef()
            pageCounter.element = prefManager.SPECIALITY_LABLE_PAGE_NUMBER
            // A null sync key throws here, outside the try, so that exception leaves run without
            // being logged.
            val syncKey = keyManager.getSyncKey()!!
            val date = prefManager.DOCTORS_SPECIALTY_LABEL_DATE
            val flow = (remoteRepository as SyncApiHolder).getSpecialtyLabel(
                10,
                pageCounter.element,
                syncKey,
                date
            )
            val currentPageSuccess = Ref.BooleanRef()

            try {
                flow.collect(SpecialtyLabelCollector(pageCounter, finished, this, currentPageSuccess))
            } catch (e: CancellationException) {
                // Rethrown so cancellation keeps propagating instead of being logged as a fetch
                // failure.
                throw e
            } catch (e: Exception) {
                AppLog.apply {
                    tag("RemoteSpecialtyLabelSync")
                    error("❌ Specialty Label fetch failed at page ${pageCounter.element}: ${e.message}")
                }
                return finished.element
            }

            // Neither Success nor Empty was handled, for example when the flow emitted only
            // Loading, so the loop stops with finished still false.
            if (!currentPageSuccess.element) break
        }
        return finished.element
    }
    companion object
}
