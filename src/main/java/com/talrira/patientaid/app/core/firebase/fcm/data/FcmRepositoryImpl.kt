package com.talrira.patientaid.app.core.firebase.fcm.data

import app.network.api.BackendApi
import com.talrira.patientaid.activities.retrofit.models.SuccessModel
import com.talrira.patientaid.app.core.firebase.fcm.domain.FcmRepository
import com.talrira.patientaid.app.core.network.CPPUtils
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import logging.AppLog

/**
 * Implementation of FcmEventSink using BackendApi.
 */
class FcmRepositoryImpl(
    private val api: BackendApi
) : FcmRepository {

    /**
     * Save FCM token for guest users (no login required).
     *
     * @param fcmToken Firebase Cloud Messaging token
     * @return true if server confirmed success
     */
    override suspend fun saveGuestToken(fcmToken: String): Boolean =
        withContext(Dispatchers.IO) {
            // If the call throws (for example, there is no network), the method returns false
            // instead of propagating the exception, so callers get a single failure signal.
            val response: Response<SuccessModel> = try {
                api.SAVE_GUEST_FCM(
                    CPPUtils.instance.fetchStringFromJni(),
                    fcmToken
                )
            } catch (e: Exception) {
                return@withContext false
            }

            // Success needs all three checks to pass: a 2xx response, a status of exactly 200, and
            // a body whose success field equals the string "true". A 201 or a null body yields
            // false.
            return@withContext try {
                AppLog.tag("FcmDebug")
                AppLog.debug("saveGuestToken response $response")
                response.isSuccessful &&
                        response.code() == HttpURLConnection.HTTP_OK &&
                        response.body()?.success == "true"
            } catch (ignored: Exception) {
                // An error while logging or reading a response that did arrive still ends as
                // false, never as an exception.
                false
            }
        }

    /**
     * Save FCM token for logged-in users.
     *
     * @param fcmId Firebase Cloud Messaging token
     * @param userId User's unique identifier
     * @return true if server confirmed success
     */
    override suspend fun saveUserToken(userKey: String, fcmToken: String): Boolean =
        withContext(Dispatchers.IO) {
            // Same result contract as saveGuestToken, but this request sends only the token and
            // the user key.
            val response: Response<SuccessModel> = try {
                api.SAVE_FCM(
                    userKey,
                    fcmToken
                )
            } catch (e: Exception) {
                return@withContext false
            }

            return@withContext try {
                AppLog.tag("FcmDebug")
                AppLog.debug("saveUserToken response $response")
                response.isSuccessful &&
                        response.code() == HttpURLConnection.HTTP_OK &&
                        response.body()?.success == "true"
            } catch (ignored: Exception) {
                false
            }
        }
}
