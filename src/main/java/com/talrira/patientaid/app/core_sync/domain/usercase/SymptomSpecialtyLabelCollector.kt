/*
 * Pages through symptom-specialty label results from a DataState flow and reports progress through
 * Ref boxes that it shares with whoever creates it. A Success state carrying data within last_page
 * is stored through the syncer's local repository, which is cast to LocalSyncRepositoryImpl. It
 * then advances and persists the page number. An empty page, a page past last_page, or an Empty
 * state marks the sync completed, resets the saved page to 1 and stamps the date. Error states are
 * rethrown out of collect, and every other non-Loading state sets finished.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomSpecialityLabelResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import logging.AppLog

/**
 * The caller reads these Ref boxes back after collecting, and pageCounter must hold the page being
 * requested.
 */
class SymptomSpecialtyLabelCollector(
    private val pageCounter: Ref.IntRef,
    private val completed: Ref.BooleanRef,
    private val syncer: SymptomSpecialtyLabelSyncer,
    private val finished: Ref.BooleanRef
): FlowCollector<DataState<*>> {
    override suspend fun emit(value: DataState<*>) {
        handleState(value)
    }

    private suspend fun handleState(state: DataState<*>) {
        when (state) {
            is DataState.Loading<*> -> {
                AppLog.tag("RemoteSymptomSpecialtyLabelDataSync")
                AppLog.debug("⏳ Loading symptomSpecialtyLabel page ${pageCounter.element}...")
            }

            is DataState.Success<*> -> {
                // This unchecked cast throws ClassCastException if a Success carries any other
                // result type.
                val model = state.result as SymptomSpecialityLabelResponseModel
                val lastPage = model.meta.last_page

                // End condition check
                if (model.data.isEmpty() || pageCounter.element > lastPage) {
                    // This is reached when the page is empty or the counter passed last_page, for
                    // example counter 4 with last_page 3. The saved page resets so the next sync
                    // starts from page 1.
                    completed.element = true
                    syncer.prefManager.SYMPTOM_SPECIALITY_LABEL_PAGE_NUMBER = 1
                    syncer.prefManager.SYMPTOM_SPECIALTY_LABEL_DATE = DateUtils.getDateString()
                    finished.element = true
                    return
                }

                // Store the page locally
                (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateSymptomSpecialtyLabelData(model.data)

                // Advance + persist
                pageCounter.element++
                syncer.prefManager.SYMPTOM_SPECIALITY_LABEL_PAGE_NUMBER = pageCounter.element

                // After the increment this logs the next page number, so fetching page 2 logs 3.
                AppLog.tag("RemoteSymptomSpecialtyLabelDataSync")
                AppLog.debug("✅ SymptomSpecialtyLabel: Page ${pageCounter.element} fetched.")

                // Mark page successfully fetched
                finished.element = true
            }

            is DataState.Error<*> -> throw state.error
            is DataState.Empty<*> -> {
                // This handles Empty the same way as the end condition above.
                completed.element = true
                syncer.prefManager.SYMPTOM_SPECIALITY_LABEL_PAGE_NUMBER = 1
                syncer.prefManager.SYMPTOM_SPECIALTY_LABEL_DATE = DateUtils.getDateString()
                finished.element = true
            }
        }
    }
}
