package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.DrugStoreResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import logging.AppLog

/**
 * Collects paginated Drug Store responses and updates local storage.
 *
 * Stores the page received with [DataState.Success],
 * and handles [DataState.Error], [DataState.Loading], and [DataState.Empty] states.
 *
 * @property pageCounter Tracks the current page number.
 * @property completed True when the full pagination is done.
 * @property syncer Provides repository and preference access.
 * @property finished True after processing one full iteration.
 */
class DrugStorePageCollector(
    private val pageCounter: Ref.IntRef,
    private val completed: Ref.BooleanRef,
    private val syncer: DrugStoreSyncer,
    private val finished: Ref.BooleanRef
) : FlowCollector<DataState<*>> {

    /**
     * Processes each DataState emitted from the pagination flow.
     */
    override suspend fun emit(value: DataState<*>) {
        // Every path except Loading and Error sets finished. If the flow ends after Loading only,
        // the syncer stops and reports the sync as incomplete.
        when (value) {
            is DataState.Success<*> -> {
                // A result of another type throws ClassCastException here. DrugStoreSyncer catches
                // it and treats it as a failed fetch.
                val response = value.result as DrugStoreResponseModel
                val meta = response.meta

                // The counter is the page just requested. For example, counter 5 with last_page 4
                // means every page is stored.
                if (response.data.isEmpty() || pageCounter.element > meta.last_page) {
                    completed.element = true
                    syncer.prefManager.DRUGSTORE_PAGE_NUMBER = 1
                    syncer.prefManager.DRUG_STORE_DATE = DateUtils.getDateString()
                    finished.element = true
                    return
                }

                (syncer.localSyncRepository as LocalSyncRepositoryImpl)
                    .updateDrugStore(response.data)

                // This is saved after the page is stored, so the syncer's next round requests the
                // following page.
                pageCounter.element += 1
                syncer.prefManager.DRUGSTORE_PAGE_NUMBER = pageCounter.element

                AppLog.tag("RemoteDrugStoreSync").info("✅ Drug Store: Page ${pageCounter.element} fetched.")
                finished.element = true
            }

            is DataState.Error<*> -> throw value.error
            is DataState.Loading<*> -> AppLog.tag("RemoteDrugStoreSync").info("⏳ Loading drug store page ${pageCounter.element}...")
            is DataState.Empty<*> -> {
                // This is the same reset as at the end of data: page 1 and today's date for the
                // next full sync.
                syncer.prefManager.DRUGSTORE_PAGE_NUMBER = 1
                syncer.prefManager.DRUG_STORE_DATE = DateUtils.getDateString()
                completed.element = true
                finished.element = true
            }
        }
    }
}
