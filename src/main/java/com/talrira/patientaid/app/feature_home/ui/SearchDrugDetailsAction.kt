/*
 * Hand-written navigation directions from home to the drug-details screen. The data class carries
 * the brand id, the source and an optional search key, and the navigation library reads actionId
 * and arguments when an instance is passed to navigate.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrira.patientaid.app.main.utils.DrugSource
import java.io.Serializable

data class SearchDrugDetailsAction(
    val brandId: String?,
    val source: DrugSource = DrugSource.HOME,
    val searchKey: String? = null
) : NavDirections {
    override val actionId = com.talrira.patientaid.R.id.action_homeFragment_to_searchDrugDetailsFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Source is stored as Parcelable or Serializable, whichever DrugSource implements; if
            // it implements neither, the "source" key is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(DrugSource::class.java)) {
                result.putParcelable("source", this.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DrugSource::class.java)) {
                result.putSerializable("source", this.source as Serializable)
            }
            result.putString("searchKey", this.searchKey)
            result.putString("brandId", this.brandId)
            return result
        }

    override fun toString(): String =
        "ActionHomeFragmentToSearchDrugDetailsFragment(brandId=$brandId, source=$source, searchKey=$searchKey)"
}
