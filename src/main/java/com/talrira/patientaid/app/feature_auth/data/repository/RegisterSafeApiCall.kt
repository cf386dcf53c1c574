/*
 * Turns one registerBody request into a flow of DataState: Loading, then Success once a call
 * returns a body, or Error once it gives up. Failures from 429, 5xx and IO are retried with a
 * doubling delay plus random jitter. Other status codes, the 30 s timeout and an empty body fail
 * without retry. Counters are local to each collection.
 */
package com.talrira.patientaid.app.feature_auth.data.repository

import com.talrira.patientaid.activities.retrofit.models.RegistrationModelBody
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.feature_auth.data.model.RegistrationResponseModel
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import kotlin.math.min
import kotlin.random.Random
import logging.AppLog
import retrofit2.HttpException

internal fun registerSafeApiCall(
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    repository: LoginRepositoryImpl,
    body: RegistrationModelBody
): Flow<DataState<RegistrationResponseModel>> = flow {

    emit(DataState.Loading())

    var currentRetry = 0
    var currentDelay = initialDelay
    var result: RegistrationResponseModel? = null

    while (true) {
        try {

            result =
                withTimeout(30000L) {
                    // The same registration body is resent unchanged on each attempt.
                    registerBody(repository.api, body)
                }

            break

        } catch (e: HttpException) {

            val code = e.code()

            // maxRetries counts retries, not attempts: with 2 the call can run three times before
            // this Error.
            if (currentRetry >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                break
            }

            when (code) {

                429 -> {
                    val retryAfterHeader =
                        e.response()?.headers()?.get("Retry-After")

                    // Retry-After in seconds becomes milliseconds, so "10" gives 10000. A date or
                    // missing header falls back to currentDelay.
                    val retryDelay =
                        retryAfterHeader?.toLongOrNull()?.times(1000)
                            ?: currentDelay

                    val sleepFor = min(retryDelay, 60000L)

                    delay(sleepFor + Random.nextLong(0,500))
                }

                in 500..599 -> {
                    // Adds 0 to 499 ms of jitter to a wait capped at 5000 ms.
                    delay(min(currentDelay,5000L) + Random.nextLong(0,500))
                }

                else -> {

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

            // Doubling happens only after a 429 or 5xx wait, and once maxDelay is reached the
            // delay stays there.
            currentDelay = min(currentDelay * 2,maxDelay)

            AppLog.tag("SafeApiCall")
            AppLog.warn("HTTP 429 received, retrying in $currentDelay ms (attempt $currentRetry)")

            currentRetry++

        } catch (e: IOException) {

            if (currentRetry >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                break
            }

            // IO waits use the full delay, so initialDelay 250 and maxDelay 2000 give roughly 250,
            // 500, 1000 and 2000 ms.
            delay(currentDelay + Random.nextLong(0,500))
            currentDelay = min(currentDelay * 2,maxDelay)
            currentRetry++

        } catch (e: Exception) {

            // Catches the timeout and the empty-body Exception. HttpException and IOException were
            // matched above, so the order of the catches matters.
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            break
        }
    }

    result?.let { emit(DataState.Success(it)) }
}
