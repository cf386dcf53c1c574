/*
 * Fetches one page of organizations through a retrying wrapper around a single raw call. The
 * suspend overload calls the API once, passing pageSize as a string, and turns a non-2xx response
 * or a null body into an exception. The Flow overload emits Loading and runs that call under a
 * 30-second timeout. It retries 429, 5xx and IOException with jittered exponential backoff held in
 * delayTime and retryCount, and ends by emitting exactly one Success or Error.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.OrganizationResponseModel
import retrofit2.HttpException
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import logging.AppLog
import java.io.IOException
import java.net.HttpURLConnection
import kotlin.random.Random

suspend fun getOrganizationSafeApiCall(
    serviceHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): OrganizationResponseModel {

    val response = serviceHolder.apiService.getOrganization(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )

    // HttpException keeps the Response, so the wrapper can read its code and Retry-After header.
    if (!response.isSuccessful) {
        throw HttpException(response)
    }

    // A successful response with no body throws a plain Exception, which the wrapper reports as
    // "Unexpected error: Empty response body".
    return response.body() ?: throw Exception("Empty response body")
}

// Utility functions for safe API calls
internal fun getOrganizationSafeApiCall(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    apiHolder: SyncApiHolder,
    pageNumber: Int,
    pageSize: Int,
    syncKey: String,
    syncDate: String
): Flow<DataState<OrganizationResponseModel>> = flow {
    emit(DataState.Loading())

    var delayTime = initialDelay
    var retryCount = 0

    var success: DataState<OrganizationResponseModel>? = null
    // Left through return@flow, or through break with the Success emitted after the loop, so
    // every path either retries or emits a final state.
    while (true) {
        try {
            // Add timeout wrapper for the entire API call
            val response = withTimeout(30_000L) {
                // This call resolves to the suspend overload by its argument list; pageSize comes
                // before pageNumber here, matching that function's parameter order.
                getOrganizationSafeApiCall(
                    apiHolder,
                    pageSize,
                    pageNumber,
                    syncKey,
                    syncDate
                )
            }
            success = DataState.Success(response)
            break
        } catch (e: HttpException) {
            val code = e.code()

            // If exceeded max retries, emit error with specific error type
            if (retryCount >= maxRetries) {
                // This is checked before the code, so an exhausted retry budget reports "max
                // retries reached" even for 401 or 404; maxRetries = 2 gives three attempts.
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return@flow
            }

            when (code) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> { // 401
                    emit(DataState.Error(Exception("Unauthorized")))
                    return@flow
                }

                HttpURLConnection.HTTP_NOT_FOUND -> { // 404
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $delayTime ms (attempt $retryCount)")
                    emit(DataState.Error(Exception("Not found")))
                    return@flow
                }

                429 -> {
                    // Extract Retry-After header if available
                    val retryAfter = e.response()?.headers()?.get("Retry-After")
                    // Retry-After is taken as whole seconds, so "5" gives 5000 ms; a date value or
                    // a missing header falls back to delayTime.
                    val delayFromHeader = retryAfter?.toLongOrNull()?.times(1000) // Convert to ms
                    val actualDelay = delayFromHeader ?: delayTime

                    // Add random jitter
                    val jitter = Random.nextLong(0, 500)
                    // The wait is capped at 60 s even if the header asks for more, and delayTime
                    // still doubles afterwards, up to maxDelay.
                    delay(minOf(actualDelay, 60_000L) + jitter)
                    delayTime = minOf(delayTime * 2, maxDelay)
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $delayTime ms (attempt $retryCount)")
                    retryCount++
                }

                in HttpURLConnection.HTTP_INTERNAL_ERROR..599 -> { // 500–599
                    // For server errors, we can retry with exponential backoff

                    // Add random jitter
                    val jitter = Random.nextLong(0, 500)
                    // Server errors never wait more than 5 s plus jitter, so with delayTime 8000
                    // the sleep is 5000–5499 ms.
                    delay(minOf(delayTime, 5_000L) + jitter)
                    delayTime = minOf(delayTime * 2, maxDelay)
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $delayTime ms (attempt $retryCount)")
                    retryCount++
                }

                else -> {
                    emit(DataState.Error(Exception("HTTP $code")))
                    return@flow
                }
            }
        } catch (e: IOException) {
            // If exceeded max retries, emit error with specific error type
            if (retryCount >= maxRetries) {
                val cause = Exception("Network error: ${e.message}")
                emit(DataState.Error(cause))
                return@flow
            }

            // Add random jitter
            val jitter = Random.nextLong(0, 500)
            // Network errors sleep the full delayTime with no 5 s or 60 s cap; with initialDelay
            // 500 and a large maxDelay the waits are 500, 1000 and 2000 ms plus jitter.
            delay(delayTime + jitter)
            delayTime = minOf(delayTime * 2, maxDelay)
            retryCount++
        } catch (e: Exception) {
            // This also catches the 30-second timeout, since TimeoutCancellationException is
            // neither an HttpException nor an IOException.
            val cause = Exception("Unexpected error: ${e.message}")
            emit(DataState.Error(cause))
            return@flow
        }
    }
    success?.let { emit(it) }
}
