package app.explore.search

/**
 * Search field types with their tracking names.
 */
enum class SearchFieldType(val trackingName: String) {
    /**
     * trackingName differs from the constant name, for example FILTER_BRAND gives "filterbrand".
     */
    ORIGIN("origin"),
    DESTINATION("destination"),
    HOME_AIRPORT("home_airport"),
    AIRPORT("airport"),
    AIRLINES("airlines"),
    FILTER_BRAND("filterbrand"),
    FILTER_HOTEL("filterhotel")
}
