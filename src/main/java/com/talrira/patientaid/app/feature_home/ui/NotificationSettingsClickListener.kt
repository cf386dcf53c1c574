/*
 * Click handler that closes the dialog and opens this app's notification settings, using
 * ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE. It then stores the current time as the
 * last permission check, so the 24-hour wait restarts.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.talrira.patientaid.app.core.preferences.PrefManager

class NotificationSettingsClickListener(
    private val dialog: Dialog,
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()

        val context = fragment.requireContext()

        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

        context.startActivity(intent)

        // Update last check time
        PrefManager(fragment.requireContext()).lastNotificationPermissionCheckTime =
            System.currentTimeMillis()

    }
}
