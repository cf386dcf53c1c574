/*
 * Initializes the lazy owner on first access and returns that owner's ViewModelStore.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsLambda18(private val owner: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any {
        return owner.value.viewModelStore
    }
}
