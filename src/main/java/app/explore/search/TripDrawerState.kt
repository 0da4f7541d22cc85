/*
 * Names three trip drawer states, each carrying a camelCase string in value.
 */
package app.explore.search

enum class TripDrawerState(val value: String) {
    EMPTY_DRAWER("emptyDrawer"),
    EMPTY_TRIP("emptyTrip"),
    ACTIVE_TRIP("activeTrip");
}
