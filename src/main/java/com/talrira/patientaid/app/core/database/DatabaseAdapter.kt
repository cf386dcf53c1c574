/*
 * Reads and writes a local SQLite database of drugs, doctors, chambers, hospitals, diagnostic
 * centres, drug stores, ambulances, blood banks, symptom categories and bookmarks, and maps each
 * result row into IdName, DoctorEvent, HospitalEvent, Diagnostic, DrugStoreEvent, AmbulanceEvent,
 * BloodbankEvent or FavouriteDrug. Every query follows the same path: build SQL text, run it with
 * rawQuery, move the cursor from the first row to the last, build one object per row, close the
 * cursor. Most methods use the shared database field as it stands, so openDatabase must have run
 * first and closeDatabase must not have run since. A few methods open and close that handle
 * themselves, so calling one of them closes it for the others, while getCompanyAndGenericName and
 * searchDrugsByBrandId take their own handle from the helper instead. Filter methods either pick
 * one of several fixed query variants or grow a WHERE clause piece by piece, and most name
 * searches rank exact and prefix matches above looser ones.
 */
package com.talrira.patientaid.app.core.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import app.drug.model.FavouriteDrug
import com.talrira.patientaid.activities.db.AmbulanceEvent
import com.talrira.patientaid.activities.db.BloodbankEvent
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.activities.db.DrugStoreEvent
import com.talrira.patientaid.activities.db.HospitalEvent
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.db.Diagnostic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog

/**
 * Each adapter keeps its own database handle field, while the helper that hands out handles is one
 * process-wide instance shared by every adapter.
 */
class DatabaseAdapter(context: Context) {

    // shared helper instance, created once under the helper's lock
    internal val dbHelper: DatabaseHelper = DatabaseHelper.INSTANCE ?: synchronized(DatabaseHelper) {
        // The second null check inside the lock covers two threads that both saw INSTANCE as null:
        // only the first one to get the lock builds and stores a helper, and the second then finds
        // it and uses the same instance.
        DatabaseHelper.INSTANCE ?: DatabaseHelper(context).also { DatabaseHelper.INSTANCE = it }
    }
    /**
     * Assigned only by openDatabase. Reading it before that throws
     * UninitializedPropertyAccessException, which is why openDatabase and closeDatabase test
     * isInitialized before touching it.
     */
    lateinit var database: SQLiteDatabase


    /**
     * Returns the data_organization rows whose id equals organizationId, as id/name pairs. The id
     * is written into the SQL without quotes, so it must be a numeric id for the statement to be
     * valid. Any SQL or cursor error is logged and the list comes back empty or with the rows read
     * before the error.
     */
    fun getOrganizations(organizationId: String): ArrayList<IdName> {
        var mCursor: Cursor? = null
        val mArrayList = ArrayList<IdName>()

        try {
            // Opening inside the try matters: openDatabase only logs its own failures, so a failed
            // open shows up as an exception from the rawQuery below and is caught by this method's
            // catch block.
            openDatabase()

            // E.g. organizationId "4" gives "where id=4". No ORDER BY, so rows come in whatever
            // order SQLite returns them.
            val sql = "select  id,name  from data_organization where id=$organizationId"

            mCursor = database.rawQuery(sql, arrayOf())
            if (mCursor != null) {
                if (mCursor.count > 0) {
                    mCursor.moveToFirst()

                    // The loop runs exactly count times and calls moveToNext after each row, so
                    // each row is read once; with zero rows the count check above skips it and the
                    // list stays empty.
                    for (i in 0 until mCursor.count) {
                        val key = mCursor.getString(mCursor.getColumnIndex("id"))
                        val value = mCursor.getString(mCursor.getColumnIndex("name"))

                        mArrayList.add(IdName(key, value))
                        mCursor.moveToNext()
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.debug("Error in getOrganization", arrayOf(), e)
        } finally {
            // finally runs after both success and a caught error, so the cursor and the handle are
            // released either way; mCursor is still null here if rawQuery itself threw. Closing
            // the handle means a later call to a method that does not open it needs openDatabase
            // again.
            mCursor?.close()
            closeDatabase()
        }

        return mArrayList
    }

    /**
     * Lists the dose_time rows of one frequency as four-value IdName entries (id, time, dose,
     * frequency_id). Same open, read and close cycle and the same catch-and-log error handling as
     * getOrganizations.
     */
    fun getDoseTime(key: String): ArrayList<IdName> {
        var mCursor: Cursor? = null
        val mArrayList = ArrayList<IdName>()

        try {
            openDatabase()

            // key goes in unquoted, so "3" gives "where  frequency_id=3" and the column is
            // compared with the number 3.
            val sql = "SELECT  id,time,dose,frequency_id  FROM dose_time where  frequency_id=$key"

            mCursor = database.rawQuery(sql, arrayOf())
            if (mCursor != null) {
                if (mCursor.count > 0) {
                    mCursor.moveToFirst()

                    for (i in 0 until mCursor.count) {
                        val id = mCursor.getString(mCursor.getColumnIndex("id"))
                        val time = mCursor.getString(mCursor.getColumnIndex("time"))
                        val dose = mCursor.getString(mCursor.getColumnIndex("dose"))
                        val frequencyId = mCursor.getString(mCursor.getColumnIndex("frequency_id"))

                        // The four-value IdName form is used here; the searches elsewhere in this
                        // class use the two- and three-value forms.
                        mArrayList.add(IdName(id, time, dose, frequencyId))
                        mCursor.moveToNext()
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.debug("Error in getDoesTime", arrayOf(), e)
        } finally {
            mCursor?.close()
            closeDatabase()
        }

        return mArrayList
    }

    /**
     * Lists error_complain rows of one type, sorted by complain text, as (id, type, complain)
     * triples. Opens and closes the shared handle like getOrganizations and logs any error instead
     * of throwing.
     */
    fun getErrorReport(type: String?): ArrayList<IdName> {
        var mCursor: Cursor? = null
        val mArrayList = ArrayList<IdName>()

        try {
            openDatabase()

            // type is spliced unquoted. A null type is concatenated as the text null, giving
            // "type=null", and a comparison with SQL NULL is never true, so the list comes back
            // empty.
            val sql = "SELECT   id,type,complain FROM  error_complain  where type=" + type + "  order by complain"

            mCursor = database.rawQuery(sql, arrayOf())
            if (mCursor != null) {
                if (mCursor.count > 0) {
                    mCursor.moveToFirst()

                    for (i in 0 until mCursor.count) {
                        val id = mCursor.getString(mCursor.getColumnIndex("id"))
                        val complainType = mCursor.getString(mCursor.getColumnIndex("type"))
                        val complain = mCursor.getString(mCursor.getColumnIndex("complain"))

                        mArrayList.add(IdName(id, complainType, complain))
                        mCursor.moveToNext()
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.debug("Error in getErrorReport", arrayOf(), e)
        } finally {
            mCursor?.close()
            closeDatabase()
        }

        return mArrayList
    }

    // function to get the lat long of a specific location based on its id
    fun getLocationCoordinates(id: String, dbTableName: String?): String {
        // taking a cursor to read db
        val mCursor = database.rawQuery(
            "select latitude,longitude from " + dbTableName
                    + " where id = " + id,
            null
        )

        // Stays empty when no row has this id, so callers can check for an empty string. Uses the
        // database field without opening it, and dbTableName is written in as the table name, so
        // it must name a table that has id, latitude and longitude columns.
        var locationCoordinates = ""

        // counting the availability of data
        val count = mCursor.count

        if (count > 0) {
            mCursor.moveToFirst()

            val latitude = mCursor.getString(mCursor.getColumnIndex("latitude"))
            val longitude = mCursor.getString(mCursor.getColumnIndex("longitude"))

            // Only the first matching row is read. Latitude and longitude are joined with a
            // hyphen: 23.81 and 90.41 give "23.81-90.41".
            locationCoordinates = "$latitude-$longitude"
        }


        return locationCoordinates
    }

    // return drug brand detail using brand_id
    fun getDrugDetailsFromDbUsingBrandId(brand: String): FavouriteDrug? {
        // Stays null when no brand row matches, which is how the caller learns that the brand is
        // missing. Uses the database field, so openDatabase must have run.
        var favouriteDrugItem: FavouriteDrug? = null

        // brand is bound as a parameter. The subquery joins the brand to its company and GROUP BY
        // brand_id reduces it to one row per brand; the outer join then adds the generic. Both
        // joins are INNER, so a brand with no company or no generic row is not returned at all.
        val cursor = database.rawQuery(
            "\n        SELECT form, brand_name, generic_name, price, company_name, \n" +
                    "               brand_id, t_drug_generic.generic_id, company_id, packsize, strength\n" +
                    "        FROM t_drug_generic\n" +
                    "        INNER JOIN (\n" +
                    "            SELECT brand_id, generic_id, t_drug_brand.company_id, brand_name, form, price, packsize, company_name, strength\n" +
                    "            FROM t_drug_brand\n" +
                    "            INNER JOIN t_company_name ON t_drug_brand.company_id = t_company_name.company_id\n" +
                    "            WHERE brand_id = ?\n" +
                    "            GROUP BY t_drug_brand.brand_id\n" +
                    "        ) AS lol ON t_drug_generic.generic_id = lol.generic_id\n" +
                    "        ORDER BY brand_name ASC\n" +
                    "    ",
            arrayOf(brand)
        )

        // Only the first row is read. The brandId given to the constructor is overwritten by the
        // brand_id column, and getColumnIndexOrThrow throws IllegalArgumentException if any of
        // these columns is missing from the result.
        if (cursor.moveToFirst()) {
            val drug = FavouriteDrug(brandId = brand)
            drug.brandId = cursor.getString(cursor.getColumnIndexOrThrow("brand_id"))
            drug.genericId = cursor.getString(cursor.getColumnIndexOrThrow("generic_id"))
            drug.brandName = cursor.getString(cursor.getColumnIndexOrThrow("brand_name"))
            drug.companyName = cursor.getString(cursor.getColumnIndexOrThrow("company_name"))
            drug.genericName = cursor.getString(cursor.getColumnIndexOrThrow("generic_name"))
            drug.price = cursor.getString(cursor.getColumnIndexOrThrow("price"))
            drug.packSize = cursor.getString(cursor.getColumnIndexOrThrow("packsize"))
            drug.form = cursor.getString(cursor.getColumnIndexOrThrow("form"))
            drug.strength = cursor.getString(cursor.getColumnIndexOrThrow("strength"))
            favouriteDrugItem = drug
        }
        cursor.close()

        return favouriteDrugItem
    }

    // return the basic brand detail (no generic or company) using brand_id
    fun getDrugBrandUsingBrandId(brand: String): FavouriteDrug {
        // Starts with only brandId set, so a brand that is not found still comes back as an object
        // rather than null; its other fields keep whatever FavouriteDrug's constructor gives them.
        val favouriteDrugItem = FavouriteDrug(brandId = brand)
        var cursor: Cursor? = null

        try {
            // brand goes in unquoted, so it must be a numeric id. There is no catch block: a query
            // error reaches the caller, and finally still closes the cursor on the way out.
            val sql = "SELECT  brand_id,brand_name,price,form,strength,packsize  FROM t_drug_brand where  brand_id=" +
                    brand + " order by brand_name ASC"
            cursor = database.rawQuery(sql, arrayOf())

            if (cursor.count > 0) {
                cursor.moveToFirst()

                for (i in 0 until cursor.count) {
                    val brandId = cursor.getString(cursor.getColumnIndex("brand_id"))
                    val brandName = cursor.getString(cursor.getColumnIndex("brand_name"))
                    val price = cursor.getString(cursor.getColumnIndex("price"))
                    val form = cursor.getString(cursor.getColumnIndex("form"))
                    val strength = cursor.getString(cursor.getColumnIndex("strength"))
                    val packSize = cursor.getString(cursor.getColumnIndex("packsize"))

                    favouriteDrugItem.brandId = brandId
                    favouriteDrugItem.brandName = brandName
                    favouriteDrugItem.price = price
                    favouriteDrugItem.form = form
                    favouriteDrugItem.strength = strength
                    favouriteDrugItem.packSize = packSize
                }
            }
        } finally {
            cursor?.close()
        }

        return favouriteDrugItem
    }

    /**
     * Fetches the company name and generic name from the database based on their IDs.
     *
     * @param companyId The ID of the company to be looked up.
     * @param genericId The ID of the generic drug to be looked up.
     * @return A [Pair] containing the company name (or null if not found) and the generic name (or null if not found).
     *         Returns null if an exception occurs during database operations.
     */
    fun getCompanyAndGenericName(companyId: String?, genericId: String?): Pair<String?, String?>? {
        return try {
            // Takes its own handle from the helper instead of using the database field, so this
            // works whether or not openDatabase has run, and this method does not close that
            // handle.
            val db = dbHelper.getDatabase()

            // Query for company name
            val companyCursor = db.rawQuery(
                "SELECT company_name FROM t_company_name WHERE company_id = ?",
                arrayOf(companyId)
            )
            // use closes the cursor when the block ends, including when it throws. A missing row
            // and a NULL company_name both give null, so the caller cannot tell those two cases
            // apart.
            val companyName = companyCursor.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex =
                        cursor.getColumnIndexOrThrow("company_name")
                    if (!cursor.isNull(columnIndex)) cursor.getString(columnIndex) else null
                } else null
            }

            // Query for generic name
            val genericCursor = db.rawQuery(
                "SELECT generic_name, generic_name_bangla FROM t_drug_generic WHERE generic_id = ?",
                arrayOf(genericId)
            )
            // The generic lookup is built the same way as the company lookup: it reads only the
            // first row, and gives null for a missing row or a NULL generic_name.
            val genericName = genericCursor.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex =
                        cursor.getColumnIndexOrThrow("generic_name")
                    if (!cursor.isNull(columnIndex)) cursor.getString(columnIndex) else null
                } else null
            }

            // The two lookups do not depend on each other, so a pair with one name and one null is
            // possible; the whole result is null only when an exception was thrown.
            Pair(companyName, genericName)
        } catch (e: Exception) {
            // Log the exception
            e.printStackTrace()
            null
        }
    }

    // Returns the generic_id associated with a given brand_id
    fun get_Generic_id_using_brand(Brand_id: String?): String? {
        // Stays null when no brand row matches or when the query throws; the exception is only
        // printed.
        var genericId: String? = null
        // Logs the incoming id and the row count under the tag DB. The query uses the database
        // field and puts Brand_id in unquoted, so openDatabase must have run and the id must be
        // numeric.
        Log.d("DB", "Brand ID is $Brand_id")

        try {
            // Execute a raw SQL query to find the generic_id for the given brand_id
            val cursor = database.rawQuery(
                "SELECT * from t_drug_brand where brand_id = " + Brand_id,
                null
            )
            Log.d("DB", "DB count is ${cursor.count}")

            if (cursor.count > 0) {
                cursor.moveToFirst()

                for (i in 0 until cursor.count) {
                    // Each pass overwrites genericId, so when several rows share this brand_id the
                    // value from the last row is returned.
                    genericId =
                        cursor.getString(cursor.getColumnIndex("generic_id"))
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return genericId
    }

    // func to search doctors based on symptom id
    fun searchDoctorsBySymptom(
        eType: String,
        district: String?,
        area: String?
    ): ArrayList<DoctorEvent> {
        var districtItem = district
        var areaItem = area

        // Escaping: sqlEscapeString wraps the text in single quotes and doubles any quote inside
        // it, and removeSurrounding then strips the outer pair. So O'Hara becomes O''Hara, which
        // SQL reads back as O'Hara once it sits inside the '...' literals below. Null or empty
        // values are not touched and mean no filter.
        if (districtItem != null) {
            if (districtItem.isNotEmpty()) {
                districtItem = DatabaseUtils.sqlEscapeString(districtItem).removeSurrounding("'")
            }
        }
        if (areaItem != null) {
            if (areaItem.isNotEmpty()) {
                areaItem = DatabaseUtils.sqlEscapeString(areaItem).removeSurrounding("'")
            }
        }

        var sql = ""

        val mArrayList = ArrayList<DoctorEvent>()
        // Four query variants that differ only in the end of the WHERE clause: district and area,
        // district only, area only, or neither. An empty string counts as absent, so district
        // "Dhaka" with area "" takes the second branch and filters only on table3.district_name.
        if (districtItem != null && districtItem.isNotEmpty() && areaItem != null && areaItem.isNotEmpty()
        ) {
            // From the inside out, the joins go chamber index to chamber names, then doctors,
            // district names, area names, the speciality index, speciality names and finally the
            // symptom label index through label_id. eType is written in unquoted as symptom_id.
            // GROUP BY table3.id keeps one row per doctor even when a doctor has several chambers
            // or labels. The ORDER BY puts a doctor named exactly Sample Doctor first and sorts
            // the rest by name.
            sql = ("SELECT "
                    + "table3.id as id " + ",title" + ",table3.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id " + ",title" + ",table2.name as name" + ",qualification" + ",data_doctors_speciality.name as specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id " + ",title" + ",table1.name as name" + ",qualification" + ",designation" + ",organization" + ",chamber_name" + ",district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id " + ",title" + ",ttttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id " + ",title" + ",tttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=$eType and table3.district_name='" + districtItem + "' and table3.area='" + areaItem + "' group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name")
        } else if (districtItem != null && districtItem.isNotEmpty() && (areaItem == null || areaItem.isEmpty())
        ) {
            sql = ("SELECT "
                    + "table3.id as id " + ",title" + ",table3.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id " + ",title" + ",table2.name as name" + ",qualification" + ",data_doctors_speciality.name as specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id " + ",title" + ",table1.name as name" + ",qualification" + ",designation" + ",organization" + ",chamber_name" + ",district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id " + ",title" + ",ttttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id " + ",title" + ",tttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=$eType and table3.district_name='" + districtItem + "' group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name")
        } else if (areaItem != null && areaItem.isNotEmpty() && (districtItem == null || districtItem.isEmpty())
        ) {
            sql = ("SELECT "
                    + "table3.id as id " + ",title" + ",table3.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id " + ",title" + ",table2.name as name" + ",qualification" + ",data_doctors_speciality.name as specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id " + ",title" + ",table1.name as name" + ",qualification" + ",designation" + ",organization" + ",chamber_name" + ",district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id " + ",title" + ",ttttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id " + ",title" + ",tttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=$eType and table3.area='" + areaItem + "' group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name")
        } else {
            sql = ("SELECT "
                    + "table3.id as id " + ",title" + ",table3.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id " + ",title" + ",table2.name as name" + ",qualification" + ",data_doctors_speciality.name as specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id " + ",title" + ",table1.name as name" + ",qualification" + ",designation" + ",organization" + ",chamber_name" + ",district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id " + ",title" + ",ttttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id " + ",title" + ",tttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=$eType group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name")
        }

        // Uses the database field, so openDatabase must have run. A SQL error here is not caught
        // and reaches the caller.
        val mCursor = database.rawQuery(sql, arrayOf())
        val count = mCursor.count

        //loop through cursor rows and save data in arraylist
        if (count > 0) {
            mCursor.moveToFirst()

            for (i in 0 until mCursor.count) {
                // These column names are the outer aliases of the query (id, name, specialty,
                // district_name, area). Renaming an alias in the SQL needs the same change here:
                // getColumnIndex returns -1 for an unknown name, and getString then fails.
                val id = mCursor.getString(mCursor.getColumnIndex("id"))
                val title = mCursor.getString(mCursor.getColumnIndex("title"))
                val name = mCursor.getString(mCursor.getColumnIndex("name"))
                val qualification = mCursor.getString(mCursor.getColumnIndex("qualification"))
                val specialty = mCursor.getString(mCursor.getColumnIndex("specialty"))
                val designation = mCursor.getString(mCursor.getColumnIndex("designation"))
                val organization = mCursor.getString(mCursor.getColumnIndex("organization"))
                val chamberName = mCursor.getString(mCursor.getColumnIndex("chamber_name"))
                val districtName = mCursor.getString(mCursor.getColumnIndex("district_name"))
                val areaName = mCursor.getString(mCursor.getColumnIndex("area"))

                mArrayList.add(
                    DoctorEvent(
                        id,
                        title,
                        name,
                        qualification,
                        specialty,
                        designation,
                        organization,
                        chamberName,
                        districtName,
                        areaName
                    )
                )
                mCursor.moveToNext()
            }
        }
        mCursor.close()

        return mArrayList
    }

    // function to get doctors by unique speciality excluding a group of specialties
    fun searchDoctorsBySpecialityExcluding(
        e1: String,
        eType: String,
        district: String?,
        area: String?
    ): ArrayList<DoctorEvent> {
        // Finds doctors linked to symptom e1 whose speciality_id is not eType, using the same join
        // tree as searchDoctorsBySymptom. District and area are escaped the same way below, and a
        // null or empty value means no filter.
        var dName: String?
        var aName: String?

        dName = district
        aName = area

        if (dName != null) {
            if (dName.isNotEmpty()) {
                dName = DatabaseUtils.sqlEscapeString(dName).removeSurrounding("'")
            }
        }
        if (aName != null) {
            if (aName.isNotEmpty()) {
                aName = DatabaseUtils.sqlEscapeString(aName).removeSurrounding("'")
            }
        }

        var sql = ""

        val mArrayList = ArrayList<DoctorEvent>()
        // The branches follow searchDoctorsBySymptom: both filters, district only, area only, or
        // neither. In every variant e1 and eType go in unquoted, so e1 "5" and eType "12" give
        // "symptom_id=5 and speciality_id !=12".
        if (dName != null && dName.isNotEmpty() && aName != null && aName.isNotEmpty()
        ) {
            // The outer SELECT names the doctor column d_name instead of name. The row loop below
            // reads d_name for that reason, and any edit to this alias must be made in all four
            // query strings.
            sql = ("SELECT "
                    + "table3.id as id " + ",title" + ",table3.name as d_name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id " + ",title" + ",table2.name as name" + ",qualification" + ",data_doctors_speciality.name as specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id " + ",title" + ",table1.name as name" + ",qualification" + ",designation" + ",organization" + ",chamber_name" + ",district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id " + ",title" + ",ttttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id " + ",title" + ",tttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + e1 + " and speciality_id !=" + eType + "  and table3.district_name='" + dName + "' and table3.area='" + aName + "'" + "  group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name")
        } else if (dName != null && dName.isNotEmpty() && (aName == null || aName.isEmpty())
        ) {
            sql = ("SELECT "
                    + "table3.id as id " + ",title" + ",table3.name as d_name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id " + ",title" + ",table2.name as name" + ",qualification" + ",data_doctors_speciality.name as specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id " + ",title" + ",table1.name as name" + ",qualification" + ",designation" + ",organization" + ",chamber_name" + ",district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id " + ",title" + ",ttttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id " + ",title" + ",tttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=$e1 and speciality_id !=$eType  and table3.district_name='" + dName + "'" + " group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name")
        } else if (aName != null && aName.isNotEmpty() && (dName == null || dName.isEmpty())
        ) {
            sql = ("SELECT "
                    + "table3.id as id " + ",title" + ",table3.name as d_name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id " + ",title" + ",table2.name as name" + ",qualification" + ",data_doctors_speciality.name as specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id " + ",title" + ",table1.name as name" + ",qualification" + ",designation" + ",organization" + ",chamber_name" + ",district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id " + ",title" + ",ttttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id " + ",title" + ",tttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=$e1 and speciality_id !=$eType  and table3.area='" + aName + "'" + "  group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name")
        } else {
            sql = ("SELECT "
                    + "table3.id as id " + ",title" + ",table3.name as d_name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area  from data_symptom_speciality_label_index  inner join(SELECT table2.id as id " + ",title" + ",table2.name as name" + ",qualification" + ",data_doctors_speciality.name as specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, area,label_id  from data_doctors_speciality inner join (SELECT table1.id as id " + ",title" + ",table1.name as name" + ",qualification" + ",designation" + ",organization" + ",chamber_name" + ",district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT ttttable.id as id " + ",title" + ",ttttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name" + ",district_name, data_area.name as area  FROM data_area  inner join (SELECT tttable.id as id " + ",title" + ",tttable.name as name" + ",qualification" + ",specialty" + ",designation" + ",organization" + ",chamber_name, data_district.name as district_name, tttable.area as area FROM data_district  inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area) as  table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id)  as table3  on data_symptom_speciality_label_index.speciality_id=table3.label_id where symptom_id=" + e1 + " and speciality_id !=" + eType + " group by  table3.id order by CASE WHEN name = 'Sample Doctor' THEN 0 ELSE 1 END, name")
        }


        val mCursor = database.rawQuery(sql, arrayOf())
        val count = mCursor.count

        //loop through cursor rows and save data in arraylist
        if (count > 0) {
            mCursor.moveToFirst()

            for (i in 0 until mCursor.count) {
                val id = mCursor.getString(mCursor.getColumnIndex("id"))
                val title = mCursor.getString(mCursor.getColumnIndex("title"))
                // d_name here matches the outer alias of all four queries above;
                // searchDoctorsBySymptom reads name instead because its queries keep that alias.
                val name = mCursor.getString(mCursor.getColumnIndex("d_name"))
                val qualification = mCursor.getString(mCursor.getColumnIndex("qualification"))
                val specialty = mCursor.getString(mCursor.getColumnIndex("specialty"))
                val designation = mCursor.getString(mCursor.getColumnIndex("designation"))
                val organization = mCursor.getString(mCursor.getColumnIndex("organization"))
                val chamberName = mCursor.getString(mCursor.getColumnIndex("chamber_name"))
                val districtName = mCursor.getString(mCursor.getColumnIndex("district_name"))
                val areaName = mCursor.getString(mCursor.getColumnIndex("area"))

                mArrayList.add(
                    DoctorEvent(
                        id,
                        title,
                        name,
                        qualification,
                        specialty,
                        designation,
                        organization,
                        chamberName,
                        districtName,
                        areaName
                    )
                )
                mCursor.moveToNext()
            }
        }
        mCursor.close()

        return mArrayList
    }

    /**
     * Opens and closes the shared handle itself, unlike getSymptomCategoriesBangla, so after this
     * returns, methods that use the database field need openDatabase again. Three category ids are
     * excluded by the WHERE clause, and the rest are sorted by their English label.
     */
    fun getSymptomCategoriesEnglish(): ArrayList<IdName> {
        val mArrayList = ArrayList<IdName>()

        // There is no try block here. If openDatabase failed, the rawQuery below throws to the
        // caller and closeDatabase is never reached.
        openDatabase()

        val sql =
            "SELECT id,english FROM  data_symptom_category where id !=18 and id !=1 and id !=35  order by  english"

        val mCursor = database.rawQuery(sql, arrayOf())

        val count = mCursor.count

        if (count > 0) {
            mCursor.moveToFirst()

            for (i in 0 until mCursor.count) {
                val id = mCursor.getString(mCursor.getColumnIndex("id"))
                val name = mCursor.getString(mCursor.getColumnIndex("english"))

                mArrayList.add(IdName(id, name))
                mCursor.moveToNext()
            }
        }
        mCursor.close()
        closeDatabase()

        return mArrayList
    }

    /**
     * Runs the same category query as the English list but reads the bangla column and sorts by
     * it. It neither opens nor closes the handle, so openDatabase must have run and closeDatabase
     * must not have run since.
     */
    fun getSymptomCategoriesBangla(): ArrayList<IdName> {
        val mArrayList = ArrayList<IdName>()

        val sql =
            "SELECT id,bangla FROM  data_symptom_category where id !=18 and id !=1 and id !=35 order by bangla"

        val mCursor = database.rawQuery(sql, arrayOf())

        //counting the available data
        val count = mCursor.count

        //loop through cursor rows and save data in arraylist
        if (count > 0) {
            mCursor.moveToFirst()

            for (i in 0 until mCursor.count) {
                val id = mCursor.getString(mCursor.getColumnIndex("id"))
                val name = mCursor.getString(mCursor.getColumnIndex("bangla"))

                mArrayList.add(IdName(id, name))
                mCursor.moveToNext()
            }
        }
        mCursor.close()

        return mArrayList
    }

    // areas that belong to a district
    fun getAreas(districtId: Int): ArrayList<IdName> {
        // Lists the areas of one district as (id, district_id, name) triples, turning the integer
        // columns into strings. The district id is written as a quoted text literal, so 7 becomes
        // district_id='7'. When the column is declared INTEGER, SQLite converts that text to a
        // number before comparing, so it still matches.
        val mArrayList = ArrayList<IdName>()
        val sql = "SELECT data_area.* from data_area where data_area.district_id='" + districtId + "'"

        val mCursor = database.rawQuery(sql, null)
        val count = mCursor.count

        if (count > 0) {
            mCursor.moveToFirst()

            for (i in 0 until mCursor.count) {
                val id = mCursor.getInt(mCursor.getColumnIndex("id"))
                val areaDistrictId = mCursor.getInt(mCursor.getColumnIndex("district_id"))
                val name = mCursor.getString(mCursor.getColumnIndex("name"))

                mArrayList.add(IdName(id.toString(), areaDistrictId.toString(), name))
                mCursor.moveToNext()
            }
        }
        mCursor.close()

        return mArrayList
    }

    // chambers filtered by district name, area name and speciality label
    fun getChambers(district: String?, area: String?, labelId: String?): ArrayList<IdName> {
        // Lists chambers as (chamber_id, chamber_name, area) triples, one per chamber name,
        // optionally filtered by district name, area name and speciality label id. Every filter
        // value is bound as a ? parameter, and args is filled in the same order as the
        // placeholders are appended.
        val mArrayList = ArrayList<IdName>()
        val baseSql =
            "SELECT  chamber_id,chamber_name,area  from data_doctors_speciality inner join (SELECT  chamber_id,table1.id as id ,title,table1.name as name,qualification,designation,organization,chamber_name,district_name, specialty,area,label_id  FROM data_doctors_speciality_index  inner join (SELECT chamber_id,ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name, data_area.name as area FROM data_area  inner join (SELECT chamber_id,tttable.id as id ,title,tttable.name as name,qualification,specialty,designation,organization,chamber_name, data_district.name as district_name, tttable.area as area  FROM data_district  inner join (SELECT chamber_id,id,title,name,qualification,specialty,designation,organization,chamber_name, ttable.district_id as district_id , ttable.area as area  FROM dir_doctors inner join  (SELECT data_chamber.name as chamber_name,data_chamber.id as chamber_id,district_id,area,doctor_id  FROM  data_chamber inner join dir_doctor_chamber_index on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  on ttable.doctor_id=dir_doctors.id) as tttable on data_district.id=tttable.district_id)  as ttttable on data_area.id=ttttable.area)  as table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  on table2.specialty=data_doctors_speciality.id"
        val args = ArrayList<String>()
        val sql: String

        // Only all three null gives the unfiltered list. An empty string is not null, so it
        // becomes a filter value that has to match exactly.
        if (district == null && area == null && labelId == null) {
            sql = "$baseSql group by chamber_name order by chamber_name"
            Log.d("dd", "SearchAdvanceDoctore: $sql")
        } else {
            var query: String
            // count records whether a condition has already been written, so " and" goes only
            // between conditions. E.g. district null, area "X" and labelId "4" give "where area=?
            // and label_id=?" with args [X, 4].
            var count: Int

            if (district != null) {
                query = "$baseSql where district_name=?"
                args.add(district)
                count = 1
            } else {
                query = "$baseSql where"
                count = 0
            }
            if (area != null) {
                if (count > 0) query += " and"
                query += " area=?"
                args.add(area)
                count++
            }
            // labelId is the last condition appended, so count does not need to grow after it.
            if (labelId != null) {
                if (count > 0) query += " and"
                query += " label_id=?"
                args.add(labelId)
            }
            sql = "$query group by chamber_name order by chamber_name"
            Log.d("dd", "SearchAdvanceDoctore: $sql")
        }

        // In the unfiltered case args is empty, which fits a query with no placeholders. Uses the
        // database field, so openDatabase must have run.
        val mCursor = database.rawQuery(sql, args.toTypedArray())
        val count = mCursor.count

        if (count > 0) {
            mCursor.moveToFirst()

            for (i in 0 until mCursor.count) {
                val chamberId = mCursor.getString(mCursor.getColumnIndex("chamber_id"))
                val chamberName = mCursor.getString(mCursor.getColumnIndex("chamber_name"))
                val areaName = mCursor.getString(mCursor.getColumnIndex("area"))

                mArrayList.add(IdName(chamberId, chamberName, areaName))
                mCursor.moveToNext()
            }
        }
        mCursor.close()

        return mArrayList
    }

    fun getDoctorChambers(doctorId: String): ArrayList<DoctorEvent> {
        val mArrayList = ArrayList<DoctorEvent>()
        // Lists every chamber of one doctor with address, fees, visiting days and times, phone,
        // coordinates, details and area name. doctorId goes in unquoted, and GROUP BY
        // data_chamber.name folds chambers that share a name into one row.
        val sql = ("SELECT data_chamber.*,dir_doctor_chamber_index.*,data_area.name as area    FROM data_chamber "
                + " inner join dir_doctor_chamber_index on dir_doctor_chamber_index.chamber_id=data_chamber.id"
                + " inner join data_area on data_area.id = data_chamber.area"
                + " where dir_doctor_chamber_index.doctor_id=" + doctorId
                + " group by data_chamber.name order by  data_chamber.name")

        Log.e("query", sql)

        // Uses the database field without opening it, and a query error is not caught here.
        val mCursor = database.rawQuery(sql, arrayOf())
        val count = mCursor.count

        if (count > 0) {
            mCursor.moveToFirst()

            for (i in 0 until mCursor.count) {
                val docId = mCursor.getString(mCursor.getColumnIndex("doctor_id"))
                val name = mCursor.getString(mCursor.getColumnIndex("name"))
                val address = mCursor.getString(mCursor.getColumnIndex("address"))
                val newFee = mCursor.getString(mCursor.getColumnIndex("new_fee"))
                val reFee = mCursor.getString(mCursor.getColumnIndex("revisit_fee"))
                val reportFee = mCursor.getString(mCursor.getColumnIndex("report_fee"))
                val visitingDay = mCursor.getString(mCursor.getColumnIndex("visiting_day"))
                val visitingTime =
                    mCursor.getString(mCursor.getColumnIndex("visiting_time"))
                val phone = mCursor.getString(mCursor.getColumnIndex("phone"))
                val latitude = mCursor.getString(mCursor.getColumnIndex("latitude"))
                val longitude = mCursor.getString(mCursor.getColumnIndex("longitude"))
                val chamberDetails =
                    mCursor.getString(mCursor.getColumnIndex("details"))
                val areaName = mCursor.getString(mCursor.getColumnIndex("area"))

                // This is the 13-value DoctorEvent constructor, which carries chamber details; the
                // doctor searches use the 10-value form instead.
                mArrayList.add(
                    DoctorEvent(
                        docId,
                        name,
                        address,
                        newFee,
                        reFee,
                        reportFee,
                        visitingDay,
                        visitingTime,
                        phone,
                        latitude,
                        longitude,
                        chamberDetails,
                        areaName
                    )
                )
                mCursor.moveToNext()
            }
        }

        mCursor.close()


        return mArrayList
    }

    // doctors sitting in a chamber of the given area
    fun getDoctorsByChamber(chamberName: String?, areaName: String?): ArrayList<DoctorEvent> {
        // Lists doctors who have a chamber of the given name in the given area. The inner subquery
        // reduces the doctors to one row each. The outer joins add speciality, organization, every
        // chamber and its area, and the final GROUP BY doctor.id brings the result back to one row
        // per doctor. Organization and area are LEFT joins, but the WHERE clause still requires an
        // area row with the given name.
        val mArrayList = ArrayList<DoctorEvent>()
        val baseSql =
            "select doctor.* , data_doctors_speciality.name as specialtyName,data_chamber.name as chamber_name, data_area.name as area,data_organization.name as organization_name from ( SELECT dir_doctors.id, title,name, qualification, gender,specialty,organization, chamber_id FROM dir_doctors inner join dir_doctor_chamber_index on dir_doctors.id = dir_doctor_chamber_index.doctor_id group by dir_doctors.id )as doctor inner join data_doctors_speciality on doctor.specialty = data_doctors_speciality.id LEFT join data_organization on doctor.organization = data_organization.id INNER JOIN dir_doctor_chamber_index on doctor.id = dir_doctor_chamber_index.doctor_id INNER JOIN data_chamber on dir_doctor_chamber_index.chamber_id = data_chamber.id LEFT JOIN data_area on data_area.id=data_chamber.area  where "
        val sql = baseSql + "data_chamber.name = ? and data_area.name = ? group by doctor.id "

        // Both values are bound as parameters. A null argument becomes the text "null" through
        // toString, so it matches only a name stored as that text.
        val mCursor = database.rawQuery(sql, arrayOf(chamberName.toString(), areaName.toString()))
        // The logged text puts the values inline only so it can be read in the log; the statement
        // that actually runs is the parameterized one above.
        Log.e(
            "doctor_q",
            baseSql + "data_chamber.name = '" + chamberName + "' and data_area.name = '" + areaName + "' group by doctor.id "
        )

        if (mCursor.count > 0) {
            mCursor.moveToFirst()

            for (i in 0 until mCursor.count) {
                val id = mCursor.getString(mCursor.getColumnIndex("id"))
                val title = mCursor.getString(mCursor.getColumnIndex("title"))
                val name = mCursor.getString(mCursor.getColumnIndex("name"))
                val qualification = mCursor.getString(mCursor.getColumnIndex("qualification"))
                val specialty = mCursor.getString(mCursor.getColumnIndex("specialtyName"))
                val chamber = mCursor.getString(mCursor.getColumnIndex("chamber_name"))
                val area = mCursor.getString(mCursor.getColumnIndex("area"))

                // This query does not fetch designation, organization or district, so those three
                // values are passed as empty strings.
                mArrayList.add(
                    DoctorEvent(
                        id,
                        title,
                        name,
                        qualification,
                        specialty,
                        "",
                        "",
                        chamber,
                        "",
                        area
                    )
                )
                mCursor.moveToNext()
            }
        }
        mCursor.close()

        return mArrayList
    }

    // doctors of a speciality having a chamber in the given area
    fun getDoctorsBySpeciality(specialityName: String?, areaName: String?): ArrayList<DoctorEvent> {
        // Uses the same base query as getDoctorsByChamber but filters by speciality name and area
        // name instead of chamber name. Both are bound as parameters, null becomes the text
        // "null", and DoctorEvent is filled in the same way.
        val mArrayList = ArrayList<DoctorEvent>()
        val baseSql =
            "select doctor.* , data_doctors_speciality.name as specialtyName,data_chamber.name as chamber_name, data_area.name as area,data_organization.name as organization_name from ( SELECT dir_doctors.id, title,name, qualification, gender,specialty,organization, chamber_id FROM dir_doctors inner join dir_doctor_chamber_index on dir_doctors.id = dir_doctor_chamber_index.doctor_id group by dir_doctors.id )as doctor inner join data_doctors_speciality on doctor.specialty = data_doctors_speciality.id LEFT join data_organization on doctor.organization = data_organization.id INNER JOIN dir_doctor_chamber_index on doctor.id = dir_doctor_chamber_index.doctor_id INNER JOIN data_chamber on dir_doctor_chamber_index.chamber_id = data_chamber.id LEFT JOIN data_area on data_area.id=data_chamber.area  where "
        val sql = baseSql + "data_doctors_speciality.name = ? and data_area.name=? group by doctor.id "

        val mCursor = database.rawQuery(sql, arrayOf(specialityName.toString(), areaName.toString()))
        Log.e(
            "doctor_q",
            baseSql + "data_doctors_speciality.name = '" + specialityName + "' and data_area.name='" + areaName + "' group by doctor.id "
        )

        if (mCursor.count > 0) {
            mCursor.moveToFirst()

            for (i in 0 until mCursor.count) {
                val id = mCursor.getString(mCursor.getColumnIndex("id"))
                val title = mCursor.getString(mCursor.getColumnIndex("title"))
                val name = mCursor.getString(mCursor.getColumnIndex("name"))
                val qualification = mCursor.getString(mCursor.getColumnIndex("qualification"))
                val specialty = mCursor.getString(mCursor.getColumnIndex("specialtyName"))
                val chamber = mCursor.getString(mCursor.getColumnIndex("chamber_name"))
                val area = mCursor.getString(mCursor.getColumnIndex("area"))

                mArrayList.add(
                    DoctorEvent(
                        id,
                        title,
                        name,
                        qualification,
                        specialty,
                        "",
                        "",
                        chamber,
                        "",
                        area
                    )
                )
                mCursor.moveToNext()
            }
        }
        mCursor.close()

        return mArrayList
    }

    suspend fun searchDrugsByBrandId(medicineId: String?): FavouriteDrug? = withContext(Dispatchers.IO) {
        // The withContext(Dispatchers.IO) wrapper means a caller on the main thread only suspends
        // while the query runs. This method takes its own handle from the helper rather than the
        // database field, and it closes that handle when it is done.
        val db = dbHelper.getDatabase()

        val selectionArgs = arrayOf(medicineId)

        // The company join is LEFT, so a brand without a company row still comes back with a null
        // company name. The generic join is INNER, so a brand without a matching generic gives no
        // row and a null result. The DatabaseHelper constants must expand to the column names that
        // DrugColumnIndex looks up, or building that index throws.
        val query = """
        SELECT DISTINCT
        ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_GENERIC_COMPANY_ID},
        ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_GENERIC_GENERIC_ID},
        ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_BRAND_NAME},
        ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_BRAND_ID},
        ${DatabaseHelper.TABLE_T_DRUG_GENERIC}.${DatabaseHelper.T_DRUG_GENERIC_NAME},
        ${DatabaseHelper.TABLE_T_COMPANY_NAME}.${DatabaseHelper.T_COMPANY_NAME},
        ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_FORM},
        ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_PRICE},
        ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_PACK_SIZE},
        ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_STRENGTH},
        ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_ID}
        FROM ${DatabaseHelper.TABLE_T_DRUG_BRAND}
        LEFT JOIN ${DatabaseHelper.TABLE_T_COMPANY_NAME} ON ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_GENERIC_COMPANY_ID} = ${DatabaseHelper.TABLE_T_COMPANY_NAME}.${DatabaseHelper.T_COMPANY_ID}
        INNER JOIN ${DatabaseHelper.TABLE_T_DRUG_GENERIC} ON ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_GENERIC_GENERIC_ID} = ${DatabaseHelper.TABLE_T_DRUG_GENERIC}.${DatabaseHelper.T_DRUG_GENERIC_ID}
        WHERE ${DatabaseHelper.TABLE_T_DRUG_BRAND}.${DatabaseHelper.T_DRUG_BRAND_ID} = ?
    """.trimIndent()


        val cursor = db.rawQuery(query, selectionArgs)

        // All column indexes are looked up once before any row is read. A missing column throws
        // IllegalArgumentException, which leaves withContext and reaches the caller.
        val drugColumn = DrugColumnIndex(cursor)

        // Only the first row is read. DISTINCT removes identical rows, but two rows for one brand
        // that differ in any selected column both survive, and the second is ignored.
        val drugItem = if (cursor.moveToFirst()) {
            FavouriteDrug(
                companyId = cursor.getString(drugColumn.companyId),
                genericId = cursor.getString(drugColumn.genericId),
                companyName = cursor.getString(drugColumn.companyName),
                brandName = cursor.getString(drugColumn.brandName),
                genericName = cursor.getString(drugColumn.genericName),
                form = cursor.getString(drugColumn.form),
                price = cursor.getString(drugColumn.price),
                packSize = cursor.getString(drugColumn.packsize),
                strength = cursor.getString(drugColumn.strength),
                brandId = cursor.getString(drugColumn.brandId)
            )
        } else null

        cursor.close()
        db.close()

        return@withContext drugItem
    }


    /**
     * Searches for doctors based on specified criteria.
     *
     * @param doctorName The (partial) name of the doctor being searched.
     * @param district The district where the doctors are located.
     * @param area The area within the district where the doctors are located.
     * @param gender The gender of the doctors to filter the search; 0 means any.
     * @param speciality The speciality label of the doctors.
     * @param doctorChamber The chamber associated with the doctors.
     * @return An ArrayList of DoctorEvent objects containing details of the matching doctors.
     */
    fun searchAdvanceDoctors(
        doctorName: String?,
        district: String?,
        area: String?,
        gender: Int,
        speciality: String?,
        doctorChamber: String?
    ): ArrayList<DoctorEvent> {

        // Replace single quotes with empty strings to prevent SQL injection; district and area
        // names double them instead, so a name with an apostrophe still matches
        val name = doctorName?.replace("'", "")
        val dName = district?.replace("'", "''")
        val aName = area?.replace("'", "''")
        // Speciality and chamber values are compared inside quotes, so dropping their quotes keeps
        // those literals closed; a speciality label 3 is compared as label_id like '3'.
        val spec = speciality?.replace("'", "")
        val chamber = doctorChamber?.replace("'", "")

        // Each doctor is joined to every one of their chambers, districts, areas and speciality
        // labels, so one doctor can appear on many rows. The GROUP BY dir_doctors.id added later
        // keeps one row per doctor, and its chamber, district and area come from one of those
        // rows.
        val baseSql =
            "select dir_doctors.*,data_chamber.name as chamber_name,data_doctors_speciality.name AS speciality_name,data_district.name as district_name, data_area.name as area, data_doctors_speciality_index.label_id as label_id\nfrom dir_doctors inner join dir_doctor_chamber_index\non dir_doctors.id = dir_doctor_chamber_index.doctor_id inner join\ndata_chamber on data_chamber.id = dir_doctor_chamber_index.chamber_id inner join data_district on data_district.id = data_chamber.district_id inner join data_area on\ndata_area.id = data_chamber.area inner join data_doctors_speciality on data_doctors_speciality.id = dir_doctors.specialty\ninner join data_doctors_speciality_index on data_doctors_speciality_index.speciality_id=data_doctors_speciality.id"

        var sql = ""
        val mArrayList = ArrayList<DoctorEvent>()

        // Check if all parameters are null and fetch by all doctors
        if (dName == null && aName == null && spec == null && chamber == null && name == null && gender == 0) {
            // With no filter there is no WHERE clause at all; the ORDER BY still lifts a doctor
            // named exactly Sample Doctor to the top and sorts the rest by name.
            sql = "$baseSql group by dir_doctors.id order by CASE WHEN dir_doctors.name = 'Sample Doctor' THEN 0 ELSE 1 END, dir_doctors.name"
            Log.e("dd", "SearchAdvanceDoctore: $sql")
        } else {
            // count records how many conditions have been written, so each new condition after the
            // first starts with " and". The WHERE keyword is written once, either together with
            // the district condition or on its own when district is null.
            var count: Int

            // Construct SQL query based on provided parameters
            if (dName != null) {
                // LIKE with no wildcard works as an equality test that SQLite treats as
                // case-insensitive for ASCII letters, so dhaka matches Dhaka. An empty string is
                // not null, so it adds a condition that only matches an empty name.
                sql = "$baseSql where data_district.name like '$dName'"
                count = 1
            } else {
                sql = "$baseSql where"
                count = 0
            }
            if (aName != null) {
                if (count > 0) sql += " and"
                sql += " data_area.name like '$aName'"
                count++
            }
            if (spec != null) {
                if (count > 0) sql += " and"
                sql += " data_doctors_speciality_index.label_id like '$spec'"
                count++
            }
            if (chamber != null) {
                if (count > 0) sql += " and"
                sql += " data_chamber.id like '$chamber'"
                count++
            }
            if (name != null) {
                if (count > 0) sql += " and"
                // The name has already lost its quotes, so wrapping it with sqlEscapeString and
                // then removing every quote leaves it as it was, inside % wildcards: rah gives
                // dir_doctors.name like '%rah%'.
                sql += " dir_doctors.name like '%" + DatabaseUtils.sqlEscapeString(name).replace("'", "") + "%'"
                count++
            }
            if (gender != 0) {
                if (count > 0) sql += " and"
                // gender is an Int and is written without quotes, so gender 2 gives
                // "dir_doctors.gender like 2".
                sql += " dir_doctors.gender like $gender"
            }

            // Add grouping and ordering
            sql += " group by dir_doctors.id order by"
            // With a name, the ORDER BY ranks the matches: 0 for Sample Doctor, 1 for the exact
            // name, 2 for the name followed by a space, 3 for names that start with it, 4 for
            // names that contain it, and alphabetical order within each rank. Searching ab gives
            // ab, then ab cd, then abc, then x ab.
            if (name != null) {
                val escapedName = DatabaseUtils.sqlEscapeString(name).replace("'", "")
                sql += (" CASE WHEN dir_doctors.name = 'Sample Doctor' THEN 0 WHEN dir_doctors.name = '" + escapedName
                        + "' THEN 1 WHEN dir_doctors.name like '" + escapedName
                        + " %' THEN 2 WHEN dir_doctors.name like '" + escapedName
                        + "%' THEN 3 WHEN dir_doctors.name like '%" + escapedName
                        + "%' THEN 4 ELSE 5 END, dir_doctors.name")
            } else {
                sql += " CASE WHEN dir_doctors.name = 'Sample Doctor' THEN 0 ELSE 1 END, dir_doctors.name"
            }
            Log.e("dd", "SearchAdvanceDoctore: $sql")
        }

        // Execute the SQL query
        val mCursor = database.rawQuery(sql, arrayOf())
        // Uses the database field, so openDatabase must have run. A SQL error here is not caught
        // and reaches the caller.
        val count = mCursor.count

        // Iterate through the result set and create DoctorEvent objects
        if (count > 0) {
            mCursor.moveToFirst()

            for (i in 0 until mCursor.count) {
                val id = mCursor.getString(mCursor.getColumnIndex("id"))
                val title = mCursor.getString(mCursor.getColumnIndex("title"))
                val doctor = mCursor.getString(mCursor.getColumnIndex("name"))
                val qualification = mCursor.getString(mCursor.getColumnIndex("qualification"))
                // speciality_name is the alias for the joined speciality name, not the raw
                // specialty id that dir_doctors.* also returns.
                val specialty = mCursor.getString(mCursor.getColumnIndex("speciality_name"))
                val designation = mCursor.getString(mCursor.getColumnIndex("designation"))
                val organization = mCursor.getString(mCursor.getColumnIndex("organization"))
                val chamberName = mCursor.getString(mCursor.getColumnIndex("chamber_name"))
                val districtName = mCursor.getString(mCursor.getColumnIndex("district_name"))
                val areaName = mCursor.getString(mCursor.getColumnIndex("area"))

                // Add each DoctorEvent object to the ArrayList
                mArrayList.add(
                    DoctorEvent(
                        id,
                        title,
                        doctor,
                        qualification,
                        specialty,
                        designation,
                        organization,
                        chamberName,
                        districtName,
                        areaName
                    )
                )
                mCursor.moveToNext()
            }
        }

        mCursor.close()

        return mArrayList
    }

    /**
     * Searches hospitals whose name contains hosName, optionally limited to a district name and an
     * area name, with one row per hospital name. District and area are escaped as in the doctor
     * searches and copied into districtName and areaName, which stay empty strings when no filter
     * was given.
     */
    fun searchHospitals(hosName: String?, district: String?, area: String?): ArrayList<HospitalEvent> {
        var districtItem = district
        var areaItem = area

        var districtName: String? = ""
        var areaName = ""

        var hosName = hosName

        if (districtItem != null) {
            if (districtItem.isNotEmpty()) {
                districtItem = DatabaseUtils.sqlEscapeString(districtItem).removeSurrounding("'")
                districtName = districtItem
            }
        }
        if (areaItem != null) {
            if (areaItem.isNotEmpty()) {
                areaItem = DatabaseUtils.sqlEscapeString(areaItem).removeSurrounding("'")
                areaName = areaItem
            }
        }
        // The name is escaped and then every quote is removed, so it can sit between quotes in the
        // LIKE and CASE literals; Care's becomes Cares.
        hosName = DatabaseUtils.sqlEscapeString(hosName).replace("'", "")

        var sql = ""

        val mArrayList = ArrayList<HospitalEvent>()
        // Branches: district and area, district only, area only, or neither, where an empty
        // district or area counts as absent. Every variant keeps the same LIKE '%...%' name filter
        // and the same ranking.
        if (districtItem != null && districtItem.isNotEmpty() && areaItem != null && areaItem.isNotEmpty()
        ) {
            // The subquery adds each hospital's district name, and the outer join adds its area
            // name. GROUP BY hospitalname keeps one row for hospitals that share a name. The ranks
            // are 0 for the exact name, 1 for the name followed by a space, 2 for names that start
            // with it, 3 for names that contain it, and then name order. An empty name matches
            // every hospital, and those all land in rank 2 and sort alphabetically.
            sql = ("select "
                    + " id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname "
                    + " from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, dir_hospitals.area as aId, web,data_district.name as dname"
                    + " FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.aId "
                    + "where hospitalname like'%" + hosName + "%' " + "and dname = '" + districtName + "' " + "and area = '" + areaName + "'" + " " + " group by hospitalname " + " order by CASE " + " WHEN hospitalname = '" + hosName + "' THEN 0  " + " WHEN hospitalname like '" + hosName + " %' THEN 1  " + " WHEN hospitalname like '" + hosName + "%' THEN 2  " + " WHEN hospitalname like '%" + hosName + "%' THEN 3  " + " ELSE 4  " + " END, hospitalname")
        } else if (districtItem != null && districtItem.isNotEmpty() && (areaItem == null || areaItem.isEmpty())
        ) {
            sql = ("select "
                    + " id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname "
                    + " from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, dir_hospitals.area as aId, web,data_district.name as dname"
                    + " FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.aId "
                    + "where hospitalname like'%" + hosName + "%' " + "and dname = '" + districtName + "'" + " group by hospitalname " + " order by CASE " + " WHEN hospitalname = '" + hosName + "' THEN 0  " + " WHEN hospitalname like '" + hosName + " %' THEN 1  " + " WHEN hospitalname like '" + hosName + "%' THEN 2  " + " WHEN hospitalname like '%" + hosName + "%' THEN 3  " + " ELSE 4  " + " END, hospitalname")
        } else if (areaItem != null && areaItem.isNotEmpty() && (districtItem == null || districtItem.isEmpty())
        ) {
            sql = ("select "
                    + " id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname "
                    + " from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, dir_hospitals.area as aId, web,data_district.name as dname"
                    + " FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.aId "
                    + "where hospitalname like'%" + hosName + "%' " + "and area = '" + areaName + "'" + " group by hospitalname " + " order by CASE " + " WHEN hospitalname = '" + hosName + "' THEN 0  " + " WHEN hospitalname like '" + hosName + " %' THEN 1  " + " WHEN hospitalname like '" + hosName + "%' THEN 2  " + " WHEN hospitalname like '%" + hosName + "%' THEN 3  " + " ELSE 4  " + " END, hospitalname")
        } else {
            sql = ("select "
                    + " id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname "
                    + " from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, dir_hospitals.area as aId, web,data_district.name as dname"
                    + " FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.aId "
                    + "where hospitalname like'%" + hosName + "%'" + " group by hospitalname " + " order by CASE " + " WHEN hospitalname = '" + hosName + "' THEN 0  " + " WHEN hospitalname like '" + hosName + " %' THEN 1  " + " WHEN hospitalname like '" + hosName + "%' THEN 2  " + " WHEN hospitalname like '%" + hosName + "%' THEN 3  " + " ELSE 4  " + " END, hospitalname")
        }

        var mCursor: Cursor? = null
        try {
            // rawQuery runs inside the try, so the finally block closes the cursor even if reading
            // a row throws. The exception itself still reaches the caller.
            mCursor = database.rawQuery(sql, null)
            Log.e("hos_que", sql)

            //loop through cursor rows and save data in arraylist
            if (mCursor != null) {
                if (mCursor.count > 0) {
                    mCursor.moveToFirst()

                    for (i in 0 until mCursor.count) {
                        val id = mCursor.getString(mCursor.getColumnIndex("id1"))
                        val nameHosp =
                            mCursor.getString(mCursor.getColumnIndex("hospitalname"))
                        val typeHosp =
                            mCursor.getString(mCursor.getColumnIndex("type"))
                        val specialtyHosp =
                            mCursor.getString(mCursor.getColumnIndex("specialty"))
                        val phoneHosp =
                            mCursor.getString(mCursor.getColumnIndex("phone"))
                        val addressHosp =
                            mCursor.getString(mCursor.getColumnIndex("address"))
                        val areaHosp =
                            mCursor.getString(mCursor.getColumnIndex("area"))
                        val webHosp =
                            mCursor.getString(mCursor.getColumnIndex("web"))
                        val districtHosp =
                            mCursor.getString(mCursor.getColumnIndex("dname"))

                        mArrayList.add(
                            HospitalEvent(
                                id,
                                nameHosp,
                                typeHosp,
                                specialtyHosp,
                                phoneHosp,
                                addressHosp,
                                areaHosp,
                                webHosp,
                                districtHosp
                            )
                        )
                        mCursor.moveToNext()
                    }
                }
            }
        } finally {
            if (mCursor != null) {
                mCursor.close()
            }
        }

        return mArrayList
    }

    // Diagnostic centres by name, for DiagnosticFilter's name search (names starting with keyword)
    fun searchDiagonistic(keyword: String?): ArrayList<Diagnostic> {
        val diagnostic = ArrayList<Diagnostic>()
        // Doubling the quotes lets an apostrophe survive inside the literals below. A null keyword
        // is concatenated as the text null, so the search then looks for names starting with null.
        val keyword = keyword?.replace("'", "''")
        // The WHERE clause uses the select alias diagnosticname, which SQLite accepts, and keeps
        // only names that start with the keyword. The ORDER BY puts the exact name first, then the
        // keyword followed by a space, then other prefix matches, then sorts by name; ab gives ab,
        // ab cd, abc.
        val cursor = database.rawQuery("SELECT dir_diagnostic_and_pathology.id as id ,dir_diagnostic_and_pathology.name as diagnosticname,category, specialty,available_investigations, phone, address,area, web,data_district.name as dname FROM dir_diagnostic_and_pathology inner join data_district on dir_diagnostic_and_pathology.district_id = data_district.id  where diagnosticname like'" + keyword + "%'  order by CASE    WHEN diagnosticname = '" + keyword + "' THEN 0    WHEN diagnosticname like '" + keyword + " %' THEN 1    WHEN diagnosticname like '" + keyword + "%' THEN 2    WHEN diagnosticname like '% " + keyword + "%' THEN 3    ELSE 4    END, diagnosticname", arrayOf())
        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                // diagnosticRow reads whatever row the cursor is on, so the moveToNext after it is
                // what moves the loop forward.
                diagnostic.add(diagnosticRow(cursor))
                cursor.moveToNext()
            }
        }
        cursor.close()
        return diagnostic
    }

    // Diagnostic centres of a district id and/or area value; both null lists every centre
    fun SearchAdvanceDiagnostic(districtId: String?, areaName: String?): ArrayList<Diagnostic> {
        // Both filters are bound as parameters, and n records whether a condition has already been
        // written so that " and" goes only between them. districtId "3" with a null areaName gives
        // "where district_id=?" followed by the ordering, with args [3].
        val diagnostic = ArrayList<Diagnostic>()
        val args = ArrayList<String>()
        var n = 0
        var q = "SELECT dir_diagnostic_and_pathology.id as id,dir_diagnostic_and_pathology.name as diagnosticname,category, specialty,available_investigations, phone, address,area, web,data_district.name as dname FROM dir_diagnostic_and_pathology inner join data_district on dir_diagnostic_and_pathology.district_id = data_district.id"
        if (districtId == null && areaName == null) {
            q = "$q  order by diagnosticname"
        } else {
            q = "$q where"
            if (districtId != null) {
                q = "$q district_id=?"
                args.add(districtId)
                n++
            }
            if (areaName != null) {
                if (n > 0) {
                    q = "$q and"
                }
                q = "$q area=?"
                args.add(areaName)
                n++
            }
            q = "$q  order by diagnosticname"
        }
        Log.d("dd", "SearchAdvanceDoctore: $q")
        // Uses the database field, so openDatabase must have run. An empty string is not null and
        // acts as an exact filter value.
        val cursor = database.rawQuery(q, args.toTypedArray())
        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                diagnostic.add(diagnosticRow(cursor))
                cursor.moveToNext()
            }
        }
        cursor.close()
        return diagnostic
    }

    /**
     * Maps the cursor's current row into a Diagnostic using the aliases that both diagnostic
     * queries share (id, diagnosticname, dname). Any query whose rows come through here must
     * select exactly those names along with the plain columns.
     */
    private fun diagnosticRow(cursor: Cursor): Diagnostic = Diagnostic(
        cursor.getString(cursor.getColumnIndex("id")),
        cursor.getString(cursor.getColumnIndex("diagnosticname")),
        cursor.getString(cursor.getColumnIndex("category")),
        cursor.getString(cursor.getColumnIndex("specialty")),
        cursor.getString(cursor.getColumnIndex("available_investigations")),
        cursor.getString(cursor.getColumnIndex("phone")),
        cursor.getString(cursor.getColumnIndex("address")),
        cursor.getString(cursor.getColumnIndex("area")),
        cursor.getString(cursor.getColumnIndex("web")),
        cursor.getString(cursor.getColumnIndex("dname"))
    )

    // Districts that have at least one diagnostic centre
    fun getDiagnosticDistrict(): ArrayList<IdName> =
        readIdNames("SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_diagnostic_and_pathology where data_district.id=dir_diagnostic_and_pathology.district_id group by data_district.name", arrayOf(), "d_id", "d_name")

    // The same districts, filtered by name
    fun getSearchDiagnosticDistrict(name: String?): ArrayList<IdName> =
        readIdNames("SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_diagnostic_and_pathology where data_district.id=dir_diagnostic_and_pathology.district_id and d_name like ? group by data_district.name", arrayOf("%$name%"), "d_id", "d_name")

    // Area values of the diagnostic centres (of district districtId when given)
    fun getDiagnosticArea(districtId: String?): ArrayList<IdName> {
        // Rows whose area is 0 are left out. GROUP BY area gives one row per distinct area, and
        // SQLite takes the ungrouped id from one of the rows in each group, so the id belongs to
        // some centre in that area. districtId goes in unquoted, so 5 gives district_id=5.
        val q = if (districtId == null) {
            "select  id,area from dir_diagnostic_and_pathology where " +
                    "area !=0" + " group " + " BY area ORDER" + " BY area"
        } else {
            "select  id,area from dir_diagnostic_and_pathology " +
                    " where" + " area !=0  " + " " + "and " + "district_id=" + districtId + "  " +
                    "group " + " BY area ORDER BY area"
        }
        return readIdNames(q, arrayOf(), "id", "area")
    }

    // Area values of district districtId that contain key
    fun searchDiagnosticArea(districtId: String?, key: String?): ArrayList<IdName> {
        // Both branches bind only key. The SQL expression '%' || ? || '%' builds the contains
        // pattern, so key ban gives %ban%, and a null key is bound as the text null through
        // toString. districtId, when given, goes in unquoted as in getDiagnosticArea.
        var args = arrayOf<String>()
        val q = if (districtId == null) {
            args = arrayOf(key.toString())
            "select  " + "id,area from dir_diagnostic_and_pathology " +
                    "where " + "area like '%' || ? || '%'" + "  group " + " BY area ORDER" +
                    " BY area"
        } else {
            args = arrayOf(key.toString())
            "select  " + "id,area from dir_diagnostic_and_pathology " +
                    " where" + " area like '%' || ? || '%'   and district_id=" + districtId + "  " +
                    "group" + "  BY area ORDER BY area"
        }
        return readIdNames(q, args, "id", "area")
    }

    // id/name rows of a query (diagnostic districts and areas, international hospitals)
    private fun readIdNames(q: String, args: Array<String>, idColumn: String?, nameColumn: String): ArrayList<IdName> {
        // Shared reader for two-column lists. The id comes from idColumn, or is null when idColumn
        // is null as in the country lists, and the name comes from nameColumn. Uses the database
        // field, so openDatabase must have run. An unknown column name gives index -1, and
        // getString then fails.
        val idNames = ArrayList<IdName>()
        val cursor = database.rawQuery(q, args)
        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                idNames.add(IdName(idColumn?.let { cursor.getString(cursor.getColumnIndex(it)) }, cursor.getString(cursor.getColumnIndex(nameColumn))))
                cursor.moveToNext()
            }
        }
        cursor.close()
        return idNames
    }

    // International hospitals of a country and/or with a name (exact); both null lists them all
    fun searchInternationalHospital(location: String?, speciality: String?): ArrayList<HospitalEvent> {
        // Both filters are exact matches bound as parameters, and n decides whether " and" is
        // needed between them, as in SearchAdvanceDiagnostic. An empty string is not null and must
        // match exactly. This uses the six-value HospitalEvent constructor, with country as its
        // last value.
        val internation = ArrayList<HospitalEvent>()
        val args = ArrayList<String>()
        var n = 0
        var q = "SELECT id,name,phone,address,web,country  FROM dir_international_hospital"
        Log.i("QueryString : ", q)
        if (location == null && speciality == null) {
            q = "$q order by name"
        } else {
            q = "$q where"
            if (location != null) {
                q = "$q country=?"
                args.add(location)
                n++
            }
            if (speciality != null) {
                if (n > 0) {
                    q = "$q and"
                }
                q = "$q name=?"
                args.add(speciality)
                n++
            }
            q = "$q order by name"
        }
        val cursor = database.rawQuery(q, args.toTypedArray())
        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                internation.add(
                    HospitalEvent(
                        cursor.getString(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("phone")),
                        cursor.getString(cursor.getColumnIndex("address")),
                        cursor.getString(cursor.getColumnIndex("web")),
                        cursor.getString(cursor.getColumnIndex("country"))
                    )
                )
                cursor.moveToNext()
            }
        }
        cursor.close()
        return internation
    }

    // Countries of the international hospitals (IdName with the name only)
    fun getInternationalCountry(): ArrayList<IdName> =
        readIdNames("SELECT  country  FROM dir_international_hospital group by country", arrayOf(), null, "country")

    /**
     * input is wrapped in a %...% pattern, so a null input becomes the pattern %null%.
     */
    fun getSearchInternationalCountry(input: String?): ArrayList<IdName> =
        readIdNames("SELECT  country  FROM dir_international_hospital  where  country like ? group by country", arrayOf("%$input%"), null, "country")

    // International hospital names, all or of one country, optionally filtered by name
    fun getInternationalHospital(): ArrayList<IdName> =
        readIdNames("SELECT  id ,name  FROM dir_international_hospital  group by name ", arrayOf(), "id", "name")

    /**
     * A null country is bound as the text null through toString, so it matches only a country
     * stored under that text. GROUP BY name keeps one row per name, with its id taken from one row
     * of each group.
     */
    fun getInternationalHospitalName(country: String?): ArrayList<IdName> =
        readIdNames("SELECT  id ,name  FROM dir_international_hospital  where country =? group by name ", arrayOf(country.toString()), "id", "name")

    /**
     * Filters by exact country and by a name containing the input. As above, a null name turns
     * into the pattern %null% and a null country into the text null.
     */
    fun getSearchInternationalHospiatl(name: String?, country: String?): ArrayList<IdName> =
        readIdNames("SELECT  id,name  FROM dir_international_hospital  where country =? and name like ? group by name", arrayOf(country.toString(), "%$name%"), "id", "name")

    /**
     * Same name-contains filter across every country, one row per hospital name.
     */
    fun SearchInternationalHospiatl(name: String?): ArrayList<IdName> =
        readIdNames("SELECT  id,name  FROM dir_international_hospital  where  name like ? group by name", arrayOf("%$name%"), "id", "name")

    fun isBookmarked(type: Int, id: String): Boolean {
        // An empty id returns false before any query: the id is written in unquoted, so an empty
        // one would leave "bookmark_id =  and" in the SQL.
        if (id.isEmpty()) {
            return false
        }

        val sql = "select * from bookmark where bookmark_id = $id and type = $type"
        val mCursor: Cursor = database.rawQuery(sql, null)
        // The count is read before the cursor is closed. Any count above zero, including duplicate
        // rows, means the item is bookmarked.
        val count = mCursor.count

        mCursor.close()

        return count > 0
    }

    /**
     * Writes one bookmark row for this id and type, with server_id set to 0. Uses the database
     * field, so openDatabase must have run.
     */
    fun addBookmark(type: Int, id: String) {
        // creating values
        val values = ContentValues()
        Log.e("bb", "bi=>$id" + "t=>" + type)
        // passing data
        values.put("bookmark_id", id)
        // SQLiteDatabase.insert reports failure by returning -1 instead of throwing, and that
        // return value is not used here.
        values.put("type", type)
        values.put("server_id", 0)

        // inserting data
        database.insert("bookmark", null, values)
    }

    fun deleteBookmark(type: Int, id: String) {
        // Removes every bookmark row with this id and type. Both values are quoted, so id 12 and
        // type 2 give bookmark_id = '12' and type = '2', and when those columns are declared
        // numeric SQLite converts the text before comparing. Deleting when nothing matches is not
        // an error; delete returns 0.
        database.delete(
            "bookmark", "bookmark_id" + " = '" + id + "' and " +
                    "type" + " = '" + type + "'", null
        )
    }

    /**
     * Works like searchHospitals but on dir_drug_store: district and area are escaped, the store
     * name loses its quotes, and one of four branches runs depending on which filters are
     * non-empty. There is no GROUP BY, so stores that share a name each get their own row.
     */
    fun searchDrugStores(storeName: String?, district: String?, area: String?): ArrayList<DrugStoreEvent> {
        var districtItem = district
        var areaItem = area

        var districtName: String? = ""
        var areaName = ""

        var storeName = storeName

        if (districtItem != null) {
            if (districtItem.isNotEmpty()) {
                districtItem = DatabaseUtils.sqlEscapeString(districtItem).removeSurrounding("'")
                districtName = districtItem
            }
        }
        if (areaItem != null) {
            if (areaItem.isNotEmpty()) {
                areaItem = DatabaseUtils.sqlEscapeString(areaItem).removeSurrounding("'")
                areaName = areaItem
            }
        }
        // Every quote is removed after escaping, so the store name can sit between quotes in the
        // LIKE and CASE literals.
        storeName = DatabaseUtils.sqlEscapeString(storeName).replace("'", "")

        var sql = ""

        val mArrayList = ArrayList<DrugStoreEvent>()

        if (districtItem != null && districtItem.isNotEmpty() && areaItem != null && areaItem.isNotEmpty()
        ) {
            // Ranks are 0 for the exact name, 1 for the name followed by a space, 2 for names that
            // start with it, 3 for names where a later word starts with it (note the space after
            // %), 4 for any other contains match, and then name order. For ab the order is ab, ab
            // cd, abc, x ab, xab.
            sql = ("SELECT " + "id1,storename,hours24,discount, phone, address,data_area.name as area,dname"
                    + " FROM data_area inner join  (SELECT  dir_drug_store.id as id1 ,dir_drug_store.name as storename,hours24,discount, phone, "
                    + "address,dir_drug_store.area as aId,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.aId=data_area.id where storename like '%"
                    + storeName
                    + "%' and  dname = '"
                    + districtName
                    + "' "
                    + "and area = '"
                    + areaName
                    + "'"
                    + " "
                    + " order by CASE  "
                    + " WHEN storename = '"
                    + storeName
                    + "' THEN 0   "
                    + " WHEN storename like '"
                    + storeName
                    + " %' THEN 1   "
                    + " WHEN storename like '"
                    + storeName
                    + "%' THEN 2   "
                    + " WHEN storename like '% "
                    + storeName
                    + "%' THEN 3   "
                    + " ELSE 4   "
                    + " END, storename")
        } else if (districtItem != null && districtItem.isNotEmpty() && (areaItem == null || areaItem.isEmpty())
        ) {
            sql = ("SELECT " + "id1,storename,hours24,discount, phone, address,data_area.name as area,dname"
                    + " FROM data_area inner join  (SELECT  dir_drug_store.id as id1 ,dir_drug_store.name as storename,hours24,discount, phone, "
                    + "address,dir_drug_store.area as aId,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on "
                    + "ttt.aId=data_area.id where storename like '%" + storeName + "%' and  dname = '" + districtName + "'"
                    + " order by CASE  "
                    + " WHEN storename = '"
                    + storeName
                    + "' THEN 0   "
                    + " WHEN storename like '"
                    + storeName
                    + " %' THEN 1   "
                    + " WHEN storename like '"
                    + storeName
                    + "%' THEN 2   "
                    + " WHEN storename like '% "
                    + storeName
                    + "%' THEN 3   "
                    + " ELSE 4   "
                    + " END, storename")
        } else if (areaItem != null && areaItem.isNotEmpty() && (districtItem == null || districtItem.isEmpty())
        ) {
            sql = ("SELECT " + "id1,storename,hours24,discount, phone, address,data_area.name as area,dname"
                    + " FROM data_area inner join  (SELECT  dir_drug_store.id as id1 ,dir_drug_store.name as storename,hours24,discount, phone, "
                    + "address,dir_drug_store.area as aId,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on "
                    + "ttt.aId=data_area.id where storename like '%" + storeName + "%' and area = '" + areaName + "'"
                    + " "
                    + " order by CASE  "
                    + " WHEN storename = '"
                    + storeName
                    + "' THEN 0   "
                    + " WHEN storename like '"
                    + storeName
                    + " %' THEN 1   "
                    + " WHEN storename like '"
                    + storeName
                    + "%' THEN 2   "
                    + " WHEN storename like '% "
                    + storeName
                    + "%' THEN 3   "
                    + " ELSE 4   "
                    + " END, storename")
        } else {
            sql = ("SELECT " + "id1,storename,hours24,discount, phone, address,data_area.name as area,dname"
                    + " FROM data_area inner join  (SELECT  dir_drug_store.id as id1 ,dir_drug_store.name as storename,hours24,discount, phone, "
                    + "address,dir_drug_store.area as aId,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on "
                    + "ttt.aId=data_area.id where storename like '%" + storeName + "%'"
                    + " order by CASE  "
                    + " WHEN storename = '"
                    + storeName
                    + "' THEN 0   "
                    + " WHEN storename like '"
                    + storeName
                    + " %' THEN 1   "
                    + " WHEN storename like '"
                    + storeName
                    + "%' THEN 2   "
                    + " WHEN storename like '% "
                    + storeName
                    + "%' THEN 3   "
                    + " ELSE 4   "
                    + " END, storename")
        }

        var mCursor: Cursor? = null
        try {
            // rawQuery runs inside the try, so finally closes the cursor if reading a row throws;
            // the exception still reaches the caller.
            mCursor = database.rawQuery(sql, null)
            Log.e("dq", sql)

            if (mCursor != null) {
                if (mCursor.count > 0) {
                    mCursor.moveToFirst()

                    //loop through cursor rows and save data in arraylist
                    for (i in 0 until mCursor.count) {
                        val id = mCursor.getString(mCursor.getColumnIndex("id1"))
                        val nameDrugStore =
                            mCursor.getString(mCursor.getColumnIndex("storename"))
                        val hours24DrugStore =
                            mCursor.getString(mCursor.getColumnIndex("hours24"))
                        val discountDrugStore =
                            mCursor.getString(mCursor.getColumnIndex("discount"))
                        val phoneDrugStore =
                            mCursor.getString(mCursor.getColumnIndex("phone"))
                        val addressDrugStore =
                            mCursor.getString(mCursor.getColumnIndex("address"))
                        val areaDrugStore =
                            mCursor.getString(mCursor.getColumnIndex("area"))
                        val districtDrugStore =
                            mCursor.getString(mCursor.getColumnIndex("dname"))

                        mArrayList.add(
                            DrugStoreEvent(
                                id,
                                nameDrugStore,
                                hours24DrugStore,
                                discountDrugStore,
                                phoneDrugStore,
                                addressDrugStore,
                                areaDrugStore,
                                districtDrugStore
                            )
                        )
                        mCursor.moveToNext()
                    }
                }
            }
        } finally {
            if (mCursor != null) {
                mCursor.close()
            }
        }

        return mArrayList
    }

    // Function to search for ambulances based on name, district, and area
    // If a specific district and area are provided, it filters the results accordingly.
    fun searchAmbulances(keyword: String, district: String?, area: String?): ArrayList<AmbulanceEvent> {
        var districtItem = district
        var areaItem = area

        var districtName: String? = ""
        var areaName = ""

        // keyword is a non-null String, so unlike the other searches a null name never reaches
        // sqlEscapeString here.
        var keyword = keyword

        // Ensure district and area names are properly formatted and non-null
        if (districtItem != null && districtItem.isNotEmpty()) {
            districtItem = DatabaseUtils.sqlEscapeString(districtItem).removeSurrounding("'")
            districtName = districtItem
        }
        if (areaItem != null && areaItem.isNotEmpty()) {
            areaItem = DatabaseUtils.sqlEscapeString(areaItem).removeSurrounding("'")
            areaName = areaItem
        }
        // Removing every quote after escaping leaves a keyword with no quotes, so a'b becomes ab.
        keyword = DatabaseUtils.sqlEscapeString(keyword).replace("'", "")

        // Construct the SQL query based on provided district and area
        val sql = when {
            // when takes the first branch that is true, so the both-filters case has to stay above
            // the single-filter cases. The ranking matches searchDrugStores. An empty keyword
            // matches every ambulance and puts them all in rank 2, sorted by name.
            districtItem != null && districtItem.isNotEmpty() &&
                    areaItem != null && areaItem.isNotEmpty() ->
                ("SELECT id1,ambulancename,phone, address," +
                        "data_area.name as area,dname FROM data_area " +
                        "inner join (SELECT   dir_ambulance_service.id as id1," +
                        "dir_ambulance_service.name as ambulancename,phone, address," +
                        "dir_ambulance_service.area as aId," +
                        "data_district.name as dname FROM dir_ambulance_service " +
                        "inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt " +
                        "on ttt.aId=data_area.id " +
                        "where ambulancename like '%" + keyword + "%' " +
                        "and dname = '" + districtName + "' " +

                        "and area = '" + areaName + "'" + " " + " order by CASE " +
                        "   WHEN ambulancename = '" + keyword + "' THEN 0 " + "   WHEN ambulancename like '" + keyword + " %' THEN 1 " +
                        "   WHEN ambulancename like '" + keyword + "%' THEN 2 " +
                        "   WHEN ambulancename like '% " + keyword + "%' THEN 3 " +
                        "   ELSE 4 " + "   END, ambulancename")

            districtItem != null && districtItem.isNotEmpty() &&
                    (areaItem == null || areaItem.isEmpty()) ->
                ("SELECT id1,ambulancename,phone, address," +
                        "data_area.name as area,dname FROM data_area " +
                        "inner join (SELECT   dir_ambulance_service.id as id1," +
                        "dir_ambulance_service.name as ambulancename,phone, address," +
                        "dir_ambulance_service.area as aId," +
                        "data_district.name as dname FROM dir_ambulance_service " +
                        "inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt " +
                        "on ttt.aId=data_area.id " +
                        "where ambulancename like '%" + keyword + "%' " +
                        "and dname = '" + districtName + "'" + " order by CASE " +
                        "   WHEN ambulancename = '" + keyword + "' THEN 0 " +
                        "   WHEN ambulancename like '" + keyword + " %' THEN 1 " +
                        "   WHEN ambulancename like '" + keyword + "%' THEN 2 " +
                        "   WHEN ambulancename like '% " + keyword + "%' THEN 3 " +
                        "   ELSE 4 " + "   END, ambulancename")

            areaItem != null && areaItem.isNotEmpty() &&
                    (districtItem == null || districtItem.isEmpty()) ->
                ("SELECT id1,ambulancename,phone, address," +
                        "data_area.name as area,dname FROM data_area " +
                        "inner join (SELECT   dir_ambulance_service.id as id1," +
                        "dir_ambulance_service.name as ambulancename,phone, address," +
                        "dir_ambulance_service.area as aId," +
                        "data_district.name as dname FROM dir_ambulance_service " +
                        "inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt " +
                        "on ttt.aId=data_area.id " +
                        "where ambulancename like '%" + keyword + "%' " +
                        "and area = '" + areaName + "'" + " " + " order by CASE " +
                        "   WHEN ambulancename = '" + keyword + "' THEN 0 " +
                        "   WHEN ambulancename like '" + keyword + " %' THEN 1 " +
                        "   WHEN ambulancename like '" + keyword + "%' THEN 2 " +
                        "   WHEN ambulancename like '% " + keyword + "%' THEN 3 " +
                        "   ELSE 4 " + "   END, ambulancename")

            else ->
                ("SELECT id1,ambulancename,phone, address," +
                        "data_area.name as area,dname FROM data_area " +
                        "inner join (SELECT   dir_ambulance_service.id as id1," +
                        "dir_ambulance_service.name as ambulancename,phone, address," +
                        "dir_ambulance_service.area as aId," +
                        "data_district.name as dname FROM dir_ambulance_service " +
                        "inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt " +
                        "on ttt.aId=data_area.id " + "where ambulancename " +
                        "like '%" + keyword + "%'" + " order by CASE " +
                        "   WHEN ambulancename = '" + keyword + "' THEN 0 " +
                        "   WHEN ambulancename like '" + keyword + " %' THEN 1 " +
                        "   WHEN ambulancename like '" + keyword + "%' THEN 2 " +
                        "   WHEN ambulancename like '% " + keyword + "%' THEN 3 " +
                        "   ELSE 4 " + "   END, ambulancename")
        }

        var mCursor: Cursor? = null
        val mArrayList = ArrayList<AmbulanceEvent>()
        try {
            // rawQuery runs inside the try, so finally closes the cursor if reading a row throws;
            // the query error itself reaches the caller.
            mCursor = database.rawQuery(sql, null)
            Log.e("amb-query", sql)

            //loop through cursor rows and save data in arraylist
            if (mCursor != null) {
                if (mCursor.count > 0) {
                    mCursor.moveToFirst()

                    for (i in 0 until mCursor.count) {
                        val id = mCursor.getString(mCursor.getColumnIndex("id1"))
                        val nameAmb =
                            mCursor.getString(mCursor.getColumnIndex("ambulancename"))
                        val phoneAmb =
                            mCursor.getString(mCursor.getColumnIndex("phone"))
                        val addressAmb =
                            mCursor.getString(mCursor.getColumnIndex("address"))
                        val areaAmb =
                            mCursor.getString(mCursor.getColumnIndex("area"))
                        val districtAmb =
                            mCursor.getString(mCursor.getColumnIndex("dname"))

                        mArrayList.add(
                            AmbulanceEvent(
                                id,
                                nameAmb,
                                phoneAmb,
                                addressAmb,
                                areaAmb,
                                districtAmb
                            )
                        )
                        mCursor.moveToNext()
                    }
                }
            }
        } finally {
            if (mCursor != null) {
                mCursor.close()
            }
        }

        return mArrayList
    }

    // function to search blood banks
    fun searchBloodBanks(hosName: String?, district: String?, area: String?): ArrayList<BloodbankEvent> {
        // Works like searchDrugStores but on dir_blood_bank, adding the blood_works,
        // screening_test and web fields. There is no GROUP BY, so every matching blood bank is its
        // own row.
        var districtItem = district
        var areaItem = area

        var districtName: String? = ""
        var areaName = ""

        var hosName = hosName

        if (districtItem != null) {
            if (districtItem.isNotEmpty()) {
                districtItem = DatabaseUtils.sqlEscapeString(districtItem).removeSurrounding("'")
                districtName = districtItem
            }
        }
        if (areaItem != null) {
            if (areaItem.isNotEmpty()) {
                areaItem = DatabaseUtils.sqlEscapeString(areaItem).removeSurrounding("'")
                areaName = areaItem
            }
        }

        // Every quote is removed after escaping, so the name can sit between quotes in the LIKE
        // and CASE literals below.
        hosName = DatabaseUtils.sqlEscapeString(hosName).replace("'", "")
        var sql = ""

        if (districtItem != null && districtItem.isNotEmpty() && areaItem != null && areaItem.isNotEmpty()
        ) {
            // Unlike searchHospitals, rank 3 here is '% name%', meaning a later word starts with
            // the text; a match in the middle of a word, such as xab for ab, falls to rank 4.
            sql = ("select "
                    + " id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT "
                    + "dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,dir_blood_bank.area as aId,web,"
                    + "data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt "
                    + "on ttt.aId=data_area.id where bloodname like'%"
                    + hosName
                    + "%' "
                    + "and dname = '"
                    + districtName
                    + "' "
                    + "and area = '"
                    + areaName
                    + "' order by CASE  "
                    + " WHEN bloodname = '"
                    + hosName
                    + "' THEN 0  "
                    + " WHEN bloodname like '"
                    + hosName
                    + " %' THEN 1  "
                    + " WHEN bloodname like '"
                    + hosName
                    + "%' THEN 2  "
                    + " WHEN bloodname like '% "
                    + hosName
                    + "%' THEN 3  "
                    + " ELSE 4  "
                    + " END, bloodname")
        } else if (districtItem != null && districtItem.isNotEmpty() && (areaItem == null || areaItem.isEmpty())
        ) {
            sql = ("select "
                    + " id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT "
                    + "dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,dir_blood_bank.area as aId,web,"
                    + "data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt "
                    + "on ttt.aId=data_area.id where bloodname like'%"
                    + hosName
                    + "%' "
                    + "and dname = '"
                    + districtName
                    + "' order by CASE  "
                    + " WHEN bloodname = '"
                    + hosName
                    + "' THEN 0  "
                    + " WHEN bloodname like '"
                    + hosName
                    + " %' THEN 1  "
                    + " WHEN bloodname like '"
                    + hosName
                    + "%' THEN 2  "
                    + " WHEN bloodname like '% "
                    + hosName
                    + "%' THEN 3  "
                    + " ELSE 4  "
                    + " END, bloodname")
        } else if (areaItem != null && areaItem.isNotEmpty() && (districtItem == null || districtItem.isEmpty())
        ) {
            sql = ("select "
                    + " id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT "
                    + "dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,dir_blood_bank.area as aId,web,"
                    + "data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt "
                    + "on ttt.aId=data_area.id where bloodname like'%"
                    + hosName
                    + "%' "
                    + "and area = '"
                    + areaName
                    + "' order by CASE  "
                    + " WHEN bloodname = '"
                    + hosName
                    + "' THEN 0  "
                    + " WHEN bloodname like '"
                    + hosName
                    + " %' THEN 1  "
                    + " WHEN bloodname like '"
                    + hosName
                    + "%' THEN 2  "
                    + " WHEN bloodname like '% "
                    + hosName
                    + "%' THEN 3  "
                    + " ELSE 4  "
                    + " END, bloodname")
        } else {
            sql = ("select "
                    + " id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT "
                    + "dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,dir_blood_bank.area as aId,web,"
                    + "data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt "
                    + "on ttt.aId=data_area.id where bloodname like'%"
                    + hosName
                    + "%' "
                    + "order by CASE  "
                    + " WHEN bloodname = '"
                    + hosName
                    + "' THEN 0  "
                    + " WHEN bloodname like '"
                    + hosName
                    + " %' THEN 1  "
                    + " WHEN bloodname like '"
                    + hosName
                    + "%' THEN 2  "
                    + " WHEN bloodname like '% "
                    + hosName
                    + "%' THEN 3  "
                    + " ELSE 4  "
                    + " END, bloodname")
        }

        // The list is created before the try, so a caller that catches a query error gets nothing
        // back, not a half-filled list.
        var mCursor: Cursor? = null
        val mArrayList = ArrayList<BloodbankEvent>()
        try {
            mCursor = database.rawQuery(sql, null)
            Log.e("b-query", sql)

            //loop through cursor rows and save data in arraylist
            if (mCursor != null) {
                if (mCursor.count > 0) {
                    mCursor.moveToFirst()

                    for (i in 0 until mCursor.count) {
                        val id = mCursor.getString(mCursor.getColumnIndex("id1"))
                        val nameBlood =
                            mCursor.getString(mCursor.getColumnIndex("bloodname"))
                        val blood_works =
                            mCursor.getString(mCursor.getColumnIndex("blood_works"))
                        val screeningTest =
                            mCursor.getString(mCursor.getColumnIndex("screening_test"))
                        val phoneBlood =
                            mCursor.getString(mCursor.getColumnIndex("phone"))
                        val addressBlood =
                            mCursor.getString(mCursor.getColumnIndex("address"))
                        val areaBlood =
                            mCursor.getString(mCursor.getColumnIndex("area"))
                        val web =
                            mCursor.getString(mCursor.getColumnIndex("web"))
                        val districtBlood =
                            mCursor.getString(mCursor.getColumnIndex("dname"))

                        mArrayList.add(
                            BloodbankEvent(
                                id,
                                nameBlood,
                                blood_works,
                                screeningTest,
                                phoneBlood,
                                addressBlood,
                                areaBlood,
                                web,
                                districtBlood
                            )
                        )
                        mCursor.moveToNext()
                    }
                }
            }
        } finally {
            if (mCursor != null) {
                mCursor.close()
            }
        }

        return mArrayList
    }

    // function to close db
    @Synchronized
    fun closeDatabase() {
        // @Synchronized locks on this adapter, so two threads using the same adapter cannot close
        // it at the same time. A close error is logged and never thrown.
        try {
            // The handle is closed only when it was set and is still open, so a second call only
            // writes the else log. That else log covers both the never-opened and the
            // already-closed case.
            if (::database.isInitialized && database.isOpen) {
                database.close()
                AppLog.tag(TAG)
                AppLog.debug("\u2705 Database closed.")
            } else {
                // printing log
                AppLog.tag(TAG)
                AppLog.debug("\u2139\ufe0f Database still in use")
            }
        } catch (e: Exception) {
            AppLog.tag(TAG)
            AppLog.debug("\u26a0\ufe0f Error closing database: ${e.message}", arrayOf(), e)
        }
    }

    // function to open db
    fun openDatabase() {
        try {
            // Reuses the handle while it is still open and asks the helper for a new one only when
            // none was set or the old one was closed, so repeated calls cost little. Unlike
            // closeDatabase, this method is not synchronized.
            if (!::database.isInitialized || !database.isOpen) {
                database = dbHelper.getDatabase()
            }
        } catch (sqle: SQLiteCantOpenDatabaseException) {
            // Open failures are only logged, and database keeps its previous state. The next
            // rawQuery then throws UninitializedPropertyAccessException if the handle was never
            // set, or IllegalStateException if it is closed.
            Log.e(TAG, "❌ Error opening database: ${sqle.message}", sqle)
        } catch (e: Exception) {
            Log.e(TAG, "❌ Unexpected error opening database: ${e.message}", e)
        }
    }

    // Retrieve district ID from the database using district name
    fun getDistrictId(dName: String): Int {
        // Escape SQL string to prevent SQL injection
        var name = DatabaseUtils.sqlEscapeString(dName)
        // Escaped and unwrapped the same way as in the searches, so an apostrophe in the name is
        // doubled inside the literal.
        name = name.removeSurrounding("'")

        // Stays 0 when no district has this exact name, so callers get 0 for not found. Uses the
        // database field, so openDatabase must have run.
        var districtId = 0
        val sql: String =
            "SELECT data_district.id from data_district where data_district.name = '" + name + "'"

        val cursor = database.rawQuery(sql, null)
        val count = cursor.count

        if (count > 0) {
            cursor.moveToFirst()

            for (i in 0 until cursor.count) {
                // Each pass overwrites districtId, so when several districts share the name the id
                // from the last row is returned.
                districtId = cursor.getInt(cursor.getColumnIndex("id"))
                cursor.moveToNext()
            }
        }
        cursor.close()

        return districtId
    }

    // Column indexes of a drug query cursor
    class DrugColumnIndex(cursor: Cursor) {
        /**
         * Every index is looked up when the object is built, so creating it on a cursor that lacks
         * any of these ten columns throws IllegalArgumentException at once, before any row is
         * read.
         */
        val brandId = cursor.getColumnIndexOrThrow("brand_id")
        val genericId = cursor.getColumnIndexOrThrow("generic_id")
        val companyId = cursor.getColumnIndexOrThrow("company_id")

        val brandName = cursor.getColumnIndexOrThrow("brand_name")
        val genericName = cursor.getColumnIndexOrThrow("generic_name")
        val companyName = cursor.getColumnIndexOrThrow("company_name")

        val form = cursor.getColumnIndexOrThrow("form")
        val price = cursor.getColumnIndexOrThrow("price")
        val packsize = cursor.getColumnIndexOrThrow("packsize")
        val strength = cursor.getColumnIndexOrThrow("strength")
    }

    companion object {

        /**
         * Tag that this adapter's open, close and error messages pass to AppLog and Log.
         */
        const val TAG = "DatabaseAdapter1"
    }
}
