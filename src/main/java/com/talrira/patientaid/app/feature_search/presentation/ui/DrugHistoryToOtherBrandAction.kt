/*
 * Navigation directions from the drug history screen to the other-brands screen for one generic,
 * carrying its id, name and an optional search key.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrira.patientaid.R

data class DrugHistoryToOtherBrandAction(
    val genericId: String,
    val genericName: String,
    val searchKey: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_searchDrugHistoryFragment_to_searchDrugByOtherBrandFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("searchKey", this@DrugHistoryToOtherBrandAction.searchKey)
            // The generic arguments use snake_case keys, unlike "searchKey", and the receiving
            // side must read these exact strings.
            putString("generic_id", this@DrugHistoryToOtherBrandAction.genericId)
            putString("generic_name", this@DrugHistoryToOtherBrandAction.genericName)
        }

    override fun toString(): String =
        "ActionSearchDrugHistoryFragmentToSearchDrugByOtherBrandFragment(genericId=$genericId, genericName=$genericName, searchKey=$searchKey)"
}
