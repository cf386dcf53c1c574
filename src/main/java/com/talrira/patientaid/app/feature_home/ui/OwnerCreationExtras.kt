/*
 * Resolves CreationExtras in three steps. First it uses the producer's result if that is non-null.
 * Next it uses the lazily resolved owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory. Otherwise it returns CreationExtras.Empty.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
