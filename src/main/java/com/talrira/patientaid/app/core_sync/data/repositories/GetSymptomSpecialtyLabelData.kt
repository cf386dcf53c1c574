package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomSpecialityLabelResponseModel
import com.talrira.patientaid.app.core_utils.DataState
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import logging.AppLog
import retrofit2.HttpException

/**
 * Executes a safe API call with retry and exponential backoff logic.
 *
 * This suspending function wraps the [symptomSpecialtyLabelCall] call and automatically retries
 * on transient failures such as network issues, server errors (5xx), or too many requests (429).
 *
 * — Handles **429 (Too Many Requests)** by respecting `Retry-After` header if present,
 *   or by using exponential backoff with jitter.
 * — Retries on **5xx Server Errors** with capped and backed-off delay.
 * — Retries on **IOException** (network-related issues like no internet).
 * — Fails fast on other HTTP errors.
 * — Backoff delay is capped to [maxDelayMs] to prevent excessive waiting.
 * — Adds jitter randomness to avoid retry stampede.
 * — Wrapped inside [withTimeout] to prevent indefinite blocking.
 *
 * ## Emits:
 * - [DataState.Loading] at the start
 * - [DataState.Success] if the call eventually succeeds
 * - [DataState.Error] if all retries fail or a non-retryable error occurs
 *
 * @see retrofit2.HttpException for handling server-side issues
 * @see kotlinx.coroutines.withTimeout to avoid indefinite suspension
 *
 * @param initialDelayMs Initial delay before the first retry.
 * @param maxRetries Maximum number of retry attempts.
 * @param maxDelayMs Ceiling on delay between retries.
 * @param service API service holder.
 * @param pageNumber The page number to fetch.
 * @param pageSize The maximum number of labels to fetch per page.
 * @param syncKey The sync key, sent as the X-Auth-Token header.
 * @param syncDate The date of the last sync, sent as the date field.
 */
suspend fun FlowCollector<DataState<SymptomSpecialityLabelResponseModel>>.getSymptomSpecialtyLabelData(
    initialDelayMs: Long,
    maxRetries: Int,
    maxDelayMs: Long,
    service: SyncApiHolder,
    pageNumber: Int,
    pageSize: Int,
    syncKey: String,
    syncDate: String
) {
    // Loading is emitted once per call, not once per retry, so collectors see a single Loading
    // before the final Success or Error.
    emit(DataState.Loading())

    // Backoff doubles after each retry up to maxDelayMs; with initialDelayMs 500 and maxDelayMs
    // 4000 the waits run 500, 1000, 2000, 4000, 4000.
    var currentDelay = initialDelayMs
    var attempt = 0

    var success: DataState<SymptomSpecialityLabelResponseModel>? = null
    while (true) {
        try {
            // Try making a safe API call with timeout protection
            val result = withTimeout(30_000) {
                // Each attempt gets its own 30-second budget; the timeout exception falls to the
                // generic Exception branch and is not retried.
                symptomSpecialtyLabelCall(service, pageSize, pageNumber, syncKey, syncDate)
            }
            success = DataState.Success(result)
            break
        } catch (e: HttpException) {
            // Handle retry based on specific HTTP error codes
            val code = e.code()

            // If max attempts reached, emit error and stop retrying
            if (attempt >= maxRetries) {
                // The limit is checked before looking at the code, so maxRetries 3 allows four
                // requests, and any code on the last attempt reports "max retries reached".
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return
            }

            when (code) {
                // Retry-After is read only as whole seconds ("5" becomes 5000 ms); a date value or
                // a missing header falls back to the current backoff. The wait is capped at 60
                // seconds regardless of maxDelayMs.
                429 -> {
                    // 429 - Too many requests: prefer Retry-After header if present
                    val retryAfter = e.response()?.headers()?.get("Retry-After")
                        ?.toLongOrNull()
                        ?.times(1000)
                        ?: currentDelay // fallback to current backoff

                    val jitter = Random.nextLong(0, 500)
                    delay(minOf(retryAfter, 60_000) + jitter)
                    currentDelay = minOf(currentDelay * 2, maxDelayMs)
                    AppLog.tag("SafeApiCall")
                    // The logged value is the next backoff, not the delay just waited.
                    AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                }

                in 500..599 -> {
                    // 5xx server error is usually transient — retry with capped delay
                    delay(minOf(currentDelay, 5000) + Random.nextLong(0, 500))
                    // The 5xx wait is capped at 5000 ms before jitter, even when currentDelay has
                    // grown past it.
                    currentDelay = minOf(currentDelay * 2, maxDelayMs)
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                }

                401 -> {
                    // 401 is a client error that should not be retried.
                    emit(DataState.Error(Exception("Unauthorized")))
                    return
                }

                404 -> {
                    // 404 is a client error that should never be retried.
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    emit(DataState.Error(Exception("Not found")))
                    return
                }

                else -> {
                    // Other HTTP errors are not transient — do not retry
                    emit(DataState.Error(Exception("HTTP $code")))
                    return
                }
            }
            // Reached only from the 429 and 5xx branches; every other code returns above.
            attempt++
        } catch (e: IOException) {
            // Handle retry on network issues (e.g. no internet)
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return
            }
            // Network failures use the same backoff as 5xx but without the 5000 ms cap.
            delay(currentDelay + Random.nextLong(0, 500))
            currentDelay = minOf(currentDelay * 2, maxDelayMs)
            attempt++
        } catch (e: Exception) {
            // Any other failure (including the timeout) is not retried
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return
        }
    }
    success?.let { emit(it) }
}
