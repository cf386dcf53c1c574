/*
 * Supplies CreationExtras for view model creation, resolving the lazy store owner only when no
 * producer is given or the producer yields null.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasLambda4(
    private val extrasProducer: (() -> Any?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> Any {
    // Produced extras first, then the owner's defaults, then empty extras.
    override fun invoke(): CreationExtras {
        // A non-null producer result that is not CreationExtras throws ClassCastException here.
        return extrasProducer?.invoke() as CreationExtras?
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
