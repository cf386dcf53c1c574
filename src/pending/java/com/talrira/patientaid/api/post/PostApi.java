/*
 * Retrofit interface for GET calls under wp-json/wp/v2: a paged post list filtered by category,
 * one post by id, one media item by id, and the categories for a post id.
 */
package com.talrira.patientaid.api.post;

import com.talrira.patientaid.api.post.models.CategoriesResponse;
import com.talrira.patientaid.api.post.models.MediaResponse;
import com.talrira.patientaid.api.post.models.PostResponseItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PostApi {

    /**
     * Unlike the other three paths, this one starts with a slash, so Retrofit resolves it from the
     * host root and drops any path in the base URL.
     */
    @GET("/wp-json/wp/v2/posts")
    Call<List<PostResponseItem>> getPostByPage(@Query("page") int page, @Query("categories") String catId, @Query("per_page") int perPage);


    @GET("wp-json/wp/v2/posts/{id}")
    Call<PostResponseItem> getPostDetails(@Path("id") int postId);

    /**
     * The parameter is named postId but fills the {id} segment of the media route.
     */
    @GET("wp-json/wp/v2/media/{id}")
    Call<MediaResponse> getMediaByMediaId(@Path("id") int postId);

    /**
     * The id is sent as the "post" query parameter, not as a path segment.
     */
    @GET("wp-json/wp/v2/categories")
    Call<List<CategoriesResponse>> getCategoryById(@Query("post") int postId);
}
