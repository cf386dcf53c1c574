package com.talrira.patientaid.app.core_sync.domain.usercase

import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.RemoteSyncRepositoryImpl
import com.talrira.patientaid.app.core_sync.worker.SyncKeyStore
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.currentCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import logging.AppLog

/**
 * Handles syncing of drug store data with paginated API calls.
 *
 * Fetches store info from remote using pagination and updates local DB.
 *
 * @property remoteRepository Remote sync gateway for API calls.
 * @property localSyncRepository Local storage for persisting data.
 * @property keyManager Provides access to sync key.
 * @property prefManager Stores pagination state and sync dates.
 */
class DrugStoreSyncer(
    private val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    private val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {
    /**
     * Name identifier for this task.
     */
    override val name: String
        get() = "DrugStore"

    /**
     * Indicates if this task is ready to run.
     */
    override fun isReady(): Boolean = true

    /**
     * Executes the drug store sync job, paginated through API.
     * @return `true` if sync completed, `false` if incomplete.
     */
    override suspend fun run(): Boolean {
        // Only DrugStorePageCollector sets this, on Success past the last page or on Empty. A
        // failed page leaves it false.
        val completed = Ref.BooleanRef()

        while (!completed.element) {
            // Cancellation is checked between pages, before another request is made.
            currentCoroutineContext().ensureActive()

            val pageCounter = Ref.IntRef()
            // This is read again each round because the collector stores the next page number
            // after each page.
            pageCounter.element = prefManager.DRUGSTORE_PAGE_NUMBER
            // A null key throws here, outside the try, so the exception leaves run() instead of
            // ending the loop.
            val syncKey = keyManager.getSyncKey()!!
            val syncDate = prefManager.DRUG_STORE_DATE

            val flow = remoteRepository
                .getDrugStore(10, pageCounter.element, syncKey, syncDate)

            val finished = Ref.BooleanRef()
            try {
                flow.collect(DrugStorePageCollector(
                    pageCounter = pageCounter,
                    completed = completed,
                    syncer = this,
                    finished = finished
                ))
            } catch (e: CancellationException) {
                // CancellationException is an Exception, so without this clause the next catch
                // would swallow cancellation.
                throw e // propagate cancellation for structured concurrency
            } catch (e: Exception) {
                AppLog.tag("RemoteDrugStoreSync")
                    .error("❌ Drug Store fetch failed at page ${pageCounter.element}: ${e.message}")
                // The saved page number is left unchanged, so the next sync resumes at the failed
                // page.
                break
            }

            // The flow ended without Success or Empty, so looping again would repeat the same
            // request.
            if (!finished.element) break
        }

        return completed.element
    }

    companion object
}
