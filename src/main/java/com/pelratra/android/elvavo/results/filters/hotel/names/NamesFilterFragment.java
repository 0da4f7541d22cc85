/*
 * Hotel filter screen for picking property names and chains. The add button opens a Smarty search
 * limited to the view model's current city ids. When that search returns RESULT_OK for the
 * matching request code, the chosen item is passed to the view model's addName. The view model's
 * list of NamesFilterItem values is pushed into a RecyclerView adapter. Each row's remove control
 * calls that item's own remove action, so the list changes only through the next emission and is
 * never edited locally.
 */
package com.pelratra.android.elvavo.results.filters.hotel.names;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources.IntegerResources;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.smarty.SmartyIntentBuilder;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.SmartySearchType;
import com.pelratra.android.elvavo.results.filters.TrackingLabeled;
import com.pelratra.android.elvavo.results.filters.hotel.AbsFilterFragment;

import di.ServiceLocator;
import app.lannenex.LannenexIntentFactory;

import java.util.ArrayList;
import java.util.List;

public class NamesFilterFragment extends AbsFilterFragment<NamesFilterViewModel> implements TrackingLabeled {

    private NamesAdapter adapter;
    private ViewGroup filtersLayout;

    @Override
    protected Class<NamesFilterViewModel> getModelClass() {
        return NamesFilterViewModel.class;
    }

    @Override
    public int getTitleResId() {
        return StringResources.FILTERS_PROPERTY_NAME_AND_CHAIN_TITLE;
    }

    @Override
    public String getTrackingLabel() {
        return "Hotel Name";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is read from the same integer resource used when launching the search
        // in onCreateView, so both sides must keep using IntegerResources.REQUEST_SMARTY_SOURCE.
        // Cancelled or other results are ignored.
        if (requestCode == getResources().getInteger(IntegerResources.REQUEST_SMARTY_SOURCE) && resultCode == Activity.RESULT_OK) {
            model.addName(SmartyResults.getSmartyItem(data));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.hotel_search_filters_namesfragment, container, false);
        filtersLayout = root.findViewById(ViewIds.filtersLayout);
        View addButton = root.findViewById(ViewIds.add);
        adapter = new NamesAdapter();
        RecyclerView namesList = root.findViewById(ViewIds.names);
        namesList.setAdapter(adapter);
        // One hint resource serves both the Smarty search screen and the inline hint text, keeping
        // the two in step.
        int smartyHintResId = StringResources.SMARTY_PROPERTY_NAMES_BRANDS_HINT;
        addButton.setOnClickListener(view -> {
            // City ids are read at click time, so the search uses whatever the view model stored
            // from the latest filter update, or an empty list before any update.
            Intent smartyIntent = new SmartyIntentBuilder(getActivity())
                    .setSmartyKind(SmartySearchType.HOTEL_NAMES_AND_BRANDS)
                    .setSmartyHint(smartyHintResId)
                    .setCityIds(model.getCtids())
                    .setLannenexDataBundle(((LannenexIntentFactory) ServiceLocator.get(LannenexIntentFactory.class)).fromFilterHotelNameBrands())
                    .build();
            startActivityForResult(smartyIntent, getResources().getInteger(IntegerResources.REQUEST_SMARTY_SOURCE));
        });
        TextView hintView = root.findViewById(ViewIds.smartyStayNamesHint);
        // The hint view may be absent from the layout; in that case no hint text is set.
        if (hintView != null) {
            hintView.setText(smartyHintResId);
        }
        return root;
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        addVisibilityObserver(filtersLayout);
        // Through the adapter method reference, every list emission fully replaces the displayed
        // rows.
        model.getNamesLiveData().observe(this, adapter::onNamesUpdated);
    }

    private static class NamesAdapter extends RecyclerView.Adapter<NameViewHolder> {

        /**
         * The adapter keeps its own copy of the latest list, filled by addAll, and does not hold
         * the emitted list itself.
         */
        private final List<NamesFilterItem> dataObjects = new ArrayList<>();

        @Override
        public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root = inflater.inflate(LayoutIds.hotel_search_filters_namesfragment_option, parent, false);
            return new NameViewHolder(root);
        }

        @Override
        public void onBindViewHolder(NameViewHolder holder, int position) {
            holder.bindTo(dataObjects.get(position));
        }

        private void onNamesUpdated(List<NamesFilterItem> data) {
            dataObjects.clear();
            // A null list clears the rows rather than failing.
            if (data != null) {
                dataObjects.addAll(data);
            }
            // Whole-list refresh with no diffing, so every visible row rebinds on each update.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return dataObjects.size();
        }

    }

    private static class NameViewHolder extends RecyclerView.ViewHolder {

        private final TextView label;
        private final View remove;

        private NameViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(ViewIds.label);
            remove = itemView.findViewById(ViewIds.remove);
        }

        private void bindTo(NamesFilterItem item) {
            label.setText(item.getLabel());
            // The listener is replaced on every bind, so a recycled holder always calls the remove
            // action of the item it currently shows.
            remove.setOnClickListener(view -> item.getRemoveAction().call());
        }

    }

}
