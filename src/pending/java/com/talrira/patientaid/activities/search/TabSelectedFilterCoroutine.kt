/*
 * Filters drugs by the current searchKey on the caller's thread; tabSelectedCoroutine moves it to
 * IO.
 */
package com.talrira.patientaid.activities.search

internal fun DrugBySearch.tabSelectedFilterCoroutine() =
    drugSearchHelper!!.filterDrugs(searchKey)
