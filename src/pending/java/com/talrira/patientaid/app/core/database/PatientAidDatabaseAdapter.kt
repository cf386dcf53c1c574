package com.talrira.patientaid.app.core.database

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.talrira.patientaid.app.core_sync.data.local.SafeDatabaseHelper

class PatientAidDatabaseAdapter(context: Application) {

    val helper = SafeDatabaseHelper.getInstance(context)

    companion object {}

    init {
        AppDatabase(context)
    }

    // Runs the query and maps every row with the callback; the cursor is always closed
    private fun <T> queryList(db: SQLiteDatabase, sql: String, array: Array<String>, callback: (Cursor) -> T): ArrayList<T> {
        val cr: Cursor = db.rawQuery(sql, array)
        val list: ArrayList<T> = ArrayList()

        cr.use {
            while (it.moveToNext()) {
                list.add(callback(it))
            }
        }

        return list
    }

    /**
     * Each list holds one string per matching row, in the order SQLite returns them, and no match
     * gives an empty list.
     */
    suspend fun getAllCompany() = helper.runReadQuery { db ->
        queryList(db, "SELECT company_name FROM company", emptyArray()) { it.getString(0) }
    }

    suspend fun getDrugsByCompanyId(companyId: String) = helper.runReadQuery { db ->
        queryList(db, "SELECT brand_name FROM drugs WHERE company_id = ?", arrayOf(companyId)) { it.getString(0) }
    }

    /**
     * Reads only the first matching row, and returns null when no row matches or the column holds
     * NULL.
     */
    suspend fun getDrugsDetailsByGenericId(genericId: String) = helper.runReadQuery { db ->
        db.rawQuery("SELECT details FROM generic WHERE generic_id = ?", arrayOf(genericId)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    suspend fun getGenericBangleDetailsByGenericId(genericId: String) = helper.runReadQuery { db ->
        db.rawQuery("SELECT details_bangla FROM generic WHERE generic_id = ?", arrayOf(genericId)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    /**
     * The term is wrapped as %term%, so any substring matches and an empty term returns every
     * generic name; a % or _ in the input also acts as a wildcard.
     */
    suspend fun searchDrugsByGeneric(generic: String) = helper.runReadQuery { db ->
        queryList(db, "SELECT generic_name FROM generic WHERE generic_name LIKE ?", arrayOf("%$generic%")) { it.getString(0) }
    }

    suspend fun searchDrugsByBrand (brand: String) =helper.runReadQuery { db ->
        queryList(db, "SELECT brand_name FROM drugs WHERE brand_name LIKE ?", arrayOf("%$brand%")) { it.getString(0) }
    }

    suspend fun getDrugsByGenericId(genericId:String) =helper.runReadQuery { db ->
        queryList(db, "SELECT brand_name FROM drugs WHERE generic_id = ?", arrayOf(genericId)) { it.getString(0) }
    }

    suspend fun searchDrugsByBrandId(brandId: String) =helper.runReadQuery { db ->
        queryList(db, "SELECT brand_name FROM drugs WHERE brand_id = ?", arrayOf(brandId)) { it.getString(0) }
    }

    /**
     * The id is bound as text, only the first row counts, and null comes back when no drug row has
     * this id.
     */
    suspend fun getAlertStatus(drugsId:Int)= helper.runReadQuery { db ->
        queryList(db, "SELECT alert_status FROM drugs WHERE drug_id = ?", arrayOf(drugsId.toString())) { it.getString(0) }.firstOrNull()
    }

    /**
     * True when at least one antibiotic row has this generic_id, whatever value is read.
     */
    suspend fun checkAntibioticGeneric(drugsId:Int)= helper.runReadQuery { db ->
        queryList(db, "SELECT generic_id FROM antibiotic WHERE generic_id = ?", arrayOf(drugsId.toString())) { it.getString(0) }.isNotEmpty()
    }

    suspend fun searchAntibioticsByGenericName(genericName:String)=helper.runReadQuery { db ->
        queryList(db, "SELECT generic_name FROM antibiotic WHERE generic_name LIKE ?", arrayOf("%$genericName%")) { it.getString(0) }
    }

    suspend fun getDrugNotesEng(genericId: String)= helper.runReadQuery { db ->
        queryList(db, "SELECT note_eng FROM drug_notes WHERE generic_id = ?", arrayOf(genericId)) { it.getString(0) }
    }

    suspend fun getDrugNotesBng(genericId:String)= helper.runReadQuery { db ->
        queryList(db, "SELECT note_bng FROM drug_notes WHERE generic_id = ?", arrayOf(genericId)) { it.getString(0) }
    }

    /**
     * lang is bound to company_id, the second placeholder.
     */
    suspend fun getDrugsByGenericAndCompany(genericId:String,lang:String)=helper.runReadQuery { db ->
        queryList(db, "SELECT brand_name FROM drugs WHERE generic_id = ? AND company_id = ?", arrayOf(genericId, lang)) { it.getString(0) }
    }
}
