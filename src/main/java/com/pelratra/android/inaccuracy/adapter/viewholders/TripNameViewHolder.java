/*
 * Binds a row for an existing trip as a radio button labelled with the trip name. The hosting
 * Context, cast to AdapterSelectionListener, supplies the checked state and receives the clicks,
 * so the listener decides which row counts as selected.
 */
package com.pelratra.android.inaccuracy.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.inaccuracy.AdapterSelectionListener;

import com.pelratra.android.inaccuracy.adapter.items.TripNameItem;

public class TripNameViewHolder extends RecyclerView.ViewHolder implements Bindable<TripNameItem> {
    private final RadioButton rbTripName;

    public TripNameViewHolder(View itemView) {
        super(itemView);
        rbTripName = itemView.findViewById(AppResources.ViewIds.tripName);
    }

    @Override
    public void bindTo(TripNameItem bindable) {
        Context context = itemView.getContext();
        AdapterSelectionListener listener = (AdapterSelectionListener) context;
        rbTripName.setText(bindable.getName());
        rbTripName.setChecked(listener.isAdapterItemSelected(bindable.getAdapterPosition()));
        // The position is read from the item when the click happens, not captured when the row is
        // bound.
        rbTripName.setOnClickListener(v -> {
            listener.onAdapterItemSelected(bindable.getAdapterPosition());
        });
    }
}
