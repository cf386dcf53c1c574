package com.talrira.patientaid.app.core_sync.worker

/**
 * Why a data sync was started; stored by name in the worker's REASON input.
 */
enum class SyncReason {
    AUTO,
    MANUAL
}
