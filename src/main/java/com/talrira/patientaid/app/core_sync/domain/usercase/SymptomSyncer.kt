/*
 * Downloads symptoms from the remote repository page by page and saves each page locally, resuming
 * from the page number kept in PrefManager. Each loop pass reads the saved page, sync key and date
 * stamp, requests one flow and collects it. A stored page advances the saved page number. The end
 * of the data or an Empty state resets it to 1 and sets completed. A pass that stores nothing ends
 * run, and any exception other than cancellation is logged and returns the current completed flag.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import app.task.KeyManager
import app.task.LocalSyncRepository
import app.task.RemoteSyncRepository
import app.task.Task
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import logging.AppLog

/**
 * 🧠 Symptom Syncer
 * ----------------------------------------------------------
 * Handles paginated Symptom data synchronization.
 */
class SymptomSyncer(
    private val remoteRepository: RemoteSyncRepository,
    val localSyncRepository: LocalSyncRepository,
    private val keyManager: KeyManager,
    val prefManager: PrefManager

) : Task {

    companion object {
        private const val TAG = "RemoteSymptomsDataSync"
        private const val PAGE_SIZE = 10
    }

    /**
     * Fetches one page per loop pass and returns the completed flag, which the Error branch leaves
     * false.
     */
    override suspend fun run(): Boolean {
        var completed = false

        while (!completed) {
            // This stops between pages once the coroutine is cancelled.
            currentCoroutineContext().ensureActive()

            // The page is re-read every pass because the previous pass persisted the advanced
            // value, which also lets an interrupted sync resume there.
            var pageCounter = prefManager.SYMPTOM_PAGE_NUMBER

            // This sits outside the try, so a null key throws NullPointerException out of run.
            val key = keyManager.getSyncKey()!!
            val dateStamp = prefManager.SYMPTOM_DATA_DATE

            val flow = remoteRepository.getSymptoms(PAGE_SIZE, pageCounter, key, dateStamp)

            // This stays false on Error, Empty or the end condition, so the check after collect
            // exits the loop.
            var pageFetched = false

            try {
                flow.collect { state ->
                    when (state) {
                        is DataState.Loading -> {
                            AppLog.tag(TAG)
                            AppLog.debug("⏳ Loading Symptoms page $pageCounter...")
                        }

                        is DataState.Success -> {
                            val model = state.result
                            val lastPage = model.meta.last_page

                            // End condition check
                            if (model.data.isEmpty() || pageCounter > lastPage) {
                                // For example, pageCounter 4 with last_page 3 ends the sync.
                                // return@collect only leaves this lambda call, so later emissions
                                // are still handled.
                                completed = true
                                prefManager.SYMPTOM_PAGE_NUMBER = 1
                                prefManager.SYMPTOM_DATA_DATE = DateUtils.getDateString()
                                return@collect
                            }

                            // Store the page locally
                            localSyncRepository.updateSymptoms(model.data)

                            // Update pointers and page completion
                            pageCounter++
                            prefManager.SYMPTOM_PAGE_NUMBER = pageCounter
                            AppLog.tag(TAG)
                            // This logs the incremented value, which is the next page to request.
                            AppLog.debug("✅ Symptoms: Page $pageCounter fetched.")
                            pageFetched = true
                        }

                        is DataState.Error -> {
                            AppLog.tag(TAG)
                            AppLog.error("❌ Symptom fetch failed at page $pageCounter: ${state.error.message}")
                            // Because both flags stay false, run returns false once collection
                            // ends.
                            completed = false
                        }

                        is DataState.Empty -> {
                            // Unlike the end condition, this branch leaves SYMPTOM_DATA_DATE
                            // unchanged.
                            completed = true
                            prefManager.SYMPTOM_PAGE_NUMBER = 1
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic catch so it is never swallowed.
                throw e
            } catch (e: Exception) {
                AppLog.tag(TAG)
                AppLog.error("❌ Symptom fetch failed at page $pageCounter: ${e.message}")
                return completed
            }

            // A pass that stored no page ends run, and completed says whether that was the normal
            // end.
            if (!pageFetched) return completed
        }

        return completed
    }

    override val name: String get() = "Symptoms"
    /**
     * The task reports itself ready unconditionally.
     */
    override fun isReady(): Boolean = true
}
