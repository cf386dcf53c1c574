/*
 * Runs a paged ambulance request as a flow step. It emits Loading, then exactly one Success or
 * Error. HTTP 429, 5xx and IOException failures are retried with exponential backoff plus up to
 * one second of random jitter; any other failure ends the flow at once. All retryable paths share
 * attempt and currentDelay, so mixed failures draw on one retry budget.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.io.IOException
import kotlin.random.Random
import retrofit2.HttpException

suspend fun FlowCollector<DataState<Any>>.safeApiCallAmbulance(
    initialDelayMs: Long,
    maxRetries: Int,
    maxDelayMs: Long,
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
) {

    emit(DataState.Loading())

    // Counts retries already made, so with maxRetries 3 at most four requests are sent before the
    // max-retries error.
    var attempt = 0
    var currentDelay = initialDelayMs

    // Success is emitted after the loop, outside the try, so an exception thrown by a downstream
    // collector is not caught as a request failure.
    var success: DataState<Any>? = null
    while (true) {

        try {

            val data = withTimeout(30_000) {
                requestAmbulance(
                    apiHolder,
                    pageNumber,
                    syncKey,
                    syncDate,
                    pageSize
                )
            }

            success = DataState.Success(data)
            break
        } catch (e: HttpException) {

            val code = e.code()

            // The retry limit applies to every HTTP error code
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return
            }

            // The limit is checked before this branch, so a 401 or 404 after retries are exhausted
            // reports the max-retries message instead.
            when (code) {

                401 -> {
                    emit(DataState.Error(Exception("Unauthorized")))
                    return
                }

                404 -> {
                    Timber.tag("SafeApiCall").w("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    emit(DataState.Error(Exception("Not found")))
                    return
                }

                429 -> {

                    // Retry-After is given in seconds
                    val retryAfter = e.response()
                        ?.headers()
                        ?.get("Retry-After")
                        ?.toLongOrNull()

                    val delayTime =
                        retryAfter?.times(1000L) ?: currentDelay

                    // For example, Retry-After 120 gives 120000 ms, capped to 60000. A missing or
                    // non-numeric header falls back to currentDelay.
                    val cappedDelay = delayTime.coerceAtMost(60000L)

                    delay(cappedDelay + Random.nextLong(0, 1000))

                    // Starting from 1000 with maxDelayMs 8000, later waits grow to 2000, 4000,
                    // 8000, 8000.
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMs)

                    Timber.tag("SafeApiCall").w("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")

                    attempt++
                }

                in 500..599 -> {

                    // Server errors wait at most 5 seconds plus jitter, even after currentDelay
                    // has grown past that.
                    val serverDelay = currentDelay.coerceAtMost(5000L)

                    delay(serverDelay + Random.nextLong(0, 1000))

                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMs)

                    Timber.tag("SafeApiCall").w("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")

                    attempt++
                }

                else -> {

                    emit(DataState.Error(Exception("HTTP $code")))
                    return
                }
            }

        } catch (e: IOException) {

            if (attempt >= maxRetries) {

                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return
            }

            delay(currentDelay + Random.nextLong(0, 1000))

            currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMs)

            attempt++
        } catch (e: Exception) {

            // An expired withTimeout lands here, because TimeoutCancellationException is neither
            // HttpException nor IOException, so it is not retried.
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return
        }
    }
    success?.let { emit(it) }
}
