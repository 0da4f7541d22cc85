/*
 * Summarises the flight price range filter for a filter list: it reads the price RangeFilter from
 * the view model's current filter data and reports whether the entry is shown, whether the range
 * is narrowed, and a subtitle naming the chosen bounds. Every method reads the filter data again,
 * so answers follow the latest data with nothing cached.
 */
package com.pelratra.android.elvavo.results.filters.flight.price;

import android.content.Context;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.flight.BaseFlightFilterSummary;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

public class FlightPriceFilter extends BaseFlightFilterSummary {

    public FlightPriceFilter(FlightSearchResultsViewModel activityViewModel, Context appContext) {
        super(activityViewModel, appContext);
    }

    @Override
    public String getSelectedCountText() {
        // Filter data can be null before results arrive; prices then stays null, the range is not
        // active and the method returns null.
        FlightFilterData filterData = getFilterData();
        RangeFilter prices = filterData != null ? filterData.getPrices() : null;

        if (RangeFilter.isActive(prices)) {
            // The selected minimum and maximum are indexes into this array, not prices: with
            // values {100, 200, 300}, minimum 1 and maximum 2, lo is formatted from 200 and hi
            // from 300.
            int[] priceOptions = prices.getValues();

            int selectedMinimumPrice = priceOptions[prices.getSelectedMinimum()];
            String lo = viewModel.formatPrice(selectedMinimumPrice);

            int selectedMaximumPrice = priceOptions[prices.getSelectedMaximum()];
            String hi = viewModel.formatPrice(selectedMaximumPrice);

            // Only a moved lower bound uses the lower-bound subtitle with lo, and only a moved
            // upper bound uses the upper-bound subtitle with hi; every other active case,
            // including both bounds moved, falls through to the range subtitle with both prices.
            if (RangeFilter.isLowerBoundActive(prices) && !RangeFilter.isUpperBoundActive(prices)) {
                return appContext.getString(AppResources.string.FILTERS_SUBTITLE_PRICELOWER, lo);
            }
            else if (!RangeFilter.isLowerBoundActive(prices) && RangeFilter.isUpperBoundActive(prices)) {
                return appContext.getString(AppResources.string.FILTERS_SUBTITLE_PRICEUPPER, hi);
            }
            else {
                return appContext.getString(AppResources.string.FILTERS_SUBTITLE_PRICERANGE, lo, hi);
            }
        }

        return null;
    }

    @Override
    public boolean isActive() {
        FlightFilterData filterData = getFilterData();
        return filterData != null && RangeFilter.isActive(filterData.getPrices());
    }

    @Override
    public boolean isVisible() {
        // Visible whenever filter data exists, even if the price range is untouched.
        return getFilterData() != null;
    }
}
