package com.talrira.patientaid.app.core_sync.worker.viewmodel

/**
 * Initial state of the view model's state flow, held until the first work event arrives.
 */
object Idle : SyncEvent()
