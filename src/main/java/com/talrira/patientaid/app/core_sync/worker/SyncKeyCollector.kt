/*
 * Collects a flow of key-fetch states. On success it stores the returned private key through the
 * worker's key manager and sets the shared boolean flag, so the caller can check after collection
 * whether a key arrived. Error and loading states are only logged.
 */
package com.talrira.patientaid.app.core_sync.worker

import com.talrira.patientaid.app.core_sync.data.model.remote.GetKeyModel
import com.talrira.patientaid.app.core_utils.DataState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class SyncKeyCollector(
    private val worker: DataSyncWorker,
    private val keyFetched: Ref.BooleanRef
) : FlowCollector<DataState<GetKeyModel>> {
    override suspend fun emit(value: DataState<GetKeyModel>) {
        when (value) {
            is DataState.Success -> {
                // The !! throws if the result has no private key, and that happens before the flag
                // is set, so the flag stays false.
                worker.keyManager.storeSyncKey(value.result.private!!)
                keyFetched.element = true
            }

            is DataState.Error -> {
                AppLog.tag("fetchKeys")
                    .error("Error fetching keys: ${value.error?.message}")
            }

            is DataState.Loading -> {
                AppLog.tag("fetchKeys")
                    .debug("Loading keys...")
            }

            else -> {}
        }
    }
}
