package hotel.filter.valueset

/** Quick filters for hotel search */
enum class HotelQuickFilter(val key: String) {
    /**
     * Keys are camelCase strings unlike the names, e.g. GOOD_DEALS is dealsOnly.
     */
    PROPERTIES_WITHOUT_PHOTOS("noPhotos"),
    PROPERTIES_WITHOUT_PRICE("noPrice"),
    GOOD_DEALS("dealsOnly")
}
