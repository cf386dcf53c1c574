/*
 * Sealed set of sync states the view model emits. Completion carries the work's tags and reason,
 * and progress carries a percent and reason; Idle is declared separately.
 */
package com.talrira.patientaid.app.core_sync.worker.viewmodel

import com.talrira.patientaid.app.core_sync.worker.SyncReason

sealed class SyncEvent {

    data class SyncStarted(val message: String) : SyncEvent()
    data class SyncCompleted(
        val message: String,
        val tag: Set<String>,
        val reason: SyncReason
    ) : SyncEvent()

    data class SyncFailed(val message: String) : SyncEvent()
    data class SyncProgressRunning(
        val message: String, val percent: Long,
        val reason: SyncReason
    ) : SyncEvent()


}
