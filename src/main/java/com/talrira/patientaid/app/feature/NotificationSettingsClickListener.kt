package com.talrira.patientaid.app.feature

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.talrira.patientaid.app.core.preferences.PrefManager

/**
 * Click listener for the notification permission dialog.
 *
 * Dismisses the dialog, opens the system notification settings of this app and
 * records the time of this notification permission check.
 *
 * @property dialog The dialog to dismiss.
 * @property welcomeFragment Reference to the WelcomeFragment for context access.
 */
class NotificationSettingsClickListener(
    private val dialog: Dialog,
    private val welcomeFragment: WelcomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireContext() throws IllegalStateException if the fragment is no longer attached.
        dialog.dismiss()
        val context = welcomeFragment.requireContext()
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            // EXTRA_APP_PACKAGE tells the settings screen which app's notification page to open.
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        context.startActivity(intent)
        val preferenceManager = PrefManager(welcomeFragment.requireContext())
        // The time is saved whether or not the user then turns notifications on.
        preferenceManager.lastNotificationPermissionCheckTime = System.currentTimeMillis()
    }
}
