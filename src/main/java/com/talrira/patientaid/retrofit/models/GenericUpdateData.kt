/*
 * Holds one generic's record as parsed by Gson from JSON. Each descriptive field comes as a Bangla
 * and English pair, and each property is bound to the JSON key named in its SerializedName
 * annotation.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

/**
 * Only generic_id is non-nullable. Every text field is String?, so a JSON null or absent key is
 * representable, and callers must handle null separately for each language.
 */
data class GenericUpdateData(
    @SerializedName("contra_indication_bangla")
    val contra_indication_bangla: String?,
    @SerializedName("contra_indication_english")
    val contra_indication_english: String?,
    @SerializedName("dose_bangla")
    val dose_bangla: String?,
    @SerializedName("dose_english")
    val dose_english: String?,
    @SerializedName("generic_id")
    val generic_id: Int,
    @SerializedName("generic_name_bangla")
    val generic_name_bangla: String?,
    @SerializedName("generic_name_english")
    val generic_name_english: String?,
    @SerializedName("indication_bangla")
    val indication_bangla: String?,
    @SerializedName("indication_english")
    val indication_english: String?,
    @SerializedName("overdose_bangla")
    val overdose_bangla: String?,
    @SerializedName("overdose_english")
    val overdose_english: String?,
    @SerializedName("precaution_bangla")
    val precaution_bangla: String?,
    @SerializedName("precaution_english")
    val precaution_english: String?,
    @SerializedName("pregnancy_category_bangla")
    val pregnancy_category_bangla: String?,
    @SerializedName("pregnancy_category_english")
    val pregnancy_category_english: String?,
    @SerializedName("side_effect_bangla")
    val side_effect_bangla: String?,
    @SerializedName("side_effect_english")
    val side_effect_english: String?
)
