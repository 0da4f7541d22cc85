package app.carsearch

/**
 * Where a car search stands, as the results screens show it.
 */
enum class SearchUiState {
    SEARCH_NOT_STARTED,
    SEARCH_STARTING,
    SEARCH_STARTED,
    FIRST_PHASE_COMPLETE,
    EXPIRED,
    ERROR,
}
