/*
 * Sends a report about an entry to the server, choosing the request by login state. Logged-in
 * users go through REPORT_USER with the stored key, and their result goes to ReportDialogCallback.
 * Guests go through REPORT_GUEST with the passed auth token and email, and their result goes to
 * ReportResultCallback. Both calls are enqueued, so submitReport returns before any response
 * arrives.
 */
package com.talrira.patientaid.activities.utils

import android.content.Context
import android.util.Log
import com.talrira.patientaid.app.core.preferences.PrefManager
import logging.AppLog
import app.network.api.ApiClient

class ReportUtils {
    companion object {
        fun submitReport(
            reportNote: String,
            email: String,
            context: Context,
            prefManager: PrefManager,
            entryId: String,
            reportID: String,
            CNS: String,
            okhey: String,
            thanks: String,
            pAuthToken: String
        ) {
            AppLog.tag("Report")
            AppLog.debug("Report User Init")
            if (prefManager.isLoginUser) {
                AppLog.tag("Report")
                AppLog.debug("Report Use5 Init")
                // prefManager.key must be non-null here or !! throws. In both branches, entryId
                // must parse as an Int or toInt throws NumberFormatException before any request is
                // sent.
                ApiClient.getApi()
                    .REPORT_USER(
                        prefManager.key!!,
                        reportID,
                        DateUtils.getDateString(),
                        4,
                        entryId.toInt(),
                        reportNote
                    )
                    .enqueue(ReportDialogCallback(context, CNS, okhey, prefManager, thanks))
            } else {
                Log.d("Report", "Report Guest Init")
                ApiClient.getApi().REPORT_GUEST(
                    pAuthToken,
                    reportID,
                    DateUtils.getDateString(),
                    4,
                    entryId.toInt(),
                    email,
                    reportNote,
                    ""
                )
                    .enqueue(ReportResultCallback(context, CNS, okhey, thanks))
            }
        }
    }
}
