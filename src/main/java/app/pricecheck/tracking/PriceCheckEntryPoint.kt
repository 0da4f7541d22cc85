/*
 * Lists the places a price check is entered from, each with the string written into tracking
 * payloads.
 */
package app.pricecheck.tracking

enum class PriceCheckEntryPoint(
    val json: String,
) {
    FRONTDOOR("frontdoor"),
    PROFILE("profile"),
    FEATURE_INTRODUCTION("feature-introduction"),
    SHARE("share"),
    FLIGHT_SEARCH_FORM("flight-search-form"),
    SEE_ALL_FLIGHTS("see-all-flights"),
    PRICE_ALERT("price-alert"),
}
