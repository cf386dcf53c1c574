/*
 * Handles the states of one specialty label index page request, writing page data to the local
 * repository and keeping the resume point in preferences. SpecialtyLabelIndexSyncer shares the
 * page counter, end flag and completion flag through Ref holders and reads them after collect
 * returns. A non-empty page within range is stored, and the incremented page number is persisted.
 * An empty result or an overrun page number resets the page to 1 and stamps
 * DOCTORS_SPECIALTY_INDEX_DATE. An error state is rethrown.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelIndexResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class SpecialtyLabelIndexPageCollector(
    private val pageNumber: Ref.IntRef,
    private val reachedEnd: Ref.BooleanRef,
    private val syncer: SpecialtyLabelIndexSyncer,
    private val completed: Ref.BooleanRef
) : FlowCollector<DataState<*>> {

    override suspend fun emit(value: DataState<*>) {
        when (value) {
            is DataState.Success<*> -> {
                val response = value.result as SpecialityLabelIndexResponseModel
                val lastPage = response.meta.last_page
                // The range is checked before storing. With last_page 5 and pageNumber 6, the
                // response is ignored and the pass is treated as finished.
                if (response.data.isEmpty() || pageNumber.element > lastPage) {
                    reachedEnd.element = true
                    // The syncer reads this date and sends it with later requests. The page reset
                    // means that later pass begins at page 1.
                    syncer.prefManager.SPECIALITY_LABEL_INDEX_PAGE_NUMBER = 1
                    syncer.prefManager.DOCTORS_SPECIALTY_INDEX_DATE = DateUtils.getDateString()
                    completed.element = true
                    return
                }
                (syncer.localSyncRepository as LocalSyncRepositoryImpl)
                    .updateSpecialtyLabelIndex(response.data)

                // Incrementing after storing means a failure on the next request resumes at the
                // page after this one. For example, page 4 stored gives a saved value of 5.
                pageNumber.element++
                syncer.prefManager.SPECIALITY_LABEL_INDEX_PAGE_NUMBER = pageNumber.element
                AppLog.tag("RemoteSpecialtyLabelIndexSync")
                AppLog.debug("✅ Specialty Label Index: Page ${pageNumber.element} fetched.")

                // With completed true and reachedEnd false, the syncer loops and requests the next
                // page.
                completed.element = true
            }

            is DataState.Empty<*> -> {
                reachedEnd.element = true
                syncer.prefManager.SPECIALITY_LABEL_INDEX_PAGE_NUMBER = 1
                syncer.prefManager.DOCTORS_SPECIALTY_INDEX_DATE = DateUtils.getDateString()
                completed.element = true
                return
            }

            is DataState.Loading<*> -> {
                AppLog.tag("RemoteSpecialtyLabelIndexSync")
                AppLog.debug("⏳ Loading specialty label index page ${pageNumber.element}...")
            }

            is DataState.Error<*> -> {
                // SpecialtyLabelIndexSyncer catches this as a general Exception, logs it and stops
                // looping.
                throw value.error
            }

        }

    }
}
