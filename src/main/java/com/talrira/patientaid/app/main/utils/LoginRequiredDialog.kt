package com.talrira.patientaid.app.main.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogButtonClickListener
import com.talrira.patientaid.databinding.DialogLoginRequiredBinding

/**
 * Asks a guest to log in before going on (dialog_login_required): Login gives callback(true),
 * Skip now gives callback(false).
 */
fun showExitConfirmation(activity: Activity, callback: (Boolean) -> Unit) {
    val dialog = Dialog(activity)
    val binding = DialogLoginRequiredBinding.inflate(LayoutInflater.from(activity))
    binding.btnLoginLoginRequiredDialogue.setOnClickListener(DialogButtonClickListener(dialog, callback, 0))
    binding.btnSkipNowLoginRequiredDialogue.setOnClickListener(DialogButtonClickListener(dialog, callback, 1))
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}
