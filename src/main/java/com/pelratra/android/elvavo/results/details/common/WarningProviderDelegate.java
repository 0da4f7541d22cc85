/*
 * Displays a warning item in a provider list. The view holder caches the warningMessage view and
 * sets its text from the WarningProviderDisplayDataItem on each bind. Taps on the whole row are
 * sent to the ProviderListListener together with that item.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;
import com.pelratra.android.elvavo.model.common.WarningProviderDisplayDataItem;

public class WarningProviderDelegate extends ItemDelegate<WarningProviderDisplayDataItem, WarningProviderDelegate.WarningViewHolder> {

    private final ProviderListListener listener;

    @Override
    public WarningViewHolder createViewHolder(View view) {
        return new WarningViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WarningViewHolder viewHolder, WarningProviderDisplayDataItem dataObject) {
        viewHolder.bindTo(dataObject, listener);
    }

    public WarningProviderDelegate(ProviderListListener listener) {
        super(AppResources.LayoutIds.elvavo_details_providers_v2_warning, WarningProviderDisplayDataItem.class);
        this.listener = listener;
    }

    static class WarningViewHolder extends RecyclerView.ViewHolder {

        private final TextView warningMessage;

        private WarningViewHolder(View view) {
            super(view);
            warningMessage = view.findViewById(AppResources.ViewIds.warningMessage);
        }

        public void bindTo(WarningProviderDisplayDataItem dataObject, ProviderListListener listener) {
            warningMessage.setText(dataObject.getText());
            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows rather than the one it showed before.
            itemView.setOnClickListener((view) -> listener.onProviderListWarningClick(dataObject));
        }
    }
}
