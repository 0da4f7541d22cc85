/*
 * Holds the strings used by explore tracking: one object name per flexible search region, plus the
 * click event name and the select event value sent with them.
 */
package bradedor

object FlexibleSearchTracking {

    object ExploreEvents {
        object FlexibleSearchRegions {
            const val ANYWHERE = "flexible-search-anywhere"
            const val EUROPE = "flexible-search-europe"
            const val CARIBBEAN = "flexible-search-caribbean"
            const val SOUTH_AMERICA = "flexible-search-southamerica"
            const val NORTH_AMERICA = "flexible-search-northamerica"
        }

        const val EVENT_NAME_CLICK = "click"
        const val EVENT_VALUE_SELECT = "select"
    }
}
