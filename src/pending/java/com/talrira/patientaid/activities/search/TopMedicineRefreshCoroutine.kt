/*
 * Refreshes dataAdapter on the IO dispatcher and returns nothing to the caller.
 */
package com.talrira.patientaid.activities.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DrugBySearch.topMedicineRefreshCoroutine() {
    withContext(Dispatchers.IO) {dataAdapter.refresh()}
}
