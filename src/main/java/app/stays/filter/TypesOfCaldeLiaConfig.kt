/*
 * Wraps CaldeLiaSelection items as a holder and overrides hasGroupSupport to return true.
 */
package app.stays.filter

data class TypesOfCaldeLiaConfig(
    override val items: Map<String, CaldeLiaSelection>
) : FilterConfig, FilterItemsHolder {
    override val hasGroupSupport: Boolean
        get() = true
}
