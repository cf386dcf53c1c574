/*
 * Stores a copy of the given drug list on the activity as duplicateDrugs, then logs its size, so
 * later changes to the passed list leave the copy unchanged.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import app.drug.model.DrugModel
import logging.AppLog

class SetDuplicateDrugList(
    private val activity: MyMedicineActivity,
    private val list: java.util.ArrayList<DrugModel>,
) {
    fun run() {
        activity.run {
            this.duplicateDrugs = java.util.ArrayList<DrugModel>(list)
        }
        AppLog.tag("RoomResult")
        AppLog.debug("Generic size: " + activity.duplicateDrugs?.size)
    }
}
