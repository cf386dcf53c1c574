package com.talrira.patientaid.app.feature_bookmark.data

/**
 * Reads the bookmark table; implemented by [BookmarkDaoImpl].
 */
interface BookmarkSource {
    suspend fun getAllBookMark(): List<BookmarkModelClass>
    suspend fun insertBookMark(itemId: String)
    suspend fun deleteBookMark(itemId: String)
}
