/*
 * Declares a private suspend extension on MyDrugCostFragment with an empty body.
 */
package com.talrira.patientaid.app.feature_drug_cost

private suspend fun MyDrugCostFragment.getFavDrugs() {

}
