/*
 * Downloads hospital records page by page and stores each non-empty page locally. The next page
 * number and a date are kept in preferences, so an interrupted or failed run resumes where it
 * stopped. When the remote side reports no more data, both are reset for the next full pass. Each
 * loop pass collects one page's flow and decides whether to continue.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.ensureActive
import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import logging.AppLog

class HospitalSyncer(
    private val remoteRepository: RemoteSyncRepository,
    private val localSyncRepository: LocalSyncRepository,
    private val keyManager: KeyManager,
    private val prefManager: PrefManager,
) : Task {

    override val name = "Hospital"
    /**
     * Returns true only once the end of the data has been reached; failures return early with
     * progress already saved.
     */
    override suspend fun run(): Boolean {
        var reachedEnd = false
        while (!reachedEnd) {
            coroutineContext.ensureActive()
            // Re-read from preferences on every pass, so the value saved after the previous page
            // drives the next request.
            var pageNumber = prefManager.HOSPITAL_PAGE_NUMBER
            val key = keyManager.getSyncKey()!!
            // This date is replaced only when the end is reached, so every page of one pass uses
            // the same date.
            val date = prefManager.HOSPITALS_DATE
            var pageDone = false
            try {
                remoteRepository
                    .getHospital(10, pageNumber, key, date)
                    .collect { state ->
                        when (state) {
                            is DataState.Loading -> {
                                AppLog.tag("RemoteHospitalSync")
                                AppLog.debug("⏳ Loading hospital page $pageNumber...")
                            }

                            is DataState.Success -> {
                                val response = state.result
                                val lastPage = response.meta.last_page
                                // Example: with last_page 3, a request for page 4 ends the pass
                                // even if it returned data.
                                if (response.data.isEmpty() || pageNumber > lastPage) {
                                    reachedEnd = true
                                    // Resetting to page 1 and stamping today's date makes the next
                                    // run start a fresh pass.
                                    prefManager.HOSPITAL_PAGE_NUMBER = 1
                                    prefManager.HOSPITALS_DATE = DateUtils.getDateString()
                                    pageDone = true
                                } else {
                                    localSyncRepository.updateHospital(response.data)
                                    // After storing page 2, the saved number becomes 3, which is
                                    // also the number this log line prints.
                                    pageNumber++
                                    prefManager.HOSPITAL_PAGE_NUMBER = pageNumber
                                    AppLog.tag("RemoteHospitalSync")
                                    AppLog.debug("✅ Hospital: Page $pageNumber fetched.")
                                    pageDone = true
                                }
                            }

                            is DataState.Empty -> {
                                reachedEnd = true
                                prefManager.HOSPITAL_PAGE_NUMBER = 1
                                prefManager.HOSPITALS_DATE = DateUtils.getDateString()
                                pageDone = true
                            }

                            is DataState.Error -> {
                                // Caught by the generic handler below, which logs the failure and
                                // stops the run.
                                throw state.error
                            }
                        }
                    }
            } catch (e: CancellationException) {
                // Rethrown so cancellation stops the coroutine instead of being logged as a fetch
                // failure.
                throw e
            } catch (e: Exception) {
                AppLog.tag("RemoteHospitalSync")
                AppLog.error("❌ Hospital fetch failed at page $pageNumber: ${e.message}")
                return reachedEnd
            }

            // stop when the flow finished without handling the page
            if (!pageDone) break
        }

        return reachedEnd
    }

    /**
     * Always ready.
     */
    override fun isReady(): Boolean {
        return true
    }

    companion object
}
