/*
 * Shows navigation entries in a provider list. Each row's root view is itself a TextView that gets
 * the item's text, and tapping it sends the item's provider-display index to a
 * ProviderListListener. The constructor passes a fixed layout and the
 * NavigationProviderDisplayDataItem class to the base delegate. One listener is shared by every
 * row this delegate binds.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem;

public class GroupedNavigationDelegate extends ItemDelegate<NavigationProviderDisplayDataItem, GroupedNavigationDelegate.GroupedNavigationViewHolder> {

    private final ProviderListListener listener;

    /**
     * Package-private, so only code in this package can create it, as ProviderSectionAdapter does.
     */
    GroupedNavigationDelegate(ProviderListListener listener) {
        super(R.layout.elvavo_details_providers_v2_grouped_navigation, NavigationProviderDisplayDataItem.class);
        this.listener = listener;
    }

    @Override
    public GroupedNavigationViewHolder createViewHolder(View view) {
        return new GroupedNavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupedNavigationViewHolder viewHolder, NavigationProviderDisplayDataItem item) {
        viewHolder.bindTo(item, listener);
    }

    static class GroupedNavigationViewHolder extends RecyclerView.ViewHolder {

        private final TextView navigationTitle;

        private GroupedNavigationViewHolder(View itemView) {
            super(itemView);
            // The layout's root must be a TextView, or this cast throws ClassCastException as the
            // holder is built.
            navigationTitle = (TextView) itemView;
        }

        public void bindTo(NavigationProviderDisplayDataItem item, ProviderListListener listener) {
            // The index is copied into a final local, so the click lambda keeps the value from
            // this bind even after the item object changes.
            final int index = item.getProviderDisplaysIndex();

            navigationTitle.setText(item.getText());
            navigationTitle.setOnClickListener(view -> listener.onProviderListNavigationClick(index));
        }
    }

}
