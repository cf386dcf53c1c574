package com.talrira.patientaid.activities.occupation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "data_occupation" )
class OccupationModel {

    @PrimaryKey(autoGenerate = true)
    var id: Int?=0


    @ColumnInfo
    var name: String? = null


    constructor(id: Int, name: String) {
        this.id = id
        this.name = name
    }

    /**
     * Leaves name null; Room never uses this constructor when reading rows.
     */
    @Ignore
    constructor(id: Int) {
        this.id = id

    }


}
