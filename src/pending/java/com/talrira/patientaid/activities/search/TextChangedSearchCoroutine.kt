/*
 * Runs the helper's drug search for the current searchKey on the IO dispatcher and returns it.
 */
package com.talrira.patientaid.activities.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DrugBySearch.textChangedSearchCoroutine() =
    withContext(Dispatchers.IO) {
        drugSearchHelper!!.searchDrugs(searchKey)
    }
