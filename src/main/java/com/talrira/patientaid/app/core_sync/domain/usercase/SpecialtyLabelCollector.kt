/*
 * Handles the states of one specialty-label page request, sharing pageCounter, finished and done
 * with the loop in SpecialtyLabelSyncer.run. A non-empty page within meta.last_page is written to
 * the local store. Then pageCounter is incremented and saved as SPECIALITY_LABLE_PAGE_NUMBER, and
 * only done is set. An empty page, a page past last_page, or an Empty state sets finished, resets
 * the saved page to 1 and stores the current date as DOCTORS_SPECIALTY_LABEL_DATE.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class SpecialtyLabelCollector(
    val pageCounter: Ref.IntRef,
    val finished: Ref.BooleanRef,
    val syncer: SpecialtyLabelSyncer,
    val done: Ref.BooleanRef
) : FlowCollector<DataState<SpecialityLabelResponseModel>> {

    override suspend fun emit(value: DataState<SpecialityLabelResponseModel>) = handleState(value)

    suspend fun handleState(state: DataState<SpecialityLabelResponseModel>) {
        when (state) {
            is DataState.Loading -> {
                AppLog.apply {
                    tag("RemoteSpecialtyLabelSync")
                    debug("⏳ Loading specialty labels page ${pageCounter.element}...")
                }
            }

            is DataState.Success -> {
                val result = state.result
                val meta = result.meta
                val data = result.data

                val lastPage = meta.last_page

                // With last_page 5, page 6 lands here even if it carries data. The saved page goes
                // back to 1, so the next run reads page 1 from preferences.
                if (data.isEmpty() || pageCounter.element > lastPage) {

                    finished.element = true
                    syncer.prefManager.SPECIALITY_LABLE_PAGE_NUMBER = 1
                    syncer.prefManager.DOCTORS_SPECIALTY_LABEL_DATE = DateUtils.getDateString()
                    done.element = true
                    return
                }

                // Save to database
                (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateSpecialtyLabel(data)

                // Increment and store next page
                pageCounter.element++
                syncer.prefManager.SPECIALITY_LABLE_PAGE_NUMBER = pageCounter.element

                AppLog.apply {
                    tag("RemoteSpecialtyLabelSync")
                    debug("✅ Specialty Label: Page ${pageCounter.element} fetched.")
                }
                // finished stays false here, which keeps SpecialtyLabelSyncer.run looping; its
                // next pass requests the page number just saved.
                done.element = true
            }

            is DataState.Empty -> {
                finished.element = true
                syncer.prefManager.SPECIALITY_LABLE_PAGE_NUMBER = 1
                syncer.prefManager.DOCTORS_SPECIALTY_LABEL_DATE = DateUtils.getDateString()
                done.element = true

            }

            is DataState.Error -> throw state.error
        }
    }
}
