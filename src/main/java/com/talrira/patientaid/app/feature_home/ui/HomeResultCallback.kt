/*
 * Turns results delivered to the Home screen into navigation, logout or logging, as one (Any?) ->
 * Unit callback whose action number fixes both the branch and the type the value must have. Code
 * such as showExitConfirmation receives an instance and invokes it with a Throwable, a
 * NavigationType, a brand id String or a Boolean. A value of the wrong type throws
 * ClassCastException, and the navigation branches rely on the fragment still reaching its
 * NavController.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_home.component.SubscriptionManager
import com.talrira.patientaid.app.main.utils.DrugSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

// Shared result callback; [action] selects which handler runs.
class HomeResultCallback(
    private val fragment: HomeFragment,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val e = value as Throwable
                // Launched on the main dispatcher in the view lifecycle scope, so the logout is
                // dropped if the view is destroyed before it runs.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.logoutToResetBookmarkData()
                }

                return Unit
            }

            1 -> {
                val navigationType = value as SubscriptionManager.NavigationType
                // Each navigation type maps to one destination: claimable premium goes to
                // settings, a premium plan to the premium screen, and the default to home through
                // the fragment's own helper.
                when (navigationType) {
                    SubscriptionManager.NavigationType.PREMIUM_CLAIMABLE -> {

                        fragment.findNavController().navigate(R.id.action_homeFragment_to_settingsFragment)
                    }

                    SubscriptionManager.NavigationType.PREMIUM_PLAN -> {

                        fragment.findNavController().navigate(R.id.action_homeFragment_to_premiumFragment)
                    }

                    SubscriptionManager.NavigationType.DEFAULT -> {
                        fragment.navigateToHome()
                    }
                }
                return Unit
            }

            2 -> {
                val brandId = value as String

                // Navigation needs an attached fragment and a non-empty id; either failing shows
                // the toast instead when a context is still available.
                if (fragment.isAdded && brandId.isNotEmpty()) {
                    fragment.findNavController().navigate(
                        HomeFragmentStatics.actionToDrugDetails(
                            brandId,
                            DrugSource.HOME
                        )
                    )
                    return Unit
                }

                val context = fragment.context ?: return Unit
                Toast.makeText(
                    context,
                    "Required information missing, please try again.",
                    Toast.LENGTH_SHORT
                ).show()
                return Unit
            }

            3 -> {
                // This is the exit-confirmation result used by HomeClickListener; false leaves the
                // user on the current screen with no further action.
                if ((value as Boolean)) {
                    fragment.findNavController()
                        .navigate(R.id.action_homeFragment_to_settingsFragment)
                }

                return Unit
            }

            4 -> {
                val isClaimablePremiumUser = value as Boolean

                // Action 4 and the last branch both take the claimable-premium flag and differ
                // only in where true leads, home here versus the premium screen below; any action
                // number not matched above falls into that last branch.
                if (isClaimablePremiumUser) {
                    fragment.navigateToHome()
                } else {
                    AppLog.tag("HomeFragment")
                    AppLog.debug("getClaimPremium: " + isClaimablePremiumUser)
                }
                return Unit
            }

            else -> {
                val isClaimablePremiumUser = value as Boolean

                if (isClaimablePremiumUser) {
                    fragment.findNavController()
                        .navigate(R.id.action_homeFragment_to_premiumFragment)
                } else {
                    AppLog.tag("HomeFragment")
                    AppLog.debug("getClaimPremium: " + isClaimablePremiumUser)
                }
                return Unit
            }

        }
    }
}
