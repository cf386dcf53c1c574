/*
 * Navigation action from the drug details screen to the rewarded ad screen, passing one Boolean
 * under the key "isFromBanglaDetails", false unless the caller sets it.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrira.patientaid.R

data class ActionSearchDrugDetailsFragmentToRewardedAdFragment(
    val isFromBanglaDetails: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_searchDrugDetailsFragment_to_rewardedAdFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isFromBanglaDetails", this.isFromBanglaDetails)
            return result
        }
}
