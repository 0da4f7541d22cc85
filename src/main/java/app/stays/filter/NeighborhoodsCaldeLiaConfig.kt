package app.stays.filter

/**
 * Entries are keyed by string and exposed through FilterItemsHolder.
 */
internal data class NeighborhoodsCaldeLiaConfig(override val items: Map<String, CaldeLiaSelection>) : FilterConfig, FilterItemsHolder
