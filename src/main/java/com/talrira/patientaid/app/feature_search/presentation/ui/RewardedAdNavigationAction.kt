/*
 * A no-argument callback for SearchRewardedAdFragment whose mode picks the result. Mode 1 leaves
 * the screen for premium users and otherwise refreshes the subscription UI. Every other mode
 * navigates to the bangladeshi_all_drug_details destination.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.SubscriptionUtil

class RewardedAdNavigationAction(
    private val fragment: SearchRewardedAdFragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                fragment.findNavController().navigate(R.id.bangladeshi_all_drug_details, null, null)
            }
            1 -> {
                // Premium status is checked when the callback runs, not when it is built.
                if (SubscriptionUtil.isPremiumUserSsl(fragment.requireContext())) {
                    fragment.findNavController().navigateUp()
                } else {
                    fragment.updateSubscriptionUi()
                }
            }
            else -> {
                fragment.findNavController().navigate(R.id.bangladeshi_all_drug_details, null, null)
            }
        }
        // Always returns Unit; callers typed as () -> Any get no meaningful value.
        return Unit
    }
}
