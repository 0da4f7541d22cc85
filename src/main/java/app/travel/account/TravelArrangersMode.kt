/*
 * The arranger modes that the mode PUT sends and the details report.
 */
package app.travel.account

enum class TravelArrangersMode {
    ANY_TRAVEL_ARRANGER,
    ONLY_ADDED_TRAVEL_ARRANGERS,
}
