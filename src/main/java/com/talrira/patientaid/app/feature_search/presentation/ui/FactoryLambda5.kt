/*
 * Picks the view model factory, using the store owner's default factory when it has one and
 * otherwise the fragment's factory.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryLambda5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> Any {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner if it is not resolved yet.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
