/*
 * Wraps three lookups by ID on ApiClient.wordPressApi: categories, media and post details. Each
 * call switches to Dispatchers.IO, builds the API from the given context and reports the outcome
 * as a Result instead of throwing. A success may carry null, because the results are typed as
 * nullable. fetchMediaDetails sorts its failures by type only for logging, and each branch returns
 * the caught exception as the failure. Callers such as PostAdapter handle the result with
 * onSuccess and onFailure.
 */
package com.talrira.patientaid.app.feature_health_tips.api

import android.content.Context
import app.network.api.ApiClient
import com.talrira.patientaid.app.feature_health_tips.models.CategoriesResponse
import com.talrira.patientaid.app.feature_health_tips.models.MediaResponse
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException

object HealthTipsApi {

    suspend fun fetchCategoryDetails(categoryId: Int, context: Context): Result<List<CategoriesResponse>?> =
        withContext(Dispatchers.IO) {
            try {
                // The API is obtained anew on every call, so each request uses the context passed
                // in.
                val categoryCallByIdApi = ApiClient.wordPressApi(context)
                val responses = categoryCallByIdApi.getCategoryById(
                    categoryId
                )
                AppLog.tag("getPosts").debug("To get posts $responses")
                // Any exception from the request, whether network, HTTP or parsing, falls through
                // to one generic failure.
                Result.success(responses)
            } catch (e: Exception) {
                AppLog.tag("getPosts")
                    .error("Unexpected error fetching posts", throwable = e)
                Result.failure(e)
            }
        }

    suspend fun fetchMediaDetails(mediaId: Int, context: Context): Result<MediaResponse?> =
        withContext(Dispatchers.IO) {
            try {
                val MediaByIdApi = ApiClient.wordPressApi(context)
                val responses = MediaByIdApi.getMediaByMediaId(
                    mediaId
                )
                AppLog.tag("getPosts").debug("To get posts $responses")
                Result.success(responses)
            } catch (e: HttpException) {

                // A 404 is logged as a warning with the media ID, and any other HTTP status is
                // logged as an error; both return failure.
                if (e.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    AppLog.tag("MediaError")
                        .warn("Media with id $mediaId not found (404)")
                } else {
                    AppLog.tag("MediaError")
                        .error("HTTP error fetching posts", throwable = e)
                }

                Result.failure(e)

            } catch (e: UnknownHostException) {

                // Network unavailable
                AppLog.tag("NetworkError")
                    .error("No internet connection")

                Result.failure(e)

            } catch (e: IOException) {

                // UnknownHostException is itself an IOException and is caught by the clause above,
                // so this clause receives the remaining I/O errors.
                AppLog.tag("NetworkError")
                    .error("Network I/O error: ${e.localizedMessage}")

                Result.failure(e)

            } catch (e: Exception) {

                AppLog.tag("getPosts")
                    .error("Unexpected error fetching posts", throwable = e)

                // This is the last clause, for any exception not matched by the more specific ones
                // above it.
                Result.failure(e)
            }
        }

    /**
     * Follows the same pattern as fetchCategoryDetails: one catch for everything, with the
     * exception returned inside the failure.
     */
    suspend fun fetchPostsDetails(postId: Int, context: Context): Result<PostResponseItem?> =
        withContext(Dispatchers.IO) {
            try {
                val postDetailsByIdApi = ApiClient.wordPressApi(context)
                val responses = postDetailsByIdApi.getPostDetails(
                    postId
                )
                AppLog.tag("getPosts").debug("To get posts $responses")
                Result.success(responses)
            } catch (e: Exception) {
                AppLog.tag("getPosts")
                    .error("Unexpected error fetching posts", throwable = e)
                Result.failure(e)
            }
        }
}
