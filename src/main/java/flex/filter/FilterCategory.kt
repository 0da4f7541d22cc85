/*
 * Maps each IRIS filter category to its string key. The of function returns the constant whose
 * value matches, or null for a null or unknown key.
 */
package flex.filter

/**
 * The known IRIS filter categories.
 */
@Suppress("unused", "LargeClass")
enum class FilterCategory(val value: String) {

    AIRLINES("airlines"),
    AIRPORTS("airports"),
    ARRIVAL("arrival"),
    CABIN_CLASS("cabinClass"),
    DEPARTURE("departure"),
    EQUIPMENT("equipment"),
    FLEX_DATES("flexDates"),
    FLEX_OPTION("flexOption"),
    LAYOVER("layover"),
    LEG_LENGTH("legLength"),
    PRICE("price"),
    QUALITY("quality"),
    BOOKING_SITES("bookingSites"),
    STOPS("stops"),
    STOPS_PER_LEG("stopsPerLeg"),
    TRANSPORTATION("transportation");

    internal companion object {
        /**
         * Linear scan over all constants with a case-sensitive match, so "Airlines" yields null.
         */
        fun of(value: String?) = values().find { it.value == value }
    }
}
