/*
 * Wraps a string-keyed map of IdentityFilterSelection as a FilterConfig, with items as a plain
 * property rather than an interface override.
 */
package app.stays.filter

data class HotelChainsFilterConfig(
    val items: Map<String, IdentityFilterSelection>
) : FilterConfig
