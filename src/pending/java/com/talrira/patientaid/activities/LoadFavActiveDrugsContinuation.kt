/*
 * Waits for loadJob so that activeDrugsFromDb.element has been filled, then appends every entry
 * whose type is "1" to temp_list as a Drug made from its name and price.
 */
package com.talrira.patientaid.activities

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

import nd.Drug
import wb.DrugEntry

internal suspend fun loadFavActiveDrugsContinuation(
    loadJob: Job,
    activeDrugsFromDb: Ref.ObjectRef<List<DrugEntry>>,
    temp_list: ArrayList<Drug>
) {
    loadJob.join()

    for (entry in activeDrugsFromDb.element) {
        if (entry.type == "1") {
            val drugName = entry.name
            val drugCost = entry.price
            val drug = Drug(drugName, drugCost)
            temp_list.add(drug)
        }
    }
}
