package com.talrira.patientaid.app.feature_bookmark.data

/**
 * One row of the bookmark table as [BookmarkDaoImpl] reads it: the row id and the bookmarked
 * item's id (null when the column is empty).
 */
data class BookmarkModelClass(
    val id: Int,
    val item_id: String?
)
