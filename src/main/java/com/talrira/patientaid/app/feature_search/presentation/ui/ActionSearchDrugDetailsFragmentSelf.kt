/*
 * Builds the navigation action that reopens the drug details screen with a new brand ID,
 * DrugSource and optional search key, under the same keys SearchDrugDetailsFragmentArgs.fromBundle
 * reads.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.DrugSource
import java.io.Serializable

data class ActionSearchDrugDetailsFragmentSelf(
    val brandId: String?,
    val source: DrugSource = DrugSource.HOME,
    val searchKey: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_searchDrugDetailsFragment_self
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Chooses putParcelable or putSerializable by what DrugSource implements; if it
            // implements neither, "source" is left out and fromBundle falls back to
            // DrugSource.HOME.
            if (Parcelable::class.java.isAssignableFrom(DrugSource::class.java)) {
                result.putParcelable("source", this.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DrugSource::class.java)) {
                result.putSerializable("source", this.source as Serializable)
            }
            result.putString("searchKey", this.searchKey)
            result.putString("brandId", this.brandId)
            return result
        }
}
