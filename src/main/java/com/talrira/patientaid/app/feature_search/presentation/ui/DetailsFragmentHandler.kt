/*
 * A single callback whose kind decides how the value it receives is used by
 * SearchDrugDetailsFragment. The value is cast to the type that kind expects, so a value of
 * another type throws. The kinds cover the Bangla premium check, choosing a brand, popping back,
 * reacting to a view-limit state, and opening a brand.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.Blocked
import com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.Unlimited
import com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.ViewLimitState
import com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd.Warning
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import kotlinx.coroutines.launch
import logging.AppLog
import app.provider.ServiceProvider

class DetailsFragmentHandler(
    private val fragment: SearchDrugDetailsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be an Int or the cast throws; handleBanglePremiumCheck is then
                // run in the fragment's lifecycleScope.
                value as Int
                fragment.lifecycleScope.launch { fragment.handleBanglePremiumCheck() }
            }
            1 -> {
                val selectedBrandId = value as String
                // brandId is stored before either coroutine starts, so the bookmark check and the
                // brand load both see the new id. The two run as separate coroutines in the view
                // lifecycle scope.
                fragment.brandId = selectedBrandId
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.checkIfItemAlreadyBookmarked() }
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.onViewCreatedBrand(selectedBrandId) }
            }
            2 -> {
                // The back stack is popped only on true; false leaves the screen as it is.
                if (value as Boolean) {
                    fragment.findNavController().popBackStack()
                }
            }
            3 -> {
                // Unlimited opens the login dialog, Blocked opens the subscriptions dialog, and
                // Warning navigates to the rewarded ad screen with true as its argument.
                when (value as ViewLimitState) {
                    Unlimited -> {
                        AppLog.tag("Auth")
                        AppLog.debug("Auth")
                        // After a successful login, LoginPopupResultAction kind 0 opens the premium
                        // bottom sheet.
                        val dialog = DialogLoginPopup(onLoginSuccess = { LoginPopupResultAction(fragment, 0).invoke() })
                        dialog.show(fragment.parentFragmentManager, "addMedicine")
                    }
                    Blocked -> {
                        AppLog.tag("Subscription")
                        AppLog.debug("Subscription")
                        SubscriptionUtil.showSubscriptionsDialog(fragment.requireContext(), ServiceProvider(20))
                    }
                    Warning -> {
                        AppLog.tag("Ad")
                        AppLog.debug("Ad")
                        fragment.findNavController().navigate(ActionSearchDrugDetailsFragmentToRewardedAdFragment(true))
                    }
                }
            }
            4 -> {
                // Kind 4 needs a non-null String and throws on null, while any other kind also
                // lets a null brand id through to navigateToBrand.
                val brandId = value as String
                fragment.navigateToBrand(brandId)
            }
            else -> {
                fragment.navigateToBrand(value as String?)
            }
        }
    }
}
