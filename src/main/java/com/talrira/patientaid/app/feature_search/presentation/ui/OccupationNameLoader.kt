/*
 * Looks up the name of the occupation stored in the fragment's preferences. It logs a warning and
 * returns an empty string when the lookup cannot run or throws.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import logging.AppLog
import occupation.OccupationRepository
class OccupationNameLoader(private val fragment: SearchDrugFragment) {
    suspend fun load(): String {
        return try {
            // requireContext throws on a detached fragment, so that case is checked first.
            if (fragment.isAdded) {
                OccupationRepository.getOccupationName(
                    fragment.requireContext(),
                    fragment.prefManager.occupation
                )
            } else {
                AppLog.tag("SearchDrugActivity")
                AppLog.warn("Failed to retrieve occupation name")
                ""
            }
        } catch (e: Exception) {
            AppLog.tag("SearchDrugActivity")
            AppLog.warn("Failed to retrieve occupation name: $e")
            ""
        }
    }
}
