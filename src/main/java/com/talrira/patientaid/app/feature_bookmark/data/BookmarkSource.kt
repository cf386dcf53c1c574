package com.talrira.patientaid.app.feature_bookmark.data

/**
 * Reads the rows of the bookmark table; implemented by [BookmarkDaoImpl].
 */
interface BookmarkSource {
    suspend fun getAllBookMark(): List<BookmarkModelClass>
}
