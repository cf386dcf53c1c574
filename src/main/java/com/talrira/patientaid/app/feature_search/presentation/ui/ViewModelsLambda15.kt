/*
 * Picks the ViewModelProvider.Factory, taking the lazy owner's default factory if the owner has
 * one and the fragment's default factory otherwise.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsLambda15(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<Any> {
    override fun invoke(): Any {
        var vmFactory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // The fragment's factory is used whenever the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return vmFactory ?: fragment.defaultViewModelProviderFactory
    }
}
