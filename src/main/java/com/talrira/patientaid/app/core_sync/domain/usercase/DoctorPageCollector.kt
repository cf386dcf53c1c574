/*
 * Handles the states of a single doctors page request made by DoctorSyncer. A non-empty page
 * within range goes to LocalSyncRepositoryImpl.updateDoctors and moves the saved page cursor
 * forward. An empty or out-of-range page, or an Empty state, resets the cursor and records today's
 * date. Results flow back through the shared Ref holders, which DoctorSyncer reads after collect
 * returns, and failures leave as exceptions.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.DoctorResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class DoctorPageCollector(
    val pageIndex: Ref.IntRef,
    val doneFlag: Ref.BooleanRef,
    val syncer: DoctorSyncer,
    val completedFlag: Ref.BooleanRef
) : FlowCollector<DataState<DoctorResponseModel>> {

    override suspend fun emit(state: DataState<DoctorResponseModel>) {
        handleState(state)
    }

    suspend fun handleState(state: DataState<DoctorResponseModel>) {
        when (state) {
            is DataState.Loading -> {
                // Loading sets no flag, so if the flow ends after this state alone, completedFlag
                // stays false and DoctorSyncer's run returns.
                AppLog.tag("RemoteDoctorSync")
                    .info("⏳ Loading doctors and page ${pageIndex.element}...")
            }

            is DataState.Success -> {
                val response = state.result
                val lastPage = response.meta.last_page

                if (response.data.isEmpty() || pageIndex.element > lastPage) {
                    doneFlag.element = true
                    // Update preferences
                    syncer.prefManager.DOCTORS_PAGE_NUMBER = 1
                    syncer.prefManager.DOCTORS_DATE = DateUtils.getDateString()
                    completedFlag.element = true
                    return
                }

                (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateDoctors(response.data)

                // Increment page and persist
                pageIndex.element += 1
                // The next page is saved before returning, so DoctorSyncer reads it on its next
                // pass and a later run resumes there. For example, a stored 3 becomes 4.
                syncer.prefManager.DOCTORS_PAGE_NUMBER = pageIndex.element

                AppLog.tag("RemoteDoctorSync")
                    .info("✅ Doctors: Page ${pageIndex.element} fetched.")

                completedFlag.element = true // Mark page as successfully processed
            }

            is DataState.Error -> {
                // Let the outer loop handle the exception
                throw state.error
            }

            is DataState.Empty -> {
                syncer.prefManager.DOCTORS_PAGE_NUMBER = 1
                syncer.prefManager.DOCTORS_DATE = DateUtils.getDateString()
                doneFlag.element = true
                completedFlag.element = true
            }
        }
    }
}
