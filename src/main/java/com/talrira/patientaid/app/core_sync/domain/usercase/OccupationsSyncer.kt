/*
 * Pulls occupation records from the remote sync API ten per request and stores each batch locally,
 * one page per loop pass. The page number is kept in PrefManager rather than only in memory, so a
 * later run resumes where an earlier one stopped. When the server signals the end, the page resets
 * to 1 and the completion date is saved. A failed request ends the run with false, and coroutine
 * cancellation is passed on.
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

class OccupationsSyncer(
    val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    val keyManager: KeyManager,
    val prefManager: PrefManager,

    ) : Task {

    override val name: String = "Occupations"

    override fun isReady(): Boolean = true

    /**
     * Returns true only when the end of the list is reached. It returns false after a failed
     * request, or when the flow completes with no Success or Empty state, such as one that emits
     * only Loading.
     */
    override suspend fun run(): Boolean {


        var isFinished = false
        while (!isFinished) {
            currentCoroutineContext().ensureActive() // crucial for cancellation to work

            // Re-read on every pass, so the value saved during the previous pass picks the next
            // page to request.
            var page = prefManager.OCCUPATION_PAGE_NUMBER
            val key = keyManager.getSyncKey()!!
            // read, but not sent with the occupations request
            val lastSync = prefManager.OCCUPATIONS_DATE
            var success = false
            val pages = (remoteRepository as SyncApiHolder).getOccupations(10, page, key)
            try {
                pages.collect { state ->
                    when (state) {

                        is DataState.Success -> {
                            val responseData = state.result
                            val meta = responseData.meta
                            val data = responseData.data
                            val lastPage = meta.last_page


                            // For example, with last_page 3 the stored page reaches 4 after three
                            // writes. The next response has page 4 > 3, so nothing is written and
                            // the sync is marked complete.
                            if (data.isEmpty() || page > lastPage) {
                                isFinished = true
                                prefManager.OCCUPATION_PAGE_NUMBER = 1
                                prefManager.OCCUPATIONS_DATE = DateUtils.getDateString()

                                success = true
                                return@collect
                            }

                            (localSyncRepository as LocalSyncRepositoryImpl).updateOccupations(data)
                            // Saved right after the local write, so if a later page fails, the
                            // next run starts from the first page not yet stored.
                            page++
                            prefManager.OCCUPATION_PAGE_NUMBER = page

                            AppLog.tag("RemoteOccupationsSync")
                            AppLog.info("✅ Occupation: Page $page fetched.")

                            success = true
                        }

                        is DataState.Empty -> {
                            isFinished = true
                            prefManager.OCCUPATION_PAGE_NUMBER = 1
                            prefManager.OCCUPATIONS_DATE = DateUtils.getDateString()
                            success = true
                        }

                        is DataState.Error -> throw state.error

                        is DataState.Loading -> {
                            AppLog.tag("RemoteOccupationsSync")
                            AppLog.info("⏳ Loading occupation page $page...")
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown before the generic Exception catch so that coroutine cancellation is
                // not logged and swallowed as a fetch failure.
                throw e
            } catch (e: Exception) {
                AppLog.tag("RemoteOccupationsSync")
                AppLog.error("❌ Occupation fetch failed at page $page: ${e.message}")
                return isFinished
            }

            // Leaves the loop when the flow ended without a Success or Empty state; otherwise the
            // same stored page would be requested again without end.
            if (!success) break
        }

        return isFinished
    }
}
