/*
 * Handles the states emitted by one specialty page request for SpecialtySyncer. It logs Loading
 * and rethrows Error. A Success page with data is written to the local store, and the incremented
 * page number is saved. An empty or past-the-end page, or an Empty state, resets the saved page to
 * 1 and stores the current date. Results go back to the syncer through three shared refs: the
 * collector increments pageCounter, and the syncer's loop reads finished and done after collect
 * returns.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import android.util.Log
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SpecialtyCollector(
    val pageCounter: Ref.IntRef,
    val finished: Ref.BooleanRef,
    val syncer: SpecialtySyncer,
    val done: Ref.BooleanRef
) : FlowCollector<DataState<SpecialityResponseModel>> {

    /**
     * Every state goes straight to handleState, so a throw there ends the collect call in
     * SpecialtySyncer.run.
     */
    override suspend fun emit(value: DataState<SpecialityResponseModel>) = handleState(value)

    suspend fun handleState(state: DataState<SpecialityResponseModel>) {
        when (state) {
            is DataState.Loading -> {
                Log.d("RemoteSpecialtySync", "⏳ Loading specialty page ${pageCounter.element}...")
            }

            is DataState.Success -> {
                val result = state.result
                val meta = result.meta
                val data = result.data
                val lastPage = meta.last_page

                // A page number beyond meta.last_page counts as the end even if data is not empty:
                // with last_page 3 and pageCounter 4, this branch runs.
                if (data.isEmpty() || pageCounter.element > lastPage) {
                    finished.element = true
                    syncer.prefManager.SPECIALITY_PAGE_NUMBER = 1
                    syncer.prefManager.DOCTORS_SPECIALTY_DATE = DateUtils.getDateString()
                    done.element = true
                    finished.element = true
                    return
                }

                // Perform DB insert
                (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateSpecialty(data)

                // Increment page and store
                pageCounter.element++
                syncer.prefManager.SPECIALITY_PAGE_NUMBER = pageCounter.element
                Log.d("RemoteSpecialtySync", "✅ Specialty: Page ${pageCounter.element} fetched.")
                done.element = true
                finished.element = true
            }

            is DataState.Empty->{
                // Empty is handled the same way as reaching the last page.
                finished.element = true
                syncer.prefManager.SPECIALITY_PAGE_NUMBER = 1
                syncer.prefManager.DOCTORS_SPECIALTY_DATE = DateUtils.getDateString()
                done.element = true
                finished.element = true
            }
            is DataState.Error -> throw state.error
        }
    }
}
