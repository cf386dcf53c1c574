package com.talrira.patientaid.app.feature_bookmark.data

import com.talrira.patientaid.app.feature_bookmark.domain.BookmarkRepository

class DrugBookmarkRepositoryImpl (
    private val bookmarkDao: BookmarkSource
) : BookmarkRepository {

    /**
     * Any exception from the source comes back as an empty list, so callers cannot tell a failure
     * from having no bookmarks.
     */
    override suspend fun getAllBookMark(): List<BookmarkModelClass> {
        return try {
            bookmarkDao.getAllBookMark()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * Like the read, a failed write is swallowed; the star keeps the state the screen gave it.
     */
    override suspend fun addBookMark(itemId: String) {
        try {
            bookmarkDao.insertBookMark(itemId)
        } catch (e: Exception) {
        }
    }

    override suspend fun removeBookMark(itemId: String) {
        try {
            bookmarkDao.deleteBookMark(itemId)
        } catch (e: Exception) {
        }
    }

}
