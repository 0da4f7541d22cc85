/*
 * Turns a request failure into an Iris error response: an IrisHttpException yields the response it
 * already carries, and a Retrofit HttpException has its error body read and decoded with Gson.
 * parseForException builds on parse to wrap such an HttpException in an IrisHttpException when
 * decoding succeeds.
 */
package com.pelratra.android.core.error

import com.google.gson.Gson
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import retrofit2.HttpException
import java.io.IOException

class IrisErrorParser(private val gson: Gson) {
    fun parse(throwable: Throwable): IrisErrorResponse? {
        if (throwable is IrisHttpException) {
            return throwable.errorResponse
        }

        if (throwable is HttpException) {
            throwable.response()?.errorBody()?.let { responseBody ->
                val errorBodyString = try {
                    // The body stream is read here, so a later read of this same exception's body
                    // may find it already consumed.
                    responseBody.string()
                } catch (e: IOException) {
                    AppLog.error(message = "Failed to parse http exception error body", throwable = e)
                    null
                }
                try {
                    // If the body read failed, a null string reaches Gson, which returns null.
                    return gson.fromJson(errorBodyString, IrisErrorResponse::class.java)
                } catch (e: Exception) {
                    AppLog.errorWithExtras(
                        message = "error is not parseable into Iris error response",
                        throwable = e
                    ) {
                        addExtra("errorBody", errorBodyString)
                    }
                }
            }
        }

        // Reached for other throwable types, a missing error body, or a body Gson cannot decode.
        return null
    }

    /**
     * Returns the exception with IRIS error info, if available.
     */
    fun parseForException(current: Exception): Exception = when {
        current is IrisHttpException -> current
        current is HttpException -> {
            val errorResponse = parse(current)
            if (errorResponse != null) {
                // Keeps the original HTTP status code next to the decoded response.
                IrisHttpException(current.code(), errorResponse)
            } else {
                current
            }
        }

        else -> current
    }
}
