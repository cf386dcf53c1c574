/*
 * Wraps a BookmarkDao so that each bookmark-profile operation is a suspend call that catches any
 * Exception, prints and logs it, and returns a fallback instead of throwing. Queries fall back to
 * an empty list, and inserts and lookups fall back to -1. Write operations return nothing, so a
 * caller can't tell a failed delete or update from a successful one. initAndLoadAll turns the
 * full-list query into a cold Flow, which runs the query again on each collection.
 */
package com.talrira.patientaid.app.core.database.room.repository

import android.util.Log
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles
import app.bookmark.dao.BookmarkDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BookmarkProfileRepository(
    private val dao: BookmarkDao,
) {
    /**
     * Opens the database on first use and emits every stored profile once.
     */
    fun initAndLoadAll(): Flow<List<BookmarkProfiles>> = flow { emit(getAllBookmarkProfiles()) }

    /**
     * Returns the id the DAO reports for the new row, or -1 if the DAO call throws, so callers
     * should check for -1 before using the id.
     */
    suspend fun insertBookMarkItemUserProfile(bookmarkProfiles: BookmarkProfiles): Long {
        return try {
            val inserteddId: Long = dao.insertBookMarkItemUserProfile(bookmarkProfiles)
            Log.d("bookmark", "inserted id is -> $inserteddId")
            inserteddId
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("repository", "Falied in insertBookMarkItemUserProfile ")
            -1
        }
    }

    /**
     * On failure this returns an empty list, which a caller can't tell apart from having no active
     * profiles.
     */
    suspend fun getAllActiveBookmarkProfiles(): List<BookmarkProfiles> {
        return try {
            dao.getAllActiveBookmarkProfiles()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("repository", "Falied in getAllActiveBookmarkProfiles ")
            emptyList()
        }
    }

    suspend fun getAllBookmarkProfiles(): List<BookmarkProfiles> {
        return try {
            dao.getAllBookmarkProfiles()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("repository", "Falied in getAllBookmarkProfiles ")
            emptyList()
        }
    }


    /**
     * This and the other write methods below only delegate to the DAO; any exception is logged and
     * swallowed.
     */
    suspend fun deleteAllBookmarkProfile() {
        try {
            dao.deleteAllBookmarkProfile()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("repository", "Falied in deleteAllBookmarkProfile ")
        }
    }

    suspend fun deleteBookmarkProfile(id: Int) {
        try {
            dao.deleteBookmarkProfile(id)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("repository", "Falied in deleteBookmarkProfile ")
        }
    }

    suspend fun deactivateAllBookmarksFromSpecificProfile(id: Int) {
        try {
            dao.deactivateAllBookmarksFromSpecificProfile(id)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("repository", "Falied in deleteAllBookmarksFromSpecificProfile ")
        }
    }

    suspend fun deactivateBookmarkProfile(id: Int) {
        try {
            dao.deactivateBookmarkProfile(id)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("repository", "Falied in deactivateBookmarkProfile ")
        }
    }

    suspend fun updateBookmarkProfileAsSynced(id: Int) {
        try {
            dao.updateBookmarkProfileAsSynced(id)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("repository", "Falied in updateBookmarkProfileAsSynced ")
        }
    }

    /**
     * Returns -1 only when the DAO call throws; otherwise it returns whatever the DAO gives for
     * that name.
     */
    suspend fun getBookmarkProfileIdByName(name: String): Int {
        return try {
            dao.getBookmarkProfileIdByName(name)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("repository", "Falied in getBookmarkProfileIdByName ")
            -1
        }
    }

    /**
     * Unlike the other methods, this prints the stack trace but writes no log line; if the DAO
     * call throws, it returns -1.
     */
    suspend fun getMaxPrimaryKeyValue(): Int{
        return try{
            dao.getMaxPrimaryKeyValue()
        }catch (e: Exception){
            e.printStackTrace()
            -1
        }
    }
}
