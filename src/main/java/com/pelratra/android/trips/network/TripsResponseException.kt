/*
 * Wraps an unsuccessful trips response as a RuntimeException so Rx chains can fail with its error
 * code, message and session flag.
 */
package com.pelratra.android.trips.network

import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse

/**
 * The three fields default to the response's values but may be overridden; the exception message
 * is still built from the response itself.
 */
class TripsResponseException(
    response: TripSummariesAndDetailsResponse,
    val errorCode: String? = response.errorCode,
    val errorMessage: String? = response.errorMessage,
    val isSessionError: Boolean = response.isSessionError
) : RuntimeException(
    "${if (response.errorCode != null) {
        "${response.errorCode} - "
    } else {
        null
    }} - ${response.errorMessage}${if (response.isSessionError) "(SESSION)" else ""}"
)
