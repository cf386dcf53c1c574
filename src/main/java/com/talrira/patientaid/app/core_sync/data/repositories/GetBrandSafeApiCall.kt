/*
 * Runs one brand page request inside a flow, emitting Loading first and then exactly one Success
 * or Error. HTTP 429, HTTP 5xx and IOException are retried after a delay that doubles up to
 * maxDelay, plus up to 500 ms of random jitter. Every other failure ends the flow at once. All
 * retryable paths share retryCount, so maxRetries limits their combined total.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.BrandResponseModel
import com.talrira.patientaid.app.core_utils.DataState
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import logging.AppLog
import retrofit2.HttpException
import kotlin.random.Random

internal suspend fun FlowCollector<DataState<BrandResponseModel>>.getBrandSafeApiCall(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
) {
    emit(DataState.Loading())

    var currentDelay = initialDelay
    var retryCount = 0

    var success: DataState<BrandResponseModel>? = null
    while (true) {
        try {
            // A timeout throws TimeoutCancellationException, which is not retried and reaches the
            // general Exception branch as an unexpected error.
            val result = withTimeout(30_000L) {
                fetchBrand(apiHolder, pageSize, pageNumber, syncKey, syncDate)
            }
            success = DataState.Success(result)
            break
        } catch (e: HttpException) {
            val code = e.code()
            // The limit is checked before any status branch, so once retries are used up even a
            // 401 or 404 reports the max-retries message.
            if (retryCount >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return
            }

            if (code == 429) {
                // Retry-After is given in seconds; the wait is capped at one minute
                val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()?.let { it * 1000 }
                // For example, Retry-After 3 waits 3000 ms plus jitter. With no numeric header,
                // the current backoff is used.
                delay(minOf(retryAfter ?: currentDelay, 60_000L) + Random.nextLong(0, 500))
                currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                retryCount++
                AppLog.tag("SafeApiCall")
                AppLog.debug("HTTP 429 received, retrying in ${currentDelay} ms (attempt ${retryCount - 1})")
                continue
            }

            if (code in 500..599) {
                // Server errors wait at most 5 s. With initialDelay 1000 and maxDelay 8000, the
                // waits are about 1000, 2000, 4000 and then 5000 ms.
                delay(currentDelay.coerceAtMost(5_000L) + Random.nextLong(0, 500))
                currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                retryCount++
                AppLog.tag("SafeApiCall")
                AppLog.debug("HTTP 429 received, retrying in ${currentDelay} ms (attempt ${retryCount - 1})")
                continue
            }

            when (code) {
                401 -> {
                    emit(DataState.Error(Exception("Unauthorized")))
                    return
                }

                404 -> {
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in ${currentDelay} ms (attempt ${retryCount})")
                    emit(DataState.Error(Exception("Not found")))
                    return
                }

                else -> {
                    emit(DataState.Error(Exception("HTTP $code")))
                    return
                }
            }
        } catch (e: IOException) {
            if (retryCount >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return
            }
            // Network failures use the backoff bounded only by maxDelay.
            delay(currentDelay + Random.nextLong(0, 500))
            currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
            retryCount++
        } catch (e: Exception) {
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return
        }
    }
    // success is set only just before the break, so reaching here means one attempt succeeded.
    success?.let { emit(it) }
}
