/*
 * Holds one subscription payment record: amounts, card and bank details, transaction ids, status
 * and timestamps. Non-null fields must be supplied at construction, while the nullable card, bank
 * and extra value fields may be absent.
 */
package com.talrira.patientaid.app.feature_auth.presentation.utils

/**
 * startTimeMillis and expiryTimeMillis are Strings rather than Longs, so any time comparison must
 * parse them first.
 */
data class SubscriptionDto(
    val amount: Int,
    val bank_tran_id: String?,
    val card_brand: String?,
    val card_issuer: String?,
    val card_issuer_country: String?,
    val card_issuer_country_code: String?,
    val card_no: String?,
    val card_type: String?,
    val created_at: String,
    val currency: String?,
    val currency_amount: Int,
    val currency_type: String?,
    val deleted_at: String?,
    val expiryTimeMillis: String,
    val id: Int,
    val startTimeMillis: String,
    val status: String,
    val store_amount: Double?,
    val tran_date: String,
    val tran_id: String,
    val updated_at: String,
    val user_id: Int,
    val val_id: String,
    val value_a: String?,
    val value_b: String?,
    val value_c: String?
)
