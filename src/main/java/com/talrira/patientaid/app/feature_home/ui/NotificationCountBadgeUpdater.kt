package com.talrira.patientaid.app.feature_home.ui

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import timber.log.Timber

/**
 * Updates the notification badge displayed on the notifications tab.
 *
 * This function is responsible for showing or hiding the notification count badge
 * on the top tab layout depending on the number of unread notifications.
 *
 * **Visibility rules:**
 * - If [count] > 0 → badge is visible and displays the unread count.
 * - If [count] <= 0 → badge is hidden.
 *
 * The badge is rendered inside the custom view of the notification tab.
 *
 * Updating is performed safely using null-checks to prevent crashes when:
 * - The tab layout manager is not initialized.
 * - The tab or its custom view has not yet been attached.
 *
 * This method should typically be called from the notification count collection flow
 * inside the lifecycle-aware coroutine collector.
 *
 * @param count The current number of unread notifications.
 *
 * @see tabCoordinator
 * @see startNotificationThread
 */
fun HomeFragment.updateNotificationBadge(count: Int) {
    // Logs every count received, including zero and negative values that hide the badge.
    Timber.tag("HomeFragment").d("Count: $count")

    // The badge is the R.id.count view inside the custom view of the tab at index 3. If the
    // coordinator, tab, custom view or badge view is missing, the call does nothing.
    tabCoordinator?.tabLayout?.getTabAt(3)
        ?.customView
        ?.findViewById<TextView>(R.id.count)
        ?.let { badge ->
            badge.visibility = if (count > 0) View.VISIBLE else View.GONE
            // The text is set even when the badge is hidden, so a later positive count always
            // replaces it.
            badge.text = count.toString()
        }
}
