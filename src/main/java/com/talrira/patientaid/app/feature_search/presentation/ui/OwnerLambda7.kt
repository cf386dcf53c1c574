/*
 * Casts the wrapped producer's result to ViewModelStoreOwner, so a result that is not an owner
 * throws ClassCastException.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerLambda7(private val ownerProducer: () -> Any) : () -> Any {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
