/*
 * Pulls generic drug records from the remote repository one page at a time and writes each page
 * into the local repository, looping until the server reports no more pages. The next page number
 * and the date sent with each request live in PrefManager rather than in this object, so an
 * interrupted run resumes from the stored page. Each pass builds and fully collects one flow from
 * getGeneric, and the collector reports back through the flags isGenericDone and isSuccess.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.DataState
import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task
import logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class GenericSyncer(
    private val remoteRepository: RemoteSyncRepository,
    private val localSyncRepository: LocalSyncRepository,
    private val keyManager: KeyManager,
    private val prefManager: PrefManager
) : Task {
    override fun isReady(): Boolean = true
    override val name: String get() = "Generic"

    /**
     * Returns true only when a pass finishes the sync. An Error, or a flow with neither success
     * nor Empty, returns false and keeps the stored page for a later run.
     */
    override suspend fun run(): Boolean {
        var isGenericDone = false
        while (!isGenericDone) {
            currentCoroutineContext().ensureActive()
            // Re-read on each pass because the collector stores the advanced page. For example,
            // after page 3 is saved as 4, the next pass requests page 4.
            var page = prefManager.GENERIC_PAGE_NUMBER
            // A missing key throws outside the try, so it escapes run() rather than being logged.
            val syncKey = keyManager.getSyncKey()!!
            val date = prefManager.DRUG_GENERIC_DATE

            val genericFlow = remoteRepository.getGeneric(page, syncKey, date)
            var isSuccess = false
            try {
                genericFlow.collect { dataState ->
                    when (dataState) {
                        is DataState.Success -> {
                            val response = dataState.result
                            val lastPage = response.meta.last_page
                            AppLog.tag("RemoteGenericSync")
                            AppLog.debug("✅ Generic: Page $page fetched.")

                            // Finishing resets the page to 1 and stores today's date for later
                            // requests. With last_page 5, page 6 ends here. return@collect skips
                            // only the rest of this emission.
                            if (response.data.isEmpty() || page > lastPage) {
                                isGenericDone = true
                                prefManager.GENERIC_PAGE_NUMBER = 1
                                prefManager.DRUG_GENERIC_DATE = DateUtils.getDateString()
                                isSuccess = true
                                return@collect
                            }

                            localSyncRepository.updateGeneric(response.data)

                            page += 1
                            prefManager.IS_UPDATE_DRUG_GENERIC = true
                            prefManager.GENERIC_PAGE_NUMBER = page
                            AppLog.tag("RemoteGenericSync")
                            AppLog.debug("✅ Generic: Page $page fetched.")
                            isSuccess = true
                        }
                        is DataState.Error -> throw dataState.error
                        is DataState.Loading -> {
                            AppLog.tag("RemoteGenericSync")
                            AppLog.debug("⏳ Loading generic drug page $page...")
                        }
                        is DataState.Empty -> {
                            isGenericDone = true
                            prefManager.GENERIC_PAGE_NUMBER = 1
                            prefManager.DRUG_GENERIC_DATE = DateUtils.getDateString()
                            isSuccess = true
                        }
                    }
                }
            } catch (error: CancellationException) {
                throw error // Don't swallow coroutine cancellations
            } catch (error: Exception) {
                AppLog.tag("RemoteGenericSync")
                AppLog.error("❌ Generic drug fetch failed at page $page: ${error.message}")
                return isGenericDone
            }

            // A flow that emitted only Loading leaves isSuccess false. Breaking here stops the
            // loop from requesting the same page forever.
            if (!isSuccess) break // Stop loop if no success
        }

        return isGenericDone
    }

    companion object
}
