/*
 * Shows a taxes hint row in a provider list. The view holder looks up the hintText view once, and
 * on each bind fills it from the TaxesHintProvider item using the row's context. The layout
 * resource is supplied by the caller, and taps on the row go to the ProviderListListener.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;

public class TaxesHintDelegate extends ItemDelegate<TaxesHintProvider, TaxesHintDelegate.TaxesHintViewHolder> {

    private final ProviderListListener listener;

    @Override
    public TaxesHintViewHolder createViewHolder(View view) {
        return new TaxesHintViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaxesHintViewHolder viewHolder, TaxesHintProvider dataObject) {
        TaxesHintViewHolder.bind(viewHolder, dataObject, listener);
    }

    public TaxesHintDelegate(ProviderListListener listener, int taxesHintLayoutResId) {
        super(taxesHintLayoutResId, TaxesHintProvider.class);
        this.listener = listener;
    }

    static class TaxesHintViewHolder extends RecyclerView.ViewHolder {

        private TextView hintText;

        private TaxesHintViewHolder(View view) {
            super(view);
            hintText = view.findViewById(AppResources.ViewIds.hintText);
        }

        static void bind(TaxesHintViewHolder viewHolder, TaxesHintProvider taxesHintProvider, ProviderListListener listener) {
            viewHolder.bindTo(taxesHintProvider, listener);
        }

        private void bindTo(TaxesHintProvider taxesHintProvider, ProviderListListener listener) {
            // A null provider hides the text instead of clearing it, so a recycled row shows
            // nothing stale.
            if (taxesHintProvider != null) {
                String taxesHint = taxesHintProvider.getTaxesHint(itemView.getContext());
                hintText.setText(taxesHint);
                hintText.setVisibility(View.VISIBLE);
            } else {
                hintText.setVisibility(View.GONE);
            }

            // The click listener is set on every bind, even when the text is hidden, and replaces
            // any earlier one.
            itemView.setOnClickListener((view) -> listener.onProviderListTaxesHintClick());
        }
    }
}
