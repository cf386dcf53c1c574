package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_utils.DataState
import java.io.IOException
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import logging.AppLog
import retrofit2.HttpException

internal fun symptomsFlow(
    initialDelayMs: Long,
    maxRetries: Int,
    maxDelayMs: Long,
    syncApiHolder: SyncApiHolder,
    pageNumber: Int,
    pageSize: Int,
    languageCode: String,
    userToken: String
) = flow {

    // Loading is emitted once, not again for each retry.
    emit(DataState.Loading())

    var attempt = 0
    var currentDelay = initialDelayMs

    // Retries with exponential backoff on HTTP 429, HTTP 5xx and network errors
    while (true) {
        try {
            val result = withTimeout(30_000L) {
                syncApiHolder.apiService.getSymptoms(
                    page = pageNumber,
                    size = pageSize,
                    lang = languageCode,
                    authorization = userToken
                )
            }

            emit(DataState.Success(result))
            // Ends the flow, so at most one Success is emitted.
            return@flow

        } catch (e: HttpException) {
            val code = e.code()

            // A call runs at most maxRetries + 1 times. Once retries are used up, any HTTP error,
            // even 401 or 404, is reported here as "max retries reached".
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return@flow
            }

            when (code) {
                429 -> {
                    // Retry-After is read as whole seconds and turned into milliseconds ("5" gives
                    // 5000). A non-numeric value falls back to currentDelay.
                    val retryAfter = e.response()
                        ?.headers()
                        ?.get("Retry-After")
                        ?.toLongOrNull()
                        ?.times(1000)

                    val waitTime = retryAfter ?: currentDelay
                    delay(Random.nextLong() + min(waitTime, 60_000L))

                    // Doubling is capped by maxDelayMs: 1000 with a cap of 8000 gives 1000, 2000,
                    // 4000, 8000, 8000.
                    currentDelay = min(currentDelay * 2, maxDelayMs)
                    AppLog.d("SafeApiCall", "HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }

                in 500..599 -> {
                    // Server errors wait at most 5 s, whatever maxDelayMs allows.
                    delay(Random.nextLong() + min(currentDelay, 5_000L))

                    currentDelay = min(currentDelay * 2, maxDelayMs)
                    AppLog.d("SafeApiCall", "HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }

                401 -> {
                    emit(DataState.Error(Exception("Unauthorized")))
                    return@flow
                }

                404 -> {
                    AppLog.d("SafeApiCall", "HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    emit(DataState.Error(Exception("Not found")))
                    return@flow
                }

                else -> {
                    emit(DataState.Error(Exception("HTTP $code")))
                    return@flow
                }
            }
        } catch (e: IOException) {
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return@flow
            }
            delay(Random.nextLong() + currentDelay)
            currentDelay = min(currentDelay * 2, maxDelayMs)
            attempt++

        } catch (e: Exception) {
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return@flow
        }
    }
}
