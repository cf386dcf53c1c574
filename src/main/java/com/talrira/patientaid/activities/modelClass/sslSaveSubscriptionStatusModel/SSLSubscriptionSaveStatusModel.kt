/*
 * Stores one subscription purchase per row in a Room table, holding user, product, validation id,
 * token, validation flag and purchase time, keyed by transaction id.
 */
package com.talrira.patientaid.activities.modelClass.sslSaveSubscriptionStatusModel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * transactionID is the primary key and the only non-nullable field, so each row stands for one
 * transaction; every other column defaults to null.
 */
@Entity
data class SSLSubscriptionSaveStatusModel(
    @ColumnInfo var userID: String? = null ,
    @ColumnInfo var productId: String? = null,
    @ColumnInfo var productName: String? = null,
    @ColumnInfo var productType: String? = null,
    @ColumnInfo var validation_id: String? = null ,
    @ColumnInfo var xToken: String? = null,
    @ColumnInfo var isValidated: Boolean? = null,
    @ColumnInfo var purchaseTime: Long? = null,
    @PrimaryKey
    var transactionID: String,
): Serializable
