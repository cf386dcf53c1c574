/*
 * Calls storeProducer on every invoke and passes its ViewModelStoreOwner through unchanged.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsLambda2(private val storeProducer: Function0<ViewModelStoreOwner>) :
    Function0<Any> {
    override fun invoke(): Any {
        return storeProducer.invoke()
    }
}
