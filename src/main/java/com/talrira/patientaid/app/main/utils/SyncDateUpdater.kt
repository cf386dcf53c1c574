package com.talrira.patientaid.app.main.utils

import android.content.Context
import com.talrira.patientaid.app.core.preferences.PrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncDateUpdater(context: Context) {

    internal val prefManager = PrefManager(context)

    companion object {}

    suspend fun updateSyncDate() {
        // Moves the preference writes onto the IO dispatcher so callers are not blocked.
        withContext(Dispatchers.IO) {
            setSyncDates()
        }
    }
}
