/*
 * Wraps a stops selector with a reset control and a more-options button for the stops filter shown
 * directly in the results. updateUi configures the selector without applying the current selection
 * and wires the more button. updateMoreOptionsButton sets that button's label and visibility, and
 * updateResetButton sets the reset's visibility and click handler. Each tap is tracked before the
 * supplied action runs.
 */
package com.pelratra.android.elvavo.results.filters.flight.stops.view;

import app.tracking2.FilterTracker;

import di.ServiceLocator;

import functions.Action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.search.filters.model.OptionFilter;

import java.util.List;

public class FlightStopsExposedFilterLayout extends FrameLayout {

    private final FilterTracker tracker;
    private final FlightStopsLayout flightStopsLayout;
    private final TextView moreOptionsButton;
    private final View reset;

    public FlightStopsExposedFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tracker = ServiceLocator.get(FilterTracker.class);

        View.inflate(getContext(), LayoutIds.elvavo_flights_filters_exposed_stops_layout, this);

        reset = findViewById(ViewIds.reset);
        flightStopsLayout = (FlightStopsLayout) findViewById(ViewIds.flightStopsLayout);
        moreOptionsButton = (TextView) findViewById(ViewIds.moreButton);
    }

    public void updateMoreOptionsButton(boolean isButtonDesired, String buttonLabel, boolean isButtonStacked) {
        moreOptionsButton.setText(buttonLabel);
        // Visible only when the button is wanted and not stacked. For example, wanted but stacked
        // gives GONE, so the button takes no space.
        moreOptionsButton.setVisibility((isButtonDesired && !isButtonStacked) ? VISIBLE : GONE);
    }

    public void updateResetButton(boolean isResetButtonDesired, boolean isRangedStopsByLegActive, Action resetListener) {
        // INVISIBLE keeps the reset's space in the layout. Either flag being true shows it.
        reset.setVisibility((isResetButtonDesired || isRangedStopsByLegActive) ? VISIBLE : INVISIBLE);
        reset.setOnClickListener(v -> {
            tracker.trackFlightEvent("exposed-stops-reset-tapped");
            resetListener.call();
        });
    }

    public void updateUi(List<OptionFilter> stopOptionFilters, boolean isSelected, Action contentsChanged, Action moreButtonListener) {
        flightStopsLayout.configure(stopOptionFilters, contentsChanged, isSelected, false);
        moreOptionsButton.setOnClickListener(v -> {
            tracker.trackFlightEvent("stops-button-tapped", "advanced");
            moreButtonListener.call();
        });
    }
}
