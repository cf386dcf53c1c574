/*
 * Returns drugs matching brandText as a new ArrayList, and throws if the database adapter or
 * brandText is null.
 */
package com.talrira.patientaid.app.feature_drug_cost

import app.drug.model.DrugModel

suspend fun MyDrugCostFragment.searchBrandList(): ArrayList<DrugModel> {
    return patientAidDatabaseAdapter!!.searchDrugsByBrand(brandText!!).toCollection(ArrayList())
}
