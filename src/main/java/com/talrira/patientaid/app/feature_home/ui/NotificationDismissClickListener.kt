/*
 * Click handler that closes the dialog and stores the current time as the last permission check,
 * which restarts the 24-hour wait used by HomeFragment.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.app.Dialog
import android.view.View
import com.talrira.patientaid.app.core.preferences.PrefManager

class NotificationDismissClickListener(
    private val dialog: Dialog,
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()

        // Update last check time
        PrefManager(fragment.requireContext()).lastNotificationPermissionCheckTime =
            System.currentTimeMillis()

    }
}
