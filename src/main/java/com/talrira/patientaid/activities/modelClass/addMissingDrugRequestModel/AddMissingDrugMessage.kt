/*
 * Wraps a list of strings; AddMissingDrugResponseModel nests it as its message.
 */
package com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel

data class AddMissingDrugMessage(
    val body: List<String>
)
