/*
 * Binds navigation items in the flight provider list to a row that shows the item's text. Clicking
 * the text reports the item's provider-display index to the shared listener. The base delegate is
 * tied to the navigation layout and item class, createViewHolder wraps each inflated row, and
 * onBindViewHolder hands the listener to the holder.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.details.common.ProviderListListener;

public class NavigationProviderAdapter extends
        ItemDelegate<NavigationProviderDisplayDataItem, NavigationProviderAdapter.NavigationViewHolder> {

    private final ProviderListListener listener;

    static class NavigationViewHolder extends RecyclerView.ViewHolder {

        private final TextView navigationTitle;
        private final View topSpace;

        private NavigationViewHolder(View itemView) {
            super(itemView);
            this.navigationTitle = itemView.findViewById(AppResources.ViewIds.navigationTitle);
            this.topSpace = itemView.findViewById(AppResources.ViewIds.topSpace);
        }

        /**
         * The index is read into a local so the click lambda captures the value of the item bound
         * now.
         */
        public void bindTo(NavigationProviderDisplayDataItem item, ProviderListListener onProviderListItemClicked) {
            int index = item.getProviderDisplaysIndex();
            navigationTitle.setText(item.getText());
            navigationTitle.setOnClickListener(view -> onProviderListItemClicked.onProviderListNavigationClick(index));
            // Grouped items hide the top spacing so they sit directly under the entry before them.
            // Both branches set visibility because reused holders may carry the other state.
            if (item.isGrouped()) {
                topSpace.setVisibility(View.GONE);
            } else {
                topSpace.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public NavigationViewHolder createViewHolder(View view) {
        return new NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NavigationViewHolder holder, NavigationProviderDisplayDataItem displayData) {
        holder.bindTo(displayData, listener);
    }

    public NavigationProviderAdapter(ProviderListListener listener) {
        // The layout id and item class tell the base delegate what to inflate and which items it
        // handles.
        super(AppResources.LayoutIds.elvavo_details_providers_v2_navigation_flights, NavigationProviderDisplayDataItem.class);
        this.listener = listener;
    }
}
