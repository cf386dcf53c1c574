/*
 * Picks CreationExtras from the producer when it yields non-null, then from the lazy owner's
 * defaults if the owner implements HasDefaultViewModelProviderFactory, and otherwise falls back to
 * CreationExtras.Empty.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasAlt(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
