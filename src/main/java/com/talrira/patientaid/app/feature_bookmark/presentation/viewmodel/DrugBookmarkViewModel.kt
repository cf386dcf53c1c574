package com.talrira.patientaid.app.feature_bookmark.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.talrira.patientaid.app.feature_bookmark.domain.BookmarkRepository

/**
 * Holds the Hilt-injected repository and the star state of the drug details screen; the star
 * itself saves to My Medicine's store (toggleBookmarkDrug).
 */
@HiltViewModel
class DrugBookmarkViewModel @Inject constructor(
    val drugBookmarkRepository: BookmarkRepository
) : ViewModel() {

    var isAddedToBookmark = false
}
