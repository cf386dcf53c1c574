/*
 * Yields the ViewModelStore of the lazily resolved owner, and forces that owner on first
 * invocation.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLambda8(private val owner: Lazy<ViewModelStoreOwner>) : () -> Any {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
