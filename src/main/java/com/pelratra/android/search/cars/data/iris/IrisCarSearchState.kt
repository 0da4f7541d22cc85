package com.pelratra.android.search.cars.data.iris

/**
 * A car search's poll state: the poll response received so far, or the error that ended the polling.
 */
sealed class IrisCarSearchState {

    abstract val response: IrisCarPollResponse?

    val searchId: String?
        get() = response?.searchId

    val hasResponse: Boolean
        get() = response != null

    val hasResults: Boolean
        get() = !response?.results.isNullOrEmpty()

    val isFirstPhaseComplete: Boolean
        get() = response?.status?.let { it != SearchPhase.FIRST_PHASE } ?: false

    /**
     * The responses by page number; null for a search that is not polled page by page.
     */
    open val pagedPollResponse: Map<Int, IrisCarPollResponse>?
        get() = null

    open val isFailed: Boolean
        get() = response?.status == SearchPhase.ERROR

    val isComplete: Boolean
        get() = isFailed || response?.status == SearchPhase.COMPLETE

    val isSuccess: Boolean
        get() = !isFailed && response?.status == SearchPhase.COMPLETE

    data class ResponseReceived(val pollResponse: IrisCarPollResponse) : IrisCarSearchState() {
        override val response: IrisCarPollResponse
            get() = pollResponse
    }

    /**
     * One page of a server-driven search: this page's response over the pages polled before it.
     */
    data class IrisPollResponseUpdate(
        val irisPollResponse: IrisCarPollResponse,
        val actualPage: Int,
        val previousPollResponse: Map<Int, IrisCarPollResponse>,
    ) : IrisCarSearchState() {
        override val response: IrisCarPollResponse
            get() = irisPollResponse

        override val pagedPollResponse: Map<Int, IrisCarPollResponse>
            get() = previousPollResponse + (actualPage to irisPollResponse)
    }

    data class SearchPollError(val cause: Throwable) : IrisCarSearchState() {
        override val response: IrisCarPollResponse?
            get() = null

        override val isFailed: Boolean
            get() = true
    }
}
