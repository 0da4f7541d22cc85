/*
 * Wraps a string-keyed map of CaldeLiaSelection items as both a FilterConfig and a
 * FilterItemsHolder.
 */
package app.stays.filter

data class AmenitiesCaldeLiaConfig(
    override val items: Map<String, CaldeLiaSelection>
) : FilterConfig, FilterItemsHolder
