/*
 * Rebuilds the drug details screen's arguments from a navigation Bundle with the constructor's
 * defaults: a missing "source" becomes DrugSource.HOME, a missing "searchKey" becomes null, and a
 * missing "brandId" key is an error.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talrira.patientaid.app.main.utils.DrugSource
import java.io.Serializable

data class SearchDrugDetailsFragmentArgs(
    val brandId: String?,
    val source: DrugSource = DrugSource.HOME,
    val searchKey: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchDrugDetailsFragmentArgs {
            // Lets the Bundle find the app's own classes when a Parcelable or Serializable source
            // is read back.
            bundle.classLoader = SearchDrugDetailsFragmentArgs::class.java.classLoader
            val __source : DrugSource?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(DrugSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(DrugSource::class.java)) {
                    // The key may be present with a null value; that is rejected because source is
                    // non-null in the data class.
                    __source = bundle.get("source") as DrugSource?
                    if (__source == null) {
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DrugSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

            } else {
                __source = DrugSource.HOME
            }
            val __searchKey : String?
            if (bundle.containsKey("searchKey")) {
                __searchKey = bundle.getString("searchKey")
            } else {
                __searchKey = null
            }
            // Only the key is required: the Bundle from
            // ActionSearchDrugDetailsFragmentSelf(brandId = null) still holds "brandId" mapped to
            // null, so it passes and yields brandId null.
            if (!bundle.containsKey("brandId")) {
                throw IllegalArgumentException("Required argument \"brandId\" is missing and does not have an android:defaultValue")
            }
            val __brandId : String?
            __brandId = bundle.getString("brandId")
            return SearchDrugDetailsFragmentArgs(__brandId, __source, __searchKey)
        }
    }
}
