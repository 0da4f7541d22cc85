/*
 * Each location suggestion kind carries a fixed lowercase string exposed as trackingName.
 */
package app.explore.search

enum class LocationSuggestionType(val trackingName: String) {
    AROUND_ME("aroundme"),
    RECENT_SEARCH("recentsearch"),
    RECENT_LOCATION("recentloc"),
    EXPLORE("explore"),
    POPULAR("popular"),
    NONE("none")
}
