/*
 * Shared string constants: feature version tags, filter type keys and sort type keys. As
 * compile-time consts they can be used in annotations and `when` branches.
 */
package app.flight.poll

object IrisConstants {
    /**
     * All seven version tags hold the same value, so comparing the values cannot tell the features
     * apart.
     */
    const val AIRPORTS_VERSION = "v1"
    const val COVID_BADGE = "v1"
    const val DISPLAY_MESSAGES_VERSION = "v1"
    const val INLINE_AD_VERSION = "v1"
    const val SAVING_MESSAGE_VERSION = "v1"
    const val SEARCH_MODAL_DIALOGS_VERSION = "v1"
    const val TRANSPORTATION_BADGES = "v1"

    /**
     * Filter keys are camelCase strings. FILTER_TYPE_PRICE has the same value as SORT_TYPE_PRICE.
     */
    const val FILTER_TYPE_AIRLINES = "airlines"
    const val FILTER_TYPE_AIRPORTS = "airports"
    const val FILTER_TYPE_ARRIVAL = "arrival"
    const val FILTER_TYPE_CABIN_CLASS = "cabinClass"
    const val FILTER_TYPE_DEPARTURE = "departure"
    const val FILTER_TYPE_EQUIPMENT = "equipment"
    const val FILTER_TYPE_FLEX_DATES = "flexDates"
    const val FILTER_TYPE_LAYOVER = "layover"
    const val FILTER_TYPE_LEG_LENGTH = "legLength"
    const val FILTER_TYPE_PRICE = "price"
    const val FILTER_TYPE_QUALITY = "quality"
    const val FILTER_TYPE_SITES = "sites"
    const val FILTER_TYPE_STOPS = "stops"
    const val FILTER_TYPE_STOPS_PER_LEG = "stopsPerLeg"
    const val FILTER_TYPE_TRANSPORT_TYPES = "transportTypes"

    const val SORT_TYPE_DURATION = "duration"
    const val SORT_TYPE_EARLIEST = "earliest"
    const val SORT_TYPE_PRICE = "price"
    /**
     * This key differs from the constant's name.
     */
    const val SORT_TYPE_VALUE = "bestValue"
}
