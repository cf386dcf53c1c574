/*
 * Receives the states of one doctor chamber page request. A non-empty page that is within range is
 * stored locally and moves a persisted page cursor forward. An empty or out-of-range page resets
 * that cursor instead. The caller owns the three Ref holders and reads them after collect returns:
 * pageIndex carries the page just requested, doneFlag says no pages remain, and completedFlag says
 * this page was handled. Error states are rethrown, so the collecting caller decides how to stop.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.DoctorChamberResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class DoctorChamberPageCollector(
    val pageIndex: Ref.IntRef,
    val doneFlag: Ref.BooleanRef,
    val syncer: DoctorChamberSyncer,
    val completedFlag: Ref.BooleanRef
) : FlowCollector<DataState<DoctorChamberResponseModel>> {

    override suspend fun emit(state: DataState<DoctorChamberResponseModel>) {
        handleState(state)
    }

    suspend fun handleState(state: DataState<DoctorChamberResponseModel>) {
        when (state) {
            is DataState.Loading -> {
                AppLog.tag("RemoteDoctorChamberSync")
                    .info("⏳ Loading doctor chamber page ${pageIndex.element}...")
            }

            is DataState.Success -> {
                val response = state.result
                val lastPage = response.meta.last_page

                // Paging ends when the page is empty or past the server's last page, for example
                // last_page 3 with pageIndex 4. The cursor goes back to 1 and today's date is
                // saved, so the next sync starts again from page 1 with that date.
                if (response.data.isEmpty() || pageIndex.element > lastPage) {
                    doneFlag.element = true
                    syncer.prefManager.DOCTOR_CHAMBER_PAGE_NUMBER = 1
                    syncer.prefManager.DOCTOR_CHAMBER_INDEX_DATE = DateUtils.getDateString()
                    completedFlag.element = true
                    return
                }

                (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateDoctorChamber(response.data)

                // Update next page
                pageIndex.element += 1
                syncer.prefManager.DOCTOR_CHAMBER_PAGE_NUMBER = pageIndex.element

                AppLog.tag("RemoteDoctorChamberSync")
                    .info("✅ Doctor Chamber: Page ${pageIndex.element} fetched.")

                completedFlag.element = true // ✅ success for this page
            }

            is DataState.Error -> {
                // This leaves collect as an exception, and all three flags stay as they were.
                throw state.error
            }

            is DataState.Empty -> {
                doneFlag.element = true
                syncer.prefManager.DOCTOR_CHAMBER_PAGE_NUMBER = 1
                syncer.prefManager.DOCTOR_CHAMBER_INDEX_DATE = DateUtils.getDateString()
                completedFlag.element = true
            }
        }
    }
}
