/*
 * Callback that ignores its Boolean, logs, and launches DrugCost.syncPendingBookmark for the held
 * DrugCost in an IO-dispatcher scope from AdCache. It returns without waiting for the sync.
 */
package com.talrira.patientaid.activities

import android.util.Log
import b0.AdCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PendingBookmarkSyncCallback(private val cost: DrugCost) : Function1<Boolean, Unit> {

    override fun invoke(received: Boolean) {
        Log.d("DrugCost", "Sync PEnding Bookmark Calback")
        AdCache.createScope(Dispatchers.IO).launch {
            DrugCost.syncPendingBookmark(
                cost
            )
        }
    }
}
