/*
 * Produces CreationExtras for activity-scoped view models, preferring the caller's producer and
 * otherwise using the activity's default extras.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsLambda2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<Any> {
    override fun invoke(): Any {
        var extras = extrasProducer?.invoke()
        // The fallback is used when the producer is null or returns null, and requireActivity
        // throws if the fragment is detached.
        return extras
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
