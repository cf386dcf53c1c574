/*
 * Supplies CreationExtras for view model creation. The optional producer's extras win when both
 * the producer and its result are non-null; otherwise the lazily resolved owner's default extras
 * are used.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class SearchDrugDetailsFragmentViewModelsDefault9(
    val extrasProducer: (() -> CreationExtras?)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val defaultViewModelCreationExtras = producer()
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras
            }
        }
        val owner = ownerDelegate.value
        // Owners without a default factory yield CreationExtras.Empty, so this never returns null.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
