/*
 * Binds the card shown when every trip is filtered out. bindTo ignores the item's contents and
 * only attaches the reset listener given at construction to the reset button.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.trips.summaries.adapters.items.TripsAllFilteredItem;

public class ResetFiltersViewHolder extends RecyclerView.ViewHolder implements Bindable<TripsAllFilteredItem> {
    public final View resetFiltersButton;
    private final View.OnClickListener resetButtonListener;

    public ResetFiltersViewHolder(View itemView, View.OnClickListener resetButtonListener) {
        super(itemView);
        resetFiltersButton = itemView.findViewById(R.id.resetFilters);
        this.resetButtonListener = resetButtonListener;
    }

    @Override
    public void bindTo(TripsAllFilteredItem item) {
        // The listener is applied again on each bind, so a recycled holder always uses the one
        // passed to its own constructor.
        resetFiltersButton.setOnClickListener(resetButtonListener);
    }
}
