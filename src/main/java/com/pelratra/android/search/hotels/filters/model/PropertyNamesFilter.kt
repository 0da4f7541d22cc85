/*
 * Shows the HOTEL-type entries of a shared NamesFilter as a property name filter, leaving brand
 * entries alone. update and resetPropertyNames both edit the shared userNames list in place, so
 * other holders of that NamesFilter see every change. update replaces only the HOTEL entries and
 * marks the selection as made by the user. resetPropertyNames removes them and restores the server
 * defaults when the list ends up empty.
 */
package com.pelratra.android.search.hotels.filters.model

import app.extensions.falseIfNull
import com.pelratra.android.search.filters.model.FilterStatus
import com.pelratra.android.search.filters.model.NameFilter
import com.pelratra.android.search.filters.model.NamesFilter
import com.pelratra.android.search.filters.model.SelectionState

class PropertyNamesFilter(
    cityIds: List<String>? = null,
    private val namesFilter: NamesFilter,
) : FilterStatus {

    /**
     * Fixed at construction: a null or empty city list keeps this filter hidden.
     */
    private val hasCityIds: Boolean = cityIds?.isNotEmpty().falseIfNull()

    override val isActive: Boolean
        get() = namesFilter.userNames.any { it.type == NameFilter.SmartyType.HOTEL }

    override val isVisible: Boolean
        get() = hasCityIds

    fun getPropertyNames(): List<NameFilter> {
        return namesFilter.userNames.filter { it.type == NameFilter.SmartyType.HOTEL }
    }

    fun update(items: List<NameFilter>) {
        // Comparing lists depends on order, so reordered names still count as a change.
        if (getPropertyNames() != items) {
            namesFilter.updateSelectionType(SelectionState.USER)
            namesFilter.userNames.removeAll(getPropertyNames())
            // New names are added after the remaining brand entries: [BrandX, HotelA] updated with
            // [HotelB] becomes [BrandX, HotelB].
            namesFilter.userNames.addAll(items)
        }
    }

    companion object {

        // Drops every selected property name; falls back to the server defaults when nothing is left.
        @JvmStatic
        fun resetPropertyNames(namesFilter: NamesFilter) {
            namesFilter.userNames.removeAll { it.type == NameFilter.SmartyType.HOTEL }
            // [HotelA] becomes empty here and is refilled from serverNames; [BrandX, HotelA] keeps
            // BrandX and its selection state is left unchanged.
            if (namesFilter.userNames.isEmpty()) {
                namesFilter.updateSelectionType(SelectionState.SERVER_DEFAULT)
                namesFilter.userNames.addAll(namesFilter.serverNames)
            }
        }
    }
}
