/*
 * Wraps a suspending network call in a Flow that emits Loading, then exactly one Success or Error,
 * retrying some failures with exponential backoff plus up to 500 ms of random jitter. The call
 * runs on the IO dispatcher. HTTP 429 and 5xx responses and IOExceptions are retried, while other
 * HTTP codes and any other exception end the flow with an Error at once. currentDelay doubles
 * after each retried failure, up to maxDelay. attempt counts failures, so at most maxRetries + 1
 * calls are made.
 */
package com.talrira.patientaid.app.core_sync.data.helpers

import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import kotlin.random.Random
import retrofit2.HttpException

inline fun <reified T> safeApiCall(
    maxRetries: Int = 1,
    initialDelay: Long = 1000L,
    maxDelay: Long = 60_000L,
    crossinline apiCall: suspend () -> T
): Flow<DataState<T>> = flow {
    emit(DataState.Loading())
    var currentDelay = initialDelay
    var attempt = 0

    while (true) {
        // Success is emitted after the try, so what the collector throws reaches it unchanged.
        var success: DataState<T>? = null
        try {
            val result = withContext(Dispatchers.IO) { apiCall() }
            success = DataState.Success(result)
        } catch (e: HttpException) {
            val code = e.code()
            // With the default maxRetries of 1, a second retryable failure arrives with attempt 1
            // and ends the flow here, so two calls are made in all.
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return@flow
            }
            when (code) {
                429 -> {
                    // Read Retry-After header if present
                    val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()?.times(1000)
                    // Retry-After is read as whole seconds, so a value of 120 becomes 120000 ms
                    // and this cap cuts it to 60000, whatever maxDelay is. Without the header, the
                    // backoff delay is used.
                    val delay = minOf(retryAfter ?: currentDelay, 60_000L)
                    delay(Random.nextLong(0, 500) + delay)
                    currentDelay = minOf(currentDelay * 2, maxDelay)
                }
                in 500..599 -> {
                    delay(Random.nextLong(0, 500) + minOf(currentDelay, 5000L)) // cap to 5s
                    // The backoff keeps doubling past the 5 s cap, which limits only this wait, so
                    // a later 429 or IOException waits the full value.
                    currentDelay = minOf(currentDelay * 2, maxDelay)
                }
                404 -> {
                    Timber.tag("SafeApiCall").d("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    emit(DataState.Error(Exception("Not found")))
                    return@flow
                }
                401 -> {
                    emit(DataState.Error(Exception("Unauthorized")))
                    return@flow
                }
                else -> {
                    emit(DataState.Error(Exception("HTTP $code")))
                    return@flow
                }
            }
            Timber.tag("SafeApiCall").d("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
        } catch (e: IOException) {
            if (attempt >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return@flow
            }
            delay(currentDelay + Random.nextLong(0, 500))
            currentDelay = minOf(currentDelay * 2, maxDelay)
        } catch (e: Exception) {
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return@flow
        }
        success?.let { emit(it); return@flow }
        attempt++
    }
}
