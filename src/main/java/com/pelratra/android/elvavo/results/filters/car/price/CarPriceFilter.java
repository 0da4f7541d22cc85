/*
 * Describes the price entry in the car filter list, built on CarFilterItem and a
 * CarSearchStateProvider. It counts as visible whenever filter data exists and as active when the
 * price range is active. Its summary text formats the prices at the selected minimum and maximum
 * indices with the given currency and the string resources.
 */
package com.pelratra.android.elvavo.results.filters.car.price;

import android.content.res.Resources;

import com.pelratra.android.R;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.elvavo.results.filters.car.CarFilterItem;
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider;

public class CarPriceFilter extends CarFilterItem {

    private final Resources resources;
    private final PriceFormatter priceFormatter;
    private final String currencyCode;

    public CarPriceFilter(CarSearchStateProvider carSearchStateProvider, Resources resources,
                          PriceFormatter priceFormatter, String currencyCode) {
        super(carSearchStateProvider);
        this.resources = resources;
        this.priceFormatter = priceFormatter;
        this.currencyCode = currencyCode;
    }

    @Override
    public String getSelectedCountText() {
        if (isActive()) {
            RangeFilter filter = getFilterData().getPrices();
            int[] values = filter.getValues();
            final int selectedMinPriceIndex = filter.getSelectedMinimum();
            String minimumPriceAsString = priceFormatter.formatPriceRounded(values[selectedMinPriceIndex], currencyCode);
            final int selectedMaxPriceIndex = filter.getSelectedMaximum();
            String maximumPriceAsString = priceFormatter.formatPriceRounded(values[selectedMaxPriceIndex], currencyCode);
            if(RangeFilter.isLowerBoundActive(filter) && !RangeFilter.isUpperBoundActive(filter)) {
                return resources.getString(R.string.FILTERS_SUBTITLE_PRICELOWER, minimumPriceAsString);
            } else if(RangeFilter.isUpperBoundActive(filter) && !RangeFilter.isLowerBoundActive(filter)){
                return resources.getString(R.string.FILTERS_SUBTITLE_PRICEUPPER, maximumPriceAsString);
            } else {
                return resources.getString(R.string.FILTERS_SUBTITLE_PRICERANGE,
                        minimumPriceAsString, maximumPriceAsString);
            }
        }
        return null;
    }

    @Override
    public boolean isActive() {
        // hasFilterData is checked first, so getFilterData is never dereferenced when there is no
        // data.
        return hasFilterData() && RangeFilter.isActive(getFilterData().getPrices());
    }

    @Override
    public boolean isVisible() {
        // Visibility ignores whether the range is enabled; didPricesChange checks that separately.
        return hasFilterData();
    }
}
