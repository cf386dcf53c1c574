/*
 * Holds a whole area entry, with its district_id, id and name, rather than an id alone.
 */
package com.talrira.patientaid.retrofit.models

data class AreaDeleteData (

    val district_id: Int,
    val id: Int,
    val name: String

) {
}
