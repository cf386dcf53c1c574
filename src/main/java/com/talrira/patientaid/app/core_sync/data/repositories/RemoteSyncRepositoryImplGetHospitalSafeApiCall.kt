/*
 * Makes one paged hospital sync request and reports it to the collector as DataState values:
 * Loading first, then one Success or Error. HTTP 429 and 5xx responses and IOExceptions are
 * retried with jittered backoff that doubles up to maxDelayMs, for at most maxRetries retries.
 * Other HTTP codes, and any other exception, end the call at once with an Error.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState

import java.io.IOException

import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

import retrofit2.HttpException

import logging.AppLog

internal suspend fun getHospitalSafeApiCall(
    collector: FlowCollector<DataState<Any?>>,
    initialDelayMs: Long,
    maxRetries: Int,
    maxDelayMs: Long,
    apiHolder: SyncApiHolder,
    pageNumber: Int,
    pageSize: Int,
    syncKey: String,
    syncDate: String
) {
    // Loading goes out before the first attempt, so collectors see it even when that attempt
    // fails.
    collector.emit(DataState.Loading())
    // attempt counts the retries already made, and currentDelay is the backoff base that doubles
    // after each retried failure.
    var attempt = 0
    var currentDelay = initialDelayMs

    var success: DataState<Any?>? = null
    while (true) {
        try {
            val result = withTimeout(30000) { // 30s timeout
                apiHolder.apiService.getHospital(
                    pageNumber,
                    syncKey,
                    syncDate,
                    pageSize.toString()
                )
            }
            // A non-2xx Response is rethrown as HttpException so that it goes through the
            // status-code handling below.
            if (!result.isSuccessful) throw HttpException(result)
            success = DataState.Success(result)
            break
        } catch (e: HttpException) {
            val code = e.code()
            // This check runs before the code is looked at, so with maxRetries = 3 the fourth
            // failed response (attempt 3) ends in an Error even for 429 or 5xx.
            if (attempt >= maxRetries) {
                collector.emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return
            }

            when (code) {
                429 -> {
                    // Honor Retry-After header if present
                    val retryAfterSec = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()
                    // A Retry-After value in seconds replaces the backoff: "7" gives 7000 ms,
                    // while a missing or non-numeric header falls back to currentDelay.
                    val delayMs = retryAfterSec?.times(1000) ?: currentDelay
                    val safeDelay = minOf(delayMs, 60000L) // cap at 60s

                    delay(safeDelay + Random.nextLong(0, 500)) // add jitter
                    // With initialDelayMs 1000 and maxDelayMs 8000, the base goes 1000, 2000,
                    // 4000, 8000, 8000.
                    currentDelay = minOf(currentDelay * 2, maxDelayMs)
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }

                in 500..599 -> {
                    // Exponential backoff for server errors
                    delay(minOf(currentDelay, 5000L) + Random.nextLong(0, 500))
                    // The 5xx wait caps currentDelay at 5000 ms, so growth past that lengthens
                    // only the 429 fallback and IOException waits.
                    currentDelay = minOf(currentDelay * 2, maxDelayMs)
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }

                else -> {
                    // 401 and 404 get fixed messages, and any other code keeps its number in the
                    // message.
                    val err = when (code) {
                        401 -> Exception("Unauthorized")
                        404 -> {
                            AppLog.tag("SafeApiCall")
                            AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                            Exception("Not found")
                        }

                        else -> Exception("HTTP $code")
                    }
                    collector.emit(DataState.Error(err))
                    return
                }
            }
        } catch (e: IOException) {
            if (attempt >= maxRetries) {
                collector.emit(DataState.Error(Exception("Network error: ${e.message}")))
                return
            }
            // This wait is bounded only by maxDelayMs through currentDelay, with no fixed cap.
            delay(currentDelay + Random.nextLong(0, 500)) // jitter
            currentDelay = minOf(currentDelay * 2, maxDelayMs)
            attempt++
        } catch (e: Exception) {
            // Includes TimeoutCancellationException
            collector.emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return
        }
    }
    // success is set just before the loop's only break, so this emits the whole Retrofit Response,
    // not just its body.
    success?.let { collector.emit(it) }
}
