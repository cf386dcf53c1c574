/*
 * Returns the lazy owner's default ViewModelProvider.Factory when the owner offers one, otherwise
 * the fragment's default factory.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsLambda5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<Any> {
    override fun invoke(): Any {
        // owner.value is read twice, and a Lazy keeps the same value once initialized, so the type
        // check and the cast see the same owner.
        return if (ownerLazy.value as? HasDefaultViewModelProviderFactory != null) {
            (ownerLazy.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else fragment.defaultViewModelProviderFactory
    }
}
