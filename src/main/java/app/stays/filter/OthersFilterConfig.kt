/*
 * Config for other options: string-keyed selections, exposed through FilterItemsHolder.
 */
package app.stays.filter

data class OthersFilterConfig(override val items: Map<String, CaldeLiaSelection>) : FilterConfig, FilterItemsHolder
