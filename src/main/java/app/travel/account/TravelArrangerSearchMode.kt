/*
 * Holds a single travel arranger search mode.
 */
package app.travel.account

enum class TravelArrangerSearchMode {
    POTENTIAL_TRAVEL_ARRANGERS,
}
