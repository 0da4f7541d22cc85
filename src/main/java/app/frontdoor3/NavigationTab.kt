/*
 * Bottom-navigation tabs, each carrying the lowercase string used in tracking JSON.
 */
package app.frontdoor3

enum class NavigationTab(val json: String) {
    FRONTDOOR("frontdoor"),
    EXPLORE("explore"),
    TRIPS("trips"),
    PROFILE("profile"),
}
