/*
 * Shows a ProviderListSection as a row that holds its own vertical RecyclerView. The view holder
 * sets up that inner list once, when it is created. Each bind builds a new ProviderSectionAdapter
 * that takes the outer adapter as its listener, attaches it, makes the list visible, and then
 * gives it the section.
 */
package com.pelratra.android.elvavo.results.details.common;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;

public class ProviderSectionDelegate extends ItemDelegate<ProviderListSection, ProviderSectionDelegate.ProviderSectionViewHolder> {

    private final ProviderListDisplayAdapter adapter;

    public ProviderSectionDelegate(ProviderListDisplayAdapter adapter) {
        super(R.layout.elvavo_details_providers_v2_section, ProviderListSection.class);
        this.adapter = adapter;
    }

    @Override
    public ProviderSectionDelegate.ProviderSectionViewHolder createViewHolder(View view) {
        return new ProviderSectionDelegate.ProviderSectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProviderSectionDelegate.ProviderSectionViewHolder viewHolder, ProviderListSection section) {
        viewHolder.bindTo(adapter, section);
    }

    static class ProviderSectionViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView providersList;

        private ProviderSectionViewHolder(View itemView) {
            super(itemView);
            this.providersList = (RecyclerView) itemView.findViewById(R.id.providersList);
            // Nested scrolling is off, so the inner list does not take part in nested scrolling
            // with the enclosing scrolling parent.
            this.providersList.setNestedScrollingEnabled(false);
            // A GridLayoutManager with one span and vertical orientation stacks rows one per line,
            // like a vertical LinearLayoutManager.
            this.providersList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 1, LinearLayoutManager.VERTICAL, false));
            // Stays hidden until the first bind attaches an adapter.
            this.providersList.setVisibility(View.GONE);
        }

        public void bindTo(ProviderListDisplayAdapter adapter, ProviderListSection section) {
            // A new adapter on every bind means a recycled row never shows items from the section
            // it held before.
            final ProviderSectionAdapter providerSectionAdapter = new ProviderSectionAdapter(adapter);
            this.providersList.setAdapter(providerSectionAdapter);
            this.providersList.setVisibility(View.VISIBLE);

            // The adapter is attached before setSection, so its notifyDataSetChanged reaches a
            // list that already shows it.
            providerSectionAdapter.setSection(section);
        }
    }

}
