/*
 * Runs otpLoginBody in a cold flow, retrying rate-limited, 5xx and IO failures with doubling,
 * jittered waits and turning the outcome into DataState values. Each collection starts its own
 * loop with local counters, so collectors share no state. Other HTTP codes, timeouts and empty
 * bodies end the loop with one Error.
 */
package com.talrira.patientaid.app.feature_auth.data.repository

import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_auth.data.model.PhoneLoginResponse
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import kotlin.math.min
import kotlin.random.Random
import logging.AppLog
import retrofit2.HttpException

/**
 * Safe API call wrapper with timeout and exponential backoff.
 * Emits DataState.Loading first, then Success/Error.
 */
internal fun otpLoginSafeApiCall(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    repository: LoginRepositoryImpl,
    phone: String
): Flow<DataState<PhoneLoginResponse>> = flow {
    emit(DataState.Loading())
    var currentRetry = 0
    var currentDelay = initialDelay
    var result: PhoneLoginResponse? = null

    while (true) {
        // A timeout raises TimeoutCancellationException, which neither the HTTP catch nor the IO
        // catch matches, so it lands in the generic branch and is not retried.
        try {
            // Call network request with timeout
            result = withTimeout(30_000L) { otpLoginBody(repository.api, phone) }
            break
        } catch (e: HttpException) {
            val code = e.code()
            // The cap is checked before the code, so maxRetries = 3 allows four attempts in all,
            // and maxRetries = 0 reports the first failure.
            if (currentRetry >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                break
            }

            when (code) {
                429 -> {
                    val retryAfterHeader = e.response()?.headers()?.get("Retry-After")
                    // Retry-After counts seconds: "3" gives 3000 ms. A missing or non-numeric
                    // value falls back to the current backoff, and the wait is capped at 60 s.
                    val retryDelay = retryAfterHeader?.toLongOrNull()?.times(1000) ?: currentDelay
                    val sleepFor = min(retryDelay, 60_000L)
                    delay(sleepFor + Random.nextLong(0, 500))
                }

                in 500..599 -> {
                    // Waits the backoff, but never more than 5 s, plus 0 to 499 ms of jitter.
                    delay(min(currentDelay, 5_000L) + Random.nextLong(0, 500))
                }

                else -> {
                    // Any other code fails fast
                    val msg = when (code) {
                        401 -> "Unauthorized"
                        404 -> {
                            AppLog.tag("SafeApiCall")
                            AppLog.warn("HTTP 429 received, retrying in $currentDelay ms (attempt $currentRetry)")
                            "Not found"
                        }
                        else -> "HTTP $code"
                    }
                    emit(DataState.Error(Exception(msg)))
                    break
                }
            }

            // ✅ Backoff for next round
            currentDelay = min(currentDelay * 2, maxDelay)
            AppLog.tag("SafeApiCall")
            AppLog.warn("HTTP 429 received, retrying in $currentDelay ms (attempt $currentRetry)")
            currentRetry++
        } catch (e: IOException) {
            if (currentRetry >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                break
            }
            // With initialDelay 1000 and maxDelay 8000, successive IO waits are about 1000, 2000,
            // 4000, 8000 and 8000 ms.
            delay(currentDelay + Random.nextLong(0, 500))
            // ✅ Backoff for next round
            currentDelay = min(currentDelay * 2, maxDelay)
            currentRetry++
        } catch (e: Exception) {
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            break
        }
    }
    // result is set only on the successful break, so error exits add nothing here.
    result?.let { emit(DataState.Success(it)) }
}
