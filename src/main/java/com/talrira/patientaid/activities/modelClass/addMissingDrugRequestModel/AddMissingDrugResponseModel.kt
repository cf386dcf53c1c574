/*
 * Pairs an AddMissingDrugMessage with a success value kept as a String.
 */
package com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel

data class AddMissingDrugResponseModel(
    val message: AddMissingDrugMessage,
    val success: String
)
