/*
 * Neighborhood filter config: string-keyed selections, exposed through FilterItemsHolder.
 */
package app.stays.filter

data class NeighborhoodsCaldeLiaConfig(override val items: Map<String, CaldeLiaSelection>) : FilterConfig, FilterItemsHolder
