/*
 * Pairs label index insert entries with a MetaValue block, like other wrappers.
 */
package com.talrira.patientaid.retrofit.models

import com.talrira.patientaid.activities.retrofit.models.MetaValue

data class SpecialtyLabelIndexInsert(
    val `data`: List<SpecialtyLabelIndexInsertData>,
    val meta: MetaValue
)
