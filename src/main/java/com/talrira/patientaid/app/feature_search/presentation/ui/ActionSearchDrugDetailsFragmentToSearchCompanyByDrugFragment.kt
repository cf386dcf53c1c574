package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionSearchDrugDetailsFragmentToSearchCompanyByDrugFragment(
    val companyId: String,
    val companyName: String
) : NavDirections {
    override val actionId: Int = 2131361979
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Both values are non-null; these key strings are what the destination reads.
            result.putString("companyId", this.companyId)
            result.putString("companyName", this.companyName)
            return result
        }
}
