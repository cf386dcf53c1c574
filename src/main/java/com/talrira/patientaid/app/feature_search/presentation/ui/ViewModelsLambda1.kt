/*
 * Returns the captured fragment unchanged, a Fragment being its own ViewModelStoreOwner.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment

class ViewModelsLambda1(private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any {
        return this.fragment
    }
}
