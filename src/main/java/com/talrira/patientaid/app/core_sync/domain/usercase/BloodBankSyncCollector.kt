/*
 * Handles each state emitted while one blood bank page is fetched, writing its outcome into refs
 * shared with the BloodBankSyncer loop. A Success with rows stores them and saves the next page
 * number. An empty or past-the-end page, or an Empty state, sets done, resets the page to 1 and
 * records the sync date. An Error is rethrown, so the syncer's catch ends the run.
 */
package com.talrira.patientaid.app.core_sync.domain.usercase

import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.model.remote.BloodBankResponseModel
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_utils.DataState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import logging.AppLog

/**
 * Collects the DataState of one blood bank page: stores the page and advances the saved
 * page number, or resets it and records the sync date once no pages are left.
 */
class BloodBankSyncCollector(
    val pageRef: Ref.IntRef,
    val doneRef: Ref.BooleanRef,
    val syncer: BloodBankSyncer,
    val pageHandled: Ref.BooleanRef
) : FlowCollector<DataState<*>> {

    override suspend fun emit(value: DataState<*>) {
        with(syncer) {
            when (value) {
                is DataState.Loading<*> -> {
                    AppLog.tag("RemoteBloodBankSync")
                    AppLog.debug("⏳ Loading blood bank page ${pageRef.element}...")
                }

                is DataState.Success<*> -> {
                    // The cast expects every Success here to carry a BloodBankResponseModel; any
                    // other type throws ClassCastException, which the syncer handles like a failed
                    // fetch.
                    val response = value.result as BloodBankResponseModel
                    val lastPage = response.meta.last_page

                    if (response.data.isEmpty() || pageRef.element > lastPage) {
                        doneRef.element = true
                        prefManager.BLOODBANK_PAGE_NUMBER = 1
                        prefManager.BLOOD_BANK_DATE = DateUtils.getDateString()
                        pageHandled.element = true
                        // Leaves only the with block, so the storing and increment below are
                        // skipped and emit returns normally.
                        return@with
                    }

                    (localSyncRepository as LocalSyncRepositoryImpl).updateBloodBank(response.data)

                    // The syncer reads BLOODBANK_PAGE_NUMBER at the start of each loop pass, so
                    // this saved value is the page it requests next.
                    pageRef.element++
                    prefManager.BLOODBANK_PAGE_NUMBER = pageRef.element
                    AppLog.tag("RemoteBloodBankSync")
                    AppLog.debug("✅ BloodBank: Page ${pageRef.element} fetched.")
                    // BloodBankSyncer breaks its loop if a collection ends with this flag still
                    // false, for example when the flow emits only Loading.
                    pageHandled.element = true
                }

                is DataState.Error<*> -> throw value.error

                is DataState.Empty<*> -> {
                    // Same outcome as an empty page: the syncer's while condition now fails and
                    // run returns true.
                    doneRef.element = true
                    prefManager.BLOODBANK_PAGE_NUMBER = 1
                    prefManager.BLOOD_BANK_DATE = DateUtils.getDateString()
                    pageHandled.element = true
                }
            }
        }
    }
}
