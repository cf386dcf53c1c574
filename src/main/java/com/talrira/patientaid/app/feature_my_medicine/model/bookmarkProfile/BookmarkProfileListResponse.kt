/*
 * Wraps a list of Data entries with Links and Meta; none may be null.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmarkProfile

import com.talrira.patientaid.activities.modelClass.Links
import com.talrira.patientaid.activities.modelClass.Meta

data class BookmarkProfileListResponse(
    val data: List<Data>,
    val links: Links,
    val meta: Meta
)
