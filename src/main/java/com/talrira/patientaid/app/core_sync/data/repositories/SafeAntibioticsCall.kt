/*
 * Wraps one paged antibiotics request in a flow that emits Loading, then a single Success or
 * Error. Each attempt runs antibioticsSafeApiCall under a 30-second timeout. HTTP 429, 5xx and
 * IOException are retried after jittered, doubling delays, while other failures end the flow at
 * once. currentDelay and attempt carry backoff state across loop passes.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

import logging.AppLog

import retrofit2.HttpException

import java.io.IOException

import kotlin.random.Random

fun safeAntibioticsCall(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    repo: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
) = flow {
    emit(DataState.Loading())
    var currentDelay = initialDelay
    var attempt = 0
    // Set just before the Success emit, so an exception thrown downstream during that emit is
    // rethrown rather than turned into an Error emission.
    var delivered = false
    // Retries with exponential backoff on HTTP 429, 5xx and network errors
    while (true) {
        try {
            val response = withTimeout(30_000L) {
                antibioticsSafeApiCall(
                    repo,
                    pageSize,
                    pageNumber,
                    syncKey,
                    syncDate
                )
            }
            delivered = true
            emit(DataState.Success(response))
            return@flow
        } catch (e: HttpException) {
            if (delivered) throw e
            val code = e.code()
            when {
                // Checked before the status code, so maxRetries 3 allows four requests in all, and
                // maxRetries 0 allows no retry.
                attempt >= maxRetries -> {
                    emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                    return@flow
                }

                code == 429 -> {
                    // Retry-After is read as whole seconds; a missing or non-numeric header gives
                    // null and falls back to currentDelay.
                    val after = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()?.times(
                        1000
                    )
                    // Example: Retry-After 3 waits 3000 ms plus 0 to 499 ms jitter, and the base
                    // wait is capped at 60 seconds.
                    val wait = (after ?: currentDelay).coerceAtMost(60_000L) + Random.nextLong(0, 500)
                    delay(wait)
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }

                code in 500..599 -> {
                    // With initialDelay 1000 and maxDelay 8000, the base waits are 1000, 2000,
                    // 4000, then 5000 ms, because the sleep is capped even as currentDelay keeps
                    // doubling.
                    val wait = currentDelay.coerceAtMost(5_000L) + Random.nextLong(0, 500)
                    delay(wait)
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }

                else -> {
                    val msg = when (code) {
                        401 -> "Unauthorized"
                        404 -> {
                            AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                            "Not found"
                        }

                        else -> "HTTP $code"
                    }
                    emit(DataState.Error(Exception(msg)))
                    return@flow
                }
            }
        } catch (e: IOException) {
            if (delivered) throw e
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return@flow
            }
            delay(Random.nextLong(0, 500) + currentDelay)
            currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
            attempt++
        } catch (e: Exception) {
            if (delivered) throw e
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return@flow
        }
    }
}
