/*
 * Supplies CreationExtras for a ViewModel: the producer's extras when a producer exists and
 * returns non-null, otherwise the host activity's default extras.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
