package com.pelratra.android.trips.summaries.adapters.items;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDiffCallback;

/**
 * Base for trips-list rows. Rows match by getItemId, and by default content equality is id
 * equality too, so subclasses override equals to detect content changes.
 */
public abstract class AbstractTripItem implements ItemDiffCallback.DiffItem {
    public abstract String getItemId();

    @Override // com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDiffCallback.DiffItem
    public boolean isItemTheSame(ItemDiffCallback.DiffItem newItem) {
        return (newItem instanceof AbstractTripItem) && ((AbstractTripItem) newItem).getItemId().equals(getItemId());
    }

    @Override // com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDiffCallback.DiffItem
    public boolean isContentTheSame(ItemDiffCallback.DiffItem newItem) {
        return equals(newItem);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof AbstractTripItem) && ((AbstractTripItem) o).getItemId().equals(getItemId());
    }
}
