package com.talrira.patientaid.app.feature

import android.app.Dialog
import android.view.View
import com.talrira.patientaid.app.core.preferences.PrefManager

/**
 * Click listener for the notification permission dialog.
 *
 * Dismisses the dialog and records the time of this notification permission check.
 *
 * @property dialog The dialog to dismiss.
 * @property welcomeFragment Reference to the WelcomeFragment for context and preferences.
 */
class NotificationLaterClickListener(
    private val dialog: Dialog,
    private val welcomeFragment: WelcomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val preferenceManager = PrefManager(welcomeFragment.requireContext())
        // This stores the same timestamp as the settings button, so "later" also counts as a
        // permission check.
        preferenceManager.lastNotificationPermissionCheckTime = System.currentTimeMillis()
    }
}
