/*
 * Sets alert_status on the t_antibiotics rows for one generic_id when invoked with a database.
 */
package com.talrira.patientaid.app.core.database

import android.database.sqlite.SQLiteDatabase

class AlertStatusUpdate(private val genericId: Int, private val alertStatus: Int) :
    (SQLiteDatabase) -> Int {
    override fun invoke(db: SQLiteDatabase): Int {
        val values = android.content.ContentValues()
        values.put("alert_status", alertStatus)
        // Returns the count of updated rows, which is zero when no row has that generic_id.
        return db.update(
            "t_antibiotics",
            values,
            "generic_id = ?",
            arrayOf(genericId.toString())
        )
    }

}
