/*
 * Collects four flows of PostCategoryActivity's view model with one class, using mode to say which
 * flow it receives: posts, an error-is-null flag, the error, or loading. Each emit casts the
 * untyped value to what its mode expects and updates the list, the progress bar or showPostState.
 * A mode that does not match its flow makes the cast throw ClassCastException.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation

import android.view.View
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException

class PostCategoryCollector(
    private val activity: PostCategoryActivity,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val posts = value as List<PostResponseItem>
                // An empty list hides the recycler view; submitList lets the adapter's differ work
                // out changes from the previous list.
                activity.binding.recyclerViewHome.visibility = if (posts.isNotEmpty()) View.VISIBLE else View.GONE
                activity.postAdapter.differ.submitList(posts)
            }
            1 -> {
                val isErrorNull = value as Boolean
                // The state with both flags true appears only when an error exists and no posts
                // are loaded. For example, false with zero posts shows it, while false with posts
                // on screen clears it.
                if (!isErrorNull && (activity.viewModel.postsFlow.value as List<*>).isEmpty()) {
                    activity.showPostState(true, true)
                } else {
                    activity.showPostState(false, false)
                }
            }
            2 -> {
                // A null error returns here and leaves the list as it is; any other error hides
                // the list.
                val error = value as Throwable? ?: return
                activity.binding.recyclerViewHome.visibility = View.GONE
                // UnknownHostException is itself an IOException, so every I/O failure passes false
                // as the second flag, while HTTP and all other errors pass true.
                when (error) {
                    is UnknownHostException -> activity.showPostState(true, false)
                    is IOException -> activity.showPostState(true, false)
                    is HttpException -> {
                        if (error.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            activity.showPostState(true, true)
                        } else {
                            activity.showPostState(true, true)
                        }
                    }
                    else -> activity.showPostState(true, true)
                }
            }
            else -> {
                val isLoading = value as Boolean
                activity.binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
