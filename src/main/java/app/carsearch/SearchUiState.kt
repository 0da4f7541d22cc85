package app.carsearch

/**
 * Where a car search stands, as its results screen shows it: not started, starting, started
 * (polling), first phase complete, failed or expired.
 */
enum class SearchUiState {
    SEARCH_NOT_STARTED,
    SEARCH_STARTING,
    SEARCH_STARTED,
    FIRST_PHASE_COMPLETE,
    ERROR,
    EXPIRED,
}
