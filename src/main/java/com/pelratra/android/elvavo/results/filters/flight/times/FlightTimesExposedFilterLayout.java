/*
 * Shows a compact filter panel for flight takeoff times. The constructor inflates the layout and
 * caches the reset button, the row container and the "more" button. updateUi rebuilds the
 * container with one takeoff-time row per leg whose departure is visible, wires the "more" button,
 * and then calls updateResetButton, which shows reset only while the filter is active. Both
 * buttons log a tracking event before running the supplied action.
 */
package com.pelratra.android.elvavo.results.filters.flight.times;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.drarivel.mobile.R;
import com.pelratra.android.AppConfig;

import app.tracking2.FilterTracker;
import di.ServiceLocator;
import functions.Action;

public class FlightTimesExposedFilterLayout extends FrameLayout {

    private final View moreButton;
    private final LinearLayout timesContainer;
    private View reset;

    public FlightTimesExposedFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.elvavo_flights_filters_exposed_times_layout, this);
        reset = findViewById(R.id.reset);
        timesContainer = (LinearLayout) findViewById(R.id.timesContainer);
        moreButton = findViewById(R.id.moreButton);
    }

    public void updateResetButton(boolean isVisible, final Action onReset) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the filter toggles.
        reset.setVisibility(isVisible ? View.VISIBLE : INVISIBLE);
        // The listener is replaced on every call, so only the latest onReset runs when the button
        // is tapped.
        reset.setOnClickListener(view -> {
            ServiceLocator.get(FilterTracker.class).trackFlightEvent("exposed-times-reset-tapped");
            onReset.call();
        });
    }

    public void updateUi(int legCount, FlightTimesFilter flightTimesFilter,
                         TimesFilterLayout.TimesFilterCallbacks onDepartureSelected,
                         Action onMoreTapped, Action onReset) {

        // Clearing first keeps repeated updateUi calls from stacking duplicate rows.
        timesContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int index = 0; index < legCount; index++) {
            if (flightTimesFilter.isDepartureVisible(index)) {
                TimesFilterLayout timesFilter = new TimesFilterTakeoffLayout(getContext());
                timesFilter.configure(onDepartureSelected, index);
                timesContainer.addView(timesFilter);
                // Momondo separates the legs with dividers, except after the last one
                if (ServiceLocator.get(AppConfig.class).isMomondo() && index < legCount - 1) {
                    // The parent is passed so the divider's layout params resolve, but
                    // attachToRoot is false because the next line adds it.
                    View view = inflater.inflate(R.layout.filter_divider, timesContainer, false);
                    timesContainer.addView(view);
                }
            }
        }

        moreButton.setOnClickListener(view -> {
            ServiceLocator.get(FilterTracker.class).trackFlightEvent("more-times-tapped");
            onMoreTapped.call();
        });

        updateResetButton(flightTimesFilter.isActive(), onReset);
    }
}
