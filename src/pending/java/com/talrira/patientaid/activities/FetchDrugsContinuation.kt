/*
 * Runs the DAO drug query for the activity's current search text, throwing if rowDao or searchText
 * is null.
 */
package com.talrira.patientaid.activities

import nd.Drug

internal suspend fun fetchDrugsContinuation(activity: MyDrugCost): ArrayList<Drug> {
    return activity.rowDao!!.queryDrugs(activity.searchText!!)
}
