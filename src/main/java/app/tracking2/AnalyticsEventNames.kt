package app.tracking2

/**
 * Container class for all strings for lannenex tracking.
 */
object AnalyticsEventNames {

    /**
     * paginated_search is always sent with more_results as its event value by
     * LannenexSearchTracker.
     */
    object SearchEventNames {
        const val SEARCH_STARTED = "search_started"
        const val SEARCH_COMPLETE = "search_complete"
        const val SEARCH_PAGINATED_SEARCH = "paginated_search"
    }

    object VsNames {
        const val VS = "vs"
    }

    object SearchMoreNames {
        const val SEARCH_MORE_RESULTS = "more_results"
    }
}
