/*
 * Runs a paged doctors request inside a flow, emitting Loading and then exactly one Success or
 * Error. HTTP 429, 5xx and IOException failures are retried with doubling, jittered delays; any
 * other HTTP code or exception ends the loop at once. All retry paths share retryCount and
 * currentDelay, so mixed failures draw on one budget.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState
import logging.AppLog
import java.io.IOException
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException

internal suspend fun FlowCollector<DataState<Any>>.safeApiCallDoctors(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    service: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
) {
    // The limit check comes before each retry, so maxRetries 3 allows four attempts in total.
    var retryCount = 0
    // With initialDelay 1000 and maxDelay 8000 the waits are 1000, 2000, 4000, 8000 and 8000 ms,
    // each plus 0 to 499 ms of jitter.
    var currentDelay = initialDelay

    emit(DataState.Loading())

    // Emitting Success after the loop keeps collector exceptions out of the catch blocks.
    var success: DataState<Any>? = null
    while (true) {
        try {
            val response = withTimeout(30_000L) {
                fetchDoctors(service, pageSize, pageNumber, syncKey, syncDate)
            }
            success = DataState.Success(response)
            break
        } catch (e: HttpException) {
            val code = e.code()
            when {
                // This is checked first, so exhausted retries stop 429 and 5xx responses too.
                retryCount >= maxRetries -> {
                    emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                    break
                }

                code == 429 -> {
                    // Retry-After is read only as whole seconds, so 3 becomes 3000 ms. A date
                    // value or a missing header falls back to currentDelay, and the wait is capped
                    // at 60 seconds.
                    val retryAfter = e.response()?.headers()?.get("Retry-After")
                        ?.toLongOrNull()?.times(1000)
                    val delayTime = retryAfter ?: currentDelay
                    delay(min(delayTime, 60_000L) + Random.nextLong(0, 500))
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $retryCount)")
                    retryCount++
                }

                code in 500..599 -> {
                    // Each server-error wait is capped at 5 seconds.
                    delay(min(currentDelay, 5_000L) + Random.nextLong(0, 500))
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $retryCount)")
                    retryCount++
                }

                else -> {
                    // Other codes, such as 400 or 403, are not retried.
                    emit(
                        DataState.Error(
                            Exception(
                                when (code) {
                                    401 -> {
                                        "Unauthorized"
                                    }

                                    404 -> {
                                        AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $retryCount)")
                                        "Not found"
                                    }

                                    else -> "HTTP $code"
                                }
                            )
                        )
                    )
                    break
                }
            }
        } catch (e: IOException) {
            if (retryCount >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                break
            }
            // Network errors skip the HTTP caps and wait the full currentDelay.
            delay(currentDelay + Random.nextLong(0, 500))
            currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
            retryCount++
        } catch (e: Exception) {
            // An empty body lands here without a retry. So does the 30 second timeout, which
            // throws TimeoutCancellationException.
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            break
        }
    }
    success?.let { emit(it) }
}

// Single request of the doctors list; a non-successful response is raised as HttpException
private suspend fun fetchDoctors(
    service: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): Any {
    val response = service.apiService.getDoctors(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )

    if (!response.isSuccessful) {
        throw HttpException(response)
    }

    return response.body() ?: throw Exception("Empty response body")
}
