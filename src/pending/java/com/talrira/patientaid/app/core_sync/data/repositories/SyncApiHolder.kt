package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.remote.SyncApiService
import app.task.RemoteSyncRepository

/**
 * Remote sync repository backed by the sync API service.
 */
class SyncApiHolder(val apiService: SyncApiService) : RemoteSyncRepository
