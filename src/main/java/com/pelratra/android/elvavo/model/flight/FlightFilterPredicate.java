/*
 * Decides whether a flight result's filter buckets pass the flight filter data, comparing against
 * the current values through shows and against the default values through showsByDefault. Both
 * entry points reject data that is not FlightFilterData and reject null buckets, then call one
 * shared check that joins range, category and option tests with &&, so evaluation stops at the
 * first failing test. Any exception thrown during the checks is logged through AppLog.crashlytics,
 * and the result is then shown rather than hidden.
 */
package com.pelratra.android.elvavo.model.flight;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterComparisonMode;
import com.pelratra.android.search.filters.model.FilterVisibilityRule;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.elvavo.model.IndexedFlightFilterBuckets;

public class FlightFilterPredicate<K extends IndexedFlightFilterBuckets> implements FilterVisibilityRule<K> {

    @Override
    public boolean shows(final StreamingFilterData data, K bucketsData) {
        // A wrong data type or null buckets hides the result, whereas an exception thrown inside
        // the shared check shows it.
        if (!(data instanceof FlightFilterData)) {
            return false;
        }
        if (bucketsData == null) {
            return false;
        }
        return shows((FlightFilterData) data, bucketsData, FilterComparisonMode.CURRENT);
    }

    @Override
    public boolean showsByDefault(final StreamingFilterData data, K bucketsData) {
        if (!(data instanceof FlightFilterData)) {
            return false;
        }
        if (bucketsData == null) {
            return false;
        }
        return shows((FlightFilterData) data, bucketsData, FilterComparisonMode.DEFAULT);
    }

    /**
     * The settings object supplies each option filter's type to OptionFilter.shows, so a null
     * settings object makes the first call into it throw NullPointerException. That exception is
     * caught below and the result is shown.
     */
    protected boolean shows(final FlightFilterData filterData, K bucketsData, final FilterComparisonMode comparisonMode) {
        FlightFilterDataSettings settings = filterData.getSettings();
        try {
            // Layover uses the multi-bucket per-leg range test, while leg length, departures and
            // arrivals use the all-legs test. Flex depart and flex return are skipped when their
            // data is null, and transport types pass a null type when their settings are missing.
            // Stops are tested per leg with the per-leg settings when the last stops selection was
            // made by leg; otherwise the overall ranged stops are tested.
            return RangeFilter.shows(filterData.getPrices(), bucketsData.getFilterBuckets().getPrice(), comparisonMode)
                    && RangeFilter.showsAllLegsMultipleBuckets(filterData.getLayover(), bucketsData.getFilterBuckets().getLayover(), comparisonMode)
                    && RangeFilter.showsAllLegs(filterData.getLegLength(), bucketsData.getFilterBuckets().getLegLength(), comparisonMode)
                    && CategoryFilter.shows(filterData.getRedEye(), bucketsData.getFilterBuckets().getRedEye(), comparisonMode)
                    && CategoryFilter.shows(filterData.getWifi(), bucketsData.getFilterBuckets().getWifi(), comparisonMode)
                    && CategoryFilter.shows(filterData.getCodeShare(), bucketsData.getFilterBuckets().getCodeShare(), comparisonMode)
                    && CategoryFilter.shows(filterData.getBadItin(), bucketsData.getFilterBuckets().getBadItin(), comparisonMode)
                    && CategoryFilter.shows(filterData.getHackFares(), bucketsData.getFilterBuckets().getHackFares(), comparisonMode)
                    && CategoryFilter.shows(filterData.getFlexOption(), bucketsData.getFilterBuckets().getFlexOption(), comparisonMode)
                    && CategoryFilter.shows(filterData.getFlexChanges(), bucketsData.getFilterBuckets().getFlexChanges(), comparisonMode)
                    && CategoryFilter.shows(filterData.getFlexRefund(), bucketsData.getFilterBuckets().getFlexRefund(), comparisonMode)
                    && CategoryFilter.shows(filterData.getMultipleAirlines(), bucketsData.getFilterBuckets().getMultiAirlines(), comparisonMode)
                    && (filterData.getFlexDepart() == null || OptionFilter
                    .shows(filterData.getFlexDepart(), bucketsData.getFilterBuckets().getFlexDepart(),
                            settings.getFlexDepart().getType(), comparisonMode))
                    && (filterData.getFlexReturn() == null || OptionFilter
                    .shows(filterData.getFlexReturn(), bucketsData.getFilterBuckets().getFlexReturn(),
                            settings.getFlexReturn().getType(), comparisonMode))
                    && RangeFilter.showsAllLegs(filterData.getDepartures(), bucketsData.getFilterBuckets().getDepartures(), comparisonMode)
                    && RangeFilter.showsAllLegs(filterData.getArrivals(), bucketsData.getFilterBuckets().getArrivals(), comparisonMode)
                    && OptionFilter
                    .shows(filterData.getAirlines(), bucketsData.getFilterBuckets().getAirlines(), settings.getAirlines().getType(), comparisonMode)
                    && OptionFilter
                    .shows(filterData.getEquipment(), bucketsData.getFilterBuckets().getEquipment(), settings.getEquipment().getType(),
                            comparisonMode)
                    && OptionFilter
                    .shows(filterData.getCabins(), bucketsData.getFilterBuckets().getCabins(), settings.getCabins().getType(), comparisonMode)
                    && OptionFilter.shows(filterData.getTransportTypes(), bucketsData.getFilterBuckets().getTransportTypes(),
                    (settings.getTransportTypes() != null)? settings.getTransportTypes().getType() : null, comparisonMode)
                    && (filterData.isLastStopsSelectionByLeg() ? OptionFilter
                    .showsByLeg(filterData.getRangedStopsByLeg(), bucketsData.getFilterBuckets().getRangedStopsByLeg(), settings
                            .getRangedStopsByLeg().getType(), comparisonMode) : OptionFilter
                    .shows(filterData.getRangedStops(), bucketsData.getFilterBuckets().getRangedStops(), settings.getRangedStops()
                            .getType(), comparisonMode))
                    && OptionFilter
                    .shows(filterData.getSites(), bucketsData.getFilterBuckets().getSites(), settings.getSites().getType(), comparisonMode);
        } catch (Exception e) {
            // Returning true keeps a result visible when its filter data or settings cannot be
            // evaluated, for example when settings is null and an option filter check dereferences
            // it.
            AppLog.crashlytics(e);
            return true;
        }
    }
}
