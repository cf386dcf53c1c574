/*
 * Paging for PostCategoryActivity's list. Scrolling to the end asks the view model for the next
 * page of brandId and sets activity.loaded so that further scroll events send no more requests. A
 * coroutine then clears the flag once isLoadingMoreFlow reports false.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PostCategoryScrollListener(
    private val activity: PostCategoryActivity,
    private val brandId: String
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws if the list uses any layout manager other than LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // With 20 items and 5 shown from index 15, 5 + 15 = 20 reaches the end. A negative index
        // means no item is laid out yet.
        if (!activity.loaded && (visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
            activity.loaded = true
            activity.viewModel.loadPosts(brandId, false)
            // Because the coroutine runs in lifecycleScope, it is cancelled if the activity is
            // destroyed first, and loaded then stays true.
            activity.lifecycleScope.launch { loadMoreCategoryPosts(activity) }
        }
    }
}

/**
 * Waits until the page asked for above has arrived (or failed), then lets the next scroll to the
 * end ask for another one.
 */
private suspend fun loadMoreCategoryPosts(activity: PostCategoryActivity) {
    activity.viewModel.isLoadingMoreFlow.first { !it }
    activity.loaded = false
}
