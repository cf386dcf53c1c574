package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.DrugNoteResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import logging.AppLog

/**
 * Collects paginated Drug Notes responses and updates local storage.
 *
 * Stores the page received with [DataState.Success],
 * and handles [DataState.Error], [DataState.Loading], and [DataState.Empty] states.
 *
 * @property pageCounter Tracks the current page number.
 * @property completed True when the full pagination is done.
 * @property syncer Provides repository and preference access.
 * @property finished True after processing one full iteration.
 */
class DrugNotesPageCollector(
    private val pageCounter: Ref.IntRef,
    private val completed: Ref.BooleanRef,
    private val syncer: DrugNotesSyncer,
    private val finished: Ref.BooleanRef
) : FlowCollector<DataState<*>> {

    /**
     * Processes each DataState emitted from the pagination flow.
     */
    override suspend fun emit(value: DataState<*>) {
        // Success and Empty both set finished, but Loading does not. A flow that ends after
        // Loading only leaves finished false, and that stops the caller's loop.
        when (value) {
            is DataState.Success<*> -> {
                val response = value.result as DrugNoteResponseModel
                val meta = response.meta

                // The counter holds the page just requested, so a value past last_page means every
                // page is stored. For example, counter 4 with last_page 3 ends pagination.
                if (response.data.isEmpty() || pageCounter.element > meta.last_page) {
                    // ✅ End of data — mark as completed
                    completed.element = true
                    // Resetting to page 1 and stamping today's date means the next full sync
                    // starts from the first page with a new date.
                    syncer.prefManager.DRUGNOTES_PAGE_NUMBER = 1
                    syncer.prefManager.DRUG_NOTES_DATE = DateUtils.getDateString()
                    finished.element = true
                    return
                }

                // 📝 Insert/update locally
                (syncer.localSyncRepository as LocalSyncRepositoryImpl)
                    .updateDrugNotes(response.data)

                // This is saved right after the page is stored, so a later failure resumes from
                // the next page instead of fetching this one again.
                pageCounter.element += 1
                syncer.prefManager.DRUGNOTES_PAGE_NUMBER = pageCounter.element

                AppLog.tag("RemoteDrugNotesSync")
                    .info("✅ Drug Notes: Page ${pageCounter.element} fetched.")

                finished.element = true
            }

            is DataState.Error<*> -> throw value.error
            is DataState.Loading<*> -> AppLog.tag("RemoteDrugNotesSync")
                .info("⏳ Loading drug notes page ${pageCounter.element}...")

            is DataState.Empty<*> -> {
                completed.element = true
                syncer.prefManager.DRUGNOTES_PAGE_NUMBER = 1
                syncer.prefManager.DRUG_NOTES_DATE = DateUtils.getDateString()
                finished.element = true
            }
        }
    }
}
