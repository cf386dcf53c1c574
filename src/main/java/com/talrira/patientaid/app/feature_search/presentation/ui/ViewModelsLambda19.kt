/*
 * Yields CreationExtras by preferring the caller's producer, then the owner's default creation
 * extras, and finally CreationExtras.Empty.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsLambda19(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<Any> {
    override fun invoke(): Any {
        // Because the producer's result is non-null, the fallback applies only when no
        // extrasProducer was given.
        var creationExtras = extrasProducer?.invoke()
        return (
                creationExtras
                    ?: if (owner.value as? HasDefaultViewModelProviderFactory != null) {
                        (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                    } else {
                        // An owner lacking HasDefaultViewModelProviderFactory leads to empty
                        // extras instead of a failure.
                        CreationExtras.Empty
                    }
                )
    }
}
