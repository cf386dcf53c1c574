/*
 * Shows a caution dialog for a drug or an antibiotic and lets the user turn the alert off for that
 * drug. showAlert picks the dark or light layout from the theme preference and fills its texts
 * according to isAntibiotic. For a numeric id, it then reads the stored alert status on an IO
 * coroutine and sets the checkbox on the main thread. Toggling the checkbox writes the new status
 * through the view model, using the same scope.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.data.repositories.DrugSearchDetailsRepositoryImpl
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugDetailsViewModel
import com.talrira.patientaid.databinding.CautionAlertBinding
import com.talrira.patientaid.databinding.DarkCautionAlertBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CautionAlertManager(
    private val context: Context,
    private val prefManager: PrefManager,
    private val searchDrugDetailsViewModel: SearchDrugDetailsViewModel,
    private val isAntibiotic: Boolean
) {

    /**
     * SupervisorJob keeps one failed status read or write from cancelling the other coroutines
     * launched here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun showAlert(id: String?) {

        val inflater = LayoutInflater.from(context)


        // The two generated bindings share field names but have no common type that holds those
        // fields, so each step below branches on the binding type.
        val viewBinding = if (prefManager.isDarkThemeEnabled) {
            DarkCautionAlertBinding.inflate(inflater)
        } else {
            CautionAlertBinding.inflate(inflater)
        }


        val dialogView = viewBinding.root


        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
            .setCancelable(false)

        val dialog = builder.create()
        // A transparent window background means only the inflated layout's own background is
        // drawn, not the default dialog frame.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        when (viewBinding) {
            is DarkCautionAlertBinding -> {
                if (isAntibiotic) {
                    viewBinding.topAlert.text = context.getString(R.string.antibiotic_alert_status)
                    viewBinding.alertText.text = context.getString(R.string.antibiotic_notification_message)
                    viewBinding.antibioticAlartText.text = context.getString(R.string.alert_message)
                    viewBinding.checkBox.text = context.getString(R.string.dont_show_again)
                    viewBinding.closeButton.text = context.getString(R.string.close)
                } else {
                    viewBinding.topAlert.text = context.getString(R.string.drug_alert_status)
                    viewBinding.alertText.text = context.getString(R.string.info_notification_message)
                    viewBinding.antibioticAlartText.text = context.getString(R.string.drugs_alert_message)
                    viewBinding.checkBox.text = context.getString(R.string.dont_show_again_drugs)
                    viewBinding.closeButton.text = context.getString(R.string.close_drugs)
                }
            }
            is CautionAlertBinding -> {
                if (isAntibiotic) {
                    viewBinding.topAlert.text = context.getString(R.string.antibiotic_alert_status)
                    viewBinding.alertText.text = context.getString(R.string.antibiotic_notification_message)
                    viewBinding.antibioticAlartText.text = context.getString(R.string.alert_message)
                    viewBinding.checkBox.text = context.getString(R.string.dont_show_again)
                    viewBinding.closeButton.text = context.getString(R.string.close)
                } else {
                    viewBinding.topAlert.text = context.getString(R.string.drug_alert_status)
                    viewBinding.alertText.text = context.getString(R.string.info_notification_message)
                    viewBinding.antibioticAlartText.text = context.getString(R.string.drugs_alert_message)
                    viewBinding.checkBox.text = context.getString(R.string.dont_show_again_drugs)
                    viewBinding.closeButton.text = context.getString(R.string.close_drugs)
                }
            }
        }


        // A null or non-numeric id, such as "abc", skips the status lookup. The checkbox then
        // keeps its layout default and gets no listener, but the dialog still shows.
        id?.toIntOrNull()?.let { finalId ->
            scope.launch {
                val repository = searchDrugDetailsViewModel.repository as DrugSearchDetailsRepositoryImpl
                val alertStatus = repository.getAlertStatus(finalId)
                // Status 1 leaves the box unchecked; any other value, 0 included, checks it.
                val shouldCheckBox = alertStatus != 1
                // Views are touched only after switching back to the main thread.
                withContext(Dispatchers.Main) {
                    val checkBox: CompoundButton? = when (viewBinding) {
                        is DarkCautionAlertBinding -> viewBinding.checkBox
                        is CautionAlertBinding -> viewBinding.checkBox
                        else -> null
                    }
                    // The checked state is set before the listener is attached, so this initial
                    // value is not written back.
                    checkBox?.isChecked = shouldCheckBox
                    checkBox?.setOnCheckedChangeListener { _, isChecked ->
                        scope.launch {
                            // A failed write is only printed; the checkbox stays as the user left
                            // it.
                            try {
                                // This is the inverse of the read above: unchecking stores 1 and
                                // checking stores 0, so a box checked on one opening shows checked
                                // on the next.
                                val newStatus = if (!isChecked) 1 else 0
                                searchDrugDetailsViewModel.updateAlertStatus(finalId, newStatus)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }


        // dismiss here is the only way out, because setCancelable(false) ignores the back button
        // and taps outside the dialog.
        when (viewBinding) {
            is DarkCautionAlertBinding -> viewBinding.closeButton.setOnClickListener { dialog.dismiss() }
            is CautionAlertBinding -> viewBinding.closeButton.setOnClickListener { dialog.dismiss() }
        }


        // The dialog may appear before the status lookup has finished, so the checkbox can change
        // state just after it shows.
        dialog.show()
    }
}
