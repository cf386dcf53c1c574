/*
 * Clears dataAdapter, then queries it with 4 and the request on the IO dispatcher, returning that
 * result.
 */
package com.talrira.patientaid.activities.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DrugBySearch.topMedicineQueryCoroutine(request: String) =
    withContext(Dispatchers.IO) {
        dataAdapter.clear()
        dataAdapter.query(4, request)
    }
