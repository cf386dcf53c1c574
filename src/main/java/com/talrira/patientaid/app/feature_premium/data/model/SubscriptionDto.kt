/*
 * Describes one subscription payment record as Gson reads it from JSON. Each property is bound by
 * @SerializedName to its exact key, so Kotlin names can change without breaking parsing. Nullable
 * properties accept a missing key or a JSON null.
 */
package com.talrira.patientaid.app.feature_premium.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection and skips Kotlin's constructor null checks. A missing key
 * therefore leaves even a non-null property, such as status or tran_date, null at runtime. The
 * start and expiry millis arrive as strings and must be parsed before any arithmetic.
 */
data class SubscriptionDto(
    @SerializedName("amount")
    val amount:Int,
    @SerializedName("bank_tran_id")
    val bank_tran_id: String?,
    @SerializedName("card_brand")
    val card_brand: String?,
    @SerializedName("card_issuer")
    val card_issuer: String?,
    @SerializedName("card_issuer_country")
    val card_issuer_country: String?,
    @SerializedName("card_issuer_country_code")
    val card_issuer_country_code: String?,
    @SerializedName("card_no")
    val card_no: String?,
    @SerializedName("card_type")
    val card_type: String?,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("currency_amount")
    val currency_amount: Int,
    @SerializedName("currency_type")
    val currency_type: String?,
    @SerializedName("deleted_at")
    val deleted_at: String?,
    @SerializedName("expiryTimeMillis")
    val expiryTimeMillis: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("startTimeMillis")
    val startTimeMillis: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("store_amount")
    val store_amount: Double?,
    @SerializedName("tran_date")
    val tran_date: String,
    @SerializedName("tran_id")
    val tran_id: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("user_id")
    val user_id: Int,
    @SerializedName("val_id")
    val val_id: String,
    @SerializedName("value_a")
    val value_a: String?,
    @SerializedName("value_b")
    val value_b: String?,
    @SerializedName("value_c")
    val value_c: String?,
)
