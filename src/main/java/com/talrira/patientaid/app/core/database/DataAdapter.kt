/*
 * Wraps one SQLite database holding alarms, notifications, favourites, drug costs and two
 * advertisement tables, turning rows into model objects and model fields into ContentValues. There
 * are two ways to reach the database. The lateinit field data is filled by openDatabase and closed
 * by closeDatabase, and the alarm, favourite, drug cost and most notification methods write or
 * read through it, so openDatabase must run before any of them. The ad methods and
 * getNotifications instead ask dbHelper for a handle on every call and work without it. Random ads
 * are added by insertRandomAdvertisement, which skips an adsId already stored, and are read back
 * one row at a time.
 */
package com.talrira.patientaid.app.core.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.talrira.patientaid.activities.db.DrugList
import com.talrira.patientaid.activities.db.NotificationDataHolder
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.database.AppDatabase.constants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.AppLog

import app.drug.model.FavouriteDrug

/**
 * The Context is used only to build dbHelper. openDatabase and closeDatabase are synchronized on
 * this instance; no other method is.
 */
class DataAdapter(context: Context) {

    /**
     * Shared handle for the methods that go through data. It stays uninitialized until
     * openDatabase succeeds, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: SQLiteDatabase
    /**
     * Supplies the per-call handles used by the ad methods and getNotifications, and the handle
     * openDatabase stores in data.
     */
    val dbHelper = AppDatabase(context)
    private val tag = "DataAdapter"

    /**
     * Adds one drug cost row through data, so openDatabase must have run. Each call inserts a new
     * row without checking for an existing brandId, and null arguments are stored as SQL NULL.
     * amount is always the text 1, whatever price and totalPrice are. insert reports failure as -1
     * rather than throwing, and that result is dropped here.
     */
    fun insertDrugCost(brandId: String?, brandName: String?, form: String?, strength: String?, price: String?, totalPrice: String?) {
        Log.e("drug_cost", "adding drug cost")
        val cv = ContentValues()
        cv.apply {
            put("brand_id", brandId)
            put("brand_name", brandName)
            put("form", form)
            put("strength", strength)
            put("amount", "1")
            put("price", price)
            put("total_price", totalPrice)
        }
        data.insert(constants.DRUG_COST_TABLE, null, cv)
    }

    /**
     * The isInitialized check lets this run before any open without throwing. An error while
     * closing is logged, not rethrown. Once closed, isOpen is false, so the next openDatabase
     * replaces the handle.
     */
    @Synchronized
    fun closeDatabase() {
        try {
            if (::data.isInitialized && data.isOpen()) {
                data.close()
                Log.d(tag, "✅ Database closed.")
            }
        } catch (e: Exception) {
            Log.e(tag, "⚠️ Error closing database: ${e.message}", e)
        }
    }


    /**
     * Deletes through data the notification rows whose KEY_ID column equals id. The rows are
     * removed outright; this method does not touch the delete_status column that getNotifications
     * filters on.
     */
    fun deleteHistory(id: String) {
        val key = " ${constants.KEY_ID} = ? "
        data.delete(constants.NOTIFICATION_TABLE.toString(), key, arrayOf(id))
    }

    /**
     * Removes the random ads rows whose adsId equals adId and returns how many were removed. Any
     * error is logged and reported as 0, so a caller cannot tell a failure from an id with no
     * match. null is never returned.
     */
    fun deleteAd(adId: String): Int? {
        return try {
            val db = dbHelper.writableDatabase
            db.delete(
                constants.RANDOM_ADS_TABLE,
                "adsId = ?",
                arrayOf(adId)
            )
        } catch (e: Exception) {
            AppLog.tag("DatabaseError").error("Failed to delete ad with ID $adId", e)
            0
        }
    }

    /**
     * Lists every advertisement row whose type and typeText both match; type is bound as its
     * decimal text. Column indexes are looked up once before the loop. A missing column makes
     * getColumnIndexOrThrow throw, the catch logs it and the list comes back empty. On any error
     * the list holds the rows read so far, and finally closes the cursor on both paths.
     */
    fun getAdvertisements(type: Int, typeText: String ): ArrayList<Advertise> {
        val ads = ArrayList<Advertise>()
        val mainLogTag = tag
        var cursor: Cursor? = null
        try {
            val db = dbHelper.writableDatabase
            
            cursor = db.rawQuery(
                "SELECT * FROM ${constants.ADVERTISEMENT_TABLE} WHERE type = ? AND typeText = ?",
                arrayOf(type.toString(),typeText)
            )

            val adsIdCol = cursor.getColumnIndexOrThrow("adsId")
            val companyIdCol = cursor.getColumnIndexOrThrow("companyId")
            val genericIdCol = cursor.getColumnIndexOrThrow("genericId")
            val bngNameCol = cursor.getColumnIndexOrThrow("bngName")
            val engNameCol = cursor.getColumnIndexOrThrow("engName")
            val campaignCol = cursor.getColumnIndexOrThrow("campaign")
            val typeCol = cursor.getColumnIndexOrThrow("type")
            val typeTextCol = cursor.getColumnIndexOrThrow("typeText")
            val banglaImageCol = cursor.getColumnIndexOrThrow("banglaImage")
            val englishImageCol = cursor.getColumnIndexOrThrow("englishImage")
            val urlCol = cursor.getColumnIndexOrThrow("url")

            // The cursor starts before the first row, so moveToNext visits each row once and does
            // nothing on an empty result.
            while (cursor.moveToNext()) {
                val ad = Advertise(
                    adsId = cursor.getString(adsIdCol),
                    companyId = cursor.getString(companyIdCol),
                    genericId = cursor.getString(genericIdCol),
                    bngName = cursor.getString(bngNameCol),
                    engName = cursor.getString(engNameCol),
                    campaign = cursor.getString(campaignCol),
                    type = cursor.getString(typeCol),
                    typeText = cursor.getString(typeTextCol),
                    banglaImage = cursor.getString(banglaImageCol),
                    englishImage = cursor.getString(englishImageCol),
                    url = cursor.getString(urlCol)
                )
                ads.add(ad)
            }

        } catch (e: Exception) {
            AppLog.tag(mainLogTag).error("getAdvertisement error", e)

        } finally {
            cursor?.close()
            AppLog.tag(mainLogTag).debug("getAdvertisement: $ads")
        }
        return ads
    }

    /**
     * Same filter as getAdvertisements plus genericId, with each column qualified by the table
     * name. Column indexes are looked up again for every row. Errors are logged, and the rows
     * collected before the error are returned.
     */
    fun getAdvertisementsByGeneric(type: Int, typeText: String, genericId: String): ArrayList<Advertise> {
        Log.d(tag, "getAdvertisementByGeneric: $type")
        val ads = ArrayList<Advertise>()
        val db = dbHelper.writableDatabase
        try {
            val cursor = db.rawQuery(
                "SELECT * FROM ${constants.ADVERTISEMENT_TABLE} " +
                "WHERE ${constants.ADVERTISEMENT_TABLE}.type = ? " +
                "AND ${constants.ADVERTISEMENT_TABLE}.typeText = ? " +
                "AND ${constants.ADVERTISEMENT_TABLE}.genericId = ?",
                arrayOf(type.toString(), typeText, genericId)
            )
            // After moveToFirst, the counted loop reads the current row and then moves on. For a
            // count of 3 it reads rows 0, 1 and 2 and stops; a count of 0 skips the block.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    val ad = Advertise(
                        adsId = cursor.getString(cursor.getColumnIndexOrThrow("adsId")),
                        companyId = cursor.getString(cursor.getColumnIndexOrThrow("companyId")),
                        genericId = cursor.getString(cursor.getColumnIndexOrThrow("genericId")),
                        bngName = cursor.getString(cursor.getColumnIndexOrThrow("bngName")),
                        engName = cursor.getString(cursor.getColumnIndexOrThrow("engName")),
                        campaign = cursor.getString(cursor.getColumnIndexOrThrow("campaign")),
                        type = cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        typeText = cursor.getString(cursor.getColumnIndexOrThrow("typeText")),
                        banglaImage = cursor.getString(cursor.getColumnIndexOrThrow("banglaImage")),
                        englishImage = cursor.getString(cursor.getColumnIndexOrThrow("englishImage")),
                        url = cursor.getString(cursor.getColumnIndexOrThrow("url"))
                    )
                    ads.add(ad)
                    cursor.moveToNext()
                }
            }
            cursor.close()
            Log.d(tag, "getAdvertisementByGeneric: $ads")
        } catch (e: Exception) {
            Log.d(tag, "getAdvertisementByGeneric: $e")
            e.printStackTrace()
        }
        return ads
    }

    /**
     * Reads every row of the alarm table through data, so openDatabase must have run.
     * getColumnIndex returns -1 for an absent column, and reading index -1 throws, so a missing
     * column fails the whole call. Nothing is caught here; exceptions reach the caller.
     */
    fun getAlarms(): ArrayList<DrugList> {
        val alarms = ArrayList<DrugList>()
        val selectQuery = "select * from alarm"
        val cursor = data.rawQuery(selectQuery, arrayOf())

        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                val id = cursor.getString(cursor.getColumnIndex("id"))
                val drug_name = cursor.getString(cursor.getColumnIndex("drug_name"))
                val type = cursor.getString(cursor.getColumnIndex("type"))
                val reminder_time = cursor.getString(cursor.getColumnIndex("reminder_time"))
                val start_date = cursor.getString(cursor.getColumnIndex("start_date"))
                val duration1 = cursor.getString(cursor.getColumnIndex("duration1"))
                // duration2 and days3 are read as integers, matching the Int values insertAlarm
                // and updateAlarm store; the other fields stay text.
                val duration2 = cursor.getInt(cursor.getColumnIndex("duration2"))
                val days1 = cursor.getString(cursor.getColumnIndex("days1"))
                val days2 = cursor.getString(cursor.getColumnIndex("days2"))
                val days3 = cursor.getInt(cursor.getColumnIndex("days3"))
                val alarm_status = cursor.getString(cursor.getColumnIndex("alarm_status"))
                val update_time = cursor.getString(cursor.getColumnIndex("update_time"))
                // The arguments are positional, so their order must match the DrugList
                // constructor.
                val alarm = DrugList(
                    id,
                    drug_name,
                    type,
                    reminder_time,
                    start_date,
                    duration1,
                    duration2,
                    days1,
                    days2,
                    days3,
                    alarm_status,
                    update_time
                )
                alarms.add(alarm)
                Log.d("dd", "getAlarm: $alarm")
                cursor.moveToNext()
            }
        }
        cursor.close()
        return alarms
    }

    /**
     * Returns notifications whose delete_status is 0, highest id first. It opens its own readable
     * handle in a local named data, which hides the field, so it works without openDatabase.
     */
    fun getNotifications(): ArrayList<NotificationDataHolder> {
        val messages = ArrayList<NotificationDataHolder>()
        val selectQuery = "select * from notification_db where delete_status=0 order by id desc"
        val data = this.dbHelper.readableDatabase
        val cursor = data.rawQuery(selectQuery, null)

        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {

                // id is the table's own row id, while serialId comes from the KEY_ID column that
                // deleteHistory matches on.
                val id = cursor.getInt(cursor.getColumnIndex("id"))
                val serialId = cursor.getString(cursor.getColumnIndex(constants.KEY_ID))
                val title = cursor.getString(cursor.getColumnIndex(constants.KEY_TITLE))
                val subtitle = cursor.getString(cursor.getColumnIndex(constants.KEY_SUBTITLE))
                val time = cursor.getString(cursor.getColumnIndex(constants.KEY_TIME))
                val category = cursor.getString(cursor.getColumnIndex(constants.KEY_CATEGORY.toString()))
                val is_read = cursor.getInt(cursor.getColumnIndex(constants.KEY_IS_READ.toString()))
                val message = cursor.getString(cursor.getColumnIndex(constants.KEY_MESSAGE.toString()))
                val image = cursor.getString(cursor.getColumnIndex(constants.KEY_IMAGE.toString()))
                val msgGroup = cursor.getString(cursor.getColumnIndex(constants.KEY_GROUP.toString()))
                val route = cursor.getString(cursor.getColumnIndex(constants.KEY_ROUTE.toString()))
                val extra = cursor.getString(cursor.getColumnIndex(constants.KEY_EXTRA.toString()))
                val extra2 = cursor.getString(cursor.getColumnIndex(constants.KEY_EXTRA2.toString()))
                val extra3 = cursor.getString(cursor.getColumnIndex(constants.KEY_EXTRA3.toString()))
                val expiryDate = cursor.getString(cursor.getColumnIndex("expiry_date"))
                // The !! assertions require group, time, category, title, subtitle, serial id,
                // route and all three extras to be non-null in every row. A null in any of them
                // throws NullPointerException and ends the call with no list. message, image and
                // expiryDate may be null, and two positional arguments are fixed at 0 for every
                // row.
                messages.add(
                    NotificationDataHolder(
                        id,
                        msgGroup!!,
                        0,
                        is_read,
                        0,
                        time!!,
                        category!!,
                        title!!,
                        subtitle!!,
                        message,
                        image, serialId!!, route!!, extra!!, extra2!!, extra3!!, expiryDate
                    )
                )

                cursor.moveToNext()
            }
        }
        cursor.close()
        return messages
    }

    /**
     * Assigns data only when it is uninitialized or closed, so repeated calls keep the same
     * handle. Failures are logged and swallowed, and the caller gets no signal. data then stays as
     * it was, uninitialized or closed, so the next method that uses it fails there.
     */
    @Synchronized
    fun openDatabase() {
        try {
            if (!::data.isInitialized || !data.isOpen()) {
                data = dbHelper.writableDatabase
            }
        } catch (e: SQLiteCantOpenDatabaseException) {
            AppLog.tag(tag).error("❌ Error opening database: ${e.message}", e)
        } catch (e: Exception) {
            AppLog.tag(tag).error("❌ Unexpected error opening database: ${e.message}", e)
        }
    }

    /**
     * Lists brand and generic id pairs from the favourite table through data; needs openDatabase
     * first. The column names come from the FAV constants. A missing column gives index -1, and
     * the read then throws.
     */
    fun getFavourites(): ArrayList<FavouriteDrug> {
        val favourite = ArrayList<FavouriteDrug>()
        val query = "select * from favourite"
        val cursor = data.rawQuery(query, arrayOf())

        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                val brand_id=cursor.getString(cursor.getColumnIndex(constants.FAV_BRAND_ID))
                val generic_id=cursor.getString(cursor.getColumnIndex(constants.FAV_GENERIC_ID))
                favourite.add(FavouriteDrug(brand_id,generic_id))
                cursor.moveToNext()
            }
        }

        cursor.close()
        return favourite
    }


    /**
     * Checks isNull before reading, so a NULL column becomes Kotlin null directly instead of
     * depending on what the cursor's getString does with NULL.
     */
    private fun getStringOrNull(cursor: Cursor, index: Int): String? {
        return if (cursor.isNull(index)) null else cursor.getString(index)
    }

    /**
     * Returns the first random ad whose typeText matches, or null when none matches or reading
     * fails. With LIMIT 1 and no ORDER BY, SQLite decides which matching row comes back. use
     * closes the cursor on every path, including the caught exception. The query itself runs
     * outside the try, so an error there reaches the caller.
     */
    fun getSingleRandomAd(typeText: String): Advertise? {
        val db = dbHelper.readableDatabase
        
        val query = "SELECT * FROM ${constants.RANDOM_ADS_TABLE} WHERE typeText = ? LIMIT 1"

        return db.rawQuery(query, arrayOf(typeText)).use { cursor ->
            try {
                if (cursor.moveToFirst()) {
                    val adsIdCol = cursor.getColumnIndexOrThrow("adsId")
                    val companyIdCol = cursor.getColumnIndexOrThrow("companyId")
                    val genericIdCol = cursor.getColumnIndexOrThrow("genericId")
                    val bngNameCol = cursor.getColumnIndexOrThrow("bngName")
                    val engNameCol = cursor.getColumnIndexOrThrow("engName")
                    val campaignCol = cursor.getColumnIndexOrThrow("campaign")
                    val typeCol = cursor.getColumnIndexOrThrow("type")
                    val typeTextCol = cursor.getColumnIndexOrThrow("typeText")
                    val banglaImageCol = cursor.getColumnIndexOrThrow("banglaImage")
                    val englishImageCol = cursor.getColumnIndexOrThrow("englishImage")
                    val urlCol = cursor.getColumnIndexOrThrow("url")

                    Advertise(
                        adsId = getStringOrNull(cursor, adsIdCol),
                        companyId = getStringOrNull(cursor, companyIdCol),
                        genericId = getStringOrNull(cursor, genericIdCol),
                        bngName = getStringOrNull(cursor, bngNameCol),
                        engName = getStringOrNull(cursor, engNameCol),
                        campaign = getStringOrNull(cursor, campaignCol),
                        type = getStringOrNull(cursor, typeCol),
                        typeText = getStringOrNull(cursor, typeTextCol),
                        banglaImage = getStringOrNull(cursor, banglaImageCol),
                        englishImage = getStringOrNull(cursor, englishImageCol),
                        url = getStringOrNull(cursor, urlCol)
                    )
                } else {
                    null // No random ad of this type
                }
            } catch (e: Exception) {
                Log.e("DB_ERROR", "getSingleRandomAds error", e)
                null
            }
        }
    }
    /**
     * Like getSingleRandomAd, but genericId must match too. Nothing is caught, so a query error or
     * a missing column reaches the caller, though use still closes the cursor.
     */
    fun getRandomAd(typeText: String, genericId: String): Advertise? {
        AppLog.tag(tag).info("Fetching random ad for typeText=$typeText and genericId=$genericId")
        
        val db = dbHelper.readableDatabase
        val query = """
        SELECT * FROM ${constants.RANDOM_ADS_TABLE} 
        WHERE typeText = ? AND genericId = ?
        LIMIT 1
    """.trimIndent()

        return db.rawQuery(query, arrayOf(typeText, genericId)).use { cursor ->
            if (cursor.moveToFirst()) {
                Advertise(
                    adsId = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("adsId")),
                    companyId = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("companyId")),
                    genericId = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("genericId")),
                    bngName = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("bngName")),
                    engName = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("engName")),
                    campaign = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("campaign")),
                    type = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("type")),
                    typeText = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("typeText")),
                    banglaImage = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("banglaImage")),
                    englishImage = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("englishImage")),
                    url = getStringOrNull(cursor, cursor.getColumnIndexOrThrow("url"))
                )
            } else {
                null
            }
        }
    }
    /**
     * Runs on the IO dispatcher and writes through data, so openDatabase must have run. Columns
     * not set here, such as the read and sent flags, delete_status and extra3, take whatever the
     * table defines. The parameters come in the callers' order (date, message, title, image,
     * serial id, link, button, expiry), each put in the column getNotifications reads it from.
     */
    suspend fun insertNotification(
        group: String,
        time: String,
        category: String,
        title: String,
        subTitle: String,
        message: String,
        image: String?,
        serialId: String?,
        extra2: String,
        route: String,
        extra: String,
        extra3: String,
    ) {
        // insert reports failure as -1 rather than throwing, and the result is dropped, so a
        // failed write gives the caller no sign.
        withContext(Dispatchers.IO) {
            val cv = ContentValues()
            cv.put(constants.KEY_IMAGE, image)
            cv.put(constants.KEY_ID, serialId)
            cv.put(constants.KEY_ROUTE, route)
            cv.put(constants.KEY_GROUP, group)
            cv.put(constants.KEY_CATEGORY, category)
            cv.put(constants.KEY_TITLE, title)
            cv.put(constants.KEY_SUBTITLE, subTitle)
            cv.put(constants.KEY_MESSAGE, message)
            cv.put(constants.KEY_TIME, time)
            cv.put(constants.KEY_EXTRA, extra)
            cv.put(constants.KEY_EXTRA2, extra2)
            cv.put("expiry_date", extra3)
            data.insert(constants.NOTIFICATION_TABLE.toString(), null, cv)
        }
    }


    /**
     * Adds the ad to the random ads table unless a row with the same adsId is already there.
     * adsId, companyId, genericId and type pass through toString, so a null one is stored as the
     * four letters null, and the duplicate check compares that same text. The function always
     * returns Unit; success or failure shows only in the log.
     */
    fun insertRandomAdvertisement(advertise: Advertise): Unit? {
        val logTag = tag
        val db = dbHelper.writableDatabase

        // --- Check if ad already exists ---
        val checkQuery = "SELECT companyId FROM ${constants.RANDOM_ADS_TABLE} WHERE adsId = ?"
        // The existence check runs before the try, so an error in it propagates instead of being
        // logged. Example: inserting two ads with adsId 42 stores the first and logs the second as
        // already existing.
        val exists = db.rawQuery(checkQuery, arrayOf(advertise.adsId.toString())).use { cursor ->
            cursor.count > 0
        }

        if (exists) {
            AppLog.tag("SYNC").debug("random_advertisement -> ${advertise.adsId} already exists")
            return Unit
        }

        // --- Proceed with insert ---
        try {
            val cv = ContentValues().apply {
                put("adsId", advertise.adsId.toString())
                put("companyId", advertise.companyId.toString())
                put("genericId", advertise.genericId.toString())
                put("bngName", advertise.bngName)
                put("engName", advertise.engName)
                put("campaign", advertise.campaign)
                put("type", advertise.type.toString())
                put("typeText", advertise.typeText)
                put("banglaImage", advertise.banglaImage)
                put("englishImage", advertise.englishImage)
                put("url", advertise.url)
                // createdAt takes the current date from AppUtils. updatedAt and deletedAt start as
                // empty strings, not NULL.
                put("createdAt", AppUtils.getCurrentDate())
                put("updatedAt", "")
                put("deletedAt", "")
            }

            // insert signals failure by returning -1 instead of throwing, so both outcomes are
            // logged here, and a rejected row lands in the else branch.
            db.insert(constants.RANDOM_ADS_TABLE, null, cv).also { id ->
                if (id != -1L) {
                    AppLog.tag(logTag).info("insertRandomAdvertisement successful: ${advertise.adsId}")
                } else {
                    AppLog.tag(logTag).debug("Failed to insert random advertisement: ${advertise.adsId}")
                }
            }
        } catch (e: Exception) {
            AppLog.tag(logTag).error("Error inserting random advertisement: ${e.message}", e)
        }
        return Unit
    }

    /**
     * Check if there are any advertisements of the given type for a generic ID
     * @param typeText The type of advertisement to check for
     * @param genericId The generic ID to check for; null or empty gives false
     * @return true if there is at least one advertisement of this type for this generic ID, false otherwise
     */
    fun hasAds(typeText: String, genericId: String?): Boolean? {
        // A null or empty genericId returns false without touching the database.
        if (genericId.isNullOrEmpty()) return false
        
        val db = dbHelper.readableDatabase
        val query = """
        SELECT COUNT(*) 
        FROM ${constants.ADVERTISEMENT_TABLE} 
        WHERE typeText = ? AND genericId = ?
    """.trimIndent()
        
        // COUNT(*) without GROUP BY always yields exactly one row, so the else branch runs only if
        // the cursor somehow has none. The result is never null despite the nullable return type.
        return db.rawQuery(query, arrayOf(typeText, genericId)).use { cursor ->
            if (cursor.moveToFirst()) {
                val count = cursor.getInt(0)
                count > 0
            } else {
                AppLog.tag("DB_CHECK").warn("Failed to query ads for typeText=$typeText and genericId=$genericId")
                false
            }
        }
    }

    /**
     * Check if there are any random advertisements of the given type for a specific generic ID
     * @param typeText The type of advertisement to check for
     * @param genericId The generic ID to check for
     * @return true if there is at least one random advertisement for this type and generic ID, false otherwise
     */
    fun hasAdsByGeneric(typeText: String, genericId: String): Boolean? {
        // Same count as hasAds, but on the random ads table and without the null or empty guard.
        // An empty genericId simply counts rows whose genericId is empty.
        val db = dbHelper.readableDatabase
        val query = """
        SELECT COUNT(*) 
        FROM ${constants.RANDOM_ADS_TABLE} 
        WHERE typeText = ? AND genericId = ?
    """.trimIndent()
        
        return db.rawQuery(query, arrayOf(typeText, genericId)).use { cursor ->
            if (cursor.moveToFirst()) {
                val count = cursor.getInt(0)
                count > 0
            } else {
                AppLog.tag("DB_CHECK").warn("Failed to query ads for typeText=$typeText and genericId=$genericId")
                false
            }
        }
    }

    /**
     * Check if there are any random ads of the given type
     * @param typeText The type of random ad to check for
     * @return true if there is at least one random ad of this type, false otherwise
     */
    fun hasRandomAds(typeText: String): Boolean? {
        // Filters by typeText alone, the same filter getSingleRandomAd uses, so it is true exactly
        // when that method would find a row for the same typeText.
        val db = dbHelper.readableDatabase
        val query = "SELECT COUNT(*) FROM ${constants.RANDOM_ADS_TABLE} WHERE typeText = ?"
        
        return db.rawQuery(query, arrayOf(typeText)).use { cursor ->
            if (cursor.moveToFirst()) {
                val count = cursor.getInt(0)
                count > 0
            } else {
                AppLog.tag("DB_CHECK").warn("Failed to query random ads table for typeText=$typeText")
                false
            }
        }
    }


    /**
     * Inserts a new alarm through data, so openDatabase must run first. A new alarm always starts
     * with alarm_status 1 and an empty update_time; in this class only updateAlarm sets them
     * otherwise. The caller supplies id, and the insert result is not checked.
     */
    fun insertAlarm(
        id: String?,
        drug: String?,
        type: String?,
        reminderTime: String?,
        date: String?,
        duration1: String?,
        duration2: Int?,
        days1: String?,
        days2: String?,
        days3: Int?,
    ) {
        val cv = ContentValues()
        cv.put("id", id)
        cv.put("drug_name", drug)
        cv.put("type", type)
        cv.put("reminder_time", reminderTime)
        cv.put("start_date", date)
        cv.put("duration1", duration1)
        cv.put("duration2", duration2)
        cv.put("days1", days1)
        cv.put("days2", days2)
        cv.put("days3", days3)
        cv.put("alarm_status", "1")
        cv.put("update_time", "")
        data.insert(AppDatabase.constants.ALARM_TABLE,
            null, cv)
    }

    /**
     * Rewrites every column of the alarm rows matching id through data, including id itself,
     * alarm_status and update_time.
     */
    fun updateAlarm(
        id: String?,
        drug: String?,
        type: String?,
        reminderTime: String?,
        date: String?,
        duration1: String?,
        duration2: Int?,
        days1: String?,
        days2: String?,
        days3: Int?,
        alarm_status: String?,
        update_time: String?,
    ) {
        val cv = ContentValues()
        cv.put("id", id)
        cv.put("drug_name", drug)
        cv.put("type", type)
        cv.put("reminder_time", reminderTime)
        cv.put("start_date", date)
        cv.put("duration1", duration1)
        cv.put("duration2", duration2)
        cv.put("days1", days1)
        cv.put("days2", days2)
        cv.put("days3", days3)
        cv.put("alarm_status", alarm_status)
        cv.put("update_time", update_time)
        // The id is joined into the where clause as text rather than bound as an argument. An id
        // of 12 gives a clause ending in =12. A null id gives =null, which matches no row, so
        // nothing is updated.
        val key = AppDatabase.constants.ALARM_ID_COLUMN + "=" + id
        data.update(AppDatabase.constants.ALARM_TABLE, cv, key, null)
    }

    /**
     * Closes and reopens data, so later reads and writes through it use a fresh handle.
     */
    fun refresh() {
        // The close must come first: openDatabase reopens only when data is closed or
        // uninitialized, so calling it alone would keep the old handle.
        closeDatabase()
        openDatabase()
    }

    /**
     * Removes the alarm rows with this id. Needs openDatabase first.
     */
    fun deleteAlarm(id: String) {
        // Unlike updateAlarm, the id is bound as an argument and compared exactly as given.
        data.delete(constants.ALARM_TABLE, "${constants.ALARM_ID_COLUMN} = ?", arrayOf(id))
    }

    /**
     * Sets both the read and sent flags to 1 on the notification rows matching id, through data.
     * The match uses LIKE, so % and _ in id act as wildcards, and SQLite's LIKE ignores ASCII case
     * by default.
     */
    fun updateStatus(id: String) {
        val cv = ContentValues()
        cv.put(constants.KEY_IS_READ.toString(), 1)
        cv.put(constants.KEY_IS_SENT.toString(), 1)
        Log.e("id", id)
        val key = "serial_id like ?"
        data.update(constants.NOTIFICATION_TABLE.toString(), cv, key, arrayOf(id))
    }
}
