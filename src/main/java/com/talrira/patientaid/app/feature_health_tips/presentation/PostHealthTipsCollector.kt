/*
 * Updates PostHealthTipsActivity from four view model flows, with mode telling which flow this
 * instance collects: posts, an error-is-null flag, the error, or loading. Each value is cast to
 * its mode's type and sent to the list, the progress bar or updateViewState. A mode paired with
 * the wrong flow fails with ClassCastException at the cast.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation

import android.view.View
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException

class PostHealthTipsCollector(
    private val activity: PostHealthTipsActivity,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val posts = value as List<PostResponseItem>
                // When the list has no items the recycler view is hidden, and the differ compares
                // the new list with the old one.
                activity.binding.recyclerViewHome.visibility = if (posts.isNotEmpty()) View.VISIBLE else View.GONE
                activity.postAdapter.differ.submitList(posts)
            }
            1 -> {
                val isErrorNull = value as Boolean
                // Both flags are passed true only when an error exists and the current posts list
                // is empty. For example, false with three loaded posts passes false, false and
                // keeps them visible.
                if (!isErrorNull && (activity.postViewModel.postsFlow.value as List<*>).isEmpty()) {
                    activity.updateViewState(true, true)
                } else {
                    activity.updateViewState(false, false)
                }
            }
            2 -> {
                // A null value returns early without touching the list; any other error hides it.
                val error = value as Throwable? ?: return
                activity.binding.recyclerViewHome.visibility = View.GONE
                // Any IOException, which includes UnknownHostException, sets the second flag
                // false. An HttpException of any code, or any other error, sets it true.
                when (error) {
                    is UnknownHostException -> activity.updateViewState(true, false)
                    is IOException -> activity.updateViewState(true, false)
                    is HttpException -> {
                        if (error.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            activity.updateViewState(true, true)
                        } else {
                            activity.updateViewState(true, true)
                        }
                    }
                    else -> activity.updateViewState(true, true)
                }
            }
            else -> {
                val isLoading = value as Boolean
                activity.binding.progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
