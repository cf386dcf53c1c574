/*
 * Runs RandomAdOnceCollector while HomeFragment's view lifecycle is at least STARTED and restarts
 * it on each start; because it is tied to viewLifecycleOwner, it ends when the view is destroyed.
 */
package com.talrira.patientaid.app.feature_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RandomAdOnceLauncher(
    private val fragment: HomeFragment
) {
    suspend fun invokeSuspend() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            RandomAdOnceCollector(fragment).invokeSuspend()
        }
    }
}
