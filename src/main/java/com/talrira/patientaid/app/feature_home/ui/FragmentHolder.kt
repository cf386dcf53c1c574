/*
 * Hands back the wrapped fragment itself as the ViewModelStoreOwner, so ViewModels are scoped to
 * that fragment.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.fragment.app.Fragment

internal class FragmentHolder(
    private val fragment: Fragment,
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = fragment
}
