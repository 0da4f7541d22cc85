package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.core.ui.tooling.compose.widget.filterchip.HorizontalFilterItem
import com.pelratra.android.search.hotels.filters.CaldeLia

// Falls back to the filters' declaration order when the first comparator sees a tie.
internal class FilterOrderComparator(private val activeFirst: Comparator<HorizontalFilterItem>) :
    Comparator<HorizontalFilterItem> {
    override fun compare(o1: HorizontalFilterItem, o2: HorizontalFilterItem): Int = activeFirst.compare(o1, o2)
        .let {
            // Both keys must be CaldeLia or the cast throws. For two active chips with ordinals
            // 3 and 1, ordinal 1 comes first.
            if (it == 0) (o1.key as CaldeLia).ordinal.compareTo((o2.key as CaldeLia).ordinal)
            else it
        }
}
