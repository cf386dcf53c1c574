/*
 * Fetches one page of symptom categories from the sync API and reports the outcome to a flow
 * collector: Loading first, then a Success or an Error. The extension function repeatedly calls
 * the private helper under a 30-second timeout, retrying rate-limit, server and network failures
 * with jittered exponential backoff until maxRetries is reached. The helper throws an
 * HttpException for any non-successful response so the loop can branch on the status code.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import logging.AppLog
import kotlin.random.Random

internal suspend fun FlowCollector<DataState<Any>>.fetchSymptomCategory(
    initialDelayMillis: Long,
    maxRetries: Int,
    maxDelayMillis: Long,
    serviceHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
) {
    // Counts failed retriable calls; with maxRetries 3 the call can run up to four times before
    // the final error.
    var attempt = 0
    var delayMs = initialDelayMillis

    emit(DataState.Loading())

    var success: DataState<Any>? = null
    while (true) {
        try {
            // A timeout throws a CancellationException, which is not an HttpException or
            // IOException, so the generic catch ends the flow without retrying.
            val result = withTimeout(30000) {
                symptomCategoryCall(serviceHolder, pageSize, pageNumber, syncKey, syncDate)
            }
            success = DataState.Success(result)
            break
        } catch (e: retrofit2.HttpException) {
            val code = e.code()
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return
            }
            when (code) {
                429 -> {
                    // Retry-After is read as whole seconds and turned into milliseconds; a missing
                    // or non-numeric value falls back to the current backoff.
                    val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()?.times(1000)
                    val backoffDelay = retryAfter ?: delayMs
                    val jitter = Random.nextLong(0, 500)
                    // For example, Retry-After 120 gives 120000 ms, capped to 60000, plus 0 to 499
                    // ms of jitter.
                    val finalDelay = minOf(backoffDelay, 60_000L) + jitter
                    delay(finalDelay)
                    // Doubles even when Retry-After was used, so with 1000 initial and 8000 max
                    // the backoff runs 1000, 2000, 4000, 8000, 8000.
                    delayMs = minOf(delayMs * 2, maxDelayMillis) // Exponential increase with cap
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayMs ms (attempt $attempt)")
                }
                in 500..599 -> {
                    val jitter = Random.nextLong(0, 500)
                    // Server errors wait at most 5000 ms plus jitter, whatever delayMs has grown
                    // to.
                    val finalDelay = minOf(delayMs, 5000L) + jitter
                    delay(finalDelay)
                    delayMs = minOf(delayMs * 2, maxDelayMillis)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayMs ms (attempt $attempt)")
                }
                else -> {
                    // Any other status, such as 400, 401 or 404, ends the flow at once without a
                    // retry.
                    val msg = when (code) {
                        401 -> "Unauthorized"
                        404 -> {
                            AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayMs ms (attempt $attempt)")
                            "Not found"
                        }
                        else -> "HTTP $code"
                    }
                    emit(DataState.Error(Exception(msg)))
                    return
                }
            }
        } catch (e: IOException) {
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return
            }
            val jitter = Random.nextLong(0, 500)
            val finalDelay = delayMs + jitter
            delay(finalDelay)
            delayMs = minOf(delayMs * 2, maxDelayMillis)
        } catch (e: Exception) {
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return
        }
        attempt++
    }
    // Reached only through the break, so Success is emitted once, after the loop ends.
    success?.let { emit(it) }
}

private suspend fun symptomCategoryCall(
    serviceHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): Any {
    val response = serviceHolder.apiService.getSymptomCategory(pageNumber, syncKey, syncDate, pageSize.toString())
    // Converts non-2xx responses into HttpException so the caller's status-code branches apply; on
    // success the whole Response object is returned, not its body.
    if (!response.isSuccessful) throw retrofit2.HttpException(response)
    return response
}
