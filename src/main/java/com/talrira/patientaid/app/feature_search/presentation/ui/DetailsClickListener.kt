/*
 * Handles the buttons of the drug details screen, with kind choosing the action. The actions are
 * bookmarking, reporting the medicine, switching language, opening results behind an optional
 * interstitial ad, going back, hiding the popup, showing generic info, and leaving the screen. It
 * reads and writes state held on SearchDrugDetailsFragment, such as brandId, isDetailLoaded,
 * binding and prefManager. Work that suspends runs in the fragment's coroutine scopes.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugDetailsViewModel
import com.talrira.patientaid.app.main.utils.DrugSource
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class DetailsClickListener(
    private val fragment: SearchDrugDetailsFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The star icon and isDetailLoaded change at once on the main thread, and then
            // toggleBookmarkDrug gets the new state on the IO dispatcher. For example, if
            // isDetailLoaded is false, the checked star is shown and true is saved.
            0 -> {
                val brandId = fragment.brandId
                if (brandId != null) {
                    val newState = !fragment.isDetailLoaded
                    val iconRes = if (newState) R.drawable.ic_checked_star else R.drawable.ic_unchecked_star
                    val drawable = fragment.requireContext().getDrawable(iconRes)
                    fragment.binding!!.ivStar.setImageDrawable(drawable)
                    fragment.isDetailLoaded = newState
                    // This uses the fragment's lifecycleScope rather than the view's scope, so the
                    // bookmark write is tied to the fragment's lifecycle, not the view's.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.toggleBookmarkDrug(newState, brandId)
                    }
                } else {
                    AppLog.tag("Bookmark")
                    AppLog.error("Brand ID is null")
                }
            }
            1 -> {
                // The catch covers only starting the coroutine; exceptions thrown later inside
                // sendReportMedicine are raised inside the coroutine, not here.
                try {
                    // The report is sent only when both brandName and brandId are set; otherwise
                    // the click does nothing.
                    if (fragment.brandName != null && fragment.brandId != null) {
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            fragment.sendReportMedicine()
                        }
                    }
                } catch (e: Exception) {
                    AppLog.tag("DrugDetails")
                    AppLog.debug("error on send report medicine")
                }
            }
            2 -> {
                // The flag is flipped before updateTitles, so the titles use the new language.
                // When togg is true the detail is loaded in English, and when it is false in
                // Bangla. With no genericId, only the titles change.
                fragment.prefManager.togg = !fragment.prefManager.togg
                fragment.updateTitles()
                val language = if (fragment.prefManager.togg) {
                    SearchDrugDetailsViewModel.Language.ENGLISH
                } else {
                    SearchDrugDetailsViewModel.Language.BANGLA
                }
                val genericId = fragment.genericId
                if (genericId != null) {
                    fragment.searchDrugDetailsViewModel.loadDetail(genericId, language)
                }
            }
            3 -> {
                AppLog.tag("DrugDetails")
                AppLog.debug("popupAdCount ${fragment.prefManager.popupAdCount}")
                // Any nonzero popupAdCount skips the date and ad checks and goes straight to the
                // results.
                if (fragment.prefManager.popupAdCount != 0) {
                    fragment.navigateToResult()
                } else {
                    val installedAt = SearchDrugDetailsFragment.parseDate(fragment.prefManager.installedAt)
                    val today = SearchDrugDetailsFragment.parseDate(AppUtils.getCurrentDate())
                    // If either date cannot be parsed, the ad is skipped and navigation goes
                    // ahead.
                    if (installedAt == null || today == null) {
                        AppLog.tag("DrugDetails")
                        AppLog.error("Invalid date(s): installedAt=$installedAt, today=$today")
                        fragment.navigateToResult()
                    } else {
                        val daysDifference = TimeUtils.getDaysDifference(installedAt, today)
                        AppLog.tag("DrugDetails")
                        AppLog.debug("days $daysDifference")
                        // The ad is considered only when all three hold: the day difference is
                        // zero or more, the details interstitial setting is on, and the user is
                        // not premium. Failing any of them leads straight to navigation.
                        if (
                            daysDifference >= 0 &&
                            fragment.prefManager.adsDrugDetailsInterstitialConfig &&
                            !SubscriptionUtil.isPremiumUserSsl(fragment.requireContext())
                        ) {
                            AppLog.tag("DrugDetails")
                            AppLog.debug("interstitialAdManager: ${fragment.interstitialAdManager.isAdReady()}")
                            // If no ad is ready, navigation happens immediately. Otherwise
                            // DrugDetailsAdCallback kind 0 is handed the rest of the flow.
                            if (fragment.interstitialAdManager.isAdReady()) {
                                fragment.interstitialAdManager.showInterstitialAd(
                                    fragment.requireActivity(),
                                    DrugDetailsAdCallback(fragment, 0) as AdLoadCallback<InterstitialAd>,
                                )
                            } else {
                                fragment.navigateToResult()
                            }
                        } else {
                            fragment.navigateToResult()
                        }
                    }
                }
            }
            4 -> { fragment.navigateBack() }
            5 -> { fragment.binding!!.lytPopup.mainPopupLayout.visibility = View.GONE }
            6 -> { fragment.showGenericInfo() }
            else -> {
                // The DIMS source closes every activity in the task through finishAffinity. Any
                // other source navigates home and pops the back stack up to and including
                // homeFragment, without saving its state.
                if (fragment.drugSource === DrugSource.DIMS) {
                    fragment.requireActivity().finishAffinity()
                } else {
                    val navOptions = NavOptions.Builder().setPopUpTo(R.id.homeFragment, true, false).build()
                    val action = ActionOnlyNavDirections(R.id.action_searchDrugDetailsFragment_to_homeFragment)
                    val navController = fragment.findNavController()
                    navController.navigate(action.actionId, action.arguments, navOptions)
                }
            }
        }
    }
}
