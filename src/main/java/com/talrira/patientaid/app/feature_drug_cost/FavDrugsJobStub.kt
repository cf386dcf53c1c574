/*
 * Obtains the DrugsDBRoom instance for the application context and returns nothing.
 */
package com.talrira.patientaid.app.feature_drug_cost

import com.talrira.patientaid.app.core.database.room.DrugsDBRoom

suspend fun MyDrugCostFragment.getFavDrugsJob() {

    DrugsDBRoom.getInstance(applicationContext)

}
