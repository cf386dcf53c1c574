/*
 * Chooses the ViewModel factory from the lazily resolved owner when it implements
 * HasDefaultViewModelProviderFactory, and falls back to the fragment's own default factory
 * otherwise. Reading lazy.value on each call forces the owner to resolve.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelFactory(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
