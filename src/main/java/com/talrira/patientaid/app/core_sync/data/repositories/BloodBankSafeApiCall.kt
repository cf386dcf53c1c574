/*
 * Fetches one page of blood bank data as a flow of DataState values: Loading first, then exactly
 * one Success or Error. safeBloodBankCall runs fetchBloodBankPage in a retry loop with a 30-second
 * limit per attempt. fetchBloodBankPage turns failures into exception types that the loop sorts by
 * catch clause. HTTP 429, 5xx and IOException are retried with jittered waits up to maxRetries
 * times, while other HTTP codes and unexpected exceptions end the flow at once.
 */
package com.talrira.patientaid.app.core_sync.data.repositories

import logging.AppLog
import com.talrira.patientaid.app.core_utils.DataState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import java.io.IOException
import kotlin.math.min
import kotlin.random.Random

/** Runs the blood bank request with retries, backoff and logging. */
suspend fun FlowCollector<DataState<Any>>.safeBloodBankCall(
    apiHolder: SyncApiHolder,
    initialDelayMillis: Long,
    maxRetries: Int,
    maxDelayMillis: Long,

    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
) {

    emit(DataState.Loading())

    // attempt counts retries already made, and delayMillis is the backoff base, doubled after each
    // retry.
    var attempt = 0
    var delayMillis = initialDelayMillis

    var success: DataState<Any>? = null
    while (true) {
        try {
            // A timeout throws TimeoutCancellationException, which reaches the generic Exception
            // catch, so a timed-out attempt ends with "Unexpected error" and is not retried.
            val result = withTimeout(30_000) {
                fetchBloodBankPage(
                    apiHolder = apiHolder,
                    pageSize = pageSize,
                    pageNumber = pageNumber,
                    syncKey = syncKey,
                    syncDate = syncDate
                )
            }
            success = DataState.Success(result)
            break
        } catch (e: HttpException) {
            val code = e.code()

            // Retries run while attempt < maxRetries, so maxRetries = 3 allows up to four requests
            // in total.
            if (attempt < maxRetries) {
                when (code) {

                    429 -> {
                        // Retry-After is read as whole seconds; a missing or non-numeric value
                        // falls back to delayMillis. For example, "10" waits 10,000 ms plus 0–499
                        // ms of jitter, capped at 60,000 ms before jitter.
                        val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull()
                        val waitMillis = retryAfter?.let { it * 1_000 } ?: delayMillis
                        delay(min(waitMillis, 60_000L) + Random.nextLong(0, 500))
                    }

                    in 500..599 -> {
                        // A 5xx waits the current backoff capped at 5,000 ms; with delayMillis
                        // 8,000 it waits 5,000 plus jitter.
                        delay(min(delayMillis, 5_000L) + Random.nextLong(0, 500))
                    }

                    else -> {
                        emit(
                            DataState.Error(
                                Exception(
                                    when (code) {
                                        401 -> "Unauthorized"
                                        404 -> {
                                            AppLog.tag("SafeApiCall")
                                            AppLog.warn("HTTP 429 received, retrying in $delayMillis ms (attempt $attempt)")
                                            "Not found"
                                        }

                                        else -> "HTTP $code"
                                    }
                                )
                            )
                        )
                        return
                    }
                }

                // exponential backoff, capped at maxDelayMillis
                delayMillis = min(delayMillis * 2, maxDelayMillis)
                // The doubling happens after the wait, so the first retry uses initialDelayMillis:
                // initial 1,000 and max 8,000 give waits of 1,000, 2,000, 4,000, 8,000, 8,000.
                AppLog.tag("SafeApiCall")
                AppLog.warn("HTTP 429 received, retrying in $delayMillis ms (attempt $attempt)")
                attempt++
            } else {
                // Once retries are used up, every HTTP code reports this way, so with maxRetries =
                // 0 a 401 gives "HTTP 401 (max retries reached)".
                emit(DataState.Error(Exception("HTTP $code (max retries reached)")))
                return
            }
        } catch (e: IOException) {
            if (attempt < maxRetries) {
                // Unlike 5xx, this wait has no 5,000 ms cap.
                delay(delayMillis + Random.nextLong(0, 500))
                delayMillis = min(delayMillis * 2, maxDelayMillis)
                attempt++
            } else {
                emit(DataState.Error(Exception("Network error: ${e.message}")))
                return
            }
        } catch (e: Exception) {
            emit(DataState.Error(Exception("Unexpected error: ${e.message}")))
            return
        }
    }
    // success is non-null here, because the loop only exits through the break after setting it.
    success?.let { emit(it) }
}

/**
 * Passes pageSize last, as a string. A non-successful response becomes HttpException so the caller
 * can read its code and headers, and a null body becomes a plain Exception.
 */
private suspend fun fetchBloodBankPage(
    apiHolder: SyncApiHolder,
    pageSize: Int,
    pageNumber: Int,
    syncKey: String,
    syncDate: String
): Any {
    val res = apiHolder.apiService.getBloodBank(
        pageNumber,
        syncKey,
        syncDate,
        pageSize.toString()
    )

    if (!res.isSuccessful) throw HttpException(res)
    return res.body() ?: throw Exception("Empty response body")
}
