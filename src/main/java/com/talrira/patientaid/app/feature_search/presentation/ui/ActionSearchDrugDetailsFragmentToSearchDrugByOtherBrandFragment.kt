/*
 * Navigation action from drug details to the other-brand search screen, carrying a generic ID and
 * name plus an optional search key.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talrira.patientaid.R

data class ActionSearchDrugDetailsFragmentToSearchDrugByOtherBrandFragment(
    val genericId: String,
    val genericName: String,
    val searchKey: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_searchDrugDetailsFragment_to_searchDrugByOtherBrandFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("searchKey", this.searchKey)
            // These keys are snake_case, unlike "searchKey", so readers must use "generic_id" and
            // "generic_name" exactly.
            result.putString("generic_id", this.genericId)
            result.putString("generic_name", this.genericName)
            return result
        }
}
