/*
 * Adapts TripDetailFooterView to RecyclerView. The holder finds the footer view by id inside the
 * row once at creation, and each bindTo hands the FooterItem straight to that view.
 */
package com.pelratra.android.trips.details.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import footer.FooterItem;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;

public class TripDetailFooterViewHolder extends RecyclerView.ViewHolder implements Bindable<FooterItem> {

    private final TripDetailFooterView footerView;

    public TripDetailFooterViewHolder(View itemView) {
        super(itemView);
        footerView = (TripDetailFooterView) itemView.findViewById(AppResources.ViewIds.footerView);
    }

    @Override
    public void bindTo(FooterItem item) {
        footerView.bindTo(item);
    }
}
