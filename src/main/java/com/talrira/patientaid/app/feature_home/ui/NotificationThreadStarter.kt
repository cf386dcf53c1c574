package com.talrira.patientaid.app.feature_home.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Starts observation of the notification count inside a lifecycle-aware
 * coroutine scope.
 *
 * This function launches the flow collection that monitors the number
 * of unread notifications and updates the notification badge accordingly.
 * The collection is automatically bound to the fragment's lifecycle:
 *
 * - It begins when the fragment enters the [Lifecycle.State.STARTED] state.
 * - It stops automatically when the lifecycle moves below STARTED
 *   (for example when the app goes to background).
 *
 * This prevents background work from running when the UI is not visible.
 *
 * The coroutine block delegates the actual collection work to
 * [collectNotificationCount].
 *
 * @see collectNotificationCount
 * @see Lifecycle.State.STARTED
 */
suspend fun HomeFragment.startNotificationThread() {
    // This uses the fragment's own lifecycle, while the slider uses viewLifecycleOwner. The block
    // is cancelled when the lifecycle drops below STARTED and relaunched each time STARTED is
    // reached again.
    repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        collectNotificationCount()
    }
}
