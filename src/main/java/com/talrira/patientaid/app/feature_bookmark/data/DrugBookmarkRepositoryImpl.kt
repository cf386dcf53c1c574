/*
 * Passes the bookmark source through to the domain repository. Any exception from the read is
 * turned into an empty list.
 */
package com.talrira.patientaid.app.feature_bookmark.data

import com.talrira.patientaid.app.feature_bookmark.domain.BookmarkRepository

class DrugBookmarkRepositoryImpl (
    private val bookmarkDao: BookmarkSource
) : BookmarkRepository {

    override suspend fun getAllBookMark(): List<BookmarkModelClass> {
        return try {
            bookmarkDao.getAllBookMark()
        } catch (e: Exception) {
            ArrayList()
        }
    }

}
