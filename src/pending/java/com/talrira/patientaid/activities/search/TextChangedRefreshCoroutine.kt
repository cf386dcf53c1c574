/*
 * Filters drugs by the current searchKey on the calling thread, without switching dispatcher.
 */
package com.talrira.patientaid.activities.search

internal fun DrugBySearch.textChangedRefreshCoroutine() =
    drugSearchHelper!!.filterDrugs(searchKey)
