/*
 * Turns any failure from a flight search into a FlightSearchState2 that callers can handle as an
 * ordinary state.
 */
package com.pelratra.android.search.flight.data

import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.error.IrisErrorResponse
import com.pelratra.android.core.error.isErrorOf
import com.pelratra.android.core.session.InvalidSessionException
import com.pelratra.android.search.flight.data.model.FlightSearchState2

class FlightErrorMapper(
    private val irisErrorResponseParser: IrisErrorParser
) {

    fun map(throwable: Throwable): FlightSearchState2 {
        val error = irisErrorResponseParser.parse(throwable)
        // Order matters: an InvalidSessionException becomes InvalidSession even when the parser
        // also found an error body, and only throwables that are neither a session failure nor
        // parseable fall through to Unexpected.
        return when {
            throwable is InvalidSessionException -> FlightSearchState2.InvalidSession
            error != null -> buildStateFromResponse(error)
            else -> FlightSearchState2.Unexpected(throwable)
        }
    }

    private fun buildStateFromResponse(errorResponse: IrisErrorResponse): FlightSearchState2 = when {
        // A parsed response flagged as BOT_CAPTCHA_REDIRECT gets its own state, while every other
        // parsed error is kept whole inside SearchStateError.
        errorResponse.isErrorOf("BOT_CAPTCHA_REDIRECT") -> FlightSearchState2.BotCaptchaRedirect
        else -> FlightSearchState2.SearchStateError(errorResponse)
    }
}
