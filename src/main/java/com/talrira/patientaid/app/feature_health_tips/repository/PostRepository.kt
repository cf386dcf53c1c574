/*
 * Fetches one page of posts for a category through the injected api and wraps the outcome in a
 * Result, so callers receive any thrown exception as a failure value.
 */
package com.talrira.patientaid.app.feature_health_tips.repository

import app.network.api.WordPressApi
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

class PostRepository(
    private val api: WordPressApi
) {
    /**
     * The page number is passed to the api first and the category id second; every catch branch
     * returns the exception unchanged.
     */
    suspend fun getPosts(catId:String,page: Int, pageSize: Int): Result<List<PostResponseItem>> {
        return try {
            Result.success(api.getPostByPage(page,catId,pageSize))
        } catch (e: HttpException) {
            Result.failure(e)
        } catch (e: UnknownHostException) {
            Result.failure(e)
        } catch (e: IOException) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
