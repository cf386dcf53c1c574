/*
 * Hands popup-ad states to the fragment's collectDrugDetailPopupAds unless
 * prefManager.drugDetailsPopup is already true, in which case the state is ignored.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core_utils.DataState

class PopupAdObserver(private val fragment: SearchDrugDetailsFragment) {
    suspend fun run(state: DataState<*>) {
        if (!fragment.prefManager.drugDetailsPopup) {
            // Expects a map from ad position to a nullable Advertise.
            SearchDrugDetailsFragment.collectDrugDetailPopupAds(fragment, state as DataState<Map<SponsoredViewModel.AdPosition, Advertise?>>)
        }
    }
}
