/*
 * Forwards to storeProducer and returns its ViewModelStoreOwner, calling the producer again on
 * every invoke.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsLambda12(private val storeProducer: Function0<ViewModelStoreOwner>) :
    Function0<Any> {
    override fun invoke(): Any {
        return storeProducer.invoke()
    }
}
