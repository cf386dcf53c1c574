package com.talrira.patientaid.app.core_sync.domain.usercase

import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.RemoteSyncRepositoryImpl
import com.talrira.patientaid.app.core_sync.worker.SyncKeyStore
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import logging.AppLog

/**
 * CompanySyncer
 *
 * Sync task for pharmaceutical company data.
 *
 * - Fetches paginated data from the remote API.
 * - Updates local database with new company records.
 * - Continues pagination until all pages are synced.
 *
 * Example:
 * ```
 * val companySyncer = CompanySyncer(remoteRepo, localRepo, keyManager, prefManager)
 * companySyncer.run()
 * ```
 */
class CompanySyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {

    override val name: String
        get() = "Company"

    /**
     * There is no precondition, so this task is always ready.
     */
    override fun isReady(): Boolean {
        return true
    }

    /**
     * Run the company sync.
     *
     * @return true if all company pages are synced, false otherwise.
     */
    override suspend fun run(): Boolean {
        // This stays false unless the collector marks pagination as finished.
        val exhausted = Ref.BooleanRef()
        exhausted.element = false

        loop@ while (!exhausted.element) {
            // Check if coroutine is still active (cooperative cancellation)
            currentCoroutineContext().ensureActive()
            val pageNumber = Ref.IntRef()
            // The Ref is created fresh on each pass, so progress carries between passes only
            // through COMPANY_PAGE_NUMBER.
            pageNumber.element = prefManager.COMPANY_PAGE_NUMBER
            val flow = remoteRepository.getCompany(
                10,
                pageNumber.element,
                keyManager.getSyncKey()!!,
                prefManager.COMPANY_NAME_DATE
            )
            // Set by the collector once the page has been handled
            val completed = Ref.BooleanRef()
            try {
                // The collector receives the Refs so it can report whether the page was handled
                // and whether pagination ended.
                flow.collect(
                    CompanySyncCollector(
                        pageCounter = pageNumber,
                        reachedEnd = exhausted,
                        syncer = this@CompanySyncer,
                        completed = completed
                    )
                )
            } catch (e: CancellationException) {
                // This must come before the Exception catch. Rethrowing keeps cancellation from
                // being logged as a fetch failure and swallowed.
                throw e
            } catch (e: Exception) {
                AppLog.tag("RemoteCompanySync")
                AppLog.error("❌ Company fetch failed at page ${pageNumber.element}: ${e.message}")
                // The loop is left without COMPANY_PAGE_NUMBER being changed here.
                break@loop// Exit gracefully
            }
            // Stop when the page was not handled
            if (!completed.element) {
                // The flow ended without the page being handled. Returning here keeps the loop
                // from requesting it endlessly.
                return exhausted.element
            }
        }
        return exhausted.element// TRUE only when all pages synced
    }

    companion object
}
