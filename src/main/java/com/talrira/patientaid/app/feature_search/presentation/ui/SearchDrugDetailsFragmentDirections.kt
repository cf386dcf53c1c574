package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.navigation.NavDirections

/**
 * Actions from the drug details screen.
 */
class SearchDrugDetailsFragmentDirections private constructor() {
    companion object {
        fun actionSearchDrugDetailsFragmentToRewardedAdFragment(
            isFromBanglaDetails: Boolean = false
        ): NavDirections = ActionSearchDrugDetailsFragmentToRewardedAdFragment(isFromBanglaDetails)
    }
}
