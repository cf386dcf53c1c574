/*
 * Groups the insert, update and delete ambulance lists into one object, each with its own meta.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class AmbulanceModel(
        val insert: AmbulanceInsert,
        val update: AmbulanceUpdate,
        val delete: AmbulanceDelete
)
