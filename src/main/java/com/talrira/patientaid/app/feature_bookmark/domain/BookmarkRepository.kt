package com.talrira.patientaid.app.feature_bookmark.domain

import com.talrira.patientaid.app.feature_bookmark.data.BookmarkModelClass

/**
 * Saved drug bookmarks, as the drug details screen reads them to mark its star.
 */
interface BookmarkRepository {
    suspend fun getAllBookMark(): List<BookmarkModelClass>
    suspend fun addBookMark(itemId: String)
    suspend fun removeBookMark(itemId: String)
}
