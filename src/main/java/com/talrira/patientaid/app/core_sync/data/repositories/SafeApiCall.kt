/*
 * Wraps a suspending API call for a flow: it emits Loading first, then one Success or Error.
 * IOException, 429 and 5xx failures are retried after a jittered exponential backoff until
 * maxRetries retries are used up. Any other failure ends the flow at once.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import logging.AppLog
import retrofit2.HttpException

internal suspend inline fun <T> FlowCollector<DataState<T>>.safeApiCall(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    crossinline apiCall: suspend () -> T
) {

    emit(DataState.Loading())
    var delayTime = initialDelay
    var attempt = 0

    while (true) {
        // Success is emitted after the try, so what the collector throws reaches it unchanged.
        var success: DataState<T>? = null
        try {
            // A call that runs longer than 30 s throws TimeoutCancellationException, which is
            // neither HttpException nor IOException and so falls to the generic catch below.
            val result = withTimeout(30_000) {
                apiCall()
            }
            success = DataState.Success(result)
        } catch (e: HttpException) {
            val code = e.code()

            // With maxRetries = 3 the call runs at most four times, and the fourth failure ends
            // here.
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return
            }

            // Handle 429 → respect Retry-After header
            if (code == 429) {
                val retryAfterSec = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()
                // Retry-After is read as whole seconds, and a missing or non-numeric value uses
                // the current backoff instead; for example 120 gives 120000 ms, which is capped to
                // 60000 before jitter.
                val waitMillis = retryAfterSec?.times(1000) ?: delayTime
                delay(waitMillis.coerceAtMost(60_000) + Random.nextLong(0, 500)) // cap wait, plus random jitter
                // The backoff doubles even when Retry-After was used, so later fallback waits
                // still grow.
                delayTime = (delayTime * 2).coerceAtMost(maxDelay)
                AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayTime ms (attempt $attempt)")
                attempt++
            } else if (code in 500..599) {
                // capped wait plus random jitter
                delay(delayTime.coerceAtMost(5000) + Random.nextLong(0, 500))
                delayTime = (delayTime * 2).coerceAtMost(maxDelay)
                AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayTime ms (attempt $attempt)")
                attempt++

            } else {
                // Other status codes are not retried.
                emit(
                    DataState.Error(
                        Exception(
                            when (code) {
                                404 -> {
                                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayTime ms (attempt $attempt)")
                                    "Not found"
                                }
                                401 -> "Unauthorized"
                                else -> "HTTP $code"
                            }
                        )
                    )
                )
                return
            }

        } catch (e: IOException) {
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return
            }
            // wait plus random jitter
            delay(delayTime + Random.nextLong(0, 500))
            // This wait has no fixed cap, so with initialDelay 1000 and maxDelay 8000 the waits
            // are 1000, 2000, 4000, 8000 and 8000 ms, plus jitter.
            delayTime = (delayTime * 2).coerceAtMost(maxDelay)
            attempt++
        } catch (e: Exception) {
            // Any other exception from apiCall ends the flow without a retry.
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return
        }
        // This line is reached only after a successful call.
        success?.let { emit(it); return }
    }
}
