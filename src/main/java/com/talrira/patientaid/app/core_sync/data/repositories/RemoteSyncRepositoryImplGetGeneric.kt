/*
 * Fetches one page through genericSafeApiCall as a Flow that emits Loading first and then ends
 * with one Error or one Success. Each failure is sorted by kind: HTTP 429, HTTP 5xx and
 * IOException wait and retry, while 401, 404, other HTTP codes and other exceptions end the loop
 * with an Error. All retrying branches share one retry counter and one doubling delay.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import logging.AppLog
import java.io.IOException
import kotlin.random.Random

fun <T : Any, D : Any> getGeneric(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    serviceHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
): Flow<DataState<T>> = flow {
    emit(DataState.Loading())
    // Doubles after each retry up to maxDelay; for example, initialDelay 1000 and maxDelay 8000
    // give waits of 1000, 2000, 4000, 8000, 8000 ms before jitter.
    var currentDelay = initialDelay
    var retries = 0

    // Held until the loop ends, so Success is emitted only after all retries are done.
    var success: DataState<T>? = null
    while (true) {
        try {
            // A call over 30 s throws TimeoutCancellationException, an Exception, so it ends the
            // loop through the last catch.
            val result = withTimeout(30_000) {
                genericSafeApiCall(
                    serviceHolder,
                    pageSize,
                    pageNumber,
                    syncKey,
                    syncDate,
                ) as T
            }
            success = DataState.Success(result)
            break
        } catch (e: HttpException) {
            // Checked before the status code, so with maxRetries 3 the fourth failing attempt ends
            // the flow whatever its code.
            if (retries >= maxRetries) {
                emit(DataState.Error(Exception("HTTP ${e.code()} (max retries reached)")))
                break
            }
            when (e.code()) {
                429 -> {
                    // Check for Retry-After header
                    val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()
                    // Retry-After is read as whole seconds, so "3" gives 3000 ms; a missing or
                    // non-numeric header falls back to currentDelay.
                    val waitTime = retryAfter?.times(1000)
                        ?: currentDelay // Use Retry-After or exponential backoff

                    // Add random jitter
                    val jitter = Random.nextLong(0, 500)
                    // Capped at 60 s before adding 0–499 ms jitter.
                    val delayTime = waitTime.coerceAtMost(60_000).plus(jitter)

                    delay(delayTime)
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                    AppLog.debug("SafeApiCall HTTP 429 received, retrying in $currentDelay ms (attempt $retries)")
                    retries++
                }

                in 500..599 -> {
                    // Retry server errors (5xx) similarly
                    delay(currentDelay.coerceAtMost(5000) + Random.nextLong(0, 500))
                    // Server errors wait at most 5 s, but still double currentDelay for later
                    // retries.
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                    AppLog.debug("SafeApiCall HTTP 429 received, retrying in $currentDelay ms (attempt $retries)")
                    retries++
                }

                401 -> {
                    emit(DataState.Error(Exception("Unauthorized")))
                    break
                }

                404 -> {
                    AppLog.debug("SafeApiCall HTTP 429 received, retrying in $currentDelay ms (attempt $retries)")
                    emit(DataState.Error(Exception("Not found")))
                    break
                }

                else -> {
                    emit(DataState.Error(Exception("HTTP ${e.code()}")))
                    break
                }
            }
        } catch (e: IOException) {
            if (retries >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                break
            }
            val jitter = Random.nextLong(0, 500)
            delay(currentDelay + jitter)
            retries++
            currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
        } catch (e: Exception) {
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            break
        }
    }
    success?.let { emit(it) }
}
