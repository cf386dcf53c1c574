/*
 * Room entity, also Serializable, that keeps a product id, product type, user key and sync flag
 * under a purchase token.
 */
package com.talrira.patientaid.activities.modelClass.SubscriptionSaveStatus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * purchaseToken must be given at construction and is the primary key; every other field defaults
 * to null, so isSyncedOnline can be null as well as true or false.
 */
@Entity
data class SubscriptionSaveStatusModel (
    @ColumnInfo
    var productId : String? = null,
    @ColumnInfo
    var productType : String? = null,
    @PrimaryKey
    var purchaseToken : String,
    @ColumnInfo
    var userKey : String? = null,
    @ColumnInfo
    var isSyncedOnline : Boolean ? = null,
):Serializable
