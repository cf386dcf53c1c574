/*
 * Pulls districts page by page, ten per request, until DistrictSyncCollector flags the end, a page
 * leaves completed unset, or a request fails. Progress lives in preferences, so each pass and each
 * later run starts at the saved page. The result of run always equals reachedEnd when the loop
 * exits.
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

class DistrictSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager
) : Task {
    override fun isReady(): Boolean = true

    override val name: String
        get() = "District"

    override suspend fun run(): Boolean {
        var allPagesFetched = true
        val reachedEnd = Ref.BooleanRef()

        while (!reachedEnd.element) {
            coroutineContext.ensureActive()
            val currentPage = Ref.IntRef().apply { element = prefManager.DISTRICT_PAGE_NUMBER }

            // A null sync key throws here, outside the try, so the exception escapes run.
            val syncKey = keyManager.getSyncKey()!!
            val districtLastSyncedDate = prefManager.DISTRICT_DATA
            val flow = (remoteRepository as SyncApiHolder).getDistrict(
                10,
                currentPage.element,
                syncKey,
                districtLastSyncedDate
            )

            val completed = Ref.BooleanRef()

            try {
                flow.collect(DistrictSyncCollector(currentPage, reachedEnd, this, completed))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.tag("RemoteDistrictSync")
                AppLog.error("❌ District fetch failed at page ${currentPage.element}: ${e.message}")
                allPagesFetched = reachedEnd.element
                break
            }

            // completed stays false when the flow ends without Success or Empty, for example after
            // only Loading; looping again would refetch the same page.
            if (!completed.element) {
                allPagesFetched = reachedEnd.element
                break
            }
        }

        return allPagesFetched
    }

    companion object
}
