/*
 * Shows the brand and brand-group entries of a shared NamesFilter as a hotel chain filter, apart
 * from its HOTEL entries. update and resetHotelChains both edit the same userNames list in place,
 * so anyone else holding that NamesFilter sees the change. update replaces only the non-HOTEL
 * entries and marks the selection as made by the user. resetHotelChains removes them and restores
 * the server defaults if nothing is left.
 */
package com.pelratra.android.search.hotels.filters.model

import app.extensions.falseIfNull
import com.pelratra.android.search.filters.model.FilterStatus
import com.pelratra.android.search.filters.model.NameFilter
import com.pelratra.android.search.filters.model.NamesFilter
import com.pelratra.android.search.filters.model.SelectionState

class HotelChainFilter(
    cityIds: List<String>? = null,
    private val namesFilter: NamesFilter,
) : FilterStatus {

    /**
     * Set once at construction: a null or empty city list makes the filter hidden.
     */
    private val hasCityIds: Boolean = cityIds?.isNotEmpty().falseIfNull()

    override val isActive: Boolean
        get() = namesFilter.userNames.any { it.type == NameFilter.SmartyType.BRAND || it.type == NameFilter.SmartyType.BRAND_GROUP }

    override val isVisible: Boolean
        get() = hasCityIds

    fun getHotelChains(): List<NameFilter> {
        // Every entry whose type is not HOTEL counts as a chain, returned in userNames order.
        return namesFilter.userNames.filter { it.type != NameFilter.SmartyType.HOTEL }
    }

    fun update(items: List<NameFilter>) {
        // List equality depends on order, so the same chains in a different order still cause a
        // rewrite.
        if (getHotelChains() != items) {
            namesFilter.updateSelectionType(SelectionState.USER)
            namesFilter.userNames.removeAll(getHotelChains())
            // New chains go after the remaining HOTEL entries: [HotelA, BrandX] updated with
            // [BrandY] becomes [HotelA, BrandY].
            namesFilter.userNames.addAll(items)
        }
    }

    companion object {

        // Drops every selected chain; falls back to the server defaults when nothing is left.
        @JvmStatic
        fun resetHotelChains(namesFilter: NamesFilter) {
            namesFilter.userNames.removeAll { it.type != NameFilter.SmartyType.HOTEL }
            // [BrandX] becomes empty here and is refilled from serverNames; [HotelA, BrandX] keeps
            // HotelA and its selection state is left as it was.
            if (namesFilter.userNames.isEmpty()) {
                namesFilter.updateSelectionType(SelectionState.SERVER_DEFAULT)
                namesFilter.userNames.addAll(namesFilter.serverNames)
            }
        }
    }
}
