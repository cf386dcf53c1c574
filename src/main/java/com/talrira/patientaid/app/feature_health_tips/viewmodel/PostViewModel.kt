/*
 * Keeps an append-only, paginated list of posts and loads further pages through the repository. A
 * reset cancels the running load and clears the list, error and counters before fetching page 1.
 * Otherwise a call fetches the next page only when more may exist and no load is running. The
 * list, the error and both loading flags are exposed as read-only StateFlows.
 */
package com.talrira.patientaid.app.feature_health_tips.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem
import com.talrira.patientaid.app.feature_health_tips.repository.PostRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLog
import retrofit2.HttpException

@HiltViewModel
class PostViewModel @Inject constructor(
    private val repository: PostRepository


) : ViewModel() {

    /**
     * Next page to request; it starts at 1 and advances only after a non-empty page is appended.
     */
    private var page = 1
    /**
     * Turns false on an empty page or on HTTP 504 or 400, which blocks further loads until a
     * reset.
     */
    private var hasMore = true
    private val pageSize = 10
    private var loadJob: Job? = null

    private val _posts = MutableStateFlow<List<PostResponseItem>>(emptyList())
    val postsFlow: StateFlow<List<PostResponseItem>> = _posts.asStateFlow()

    private val _error = MutableStateFlow<Throwable?>(null)
    val errorFlow: StateFlow<Throwable?> = _error.asStateFlow()

    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMoreFlow: StateFlow<Boolean> = _isLoadingMore.asStateFlow()


    /**
     * True from construction, and again after a reset, until a request finishes either way;
     * _isLoadingMore covers every page request.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoadingFlow: StateFlow<Boolean> = _isLoading.asStateFlow()

    fun loadPosts(categoryIds: String,reset:Boolean) {
        if (reset) {
            loadJob?.cancel()
            _isLoadingMore.value = false
            page = 1
            _isLoading.value = true
            _posts.value = emptyList()
            _error.value = null
            hasMore = true
        }
        // A reset cancels any active load first, so it always starts a new request.
        if (!hasMore || _isLoadingMore.value) return
        loadJob = viewModelScope.launch {
            _isLoadingMore.value = true
            try {
                val response = repository.getPosts(categoryIds, page, pageSize).getOrThrow()
                // Stops a load that was cancelled by a reset while the request was in flight from
                // appending its results.
                ensureActive()
                AppLog.tag("categoryIds")
                AppLog.debug("response: ${response.isEmpty()}")
                if (response.isEmpty()) {
                    hasMore = false
                } else {
                    _posts.value = _posts.value + response
                    page++
                }
                _isLoading.value = false

                _error.value = null
            } catch (e: HttpException) {

                // A 504 ends paging and still reaches the else branch below, so the error is
                // reported; a 400 ends paging without setting an error.
                if (e.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    hasMore = false
                }
                if (e.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    hasMore = false
                } else {
                    _error.value = e
                }

                _isLoading.value = false
            } catch (e: Throwable) {
                // Rethrows cancellation so the coroutine ends as cancelled and the cancellation is
                // not shown as an error.
                if (e is CancellationException) throw e
                _error.value = e
                _isLoading.value = false
            } finally {
                // This is cleared on every path except cancellation, where the reset has already cleared it.
                if (isActive) _isLoadingMore.value = false
            }
        }
    }


}
