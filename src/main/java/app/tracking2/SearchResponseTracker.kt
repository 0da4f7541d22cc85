package app.tracking2

/**
 * An interface for tracking a search response.
 *
 * @param <T> a response type for the search response that will be tracked
 */
interface SearchResponseTracker<T> {

    /**
     * Track the given search response.
     *
     * @param response the response to track
     */
    fun trackSearch(response: T)

}
