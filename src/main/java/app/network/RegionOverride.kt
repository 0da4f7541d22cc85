/*
 * Region choices, each pairing a cookie value with a flag for whether the cookie is set. Only AUTO
 * leaves it unset.
 */
package app.network

enum class RegionOverride(val cookieValue: String, val isCookieSet: Boolean) {
    AUTO("", false),
    SOM_P4("4", true),
    ZRH_P5("5", true)
}
