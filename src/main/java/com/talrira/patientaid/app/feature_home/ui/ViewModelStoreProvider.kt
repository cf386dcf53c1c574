/*
 * Reads the lazily held owner and returns its ViewModelStore; the cast throws if the value is not
 * a ViewModelStoreOwner.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val lazy: Lazy<*>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (lazy.value as ViewModelStoreOwner).viewModelStore
}
