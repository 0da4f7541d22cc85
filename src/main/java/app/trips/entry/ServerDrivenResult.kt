package app.trips.entry

/**
 * One entry of a server-driven results list, in the order the server sent it: a search result or
 * an inline ad.
 */
interface ServerDrivenResult {
    val resultId: String?
    val isAd: Boolean

    /**
     * A car search result; results may be marked as ads by the server.
     */
    interface CarPollResult : ServerDrivenResult {
        override val resultId: String
    }

    /**
     * An inline ad placed among the results.
     */
    interface DraleVikSource : ServerDrivenResult {
        override val isAd: Boolean
            get() = true
    }
}
