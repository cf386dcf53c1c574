package com.talrira.patientaid.app.core_sync.data.repositories

import logging.AppLog
import com.talrira.patientaid.app.core_utils.DataState
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException

/**
 * A safe API call wrapper for the company request.
 *
 * Features:
 * - Emits loading state before making the call.
 * - Retries on HTTP 429, HTTP 5xx or network failures with exponential backoff.
 * - Respects the `Retry-After` header if present in a 429 response.
 * - Adds random jitter to each wait.
 * - Emits an error state once [maxRetries] attempts have been made.
 *
 * @param initialDelay Initial delay for exponential backoff in milliseconds.
 * @param maxDelay Maximum delay for retries in milliseconds.
 * @param maxRetries Maximum number of retry attempts before failing.
 * @return A flow emitting [DataState] for each stage of the request.
 */
fun companySafeApiCall(
    holder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
    initialDelay: Long,
    maxDelay: Long,
    maxRetries: Int
): Flow<DataState<Any>> = flow {

    // Loading is emitted once before the first attempt, not again on each retry.
    emit(DataState.Loading())

    // attempt counts retries already made; at most maxRetries + 1 calls are made in total.
    var attempt = 0
    // Backoff doubles after every retry, capped at maxDelay. Example: initialDelay 1000, maxDelay
    // 8000 gives 1000, 2000, 4000, 8000, 8000.
    var delay = initialDelay

    var success: DataState<Any>? = null
    while (true) {
        try {
            // Make the API call with a timeout
            val response = withTimeout(30_000) {
                getCompany(
                    holder,
                    pageSize,
                    pageNumber,
                    syncKey,
                    syncDate
                )
            }

            // Keep the successful response, emitted after the loop
            success = DataState.Success(response)
            // Stops the loop so the flow ends after a single Success.
            break

        } catch (e: HttpException) {
            val code = e.code()
            // Checked before any wait, so with maxRetries 0 the first HTTP failure is emitted at
            // once.
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                break
            }
            if (code == 429) {
                // Respect Retry-After header if present
                val retryAfterMillis = e.response()
                    ?.headers()
                    ?.get("Retry-After")
                    ?.toLongOrNull()
                    ?.let { it * 1000 }

                // Retry-After is read as seconds, so "5" becomes 5000 ms. A non-numeric value
                // parses to null and falls back to the backoff delay. Either way the wait is
                // capped at 60 s.
                val waitTime = (retryAfterMillis ?: delay)
                    .coerceAtMost(60_000) + Random.nextLong(0, 500)

                delay(waitTime)
                // The backoff still doubles even when Retry-After set the wait.
                delay = (delay * 2).coerceAtMost(maxDelay)
                AppLog.tag("SafeApiCall")
                AppLog.debug("HTTP 429 received, retrying in $delay ms (attempt $attempt)")
                attempt++
            } else if (code in 500..599) {
                // Server errors are retried with a shorter wait
                val waitTime = delay.coerceAtMost(5_000) + Random.nextLong(0, 500)

                // This wait is capped at 5 s even after delay has grown past that.
                delay(waitTime)
                delay = (delay * 2).coerceAtMost(maxDelay)
                AppLog.tag("SafeApiCall")
                AppLog.debug("HTTP 429 received, retrying in $delay ms (attempt $attempt)")
                attempt++
            } else {
                // Other errors are emitted as error states
                val errorMsg = when (code) {
                    401 -> "Unauthorized"
                    404 -> {
                        AppLog.tag("SafeApiCall")
                        AppLog.debug("HTTP 429 received, retrying in $delay ms (attempt $attempt)")
                        "Not found"
                    }
                    else -> "HTTP $code"
                }
                // 4xx codes other than 429 are not retried.
                emit(DataState.Error(Exception(errorMsg)))
                break
            }

        } catch (e: IOException) {
            // Network-level failure (timeout, no connection)
            if (attempt < maxRetries) {
                // Unlike the HTTP branches, this wait has no fixed cap of its own.
                val waitTime = delay + Random.nextLong(0, 500)
                delay(waitTime)
                delay = (delay * 2).coerceAtMost(maxDelay)
                attempt++
            } else {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                break
            }

        } catch (e: Exception) {
            // Any other unexpected error
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            break
        }
    }
    success?.let { emit(it) }
}
