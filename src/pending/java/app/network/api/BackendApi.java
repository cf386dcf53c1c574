package app.network.api;

import com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel.AddMissingDrugRequestModel;
import com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel.AddMissingDrugResponseModel;
import com.talrira.patientaid.activities.modelClass.report.ReportResponseModel;
import com.talrira.patientaid.activities.modelClass.transactions.SSLTrasnactionsResponseModel;
import com.talrira.patientaid.activities.retrofit.models.SuccessModel;
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkListResponseModel;
import com.talrira.patientaid.app.feature_my_medicine.model.bookmarkProfile.BookmarkProfileDeleteResponse;
import com.talrira.patientaid.app.feature_my_medicine.model.bookmarkProfile.BookmarkProfileListResponse;
import com.talrira.patientaid.app.feature_my_medicine.model.bookmarkProfile.BookmarkProfileSaveResponse;
import com.talrira.patientaid.app.feature_premium.data.model.SubscriptionResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve under the base URL's path. Methods ending in a
 * Continuation are Kotlin suspend functions that yield a Response. Methods returning Call are
 * executed or enqueued by the caller.
 */
public interface BackendApi {

        /**
         * Signed-in endpoints carry X-Auth-Token. Guest endpoints use P-Auth-Token instead.
         */
        @FormUrlEncoded
        @POST("savefcm")
        Object SAVE_FCM(@Header("X-Auth-Token") String header, @Field("fcm") String fcm, Continuation<? super Response<SuccessModel>> callback);

        /**
         * This is the guest variant. AuthHeaderInterceptor also adds a P-Auth-Token header to
         * requests.
         */
        @FormUrlEncoded
        @POST("saveguestfcm")
        Object SAVE_GUEST_FCM(@Header("P-Auth-Token") String header, @Field("fcm") String fcm, Continuation<? super Response<SuccessModel>> callback);

        @FormUrlEncoded
        @POST("saveversion")
        Call<SuccessModel> saveVersion(@Header("X-Auth-Token") String header, @Field("version") String version);

        @FormUrlEncoded
        @POST("report/user")
        Call<ReportResponseModel> REPORT_USER(
                @Header("X-Auth-Token") String authToken,
                @Field("reportid") String reportId,
                @Field("date") String date,
                @Field("entrytypeid") int entryTypeId,
                @Field("entryid") int entryId,
                @Field("note") String note
        );

        /**
         * The guest report also sends email and userid, which the user report does not send.
         */
        @FormUrlEncoded
        @POST("report/guest")
        Call<ReportResponseModel> REPORT_GUEST(
                @Header("P-Auth-Token") String authToken,
                @Field("reportid") String reportId,
                @Field("date") String date,
                @Field("entrytypeid") int entryTypeId,
                @Field("entryid") int entryId,
                @Field("email") String email,
                @Field("note") String note,
                @Field("userid") String userId
        );
        /**
         * This POST has no body parameters, so only the header identifies the caller.
         */
        @POST("subscription/ssl/transactions")
        Object getTransactions(
                @Header("X-Auth-Token") String authToken,
                Continuation<? super Response<SSLTrasnactionsResponseModel>> callback
        );

        @POST("subscription/ssl/check")
        Object checkSSLSubscription(
                @Header("X-Auth-Token") String authToken,
                Continuation<? super Response<SubscriptionResponseDto>> callback
        );

        @POST("request/drug")
        Object addMissingDrug(
                @Body AddMissingDrugRequestModel request,
                @Header("X-Auth-Token") String authToken,
                Continuation<? super Response<AddMissingDrugResponseModel>> callback
        );

        /**
         * Here page travels in the query string. The profile list below sends it as a form field
         * instead.
         */
        @POST("bookmark")
        Object getBookmarkList(
                @Header("X-Auth-Token") String authToken,
                @Query("page") String page,
                Continuation<? super Response<BookmarkListResponseModel>> callback
        );

        /**
         * Delete takes the same item_type, item_id and profile_id fields as save, so both calls
         * must agree on them.
         */
        @FormUrlEncoded
        @POST("bookmark/save")
        Call<SuccessModel> saveBookmark(
                @Header("X-Auth-Token") String authToken,
                @Field("item_type") String itemType,
                @Field("item_id") String itemId,
                @Field("note") String note,
                @Field("profile_id") int profileId
        );
        @FormUrlEncoded
        @POST("bookmark/delete")
        Call<SuccessModel> deleteBookmark(
                @Header("X-Auth-Token") String authToken,
                @Field("item_type") String itemType,
                @Field("item_id") String itemId,
                @Field("profile_id") int profileId
        );

        // Bookmark Profile List
        @FormUrlEncoded
        @POST("profile")
        Object getBookmarkProfileList(
                @Header("X-Auth-Token") String authToken,
                @Field("page") int page,
                Continuation<? super Response<BookmarkProfileListResponse>> callback
        );

        // Save Bookmark Profile
        @FormUrlEncoded
        @POST("profile/save")
        Object saveBookmarkProfile(
                @Header("X-Auth-Token") String authToken,
                @Field("profile_id") int profileId,
                @Field("name") String name,
                @Field("description") String description,
                Continuation<? super Response<BookmarkProfileSaveResponse>> callback
        );

        // Delete Bookmark Profile
        @FormUrlEncoded
        @POST("profile/delete")
        Object deleteBookmarkProfile(
                @Header("X-Auth-Token") String authToken,
                @Field("profile_id") int profileId,
                Continuation<? super Response<BookmarkProfileDeleteResponse>> callback
        );
}
