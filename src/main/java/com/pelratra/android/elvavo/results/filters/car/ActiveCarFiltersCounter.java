/*
 * Counts how many car filters are active for a search, from 0 up to 12. It builds a fresh filter
 * object for each of twelve categories from the same search-state provider and adds one for each
 * whose isActive() returns true. The class keeps only the price formatter between calls;
 * everything else comes in as arguments to each call.
 */
package com.pelratra.android.elvavo.results.filters.car;

import carcapacity.BagsFilterHelper;
import carcapacity.PassengersFilterHelper;

import android.content.res.Resources;

import app.cars.filter.CarSharingFilterSummary;

import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.elvavo.results.filters.car.agencies.AgenciesFilterState;
import com.pelratra.android.elvavo.results.filters.car.carclass.CarClassFilterState;
import com.pelratra.android.elvavo.results.filters.car.eco.EcoFriendlyFilterSummary;
import com.pelratra.android.elvavo.results.filters.car.features.FeaturesFilterSummary;
import com.pelratra.android.elvavo.results.filters.car.fees.FeesFilterSummary;
import com.pelratra.android.elvavo.results.filters.car.location.LocationFilterSetting;
import com.pelratra.android.elvavo.results.filters.car.policies.PoliciesFilterSummary;
import com.pelratra.android.elvavo.results.filters.car.price.CarPriceFilter;
import com.pelratra.android.elvavo.results.filters.car.sites.SitesFilterSummary;

public class ActiveCarFiltersCounter {

    /**
     * Used only by the price filter.
     */
    private final PriceFormatter priceFormatter;

    public ActiveCarFiltersCounter(PriceFormatter priceFormatter) {
        this.priceFormatter = priceFormatter;
    }

    /**
     * Each check is built anew on every call, so the result always matches the provider's state at
     * call time. For example, if only the car class and price filters are active, the checks at 34
     * and 41 add one each and 2 is returned.
     */
    public int getActiveFiltersCount(CarSearchStateProvider searchStateProvider, Resources resources, String currencyCode) {

        int numberOfActiveFilters = 0;

        if (new CarClassFilterState(searchStateProvider, resources).isActive()) { numberOfActiveFilters += 1; }
        if (new EcoFriendlyFilterSummary(searchStateProvider, resources).isActive()) { numberOfActiveFilters += 1; }
        if (new FeesFilterSummary(searchStateProvider, resources).isActive()) { numberOfActiveFilters += 1; }
        if (new LocationFilterSetting(searchStateProvider, resources).isActive()) { numberOfActiveFilters += 1; }
        if (new AgenciesFilterState(searchStateProvider, resources).isActive()) { numberOfActiveFilters += 1; }
        if (new FeaturesFilterSummary(searchStateProvider, resources).isActive()) { numberOfActiveFilters += 1; }
        if (new SitesFilterSummary(searchStateProvider, resources).isActive()) { numberOfActiveFilters += 1; }
        // Only the price filter needs the formatter and the currency code.
        if (new CarPriceFilter(searchStateProvider, resources, priceFormatter, currencyCode).isActive()) { numberOfActiveFilters += 1; }
        // The bags and passengers helpers are built from the provider alone, without resources.
        if (new BagsFilterHelper(searchStateProvider).isActive()) { numberOfActiveFilters += 1; }
        if (new PassengersFilterHelper(searchStateProvider).isActive()) { numberOfActiveFilters += 1; }
        if (new PoliciesFilterSummary(searchStateProvider, resources).isActive()) { numberOfActiveFilters += 1; }
        if (new CarSharingFilterSummary(searchStateProvider, resources).isActive()) { numberOfActiveFilters += 1; }

        return numberOfActiveFilters;
    }
}
