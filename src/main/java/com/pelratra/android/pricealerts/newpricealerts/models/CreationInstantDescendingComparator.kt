package com.pelratra.android.pricealerts.newpricealerts.models

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.trips.models.base.TripSortable
import java.util.Comparator

/**
 * Sorts newest creation instant first, with null instants last. Every item must implement
 * TripSortable, or the cast throws.
 */
internal class CreationInstantDescendingComparator : Comparator<AdapterItem> {

    override fun compare(o1: AdapterItem, o2: AdapterItem): Int {
        return compareValues((o2 as TripSortable).sortableCreationInstant, (o1 as TripSortable).sortableCreationInstant)
    }
}
