/*
 * Returns the host activity's default ViewModelProvider.Factory on every call; requireActivity
 * throws if the fragment is not attached to an activity.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.fragment.app.Fragment

internal class ActivityViewModelFactory(
    private val fragment: Fragment,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
