/*
 * Groups five nullable text fields describing a drug; any of them may be null.
 */
package com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel

data class AddMissingDrugRequestModel(
    val brand_name: String?,
    val generic_name: String?,
    val form: String?,
    val strength: String?,
    val company: String?
)
