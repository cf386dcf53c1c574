/*
 * Returns the wrapped fragment as the ViewModelStoreOwner, tying ViewModel lifetime to that
 * fragment.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.fragment.app.Fragment

internal class FragmentOwner(
    private val fragment: Fragment,
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = fragment
}
