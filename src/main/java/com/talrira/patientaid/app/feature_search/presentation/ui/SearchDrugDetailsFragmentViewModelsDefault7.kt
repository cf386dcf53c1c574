/*
 * Wraps a ViewModelStoreOwner producer as a function object that returns the producer's result on
 * every call.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

class SearchDrugDetailsFragmentViewModelsDefault7(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
