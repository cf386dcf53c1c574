package com.talrira.patientaid.app.feature_search.presentation.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/**
 * Asks for a confirmation; onPositive or onNegative runs with the button pressed. Empty button
 * texts fall back to the platform's yes and no.
 */
fun Context.alertDialogTwoButton(
    title: String,
    message: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    positiveText: String,
    negativeText: String
): Dialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(positiveText.ifEmpty { getString(android.R.string.yes) }) { dialog, _ ->
        dialog.dismiss()
        onPositive()
    }
    .setNegativeButton(negativeText.ifEmpty { getString(android.R.string.no) }) { dialog, _ ->
        dialog.dismiss()
        onNegative()
    }
    .show()

/**
 * Shows a spinner that cannot be cancelled and returns it so the caller can dismiss it.
 */
fun Context.showLoadingDialog(): Dialog = Dialog(this).apply {
    setContentView(ProgressBar(context))
    setCancelable(false)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    show()
}
