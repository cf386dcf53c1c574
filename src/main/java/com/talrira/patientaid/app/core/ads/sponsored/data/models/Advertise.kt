/*
 * Holds one sponsored ad's fields as nullable Strings that default to null, so a record can be
 * built from partial data.
 */
package com.talrira.patientaid.app.core.ads.sponsored.data.models

data class Advertise(
    val adsId: String? = null,
    val companyId: String? = null,
    val genericId: String? = null,
    val bngName: String? = null,
    val engName: String? = null,
    val campaign: String? = null,
    val type: String? = null,
    val typeText: String? = null,
    val banglaImage: String? = null,
    val englishImage: String? = null,
    val url: String? = null,
)
