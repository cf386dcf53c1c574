/*
 * Exposes suspend wrappers that move each HealthTipsApi fetch onto the IO dispatcher, so a caller
 * on the main thread can await the result without blocking it.
 */
package com.talrira.patientaid.app.feature_health_tips.api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WebService {
    /**
     * Runs the lookup on the IO dispatcher through HealthTipsApi.
     */
    suspend fun getCategoryDetails(categoryId: Int, context: Context) = withContext(Dispatchers.IO) {
        HealthTipsApi.fetchCategoryDetails(categoryId, context)
    }

    /**
     * Returns whatever fetchMediaDetails returns, with no mapping or error handling added here.
     */
    suspend fun getMediaDetails(mediaId: Int, context: Context) = withContext(Dispatchers.IO) {
        HealthTipsApi.fetchMediaDetails(mediaId, context)
    }
    suspend fun getPostsDetails(postId: Int, context: Context) = withContext(Dispatchers.IO) {
        HealthTipsApi.fetchPostsDetails(postId, context)
    }
}
