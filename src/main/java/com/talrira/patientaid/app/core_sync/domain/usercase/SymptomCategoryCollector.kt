/*
 * Handles each state from one page request of the symptom category sync. It writes fetched rows to
 * the local repository and advances a page counter that it shares with SymptomCategorySyncer
 * through Ref objects. The syncer makes one collector per page and reads back two flags: finished,
 * set when the server has no more rows, and collectorTinkerGuard, set after a Success or Empty
 * state so the loop may go on. The page number is also saved in prefManager, so a later run
 * resumes from it.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomCategoryResponseModel
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class SymptomCategoryCollector(private val pageCounter: Ref.IntRef,
                               private val finished: Ref.BooleanRef,
                               private val syncer: SymptomCategorySyncer,
                               private val collectorTinkerGuard: Ref.BooleanRef) :
    FlowCollector<DataState<*>> {

    override suspend fun emit(value: DataState<*>) {
        handleState(value)
    }

    private suspend fun handleState(state: DataState<*>) {
        when (state) {
            is DataState.Success<*> -> {
                val model = state.result as SymptomCategoryResponseModel
                val isEmpty = model.data.isEmpty()
                // The counter holds the page just requested. With last_page 3, page 3 is stored
                // and the counter moves to 4; the request for page 4 then gives 4 > 3 and ends the
                // sync without storing anything.
                val isLastPage = pageCounter.element > model.meta.last_page

                if (isEmpty || isLastPage) {
                    finished.element = true
                    // Going back to page 1 and saving today's date means the next run starts from
                    // the first page and sends that date with its request.
                    syncer.prefManager.SYMPTOM_CATEGORY_PAGE_NUMBER = 1
                    syncer.prefManager.SYMPTOM_CATEGORY_DATE = DateUtils.getDateString()
                } else {
                    syncer.localSyncRepository.updateSymptomCategory(model.data)
                    pageCounter.element++
                    syncer.prefManager.SYMPTOM_CATEGORY_PAGE_NUMBER = pageCounter.element
                    AppLog.tag("RemoteSymptomCategorySync")
                    AppLog.info("✅ Symptom Category: Page ${pageCounter.element} fetched.")
                }

                collectorTinkerGuard.element = true
            }

            is DataState.Error<*> -> {
                // The syncer catches this, logs it and returns the finished flag.
                throw state.error // let outer catch handle it
            }

            is DataState.Loading<*> -> {
                AppLog.tag("RemoteSymptomCategorySync")
                AppLog.info("⏳ Loading symptoms category page ${pageCounter.element}...")
            }

            is DataState.Empty<*> -> {
                finished.element = true
                syncer.prefManager.SYMPTOM_CATEGORY_PAGE_NUMBER = 1
                syncer.prefManager.SYMPTOM_CATEGORY_DATE = DateUtils.getDateString()

                collectorTinkerGuard.element = true
            }
        }
    }
}
