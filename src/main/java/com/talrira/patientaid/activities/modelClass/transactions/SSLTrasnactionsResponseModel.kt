/*
 * Holds a transactions response: a success value kept as a string, plus a list of transaction
 * records.
 */
package com.talrira.patientaid.activities.modelClass.transactions

data class SSLTrasnactionsResponseModel(
    val success : String,
    val transactions: List<Transaction>
)
