/*
 * Callback that takes a Boolean, ignores it, and logs only the name of the thread it runs on.
 */
package com.talrira.patientaid.activities

import android.util.Log

internal class BookmarkSyncCallback : Function1<Boolean, Unit> {

    override fun invoke(received: Boolean) {
        Log.d("Bookmark", "Book mark sync callback received1 -> " + Thread.currentThread().name)
    }
}
