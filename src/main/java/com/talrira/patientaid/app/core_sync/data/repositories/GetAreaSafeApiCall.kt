/*
 * Runs one paged area fetch inside a flow. It emits Loading first, then a single Success or Error.
 * HTTP 429, 5xx and IOException failures are retried after jittered, doubling waits. Any other
 * HTTP code or exception ends the flow at once.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import logging.AppLog
import retrofit2.HttpException
import java.io.IOException
import kotlin.random.Random

// This helper wraps a suspend API call with:
//    - exponential backoff
//    - retry for 5xx errors
//    - respect for 429 Retry-After
suspend fun FlowCollector<DataState<Any>>.safeApiCallWithRetry(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,

    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
) {
    // 1. Emit loading state
    emit(DataState.Loading())

    // Attempt counts retries already made and is checked before it is incremented, so maxRetries =
    // 3 allows up to four calls.
    var attempt = 0
    var delayMs = initialDelay

    // Emitting the result after the loop keeps that emit outside the try, so a collector exception
    // is not reported as an Error.
    var success: DataState<Any>? = null
    while (true) {
        try {
            // 2. Execute network call with 30s timeout
            val result = withTimeout(30_000) {
                // A timeout throws TimeoutCancellationException and lands in the catch-all Error
                // branch without a retry.
                fetchArea(apiHolder, pageSize, pageNumber, syncKey, syncDate)
            }

            // 3. Emit success if call succeeds
            success = DataState.Success(result)
            break

        } catch (e: HttpException) {
            val code = e.code()

            when {
                // 4. If retry limit reached, emit error
                attempt >= maxRetries -> {
                    emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                    return
                }

                // 5. Handle 429 Too Many Requests
                code == 429 -> {
                    // Only a whole-seconds value parses. A date-form header gives null and falls
                    // back to delayMs.
                    val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()
                    // For example, Retry-After 2 gives 2000 to 2499 ms, Retry-After 120 is capped
                    // at 60000 before jitter, and no header with delayMs 1000 gives 1000 to 1499
                    // ms.
                    val wait = minOf((retryAfter?.times(1000)) ?: delayMs, 60_000L) + Random.nextLong(0, 500)
                    delay(wait)

                    delayMs = minOf(delayMs * 2, maxDelay) // Exponential backoff
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $delayMs ms (attempt $attempt)")
                    attempt++
                }

                // 6. Handle server errors 5xx
                code in 500..599 -> {
                    // Server-error waits are capped at 5000 ms before jitter, even when delayMs
                    // has grown beyond that.
                    val wait = minOf(delayMs, 5000L) + Random.nextLong(0, 500)
                    delay(wait)
                    delayMs = minOf(delayMs * 2, maxDelay)
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $delayMs ms (attempt $attempt)")
                    attempt++
                }

                // 7. Handle other HTTP errors
                else -> {
                    val message = when (code) {
                        401 -> "Unauthorized"
                        404 -> {
                            AppLog.tag("SafeApiCall")
                            AppLog.debug("HTTP 429 received, retrying in $delayMs ms (attempt $attempt)")
                            "Not found"
                        }
                        else -> "HTTP $code"
                    }
                    emit(DataState.Error(Exception(message)))
                    return
                }
            }
        } catch (e: IOException) {
            // 8. Retry on network error
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return
            }

            // Network-error waits have no cap of their own, so they can reach maxDelay plus up to
            // 499 ms.
            val wait = delayMs + Random.nextLong(0, 500)
            delay(wait)

            attempt++
            delayMs = minOf(delayMs * 2, maxDelay)
        } catch (e: Exception) {
            // 9. Catch-all for unexpected errors
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return
        }
    }
    // Success is non-null here because break is the only way out of the loop that doesn't return.
    success?.let { emit(it) }
}
