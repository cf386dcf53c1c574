/*
 * Wraps asynchronous Retrofit requests so that each outcome reaches a Kotlin two-argument
 * callback: (body, null) on success, or (null, message) on a network failure or a rejected status.
 * Requests come from four clients: RetrofitClient, RestAdapter, ApiHolder and APIClientKt. Every
 * method whose first parameter is a PrefManager reads the stored token and sends it with the
 * request body. Each method only queues its call and returns at once, and the callback runs later
 * from Retrofit's Callback. Success is judged in two ways: isSuccessful accepts any 2xx status,
 * while the switch-based methods accept only 200 and map 401, 404, 429 and 500 to fixed texts.
 */
package com.talrira.patientaid.retrofit.api;

import android.util.Log;

import com.talrira.patientaid.app.core.preferences.PrefManager;

import com.talrira.patientaid.app.feature_health_tips.models.CategoriesResponse;
import com.talrira.patientaid.app.feature_health_tips.models.MediaResponse;
import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem;
import com.talrira.patientaid.connection.RestAdapter;
import com.talrira.patientaid.retrofit.models.AskADocEditBodyModel;
import com.talrira.patientaid.retrofit.models.AskADocPostBodyModel;
import com.talrira.patientaid.retrofit.models.CommentBodyModel;
import com.talrira.patientaid.retrofit.models.EditCommentBodyModel;
import com.talrira.patientaid.retrofit.models.ImagePostBody;
import com.talrira.patientaid.retrofit.models.NotificationBodyModel;
import com.talrira.patientaid.retrofit.models.PostDetailsBodyModel;
import com.talrira.patientaid.retrofit.models.PostListBodyModel;
import com.talrira.patientaid.retrofit.models.ResponseSpecialtyMD;
import com.talrira.patientaid.retrofit.models.StatResponse;
import com.talrira.patientaid.retrofit.models.askADoctor.Comment;
import com.talrira.patientaid.retrofit.models.askADoctor.Edit;
import com.talrira.patientaid.retrofit.models.askADoctor.NotificationResponse;
import com.talrira.patientaid.retrofit.models.askADoctor.Post;
import com.talrira.patientaid.retrofit.models.askADoctor.PostDelete;
import com.talrira.patientaid.retrofit.models.askADoctor.PostDetails;
import com.talrira.patientaid.retrofit.models.askADoctor.PostList;
import com.talrira.patientaid.retrofit.models.askADoctor.RecentPosts;
import com.talrira.patientaid.retrofit.models.askADoctor.ResponseImagePost;
import com.talrira.patientaid.retrofit.models.askADoctor.UnAnsweredPost;
import com.talrira.patientaid.retrofit.models.healthTipsResponse.CategoryResponse;
import com.talrira.patientaid.retrofit.models.healthTipsResponse.DetailsResponse;

import kotlin.Unit;

import client.ApiHolder;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no instance fields, so concurrent requests share nothing except the string constant below.
 * Each method builds its own Call and keeps no reference to it after enqueue, so a caller cannot
 * cancel a request through this class.
 */
public final class WebService {

    /**
     * The single instance, created when the class is initialised. The private constructor below
     * prevents any other instance, so callers always go through INSTANCE.
     */
    public static final WebService INSTANCE = new WebService();

    /**
     * Generic error text given to callbacks for network failures and for statuses that have no
     * message of their own. Callers comparing the error string against this constant will not
     * match the code-prefixed texts of the switch-based methods. They also will not match the
     * texts built from the throwable in some onFailure handlers.
     */
    public static final String ON_FAILURE_MESSAGE = "Something went wrong, please try again after sometime";

    private WebService() {}


    /**
     * Requests statistics through RetrofitClient without a token. The body is delivered only for a
     * status of exactly 200. Another 2xx reply, such as 201, falls to the default branch and
     * yields ON_FAILURE_MESSAGE, unlike the methods that test isSuccessful.
     */
    public final void callStat(final Function2<? super StatResponse, ? super String, Unit> callback) {
        // Throws at the call site if a Java caller passes a null callback. This happens before
        // anything is queued, so the error cannot surface later inside the Retrofit handlers.
        Intrinsics.checkNotNullParameter(callback, "callback");

        // enqueue returns immediately, and Retrofit later runs exactly one of onFailure or
        // onResponse for this call. The callback is therefore invoked exactly once per request
        // that was queued.
        RetrofitClient.INSTANCE.getInstance().askADocStat().enqueue(new Callback<StatResponse>() {
            @Override
            public void onFailure(@NotNull Call<StatResponse> call, @NotNull Throwable t) {
                // Retrofit passes non-null arguments here, so these two checks only matter if the
                // handler is invoked directly.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // The throwable is attached to the log entry so its stack trace is kept. The
                // caller, however, receives only the generic text and never the cause.
                Log.e("OnFailure", "Stats: " + t.getMessage(), t);
                callback.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<StatResponse> call, @NotNull Response<StatResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // The code is appended to the label, e.g. "Stats-> 429".
                Log.d("OnResponse", "Stats-> " + response.code());
                // Worked case: a 401 reply yields "401: Unauthorized Token Error occurred!! Please
                // try again later", where the number comes from response.code() concatenated in
                // front of the fixed text.
                switch (response.code()) {
                    // Only 200 counts as success in this method. The body is passed as Retrofit
                    // parsed it.
                    case 200:
                        callback.invoke(response.body(), null);
                        return;
                    case 401:
                        callback.invoke(null, response.code() + ": Unauthorized Token Error occurred!! Please try again later");
                        return;
                    case 404:
                        callback.invoke(null, response.code() + ": Wrong url!! Please try again later");
                        return;
                    case 429:
                        callback.invoke(null, response.code() + ": Too many request!! Please try again later");
                        return;
                    case 500:
                        callback.invoke(null, response.code() + ": Internal Server Error occurred!! Please try again later");
                        return;
                    // Reached for every status not listed above, for example 201, 400 or 403. All
                    // of these give the same generic text without a code.
                    default:
                        callback.invoke(null, ON_FAILURE_MESSAGE);
                        return;
                }
            }
        });
    }

    /**
     * Fetches one page of category details through RestAdapter, with no token. categoryId, page
     * and pageSize go straight to getCategoryDetailsByPage1 without range checks, so a zero or
     * negative page is left for the server to accept or reject.
     */
    public final void getCategory(
        int categoryId, int page, int pageSize, final Function2<? super CategoryResponse, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        // A new Call is obtained on every invocation. This matters because a Retrofit Call can be
        // enqueued only once, so repeated calls to this method each get their own request.
        RestAdapter.INSTANCE.createAPI().getCategoryDetailsByPage1(categoryId, page, pageSize).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onFailure(@NotNull Call<CategoryResponse> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "HT Category: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<CategoryResponse> call, @NotNull Response<CategoryResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "HT Category Code-> " + response.code());
                // isSuccessful is true for any status from 200 to 299. On a 204 or 205 reply
                // Retrofit returns a null body, so the callback then receives null for both
                // arguments.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    // The status code is written only to the log line above. The callback gets the
                    // same generic text for 401, 404 and 500, so callers cannot tell these cases
                    // apart.
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Looks up a single media record by its id through ApiHolder, without a token. Success is any
     * 2xx status, and the parsed MediaResponse is passed through unchanged.
     */
    public final void getMediaDetails(
        int mediaId, final Function2<? super MediaResponse, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        // ApiHolder.INSTANCE.api() supplies the service, the same source that getPosts,
        // getPostsDetails and getCategoryDetails use.
        ApiHolder.INSTANCE.api().getMediaByMediaId(mediaId).enqueue(new Callback<MediaResponse>() {
            @Override
            public void onFailure(@NotNull Call<MediaResponse> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "HT Category: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<MediaResponse> call, @NotNull Response<MediaResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d(
                    "OnResponse", "HT Category Code-> " + response.code());
                // A 2xx reply delivers the body. Every other status collapses to
                // ON_FAILURE_MESSAGE.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Fetches one post's details by id through RestAdapter and parses them into DetailsResponse.
     * getPostsDetails below also takes a post id, but it goes through ApiHolder and returns a
     * PostResponseItem instead.
     */
    public final void getPostDetails(
        int postId, final Function2<? super DetailsResponse, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        RestAdapter.INSTANCE.createAPI().getPostDetailsById(postId).enqueue(new Callback<DetailsResponse>() {
            @Override
            public void onFailure(@NotNull Call<DetailsResponse> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "HT Details: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<DetailsResponse> call, @NotNull Response<DetailsResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "HT Details Code-> " + response.code());
                // Any 2xx status is a success. On 204 or 205 the delivered body is null, with no
                // error text.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * categories is sent as one String, and this method does no joining or validation of it, so
     * several ids must already be combined by the caller. getPostByPage takes its arguments in the
     * order page, categories, pageSize, which differs from this method's own parameter order.
     */
    public final void getPosts(String categories, int page, int pageSize, final Function2<? super List<PostResponseItem>, ? super String, Unit> callBack) {
        // Only categories is checked because the int parameters cannot be null. An empty string
        // passes this check.
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        // The reply is parsed as a list of PostResponseItem rather than a wrapper object.
        ApiHolder.INSTANCE.api().getPostByPage(page, categories, pageSize).enqueue(new Callback<List<PostResponseItem>>() {
            @Override
            public void onFailure(@NotNull Call<List<PostResponseItem>> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "HT Category: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<List<PostResponseItem>> call, @NotNull Response<List<PostResponseItem>> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "HT Category Code-> " + response.code());
                // An empty list from a 2xx reply is passed through as a success, not turned into
                // an error. Callers must handle a list with zero items themselves.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Fetches a single post by id through ApiHolder, parsed as PostResponseItem. This is the same
     * item type that getPosts returns in its list.
     */
    public final void getPostsDetails(int postId, final Function2<? super PostResponseItem, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        ApiHolder.INSTANCE.api().getPostDetails(postId).enqueue(new Callback<PostResponseItem>() {
            @Override
            public void onFailure(@NotNull Call<PostResponseItem> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "HT Category: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<PostResponseItem> call, @NotNull Response<PostResponseItem> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "HT Category Code-> " + response.code());
                // Any 2xx status delivers the parsed item. All other statuses give the generic
                // text.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Takes one category id, but the reply is parsed as a List of CategoriesResponse. The whole
     * list is passed on, so a caller wanting one category must pick it out of the list.
     */
    public final void getCategoryDetails(int categoryId, final Function2<? super List<CategoriesResponse>, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        ApiHolder.INSTANCE.api().getCategoryById(categoryId).enqueue(new Callback<List<CategoriesResponse>>() {
            @Override
            public void onFailure(@NotNull Call<List<CategoriesResponse>> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "HT Category: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<List<CategoriesResponse>> call, @NotNull Response<List<CategoriesResponse>> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "HT Category Code-> " + response.code());
                // A 2xx reply with an empty list still counts as success. The callback then
                // receives that list and a null error.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Uses a fourth client, APIClientKt.getApi2(), and sends only userID. No PrefManager token is
     * involved in this request.
     */
    public final void getSpecialty(String userID, final Function2<? super ResponseSpecialtyMD, ? super String, Unit> callBack) {
        // Rejects only a null userID. An empty string is sent to getSpecialty as it is.
        Intrinsics.checkNotNullParameter(userID, "userID");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        APIClientKt.getApi2().getSpecialty(userID).enqueue(new Callback<ResponseSpecialtyMD>() {
            @Override
            public void onFailure(@NotNull Call<ResponseSpecialtyMD> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Specialty: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<ResponseSpecialtyMD> call, @NotNull Response<ResponseSpecialtyMD> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Specialty Code-> " + response.code());
                // Any 2xx status delivers the ResponseSpecialtyMD body. Other statuses give the
                // generic text.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Uploads an image body with the stored token through RetrofitClient. The later PrefManager
     * methods follow the same order: get the API, read the token, require it to be non-null, then
     * enqueue the call with the body and the token.
     */
    public final void postImage(PrefManager prefManager, ImagePostBody bodyModel, final Function2<? super ResponseImagePost, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        // A missing token throws here, on the caller's thread and before anything is queued. In
        // that case the callback is never invoked, so callers must make sure a token is stored or
        // catch the exception.
        Intrinsics.checkNotNull(token);
        // The token string is passed to postImage unchanged. This method adds no prefix and does
        // no formatting of its own.
        api.postImage(bodyModel, token).enqueue(new Callback<ResponseImagePost>() {
            @Override
            public void onFailure(@NotNull Call<ResponseImagePost> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Image Post: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<ResponseImagePost> call, @NotNull Response<ResponseImagePost> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Image Post Response Code-> " + response.code());
                // Cases are listed with 404 before 401, but each one returns, so their order has
                // no effect. Any code not listed falls through to the shared line after the
                // switch.
                switch (response.code()) {
                    case 200: {
                        callBack.invoke(response.body(), null);
                        return;
                    }
                    case 404: {
                        callBack.invoke(null, response.code() + ": Wrong url!! Please try again later");
                        return;
                    }
                    case 401: {
                        callBack.invoke(null, response.code() + ": Unauthorized Token Error occurred!! Please try again later");
                        return;
                    }
                    case 429: {
                        callBack.invoke(null, response.code() + ": Too many request!! Please try again later");
                        return;
                    }
                    case 500: {
                        callBack.invoke(null, response.code() + ": Internal Server Error occurred!! Please try again later");
                        return;
                    }
                }
                // Handles every other status, for example 201 or 403. Only a 200 reply ever
                // delivers a body in this method.
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }
        });
    }

    /**
     * Follows the same flow as postImage, but sends a PostDetailsBodyModel to postImageDelete. The
     * reply is parsed with the same ResponseImagePost type, and only a 200 reply counts as
     * success.
     */
    public final void postImageDelete(PrefManager prefManager, PostDetailsBodyModel bodyModel, final Function2<? super ResponseImagePost, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        // Same precondition as the other token methods: a null token throws before the request
        // exists.
        Intrinsics.checkNotNull(token);
        api.postImageDelete(bodyModel, token).enqueue(new Callback<ResponseImagePost>() {
            @Override
            public void onFailure(@NotNull Call<ResponseImagePost> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Image Post Delete: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<ResponseImagePost> call, @NotNull Response<ResponseImagePost> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Image Post Delete Response Code-> " + response.code());
                // Worked case: a 404 reply gives "404: Wrong url!! Please try again later". The
                // same mapping and ordering apply as in postImage.
                switch (response.code()) {
                    case 200: {
                        callBack.invoke(response.body(), null);
                        return;
                    }
                    case 404: {
                        callBack.invoke(null, response.code() + ": Wrong url!! Please try again later");
                        return;
                    }
                    case 401: {
                        callBack.invoke(null, response.code() + ": Unauthorized Token Error occurred!! Please try again later");
                        return;
                    }
                    case 429: {
                        callBack.invoke(null, response.code() + ": Too many request!! Please try again later");
                        return;
                    }
                    case 500: {
                        callBack.invoke(null, response.code() + ": Internal Server Error occurred!! Please try again later");
                        return;
                    }
                }
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }
        });
    }

    /**
     * Sends the body, the token and the page number together. page is taken from the caller with
     * no default and no bounds check, so the caller also decides which number the first page uses.
     */
    public final void callNotifications(
        PrefManager prefManager,
        NotificationBodyModel bodyModel,
        int page,
        final Function2<? super NotificationResponse, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        // The token is read at call time, so a token stored after this line has no effect on a
        // request that is already queued.
        Intrinsics.checkNotNull(token);
        api.notifications(bodyModel, token, page).enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onFailure(@NotNull Call<NotificationResponse> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Notifications: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<NotificationResponse> call, @NotNull Response<NotificationResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Notifications Code-> " + response.code());
                // Unlike postImage, any 2xx status counts as success here. Every other status
                // becomes the generic text without a code.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Creates a post from an AskADocPostBodyModel, sent with the token. The created Post is
     * returned when the server replies with any 2xx status.
     */
    public final void callPost(PrefManager prefManager, AskADocPostBodyModel bodyModel, final Function2<? super Post, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        api.askADocPost(bodyModel, token).enqueue(new Callback<Post>() {
            @Override
            public void onFailure(@NotNull Call<Post> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "POST: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<Post> call, @NotNull Response<Post> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "POST Code-> " + response.code());
                // A failed create gives only the generic text. The real status appears only in the
                // log line above.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Sends a PostDetailsBodyModel to deleteComment with the token. The reply is parsed as a Post,
     * the same type that callPost and callEditComment return.
     */
    public final void callDeleteComment(PrefManager prefManager, PostDetailsBodyModel bodyModel, final Function2<? super Post, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        api.deleteComment(bodyModel, token).enqueue(new Callback<Post>() {
            @Override
            public void onFailure(@NotNull Call<Post> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Delete Comment: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<Post> call, @NotNull Response<Post> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Delete Comment Code-> " + response.code());
                // Any 2xx status counts as success, including 204, which delivers a null body.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Requests a page of posts with the token, using the same body model as the unanswered,
     * answered and recent lists. Its error texts differ from theirs, as traced below.
     */
    public final void callPostList(PrefManager prefManager, PostListBodyModel bodyModel, int page, final Function2<? super PostList, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        // The page number is passed after the token, in the same argument order as the other paged
        // token methods.
        api.postList(bodyModel, token, page).enqueue(new Callback<PostList>() {
            @Override
            public void onFailure(@NotNull Call<PostList> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Post List: " + t.getMessage(), t);
                // Unlike most methods here, the throwable's own text reaches the callback.
                // The concatenation turns a null message into the word "null", so a throwable
                // without a message gives "Error: null".
                callBack.invoke(null, "Error: " + t.getLocalizedMessage());
            }

            @Override
            public void onResponse(@NotNull Call<PostList> call, @NotNull Response<PostList> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Post List Code-> " + response.code());
                // These nested tests act like the switch statements elsewhere: 200 delivers the
                // body, while 401, 404, 429 and 500 get fixed texts without the code in front. For
                // example, a 429 reply yields "Too many request!! Please try again later" rather
                // than "429: Too many request!! ...".
                int code = response.code();
                if (code != 200) {
                    if (code != 401) {
                        if (code != 404) {
                            if (code != 429) {
                                if (code != 500) {
                                    // Covers every status outside the five above, for example 201,
                                    // 400 or 403.
                                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                                } else {
                                    callBack.invoke(null, "Internal Server Error occurred!! Please try again later");
                                }
                            } else {
                                callBack.invoke(null, "Too many request!! Please try again later");
                            }
                        } else {
                            callBack.invoke(null, "Wrong url!! Please try again later");
                        }
                    } else {
                        callBack.invoke(null, "Unauthorized Token Error occurred!! Please try again later");
                    }
                } else {
                    // Only exactly 200 delivers the PostList body.
                    callBack.invoke(response.body(), null);
                }
            }
        });
    }

    /**
     * Adds a comment from a CommentBodyModel, sent with the token. A 2xx reply delivers the parsed
     * Comment.
     */
    public final void callComment(PrefManager prefManager, CommentBodyModel bodyModel, final Function2<? super Comment, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        api.comment(bodyModel, token).enqueue(new Callback<Comment>() {
            @Override
            public void onFailure(@NotNull Call<Comment> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Comment: " + t.getMessage(), t);
                // Passes the throwable's localized message alone, with no prefix. When the
                // throwable carries no message, the error argument is null as well, so the
                // callback receives null for both arguments.
                callBack.invoke(null, t.getLocalizedMessage());
            }

            @Override
            public void onResponse(@NotNull Call<Comment> call, @NotNull Response<Comment> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d(
                    "OnResponse", "Comment Code-> " + response.code());
                // Any 2xx status is a success. Every other status yields the generic text.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Sends an AskADocEditBodyModel with the token to askADocEdit. On any 2xx reply the parsed
     * Edit is returned.
     */
    public final void callEdit(PrefManager prefManager, AskADocEditBodyModel bodyModel, final Function2<? super Edit, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        api.askADocEdit(bodyModel, token).enqueue(new Callback<Edit>() {
            @Override
            public void onFailure(@NotNull Call<Edit> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Edit: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<Edit> call, @NotNull Response<Edit> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Edit Code-> " + response.code());
                // Failure statuses are not distinguished. They all give ON_FAILURE_MESSAGE.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Sends an EditCommentBodyModel with the token. The reply is parsed as a Post rather than a
     * Comment, matching callDeleteComment.
     */
    public final void callEditComment(PrefManager prefManager, EditCommentBodyModel bodyModel, final Function2<? super Post, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        api.editComment(bodyModel, token).enqueue(new Callback<Post>() {
            @Override
            public void onFailure(@NotNull Call<Post> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Edit Comment: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<Post> call, @NotNull Response<Post> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Edit Comment Code-> " + response.code());
                // Any 2xx status delivers the body. Other statuses give the generic text.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Sends a PostDetailsBodyModel to postDelete with the token. This is the same body type that
     * postImageDelete, callDeleteComment and callPostDetails send. The reply is parsed as
     * PostDelete.
     */
    public final void callPostDelete(PrefManager prefManager, PostDetailsBodyModel bodyModel, final Function2<? super PostDelete, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        api.postDelete(bodyModel, token).enqueue(new Callback<PostDelete>() {
            @Override
            public void onFailure(@NotNull Call<PostDelete> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Post Delete: " + t.getMessage(), t);
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<PostDelete> call, @NotNull Response<PostDelete> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Post Delete Code-> " + response.code());
                // A 204 or 205 reply counts as success but delivers a null body, so callers should
                // not assume a PostDelete object is present.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }

    /**
     * Requests a page of unanswered posts. onFailure prefixes "Error: " like callPostList, while
     * onResponse uses code-prefixed texts, so one caller may see both styles of message.
     */
    public final void callUnansweredPost(PrefManager prefManager, PostListBodyModel bodyModel, int page, final Function2<? super UnAnsweredPost, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        api.unansweredPost(bodyModel, token, page).enqueue(new Callback<UnAnsweredPost>() {
            @Override
            public void onFailure(@NotNull Call<UnAnsweredPost> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Unanswered: " + t.getMessage(), t);
                // A throwable without a message yields the text "Error: null", because the
                // concatenation turns the null into that word.
                callBack.invoke(null, "Error: " + t.getLocalizedMessage());
            }

            @Override
            public void onResponse(@NotNull Call<UnAnsweredPost> call, @NotNull Response<UnAnsweredPost> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Unanswered Code-> " + response.code());
                // Worked case: a 500 reply gives "500: Internal Server Error occurred!! Please try
                // again later". Each case returns, so only unlisted codes reach the line after the
                // switch.
                switch (response.code()) {
                    case 200: {
                        callBack.invoke(response.body(), null);
                        return;
                    }
                    case 404: {
                        callBack.invoke(null, response.code() + ": Wrong url!! Please try again later");
                        return;
                    }
                    case 401: {
                        callBack.invoke(null, response.code() + ": Unauthorized Token Error occurred!! Please try again later");
                        return;
                    }
                    case 429: {
                        callBack.invoke(null, response.code() + ": Too many request!! Please try again later");
                        return;
                    }
                    case 500: {
                        callBack.invoke(null, response.code() + ": Internal Server Error occurred!! Please try again later");
                        return;
                    }
                }
                // Handles any status not matched above, for example 201 or 403.
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }
        });
    }

    /**
     * Same request shape and response type as callUnansweredPost, but it calls answeredPostList.
     * Both methods share the UnAnsweredPost model, so the same parser handles answered and
     * unanswered lists.
     */
    public final void callAnsweredPostList(PrefManager prefManager, PostListBodyModel bodyModel, int page, final Function2<? super UnAnsweredPost, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        api.answeredPostList(bodyModel, token, page).enqueue(new Callback<UnAnsweredPost>() {
            @Override
            public void onFailure(@NotNull Call<UnAnsweredPost> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Post List: " + t.getMessage(), t);
                // As in callUnansweredPost, the throwable's text reaches the caller behind an
                // "Error: " prefix.
                callBack.invoke(null, "Error: " + t.getLocalizedMessage());
            }

            @Override
            public void onResponse(@NotNull Call<UnAnsweredPost> call, @NotNull Response<UnAnsweredPost> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Answered Post List Code-> " + response.code());
                // Only 200 delivers the body. The four mapped statuses get their codes in front of
                // the text.
                switch (response.code()) {
                    case 200: {
                        callBack.invoke(response.body(), null);
                        return;
                    }
                    case 404: {
                        callBack.invoke(null, response.code() + ": Wrong url!! Please try again later");
                        return;
                    }
                    case 401: {
                        callBack.invoke(null, response.code() + ": Unauthorized Token Error occurred!! Please try again later");
                        return;
                    }
                    case 429: {
                        callBack.invoke(null, response.code() + ": Too many request!! Please try again later");
                        return;
                    }
                    case 500: {
                        callBack.invoke(null, response.code() + ": Internal Server Error occurred!! Please try again later");
                        return;
                    }
                }
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }
        });
    }

    /**
     * Requests a page of recent posts. It handles statuses with a switch that has a default
     * branch, which behaves the same as the fall-through form in callUnansweredPost and
     * callAnsweredPostList.
     */
    public final void callRecentPost(PrefManager prefManager, PostListBodyModel bodyModel, int page, final Function2<? super RecentPosts, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        api.recentPost(bodyModel, token, page).enqueue(new Callback<RecentPosts>() {
            @Override
            public void onFailure(@NotNull Call<RecentPosts> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "Recent Post: " + t.getMessage(), t);
                // The error text is built from the throwable, so network errors show their own
                // message rather than ON_FAILURE_MESSAGE.
                callBack.invoke(null, "Error: " + t.getLocalizedMessage());
            }

            @Override
            public void onResponse(@NotNull Call<RecentPosts> call, @NotNull Response<RecentPosts> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "Recent Post Code-> " + response.code());
                // Worked case: a 401 reply gives "401: Unauthorized Token Error occurred!! Please
                // try again later". A 200 reply delivers the RecentPosts body.
                switch (response.code()) {
                    case 200:
                        callBack.invoke(response.body(), null);
                        return;
                    case 404:
                        callBack.invoke(null, response.code() + ": Wrong url!! Please try again later");
                        return;
                    case 401:
                        callBack.invoke(null, response.code() + ": Unauthorized Token Error occurred!! Please try again later");
                        return;
                    case 429:
                        callBack.invoke(null, response.code() + ": Too many request!! Please try again later");
                        return;
                    case 500:
                        callBack.invoke(null, response.code() + ": Internal Server Error occurred!! Please try again later");
                        return;
                    // Covers every status outside the five listed, for example 201 or 400.
                    default:
                        callBack.invoke(null, ON_FAILURE_MESSAGE);
                        return;
                }
            }
        });
    }

    /**
     * Fetches a post's details with the token and a page number, so the details arrive in pages
     * chosen by the caller. Any 2xx status counts as success.
     */
    public final void callPostDetails(PrefManager prefManager, PostDetailsBodyModel bodyModel, int page, final Function2<? super PostDetails, ? super String, Unit> callBack) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(bodyModel, "bodyModel");
        Intrinsics.checkNotNullParameter(callBack, "callBack");

        Api api = RetrofitClient.INSTANCE.getInstance();
        String token = prefManager.getToken();
        Intrinsics.checkNotNull(token);
        // The body model, token and page are passed in the same order as the other paged token
        // methods.
        api.postDetails(bodyModel, token, page).enqueue(new Callback<PostDetails>() {
            @Override
            public void onFailure(@NotNull Call<PostDetails> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e("OnFailure", "PostDetails: " + t.getMessage(), t);
                // Unlike the list methods above, a network failure here yields only the generic
                // text, and the cause appears only in the log.
                callBack.invoke(null, ON_FAILURE_MESSAGE);
            }

            @Override
            public void onResponse(@NotNull Call<PostDetails> call, @NotNull Response<PostDetails> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("OnResponse", "PostDetails Code-> " + response.code());
                // A non-2xx status gives ON_FAILURE_MESSAGE. On 204 or 205 the callback receives
                // null for both arguments.
                if (response.isSuccessful()) {
                    callBack.invoke(response.body(), null);
                } else {
                    callBack.invoke(null, ON_FAILURE_MESSAGE);
                }
            }
        });
    }
}
