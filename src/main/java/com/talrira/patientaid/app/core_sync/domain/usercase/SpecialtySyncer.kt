/*
 * Runs the specialty sync as a Task. Each loop pass reads the saved page number and
 * DOCTORS_SPECIALTY_DATE from PrefManager and requests that page with the sync key. It collects
 * the result into a SpecialtyCollector that shares fresh page and done refs plus the run-wide
 * finished ref. The loop ends when the collector sets finished, when done stays false, or when a
 * non-cancellation exception is caught, and run returns the finished flag.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import android.util.Log
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.SyncApiHolder
import com.talrira.patientaid.app.core_sync.worker.SyncKeyStore
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task

class SpecialtySyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {
    override val name: String = "Specialty"
    override fun isReady(): Boolean = true

    override suspend fun run(): Boolean {
        val finished = Ref.BooleanRef()

        while (!finished.element) {
            currentCoroutineContext().ensureActive()
            // Read current page from preferences each loop
            val pageCounter = Ref.IntRef()
            // The collector writes the next page number to preferences, so reading it here carries
            // progress from one pass, or one run, to the next.
            pageCounter.element = prefManager.SPECIALITY_PAGE_NUMBER
            val syncKey = keyManager.getSyncKey()!!
            val date = prefManager.DOCTORS_SPECIALTY_DATE
            val flow = (remoteRepository as SyncApiHolder).getSpecialty(
                10,
                pageCounter.element,
                syncKey,
                date
            )
            val done = Ref.BooleanRef()

            try {
                flow.collect(SpecialtyCollector(pageCounter, finished, this, done))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("RemoteSpecialtySync", "❌ Specialty fetch failed at page ${pageCounter.element}: ${e.message}")
                // The failure is only logged and not rethrown, so the caller sees just the
                // returned flag.
                return finished.element
            }

            // done is still false when the flow emitted only Loading or nothing at all.
            if (!done.element) break
        }
        return finished.element
    }
    companion object
}
