/*
 * Wraps requestAdvertisement in a cold flow that emits Loading, then one Success or one Error.
 * Each attempt runs under a 30-second timeout. HTTP 429, HTTP 5xx and IOException are retried
 * after a jittered delay whose base doubles up to maxDelayMs, while other HTTP codes and any other
 * exception end the flow at once. All retryable kinds share one attempt counter, so maxRetries
 * bounds their total.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.AdvertisementResponseModel
import com.talrira.patientaid.app.core_utils.DataState
import java.io.IOException
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import timber.log.Timber

internal fun advertisementRetryFlow(
    initialDelayMs: Long,
    maxRetries: Int,
    maxDelayMs: Long,
    api: SyncApiHolder,
    syncKey: String,
    pageNumber: Int,
    syncDate: String,
    pageSize: Int,
): Flow<DataState<AdvertisementResponseModel>> = flow {
    emit(DataState.Loading())

    var currentDelay = initialDelayMs
    var attempt = 0

    // Success is emitted after the loop, outside the try, so an exception thrown downstream during
    // that emit is not caught and reported as an Error.
    var success: DataState<AdvertisementResponseModel>? = null
    while (true) {
        try {
            // Enforce per-call timeout (30s)
            val data = withTimeout(30_000) {
                // A timeout throws TimeoutCancellationException, which is neither HTTP nor IO, so
                // it reaches the last catch and ends the flow without a retry.
                requestAdvertisement(api, syncKey, pageNumber, syncDate, pageSize)
            }
            success = DataState.Success(data)
            break
        } catch (e: HttpException) {
            val code = e.code()
            // Checked before waiting, so with maxRetries 2 the request runs at most three times.
            if (attempt >= maxRetries) {
                // Out of retries
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return@flow
            }

            if (code == 429) {
                // 429: respect Retry-After (seconds), else use currentDelay
                val retryAfterMs = e.response()
                    ?.headers()
                    ?.get("Retry-After")
                    ?.toLongOrNull()
                    ?.times(1000)

                // Retry-After of 3 gives 3000 ms; a missing or non-numeric value falls back to
                // currentDelay.
                val waitMs = retryAfterMs ?: currentDelay
                delay(waitMs.coerceAtMost(60_000L) + Random.nextLong(0, 500)) // +jitter, cap at 60s
            } else if (code in 500..599) {
                // 5xx: transient; back off with cap
                delay(currentDelay.coerceAtMost(5_000L) + Random.nextLong(0, 500))
            } else {
                // Non-retryable -> emit error immediately
                emit(
                    DataState.Error(
                        when (code) {
                            404 -> {
                                Timber.tag("SafeApiCall").w("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                                Exception("Not found")
                            }
                            401 -> Exception("Unauthorized")
                            else -> Exception("HTTP $code")
                        }
                    )
                )
                return@flow
            }

            // With initialDelayMs 1000 and maxDelayMs 8000, base waits run 1000, 2000, 4000, 8000,
            // 8000 ms plus jitter, and 5xx waits stop at 5000.
            currentDelay = min(currentDelay * 2, maxDelayMs)
            Timber.tag("SafeApiCall").w("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
            attempt++

        } catch (e: IOException) {
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return@flow
            }
            delay(currentDelay + Random.nextLong(0, 500)) // + jitter
            currentDelay = min(currentDelay * 2, maxDelayMs)
            attempt++

        } catch (e: Exception) {
            // Non-retryable & non-HTTP/IO → emit once
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return@flow
        }
    }
    // Reached only through the break, so success is set here.
    success?.let { emit(it) }
}
