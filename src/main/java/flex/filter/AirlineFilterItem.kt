/*
 * Holds one airline choice in a filter list; its selection flag is a var, so methods either change
 * this object or return a copy.
 */
package flex.filter

import com.pelratra.android.search.filters.iris.FilterItem

/**
 * A filter item which represents an airline.
 */
data class AirlineFilterItem(

    override val id: String?,
    override val checkedStrategy: FilterItem.FilterStrategy,
    override val uncheckedStrategy: FilterItem.FilterStrategy,
    override val resultsCount: Int?,
    override val price: Int?,
    override val displayName: String?,
    override var isSelected: Boolean,
    override val defaultValue: Boolean,
    override val isDisabled: Boolean,
    override val isHidden: Boolean = false,
    val isMultipleAirline: Boolean

) : FilterItem {

    override fun toggle() {
        isSelected = !isSelected
    }

    override fun reset() {
        isSelected = defaultValue
    }

    /**
     * Returns a new instance and leaves the receiver's selection unchanged, unlike toggle and
     * setSelectedState.
     */
    override fun copyWithSelected(value: Boolean): AirlineFilterItem {
        return copy(isSelected = value)
    }

    /**
     * Mutates this object and returns the same instance.
     */
    override fun setSelectedState(state: Boolean): FilterItem {
        isSelected = state
        return this
    }
}
