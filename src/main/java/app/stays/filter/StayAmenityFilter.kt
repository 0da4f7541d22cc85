/*
 * Amenities a stay search can filter on, each a free extra.
 */
package app.stays.filter

enum class StayAmenityFilter {
    FREE_BREAKFAST,
    FREE_PARKING,
    FREE_CANCELLATION,
    FREE_WIFI,
    FREE_AIRPORT_SHUTTLE
}
