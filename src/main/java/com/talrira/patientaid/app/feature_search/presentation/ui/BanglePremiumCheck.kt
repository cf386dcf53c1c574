/*
 * Checks on a background thread whether a popup ad exists for the current generic. Only when none
 * does, it may count one more detail view for basic users and then calls
 * bangleDetailsViewModel.onGroupClicked. The view counter lives in prefManager, so each call that
 * passes every check advances the stored count.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import com.talrira.patientaid.app.core.ads.google.utils.UserAdsLimitUtil
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog

suspend fun SearchDrugDetailsFragment.handleBanglePremiumCheck() {
    // If either lookup returns null, the call ends early, so no view is counted and onGroupClicked
    // is never reached.
    val addItem = AdvertisementType.fromId(5) ?: return
    val searchType = addItem.typeText ?: return

    val isVisiblePopupAds = withContext(Dispatchers.IO) {
        AppLog.tag("DrugDetails")
        AppLog.debug("genericId ${genericId}")
        sponsoredViewModel.isAdsAvailableByGenericId(
            searchType,
            genericId
        )
    }
    AppLog.tag("DrugDetails")
    AppLog.debug("isVisiblePopupAds $isVisiblePopupAds")
    if (!isVisiblePopupAds) {
        // If the limit warning was shown or togg is set, counting is skipped, but onGroupClicked
        // still runs.
        if (!bangleDetailsViewModel.limitWarningShown &&
            !prefManager.togg
        ) {
            val getRemainingViewCount = UserAdsLimitUtil.getRemainingViewCount(
                bangleDetailsViewModel.prefManager.banglaDetailsMaxViewLimitForBasicUser,
                bangleDetailsViewModel.prefManager.basicUserBanglaDetailsViewedCount,
                30
            )
            // The counter goes up only when getRemainingViewCount, given the limit, the current
            // count and 30, returns a positive number.
            if (getRemainingViewCount > 0) {
                // Increase view count for other basic user
                prefManager.basicUserBanglaDetailsViewedCount++
            }
        }
        AppLog.tag("DrugDetails")
        val remainingBangleField = UserAdsLimitUtil.getRemainingViewCount(
            bangleDetailsViewModel.prefManager.banglaDetailsMaxViewLimitForBasicUser,
            bangleDetailsViewModel.prefManager.basicUserBanglaDetailsViewedCount,
            30
        )
        AppLog.debug("getRemainingBangleField $remainingBangleField")
        bangleDetailsViewModel.onGroupClicked()
    }
}
