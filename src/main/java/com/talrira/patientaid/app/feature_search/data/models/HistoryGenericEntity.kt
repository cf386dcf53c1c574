/*
 * Room entity for the history_generic table, one row per genericName, storing the generic's ID,
 * the search text and a timestamp that defaults to construction time.
 */
package com.talrira.patientaid.app.feature_search.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "history_generic")
class HistoryGenericEntity(
    @PrimaryKey
    val genericName: String,
    val genericID: String,
    val searchString: String,
    val timestamp: Long = System.currentTimeMillis()

) : Serializable {
    /**
     * timestamp takes part in equality, so two entries with the same genericName saved at
     * different times are unequal even though they share a primary key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryGenericEntity) return false

        if (genericName != other.genericName) return false
        if (genericID != other.genericID) return false
        if (searchString != other.searchString) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields as equals with the multiplier 31, so equal objects always
        // hash alike.
        var result = genericName.hashCode()
        result = 31 * result + genericID.hashCode()
        result = 31 * result + searchString.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "HistoryGenericEntity(genericName=$genericName, genericID=$genericID, searchString=$searchString, timestamp=$timestamp)"
    }
}
