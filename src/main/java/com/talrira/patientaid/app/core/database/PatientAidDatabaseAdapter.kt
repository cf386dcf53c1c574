/*
 * Reads drug reference data from SQLite: companies, brands, generics with English and Bangla
 * sections, antibiotics, notes and alert status. Each public suspend method passes SQL with ?
 * placeholders to helper.runReadQuery. With the database it is given, queryList maps the rows
 * through drug, details or an inline lambda. Single-value lookups take the first row and fall back
 * to DEFAULT_CODE or an empty string, and search methods wrap the input in % for LIKE. No method
 * here writes.
 */
package com.talrira.patientaid.app.core.database

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.talrira.patientaid.activities.retrofit.models.CompanyInsertData
import com.talrira.patientaid.app.core_sync.data.local.SafeDatabaseHelper
import app.drug.model.DrugModel
import app.drug.model.GenericModel

class PatientAidDatabaseAdapter(context: Application) {

    /**
     * Every query method runs inside helper.runReadQuery, which supplies the SQLiteDatabase that
     * queryList receives.
     */
    val helper = SafeDatabaseHelper.getInstance(context)

    companion object {
        // getAlertStatus returns this when no drugs row matches, so a missing drug reads the same
        // as a stored status of 0.
        const val DEFAULT_CODE = 0
    }

    init {
        // An AppDatabase is built with the same Application each time an adapter is created, and
        // no reference to it is kept here.
        AppDatabase(context)
    }

    // Runs the query and maps every row with the callback; the cursor is always closed
    private fun <T> queryList(db: SQLiteDatabase, sql: String, array: Array<String>, callback: (Cursor) -> T): ArrayList<T> {
        // The array values are bound to the ? placeholders in order rather than concatenated into
        // the SQL text.
        val cr: Cursor = db.rawQuery(sql, array)
        val list: ArrayList<T> = ArrayList()

        // use closes the cursor even when the callback throws, and the exception still reaches the
        // caller.
        cr.use {
            // A new cursor sits before the first row, so the first moveToNext lands on row 0; on
            // an empty result it returns false at once.
            while (it.moveToNext()) {
                list.add(callback(it))
            }
        }

        return list
    }

    // A drugs row read as brand_id, generic_id, company_id, brand_name, form, strength, price, packsize
    private fun drug(cursor: Cursor) = DrugModel(brand_id = cursor.getString(0), generic_id = cursor.getString(1), company_id = cursor.getString(2),
        brand_name = cursor.getString(3), form = cursor.getString(4), strength = cursor.getString(5), price = cursor.getString(6), packsize = cursor.getString(7))

    // A generic's sections, in English or Bangla, read in the order of the DrugModel fields
    private fun details(cursor: Cursor) = DrugModel(generic_id = cursor.getString(0), generic_name = cursor.getString(1), indication = cursor.getString(2),
        precaution = cursor.getString(3), contra_indication = cursor.getString(4), dose = cursor.getString(5), side_effect = cursor.getString(6),
        pregnancy_category = cursor.getString(7), overdose = cursor.getString(8))

    /**
     * Each list holds one object per matching row, in the order SQLite returns them, and no match
     * gives an empty list.
     */
    suspend fun getAllCompanies() = helper.runReadQuery { db ->
        queryList(db, "SELECT company_id, company_name FROM company", emptyArray()) { CompanyInsertData(it.getString(0), it.getString(1), null) }
    }

    /**
     * Only the eight drugs columns are read, so generic_name and company_name are not set here,
     * unlike the joined queries below.
     */
    suspend fun getDrugsByCompanyId(companyId: String) = helper.runReadQuery { db ->
        queryList(db, "SELECT brand_id, generic_id, company_id, brand_name, form, strength, price, packsize FROM drugs WHERE company_id = ?", arrayOf(companyId)) { drug(it) }
    }

    /**
     * The generic's sections as one model; no match gives an empty list.
     */
    suspend fun getDrugsDetailsByGenericId(genericId: String) = helper.runReadQuery { db ->
        queryList(db, "SELECT generic_id, generic_name, indication, precaution, contra_indication, dose, side_effect, pregnancy_category, overdose FROM t_drug_generic WHERE generic_id = ?", arrayOf(genericId)) { details(it) }
    }

    /**
     * Reads the _bangla columns into the same DrugModel fields, so the caller picks the language
     * by choosing the method.
     */
    suspend fun getGenericBangleDetailsByGenericId(genericId: String) = helper.runReadQuery { db ->
        queryList(db, "SELECT generic_id, generic_name_bangla, indication_bangla, precaution_bangla, contra_indication_bangla, dose_bangla, side_effect_bangla, pregnancy_category_bangla, overdose_bangla FROM t_drug_generic WHERE generic_id = ?", arrayOf(genericId)) { details(it) }
    }

    /**
     * The term is wrapped as %term%, so any substring matches and an empty term returns every
     * generic; a % or _ in the input also acts as a wildcard.
     */
    suspend fun searchDrugsByGeneric(generic: String) = helper.runReadQuery { db ->
        queryList(db, "SELECT generic_id, generic_name FROM generic WHERE generic_name LIKE ?", arrayOf("%$generic%")) { GenericModel(it.getString(0), it.getString(1)) }
    }

    /**
     * The LEFT JOINs keep drugs that have no generic or company row and leave columns 8 and 9
     * NULL. drug fills columns 0 to 7, and apply adds the two names. An id that appears in several
     * generic or company rows repeats the drug once per match.
     */
    suspend fun searchDrugsByBrand (brand: String) =helper.runReadQuery { db ->
        queryList(db, "SELECT d.brand_id, d.generic_id, d.company_id, d.brand_name, d.form, d.strength, d.price, d.packsize, g.generic_name, c.company_name FROM drugs d LEFT JOIN generic g ON g.generic_id = d.generic_id LEFT JOIN company c ON c.company_id = d.company_id WHERE d.brand_name LIKE ?", arrayOf("%$brand%")) { drug(it).apply { generic_name = it.getString(8); company_name = it.getString(9) } }
    }

    /**
     * Same select and joins as searchDrugsByBrand, filtered by exact generic_id instead of a LIKE
     * on the name.
     */
    suspend fun getDrugsByGenericId(genericID:String) =helper.runReadQuery { db ->
        queryList(db, "SELECT d.brand_id, d.generic_id, d.company_id, d.brand_name, d.form, d.strength, d.price, d.packsize, g.generic_name, c.company_name FROM drugs d LEFT JOIN generic g ON g.generic_id = d.generic_id LEFT JOIN company c ON c.company_id = d.company_id WHERE d.generic_id = ?", arrayOf(genericID)) { drug(it).apply { generic_name = it.getString(8); company_name = it.getString(9) } }
    }

    suspend fun searchDrugsByBrandId(brandId: String) =helper.runReadQuery { db ->
        queryList(db, "SELECT d.brand_id, d.generic_id, d.company_id, d.brand_name, d.form, d.strength, d.price, d.packsize, g.generic_name, c.company_name FROM drugs d LEFT JOIN generic g ON g.generic_id = d.generic_id LEFT JOIN company c ON c.company_id = d.company_id WHERE d.brand_id = ?", arrayOf(brandId)) { drug(it).apply { generic_name = it.getString(8); company_name = it.getString(9) } }
    }

    /**
     * The id is bound as text, only the first row counts, and DEFAULT_CODE comes back when no drug
     * row has this id.
     */
    suspend fun getAlertStatus(drugsId:Int)= helper.runReadQuery { db ->
        queryList(db, "SELECT alert_status FROM drugs WHERE drug_id = ?", arrayOf(drugsId.toString())) { it.getInt(0) }.firstOrNull() ?: DEFAULT_CODE
    }

    /**
     * True when any antibiotic row has a generic_id equal to the number as text; for example, 12
     * is compared as "12".
     */
    suspend fun checkAntibioticGeneric(drugsId:Int)= helper.runReadQuery { db ->
        queryList(db, "SELECT generic_id FROM antibiotic WHERE generic_id = ?", arrayOf(drugsId.toString())) { it.getString(0) }.isNotEmpty()
    }

    /**
     * The subquery takes the lowest brand_id among the drugs of each antibiotic generic. Column 2
     * is NULL when no drug carries that generic.
     */
    suspend fun searchAntibioticsByGenericName(genericName:String)=helper.runReadQuery { db ->
        queryList(db, "SELECT generic_id, generic_name, (SELECT MIN(d.brand_id) FROM drugs d WHERE d.generic_id = antibiotic.generic_id) FROM antibiotic WHERE generic_name LIKE ?", arrayOf("%$genericName%")) { DrugModel(generic_id = it.getString(0), generic_name = it.getString(1), brand_id = it.getString(2)) }
    }

    /**
     * When a generic has several note rows, only the first one returned counts, and no row gives
     * an empty string.
     */
    suspend fun getDrugNotesEng(genericId: String)= helper.runReadQuery { db ->
        queryList(db, "SELECT note_eng FROM drug_notes WHERE generic_id = ?", arrayOf(genericId)) { it.getString(0) }.firstOrNull() ?: ""
    }

    suspend fun getDrugNotesBng(genericId:String)= helper.runReadQuery { db ->
        queryList(db, "SELECT note_bng FROM drug_notes WHERE generic_id = ?", arrayOf(genericId)) { it.getString(0) }.firstOrNull() ?: ""
    }

    /**
     * The second argument is bound to company_id whatever its name, so both ids must match
     * exactly.
     */
    suspend fun getDrugsByGenericAndCompany(genericId:String,lang:String)=helper.runReadQuery { db ->
        queryList(db, "SELECT brand_id, generic_id, company_id, brand_name, form, strength, price, packsize FROM drugs WHERE generic_id = ? AND company_id = ?", arrayOf(genericId, lang)) { drug(it) }
    }
}
