package share

/**
 * Different share card variations of search results
 */
object VerticalNames {
    /**
     * Plain lowercase strings, so callers must match these exact values.
     */
    const val FLIGHT = "flight"
    const val HOTEL = "hotel"
    const val CAR = "car"
}
