package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the company's drug list: the company's id and name, under the keys "companyId" and
 * "companyName" that the actions put.
 */
data class SearchCompanyByDrugFragmentArgs(
    val companyId: String,
    val companyName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchCompanyByDrugFragmentArgs {
            bundle.setClassLoader(SearchCompanyByDrugFragmentArgs::class.java.getClassLoader())
            if (!bundle.containsKey("companyId")) {
                throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
            }
            val companyId = bundle.getString("companyId")
                ?: throw IllegalArgumentException("Argument \"companyId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("companyName")) {
                throw IllegalArgumentException("Required argument \"companyName\" is missing and does not have an android:defaultValue")
            }
            val companyName = bundle.getString("companyName")
                ?: throw IllegalArgumentException("Argument \"companyName\" is marked as non-null but was passed a null value.")
            return SearchCompanyByDrugFragmentArgs(companyId, companyName)
        }
    }
}
