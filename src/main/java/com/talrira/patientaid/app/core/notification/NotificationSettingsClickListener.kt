/*
 * Click handler for the dialog's allow text. It dismisses the dialog, then opens this app's page
 * in the system notification settings as a new task.
 */
package com.talrira.patientaid.app.core.notification

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import logging.AppLog

class NotificationSettingsClickListener(
    private val dialog: Dialog,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismissing first means the dialog is no longer showing when the user comes back from
        // settings.
        dialog.dismiss()
        AppLog.tag("notification")
        AppLog.debug("redirectUserToNotificationAllowSettings : true")
        AppLog.tag("notification")
        AppLog.debug("redirectUserToNotificationAllowSettings : context")
        // Opens this app's notification settings screen
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
