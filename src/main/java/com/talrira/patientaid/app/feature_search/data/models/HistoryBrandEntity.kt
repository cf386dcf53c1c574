/*
 * Room entity for the history_brand table, one row per brandId, holding a searched brand's
 * details, its generic link and the search text, with a timestamp that defaults to construction
 * time.
 */
package com.talrira.patientaid.app.feature_search.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "history_brand")
class HistoryBrandEntity(
    @PrimaryKey
    val brandId: String,
    val brandName: String,
    val strength: String,
    val form: String,
    val genericName: String,
    val companyName: String,
    val searchString: String,
    val genericID: String,
    val timestamp: Long = System.currentTimeMillis()

) : Serializable
