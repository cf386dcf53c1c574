/*
 * Turns each state from a remote ambulance page request into local writes and paging progress. The
 * owning syncer passes in shared mutable references: pageCounter is the page being fetched,
 * finished is set once no pages remain, and doneFlag is set whenever a page outcome has been
 * handled, whether a page was stored or paging reached its end. Reaching the end in either the
 * Empty or the Success branch resets the stored page to 1 and stamps the ambulance date, so the
 * following sync starts again from page 1.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.AmbulanceResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class AmbulancePageCollector(
    private val pageCounter: Ref.IntRef,
    private val finished: Ref.BooleanRef,
    private val syncer: AmbulanceSyncer,
    private val doneFlag: Ref.BooleanRef
) : FlowCollector<DataState<*>> {
    override suspend fun emit(value: DataState<*>) {
        handleState(value)
    }

    private suspend fun handleState(state: DataState<*>) {
        when (state) {
            is DataState.Loading<*> -> {
                AppLog.tag("RemoteAmbulanceSync")
                AppLog.info("⏳ Loading ambulanca page ${pageCounter.element}...")
            }

            is DataState.Empty<*> -> {
                finished.element = true
                syncer.prefManager.AMBULANCE_PAGE_NUMBER = 1
                syncer.prefManager.AMBULANCE_DATE = DateUtils.getDateString()
                doneFlag.element = true
            }

            is DataState.Success<*> -> {
                val resultData = state.result as AmbulanceResponseModel
                val last_page = resultData.meta.last_page
                // Example: with last_page 3, page 3 is stored and the counter moves to 4. The next
                // request asks for page 4, and 4 > 3 ends paging even if data came back.
                if (resultData.data.isEmpty() || pageCounter.element>last_page) {
                    finished.element = true
                    syncer.prefManager.AMBULANCE_PAGE_NUMBER = 1
                    syncer.prefManager.AMBULANCE_DATE = DateUtils.getDateString()
                    doneFlag.element = true
                } else {
                    val localRepo = syncer.localSyncRepository as LocalSyncRepositoryImpl
                    val data = resultData.data
                    localRepo.updateAmbulance(data)
                    pageCounter.element++
                    syncer.prefManager.AMBULANCE_PAGE_NUMBER = pageCounter.element
                    AppLog.tag("RemoteAmbulanceSync")
                    AppLog.info("✅ Ambulance: Page ${pageCounter.element} fetched.")

                    doneFlag.element = true
                }
            }

            is DataState.Error<*> -> {
                // Rethrowing leaves the persisted page number as it was, so a later run asks for
                // the same page again.
                throw state.error
            }
        }
    }
}
