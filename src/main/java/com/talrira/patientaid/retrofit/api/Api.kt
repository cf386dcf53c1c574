package com.talrira.patientaid.retrofit.api

import com.talrira.patientaid.app.feature_health_tips.models.CategoriesResponse
import com.talrira.patientaid.app.feature_health_tips.models.MediaResponse
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem
import com.talrira.patientaid.retrofit.models.AskADocEditBodyModel
import com.talrira.patientaid.retrofit.models.AskADocPostBodyModel
import com.talrira.patientaid.retrofit.models.CommentBodyModel
import com.talrira.patientaid.retrofit.models.EditCommentBodyModel
import com.talrira.patientaid.retrofit.models.ImagePostBody
import com.talrira.patientaid.retrofit.models.NotificationBodyModel
import com.talrira.patientaid.retrofit.models.PostDetailsBodyModel
import com.talrira.patientaid.retrofit.models.PostListBodyModel
import com.talrira.patientaid.retrofit.models.ResponseSpecialtyMD
import com.talrira.patientaid.retrofit.models.StatResponse
import com.talrira.patientaid.retrofit.models.askADoctor.Comment
import com.talrira.patientaid.retrofit.models.askADoctor.Edit
import com.talrira.patientaid.retrofit.models.askADoctor.NotificationResponse
import com.talrira.patientaid.retrofit.models.askADoctor.Post
import com.talrira.patientaid.retrofit.models.askADoctor.PostDelete
import com.talrira.patientaid.retrofit.models.askADoctor.PostDetails
import com.talrira.patientaid.retrofit.models.askADoctor.PostList
import com.talrira.patientaid.retrofit.models.askADoctor.RecentPosts
import com.talrira.patientaid.retrofit.models.askADoctor.ResponseImagePost
import com.talrira.patientaid.retrofit.models.askADoctor.UnAnsweredPost
import com.talrira.patientaid.retrofit.models.healthTipsResponse.CategoryResponse
import com.talrira.patientaid.retrofit.models.healthTipsResponse.DetailsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The older Retrofit interface WebService calls through: the ask-a-doctor endpoints (signed in with
 * the login key as X-Auth-Token, lists paged by ?page=), the speciality lookup and the WordPress
 * health-tips reads.
 */
interface Api {
    @GET("askadoc/stat")
    fun askADocStat(): Call<StatResponse>

    @POST("askadoc/post")
    fun askADocPost(@Body body: AskADocPostBodyModel, @Header("X-Auth-Token") token: String): Call<Post>

    @POST("askadoc/post/edit")
    fun askADocEdit(@Body body: AskADocEditBodyModel, @Header("X-Auth-Token") token: String): Call<Edit>

    @POST("askadoc/post/delete")
    fun postDelete(@Body body: PostDetailsBodyModel, @Header("X-Auth-Token") token: String): Call<PostDelete>

    @POST("askadoc/post/details")
    fun postDetails(@Body body: PostDetailsBodyModel, @Header("X-Auth-Token") token: String, @Query("page") page: Int): Call<PostDetails>

    @POST("askadoc/posts")
    fun postList(@Body body: PostListBodyModel, @Header("X-Auth-Token") token: String, @Query("page") page: Int): Call<PostList>

    @POST("askadoc/posts/unanswered")
    fun unansweredPost(@Body body: PostListBodyModel, @Header("X-Auth-Token") token: String, @Query("page") page: Int): Call<UnAnsweredPost>

    @POST("askadoc/posts/answered")
    fun answeredPostList(@Body body: PostListBodyModel, @Header("X-Auth-Token") token: String, @Query("page") page: Int): Call<UnAnsweredPost>

    @POST("askadoc/posts/recent")
    fun recentPost(@Body body: PostListBodyModel, @Header("X-Auth-Token") token: String, @Query("page") page: Int): Call<RecentPosts>

    @POST("askadoc/notifications")
    fun notifications(@Body body: NotificationBodyModel, @Header("X-Auth-Token") token: String, @Query("page") page: Int): Call<NotificationResponse>

    @POST("askadoc/image")
    fun postImage(@Body body: ImagePostBody, @Header("X-Auth-Token") token: String): Call<ResponseImagePost>

    @POST("askadoc/image/delete")
    fun postImageDelete(@Body body: PostDetailsBodyModel, @Header("X-Auth-Token") token: String): Call<ResponseImagePost>

    @POST("askadoc/comment")
    fun comment(@Body body: CommentBodyModel, @Header("X-Auth-Token") token: String): Call<Comment>

    @POST("askadoc/comment/edit")
    fun editComment(@Body body: EditCommentBodyModel, @Header("X-Auth-Token") token: String): Call<Post>

    @POST("askadoc/comment/delete")
    fun deleteComment(@Body body: PostDetailsBodyModel, @Header("X-Auth-Token") token: String): Call<Post>

    @GET("specialty/{userId}")
    fun getSpecialty(@Path("userId") userId: String): Call<ResponseSpecialtyMD>

    @GET("/wp-json/wp/v2/posts")
    fun getCategoryDetailsByPage1(@Query("categories") categoryId: Int, @Query("page") page: Int,
                                  @Query("per_page") pageSize: Int): Call<CategoryResponse>

    @GET("/wp-json/wp/v2/posts/{id}")
    fun getPostDetailsById(@Path("id") postId: Int): Call<DetailsResponse>

    @GET("/wp-json/wp/v2/media/{id}")
    fun getMediaByMediaId(@Path("id") mediaId: Int): Call<MediaResponse>

    @GET("/wp-json/wp/v2/posts")
    fun getPostByPage(@Query("page") page: Int, @Query("categories") categories: String,
                      @Query("per_page") pageSize: Int): Call<List<PostResponseItem>>

    @GET("/wp-json/wp/v2/posts/{id}")
    fun getPostDetails(@Path("id") postId: Int): Call<PostResponseItem>

    @GET("/wp-json/wp/v2/categories")
    fun getCategoryById(@Query("post") categoryId: Int): Call<List<CategoriesResponse>>
}
