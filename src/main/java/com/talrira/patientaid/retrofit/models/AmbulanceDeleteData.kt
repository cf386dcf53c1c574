/*
 * Carries only the id of an ambulance entry in a delete list.
 */
package com.talrira.patientaid.retrofit.models

data class AmbulanceDeleteData(
        val id: Int
)
