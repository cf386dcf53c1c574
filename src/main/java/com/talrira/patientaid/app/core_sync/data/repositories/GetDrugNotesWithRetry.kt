/*
 * Fetches one page of drug notes and reports progress to a flow collector, retrying rate-limit,
 * server and network failures with exponential backoff and random jitter. Loading is emitted
 * first, then exactly one Success or Error. The loop keeps the current backoff delay and retry
 * count across attempts. Other HTTP failures, timeouts and unexpected exceptions end it at once
 * with an Error.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState

import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

import kotlin.random.Random

import retrofit2.HttpException

import logging.AppLog

private suspend fun getDrugNotesWithRetry(
    flowCollector: FlowCollector<DataState<Any>>,
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    repository: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
) {
    flowCollector.emit(DataState.Loading()) // Emit loading state
    // Doubles after each retry, capped at maxDelay: with initialDelay 1000 and maxDelay 8000 the
    // waits grow 1000, 2000, 4000, 8000, 8000.
    var currentDelay = initialDelay
    var attempt = 0

    var success: DataState<Any>? = null
    while (true)
    {
        try
        {
            // A timeout throws TimeoutCancellationException, which is not an IOException, so it
            // reaches the generic catch and is not retried.
            val result: Any = withTimeout(30_000L) {
                fetchDrugNote(
                    repository,
                    pageSize,
                    pageNumber,
                    syncKey,
                    syncDate
                )
            }

            success = DataState.Success(result)
            break
        }
        catch (e: HttpException)
        {
            val statusCode = e.code()
            // This check runs before the status switch, so once the limit is reached even a 401 or
            // 404 reports the max-retries message.
            if (attempt >= maxRetries) {
                flowCollector.emit(DataState.Error(Exception("HTTP $statusCode (max retries reached)")))
                return
            }
            when (statusCode)
            {
                401 -> {
                    flowCollector.emit(DataState.Error(Exception("Unauthorized")))
                    return
                }
                404 -> {
                    AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    flowCollector.emit(DataState.Error(Exception("Not found")))
                    return
                }
                429 -> {
                    // Try to parse Retry-After header (seconds), capped at one minute
                    val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()?.times(1000)
                    // For example, Retry-After 90 gives 90000 ms, which is cut to 60000, plus up
                    // to 499 ms of jitter.
                    val waitTime = (retryAfter ?: currentDelay).coerceAtMost(60_000L)
                    val jitter = Random.nextLong(0, 500)
                    delay(waitTime + jitter)
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                    AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }
                in 500..599 -> {
                    // Retry on server errors
                    val jitter = Random.nextLong(0, 500)
                    // Server errors wait at most 5 seconds plus jitter, even when the backoff
                    // delay has grown larger.
                    delay(currentDelay.coerceAtMost(5000L) + jitter)
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                    AppLog.debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }
                else -> {
                    flowCollector.emit(DataState.Error(Exception("HTTP $statusCode")))
                    return
                }
            }
        }
        catch (e: IOException)
        {
            // The post-increment compares the count from before this failure, so with maxRetries 3
            // the fourth network failure in a row emits the error.
            if (attempt++ >= maxRetries) {
                flowCollector.emit(DataState.Error(Exception("Network error: ${e.message}")))
                return
            }
            val jitter = Random.nextLong(0, 500)
            delay(currentDelay + jitter)
            currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
        }
        catch (e: Exception)
        {
            // Unexpected error, do not retry
            flowCollector.emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return
        }
    }
    success?.let { flowCollector.emit(it) }
}
