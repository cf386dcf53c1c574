package com.talrira.patientaid.app.core_sync.data.repositories

import com.talrira.patientaid.app.core_sync.data.model.remote.DistrictResponseModel
import com.talrira.patientaid.app.core_sync.data.model.remote.DoctorChamberResponseModel
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import kotlin.random.Random

class RemoteSyncRepositoryImpl() {

    /**
     * Emits Loading first, then exactly one Success or Error. At most maxRetries + 1 requests are
     * made.
     */
    fun getDistrict(
        initialDelayMillis: Long,
        maxRetries: Int,
        maxDelayMillis: Long,
        apiHolder: SyncApiHolder,
        district_id: Int,
        specialty_id: Int,
        field: String,
        order: String
    ): Flow<DataState<DistrictResponseModel>> = flow {

        emit(DataState.Loading())
        var currentDelay = initialDelayMillis
        var attempt = 0

        while (true) {
            try {
                // The 30 s limit applies to each attempt. On expiry the exception reaches the
                // generic branch, ending with "Unexpected error" and no retry.
                val result = withTimeout(30_000) {
                    apiHolder.apiService.getDistrict(
                        district_id,
                        specialty_id,
                        field,
                        order
                    )
                }
                emit(DataState.Success<DistrictResponseModel>(result))
                break // success, exit retry loop

            } catch (e: HttpException) {
                val status = e.code()
                // This check comes before the status switch, so once retries are used up every
                // status, including 401 and 404, reports "max retries reached".
                if (attempt >= maxRetries) {
                    "HTTP $status (max retries reached)".also {
                        emit(DataState.Error<DistrictResponseModel>(Exception(it)))
                    }
                    break
                }

                when (status) {
                    429 -> {
                        // Retry-After is read as whole seconds and turned into ms. A value that
                        // isn't a number falls back to currentDelay.
                        val retryAfterSec = e.response()
                            ?.headers()
                            ?.get("Retry-After")
                            ?.toLongOrNull()
                            ?.times(1000)
                        // Capped at 60 s, whichever source wins.
                        val delayMs = (retryAfterSec ?: currentDelay).coerceAtMost(60_000L)
                        delay(Random.nextLong() + delayMs)
                    }
                    in 500..599 -> {
                        // backoff with jitter for server errors
                        delay(Random.nextLong() + currentDelay.coerceAtMost(5_000))
                    }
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

                // Doubles up to the ceiling: initial 500, max 4000 gives 500, 1000, 2000, 4000,
                // 4000.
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
                delay(Random.nextLong() + currentDelay)
                currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMillis)
                attempt++

            } catch (e: Exception) {
                emit(DataState.Error<DistrictResponseModel>(Exception("Unexpected error: ${e.message}")))
                break
            }
        }
    }

    suspend fun getDoctorChamber(
        apiHolder: SyncApiHolder,
        districtId: Int,
        chamberId: Int,
        acceptLanguage: String,
        token: String
    ): DoctorChamberResponseModel {
        val resp = apiHolder.apiService.getDoctorChamber(
            chamberId,
            acceptLanguage,
            token,
            districtId.toString()
        )
        // Non-2xx replies surface as HttpException, like the call in getDistrict.
        if (!resp.isSuccessful) throw HttpException(resp)
        // A successful reply with no body still fails.
        return resp.body() ?: throw Exception("Empty response body")
    }
}
