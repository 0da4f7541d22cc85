/*
 * Renders a past flight search as a list row. Round-trip and one-way searches show the first leg's
 * origin, an arrow icon supplied by the search, and the destination. Multicity searches instead
 * show one combined locations text and hide those three views. The dates line holds a single
 * departure date for one-way searches and a first-to-last-leg departure range otherwise, and a tap
 * records tracking and dispatches a SmartySearchHistoryItemEvent with the search.
 */
package com.pelratra.android.smarty.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.events.SmartyTracker;
import com.fullstory.FS;
import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch;
import com.pelratra.android.account.history.model.AccountHistoryFlightSearchLeg;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.frontdoor.searchforms.SearchFormColors;
import com.pelratra.android.smarty.SearchHistoryDateFormatter;

public class FlightSearchHistoryViewHolder extends RecyclerView.ViewHolder implements Bindable<AccountHistoryFlightSearch> {

    @NonNull
    private final SmartyEventDispatcher eventDispatcher;

    private final TextView originAirportCodeView;
    private final ImageView arrowView;
    private final TextView destinationAirportCodeView;
    private final TextView multicityAirportsView;
    private final TextView datesView;

    public FlightSearchHistoryViewHolder(View itemView, @NonNull SmartyEventDispatcher eventDispatcher) {
        super(itemView);
        this.eventDispatcher = eventDispatcher;
        originAirportCodeView = itemView.findViewById(AppResources.ViewIds.originAirportCode);
        arrowView = itemView.findViewById(AppResources.ViewIds.arrow);
        destinationAirportCodeView = itemView.findViewById(AppResources.ViewIds.destinationAirportCode);
        multicityAirportsView = itemView.findViewById(AppResources.ViewIds.multicityAirports);
        datesView = itemView.findViewById(AppResources.ViewIds.dates);

        // The history icon is only styled here and never rebound, so no field keeps it.
        SearchFormColors.decorateSmartyIcon(itemView.findViewById(AppResources.ViewIds.searchHistoryIcon));
        SearchFormColors.decorateSmartyIcon(arrowView);
        SearchFormColors.decorateSmartyTextView(originAirportCodeView);
        SearchFormColors.decorateSmartyTextView(destinationAirportCodeView);
        SearchFormColors.decorateSmartyTextView(multicityAirportsView);
        SearchFormColors.decorateSmartyTextView(datesView);
    }

    @Override
    public void bindTo(@NonNull AccountHistoryFlightSearch flightSearch) {

        // Each branch sets the visibility of all four route views, since a recycled holder may
        // previously have shown the other layout.
        if (flightSearch.isRoundTrip() || flightSearch.isOneWay()) {
            // For a rail-station endpoint the city name is shown instead of the search-form
            // primary text.
            boolean originIsBahn = flightSearch.getFirstLeg().getOrigin().isLocationIsRailStation();
            boolean destinationIsBahn = flightSearch.getFirstLeg().getDestination().isLocationIsRailStation();
            String originSearchFormPrimary = originIsBahn
                    ? flightSearch.getFirstLeg().getOriginCityName()
                    : flightSearch.getFirstLeg().getOriginSearchFormPrimary();
            originAirportCodeView.setText(originSearchFormPrimary);

            // The arrow drawable comes from the search rather than the layout, so it is set again
            // on every bind.
            int iconResId = flightSearch.getArrowResourceId();
            FS.Resources_setImageResource(arrowView, iconResId);

            AccountHistoryFlightSearchLeg flightLeg = flightSearch.getFirstLeg();
            String destinationSearchFormPrimary = destinationIsBahn
                    ? flightLeg.getDestinationCityName()
                    : flightLeg.getDestinationSearchFormPrimary();
            destinationAirportCodeView.setText(destinationSearchFormPrimary);

            originAirportCodeView.setVisibility(View.VISIBLE);
            arrowView.setVisibility(View.VISIBLE);
            destinationAirportCodeView.setVisibility(View.VISIBLE);
            multicityAirportsView.setVisibility(View.GONE);
        } else if (flightSearch.isMulticity()) {
            // getLocationsText needs the context to build its string, and the result takes the
            // place of origin, arrow and destination.
            String locations = flightSearch.getLocationsText(itemView.getContext());
            multicityAirportsView.setText(locations);
            originAirportCodeView.setVisibility(View.GONE);
            arrowView.setVisibility(View.GONE);
            destinationAirportCodeView.setVisibility(View.GONE);
            multicityAirportsView.setVisibility(View.VISIBLE);
        }

        // One-way rows pass a single date; every other kind passes two, e.g. a three-leg multicity
        // search shows the first leg's departure up to the third leg's departure.
        String displayDates = flightSearch.isOneWay()
                ? SearchHistoryDateFormatter.toSearchHistoryDateString(itemView.getContext(), flightSearch.getFirstLeg().getDepartureDate())
                : SearchHistoryDateFormatter.toSearchHistoryDateString(itemView.getContext(), flightSearch.getFirstLeg().getDepartureDate(),
                flightSearch.getLastLeg().getDepartureDate());
        datesView.setText(displayDates);
        // Rebinding replaces the listener so the click carries the search currently shown.
        itemView.setOnClickListener(v -> onFlightSearchHistoryClick(flightSearch));
    }

    private void onFlightSearchHistoryClick(AccountHistoryFlightSearch flightSearch) {
        SmartyTracker.onFlightSearchHistorySelected();
        eventDispatcher.dispatch(new SmartySearchHistoryItemEvent(flightSearch));
    }
}
