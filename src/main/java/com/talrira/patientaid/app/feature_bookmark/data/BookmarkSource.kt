package com.talrira.patientaid.app.feature_bookmark.data

/**
 * Reads, adds and removes rows of the bookmark table by item id; implemented by [BookmarkDaoImpl].
 */
interface BookmarkSource {
    suspend fun getAllBookMark(): List<BookmarkModelClass>
    suspend fun insertBookMark(itemId: String)
    suspend fun deleteBookMark(itemId: String)
}
