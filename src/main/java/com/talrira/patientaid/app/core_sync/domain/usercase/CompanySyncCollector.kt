/*
 * Applies each state from one company page request, sharing mutable boxes with the CompanySyncer
 * that built it. A non-empty page numbered within last_page is stored locally, and the next page
 * number is saved in preferences. An empty page, a page past last_page or an Empty state marks the
 * end, resets the saved page to 1 and records DateUtils.getDateString(). Every branch except
 * Loading and Error sets completed, and Error is rethrown out of collect.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.CompanyResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

internal class CompanySyncCollector(
    private val pageCounter: Ref.IntRef,
    private val reachedEnd: Ref.BooleanRef,
    private val syncer: CompanySyncer,
    private val completed: Ref.BooleanRef
) : FlowCollector<DataState<*>> {

    override suspend fun emit(value: DataState<*>) {
        when (value) {
            is DataState.Loading<*> -> {
                AppLog.tag("RemoteCompanySync")
                AppLog.debug("⏳ Loading company page ${pageCounter.element}...")
            }

            is DataState.Success<*> -> {
                // Any other result type throws ClassCastException out of collect.
                val data = value.result as CompanyResponseModel
                val totalPages = data.meta.last_page

                // Example: pageCounter 3 with last_page 3 is stored and saves 4; page 4 then fails
                // this test while last_page stays 3.
                if (data.data.isNotEmpty() && pageCounter.element <= totalPages) {
                    (syncer.localSyncRepository as LocalSyncRepositoryImpl).updateCompany(data.data)
                    pageCounter.element++
                    syncer.prefManager.IS_UPDATE_DRUG_COMPANY = true
                    syncer.prefManager.COMPANY_PAGE_NUMBER = pageCounter.element
                    AppLog.tag("RemoteCompanySync")
                    AppLog.debug("✅ Company: Page ${pageCounter.element} fetched.")
                    completed.element = true
                } else {
                    reachedEnd.element = true
                    syncer.prefManager.COMPANY_PAGE_NUMBER = 1
                    syncer.prefManager.COMPANY_NAME_DATE = DateUtils.getDateString()
                    completed.element = true
                }
            }

            is DataState.Empty<*> -> {
                reachedEnd.element = true
                syncer.prefManager.COMPANY_PAGE_NUMBER = 1
                syncer.prefManager.COMPANY_NAME_DATE = DateUtils.getDateString()
                completed.element = true
            }

            is DataState.Error<*> -> throw value.error
        }
    }
}
