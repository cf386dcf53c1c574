package com.talrira.patientaid.retrofit.models

data class DrugStoreUpdate(
    val data: List<DrugStoreUpdateData>, val meta: MetaValue
)
