/*
 * A no-argument callback whose kind decides what it does. Kind 0 opens the premium bottom sheet
 * from the details fragment, kind 1 returns a new PrefManagerDrugView for the fragment's context,
 * and any other kind only logs. Kinds 0 and 1 cast target to SearchDrugDetailsFragment, and every
 * kind except 1 returns Unit.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManagerDrugView
import logging.AppLog

class LoginPopupResultAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as SearchDrugDetailsFragment).findNavController().navigate(R.id.action_searchDrugDetailsFragment_to_drugPremiumBottomSheetFragment)
            }
            1 -> {
                return PrefManagerDrugView((target as SearchDrugDetailsFragment).requireContext())
            }
            else -> {
                AppLog.tag("isSuccess")
                AppLog.debug("false")
            }
        }
        return Unit
    }
}
