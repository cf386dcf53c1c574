/*
 * Forces the lazy value, casts it to ViewModelStoreOwner and returns its ViewModelStore, throwing
 * if the value is not an owner.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProviderAlt(
    private val lazy: Lazy<*>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (lazy.value as ViewModelStoreOwner).viewModelStore
}
