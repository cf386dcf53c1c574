/*
 * Reads the single navigation argument of SearchRewardedAdFragment, isFromBanglaDetails, from a
 * Bundle into a data class.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchRewardedAdFragmentArgs(
    val isFromBanglaDetails: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchRewardedAdFragmentArgs {
            bundle.setClassLoader(SearchRewardedAdFragmentArgs::class.java.getClassLoader())
            return SearchRewardedAdFragmentArgs(
                isFromBanglaDetails = if (bundle.containsKey("isFromBanglaDetails")) {
                    bundle.getBoolean("isFromBanglaDetails")
                } else {
                    false
                }
            )
        }
    }
}
