/*
 * Navigation directions from the company list to the company-by-drug screen. They pass the chosen
 * company's id and name as non-null strings under "companyId" and "companyName".
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrira.patientaid.R

data class CompanyToCompanyByDrugAction(
    val companyId: String,
    val companyName: String
) : NavDirections {
    /**
     * The id must match the name in the generated R class exactly, spelling included, or this will
     * not compile.
     */
    override val actionId: Int = R.id.action_companyFragmnet_to_searchCompanyByDrugFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("companyId", this@CompanyToCompanyByDrugAction.companyId)
            putString("companyName", this@CompanyToCompanyByDrugAction.companyName)
        }

    override fun toString(): String =
        "ActionCompanyFragmnetToSearchCompanyByDrugFragment(companyId=$companyId, companyName=$companyName)"
}
