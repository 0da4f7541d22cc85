/*
 * Property-name selections keyed by string; unlike the other configs, it implements no
 * items-holder interface.
 */
package app.stays.filter

data class PropertyNamesFilterConfig(val items: Map<String, IdentityFilterSelection>) : FilterConfig
