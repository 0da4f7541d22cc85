/*
 * Works out every count once in the constructor and stores it in final fields, so an instance
 * reflects the filter data and request as they were at construction; AirportsFilterState builds a
 * new one per query. The selected count comes from AirportItemProvider groups. One-way and
 * round-trip trips count origin and destination rows separately, other trip types use the combined
 * origin-destination rows, and layover rows are added in every case. Enabled and active counts
 * come from FilterCounter over the raw airport lists and drive isVisible and isActive.
 */
package com.pelratra.android.elvavo.results.filters.flight.airports;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.search.filters.model.FilterSetting;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.FilterCounter;
import com.pelratra.android.elvavo.results.filters.flight.airports.AirportsAdapter.FilterItem;

import java.util.List;

/**
 * Computes airport filter counts for display.
 */
public class AirportsFilterProxy {

    private final int selectedCount;
    private final boolean isPreChecked;
    private final boolean isFilterReadyForDisplay;
    private final int activeCount;
    private final int enabledCount;

    /**
     * Example: a round trip with 2 selected enabled origin rows, 1 destination row and 1 layover
     * row gives 4. A null provider is logged and counts as 0.
     */
    private int getSelectedCount(@NonNull FlightFilterData filterData, @NonNull StreamingFlightSearchRequest request) {
        int selectedCount = 0;
        AirportItemProvider airportItemProvider = AirportItemProviderFactory.buildItemProvider(filterData);
        if (airportItemProvider == null) {
            AppLog.error(null, "provider is null", null);
            return 0;
        }

        // count origin/destination selections
        StreamingFlightSearchRequest.TripType tripType = request.getTripType();
        // Both origin and destination are counted when either one has an enabled option.
        if (tripType == StreamingFlightSearchRequest.TripType.ONEWAY || tripType == StreamingFlightSearchRequest.TripType.ROUNDTRIP) {
            // at least 1 leg with enabled options?
            if (FilterItem.isAnyEnabled(airportItemProvider.getOriginItems()) || FilterItem.isAnyEnabled(airportItemProvider.getDestinationItems())) {
                selectedCount += getSelectedCount(airportItemProvider.getOriginItems());
                selectedCount += getSelectedCount(airportItemProvider.getDestinationItems());
            }
        } else {
            if (FilterItem.isAnyEnabled(airportItemProvider.getCombinedOriginDestinationItems())) {
                selectedCount += getSelectedCount(airportItemProvider.getCombinedOriginDestinationItems());
            }
        }

        // count layover selections
        if (FilterItem.isAnyEnabled(airportItemProvider.getLayoverItems())) {
            selectedCount += getSelectedCount(airportItemProvider.getLayoverItems());
        }

        return selectedCount;
    }

    /**
     * A row counts only if it is selected and enabled, because isSelected alone can be true for a
     * row whose filters are all disabled.
     */
    private int getSelectedCount(@NonNull List<FilterItem> items) {
        int count = 0;
        for (FilterItem item : items) {
            if (item.isSelected() && item.isEnabled()) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Returns null when not active. A pre-checked filter type shows the none text for zero instead
     * of a count of 0.
     */
    public String getSelectedCount(@NonNull Context appContext) {
        if (isActive()) {
            if (isPreChecked) {
                if (selectedCount > 0) {
                    return appContext.getString(R.string.FILTERS_SELECTED_COUNT, selectedCount);
                } else {
                    return appContext.getString(R.string.FILTERS_SELECTED_NONE);
                }
            } else {
                return appContext.getString(R.string.FILTERS_SELECTED_COUNT, selectedCount);
            }

        }
        return null;
    }

    /**
     * Null filter data or a null request zeroes every field, so isActive and isVisible are false
     * and the count text is null. The private count helper runs before the fields are set and
     * reads none of them.
     */
    public AirportsFilterProxy(
            @Nullable FilterSetting.FilterType filterType,
            @Nullable FlightFilterData filterData,
            @Nullable StreamingFlightSearchRequest request) {
        if (filterData != null && request != null) {
            FilterCounter counter = new FilterCounter(filterData.getAirports());

            this.selectedCount = getSelectedCount(filterData, request);
            this.isFilterReadyForDisplay = filterType != null;
            this.isPreChecked = filterType != null && filterType.isPreChecked();
            this.enabledCount = counter.getEnabledCount();
            this.activeCount = counter.getActiveCount();
        } else {
            this.selectedCount = 0;
            this.isFilterReadyForDisplay = false;
            this.isPreChecked = false;
            this.enabledCount = 0;
            this.activeCount = 0;
        }
    }

    public boolean isActive() {
        return activeCount > 0;
    }

    public boolean isVisible() {
        return isFilterReadyForDisplay && enabledCount > 0;
    }
}
