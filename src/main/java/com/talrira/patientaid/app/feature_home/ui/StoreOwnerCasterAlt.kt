/*
 * Calls the producer and casts the result to ViewModelStoreOwner, throwing on null or on a
 * non-owner value.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerCasterAlt(
    private val producer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        producer.invoke() as ViewModelStoreOwner
}
