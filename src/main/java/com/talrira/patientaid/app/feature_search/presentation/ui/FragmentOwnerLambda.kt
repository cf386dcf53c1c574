package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment

/** Owner producer for the viewModels delegate; returns the fragment itself. */
class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    /**
     * View models are scoped to this fragment, not its activity.
     */
    override fun invoke(): Fragment = fragment
}
