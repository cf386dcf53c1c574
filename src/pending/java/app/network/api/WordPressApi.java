package app.network.api;

import com.talrira.patientaid.app.feature_health_tips.models.CategoriesResponse;
import com.talrira.patientaid.app.feature_health_tips.models.MediaResponse;
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The leading slashes make every path start at the host root, ignoring any path in the base URL.
 * getCategoryById sends its argument as the post query parameter. These methods return the decoded
 * body directly, with no Response wrapper.
 */
public interface WordPressApi {

        // Post List
        @GET("/wp-json/wp/v2/posts")
        Object getPostByPage(
                @Query("page") int page,
                @Query("categories") String categoryIds,
                @retrofit2.http.Query("per_page") int perPage,
                Continuation<? super List<PostResponseItem>> callback
        );

        // Post Details
        @GET("/wp-json/wp/v2/posts/{id}")
        Object getPostDetails(
                @Path("id") int postId,
                Continuation<? super PostResponseItem> callback
        );

        // Categories
        @GET("/wp-json/wp/v2/categories")
        Object getCategoryById(
                @Query("post") int categoryId,
                Continuation<? super List<CategoriesResponse>> callback
        );

        // Media
        @GET("/wp-json/wp/v2/media/{id}")
        Object getMediaByMediaId(
                @Path("id") int mediaId,
                Continuation<? super MediaResponse> callback
        );
}
