/*
 * Applies each state emitted by a remote antibiotics page request to local storage and the saved
 * paging position. It writes into three references owned by the syncer: pageCounter, finished for
 * the end of all paging, and doneFlag for a page outcome that was handled. A non-empty page within
 * meta.last_page is stored, then the counter advances and is persisted. An empty page, an Empty
 * state or a counter beyond last_page resets the saved page to 1 and records the date.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.AntibioticsResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

// This class collects one page from the Flow
class AntibioticsPageCollector(
    private val pageCounter: Ref.IntRef,
    private val finished: Ref.BooleanRef,
    private val syncer: AntibioticsSyncer,
    private val doneFlag: Ref.BooleanRef
) : FlowCollector<DataState<*>> {

    // This method is called when a new value is emitted
    override suspend fun emit(value: DataState<*>) {
        handleState(value)
    }

    private suspend fun handleState(state: DataState<*>) {
        // Loading only logs and leaves doneFlag unset, so if the flow ends after Loading alone,
        // the syncer stops its loop.
        when (state) {

            is DataState.Loading<*> -> {
                AppLog.tag("RemoteAntibioticsSync")
                AppLog.info("⏳ Loading antibiotics page ${pageCounter.element}...")
            }

            is DataState.Empty<*> -> {
                finished.element = true
                syncer.prefManager.ANTIBIOTICS_PAGE_NUMBER = 1
                syncer.prefManager.ANTIBIOTIC_DATE = DateUtils.getDateString()
                doneFlag.element = true

            }

            is DataState.Success<*> -> {
                val resultData = state.result as AntibioticsResponseModel
                val last_page = resultData.meta.last_page

                if (resultData.data.isEmpty() || pageCounter.element>last_page) {
                    finished.element = true
                    syncer.prefManager.ANTIBIOTICS_PAGE_NUMBER = 1
                    syncer.prefManager.ANTIBIOTIC_DATE = DateUtils.getDateString()
                    doneFlag.element = true
                } else {
                    val localRepo = syncer.localSyncRepository as LocalSyncRepositoryImpl
                    val data = resultData.data
                    localRepo.updateAntibiotics(data)
                    // Incrementing before saving means the persisted number is the next page to
                    // request. For example, after page 2 is stored the saved value is 3.
                    pageCounter.element++
                    syncer.prefManager.ANTIBIOTICS_PAGE_NUMBER = pageCounter.element
                    AppLog.tag("RemoteAntibioticsSync")
                    AppLog.info("✅ Antibiotics: Page ${pageCounter.element} fetched.")

                    doneFlag.element = true

                }
            }

            is DataState.Error<*> -> {
                throw state.error
            }
        }
    }
}
