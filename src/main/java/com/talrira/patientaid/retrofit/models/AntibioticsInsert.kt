/*
 * Pairs a list of AntibioticsInsertData entries with a MetaValue; AntibioticsModel holds it as its
 * insert part.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class AntibioticsInsert (
    val data: List<AntibioticsInsertData>,
    val meta: MetaValue
)
