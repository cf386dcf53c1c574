package com.talrira.patientaid.app.feature_health_tips.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PostLoadRunnable(
    private val activity: AppCompatActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // Modes 0 and 1 behave the same. categoryIds must be non-null or !! throws.
            0 -> (activity as PostHealthTipsActivity).getPostResponse(activity.categoryIds!!)
            1 -> (activity as PostHealthTipsActivity).getPostResponse(activity.categoryIds!!)
            else -> {
                val heathTipsActivity = activity as PostCategoryDetailsActivity
                val postId = heathTipsActivity.postId
                // Other modes need a PostCategoryDetailsActivity. A missing post ID sets an error
                // state and no fetch is launched.
                if (postId == null) {
                    heathTipsActivity.setErrorState("Invalid post ID", true)
                } else {
                    heathTipsActivity.lifecycleScope.launch {
                        fetchPostDetails(heathTipsActivity, postId)
                    }
                }
            }
        }
    }
}
