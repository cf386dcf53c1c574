/*
 * Starts syncing pending online bookmarks and passes BookMarkUtil a lambda that runs a
 * TaskDispatcher built from the caller's callback.
 */
package com.talrira.patientaid.app.feature_my_medicine

import android.content.Context
import app.startup.TaskDispatcher
import callbacks.EventCallback
import logging.AppLog

suspend fun launchPendingBookmarkSync(
    context: Context,
    syncCallback: EventCallback
) {
    AppLog.tag("BookmarkUtil")
    AppLog.debug("Pending Sync Bookmark Launched3")
    // The dispatcher wraps syncCallback together with the value 18.
    val task = TaskDispatcher(syncCallback, 18)
    // Each call of the trailing lambda runs the dispatcher built above.
    BookMarkUtil.syncPendingOnlineBookmark(context) { task() }
}
