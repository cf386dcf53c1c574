/*
 * Runs searchDrugs on the IO dispatcher with whatever searchKey the search holds when load is
 * called.
 */
package com.talrira.patientaid.activities.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrugsWithSpaceInMidSearch(private val search: DrugBySearch) {
    suspend fun load() = withContext(Dispatchers.IO) {
        // The !! throws NullPointerException if drugSearchHelper has not been set yet.
        search.drugSearchHelper!!.searchDrugs(search.searchKey)
    }
}
