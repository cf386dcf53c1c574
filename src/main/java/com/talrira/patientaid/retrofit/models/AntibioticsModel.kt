/*
 * Groups the insert, update and delete wrappers into one object, and all three are declared
 * non-null.
 */
package com.talrira.patientaid.retrofit.models

data class AntibioticsModel(
    val insert: AntibioticsInsert,
    val update: AntibioticsUpdate,
    val delete: AntibioticsDelete
)
