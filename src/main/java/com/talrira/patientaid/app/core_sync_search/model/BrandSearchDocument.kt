package com.talrira.patientaid.app.core_sync_search.model

/**
 * AppSearch document for one brand; stored under the schema "BrandSearchDocument" by
 * $$__AppSearch__BrandSearchDocument. brandNameMatchFiled (name, strength and form) is the
 * prefix-indexed text that brand searches match.
 */
data class BrandSearchDocument(
    val type: String,
    val brandUniqueId: String,
    val score: Int = 0,
    val brandId: String?,
    val brandName: String?,
    val genericId: String?,
    val genericName: String?,
    val brandForm: String?,
    val brandStrength: String?,
    val brandCompanyId: String?,
    val brandCompanyName: String?,
    val brandPrice: String?,
    val brandPackSize: String?,
    val brandNameMatchFiled: String?
)
