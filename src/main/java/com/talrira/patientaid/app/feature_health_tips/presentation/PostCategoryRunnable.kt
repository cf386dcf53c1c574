package com.talrira.patientaid.app.feature_health_tips.presentation

import android.os.Handler
import android.os.Looper

/**
 * Modes 0 and 2 load right away. Mode 1 reposts this class as mode 2 on the main looper after 500
 * ms.
 */
class PostCategoryRunnable(
    private val activity: PostCategoryActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // Retry: a screen opened without a category only stops the spinner.
            0 -> activity.postCategory?.let { activity.loadCategoryPosts(it) } ?: activity.setRefreshing(false)
            // Reloads the category posts after a short delay
            1 -> Handler(Looper.getMainLooper()).postDelayed(
                PostCategoryRunnable(activity, 2),
                500L
            )
            else -> activity.loadCategoryPosts(activity.postCategory!!)
        }
    }
}
