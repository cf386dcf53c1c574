/*
 * Carries only an integer id; AntibioticsDelete holds a list of these.
 */
package com.talrira.patientaid.retrofit.models

data class AntibioticsDeleteData (
    val id: Int
)
