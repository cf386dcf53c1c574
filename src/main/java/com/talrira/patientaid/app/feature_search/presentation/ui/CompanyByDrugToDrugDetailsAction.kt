/*
 * Navigation directions from the company-by-drug search screen to the drug details screen. They
 * carry a brand id, a DrugSource that defaults to HOME and an optional search key. The Bundle is
 * rebuilt each time arguments is read.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.DrugSource
import java.io.Serializable

data class CompanyByDrugToDrugDetailsAction(
    val brandId: String?,
    val source: DrugSource = DrugSource.HOME,
    val searchKey: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_searchCompanyByDrugFragment_to_searchDrugDetailsFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // DrugSource is written as Parcelable if it implements that interface, and as
            // Serializable otherwise. If it is neither, no "source" entry is written.
            if (Parcelable::class.java.isAssignableFrom(DrugSource::class.java)) {
                putParcelable("source", this@CompanyByDrugToDrugDetailsAction.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DrugSource::class.java)) {
                putSerializable("source", this@CompanyByDrugToDrugDetailsAction.source as Serializable)
            }
            putString("searchKey", this@CompanyByDrugToDrugDetailsAction.searchKey)
            putString("brandId", this@CompanyByDrugToDrugDetailsAction.brandId)
        }

    override fun toString(): String =
        "ActionSearchCompanyByDrugFragmentToSearchDrugDetailsFragment(brandId=$brandId, source=$source, searchKey=$searchKey)"
}
