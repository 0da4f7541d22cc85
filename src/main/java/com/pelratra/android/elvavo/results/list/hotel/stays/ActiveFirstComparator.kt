/*
 * Supplies the primary sort key for filter chips, which FilterChipsBuilder wraps in
 * FilterOrderComparator.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.core.ui.tooling.compose.widget.filterchip.HorizontalFilterItem

// Orders active chips before inactive ones.
internal class ActiveFirstComparator : Comparator<HorizontalFilterItem> {
    /**
     * The arguments are swapped because false sorts before true, so active chips come first; equal
     * flags give 0, which leaves the tie to the wrapping comparator.
     */
    override fun compare(o1: HorizontalFilterItem, o2: HorizontalFilterItem) = o2.isActive.compareTo(o1.isActive)
}
