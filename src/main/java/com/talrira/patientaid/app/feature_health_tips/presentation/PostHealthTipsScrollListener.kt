/*
 * Requests further pages of PostHealthTipsActivity's list when it is scrolled to the end. The
 * isAdLoaded flag blocks repeat requests until a coroutine, after isLoadingMoreFlow reports false,
 * clears it again.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PostHealthTipsScrollListener(
    private val activity: PostHealthTipsActivity,
    private val brandId: String
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        // The scroll handler works only with a LinearLayoutManager; any other manager makes this
        // cast throw.
        val layoutManager = rv.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // The list counts as at its end when the visible count plus the first visible index
        // reaches the total. For example, 4 visible from index 6 of 10 items gives 10 >= 10. A
        // negative index means nothing is laid out yet.
        if (!activity.isAdLoaded && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)
            && firstVisibleItemPosition >= 0
        ) {
            // The flag is set before the request, so scroll events during loading are ignored.
            activity.isAdLoaded = true
            activity.postViewModel.loadPosts(brandId, false)
            activity.lifecycleScope.launch { loadMoreHealthTips(activity) }
        }
    }
}

/**
 * Waits until the page asked for above has arrived (or failed), then lets the next scroll to the
 * end ask for another one.
 */
private suspend fun loadMoreHealthTips(activity: PostHealthTipsActivity) {
    activity.postViewModel.isLoadingMoreFlow.first { !it }
    activity.isAdLoaded = false
}
