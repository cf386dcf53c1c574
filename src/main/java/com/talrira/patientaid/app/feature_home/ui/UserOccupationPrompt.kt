/*
 * After a one-second wait, adds a UserOccupationSelection to HomeFragment's child fragment manager
 * unless an occupation is already stored or it was shown under a week ago.
 */
package com.talrira.patientaid.app.feature_home.ui

import com.talrira.patientaid.app.feature_home.component.UserOccupationSelection
import kotlinx.coroutines.delay

class UserOccupationPrompt(
    private val fragment: HomeFragment
) {
    suspend fun invokeSuspend() {
        delay(1000)
        // The delay can outlast the fragment, so isAdded is checked before childFragmentManager is
        // used.
        if (!fragment.isAdded) return
        val childFrag = fragment.childFragmentManager
        val prefManager = fragment.prefManager
        if (!childFrag.isDestroyed) {
            val occupation = prefManager.lastOccupationDialogShowTime
            // It only skips for good when both a recorded show time and a nonzero occupation
            // exist.
            if (occupation > 0L && prefManager.occupation != 0) {
                return
            }
            val lastOccupationDialogShowTime = prefManager.lastOccupationDialogShowTime
            // Ask again at most once a week
            if (System.currentTimeMillis() - lastOccupationDialogShowTime < 604_800_000L) {
                return
            }
            val userOccupation = UserOccupationSelection()
            childFrag.beginTransaction().run {
                // commitAllowingStateLoss lets the add go through even after state is saved.
                add(userOccupation, "UserOccupationSelection").commitAllowingStateLoss()
            }
        }
    }
}
