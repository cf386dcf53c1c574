/*
 * Wraps SpecialtyUpdateData rows with one MetaValue, naming the row type fully qualified within
 * its own package.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SpecialtyUpdate(
    val data: List<com.talrira.patientaid.retrofit.models.SpecialtyUpdateData>,
    val meta: MetaValue
)
