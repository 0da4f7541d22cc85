/*
 * Shows flight and airport totals and a list of the most visited airports, with a toggle between
 * the first ten and the full list, or a promo when there are no airports. setTravelStats fills in
 * the totals, stores the list, the expanded flag and the listener, and then rebuilds the rows. The
 * expander's click flips the flag, rebuilds the rows and reports the new state to the listener, so
 * setTravelStats must run before any click.
 */
package com.pelratra.android.trips.summaries.views;

import travel.stats.AirportStats;
import travel.stats.TravelStats;
import trips.tracking.TravelStatsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.trips.util.EmailSyncTexts;

import java.text.NumberFormat;
import java.util.List;

public class TravelStatsAirportsView extends FrameLayout {

    /**
     * Rows shown while collapsed; lists longer than this get an expander row.
     */
    private static final int TOP_AIRPORTS_LIMIT = 10;

    private final UnlockMoreStatsPromoView unlockMoreStatsPromoView;

    private final TextView flightsCount;
    private final TextView flightsLabel;

    private final TextView airportsCount;
    private final TextView airportsLabel;

    private final ViewGroup airportsContainer;

    private List<AirportStats> airports;
    private boolean expanded;
    private AirportListExpandedListener listener;

    public TravelStatsAirportsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, LayoutIds.travel_stats_airports_and_flights, this);

        flightsCount = (TextView) findViewById(ViewIds.flightsCount);
        flightsLabel = (TextView) findViewById(ViewIds.flightsLabel);

        airportsCount = (TextView) findViewById(ViewIds.airportsCount);
        airportsLabel = (TextView) findViewById(ViewIds.airportsLabel);

        airportsContainer = (ViewGroup) findViewById(ViewIds.airportsContainer);

        unlockMoreStatsPromoView = (UnlockMoreStatsPromoView) findViewById(ViewIds.unlockMoreStats);
    }

    private void inflateAndAddAirport(LayoutInflater layoutInflater, AirportStats airport, boolean isLast) {
        // Passing this with attachToRoot false only supplies layout parameters; the row is added
        // to airportsContainer below.
        final View itemView = layoutInflater.inflate(LayoutIds.travel_stats_visited_airport, this, false);
        ((TextView) itemView.findViewById(ViewIds.airportCode)).setText(airport.getAirportCode());
        ((TextView) itemView.findViewById(ViewIds.airportName)).setText(airport.getDisplayName());
        ((TextView) itemView.findViewById(ViewIds.visitsCount)).setText(String.valueOf(airport.getNumVisits()));

        // The final row hides its divider so no line trails the list.
        if (isLast) {
            itemView.findViewById(ViewIds.divider).setVisibility(GONE);
        }
        airportsContainer.addView(itemView);
    }

    private void inflateAndAddAirportsList() {
        // With 14 airports, a collapsed list shows 10 rows and an expanded one all 14, both
        // followed by the expander. With 7 airports, all 7 rows show, the last without a divider,
        // and no expander is added.
        final int lastIndex = expanded ? airports.size() : Math.min(airports.size(), TOP_AIRPORTS_LIMIT);
        final boolean expander = airports.size() > TOP_AIRPORTS_LIMIT;

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < lastIndex; i++) {
            inflateAndAddAirport(inflater, airports.get(i), !expander && i == (lastIndex - 1));
        }
        if (expander) {
            inflateAndAddExpander(inflater);
        }
    }

    private void inflateAndAddExpander(LayoutInflater inflater) {
        final View expanderView = inflater.inflate(LayoutIds.travel_stats_airport_list_expander, this, false);
        ((TextView) expanderView.findViewById(ViewIds.actionText)).setText(expanded ? StringResources.TRAVEL_STATS_VIEW_TOP_AIRPORTS_BUTTON : StringResources.TRAVEL_STATS_VIEW_ALL_AIRPORTS_BUTTON);
        // Rows are rebuilt from scratch on each toggle. The listener is called without a null
        // check, and tracking fires only when expanding.
        expanderView.setOnClickListener(v -> {
            expanded = !expanded;
            airportsContainer.removeAllViews();
            inflateAndAddAirportsList();
            listener.updateAirportListExpandedState(expanded);

            if (expanded) {
                TravelStatsTracker.onViewAirportsClicked();
            }
        });
        airportsContainer.addView(expanderView);
    }

    /**
     * @return true means that all airports are available and displayed, otherwise only the top visited airports are displayed.
     */
    public boolean isAirportsListExpanded() {
        return expanded;
    }

    public void setTravelStats(TravelStats travelStats, boolean isExpanded, AirportListExpandedListener listener) {
        // Totals use the default locale's number format, for example grouping separators for large
        // counts.
        flightsCount.setText(NumberFormat.getInstance().format(travelStats.getNumSegmentsFlown()));
        flightsLabel.setText(EmailSyncTexts.getFlightsLabel(getContext(), travelStats.getNumSegmentsFlown()));

        airportsCount.setText(NumberFormat.getInstance().format(travelStats.getNumAirports()));
        airportsLabel.setText(EmailSyncTexts.getAirportsLabel(getContext(), travelStats.getNumAirports()));

        this.listener = listener;
        this.expanded = isExpanded;
        this.airports = travelStats.getAirports();

        // Old rows are cleared before rebuilding, so repeated calls do not duplicate them.
        airportsContainer.removeAllViews();
        if (travelStats.hasAirports()) {
            unlockMoreStatsPromoView.setVisibility(GONE);
            inflateAndAddAirportsList();
        } else {
            unlockMoreStatsPromoView.setVisibility(VISIBLE);
        }
    }

    public void updateUnlockMoreStatsPromo(boolean animate) {
        unlockMoreStatsPromoView.update(animate);
    }
}
