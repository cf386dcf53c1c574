package com.talrira.patientaid.app.feature_bookmark.domain

import com.talrira.patientaid.app.feature_bookmark.data.BookmarkModelClass

/**
 * Rows of the older bookmark table (bookmark_table).
 */
interface BookmarkRepository {
    suspend fun getAllBookMark(): List<BookmarkModelClass>
}
