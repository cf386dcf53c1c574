package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.SymptomResponseModel
import retrofit2.HttpException
import retrofit2.Response
import com.talrira.patientaid.app.core_utils.DataState
import java.io.IOException
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import logging.AppLog

/**
 * Suspending function to perform a safe API call for fetching symptoms.
 *
 * This method fetches symptom data by specialty ID in a specific language.
 * It verifies the HTTP response and throws appropriate exceptions on failure.
 *
 * ## Success Scenarios:
 * - Returns a [SymptomResponseModel] if the request is successful and the body is not null.
 *
 * ## Error Scenarios:
 * - Throws [HttpException] if the response is unsuccessful.
 * - Throws a generic [Exception] if the response body is null.
 *
 * @param service API service holder.
 * @param specialtyId The ID of the medical specialty to fetch symptoms for.
 * @param limit The max number of symptoms to fetch.
 * @param language Language code to localize the symptom names and descriptions.
 * @param query Text passed along to the symptoms request.
 * @return A [SymptomResponseModel] containing the list of symptoms.
 *
 * @throws HttpException if the HTTP response indicates failure.
 * @throws Exception if the response body is null.
 */
suspend fun getSymptomsSafeApiCall(
    service: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String,
): SymptomResponseModel {
    // Perform the API call with required query parameters
    val response = service.apiService.getSymptoms(pageNumber, syncKey, syncDate, pageSize.toString())

    // Throw exception if HTTP response code is not 2xx
    if (!response.isSuccessful) {
        // The HttpException keeps the response, so callers can read code() and headers such as
        // Retry-After when deciding whether to retry.
        throw HttpException(response)
    }

    // Return data if body is not null, otherwise throw exception
    return response.body() ?: throw Exception("Empty response body")
}

internal fun symptomsFlow(
    initialDelayMs: Long,
    maxRetries: Int,
    maxDelayMs: Long,
    syncApiHolder: SyncApiHolder,
    pageNumber: Int,
    pageSize: Int,
    syncKey: String,
    syncDate: String
) = flow {

    // Loading is emitted once, not again for each retry.
    emit(DataState.Loading())

    var attempt = 0
    var currentDelay = initialDelayMs

    var success: DataState<Response<SymptomResponseModel>>? = null
    // Retries with exponential backoff on HTTP 429, HTTP 5xx and network errors
    while (true) {
        try {
            val result = withTimeout(30_000L) {
                syncApiHolder.apiService.getSymptoms(
                    pageNumber,
                    syncKey,
                    syncDate,
                    pageSize.toString()
                )
            }
            if (!result.isSuccessful) throw HttpException(result)

            success = DataState.Success(result)
            // Leaves the loop; the one Success is emitted after it.
            break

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
                    delay(Random.nextLong(0, 500) + min(waitTime, 60_000L))

                    // Doubling is capped by maxDelayMs: 1000 with a cap of 8000 gives 1000, 2000,
                    // 4000, 8000, 8000.
                    currentDelay = min(currentDelay * 2, maxDelayMs)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }

                in 500..599 -> {
                    // Server errors wait at most 5 s, whatever maxDelayMs allows.
                    delay(Random.nextLong(0, 500) + min(currentDelay, 5_000L))

                    currentDelay = min(currentDelay * 2, maxDelayMs)
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                    attempt++
                }

                401 -> {
                    emit(DataState.Error(Exception("Unauthorized")))
                    return@flow
                }

                404 -> {
                    AppLog.tag("SafeApiCall").debug("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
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
            delay(Random.nextLong(0, 500) + currentDelay)
            currentDelay = min(currentDelay * 2, maxDelayMs)
            attempt++

        } catch (e: Exception) {
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return@flow
        }
    }
    success?.let { emit(it) }
}
