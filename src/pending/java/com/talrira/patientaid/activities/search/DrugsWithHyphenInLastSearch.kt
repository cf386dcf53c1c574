/*
 * Searches drugs for the string fixed at construction on the IO dispatcher and returns the result
 * of searchDrugs.
 */
package com.talrira.patientaid.activities.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrugsWithHyphenInLastSearch(private val search: DrugBySearch, private val s: String) {
    suspend fun load() = withContext(Dispatchers.IO) {
        // The !! throws NullPointerException if drugSearchHelper is still null when load runs.
        search.drugSearchHelper!!.searchDrugs(s)
    }
}
