package hotel.filter.valueset

import com.google.gson.annotations.SerializedName

/**
 * Each filterKey equals its SerializedName and the matching field key in
 * IrisHotelSearchFilterData.
 */
enum class HotelFilterKey(val filterKey: String) {
    /** [IrisHotelSearchValueSetFilter] class key for hotel ambiance */
    @SerializedName("ambiance")
    AMBIANCE("ambiance"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel amenities */
    @SerializedName("amenities")
    AMENITIES("amenities"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel badges */
    @SerializedName("badge")
    BADGES("badge"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel booking sites */
    @SerializedName("bookingSites")
    BOOKING_SITES("bookingSites"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel brands */
    @SerializedName("brands")
    BRANDS("brands"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel cities */
    @SerializedName("cities")
    CITIES("cities"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel cityOnly */
    @SerializedName("cityOnly")
    CITY_ONLY("cityOnly"),

    /** [IrisHotelSearchRangeFilter] class key for distance */
    @SerializedName("distance")
    DISTANCE("distance"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel talvavik */
    @SerializedName("talvavik")
    TALVAVIK("talvavik"),

    /** [IrisHotelSearchValueSetFilter] class key for internal booking sites */
    @SerializedName("internalBookingSites")
    BOOKING_SITES_INTERNAL("internalBookingSites"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel neighborhood */
    @SerializedName("neighborhood")
    NEIGHBORHOOD("neighborhood"),

    /** [IrisHotelSearchValueSetFilter] class key for other hotel filters */
    @SerializedName("other")
    OTHER("other"),

    /** [IrisHotelSearchRangeFilter] class key for hotel price */
    @SerializedName("price")
    PRICE("price"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel reviews */
    @SerializedName("reviews")
    REVIEWS("reviews"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel stars */
    @SerializedName("stars")
    STARS("stars"),

    /** [IrisHotelSearchValueSetFilter] class key for hotel type */
    @SerializedName("type")
    TYPE("type");

    companion object {
        /**
         * Sorted by filterKey. BADGES and BOOKING_SITES_INTERNAL are not in this list, though
         * fromFilterKey still finds them.
         */
        val FILTER_KEYS = listOf(
            AMBIANCE,
            AMENITIES,
            BOOKING_SITES,
            BRANDS,
            CITIES,
            CITY_ONLY,
            DISTANCE,
            TALVAVIK,
            NEIGHBORHOOD,
            OTHER,
            PRICE,
            REVIEWS,
            STARS,
            TYPE,
        )

        /**
         * Exact, case-sensitive match over all values. Returns null for an unknown key.
         */
        fun fromFilterKey(filterKey: String): HotelFilterKey? {
            return values().firstOrNull { it.filterKey == filterKey }
        }
    }
}
