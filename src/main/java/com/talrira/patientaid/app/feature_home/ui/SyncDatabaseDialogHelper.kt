package com.talrira.patientaid.app.feature_home.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.worker.WorkSyncController
import com.talrira.patientaid.databinding.DialogDataSyncBinding
import com.talrira.patientaid.databinding.DialogDataSyncDarkBinding

/**
 * The first-run "offline data" dialog on home, in Bangla or English. OK closes it and starts the
 * sync; closing it in any way runs onDismiss.
 */
object SyncDatabaseDialogHelper {

    fun showCustomSyncDatabaseDialog(
        owner: LifecycleOwner,
        context: Context,
        onConfirmSync: () -> Unit,
        syncController: WorkSyncController,
        onDismiss: () -> Unit
    ) = show(context, onConfirmSync, onDismiss, R.string.data_sync_title_bangla, R.string.data_sync_body_bangla, R.string.sync_button_bangla)

    fun showCustomSyncDatabaseDialogEnglish(
        owner: LifecycleOwner,
        context: Context,
        onConfirmSync: () -> Unit,
        syncController: WorkSyncController,
        onDismiss: () -> Unit
    ) = show(context, onConfirmSync, onDismiss, R.string.data_sync_title, R.string.data_sync_body, R.string.sync_button_english)

    private fun show(
        context: Context,
        onConfirmSync: () -> Unit,
        onDismiss: () -> Unit,
        titleRes: Int,
        bodyRes: Int,
        buttonRes: Int
    ) {
        val inflater = LayoutInflater.from(context)
        val dialog = Dialog(context)
        dialog.setCancelable(true)
        if (PrefManager(context).isDarkThemeEnabled) {
            val binding = DialogDataSyncDarkBinding.inflate(inflater)
            binding.tvTitleDialogueDataSync.setText(titleRes)
            binding.tvBodyDialogueDataSync.setText(bodyRes)
            binding.btnOkDialogueDataSync.setText(buttonRes)
            binding.btnOkDialogueDataSync.setOnClickListener { dialog.dismiss(); onConfirmSync() }
            dialog.setContentView(binding.root)
        } else {
            val binding = DialogDataSyncBinding.inflate(inflater)
            binding.tvTitleDialogueDataSync.setText(titleRes)
            binding.tvBodyDialogueDataSync.setText(bodyRes)
            binding.btnOkDialogueDataSync.setText(buttonRes)
            binding.btnOkDialogueDataSync.setOnClickListener { dialog.dismiss(); onConfirmSync() }
            dialog.setContentView(binding.root)
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnDismissListener { onDismiss() }
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
