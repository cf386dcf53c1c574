package com.talrira.patientaid.app.core_sync.worker

import com.talrira.patientaid.app.core.preferences.PrefManager
import app.task.KeyManager

 /**
  * KeyManager that persists the sync key through PrefManager.
  */
 class SyncKeyStore
    (private val prefManager: PrefManager
) : KeyManager {
    override fun storeSyncKey(key: String) {
        prefManager.saveSyncKey(key)
    }
}
