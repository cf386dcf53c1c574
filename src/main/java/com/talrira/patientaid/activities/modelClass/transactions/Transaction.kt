/*
 * Holds one transaction record, with the amount and id as whole numbers and every other field as a
 * string.
 */
package com.talrira.patientaid.activities.modelClass.transactions

data class Transaction(
    val amount: Int,
    val card_issuer: String,
    val created_at: String,
    val id: Int,
    val status: String,
    val tran_date: String,
    val tran_id: String,
    val value_b: String,
    val value_c: String
)
