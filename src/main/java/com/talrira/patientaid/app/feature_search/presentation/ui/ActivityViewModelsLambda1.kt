/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it live at activity
 * scope.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment

class ActivityViewModelsLambda1(private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any {
        // requireActivity throws if the fragment is not attached, so invoke only after attachment.
        return this.fragment.requireActivity().viewModelStore
    }
}
