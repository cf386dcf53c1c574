/*
 * Invokes the producer and casts its result to ViewModelStoreOwner; a null result or any other
 * type throws.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerCaster(
    private val producer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        producer.invoke() as ViewModelStoreOwner
}
