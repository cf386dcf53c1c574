/*
 * Runs one paged occupations fetch as a Flow that emits Loading, retries certain failures, then
 * emits a single Success or Error. Each attempt is bounded by a 30-second timeout. HTTP 429, 5xx
 * and IOException wait with jittered backoff and retry, while other HTTP codes and other
 * exceptions end the flow immediately.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import logging.AppLog
import retrofit2.HttpException
import java.io.IOException
import kotlin.random.Random

/**
 * The retry limit is checked before each wait, so maxRetries = 3 allows four attempts in all.
 */
fun <T> getOccupationsSafeApiCall(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    serviceHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
): Flow<DataState<T>> = flow {
    emit(DataState.Loading<T>())

    var currentDelay = initialDelay
    var retries = 0

    var success: DataState<T>? = null
    while (true) {
        try {
            // A timeout throws TimeoutCancellationException, which neither the HTTP nor the IO
            // catch matches, so it ends as "Unexpected error".
            val result: T = withTimeout(30_000) {
                fetchOccupations(
                    serviceHolder,
                    pageNumber,
                    syncKey,
                    pageSize
                ) as T
            }
            success = DataState.Success<T>(result)
            break

        } catch (e: HttpException) {
            val code = e.code()
            if (retries >= maxRetries) {
                emit(
                    DataState.Error<T>(
                        error = Exception("HTTP $code (max retries reached)")
                    )
                )
                break
            }

            if (code == 429) {
                // Retry-After is given in seconds
                val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()
                // "Retry-After: 3" gives 3000 ms, and a missing or non-numeric header falls back
                // to currentDelay. The wait is capped at 60 s plus up to 499 ms jitter.
                val delayTime = retryAfter?.times(1000) ?: currentDelay
                delay(delayTime.coerceAtMost(60_000) + Random.nextLong(0, 500))
                // The delay is doubled here because continue skips the doubling at the loop end;
                // with initialDelay 1000 and maxDelay 4000 the waits go 1000, 2000, 4000, 4000.
                currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                AppLog.tag("SafeApiCall")
                AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $retries)")
                retries++
                continue
            }

            if (code in 500..599) {
                // Server errors wait at most 5 s plus jitter, even when currentDelay has grown
                // past that.
                delay(currentDelay.coerceAtMost(5000) + Random.nextLong(0, 500))
                currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                AppLog.tag("SafeApiCall")
                AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $retries)")
                retries++
                continue
            }

            val safeErrorMsg = when (code) {
                401 -> "Unauthorized"
                404 -> {
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $retries)")
                    "Not found"
                }
                else -> "HTTP $code"
            }

            emit(
                DataState.Error<T>(
                    error = Exception(safeErrorMsg)
                )
            )
            break

        } catch (e: IOException) {
            if (retries >= maxRetries) {
                emit(DataState.Error<T>(error = Exception("Network error: ${e.message}")))
                break
            }
            // There is no continue here, so the delay doubles at the loop end.
            delay(currentDelay + Random.nextLong(0, 500))
            retries++

        } catch (e: Exception) {
            emit(DataState.Error<T>(error = Exception("Unexpected error: ${e.message}")))
            break
        }

        currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
    }
    success?.let { emit(it) }
}
