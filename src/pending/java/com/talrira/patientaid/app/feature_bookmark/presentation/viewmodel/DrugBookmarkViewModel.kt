package com.talrira.patientaid.app.feature_bookmark.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.BookmarkRepository

/**
 * Holds only the Hilt-injected repository, exposed publicly; no other state.
 */
@HiltViewModel
class DrugBookmarkViewModel @Inject constructor(
    val drugBookmarkRepository: BookmarkRepository
) : ViewModel() {
}
