/*
 * Supplies AdvertisementViewModel instances to ViewModelProvider and passes in the repository
 * given at construction, so the view model needs no no-argument constructor.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrira.patientaid.activities.viewmodels.AdvertisementRepository
import com.talrira.patientaid.activities.viewmodels.AdvertisementViewModel

class AdvertisementViewModelFactory(
    private val advertisementRepository: AdvertisementRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and an AdvertisementViewModel is always built, so the unchecked
        // cast to T holds only when that class is the one requested.
        return AdvertisementViewModel(advertisementRepository) as T
    }
}
