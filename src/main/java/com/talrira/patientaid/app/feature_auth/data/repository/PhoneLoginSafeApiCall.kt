/*
 * Wraps phoneLoginBody in a cold flow that emits Loading, then retries 429, 5xx and IO failures
 * with doubling, jittered delays until an attempt succeeds or maxRetries is spent. Retry state
 * lives in locals of each collection. Other HTTP codes, the 30 s timeout and an empty body end
 * with a single Error, and a returned body becomes Success.
 */
package com.talrira.patientaid.app.feature_auth.data.repository

import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_auth.data.model.LoginResponseModel
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import kotlin.math.min
import kotlin.random.Random
import logging.AppLog
import retrofit2.HttpException

internal fun phoneLoginSafeApiCall(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    repository: LoginRepositoryImpl,
    phone: String,
    password: String
): Flow<DataState<LoginResponseModel>> = flow {
    emit(DataState.Loading())
    var currentRetry = 0
    var currentDelay = initialDelay
    var result: LoginResponseModel? = null

    while (true) {
        // The same phone and password are resent on every attempt, each bounded by 30 s.
        try {
            // Call network request with timeout
            result = withTimeout(30_000L) { phoneLoginBody(repository.api, phone, password) }
            break
        } catch (e: HttpException) {
            val code = e.code()
            // Checked ahead of the code switch, so once retries are spent even a 401 is reported
            // as "HTTP 401 (max retries reached)".
            if (currentRetry >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                break
            }

            when (code) {
                429 -> {
                    val retryAfterHeader = e.response()?.headers()?.get("Retry-After")
                    // A header of "5" means 5000 ms. Absent or unparsable values use currentDelay,
                    // and the 60 s cap bounds large headers.
                    val retryDelay = retryAfterHeader?.toLongOrNull()?.times(1000) ?: currentDelay
                    val sleepFor = min(retryDelay, 60_000L)
                    delay(sleepFor + Random.nextLong(0, 500))
                }

                in 500..599 -> {
                    // 5xx waits are capped at 5 s even when currentDelay has grown past it.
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
            // Reached only by 429 and 5xx, and the doubled delay applies to the next wait.
            currentRetry++
        } catch (e: IOException) {
            if (currentRetry >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                break
            }
            // An IO failure sleeps the current delay, then doubles it up to maxDelay: initialDelay
            // 500 and maxDelay 4000 give about 500, 1000, 2000 and 4000 ms.
            delay(currentDelay + Random.nextLong(0, 500))
            // ✅ Backoff for next round
            currentDelay = min(currentDelay * 2, maxDelay)
            currentRetry++
        } catch (e: Exception) {
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            break
        }
    }
    result?.let { emit(DataState.Success(it)) }
}
