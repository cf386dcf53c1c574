/*
 * Starts the follow-up work once drug details are loaded: generic details in the language picked
 * by prefManager.togg, the other brands for the generic and company, a delayed sponsored popup
 * when isPremiumUserSsl is false, and an antibiotic check. The popup and the check run in
 * viewLifecycleOwner's scope and end with the view.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugDetailsViewModel
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun SearchDrugDetailsFragment.handleDrugDetailLoaded() {
    val genId = genericId
    // When togg is true, English is used; otherwise Bangla.
    val language = if (prefManager.togg) {
        SearchDrugDetailsViewModel.Language.ENGLISH
    } else {
        SearchDrugDetailsViewModel.Language.BANGLA
    }
    genId?.apply {
        searchDrugDetailsViewModel.loadGenericDetails(this, language)
    }

    if (genericId != null && companyId != null) {
        searchDrugDetailsViewModel.loadOtherDrugDetails(genericId!!, companyId!!)
    }


    // The id is captured now, before the coroutine starts. A null or empty id skips the popup;
    // otherwise it fires after one second.
    val popupGenericId = genericId
    val context = requireContext()
    val isSsl = SubscriptionUtil.isPremiumUserSsl(context)
    if (!isSsl) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (popupGenericId.isNullOrEmpty()) return@launch
            delay(1_000L)
            sponsoredViewModel.triggerPopup(popupGenericId)
        }
    }


    // A non-numeric id skips the antibiotic check.
    genericId?.toIntOrNull()?.let { genericId ->
        viewLifecycleOwner.lifecycleScope.launch {
            checkAntibioticGeneric(genericId)
        }
    }

}
