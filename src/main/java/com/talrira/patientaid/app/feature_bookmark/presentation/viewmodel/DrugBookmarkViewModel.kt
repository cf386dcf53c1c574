package com.talrira.patientaid.app.feature_bookmark.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.talrira.patientaid.app.feature_bookmark.domain.BookmarkRepository

/**
 * Holds the Hilt-injected repository and the star state of the drug details screen.
 */
@HiltViewModel
class DrugBookmarkViewModel @Inject constructor(
    val drugBookmarkRepository: BookmarkRepository
) : ViewModel() {

    var isAddedToBookmark = false

    /**
     * The bookmark row keeps only the brand id; the other values name the drug for the caller.
     */
    fun addDrugToBookmark(brandId: String, brandName: String, manufacturerName: String, strength: String) {
        viewModelScope.launch {
            drugBookmarkRepository.addBookMark(brandId)
        }
    }

    fun removeDrugFromBookmark(brandId: String) {
        viewModelScope.launch {
            drugBookmarkRepository.removeBookMark(brandId)
        }
    }

    suspend fun isDrugBookmarked(brandId: String): Boolean =
        drugBookmarkRepository.getAllBookMark().any { it.item_id == brandId }
}
