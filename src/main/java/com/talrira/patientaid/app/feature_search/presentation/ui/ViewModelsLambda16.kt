/*
 * Returns the captured fragment as is, since a Fragment is itself a ViewModelStoreOwner.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment

class ViewModelsLambda16(private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any {
        return this.fragment
    }
}
