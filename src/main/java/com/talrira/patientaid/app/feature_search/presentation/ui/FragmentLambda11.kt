/*
 * Returns the same stored fragment, typed as Any, on every invocation.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment

class FragmentLambda11(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = fragment
}
