/*
 * Resolves the lazy owner on first use and hands back its ViewModelStore.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsLambda3(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any {
        return ownerLazy.value.viewModelStore
    }
}
