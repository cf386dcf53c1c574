/*
 * Navigation action from the drug details screen to the company search screen; its Bundle carries
 * the non-null companyId and companyName as strings under keys matching the property names.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrira.patientaid.R

data class ActionSearchDrugDetailsFragmentToSearchCompanyByDrugFragment(
    val companyId: String,
    val companyName: String
) : NavDirections {
    override val actionId: Int = R.id.action_searchDrugDetailsFragment_to_searchCompanyByDrugFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("companyId", this.companyId)
            result.putString("companyName", this.companyName)
            return result
        }
}
