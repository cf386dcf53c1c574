/*
 * Rebuilds the other-brand search screen's arguments from a Bundle. The generic id and name are
 * required and the search key is optional. The bundle keys "generic_id" and "generic_name" differ
 * from the property names, while "searchKey" matches its property. A missing required argument, or
 * one stored as null, ends in IllegalArgumentException.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchDrugByOtherBrandFragmentArgs(
    val `genericId`: String,
    val `genericName`: String,
    val `searchKey`: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchDrugByOtherBrandFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SearchDrugByOtherBrandFragmentArgs::class.java.classLoader
            val __searchKey : String?
            if (bundle.containsKey("searchKey")) {
                __searchKey = bundle.getString("searchKey")
            } else {
                __searchKey = null
            }
            val __genericId : String?
            if (bundle.containsKey("generic_id")) {
                __genericId = bundle.getString("generic_id")
                // Having the key is not enough: a bundle holding "generic_id" with a null value
                // throws just as a bundle without the key does.
                if (__genericId == null) {
                    throw IllegalArgumentException("Argument \"generic_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"generic_id\" is missing and does not have an android:defaultValue")
            }
            val __genericName : String?
            if (bundle.containsKey("generic_name")) {
                __genericName = bundle.getString("generic_name")
                if (__genericName == null) {
                    throw IllegalArgumentException("Argument \"generic_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"generic_name\" is missing and does not have an android:defaultValue")
            }
            return SearchDrugByOtherBrandFragmentArgs(__genericId, __genericName, __searchKey)
        }
    }
}
