/*
 * Suspending call that searches drugs through the DrugCost database helper, using its current
 * search text.
 */
package com.talrira.patientaid.activities

import nd.Drug

internal class SearchBrandsCoroutine(private val cost: DrugCost) {

  suspend fun run(): ArrayList<Drug?>? {
    return cost.databaseHelper!!.searchDrugs(cost.searchText!!)
  }
}
