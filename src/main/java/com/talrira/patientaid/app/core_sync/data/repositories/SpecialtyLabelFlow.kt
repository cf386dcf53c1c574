/*
 * Emits Loading, then fetches one page of specialty-label data through fetchSpecialtyLabelIndex.
 * On HTTP 429, HTTP 5xx and IOException it retries after a doubling delay plus random jitter,
 * until maxRetries is used up. Any other HTTP code or exception ends the flow with one Error.
 * delayMs and retryCount carry across attempts, and a result is emitted as Success only after the
 * loop exits.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.SpecialityLabelIndexResponseModel
import com.talrira.patientaid.app.core_utils.DataState
import logging.AppLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import java.io.IOException
import kotlin.random.Random

/**
 * Creates a simple retrying flow for specialty-label data with:
 * - Exponential backoff (with jitter)
 * - 429 handling
 * - 5xx handling
 * - Timeout
 * - Max-retry limit
 */
fun specialtyLabelFlow(
    initialDelayMs: Long,
    maxRetries: Int,
    maxDelayMs: Long,
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): Flow<DataState<SpecialityLabelIndexResponseModel>> = flow {

    emit(DataState.Loading())

    // Doubles after each retry, capped at maxDelayMs; e.g. initialDelayMs 1000 and maxDelayMs 8000
    // give base waits of 1000, 2000, 4000, 8000, 8000.
    var delayMs = initialDelayMs
    var retryCount = 0

    // Set only just before break, so Success is emitted once, after retrying stops.
    var success: DataState<SpecialityLabelIndexResponseModel>? = null
    while (true) {
        try {
            // A timeout throws TimeoutCancellationException, which the generic catch handles
            // without retrying, as it does the empty-body exception from the fetch.
            val result = withTimeout(30000) { // 30-second timeout
                fetchSpecialtyLabelIndex(
                    apiHolder = apiHolder,
                    pageSize = pageSize,
                    pageNumber = pageNumber,
                    syncKey = syncKey,
                    syncDate = syncDate
                )
            }

            success = DataState.Success(result)
            break

        } catch (e: HttpException) {

            val code = e.code()

            // Checked before waiting, so maxRetries 3 allows four attempts in all and 0 allows
            // one; HTTP and network failures share this count.
            if (retryCount >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return@flow
            }

            when (code) {

                // --- 429: Too many requests (rate limit) ---
                429 -> {
                    // Retry-After is read as whole seconds and turned into ms, e.g. "3" becomes
                    // 3000; a missing or non-numeric header gives null.
                    val retryAfter =
                        e.response()?.headers()?.get("Retry-After")?.toLongOrNull()?.times(1000)

                    val baseDelay = retryAfter ?: delayMs // fallback to exponential backoff

                    // The server hint is capped at 60 seconds, then 0 to 499 ms of jitter is
                    // added.
                    val waitTime = baseDelay.coerceAtMost(60_000L)
                    val jitter = Random.nextLong(0, 500)
                    val finalDelay = waitTime + jitter

                    delay(finalDelay)

                    // Doubled even when Retry-After was used, so a later fallback starts from a
                    // larger base.
                    delayMs = (delayMs * 2).coerceAtMost(maxDelayMs)

                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayMs ms (attempt $retryCount)"
                    )

                    retryCount++
                }

                // --- 5xx: Server errors, retry ---
                in 500..599 -> {
                    // Each 5xx wait is capped at 5000 ms, so with delayMs 8000 it waits 5000 plus
                    // jitter.
                    val waitTime = delayMs.coerceAtMost(5000)
                    val finalDelay = Random.nextLong(0, 500) + waitTime
                    delay(finalDelay)

                    delayMs = (delayMs * 2).coerceAtMost(maxDelayMs)

                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayMs ms (attempt $retryCount)"
                    )

                    retryCount++
                }

                // --- 401, 404 → do NOT retry ---
                401 -> {
                    emit(DataState.Error(Exception("Unauthorized")))
                    return@flow
                }

                404 -> {

                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayMs ms (attempt $retryCount)"
                    )

                    emit(DataState.Error(Exception("Not found")))
                    return@flow
                }

                // --- other HTTP errors, don't retry ---
                else -> {
                    emit(DataState.Error(Exception("HTTP $code")))
                    return@flow
                }
            }
        } catch (e: IOException) {

            // Network timeouts or no connection
            if (retryCount >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return@flow
            }

            // No per-wait cap here beyond maxDelayMs.
            val waitTime = Random.nextLong(0, 500)
            delay(waitTime + delayMs)

            delayMs = (delayMs * 2).coerceAtMost(maxDelayMs)
            retryCount++

        } catch (e: Exception) {

            // Unknown error → do not retry
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return@flow
        }
    }
    success?.let { emit(it) }
}
