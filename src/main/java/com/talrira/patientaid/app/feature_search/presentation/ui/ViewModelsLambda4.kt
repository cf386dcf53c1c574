/*
 * Supplies CreationExtras from the optional producer, falling back to the lazy owner's default
 * extras and then to CreationExtras.Empty.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsLambda4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Any> {
    override fun invoke(): Any {
        var vmStore = extrasProducer?.invoke()
        // Either a null producer or a null result from it falls through to the owner-based choice.
        return vmStore ?: if (ownerLazy.value as? HasDefaultViewModelProviderFactory != null) {
            (ownerLazy.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            // Reached only when the owner does not implement HasDefaultViewModelProviderFactory.
            CreationExtras.Empty
        }
    }
}
