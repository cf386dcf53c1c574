/*
 * Fetches one page of the specialty label index and reports it to a flow collector: Loading first,
 * then a Success or an Error. HTTP 429, 5xx and IOException failures are retried with exponential
 * backoff plus up to 500 ms of jitter. The retry counter and current delay are shared by all
 * failure kinds, so they draw on one budget of maxRetries retries.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import logging.AppLog
import retrofit2.HttpException
import java.io.IOException
import kotlin.math.min
import kotlin.random.Random

internal class SpecialtyLabelIndexSafeApiCall(
    private val initialDelay: Long,
    private val maxRetries: Int,
    private val maxDelay: Long,
    val apiHolder: SyncApiHolder,
    private val pageSize: Int,
    private val pageNumber: Int,
    private val syncKey: String,
    private val syncDate: String
) {
    suspend operator fun invoke(collector: FlowCollector<DataState<Any?>>) {
        collector.emit(DataState.Loading())
        // After each retried failure the delay doubles, capped at maxDelay; initialDelay 1000 and
        // maxDelay 8000 give base waits of 1000, 2000, 4000, 8000, 8000 ms.
        var delayTime = initialDelay
        var attempt = 0

        var success: DataState<Any?>? = null
        while (true) {
            try {
                // A call running past 30 s throws a timeout cancellation exception, which reaches
                // the generic Exception catch and is reported as an unexpected error without a
                // retry.
                val result = withTimeout(30000L) {
                    fetchSpecialtyLabelIndex(apiHolder, pageSize, pageNumber, syncKey, syncDate)
                }
                success = DataState.Success(result)
                break
            } catch (e: HttpException) {
                val code = e.code()
                // attempt counts retries already made, so with maxRetries 3 the request runs at
                // most four times.
                if (attempt >= maxRetries) {
                    collector.emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                    return
                }
                when (code) {
                    429 -> {
                        // Retry-After is given in seconds
                        val retryAfter = e.response()
                            ?.headers()
                            ?.get("Retry-After")
                            ?.toLongOrNull()
                            ?.times(1000L)

                        // Retry-After is converted from seconds to ms, so "3" waits 3000 ms plus
                        // jitter. A missing or non-numeric header falls back to delayTime, and
                        // either value is capped at 60 s.
                        val waitTime = min(retryAfter ?: delayTime, 60000L)
                        val jitter = Random.nextLong(0, 500)

                        delay(waitTime + jitter)
                        delayTime = minOf(delayTime * 2, maxDelay)

                        AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayTime ms (attempt $attempt)")
                        attempt++
                    }

                    in 500..599 -> {
                        // Server errors wait the current backoff but no more than 5 s, even when
                        // maxDelay is larger.
                        val waitTime = min(delayTime, 5000L)
                        val jitter = Random.nextLong(0, 500)
                        delay(waitTime + jitter)
                        delayTime = minOf(delayTime * 2, maxDelay)

                        AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayTime ms (attempt $attempt)")
                        attempt++
                    }

                    else -> {
                        // 401, 404 and every code other than 429 and 5xx are final and are not
                        // retried.
                        val msg = when (code) {
                            401 -> "Unauthorized"
                            404 -> {
                                AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $delayTime ms (attempt $attempt)")
                                "Not found"
                            }
                            else -> "HTTP $code"
                        }
                        collector.emit(DataState.Error(Exception(msg)))
                        return
                    }
                }
            } catch (e: IOException) {
                if (attempt >= maxRetries) {
                    collector.emit(DataState.Error(Exception("Network error: ${e.message}")))
                    return
                }
                val jitter = Random.nextLong(0, 500)
                delay(delayTime + jitter)
                delayTime = minOf(delayTime * 2, maxDelay)
                attempt++
            } catch (e: Exception) {
                collector.emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
                return
            }
        }
        // success is set just before the only break, so the result is emitted whenever the loop
        // ends that way.
        success?.let { collector.emit(it) }
    }
}
