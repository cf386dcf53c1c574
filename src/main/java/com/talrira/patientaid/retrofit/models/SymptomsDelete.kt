/*
 * Pairs a list of symptom delete entries, each only an id, with MetaValue.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SymptomsDelete(
    val `data`: List<SymptomsDeleteData>,
    val meta: MetaValue
)
