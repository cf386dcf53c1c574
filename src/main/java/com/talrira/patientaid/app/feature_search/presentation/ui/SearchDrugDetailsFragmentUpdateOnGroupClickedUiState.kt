/*
 * Reacts to a UiEvent from the details view. NoAction and ShowLimitWarning ask the details view
 * model to expand unless the togg preference is set. ShowLimitWarning also shows a limit-warning
 * dialog through the dialog helper. Proceed navigates to the rewarded-ad screen, and Hide does
 * nothing. Dialog creation is wrapped so that a failure is logged, not thrown.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.Hide
import com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.NoAction
import com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.Proceed
import com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.UiEvent
import logging.AppLog

internal fun SearchDrugDetailsFragment.updateOnGroupClickedUiState(event: UiEvent) {
    when (event) {
        NoAction -> {
            AppLog.tag("DrugDetails")
            AppLog.info("Expand")
            val model = bangleDetailsViewModel
            // The expand flag is raised only while prefManager.togg is false; when it is true,
            // only the log entry remains.
            if (!model.prefManager.togg) {
                model.expandRequested = true
            }
        }

        is UiEvent.ShowLimitWarning -> {
            AppLog.tag("DrugDetails")
            AppLog.info("Warning")
            val model = bangleDetailsViewModel
            if (!model.prefManager.togg) {
                model.expandRequested = true
            }

            val helper = banglaDialogHelper
            val remaining = event.remaining
            val context = requireContext()
            try {
                // Dark and light variants of the limit warning layout
                val layoutId = if (helper.prefManager.isDarkThemeEnabled) R.layout.dark_dialog_limit_warning else R.layout.dialog_limit_warning
                val view = LayoutInflater.from(context).inflate(layoutId, null)
                // The helper receives both the remaining count and one less; for example,
                // remaining 3 passes 3 and 2.
                helper.bindLimitWarning(view, remaining, remaining - 1, context)
                helper.setupDialogButtons(view)
                val dialog = Dialog(context)
                dialog.setContentView(view)
                dialog.setCancelable(true)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                // Stored on the helper so the shown dialog can still be reached after this method
                // returns.
                helper.dialog = dialog
            } catch (e: Exception) {
                AppLog.tag("BanglaDialogHelper")
                AppLog.error("Failed to show dialog", arrayOf<Any?>(), e)
            }
        }

        is Proceed -> {
            AppLog.tag("DrugDetails")
            AppLog.info("Ad")

            //here navigate to ads
            val actionSearchDrugDetailsFragmentToRewardedAdFragment =
                SearchDrugDetailsFragmentDirections.actionSearchDrugDetailsFragmentToRewardedAdFragment()
            findNavController().navigate(
                actionSearchDrugDetailsFragmentToRewardedAdFragment
            )
        }

        Hide -> {}
    }

}
