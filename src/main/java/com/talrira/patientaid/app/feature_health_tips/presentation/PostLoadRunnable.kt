/*
 * Reloads content for one of two screens, chosen by mode. Modes 0 and 1 both call
 * PostHealthTipsActivity.getPostResponse with its categoryIds. Any other mode refetches a single
 * post for PostCategoryDetailsActivity through fetchPostDetails, run on that activity's lifecycle
 * scope.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.app.feature_health_tips.api.HealthTipsApi
import kotlinx.coroutines.launch

class PostLoadRunnable(
    private val activity: AppCompatActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // The categoryIds value must already be set; the !! operator throws
            // NullPointerException when it is null.
            0 -> (activity as PostHealthTipsActivity).getPostResponse(activity.categoryIds!!)
            1 -> (activity as PostHealthTipsActivity).getPostResponse(activity.categoryIds!!)
            else -> {
                val detailsActivity = activity as PostCategoryDetailsActivity
                val postId = detailsActivity.postId
                // When the post id is missing, an error state is shown and no request is made.
                if (postId == null) {
                    detailsActivity.setErrorState("Invalid post ID", true)
                } else {
                    detailsActivity.lifecycleScope.launch {
                        fetchPostDetails(detailsActivity, postId)
                    }
                }
            }
        }
    }
}

/**
 * Loads the post again with the same steps as the first load in PostCategoryDetailsActivity:
 * spinner on, fetch, show the post or the error, spinner off.
 */
private suspend fun fetchPostDetails(activity: PostCategoryDetailsActivity, postId: Int) {
    activity.setRefreshing(true)
    try {
        // A failed Result goes to handlePostError. An exception thrown by the call itself is
        // caught below and shown as a generic message.
        val result = HealthTipsApi.fetchPostsDetails(postId, activity)
        if (result.isSuccess) {
            PostCategoryDetailsActivity.handlePostSuccess(activity, result.getOrNull())
        } else {
            PostCategoryDetailsActivity.handlePostError(activity, result.exceptionOrNull())
        }
    } catch (ex: Exception) {
        activity.setErrorState("Something Went Wrong! Please retry after some time", true)
    } finally {
        // The finally block turns the spinner off on success, on a failed Result and after an
        // exception alike.
        activity.setRefreshing(false)
    }
}
