/*
 * Shows HeaderProviderDisplayDataItem rows. The item's text goes into the child view with id
 * headerText, and a tap anywhere on the row passes the whole item to onProviderListHeaderClick.
 * The caller chooses the layout, so one class can serve several header designs if each has a
 * headerText view.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem;

public class ProviderHeaderDelegate extends ItemDelegate<HeaderProviderDisplayDataItem, ProviderHeaderDelegate.ProviderHeaderViewHolder> {

    private final ProviderListListener listener;

    /**
     * The layout passed here must hold a TextView with id headerText, or the cast or the first
     * setText fails.
     */
    public ProviderHeaderDelegate(ProviderListListener listener, @LayoutRes int layout) {
        super(layout, HeaderProviderDisplayDataItem.class);
        this.listener = listener;
    }

    @Override
    public ProviderHeaderDelegate.ProviderHeaderViewHolder createViewHolder(View view) {
        return new ProviderHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProviderHeaderViewHolder viewHolder, HeaderProviderDisplayDataItem item) {
        viewHolder.bindTo(item, listener);
    }

    static class ProviderHeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView headerText;

        private ProviderHeaderViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.headerText);
        }

        public void bindTo(HeaderProviderDisplayDataItem item, ProviderListListener listener) {
            headerText.setText(item.getText());
            // The item itself, not an index, goes to the listener, so it gets the header last
            // bound to this recycled row.
            itemView.setOnClickListener(view -> listener.onProviderListHeaderClick(item));
        }
    }

}
