/*
 * Applies each state from one district page request, writing through boxes owned by the
 * DistrictSyncer loop, which reads them after collect returns. A non-empty page within last_page
 * is stored and the next page number is saved, so the loop's next pass requests that page.
 * Otherwise, or on Empty, reachedEnd stops the loop, the saved page goes back to 1 and
 * DISTRICT_DATA gets DateUtils.getDateString(), which the syncer sends as the last-synced date.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.DistrictResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

internal class DistrictSyncCollector(
    private val pageCounter: Ref.IntRef,
    private val reachedEnd: Ref.BooleanRef,
    private val syncer: DistrictSyncer,
    private val completed: Ref.BooleanRef
) : FlowCollector<DataState<*>> {

    override suspend fun emit(value: DataState<*>) {
        when (value) {
            is DataState.Loading<*> -> {
                AppLog.tag("RemoteDistrictSync")
                AppLog.debug("⏳ Loading district page ${pageCounter.element}...")
            }

            is DataState.Success<*> -> {
                val data = value.result as DistrictResponseModel
                val totalPages = data.meta.last_page

                if (data.data.isNotEmpty() && pageCounter.element <= totalPages) {
                    (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateDistrict(data.data)
                    // The saved value is what matters: DistrictSyncer builds a fresh counter from
                    // DISTRICT_PAGE_NUMBER on each pass, not from pageCounter.
                    pageCounter.element++
                    syncer.prefManager.DISTRICT_PAGE_NUMBER = pageCounter.element
                    AppLog.tag("RemoteDistrictSync")
                    AppLog.debug("✅ : Page ${pageCounter.element} fetched.")
                    completed.element = true
                } else {
                    reachedEnd.element = true
                    syncer.prefManager.DISTRICT_PAGE_NUMBER = 1
                    syncer.prefManager.DISTRICT_DATA = DateUtils.getDateString()
                    completed.element = true
                }
            }

            is DataState.Empty<*> -> {
                reachedEnd.element = true
                syncer.prefManager.DISTRICT_PAGE_NUMBER = 1
                syncer.prefManager.DISTRICT_DATA = DateUtils.getDateString()
                completed.element = true
            }

            is DataState.Error<*> -> throw value.error
        }
    }
}
