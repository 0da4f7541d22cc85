/*
 * Result-level filter options about photos, deals and missing prices.
 */
package app.stays.filter

enum class StayResultFilter {
    NO_PHOTOS,
    DEALS_ONLY,
    NO_PRICE
}
