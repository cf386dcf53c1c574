/*
 * Runs the brand sync as a Task in the same shape as the blood bank sync. Each loop pass reads
 * BRAND_PAGE_NUMBER and DRUG_BRAND_DATE from preferences and requests that page with page size 10.
 * It hands the flow to a BrandPageCollector that shares doneRef, pageRef and pageHandled. run
 * returns doneRef, stopping early on a failed fetch or when a pass leaves pageHandled false.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.RemoteSyncRepositoryImpl

import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task

import java.util.concurrent.CancellationException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.ensureActive

import logging.AppLog

/**
 * Fetches brand pages one after another until the collector marks the sync as done.
 */
class BrandSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {

    override val name: String = "Brand"
    override fun isReady(): Boolean = true

    override suspend fun run(): Boolean {
        val doneRef = Ref.BooleanRef()
        AppLog.tag("RemoteBrandSync")
        AppLog.debug("✅ Brand: Page ${prefManager.DRUG_BRAND_DATE} fetched.")

        while (!doneRef.element) {
            EmptyCoroutineContext.ensureActive()
            val pageRef = Ref.IntRef()
            // The page is reread from preferences on every pass, so the loop advances only through
            // what the collector saves there, not through pageRef, which is recreated each time.
            pageRef.element = prefManager.BRAND_PAGE_NUMBER
            val syncKey = keyManager.getSyncKey()!!
            val drugBrandDate = prefManager.DRUG_BRAND_DATE

            val flow = remoteRepository.getBrand(10, pageRef.element, syncKey, drugBrandDate)
            val pageHandled = Ref.BooleanRef()

            try {
                flow.collect(BrandPageCollector(pageRef, doneRef, this, pageHandled))
            } catch (e: CancellationException) {
                // Cancellation is passed on rather than caught by the Exception handler below.
                throw e
            } catch (e: Exception) {
                AppLog.tag("RemoteBrandSync")
                AppLog.error("❌ Brand fetch failed at page ${pageRef.element}: ${e.message}")
                // Returns the done flag as it stands, so the Task result is true only if an
                // earlier pass already finished the sync.
                return doneRef.element
            }

            // Stops the loop from requesting the same page forever when a collection ends without
            // the page being handled.
            if (!pageHandled.element) break
        }
        return doneRef.element
    }
}
