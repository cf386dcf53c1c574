package app.network.api

import com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel.AddMissingDrugRequestModel
import com.talrira.patientaid.activities.modelClass.addMissingDrugRequestModel.AddMissingDrugResponseModel
import com.talrira.patientaid.activities.modelClass.report.ReportResponseModel
import com.talrira.patientaid.activities.modelClass.transactions.SSLTrasnactionsResponseModel
import com.talrira.patientaid.activities.retrofit.models.SuccessModel
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkListResponseModel
import com.talrira.patientaid.app.feature_my_medicine.model.bookmarkProfile.BookmarkProfileDeleteResponse
import com.talrira.patientaid.app.feature_my_medicine.model.bookmarkProfile.BookmarkProfileListResponse
import com.talrira.patientaid.app.feature_my_medicine.model.bookmarkProfile.BookmarkProfileSaveResponse
import com.talrira.patientaid.app.feature_premium.data.model.SubscriptionResponseDto


import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve under the base URL's path. Methods ending in a
 * Continuation are Kotlin suspend functions that yield a Response. Methods returning Call are
 * executed or enqueued by the caller.
 */
interface BackendApi {

        /**
         * Signed-in endpoints carry X-Auth-Token. Guest endpoints use P-Auth-Token instead.
         */
        @FormUrlEncoded
        @POST("savefcm")
        suspend fun SAVE_FCM(@Header("X-Auth-Token") header: String, @Field("fcm") fcm: String): Response<SuccessModel>

        /**
         * This is the guest variant. AuthHeaderInterceptor also adds a P-Auth-Token header to
         * requests.
         */
        @FormUrlEncoded
        @POST("saveguestfcm")
        suspend fun SAVE_GUEST_FCM(@Header("P-Auth-Token") header: String, @Field("fcm") fcm: String): Response<SuccessModel>

        @FormUrlEncoded
        @POST("saveversion")
        fun saveVersion(@Header("X-Auth-Token") header: String, @Field("version") version: String): Call<SuccessModel>

        @FormUrlEncoded
        @POST("report/user")
        fun REPORT_USER(
                @Header("X-Auth-Token") authToken: String,
                @Field("reportid") reportId: String,
                @Field("date") date: String,
                @Field("entrytypeid") entryTypeId: Int,
                @Field("entryid") entryId: Int,
                @Field("note") note: String
        ): Call<ReportResponseModel>

        /**
         * The guest report also sends email and userid, which the user report does not send.
         */
        @FormUrlEncoded
        @POST("report/guest")
        fun REPORT_GUEST(
                @Header("P-Auth-Token") authToken: String,
                @Field("reportid") reportId: String,
                @Field("date") date: String,
                @Field("entrytypeid") entryTypeId: Int,
                @Field("entryid") entryId: Int,
                @Field("email") email: String,
                @Field("note") note: String,
                @Field("userid") userId: String
        ): Call<ReportResponseModel>
        /**
         * This POST has no body parameters, so only the header identifies the caller.
         */
        @POST("subscription/ssl/transactions")
        suspend fun getTransactions(@Header("X-Auth-Token") authToken: String): Response<SSLTrasnactionsResponseModel>

        @POST("subscription/ssl/check")
        suspend fun checkSSLSubscription(@Header("X-Auth-Token") authToken: String): Response<SubscriptionResponseDto>

        @POST("request/drug")
        suspend fun addMissingDrug(@Body request: AddMissingDrugRequestModel, @Header("X-Auth-Token") authToken: String): Response<AddMissingDrugResponseModel>

        /**
         * Here page travels in the query string. The profile list below sends it as a form field
         * instead.
         */
        @POST("bookmark")
        suspend fun getBookmarkList(@Header("X-Auth-Token") authToken: String, @Query("page") page: String): Response<BookmarkListResponseModel>

        /**
         * Delete takes the same item_type, item_id and profile_id fields as save, so both calls
         * must agree on them.
         */
        @FormUrlEncoded
        @POST("bookmark/save")
        fun saveBookmark(
                @Header("X-Auth-Token") authToken: String,
                @Field("item_type") itemType: String,
                @Field("item_id") itemId: String,
                @Field("note") note: String,
                @Field("profile_id") profileId: Int
        ): Call<SuccessModel>
        @FormUrlEncoded
        @POST("bookmark/delete")
        fun deleteBookmark(
                @Header("X-Auth-Token") authToken: String,
                @Field("item_type") itemType: String,
                @Field("item_id") itemId: String,
                @Field("profile_id") profileId: Int
        ): Call<SuccessModel>

        // Bookmark Profile List
        @FormUrlEncoded
        @POST("profile")
        suspend fun getBookmarkProfileList(@Header("X-Auth-Token") authToken: String, @Field("page") page: Int): Response<BookmarkProfileListResponse>

        // Save Bookmark Profile
        @FormUrlEncoded
        @POST("profile/save")
        suspend fun saveBookmarkProfile(
                @Header("X-Auth-Token") authToken: String,
                @Field("profile_id") profileId: Int,
                @Field("name") name: String,
                @Field("description") description: String
        ): Response<BookmarkProfileSaveResponse>

        // Delete Bookmark Profile
        @FormUrlEncoded
        @POST("profile/delete")
        suspend fun deleteBookmarkProfile(@Header("X-Auth-Token") authToken: String, @Field("profile_id") profileId: Int): Response<BookmarkProfileDeleteResponse>
}
