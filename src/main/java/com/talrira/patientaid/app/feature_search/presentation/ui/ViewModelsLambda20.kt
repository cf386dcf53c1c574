/*
 * Decides the ViewModelProvider.Factory: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, else the fragment's default factory.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsLambda20(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<Any> {
    override fun invoke(): Any {
        // Accessing owner.value triggers the lazy owner's initialization on the first call.
        var vmFactory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return vmFactory ?: fragment.defaultViewModelProviderFactory
    }
}
