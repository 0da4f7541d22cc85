package filterselection

import com.pelratra.android.search.filters.model.filterselection.FilterSelectionPoint

/**
 * A model that represents filter selection changes throughout the UX
 *
 * @param filterName the filter name
 * @param action the action that describes the change that occurred
 * @param selectedValue the latest selected value or the new minimum value
 * @param isSelectedByDefault whether a filter is considered to be in its default state
 * (e.g. a maximum price being at its maximum)
 * @param previousSelectedValue the previous selected value of the filter. Only applicable for
 * range filters
 * @param defaultSelectedValue the default selected value of this filter. Only applicable for range
 * filters
 * @param flightLeg for multi-city searches, the "leg" that this filter was set for
 * @param point the optional selection point of the filter
 */
data class FilterSelectionPrototype @JvmOverloads constructor(
    val filterName: String,
    val action: FilterSelectionAction,
    val selectedValue: String?,
    val isSelectedByDefault: Boolean?,
    val previousSelectedValue: String?,
    val defaultSelectedValue: String?,
    val flightLeg: Int?,
    val point: FilterSelectionPoint? = null
)
