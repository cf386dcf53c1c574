/*
 * Resolves the lazy owner, initializing it on first use, and returns its ViewModelStore.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsLambda13(private val owner: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any {
        return owner.value.viewModelStore
    }
}
