/*
 * Returns the lazy owner's default ViewModelProvider.Factory when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise the fragment's default factory. Accessing
 * lazy.value here forces the owner to initialise.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelFactoryAlt(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
