/*
 * Searches drugs with the search's searchKey on the IO dispatcher and returns the result of
 * searchDrugs.
 */
package com.talrira.patientaid.activities.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrugsWithSpaceInLastSearch(private val search: DrugBySearch) {
    suspend fun load() = withContext(Dispatchers.IO) {
        // searchKey is read when load runs, not when the object is built.
        search.drugSearchHelper!!.searchDrugs(search.searchKey)
    }
}
