/*
 * Handles each DataState that one paged advertisement request emits, and writes its results into
 * refs and preferences that AdvertisementSyncer's loop also reads. A Success stores the page's
 * items locally, then advances both the in-memory page ref and the persisted page number, so the
 * loop's next pass requests the following page. An empty page, a page past last_page, or an Empty
 * state sets the finished flag, resets the page number to 1 and stamps the date. Errors are thrown
 * back to the syncer, which stops its loop.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.local.AdvertisementData
import com.talrira.patientaid.app.core_sync.data.model.remote.AdvertisementResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

/**
 * Collector that processes each page emission from the advertisement Flow.
 */
class AdvertisementPageCollector(
    private val pageRef: Ref.IntRef,
    private val finished: Ref.BooleanRef,
    private val syncer: AdvertisementSyncer
) : FlowCollector<DataState<*>> {

    override suspend fun emit(value: DataState<*>) = handleState(value)

    private suspend fun handleState(state: DataState<*>) {
        AppLog.tag("RemoteAdvertisementSync")
        AppLog.debug(state.toString())
        when (state) {
            // 1. ✅ API call successful
            is DataState.Success<*> -> {
                // If a Success carries another type, this cast throws ClassCastException, which
                // AdvertisementSyncer catches and logs as a failed sync.
                val model = state.result as AdvertisementResponseModel
                // For example, with last_page 3, a request for page 4 ends the sync without
                // storing anything.
                val lastPage = model.meta.last_page

                // 2. 🛑 No more data or all pages fetched
                if (model.data.isEmpty() || pageRef.element > lastPage) {
                    // The syncer's while loop checks this flag after collect returns, so the loop
                    // ends.
                    finished.element = true
                    // Resetting the page number to 1 makes the next run start from the first page,
                    // and the syncer passes this stored date to getAdvertisement.
                    syncer.prefManager.ADVERTISEMENT_PAGE_NUMBER = 1
                    syncer.prefManager.ADVERTISEMENT_DATE = DateUtils.getDateString()
                    // Returning here skips both the storing step and the page increment below.
                    return
                }

                // 3. 💾 Store current page's data in local database
                val data: List<AdvertisementData> = model.data
                (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateAdvertisement(data)

                // 4. ⏩ Move to the next page
                pageRef.element++
                syncer.prefManager.ADVERTISEMENT_PAGE_NUMBER = pageRef.element
            }

            // 5. ⏳ Request is in progress
            is DataState.Loading<*> -> {
            }

            // 6. ❌ API call failed
            is DataState.Error<*> -> throw state.error ?: Exception("Unknown error")

            // 7. 📭 Empty response received
            is DataState.Empty<*> -> {
                // An Empty state finishes the sync the same way as an empty Success page.
                finished.element = true
                syncer.prefManager.ADVERTISEMENT_PAGE_NUMBER = 1
                syncer.prefManager.ADVERTISEMENT_DATE = DateUtils.getDateString()
            }
        }
    }
}
