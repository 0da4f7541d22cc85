/*
 * Callbacks a flight filter screen uses to ask whether the stops or times filters changed, to open
 * or reset those filters, and to reach the scroll view.
 */
package com.pelratra.android.elvavo.results.filters.flight;

import androidx.core.widget.NestedScrollView;

public interface FlightTimesStopsHost {
    boolean didStopsFilterChange();

    boolean didTimesFilterChange();

    String getTimesTrackingLabel();

    void openStopsFilterFragment();

    void openTimesFilterFragment();

    void resetRangedStopsFilterState();

    void resetTimesFilterState();

    NestedScrollView getScrollView();
}
