/*
 * Supplies the host activity's default ViewModelProvider.Factory, and throws through
 * requireActivity if the fragment is not attached.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment

class ActivityViewModelsLambda3(private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
