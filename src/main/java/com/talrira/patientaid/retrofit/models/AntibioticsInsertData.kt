/*
 * Holds two integers per entry, an id and a generic_id, the same fields as AntibioticsUpdateData.
 */
package com.talrira.patientaid.retrofit.models

data class AntibioticsInsertData (
    val id: Int,
    val generic_id: Int

    ) {
}
