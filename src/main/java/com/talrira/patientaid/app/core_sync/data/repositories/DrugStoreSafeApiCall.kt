/*
 * Makes one paged sync request and reports it as a flow: first Loading, then exactly one Success
 * or Error. Each pass of the loop calls genericSafeApiCall under a 30 second timeout. HTTP 429,
 * HTTP 5xx and IOException are retried with exponential backoff and 0–499 ms of random jitter.
 * Every other failure ends the flow at once. The backoff delay and the attempt count are local to
 * each collection of the flow.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.GenericResponseModel
import com.talrira.patientaid.app.core_utils.DataState

import java.io.IOException

import kotlin.math.min
import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

import logging.AppLog

import retrofit2.HttpException

fun drugStoreSafeApiCall(
    initialDelay: Long,
    maxRetries: Int ,
    maxDelay: Long,
    serviceHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): Flow<DataState<GenericResponseModel>> = flow {
    // The backoff doubles after every retry and is capped at maxDelay. With initialDelay 1000 and
    // maxDelay 5000, the waits are 1000, 2000, 4000, then 5000 ms.
    var delayTime = initialDelay
    var attempt = 0
    emit(DataState.Loading())

    // The success result is kept until after the loop, so that only one result is emitted from a
    // single place.
    var success: DataState<GenericResponseModel>? = null
    while (true) {
        try {
            // A timeout throws TimeoutCancellationException, which is neither an HttpException nor
            // an IOException. It therefore falls to the last catch and is not retried.
            val response = withTimeout(30_000) { // 30 sec timeout
                genericSafeApiCall(
                    serviceHolder = serviceHolder,
                    pageSize = pageSize,
                    pageNumber = pageNumber,
                    syncKey = syncKey,
                    syncDate = syncDate
                )
            }
            success = DataState.Success(response)
            break
        } catch (e: HttpException) {
            val code = e.code()
            // Attempts start at 0, so there are at most maxRetries retries, or maxRetries + 1
            // calls in all. With maxRetries 3, the fourth failure ends the flow.
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                break
            }

            when (code) {
                429 -> {
                    // ✅ Respect Retry-After header if available
                    val retryAfter =
                        e.response()?.headers()?.get("Retry-After")?.toLongOrNull()?.times(1000)
                    // Retry-After is read as whole seconds and turned into milliseconds. If the
                    // header is missing or not a number, the current backoff is used instead. Any
                    // wait is capped at 60 s.
                    val waitTime = retryAfter ?: delayTime
                    delay(minOf(waitTime, 60_000) + Random.nextLong(0, 500))
                    delayTime = min(delayTime * 2, maxDelay)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayTime ms (attempt $attempt)")
                    attempt++
                }

                in 500..599 -> {
                    // Server errors wait the backoff, but never more than 5 s before the jitter is
                    // added.
                    delay(minOf(delayTime, 5_000) + Random.nextLong(0, 500))
                    delayTime = min(delayTime * 2, maxDelay)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayTime ms (attempt $attempt)")
                    attempt++
                }

                // Unauthorized is final and is not retried.
                401 -> {
                    emit(DataState.Error(Exception("Unauthorized")))
                    break
                }

                404 -> {
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayTime ms (attempt $attempt)")
                    emit(DataState.Error(Exception("Not found")))
                    break
                }

                else -> {
                    emit(DataState.Error(Exception("HTTP $code")))
                    break
                }
            }
        } catch (e: IOException) {
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                break
            }
            // Network failures use the backoff capped only by maxDelay.
            delay(delayTime + Random.nextLong(0, 500))
            delayTime = min(delayTime * 2, maxDelay)
            attempt++
        } catch (e: Exception) {
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            break
        }
    }
    // This stays null on every path that has already emitted an Error, so nothing more is emitted
    // then.
    success?.let { emit(it) }
}
