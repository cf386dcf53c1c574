/*
 * Runs getKeysSafeApiCall inside a flow and emits Loading first, then either one Success wrapping
 * the result or one Error. Each attempt has a 30-second timeout. HTTP 429, 5xx and I/O failures
 * are retried up to maxRetries, with doubling delays plus random jitter. Other HTTP codes and
 * other exceptions end the flow at once.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import timber.log.Timber

suspend fun FlowCollector<DataState<Any>>.retryApiCall(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    apiHolder: SyncApiHolder
) {
    emit(DataState.Loading())
    // The HTTP and I/O branches share currentRetry and currentDelay, so mixed failures count
    // against one budget; with maxRetries 3 the call runs at most four times.
    var currentRetry = 0
    var currentDelay = initialDelay

    var success: DataState<Any>? = null
    while (true) {
        try {
            val body = withTimeout(30_000) {
                getKeysSafeApiCall(apiHolder)
            }
            success = DataState.Success(body)
            break
        } catch (e: HttpException) {
            val code = e.code()
            if (currentRetry >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return
            }

            when (code) {
                429 -> {
                    // Retry-After is given in seconds
                    val retryAfter = e.response()
                        ?.headers()?.get("Retry-After")
                        ?.toLongOrNull()?.times(1000)
                    // A missing or non-numeric Retry-After gives null, so the current backoff
                    // delay is used; either wait is capped at 60 seconds, plus 0–499 ms of jitter.
                    val waitTime = retryAfter ?: currentDelay
                    delay(minOf(waitTime, 60_000) + Random.nextLong(0, 500))
                    // With initialDelay 1000 and maxDelay 8000, successive delays are 1000, 2000,
                    // 4000, 8000 and 8000 ms.
                    currentDelay = minOf(currentDelay * 2, maxDelay)
                    Timber.tag("SafeApiCall").d("HTTP 429 received, retrying in $currentDelay ms (attempt $currentRetry)")
                }

                in 500..599 -> {
                    // Server errors wait at most 5 seconds per attempt, while currentDelay itself
                    // keeps growing toward maxDelay.
                    delay(minOf(currentDelay, 5_000) + Random.nextLong(0, 500))
                    currentDelay = minOf(currentDelay * 2, maxDelay)
                    Timber.tag("SafeApiCall").d("HTTP 429 received, retrying in $currentDelay ms (attempt $currentRetry)")
                }

                401 -> {
                    emit(DataState.Error(Exception("Unauthorized")))
                    return
                }

                404 -> {
                    Timber.tag("SafeApiCall").d("HTTP 429 received, retrying in $currentDelay ms (attempt $currentRetry)")
                    emit(DataState.Error(Exception("Not found")))
                    return
                }

                else -> {
                    emit(DataState.Error(Exception("HTTP $code")))
                    return
                }
            }
            currentRetry++
        } catch (e: IOException) {
            if (currentRetry >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return
            }
            delay(currentDelay + Random.nextLong(0, 500))
            currentDelay = minOf(currentDelay * 2, maxDelay)
            currentRetry++
        } catch (e: Exception) {
            // A withTimeout expiry is caught here rather than by the retry branches, so a
            // 30-second timeout ends the flow with no retry.
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return
        }
    }
    success?.let { emit(it) }
}
