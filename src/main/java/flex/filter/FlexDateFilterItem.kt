/*
 * Models one selectable flexible-date filter choice with a display color. copyWithSelected returns
 * a new instance with the flag changed, while reset, toggle and setSelectedState change isSelected
 * on this same instance.
 */
package flex.filter

import com.pelratra.android.search.filters.iris.FilterItem

data class FlexDateFilterItem(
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
    val color: String
) : FilterItem {
    override fun copyWithSelected(value: Boolean): FlexDateFilterItem {
        return copy(isSelected = value)
    }

    // The id holds the depart and return dates separated by "/".
    fun getDepartDate() : String? {
        // An id such as "x/y" yields "x" here and "y" for the return date; an id without "/"
        // yields the whole id here and null there, and a null id yields null.
        return this.id?.split("/")?.getOrNull(0)
    }

    fun getReturnDate() : String? {
        return this.id?.split("/")?.getOrNull(1)
    }

    override fun reset() {
        isSelected = defaultValue
    }

    override fun setSelectedState(state: Boolean): FilterItem {
        isSelected = state
        return this
    }

    override fun toggle() {
        isSelected = !isSelected
    }
}
