package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.ChamberResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import logging.AppLog

/**
 * Flow collector that processes paginated chamber sync data.
 *
 * Listens to the state emitted by safeApiCall(), and handles:
 * - Success: Insert/update local DB and advance the page counter
 * - Loading: Log and wait
 * - Empty or last page: Finish pagination
 * - Error: Rethrow to outer handler
 */
class ChamberPageCollector(
    val pageCounter: Ref.IntRef,// Tracks current page number
    val exhausted: Ref.BooleanRef,// Used to mark completion of sync
    val syncer: ChamberSyncer,// Provides repository and prefManager access
    val completed: Ref.BooleanRef// Set to true if page was processed
) : FlowCollector<DataState<*>> {
    /**
     * Called when the flow emits a new state (DataState).
     *
     * Handles API result logic and state transitions.
     */
    override suspend fun emit(value: DataState<*>) {
        // Loading may arrive before the result. Only Success and Empty set completed.
        when (value) {
            is DataState.Success<*> -> {
                // A result of another type throws ClassCastException, which ChamberSyncer catches
                // and logs as a failed page.
                val response = value.result as ChamberResponseModel
                val lastPage = response.meta.last_page
                // If no more pages or empty data, consider the sync complete
                if (response.data.isEmpty() || pageCounter.element > lastPage) {
                    // With last_page 3, page 3 with data is stored and the counter moves to 4. The
                    // request for page 4 then ends pagination here.
                    exhausted.element = true
                    // Resetting to page 1 makes the next run start over. CHAMBER_DATE is sent with
                    // later chamber requests.
                    syncer.prefManager.DATA_CHAMBER_PAGE_NUMBER = 1
                    syncer.prefManager.CHAMBER_DATE = DateUtils.getDateString()
                    completed.element = true
                } else {
                    // Store the fetched data into local DB
                    (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateChamber(response.data)
                    // The counter advances only after updateChambers returns, so a failed write
                    // leaves the saved page unchanged and that page is retried.
                    pageCounter.element++
                    syncer.prefManager.DATA_CHAMBER_PAGE_NUMBER = pageCounter.element
                    AppLog.tag("RemoteChamberSync")
                    AppLog.info("✅ Chamber: Page ${pageCounter.element} fetched.")
                    completed.element = true
                }
            }

            is DataState.Error<*> -> {
                // The throw ends collection before completed is set, so the syncer logs the
                // failure and stops without advancing.
                throw value.error// Propagate error to the syncer
            }

            is DataState.Loading<*> -> {
                AppLog.tag("RemoteChamberSync")
                AppLog.info("⏳ Loading chamber page ${pageCounter.element}...")
            }

            is DataState.Empty<*> -> {
                // No data or pagination complete
                exhausted.element = true
                // These are the same end-of-pagination updates as an empty Success page.
                syncer.prefManager.DATA_CHAMBER_PAGE_NUMBER = 1
                syncer.prefManager.CHAMBER_DATE = DateUtils.getDateString()
                completed.element = true
            }
        }
    }
}
