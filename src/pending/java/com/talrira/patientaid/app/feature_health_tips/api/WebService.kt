package com.talrira.patientaid.app.feature_health_tips.api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WebService {
    /**
     * Runs the blocking lookup on the IO dispatcher. The inner call takes context first, so it
     * resolves to another overload instead of recursing.
     */
    suspend fun getCategoryDetails(categoryId: Int, context: Context) = withContext(Dispatchers.IO) {
        getCategoryDetails(context, categoryId)
    }

    suspend fun getMediaDetails(mediaId: Int, context: Context) = withContext(Dispatchers.IO) {
        getMediaDetails(context, mediaId)
    }
    suspend fun getPostsDetails(postId: Int, context: Context) = withContext(Dispatchers.IO) {
        getPostsDetails(context, postId)
    }
}
