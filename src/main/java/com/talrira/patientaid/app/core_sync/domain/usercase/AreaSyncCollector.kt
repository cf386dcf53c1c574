/*
 * Handles each state emitted while one page of areas is fetched, sharing three mutable refs with
 * whoever created it. A Success with rows saves them through the local repository and moves the
 * stored page number forward. An empty or past-the-end page, or an Empty state, resets that number
 * to 1 and records the sync date. Errors are thrown out of emit to the code collecting the flow.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import android.util.Log

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.AreaResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import logging.AppLog

/**
 * Collects the DataState of one area page: stores the page and advances the saved
 * page number, or resets it and records the sync date once no pages are left.
 */
class AreaSyncCollector(
    val pageRef: Ref.IntRef,
    val doneRef: Ref.BooleanRef,
    val syncer: AreaSyncer,
    val pageHandled: Ref.BooleanRef
) : FlowCollector<DataState<*>> {

    override suspend fun emit(value: DataState<*>) {
        with(syncer) {
            when (value) {
                is DataState.Loading<*> -> Log.d("RemoteAreaSync", "⏳ Loading area page ${pageRef.element}...")

                is DataState.Success<*> -> {
                    // The cast expects every Success here to carry an AreaResponseModel; any other
                    // result type throws ClassCastException out of emit.
                    val response = value.result as AreaResponseModel
                    val lastPage = response.meta.last_page

                    // Either condition ends the sync. Example: with last_page 5, a request for
                    // page 6 lands here even if rows came back, so the stored page goes back to 1
                    // for the next full run.
                    if (response.data.isEmpty() || pageRef.element > lastPage) {
                        doneRef.element = true
                        prefManager.AREA_PAGE_NUMBER = 1
                        // The date is recorded only here and in the Empty branch, once no pages
                        // are left.
                        prefManager.AREA_DATE = DateUtils.getDateString()
                        pageHandled.element = true
                        return@with
                    }

                    (localSyncRepository as LocalSyncRepositoryImpl).updateArea(response.data)

                    // If page 3 was just stored, 4 is saved, so a run stopped after this point
                    // resumes at page 4 instead of fetching 3 again.
                    pageRef.element++
                    prefManager.AREA_PAGE_NUMBER = pageRef.element
                    AppLog.tag("RemoteAreaSync")
                    AppLog.debug("✅ Area: Page ${pageRef.element} fetched.")
                    // Set on every path that finishes the page, so the creator can tell a
                    // processed page from a collection that emitted only Loading.
                    pageHandled.element = true
                }

                is DataState.Error<*> -> throw value.error

                is DataState.Empty<*> -> {
                    doneRef.element = true
                    prefManager.AREA_PAGE_NUMBER = 1
                    prefManager.AREA_DATE = DateUtils.getDateString()
                    pageHandled.element = true
                }
            }
        }
    }
}
