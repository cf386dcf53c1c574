/*
 * Consumes the states emitted by one paged organization fetch and turns them into updates of local
 * data and saved paging progress. The Ref holders are shared with the code that built the
 * collector, so the page counter, end flag and completion flag it changes stay readable after
 * collection ends. A page with data is stored locally, and the next page number is saved. An empty
 * page, or a page number past the last one, ends the pass instead. Errors are rethrown out of
 * collect.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.OrganizationResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class OrganizationPageCollector(
    private val pageNumber: Ref.IntRef,
    private val reachedEnd: Ref.BooleanRef,
    private val syncer: OrganizationSyncer,
    private val completed: Ref.BooleanRef
) : FlowCollector<DataState<*>> {

    override suspend fun emit(value: DataState<*>) {
        when (value) {
            is DataState.Success<*> -> {
                val response = value.result as OrganizationResponseModel
                val lastPage = response.meta.last_page
                // If last_page is 3 and pageNumber is 4, the pass ends here, and any data in this
                // response is not stored.
                if (response.data.isEmpty() || pageNumber.element > lastPage) {
                    reachedEnd.element = true
                    // Resetting to 1 makes the next full pass start from the first page. The date
                    // records when this pass finished.
                    syncer.prefManager.ORGANIZATION_PAGE_NUMBER = 1
                    syncer.prefManager.ORGANIZATION_DATE = DateUtils.getDateString()
                    completed.element = true
                    return
                }
                (syncer.localSyncRepository as LocalSyncRepositoryImpl)
                    .updateOrganization(response.data)

                // The counter moves past the page that was just stored, so the saved value is the
                // next page to request. For example, after page 2 is stored, 3 is saved, and the
                // log line reports 3.
                pageNumber.element++
                syncer.prefManager.ORGANIZATION_PAGE_NUMBER = pageNumber.element
                AppLog.tag("RemoteOrganizationSync")
                AppLog.debug("✅ Organization: Page ${pageNumber.element} fetched.")

                // reachedEnd stays false here, so a handled page signals that the fetch loop
                // should request another page rather than stop.
                completed.element = true
            }

            is DataState.Empty<*> -> {
                reachedEnd.element = true
                syncer.prefManager.ORGANIZATION_PAGE_NUMBER = 1
                syncer.prefManager.ORGANIZATION_DATE = DateUtils.getDateString()
                completed.element = true
                return
            }

            is DataState.Loading<*> -> {
                AppLog.tag("RemoteOrganizationSync")
                AppLog.debug("⏳ Loading organization to page ${pageNumber.element}...")
            }

            is DataState.Error<*> -> {
                // The exception leaves emit and therefore the surrounding collect call. No flag is
                // set.
                throw value.error
            }

        }

    }
}
