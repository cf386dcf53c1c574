/*
 * Click handler that dismisses the given dialog and opens this app's system notification settings
 * page. It behaves like NotificationSettingsClickListener, apart from logging one message fewer.
 */
package com.talrira.patientaid.app.core.notification

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import logging.AppLog

class NotificationSettingsRedirectListener(
    private val dialog: Dialog,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        AppLog.tag("notification")
        AppLog.debug("redirectUserToNotificationAllowSettings : context")
        // Opens this app's notification settings screen
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        // The given activity starts the intent, and its packageName decides which app's settings
        // page is shown.
        activity.startActivity(intent)
    }
}
