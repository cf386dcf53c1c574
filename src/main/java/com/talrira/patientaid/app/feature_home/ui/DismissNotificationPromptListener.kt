package com.talrira.patientaid.app.feature_home.ui

import android.app.Dialog
import android.view.View

import com.talrira.patientaid.app.core.preferences.PrefManager

class DismissNotificationPromptListener(
    val dialog: Dialog,
    val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Dismissing stores the same timestamp as opening settings, so either choice counts as a
        // check.
        dialog.dismiss()
        val context = fragment.requireContext()

        val pref = PrefManager(context)

        pref.lastNotificationPermissionCheckTime = System.currentTimeMillis()
    }
}
