package com.pelratra.android.search.flight.data.model

import com.pelratra.android.core.error.IrisErrorResponse

/**
 * The state of a flight search after a poll: a response, or the error that ended the search.
 */
sealed class FlightSearchState2 {

    /**
     * The response of the last poll, or null for an error.
     */
    open val responseOrNull: FlightSearchResults?
        get() = null

    /**
     * Whether polling stops: the search completed or failed.
     */
    abstract val isFinished: Boolean

    val hasResults: Boolean
        get() = !responseOrNull?.results.isNullOrEmpty()

    fun isSuccess(): Boolean = this is SearchResponseResult

    fun isComplete(): Boolean = responseOrNull?.searchExtras?.isComplete ?: false

    fun isFirstPhaseComplete(): Boolean = responseOrNull?.searchExtras?.isFirstPhaseComplete ?: false

    fun isFailed(): Boolean = this is Error

    fun isCaptchaRequired(): Boolean = this is BotCaptchaRedirect

    fun isSessionExpired(): Boolean = this is InvalidSession

    data class SearchResponseResult(val response: FlightSearchResults) : FlightSearchState2() {
        override val responseOrNull: FlightSearchResults
            get() = response

        override val isFinished: Boolean
            get() = response.searchExtras.isComplete
    }

    /**
     * A failed poll; the search ends with it.
     */
    sealed class Error : FlightSearchState2() {
        override val isFinished: Boolean
            get() = true
    }

    /**
     * The server answered with an error.
     */
    data class SearchStateError(val errorResponse: IrisErrorResponse) : Error()

    /**
     * The server asks the user to pass a captcha before searching.
     */
    data object BotCaptchaRedirect : Error()

    /**
     * The session ended; a new one is needed.
     */
    data object InvalidSession : Error()

    /**
     * Any other failure.
     */
    data class Unexpected(val throwable: Throwable) : Error()
}
