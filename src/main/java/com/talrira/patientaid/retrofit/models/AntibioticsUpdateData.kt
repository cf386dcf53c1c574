/*
 * Holds an id and a generic_id per entry, the same two fields as AntibioticsInsertData.
 */
package com.talrira.patientaid.retrofit.models

data class AntibioticsUpdateData (
    val id: Int,
    val generic_id: Int

    ) {
}
