package com.talrira.patientaid.app.feature_home.ui

import com.talrira.patientaid.app.feature_home.viewmodel.HomeViewModel

/**
 * Collects the unread notification count from the [HomeViewModel] and
 * updates the notification badge in the UI.
 *
 * This suspend function observes [HomeViewModel.notificationCount] and
 * updates the badge for every emitted count.
 *
 * The function works together with:
 * - [updateNotificationBadge] – updates the badge UI.
 * - [startNotificationThread] – manages the lifecycle-aware launch
 *   of this collection inside a coroutine scope.
 *
 * Collection is designed to run in a lifecycle-aware coroutine context
 * (typically launched from a STARTED state collector) so that it stops
 * automatically when the lifecycle moves below STARTED.
 *
 * @see HomeViewModel.notificationCount
 * @see updateNotificationBadge
 */
suspend fun HomeFragment.collectNotificationCount() {
    // collect returns only when this flow completes or the calling coroutine is cancelled.
    homeViewModel.notificationCount
        .collect {
            // Every emitted count is applied in order, and the last one decides what the badge
            // shows.
            updateNotificationBadge(it)
        }
}
