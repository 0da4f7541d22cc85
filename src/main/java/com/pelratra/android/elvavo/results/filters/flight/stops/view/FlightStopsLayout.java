/*
 * Holds three stop choice views inflated from one layout: any, one stop and nonstop. configure
 * maps each option filter to its view by value, refreshes that view, sets its enabled state and
 * installs a click handler. A click is tracked, then it updates the selection on every filter in
 * the list and checks the matching view. Only after that does it call the owner's contentsChanged
 * action, so filters and views have already changed when the owner reacts.
 */
package com.pelratra.android.elvavo.results.filters.flight.stops.view;

import app.tracking2.FilterTracker;

import di.ServiceLocator;

import functions.Action;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StyleableIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType;

import java.util.List;

public class FlightStopsLayout extends FrameLayout {

    private View anyStopsDivider;
    private View oneStopDivider;

    private final FilterTracker tracker;

    private FlightStopsFilter anyStops;
    private FlightStopsFilter oneStop;
    private FlightStopsFilter nonstop;

    public FlightStopsLayout(Context context) {
        super(context);
        this.tracker = ServiceLocator.get(FilterTracker.class);
        init(true);
    }

    /**
     * Divider visibility comes from the dividerVisible attribute and is false when the attribute
     * is absent. The constructor that takes only a context always passes true.
     */
    public FlightStopsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tracker = ServiceLocator.get(FilterTracker.class);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.FlightStopsLayout);
        boolean showDivider = ta.getBoolean(StyleableIds.FlightStopsLayout_dividerVisible, false);
        ta.recycle();

        init(showDivider);
    }

    private void assignListener(View view, List<OptionFilter> stops, StopsFilterType stopsFilterType, Action contentsChanged, boolean advancedMode) {
        view.setOnClickListener(v -> {
            String type = advancedMode ? "advanced" : "exposed";
            tracker.trackFlightEvent(type + "-stops-button-tapped");
            // Every filter in the list is updated through setSelectedOverrideDisabled: only the
            // one matching this view's type is selected. For example, tapping nonstop selects the
            // nonstop option and deselects the any and one-stop options.
            for (OptionFilter stopsFilter : stops) {
                boolean shouldSelect = StopsFilterType.matchesFilter(stopsFilterType, stopsFilter);
                stopsFilter.setSelectedOverrideDisabled(shouldSelect);
            }
            selectViews(stopsFilterType);
            contentsChanged.call();
        });

    }

    private FlightStopsFilter getCorrespondingView(StopsFilterType stopsFilterType) {
        switch (stopsFilterType) {
            case ONE_STOP:
                return oneStop;
            case ANY:
                return anyStops;
            case NONSTOP:
                return nonstop;
            default:
                throw new IllegalStateException("No view matching this stopsFilterType" + stopsFilterType);
        }
    }

    private void init(boolean showDivider) {
        View.inflate(getContext(), LayoutIds.elvavo_flights_filters_stops_layout, this);

        anyStops = (FlightStopsFilter) findViewById(ViewIds.anyStops);
        oneStop = (FlightStopsFilter) findViewById(ViewIds.oneStop);
        nonstop = (FlightStopsFilter) findViewById(ViewIds.nonstop);

        initDividers(showDivider);
    }

    private void initDividers(boolean showDivider) {
        oneStopDivider = findViewById(ViewIds.oneStopDivider);
        anyStopsDivider = findViewById(ViewIds.anyStopsDivider);

        int dividerVisibility = showDivider ? VISIBLE : GONE;
        // Dividers are changed only when the inflated layout has both of them. If either is
        // missing, neither is changed.
        if (oneStopDivider != null && anyStopsDivider != null) {
            oneStopDivider.setVisibility(dividerVisibility);
            anyStopsDivider.setVisibility(dividerVisibility);
        }
    }

    /**
     * Sets all three views at once, so only the view for the given type ends up selected.
     */
    private void selectViews(StopsFilterType stopsFilterType) {
        anyStops.setSelected(stopsFilterType == StopsFilterType.ANY);
        oneStop.setSelected(stopsFilterType == StopsFilterType.ONE_STOP);
        nonstop.setSelected(stopsFilterType == StopsFilterType.NONSTOP);
    }

    public void configure(List<OptionFilter> stops, Action contentsChanged, boolean setSelected, boolean advancedMode) {
        OptionFilter selected = null;

        // WARNING: for every stop value in the stops list, we require the corresponding
        //          view exists that corresponds to that value.
        for (OptionFilter stopsFilter : stops) {
            StopsFilterType stopsFilterType = StopsFilterType.fromFilter(stopsFilter);
            FlightStopsFilter view = getCorrespondingView(stopsFilterType);
            view.update(stopsFilter);
            assignListener(view, stops, stopsFilterType, contentsChanged, advancedMode);
            view.setEnabled(stopsFilter.isEnabled());
            // With setSelected true, the selected filter's view is checked, and a second selected
            // filter throws. With setSelected false, the views' selected state is left as it was.
            // Views whose value is not in the list keep their earlier state and listener.
            if (stopsFilter.isSelected() && setSelected) {
                if (selected != null) {
                    throw new IllegalStateException("More than one stops filter cannot be selected: " + stopsFilter.getValue() + " and " + selected.getValue());
                }
                selectViews(stopsFilterType);
                selected = stopsFilter;
            }
        }
    }

}
