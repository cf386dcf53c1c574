/*
 * Wraps a load's outcome as a result, a Throwable, loading or empty.
 */
package com.talrira.patientaid.app.core_utils

sealed class DataState<out T> {
    class Success<out T>(val result: T) : DataState<T>()
    class Error<T>(val error: Throwable) : DataState<T>()
    class Loading<T> : DataState<T>()
    class Empty<T> : DataState<T>()
}
