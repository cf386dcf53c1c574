/*
 * Fetches paged sync data (chambers, companies, districts, doctor chambers) from the remote API
 * that `SyncApiHolder.apiService` exposes. `getChamber` and `getDistrict` wrap a fetch in a cold
 * Flow that first emits `Loading`, then retries with exponential backoff plus random jitter on
 * HTTP 429, 5xx and `IOException`, and finally emits exactly one `Success` or `Error`.
 * `getCompany` and `getDoctorChamber` are single suspend calls that turn a non-2xx response into
 * `HttpException`. A retry wrapper can then pick its branch from the status code.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.ChamberResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.CompanyResponseModel
import com.talrira.patientaid.app.core_utils.DataState
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import logging.AppLog
import retrofit2.HttpException
import com.talrira.patientaid.app.core_sync.data.model.remote.DistrictResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.DoctorChamberResponseModel
import timber.log.Timber

/**
 * Example with `initialDelay` 1000, `maxDelay` 8000 and repeated 503s: the waits are 1000, 2000,
 * 4000, 5000, 5000 ms plus jitter, because the 5xx wait is capped at 5000 even after `delayMs`
 * reaches 8000.
 */
fun getChamber(
    apiHolder: SyncApiHolder,
    initialDelay: Long,
    maxRetries: Int,
    maxDelay: Long,
    pageSize: Int,
    pageNumber : Int,
    syncKey: String,
    syncDate: String
): Flow<DataState<ChamberResponseModel>> = flow {
    // Emitted before any request, so collectors see `Loading` even when the first attempt fails.
    emit(DataState.Loading())

    var retries = 0
    var delayMs = initialDelay

    // Kept outside the loop because the loop ends only by `break` on success or by `return@flow`
    // after an error, so this is non-null only on success.
    var success: DataState<ChamberResponseModel>? = null
    while (true) {
        // A timeout raises `TimeoutCancellationException`, which is not an `IOException`, so it
        // reaches the generic `Exception` branch and is not retried.
        try {
            // ⏱ Timeout set to 30 seconds
            val result = withTimeout(30000L) {
                fetchChamber(apiHolder, pageSize, pageNumber, syncKey, syncDate)
            }

            success = DataState.Success(result)
            break
        } catch (e: HttpException) {
            // The limit is checked before the status is classified, so with `maxRetries` 0 even a
            // 429 ends at once with the max-retries error.
            val code = e.code()
            // The retry limit applies to every HTTP error code
            if (retries >= maxRetries) {
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return@flow
            }
            when {
                code == 429 || code in 500..599 -> {
                    val waitMs = when (code) {
                        429 -> {
                            // Only a whole number of seconds parses; any other `Retry-After` value
                            // becomes null and falls back to `delayMs`. Example: "120" becomes
                            // 120000 and is then capped to 60000.
                            val retryAfter = e.response()
                                ?.headers()
                                ?.get("Retry-After")
                                ?.toLongOrNull()
                                ?.times(1000)
                            minOf(retryAfter ?: delayMs, 60_000L)
                        }
                        else -> minOf(delayMs, 5_000L)
                    }

                    // Adds 0 to 499 ms of jitter so that clients do not retry in lockstep.
                    delay(waitMs + Random.nextLong(0, 500))
                    // Doubled after the wait, so the log below reports the delay the next retry
                    // will start from.
                    delayMs = minOf(delayMs * 2, maxDelay)
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $delayMs ms (attempt $retries)")
                    retries++
                }

                code == 401 -> {
                    // Unauthorized
                    emit(DataState.Error(Exception("Unauthorized")))
                    return@flow
                }

                code == 404 -> {
                    // Not Found
                    AppLog.tag("SafeApiCall")
                    AppLog.debug("HTTP 429 received, retrying in $delayMs ms (attempt $retries)")
                    emit(DataState.Error(Exception("Not found")))

                    return@flow
                }

                else -> {
                    emit(DataState.Error(Exception("HTTP $code")))
                    return@flow
                }
            }
        } catch (e: IOException) {
            // Network error (no connection, timeout, etc.)
            if (retries++ >= maxRetries) {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return@flow
            }
            // Network waits have no 5-second cap, only the `maxDelay` ceiling that the doubling
            // applies.
            delay(delayMs + Random.nextLong(0, 500))
            delayMs = minOf(delayMs * 2, maxDelay)
        } catch (e: Exception) {
            // Other unexpected exceptions
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return@flow
        }
    }
    success?.let { emit(it) }
}

/**
 * Sends `pageSize` as a string. An empty body throws a plain `Exception`, which a retrying wrapper
 * would treat as unexpected rather than retry.
 */
suspend fun getCompany(
    apiHolder: SyncApiHolder, pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): CompanyResponseModel {
    val apiService = apiHolder.apiService
    val response = apiService.getCompany(pageNumber, syncKey, syncDate, pageSize.toString())
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
    return response.body() ?: throw Exception("Empty response body")
}

/**
 * Holds no state. `getDistrict` follows the same policy as `getChamber` but ends error paths with
 * `break`, so they fall through to the final emit with `success` still null.
 */
class RemoteSyncRepositoryImpl() {

    fun getDistrict(
        initialDelayMillis: Long,
        maxRetries: Int,
        maxDelayMillis: Long,
        apiHolder: SyncApiHolder,
        pageNumber: Int,
        pageSize: Int,
        syncKey: String,
        syncDate: String
    ): Flow<DataState<DistrictResponseModel>> = flow {

        emit(DataState.Loading())
        var currentDelay = initialDelayMillis
        var attempt = 0

        var success: DataState<DistrictResponseModel>? = null
        while (true) {
            try {
                val result = withTimeout(30_000) {
                    fetchDistrict(
                        apiHolder,
                        pageNumber,
                        syncKey,
                        syncDate,
                        pageSize
                    )
                }
                success = DataState.Success<DistrictResponseModel>(result)
                break // success, exit retry loop

            } catch (e: HttpException) {
                val status = e.code()
                // Checked before the status switch, so a 429 or 5xx on the last allowed attempt
                // reports max retries rather than its own status.
                if (attempt >= maxRetries) {
                    "HTTP $status (max retries reached)".also {
                        emit(DataState.Error<DistrictResponseModel>(Exception(it)))
                    }
                    break
                }

                when (status) {
                    429 -> {
                        // Seconds are converted to ms, and a value that does not parse falls back
                        // to `currentDelay` before the 60-second cap.
                        val retryAfterSec = e.response()
                            ?.headers()
                            ?.get("Retry-After")
                            ?.toLongOrNull()
                            ?.times(1000)
                        val delayMs = (retryAfterSec ?: currentDelay).coerceAtMost(60_000L)
                        delay(Random.nextLong(0, 500) + delayMs)
                    }
                    in 500..599 -> {
                        // backoff with jitter for server errors
                        delay(Random.nextLong(0, 500) + currentDelay.coerceAtMost(5_000))
                    }
                    // 401, 404 and other codes `break` before the backoff update below, so only
                    // 429 and 5xx reach it.
                    401 -> {
                        emit(DataState.Error<DistrictResponseModel>(Exception("Unauthorized")))
                        break
                    }
                    404 -> {
                        Timber.tag("SafeApiCall").w("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                        emit(DataState.Error<DistrictResponseModel>(Exception("Not found")))
                        break
                    }
                    else -> {
                        emit(DataState.Error<DistrictResponseModel>(Exception("HTTP $status")))
                        break
                    }
                }

                // Example: `currentDelay` 1000 with `maxDelayMillis` 3000 goes to 2000, then 3000,
                // then stays at 3000.
                currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMillis)
                Timber.tag("SafeApiCall").w("HTTP 429 received, retrying in $currentDelay ms (attempt $attempt)")
                attempt++

            } catch (e: IOException) {
                // network error (no internet, DNS, timeout)
                if (attempt >= maxRetries) {
                    emit(
                        DataState.Error<DistrictResponseModel>(
                            Exception("Network error: ${e.message}")
                        )
                    )
                    break
                }
                delay(Random.nextLong(0, 500) + currentDelay)
                currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMillis)
                attempt++

            } catch (e: Exception) {
                emit(DataState.Error<DistrictResponseModel>(Exception("Unexpected error: ${e.message}")))
                break
            }
        }
        // Reached after every `break`. Since errors were already emitted, this emits only on
        // success.
        success?.let { emit(it) }
    }

    /**
     * Same contract as `getCompany`: a non-2xx response becomes `HttpException` so callers can
     * read its code, and a null body throws a plain `Exception`.
     */
    suspend fun getDoctorChamber(
        apiHolder: SyncApiHolder,
        pageSize: Int,
        pageNumber: Int,
        syncKey: String,
        syncDate: String
    ): DoctorChamberResponseModel {
        val resp = apiHolder.apiService.getDoctorChamber(
            pageNumber,
            syncKey,
            syncDate,
            pageSize.toString()
        )
        if (!resp.isSuccessful) throw HttpException(resp)
        return resp.body() ?: throw Exception("Empty response body")
    }
}
