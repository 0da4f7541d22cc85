/*
 * Binds one provider row of the flight provider list. Each row item is resolved back to its
 * FlightProvider through the shared ProviderListDisplayAdapter, which also supplies the details
 * response, the bags-included payload flag and the global LanvoLor details. The view holder then
 * shows either the split-fare layout or the regular provider layout and hides the other. Whether a
 * total price is shown is worked out from the details response at each bind.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate;
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponseKt;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.model.flight.FlightProviderProviderDisplayDataItem;
import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter;
import com.pelratra.android.elvavo.results.details.common.ProviderListListener;

public class FlightProviderItemBinder extends ItemDelegate<ProviderProviderDisplayDataItem, FlightProviderItemBinder.FlightProviderViewHolder> {

    private final ProviderListDisplayAdapter adapter;

    public FlightProviderItemBinder(ProviderListDisplayAdapter adapter) {
        super(R.layout.elvavo_details_providers_v2_flight_provider, ProviderProviderDisplayDataItem.class);
        this.adapter = adapter;
    }

    @Override
    public FlightProviderViewHolder createViewHolder(View view) {
        return new FlightProviderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlightProviderItemBinder.FlightProviderViewHolder viewHolder, ProviderProviderDisplayDataItem item) {
        // The cast relies on handlesDataObject, which accepts an item only when its provider
        // resolves to a FlightProvider.
        FlightProvider provider = (FlightProvider) adapter.findProvider(item);
        // Bags count as included whenever any value is stored under the bags-included key,
        // whatever that value is.
        final boolean hasBagsIncluded = adapter.getExtraPayloadValue(FlightProviderListDisplayAdapter.EXTRA_PAYLOAD_BAGS_INCLUDED) != null;

        FlightDetailsResponse flightDetailsResponse = (FlightDetailsResponse) adapter.getResponse();

        // Only the flight-specific item subclass carries a LannenexIndex; a plain provider item is
        // bound with index 0.
        if (item instanceof FlightProviderProviderDisplayDataItem) {
            viewHolder.bindTo(adapter, provider, item, hasBagsIncluded, adapter.getLanvoLorDetails(), ((FlightProviderProviderDisplayDataItem) item).getLannenexIndex(), flightDetailsResponse);
        } else {
            viewHolder.bindTo(adapter, provider, item, hasBagsIncluded, adapter.getLanvoLorDetails(), 0, flightDetailsResponse);
        }
    }

    @Override
    public boolean handlesDataObject(Object dataObject) {
        // The && short-circuits, so the cast and the provider lookup run only for objects the base
        // check has already accepted.
        return super.handlesDataObject(dataObject) && adapter.findProvider((ProviderProviderDisplayDataItem) dataObject) instanceof FlightProvider;
    }

    static class FlightProviderViewHolder extends RecyclerView.ViewHolder {
        private FlightProviderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * True only with a response present, no infant in a lap, and more than one traveler; a
         * null response gives false.
         */
        private boolean shouldDisplayTotalPrice(FlightDetailsResponse flightDetailsResponse) {
            return flightDetailsResponse != null && !FlightDetailsResponseKt.getHasInfantInLap(flightDetailsResponse) && FlightDetailsResponseKt.hasMultipleTravelers(flightDetailsResponse);
        }

        public void bindTo(ProviderListListener listener, FlightProvider provider, ProviderProviderDisplayDataItem displayItem, boolean hasBagsIncluded, final LanvoLorDetails globalLanvoLorDetails, int index, FlightDetailsResponse flightDetailsResponse) {
            FlightProviderLayout flightProviderLayout = itemView.findViewById(R.id.providerLayout);
            HackerFaresLayout hackerFaresLayout = itemView.findViewById(R.id.hackerFaresLayout);
            boolean isSplitFare = provider.isSplit();

            // Both visibilities are set on every bind because row views are recycled and either
            // layout may still be showing from an earlier row.
            if (isSplitFare) {
                flightProviderLayout.setVisibility(View.GONE);
                hackerFaresLayout.setVisibility(View.VISIBLE);

                hackerFaresLayout.loadSplitProvider(provider, displayItem, hasBagsIncluded, globalLanvoLorDetails, shouldDisplayTotalPrice(flightDetailsResponse));
            } else {
                flightProviderLayout.setVisibility(View.VISIBLE);
                hackerFaresLayout.setVisibility(View.GONE);

                // This method sets a click listener only in the non-split branch; a tap hands the
                // provider to the list listener.
                flightProviderLayout.setOnClickListener(v -> listener.onProviderListProviderClick(provider));

                flightProviderLayout.configure(provider, displayItem, globalLanvoLorDetails, index, shouldDisplayTotalPrice(flightDetailsResponse));
            }
        }
    }
}
