/*
 * Runs one paged specialty sync request with retries, reporting to a flow collector as DataState
 * values: Loading first, then one Success or Error. Each attempt has a 30-second timeout. 429, 5xx
 * and I/O failures back off and retry, while other failures end the call at once. The wait doubles
 * after each retry up to maxDelayMs, plus 0–499 ms of random jitter. With a 1000 ms start and an
 * 8000 ms cap, I/O retries wait about 1000, 2000, 4000, 8000 and 8000 ms. At most maxRetries + 1
 * attempts run.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState

import java.io.IOException

import kotlin.math.min
import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

import logging.AppLog

import retrofit2.HttpException

internal suspend fun <T> safeApiCallGetSpecialty(
    collector: FlowCollector<DataState<T>>,
    initialDelayMs: Long,
    maxRetries: Int,
    maxDelayMs: Long,
    serviceHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
) {
    collector.emit(DataState.Loading<T>())
    // attempt counts the retries already made, and currentDelay is the backoff base for the next
    // wait before any cap.
    var attempt = 0
    var currentDelay = initialDelayMs

    var success: DataState<T>? = null
    while (true) {
        try {
            // Timeout for each attempt
            val response = withTimeout(30_000) {
                getSpecialtySafeApiCall(serviceHolder, pageSize, pageNumber, syncKey, syncDate)
            }
            @Suppress("UNCHECKED_CAST")
            success = DataState.Success(response as T)
            break
        } catch (e: HttpException) {
            val code = e.code()
            // This check runs before the status switch, so once retries are used up even a 401 or
            // 404 is reported as max retries reached. With maxRetries 0, the first HTTP error ends
            // the call here.
            if (attempt >= maxRetries) {
                collector.emit(
                    DataState.Error(
                        Exception("HTTP $code (max retries reached)")
                    )
                )
                return
            }
            when (code) {
                401 -> {
                    collector.emit(
                        DataState.Error(
                            Exception("Unauthorized")
                        )
                    )
                    return
                }

                404 -> {
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    collector.emit(
                        DataState.Error(
                            Exception("Not found")
                        )
                    )
                    return
                }

                429 -> {
                    // Retry-After is read only as whole seconds, and any other form gives null and
                    // falls back to currentDelay. For example, "120" gives 120000 ms, which is
                    // capped to 60000 ms plus jitter.
                    val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()
                    val okhttpDelay = retryAfter?.let { it * 1000L }
                    val delayMs = okhttpDelay ?: currentDelay
                    val cappedDelay = min(delayMs, 60_000L)
                    delay(cappedDelay + Random.nextLong(0, 500))
                    // The backoff base doubles even when Retry-After chose this wait, so a later
                    // retry without the header waits longer.
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMs)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }

                in 500..599 -> {
                    // Server errors wait at most 5000 ms plus jitter, even after currentDelay has
                    // grown past that.
                    val cappedDelay = min(currentDelay, 5_000L)
                    delay(cappedDelay + Random.nextLong(0, 500))
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMs)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }

                else -> {
                    collector.emit(
                        DataState.Error(
                            Exception("HTTP $code")
                        )
                    )
                    return
                }
            }
        } catch (e: IOException) {
            if (attempt >= maxRetries) {
                collector.emit(
                    DataState.Error(
                        Exception("Network error: ${e.message}")
                    )
                )
                return
            }
            delay(currentDelay + Random.nextLong(0, 500))
            currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMs)
            attempt++
        } catch (e: Exception) {
            collector.emit(
                DataState.Error(
                    Exception("Unexpected error: ${e.message}")
                )
            )
            return
        }
    }
    // success is set only on the break path, because every failure branch either returns or loops.
    success?.let { collector.emit(it) }
}
