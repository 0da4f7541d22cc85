/*
 * Decides whether car filter data passes this visibility rule against the filter buckets from a
 * FilterBucketsProvider. shows and showsByDefault share one path: both reject anything that is not
 * CarFilterData, and a null provider, then call matchesBuckets with the CURRENT or DEFAULT
 * comparison mode. matchesBuckets ANDs one check per filter, taking each option filter's type from
 * the data's CarFilterDataSettings. Any exception thrown along the way is logged and turned into a
 * true result.
 */
package com.pelratra.android.search.cars.filter;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterComparisonMode;
import com.pelratra.android.search.filters.model.FilterVisibilityRule;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;

public class CarFilterVisibility<T extends FilterBucketsProvider> implements FilterVisibilityRule<T> {

    /**
     * Returns false rather than throwing for non-car filter data or a missing provider; otherwise
     * compares in CURRENT mode.
     */
    @Override
    public boolean shows(StreamingFilterData filterData, FilterBucketsProvider filterBucketsProvider) {
        if (!(filterData instanceof CarFilterData)) {
            return false;
        }

        if (filterBucketsProvider == null) {
            return false;
        }

        return matchesBuckets((CarFilterData) filterData, filterBucketsProvider, FilterComparisonMode.CURRENT);
    }

    /**
     * Same guards as shows, but compares in DEFAULT mode.
     */
    @Override
    public boolean showsByDefault(StreamingFilterData filterData, FilterBucketsProvider filterBucketsProvider) {
        if (!(filterData instanceof CarFilterData)) {
            return false;
        }

        if (filterBucketsProvider == null) {
            return false;
        }

        return matchesBuckets((CarFilterData) filterData, filterBucketsProvider, FilterComparisonMode.DEFAULT);
    }

    /**
     * Package-visible for tests. The checks run in a fixed order and the && chain stops at the
     * first false, so once one filter fails, later filters are never checked and cannot throw.
     * Option filters also take a filter type from the settings, range and category filters do not,
     * and car sharing uses CategoryFilter's inverted-logic variant.
     */
    @VisibleForTesting
    boolean matchesBuckets(CarFilterData currentFilterData, FilterBucketsProvider filterBucketsProvider, @NonNull FilterComparisonMode compareMode) {
        // The settings supply each option filter's type; the drop-off entries come from getters
        // that fall back to the pick-up settings.
        CarFilterDataSettings filterSettings = currentFilterData.getSettings();
        // Only eco-friendly is null-guarded and passes a null type when its setting is absent. For
        // every other option filter, a null setting throws a NullPointerException, as do null
        // settings or null buckets, and the catch below handles it.
        try {
            // @formatter:off
            return OptionFilter.shows(currentFilterData.getFeatures(),
                                      filterBucketsProvider.getFilterBuckets().getFeatures(),
                                      filterSettings.getFeatures().getType(), compareMode)
                    && OptionFilter.shows(currentFilterData.getPolicies(),
                                          filterBucketsProvider.getFilterBuckets().getPolicies(),
                                          filterSettings.getPolicies().getType(), compareMode)
                    && RangeFilter.shows(currentFilterData.getBags(),
                                         filterBucketsProvider.getFilterBuckets().getBags(), compareMode)
                    && RangeFilter.shows(currentFilterData.getPassengers(),
                                         filterBucketsProvider.getFilterBuckets().getPassengers(), compareMode)
                    && OptionFilter.shows(currentFilterData.getSites(),
                                          filterBucketsProvider.getFilterBuckets().getSites(),
                                          filterSettings.getSites().getType(), compareMode)
                    && CategoryFilter.shows(currentFilterData.getYoungDriverFee(),
                                            filterBucketsProvider.getFilterBuckets().getYoungDriverFee(), compareMode)
                    && CategoryFilter.shows(currentFilterData.getSeniorDriverFee(),
                                            filterBucketsProvider.getFilterBuckets().getSeniorDriverFee(), compareMode)
                    && CategoryFilter.shows(currentFilterData.getOneWayFee(),
                                            filterBucketsProvider.getFilterBuckets().getOneWayFee(), compareMode)
                    && CategoryFilter.shows(currentFilterData.getAfterHoursFee(),
                                            filterBucketsProvider.getFilterBuckets().getAfterHoursFee(), compareMode)
                    && RangeFilter.shows(currentFilterData.getPrices(),
                                         filterBucketsProvider.getFilterBuckets().getPrice(), compareMode)
                    && OptionFilter.shows(currentFilterData.getCarClass(),
                                          filterBucketsProvider.getFilterBuckets().getCarClass(),
                                          filterSettings.getCarClass().getType(), compareMode)
                    && OptionFilter.shows(currentFilterData.getAgency(),
                                          filterBucketsProvider.getFilterBuckets().getAgency(),
                                          filterSettings.getAgency().getType(), compareMode)
                    && OptionFilter.shows(currentFilterData.getEcoFriendly(),
                                          filterBucketsProvider.getFilterBuckets().getEcoFriendly(),
                                          filterSettings.getEcoFriendly() != null ? filterSettings.getEcoFriendly().getType() : null,
                                          compareMode)
                    && OptionFilter.shows(currentFilterData.getPickUpAirport(),
                                          filterBucketsProvider.getFilterBuckets().getPickUpAirport(),
                                          filterSettings.getPickUpAirport().getType(), compareMode)
                    && OptionFilter.shows(currentFilterData.getPickUpNonAirport(),
                                          filterBucketsProvider.getFilterBuckets().getPickUpNonAirport(),
                                          filterSettings.getPickUpNonAirport().getType(), compareMode)
                    && OptionFilter.shows(currentFilterData.getDropOffAirport(),
                                          filterBucketsProvider.getFilterBuckets().getDropOffAirport(),
                                          filterSettings.getDropOffAirport().getType(), compareMode)
                    && OptionFilter.shows(currentFilterData.getDropOffNonAirport(),
                                          filterBucketsProvider.getFilterBuckets().getDropOffNonAirport(),
                                          filterSettings.getDropOffNonAirport().getType(), compareMode)
                    && CategoryFilter.showsWithInvertedLogic(currentFilterData.getCarSharing(),
                                                             filterBucketsProvider.getFilterBuckets().getCarSharing(), compareMode);
            // @formatter:on
        } catch (Exception e) {
            // Any failure is passed to AppLog.crashlytics and the rule answers true, so a check
            // that throws makes the rule pass instead of fail.
            AppLog.crashlytics(e);
            return true;
        }
    }
}
