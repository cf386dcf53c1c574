package com.talrira.patientaid.app.feature_home.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View

import com.talrira.patientaid.app.core.preferences.PrefManager

class NotificationSettingsClickListener(
    val dialog: Dialog,
    val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog is dismissed before leaving for system settings, so it is not still showing
        // on return.
        dialog.dismiss()
        val context = fragment.requireContext()
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
            // Limits the settings screen to this app's package.
            putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        }
        context.startActivity(intent)
        // Runs after startActivity, so the time is stored only if launching the settings screen
        // did not throw.
        checkTimePrefManager(fragment.requireContext())
    }

    private fun checkTimePrefManager(context: Context) {
        val pref = PrefManager(context)

        pref.setLastNotificationPermissionCheckTime(System.currentTimeMillis())
    }
}
