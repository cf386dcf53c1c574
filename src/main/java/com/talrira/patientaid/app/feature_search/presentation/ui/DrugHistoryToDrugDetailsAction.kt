/*
 * Navigation directions from the drug history screen to the drug details screen. They carry a
 * nullable brand id, a DrugSource that defaults to HOME and an optional search key. A new Bundle
 * is built on every read of arguments.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.DrugSource
import java.io.Serializable

data class DrugHistoryToDrugDetailsAction(
    val brandId: String?,
    val source: DrugSource = DrugSource.HOME,
    val searchKey: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_searchDrugHistoryFragment_to_searchDrugDetailsFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // The interface check picks the Bundle method that matches DrugSource. If it
            // implements neither Parcelable nor Serializable, the "source" key is left out
            // entirely.
            if (Parcelable::class.java.isAssignableFrom(DrugSource::class.java)) {
                putParcelable("source", this@DrugHistoryToDrugDetailsAction.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DrugSource::class.java)) {
                putSerializable("source", this@DrugHistoryToDrugDetailsAction.source as Serializable)
            }
            // searchKey and brandId are put even when null, so the keys are present with null
            // values.
            putString("searchKey", this@DrugHistoryToDrugDetailsAction.searchKey)
            putString("brandId", this@DrugHistoryToDrugDetailsAction.brandId)
        }

    override fun toString(): String =
        "ActionSearchDrugHistoryFragmentToSearchDrugDetailsFragment(brandId=$brandId, source=$source, searchKey=$searchKey)"
}
