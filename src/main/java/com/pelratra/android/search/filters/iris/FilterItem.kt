package com.pelratra.android.search.filters.iris

/**
 * One option of a value-set filter. Whether a result shows depends on the item's state: a checked
 * item applies [checkedStrategy], an unchecked one [uncheckedStrategy], against the item's bucket of
 * result indexes.
 */
interface FilterItem {
    val id: String?
    val checkedStrategy: FilterStrategy
    val uncheckedStrategy: FilterStrategy
    val resultsCount: Int?
    val price: Int?
    val displayName: String?
    var isSelected: Boolean
    val defaultValue: Boolean
    val isDisabled: Boolean
    val isHidden: Boolean

    /**
     * Active when the selection differs from the default.
     */
    val isActive: Boolean
        get() = isSelected != defaultValue

    fun setSelectedState(state: Boolean): FilterItem

    fun toggle()

    fun reset()

    fun copyWithSelected(value: Boolean): FilterItem

    fun shows(index: Int, bucket: IntArray): Boolean =
        (if (isSelected) checkedStrategy else uncheckedStrategy).shows(index, bucket)

    fun showsByDefault(index: Int, bucket: IntArray): Boolean =
        (if (defaultValue) checkedStrategy else uncheckedStrategy).shows(index, bucket)

    /**
     * How an item filters results, read from the server's "checked"/"unchecked" values.
     */
    enum class FilterStrategy(val value: String) {
        VISIBLE("all"),
        VISIBLE_IF_IN_BUCKET("selected"),
        VISIBLE_IF_NOT_IN_BUCKET("unselected"),
        NOT_VISIBLE("none"),
        ;

        fun shows(index: Int, bucket: IntArray): Boolean = when (this) {
            VISIBLE -> true
            VISIBLE_IF_IN_BUCKET -> index in bucket
            VISIBLE_IF_NOT_IN_BUCKET -> index !in bucket
            NOT_VISIBLE -> false
        }

        companion object {
            /**
             * Null for a null or unknown value.
             */
            fun of(value: String?) = entries.find { it.value == value }
        }
    }
}
