/*
 * Pulls organization records from the remote sync API ten per request and stores each batch
 * locally, one page per loop pass. The date of the last finished sync is sent with each request.
 * The page number is kept in PrefManager, so a later run resumes at the first page not yet stored.
 * Reaching the end resets the page to 1 and saves a new date, while a failed request ends the run
 * with false.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_sync.data.repositories.SyncApiHolder
import com.talrira.patientaid.app.core_sync.worker.SyncKeyStore
import com.talrira.patientaid.app.core_utils.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import logging.AppLog
import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task

class OrganizationSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager,

    ) : Task {

    override val name: String = "Organization"

    override fun isReady(): Boolean = true

    /**
     * Returns true only when the end of the list is reached. It returns false after a failed
     * request, or when the flow completes with no Success or Empty state.
     */
    override suspend fun run(): Boolean {


        var isFinished = false
        while (!isFinished) {
            currentCoroutineContext().ensureActive() // crucial for cancellation to work

            // Re-read each pass, so the value saved during the previous pass picks the next page
            // to request.
            var page = prefManager.ORGANIZATION_PAGE_NUMBER
            val key = keyManager.getSyncKey()!!
            // This date is only replaced once every page has been read, so a run that is resumed
            // part way through still sends the same date as the run that began the sync.
            val lastSync = prefManager.ORGANIZATION_DATE
            var success = false
            val pages = (remoteRepository as SyncApiHolder).getOrganization(10, page, key, lastSync)
            try {
                pages.collect { state ->
                    when (state) {

                        is DataState.Success -> {
                            val responseData = state.result
                            val meta = responseData.meta
                            val data = responseData.data
                            val lastPage = meta.last_page


                            // For example, with last_page 2 the stored page becomes 3 after two
                            // writes. The next response has page 3 > 2, so the sync is marked
                            // complete without a write.
                            if (data.isEmpty() || page > lastPage) {
                                isFinished = true
                                prefManager.ORGANIZATION_PAGE_NUMBER = 1
                                prefManager.ORGANIZATION_DATE = DateUtils.getDateString()

                                success = true
                                return@collect
                            }

                            (localSyncRepository as LocalSyncRepositoryImpl).updateOrganization(data)
                            // Saved right after the local write, so a failure on a later page does
                            // not cause stored pages to be fetched again.
                            page++
                            prefManager.ORGANIZATION_PAGE_NUMBER = page

                            AppLog.tag("RemoteOrganizationSync")
                            AppLog.info("✅ Organization: Page $page fetched.")

                            success = true
                        }

                        is DataState.Empty -> {
                            isFinished = true
                            prefManager.ORGANIZATION_PAGE_NUMBER = 1
                            prefManager.ORGANIZATION_DATE = DateUtils.getDateString()
                            success = true
                        }

                        is DataState.Error -> throw state.error

                        is DataState.Loading -> {
                            AppLog.tag("RemoteOrganizationSync")
                            AppLog.info("⏳ Loading organization page $page...")
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown ahead of the generic Exception catch so that cancellation is not
                // reported as a fetch failure.
                throw e
            } catch (e: Exception) {
                AppLog.tag("RemoteOrganizationSync")
                AppLog.error("❌ Organization fetch failed at page $page: ${e.message}")
                return isFinished
            }

            // Leaves the loop when the flow ended without a Success or Empty state, rather than
            // requesting the same page again without end.
            if (!success) break
        }

        return isFinished
    }
}
