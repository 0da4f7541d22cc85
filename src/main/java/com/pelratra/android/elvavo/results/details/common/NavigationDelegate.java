/*
 * Shows a NavigationProviderDisplayDataItem's text and sends its provider-display index to the
 * listener on tap, as the grouped variant does. Here the text sits in a child view with id
 * navigationTitle, and the whole row takes the click. The layout and item class go to the base
 * delegate, and the listener is shared by all rows.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem;

public class NavigationDelegate extends ItemDelegate<NavigationProviderDisplayDataItem, NavigationDelegate.NavigationViewHolder> {

    private final ProviderListListener listener;

    public NavigationDelegate(ProviderListListener listener) {
        super(R.layout.elvavo_details_providers_v2_navigation, NavigationProviderDisplayDataItem.class);
        this.listener = listener;
    }

    @Override
    public NavigationViewHolder createViewHolder(View view) {
        return new NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NavigationViewHolder viewHolder, NavigationProviderDisplayDataItem item) {
        viewHolder.bindTo(item, listener);
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {

        private final TextView navigationTitle;

        private NavigationViewHolder(View itemView) {
            super(itemView);
            // The layout must contain a TextView with id navigationTitle. Otherwise findViewById
            // returns null and the first setText throws NullPointerException.
            navigationTitle = (TextView) itemView.findViewById(R.id.navigationTitle);
        }

        public void bindTo(NavigationProviderDisplayDataItem item, ProviderListListener listener) {
            final int index = item.getProviderDisplaysIndex();

            navigationTitle.setText(item.getText());
            // The listener is set on itemView, not on the title, so a tap anywhere in the row
            // counts. It reports the index captured in this bind.
            itemView.setOnClickListener(view -> listener.onProviderListNavigationClick(index));
        }
    }

}
