package app.hotel.search

/**
 * The flags of a hotel search response's "meta" list (read by IrisHotelSearchResponseMetaTypeAdapter).
 */
data class HotelSearchMeta(
    val isCubaSearch: Boolean = false,
    val isStarsProhibited: Boolean = false,
    val isPrivateDealsLocked: Boolean = false,
) {
    /**
     * True when no flag is set.
     */
    val isEmpty: Boolean
        get() = !isCubaSearch && !isStarsProhibited && !isPrivateDealsLocked
}
