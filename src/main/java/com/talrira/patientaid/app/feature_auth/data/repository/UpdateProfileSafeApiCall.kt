/*
 * Retries updateProfileBody inside a cold flow and reports progress as DataState: Loading first,
 * then a Success with the parsed body or one Error. 429, 5xx and IO failures sleep and double the
 * delay up to maxDelay, while any other status, a timeout or an empty body stops at once. Every
 * collection starts fresh with its own counters.
 */
package com.talrira.patientaid.app.feature_auth.data.repository

import com.talrira.patientaid.activities.retrofit.models.EditProfileBody
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_auth.data.model.EditProfileResponseModel
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import kotlin.math.min
import kotlin.random.Random
import logging.AppLog
import retrofit2.HttpException

internal fun updateProfileSafeApiCall(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    repository: LoginRepositoryImpl,
    body: EditProfileBody,
    token: String
): Flow<DataState<EditProfileResponseModel>> = flow {
    emit(DataState.Loading())
    var currentRetry = 0
    var currentDelay = initialDelay
    var result: EditProfileResponseModel? = null

    while (true) {
        // Body and token are reused unchanged on each attempt. The 30 s timeout bounds each
        // attempt, not the whole flow.
        try {
            // Call network request with timeout
            result = withTimeout(30_000L) { updateProfileBody(repository.api, body, token) }
            break
        } catch (e: HttpException) {
            val code = e.code()
            // Runs before the code switch, so a retryable 5xx also ends here once currentRetry
            // reaches maxRetries.
            if (currentRetry >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                break
            }

            when (code) {
                429 -> {
                    val retryAfterHeader = e.response()?.headers()?.get("Retry-After")
                    // A 429 with Retry-After "2" waits 2000 ms plus jitter. Without a numeric
                    // header it waits the current backoff, never over 60 s.
                    val retryDelay = retryAfterHeader?.toLongOrNull()?.times(1000) ?: currentDelay
                    val sleepFor = min(retryDelay, 60_000L)
                    delay(sleepFor + Random.nextLong(0, 500))
                }

                in 500..599 -> {
                    // Server errors reuse the backoff but cap it at 5 s.
                    delay(min(currentDelay, 5_000L) + Random.nextLong(0, 500))
                }

                else -> {
                    // Any other code fails fast
                    val msg = when (code) {
                        401 -> "Unauthorized"
                        404 -> {
                            AppLog.tag("SafeApiCall")
                            AppLog.warn("HTTP 429 received, retrying in $currentDelay ms (attempt $currentRetry)")
                            "Not found"
                        }
                        else -> "HTTP $code"
                    }
                    emit(DataState.Error(Exception(msg)))
                    break
                }
            }

            // ✅ Backoff for next round
            currentDelay = min(currentDelay * 2, maxDelay)
            AppLog.tag("SafeApiCall")
            AppLog.warn("HTTP 429 received, retrying in $currentDelay ms (attempt $currentRetry)")
            // The counter grows only after the wait, so the cap check above sees retries already
            // made.
            currentRetry++
        } catch (e: IOException) {
            if (currentRetry >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                break
            }
            delay(currentDelay + Random.nextLong(0, 500))
            // ✅ Backoff for next round
            currentDelay = min(currentDelay * 2, maxDelay)
            currentRetry++
        } catch (e: Exception) {
            // Timeout and empty-body failures land here and are never retried.
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            break
        }
    }
    result?.let { emit(DataState.Success(it)) }
}
