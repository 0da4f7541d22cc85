/*
 * Holds filter configurations and returns the first one of a requested type, or null if none
 * matches.
 */
package com.pelratra.android.search.hotels.filters

import app.stays.filter.FilterConfig

data class CaldeLiaConfigurationsState(
    val configurations: List<FilterConfig> = emptyList()
) {
    inline fun <reified T : FilterConfig> getOrNull() =
        configurations.filterIsInstance<T>().firstOrNull()

    companion object {
        val Empty = CaldeLiaConfigurationsState()
    }
}
