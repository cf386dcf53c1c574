package app.network.api

import com.talrira.patientaid.app.feature_health_tips.models.CategoriesResponse
import com.talrira.patientaid.app.feature_health_tips.models.MediaResponse
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem



import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The leading slashes make every path start at the host root, ignoring any path in the base URL.
 * getCategoryById sends its argument as the post query parameter. These methods return the decoded
 * body directly, with no Response wrapper.
 */
interface WordPressApi {

        // Post List
        @GET("/wp-json/wp/v2/posts")
        suspend fun getPostByPage(
                @Query("page") page: Int,
                @Query("categories") categoryIds: String,
                @retrofit2.http.Query("per_page") perPage: Int
        ): List<PostResponseItem>

        // Post Details
        @GET("/wp-json/wp/v2/posts/{id}")
        suspend fun getPostDetails(
                @Path("id") postId: Int
        ): PostResponseItem

        // Categories
        @GET("/wp-json/wp/v2/categories")
        suspend fun getCategoryById(
                @Query("post") categoryId: Int
        ): List<CategoriesResponse>

        // Media
        @GET("/wp-json/wp/v2/media/{id}")
        suspend fun getMediaByMediaId(
                @Path("id") mediaId: Int
        ): MediaResponse
}
