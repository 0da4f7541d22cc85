/*
 * A list item with no data of its own, identified only by one fixed id string.
 */
package com.pelratra.android.trips.summaries.adapters.items;

public class TripsAllFilteredItem extends AbstractTripItem {
    /**
     * Returned unchanged by getItemId for every instance.
     */
    public static final String ID = "TripsAllFilteredItemId";

    @Override // com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
    public String getItemId() {
        return ID;
    }
}
