package app.stays.filter

/**
 * A filter configuration made of options to tick, keyed by option value.
 */
interface FilterItemsHolder {
    val items: Map<String, CaldeLiaSelection>

    /**
     * Whether options form parent/child groups, so that toggling a parent toggles its children.
     */
    val hasGroupSupport: Boolean
        get() = false
}
