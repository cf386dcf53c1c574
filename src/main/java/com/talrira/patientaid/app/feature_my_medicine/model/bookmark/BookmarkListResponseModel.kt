/*
 * Wraps a list of bookmark records together with the Links and Meta objects that come with that
 * list.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmark

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta

data class BookmarkListResponseModel(
    val `data`: List<BookmarkListData>,
    val links: Links,
    val meta: Meta
)
