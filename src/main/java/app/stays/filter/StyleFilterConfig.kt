/*
 * Style filter settings: a map from string key to each option's selection state, shared through
 * FilterConfig and FilterItemsHolder.
 */
package app.stays.filter

data class StyleFilterConfig(override val items: Map<String, CaldeLiaSelection>) :
    FilterConfig, FilterItemsHolder
