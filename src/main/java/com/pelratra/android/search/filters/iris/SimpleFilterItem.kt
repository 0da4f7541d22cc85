/*
 * Models one filter option whose only mutable state is its selection. setSelectedState, toggle and
 * reset change that selection in place, while copyWithSelected and the secondary constructor build
 * new instances. Because isSelected is a data class constructor property, changing it also changes
 * equals and hashCode.
 */
package com.pelratra.android.search.filters.iris

data class SimpleFilterItem(
    override val id: String?,
    override val checkedStrategy: FilterItem.FilterStrategy,
    override val uncheckedStrategy: FilterItem.FilterStrategy,
    override val resultsCount: Int?,
    override val price: Int?,
    override val displayName: String?,
    override var isSelected: Boolean,
    override val defaultValue: Boolean,
    override val isDisabled: Boolean,
    override val isHidden: Boolean
) : FilterItem {

    /**
     * Returns this same instance rather than a copy, so every holder of the reference sees the
     * change.
     */
    override fun setSelectedState(state: Boolean): FilterItem {
        isSelected = state
        return this
    }

    override fun toggle() {
        isSelected = !isSelected
    }

    /**
     * Restores the default, so with defaultValue false a selected item becomes unselected.
     */
    override fun reset() {
        isSelected = defaultValue
    }

    override fun copyWithSelected(value: Boolean): SimpleFilterItem = copy(isSelected = value)

    /**
     * Copies every field from any FilterItem except the selection, which comes from the argument.
     */
    constructor(original: FilterItem, isSelected: Boolean) : this(
        id = original.id,
        checkedStrategy = original.checkedStrategy,
        uncheckedStrategy = original.uncheckedStrategy,
        resultsCount = original.resultsCount,
        price = original.price,
        displayName = original.displayName,
        isSelected = isSelected,
        defaultValue = original.defaultValue,
        isDisabled = original.isDisabled,
        isHidden = original.isHidden
    )

    override fun toString(): String {
        return "BaseFilterItem(id=$id, checkedStrategy=$checkedStrategy, uncheckedStrategy=$uncheckedStrategy," +
                " resultsCount=$resultsCount, price=$price, displayName=$displayName, isSelected=$isSelected," +
                " defaultValue=$defaultValue, isDisabled=$isDisabled, isHidden=$isHidden)"
    }
}
