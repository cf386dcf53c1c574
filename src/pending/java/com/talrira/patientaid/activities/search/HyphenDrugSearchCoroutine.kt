/*
 * Runs the helper's drug search for the given key on the IO dispatcher and returns its result.
 */
package com.talrira.patientaid.activities.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DrugBySearch.hyphenDrugSearchCoroutine(searchKey: String) =
    withContext(Dispatchers.IO) {
        drugSearchHelper!!.searchDrugs(searchKey)
    }
